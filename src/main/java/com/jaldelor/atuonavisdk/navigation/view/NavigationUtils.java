/*
 * Opens an installed map app with a fixed route request. startMap checks which packages are
 * present through the PackageManager and hands off to the Baidu or Gaode launcher. Each launcher
 * builds a URI intent from literal strings and checks installation again before starting it. No
 * route data comes from the caller.
 */
package com.jaldelor.atuonavisdk.navigation.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public class NavigationUtils {

    /**
     * Package names looked up in the PackageManager; the Baidu name also appears in the Baidu
     * URI's package clause.
     */
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";

    /**
     * 唤起地图应用
     */
    public static void startMap(Context mcontext) {
        // Baidu takes precedence; Gaode is tried only when the Baidu app is not installed.
        if (isInstallMap(mcontext, BAIDU)) {
            startBaiDuMap(mcontext);
        } else if (isInstallMap(mcontext, GAODE)) {
            startGaoDeMap(mcontext);
        } else {
            // Reached only when neither package is found, so the user sees a toast instead of an
            // app launch.
            Toast.makeText(mcontext, "您未安装地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断应用是否被安装
     *
     * @param packageName
     * @return
     */
    private static boolean isInstallMap(Context context, String packageName) {
        try {
            // An absent package makes getPackageInfo throw NameNotFoundException, which serves as
            // the not-installed result; flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动百度地图
     *
     * @param mcontext
     */
    public static void startBaiDuMap(Context mcontext) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?origin=latlng:34.264642646862,108.95108518068|name:我家&" +
                "destination=大雁塔&mode=driving" +
                "&region=西安&" +
                "referer=Autohome|GasStation#Intent;" +
                "scheme=bdapp;package=com.baidu.BaiduMap;end"));
        // Checked again because this public method can be called directly, without startMap.
        if (isInstallMap(mcontext, BAIDU)) {
            mcontext.startActivity(intent);   //启动调用
            Log.e("GasStation", "百度地图客户端已经安装");
        }
    }

    /**
     * 启动高德地图
     *
     * @param mcontext
     */
    public static void startGaoDeMap(Context mcontext) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("androidamap://route?" +
                "sourceApplication=softname" +
                "&slat=36.2&slon=116.1&sname=abc" +
                "&dlat=36.3&dlon=116.2&dname=def&dev=0&m=0&t=1&showType=1"));
        if (isInstallMap(mcontext, GAODE)) {
            mcontext.startActivity(intent);   //启动调用
            Log.i("GasStation", "高德地图客户端已经安装");
        } else {

            // A missing Gaode app only produces a log line here, with no toast.
            Log.d("GasStation", "没有安装高德地图客户端");
        }
    }
}
