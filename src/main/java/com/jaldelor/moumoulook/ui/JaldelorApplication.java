package com.jaldelor.moumoulook.ui;

import android.app.Application;
import android.provider.Settings;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * The application object of the older screens: sets up xUtils, the image options and the device
 * id.
 */
public class JaldelorApplication extends Application {

    private static JaldelorApplication instance;
    public static ImageOptions imageOptions;
    public static String udid;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        imageOptions = new ImageOptions.Builder().setUseMemCache(true).build();
        udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static JaldelorApplication getInstance() {
        return instance;
    }
}
