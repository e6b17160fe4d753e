package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

/**
 * 第三方地图导航
 */
public class AMapUtil {
    // 百度地图包名
    public static final String mBaiDu = "com.baidu.BaiduMap";
    // 高德地图包名
    public static final String mGaode = "com.autonavi.minimap";

    /**
     * 是否安装了该应用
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
     * 地址转经纬度后调起导航: type 0 hands the destination to Baidu Maps, 1 to Gaode. When the
     * address cannot be resolved to a point, the map app is given the address text to search.
     */
    public static void getLatitudeAndLongitude(Activity activity, String address, int type) {
        Address point = null;
        try {
            List<Address> list = new Geocoder(activity, Locale.CHINA).getFromLocationName(address, 1);
            if (list != null && !list.isEmpty()) {
                point = list.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String name = encode(address);
        String uri;
        if (type == 0) {
            if (point != null) {
                uri = "baidumap://map/direction?destination=latlng:" + point.getLatitude() + "," + point.getLongitude()
                        + "|name:" + name + "&coord_type=gcj02&mode=driving";
            } else {
                uri = "baidumap://map/direction?destination=" + name + "&mode=driving";
            }
        } else {
            String app = encode(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
            if (point != null) {
                uri = "androidamap://route?sourceApplication=" + app + "&dlat=" + point.getLatitude() + "&dlon=" + point.getLongitude()
                        + "&dname=" + name + "&dev=0&t=0";
            } else {
                uri = "androidamap://keywordNavi?sourceApplication=" + app + "&keyword=" + name + "&style=2";
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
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
