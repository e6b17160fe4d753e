/*
 * Starts driving navigation to an address in Baidu Maps or Gaode Maps through each app's URI
 * scheme, and can check whether a given app is installed.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * Navigation through another maps app.
 */
public class AMapUtil {
    // 百度地图包名
    public static final String mBaiDu = "com.baidu.BaiduMap";
    // 高德地图包名
    public static final String mGaode = "com.autonavi.minimap";

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isInstallByRead(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts navigation: type 0 hands the destination address to Baidu Maps, 1 to Gaode, which
     * look it up.
     */
    public static void getLatitudeAndLongitude(Activity activity, String address, int type) {
        // URL-encoded so that spaces and Chinese characters survive inside the query.
        String name = encode(address);
        String uri;
        // Any type other than 0 goes to Gaode.
        if (type == 0) {
            uri = "baidumap://map/direction?destination=" + name + "&mode=driving";
        } else {
            // Gaode's scheme takes the calling app's name, and this app's label is used for it.
            String app = encode(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
            uri = "androidamap://keywordNavi?sourceApplication=" + app + "&keyword=" + name + "&style=2";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Bound to one package; without that app installed, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage(type == 0 ? mBaiDu : mGaode);
        activity.startActivity(intent);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            return text;
        }
    }
}
