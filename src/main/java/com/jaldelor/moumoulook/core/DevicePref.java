/*
 * Resolves a device identifier through three fallbacks. It first reads a value cached under
 * deviceId in the deivce_share preferences, then asks the telephony service for its device id, and
 * finally reads the Android ID setting. The result is never written back to preferences here.
 */
package com.jaldelor.moumoulook.core;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.utils.SharedPrefsUtils;
import com.jaldelor.moumoulook.utils.StringUtils;

public class DevicePref {


    private static final String DEVICEINFONAME = "deivce_share";


    public static  String getDeviceId() {
        String device_id = SharedPrefsUtils.newInstance(MoAplication.sContext, DEVICEINFONAME).getPrefString("deviceId","");
        if(StringUtils.isBlank(device_id)) {
            // Any exception from the telephony lookup is swallowed so that the next fallback still
            // runs.
            try {
                TelephonyManager tm = (TelephonyManager) MoAplication.sContext.getSystemService(Context.TELEPHONY_SERVICE);
                device_id = tm.getDeviceId();
            } catch(Exception ex) {
            }
        }
        // Reached also when the telephony service returned null or blank.
        if(StringUtils.isBlank(device_id)) {
            device_id = Settings.System.getString(MoAplication.sContext.getContentResolver(),Settings.Secure.ANDROID_ID);
        }
        return device_id;
    }
}
