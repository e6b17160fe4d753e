/*
 * Maps a numeric load type to the mipmap id of a placeholder image through an if/else chain; -1, 2
 * and 3 share one image, while 4, 5, 6 and 7 each pick their own.
 */
package com.jaldelor.moumoulook.core;

import com.jaldelor.moumoulook.R;

/**
 * 根据加载类型获取对应的默认图片，类型 1 及未知类型返回 0
 */

public class ResIdUtils {
    public static int getResId(int loadType) {
        // 0 is not a valid Android resource id, so the empty type-1 branch and unmatched types
        // give callers no image.
        int resIds = 0;
        if (loadType == 1) {
        }
        else if (loadType == -1) {
            resIds = R.mipmap.moren1;    //默认图片
        }
        else if (loadType == 2) {
            resIds = R.mipmap.moren1;    //默认图片
        }
        else if (loadType == 3) {
            resIds = R.mipmap.moren1;    //默认图片
        }
        else if (loadType == 4) {
            resIds = R.mipmap.preinstalled_bg;    //默认图片
        }
        else if (loadType == 5) {
            resIds = R.mipmap.home_noneimg;    //默认图片
        }
        else if (loadType == 6) {
            resIds = R.mipmap.historybag_noneimg;    //默认图片
        }
        else if (loadType == 7) {
            resIds = R.mipmap.managebag_noneimg;    //默认图片
        }

        return resIds;
    }

}
