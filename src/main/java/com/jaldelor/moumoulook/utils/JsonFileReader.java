package com.jaldelor.moumoulook.utils;

import android.content.Context;

/**
 * 读取 assets 下的 json 数据文件 (area_data.json, publish_data.json, classfy_*.json ...)
 */
public class JsonFileReader {

    public static String toJsonString(Context context, String fileName) {
        return FileUtil.readAssets(context, fileName);
    }
}
