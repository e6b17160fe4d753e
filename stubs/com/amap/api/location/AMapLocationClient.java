/*
 * Stand-in for the AMap location SDK (com.amap.api:location is served, but it needs a device's location
 * service and AMap's servers). startLocation answers one fix, on the main looper, from the system
 * property app.location = "lat,lng[,province,city,district[,address]]"; the default is a point in
 * central Beijing. stopLocation/onDestroy drop a fix not yet delivered.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String DEFAULT_LOCATION = "39.908692,116.397477,北京市,北京市,东城区,东长安街";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(current());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The position named by app.location, parts not given taken from the default. */
    public static AMapLocation current() {
        String[] fallback = DEFAULT_LOCATION.split(",");
        String[] given = System.getProperty("app.location", DEFAULT_LOCATION).split(",");
        String[] parts = new String[fallback.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = i < given.length && given[i].trim().length() > 0 ? given[i].trim() : fallback[i];
        }
        return new AMapLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                parts[2], parts[3], parts[4], parts[5]);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }
}
