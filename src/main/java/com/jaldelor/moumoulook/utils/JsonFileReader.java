package com.jaldelor.moumoulook.utils;

import android.content.Context;

/**
 * Reads the JSON data files of the assets (area_data.json, publish_data.json, classfy_*.json ...).
 */
public class JsonFileReader {

    public static String toJsonString(Context context, String fileName) {
        return FileUtil.readAssets(context, fileName);
    }
}
