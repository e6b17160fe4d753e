/*
 * Starts AMap location clients that report fixes to a listener the caller supplies, and turns a
 * fix or a millisecond timestamp into text. Every started client is kept in a static list so that
 * one destoryLocation call stops and destroys all of them. Each initLocation call makes a new
 * client and only the newest is held in mLocationClient. The single cached SimpleDateFormat is
 * shared across calls and guarded by formatUTC's class-level lock.
 */
package com.jaldelor.atuonavisdk.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 描述:调用高德地图API进行定位 工具类
 */

public class LocationUtils {

    /**
     * Newest client started; earlier ones stay reachable only through the list below.
     */
    static AMapLocationClient mLocationClient = null;
    static ArrayList<AMapLocationClient> mapLocationClientArrayList = new ArrayList<AMapLocationClient>();

    /**
     * 初始化高德地图API
     *
     * @param context
     * @param locationListener
     */
    public static void initLocation(Context context, AMapLocationListener
            locationListener) {

        //初始化client
        mLocationClient = new AMapLocationClient(context);
        //设置定位监听
        mLocationClient.setLocationListener(locationListener);
        //设置定位参数
        mLocationClient.setLocationOption(getDefultOption());
        // 启动定位
        mLocationClient.startLocation();
        // Recorded so that destoryLocation still reaches this client after a later init replaces
        // mLocationClient.
        mapLocationClientArrayList.add(mLocationClient);
    }

    /**
     * 取消定位
     */
    public static void destoryLocation() {
        for (AMapLocationClient locationClient : mapLocationClientArrayList) {
            if (locationClient != null) {
                Log.d("lxs", "locaUtils destoryLocation...");
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        }
        mLocationClient = null;
        // Cleared after the loop, so a second call finds nothing to stop or destroy again.
        mapLocationClientArrayList.clear();
    }

    /**
     * 默认的定位参数
     */
    public static AMapLocationClientOption getDefultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setHttpTimeOut(20000);//设置网络请求超时时间为20秒
        return mOption;
    }

    /**
     * 拼接定位信息：省,市,区,经度,纬度,具体地址；定位失败时前两项为null
     */
    public static synchronized String getLocationStr(AMapLocation location, Context mcontext) {
        String str = null;
        String address = null;
        if (null == location) {
            str = null;
        } else {
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.getErrorCode() == 0) {
                String city = location.getProvince();//省份信息
                city += "," + location.getCity();
                city += "," + location.getDistrict();
                address = location.getAddress();//具体地址信息

                double longitude = location.getLongitude();//获取经度
                double latitude = location.getLatitude();//获取纬度
                // With province P, city C, district D, longitude 108.9 and latitude 34.2, str
                // becomes "P,C,D,108.9,34.2" before the address is added.
                str = city + "," + longitude + "," + latitude;
            }
            // Runs even when errCode is nonzero; str and address are then both null, and string
            // concatenation gives "null,null". A null location skips this and returns null.
            str += "," + address;

        }
        return str;
    }

    /**
     * @param time
     * @param format the returned string format, null for the default
     *               "yyyy-MM-dd HH:mm:ss"
     * @return
     * @Title: formatUTC
     * @Description: to format the time (in milliseconds) to string
     */
    private static SimpleDateFormat sdf = null;

    /**
     * Formats epoch milliseconds with the given pattern, using yyyy-MM-dd HH:mm:ss when the
     * pattern is null or empty. The one cached formatter is re-pointed at each call's pattern,
     * which is why the method is synchronized.
     */
    public synchronized static String formatUTC(long time, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (sdf == null) {
            try {
                // If construction throws, for example on an invalid pattern, sdf stays null and
                // the next call tries again.
                sdf = new SimpleDateFormat(format, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            // applyPattern throws IllegalArgumentException for an invalid pattern, and nothing
            // here catches it.
            sdf.applyPattern(format);
        }
        // The long is boxed to a Long, which DateFormat.format(Object) reads as milliseconds since
        // the epoch.
        return sdf == null ? "NULL" : sdf.format(time);
    }
}
