/*
 * Splash screen that picks the next screen after a two-second delay and, meanwhile, asks the
 * server for system settings to detect a newer app version. onCreate stores the instance in a
 * static field, queues the delayed message, registers the WeChat API and starts the settings
 * request. The request's callback fills isUpGrade, upContext and newVersionName, and the handler
 * later reads them. They reach MainActivity only if the response arrived before the delay ran out.
 * Without stored uid data the guide screen opens instead, and the version fields are not passed
 * on.
 */
package com.jaldelor.moumoulook.logo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.x;

/**
 * 启动图片
 */
@ContentView(R.layout.ac_welcome)
public class Ac_Welcome extends BaseActivity {
    private IWXAPI api;
    public static Ac_Welcome ac_welcome;
    /**
     * Stays false, and the two strings stay null, until a settings response is parsed.
     */
    private boolean isUpGrade = false;
    private String upContext ;
    private String newVersionName;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ac_welcome = this;
        // The message's what-value 1 is never checked; any message this handler receives triggers
        // navigation.
        handler.sendEmptyMessageDelayed(1, 2000);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        getVersionCode();//获取系统设置信息
    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getUidData() == null) {
                openActivity(Ac_Logo.class);
            } else {
                Intent intent = new Intent();
                intent.putExtra("isUpGrade",isUpGrade);
                intent.putExtra("upContext",upContext);
                intent.putExtra("newVersionName",newVersionName);
                openActivityIntent(MainActivity.class,intent);
            }
            // Runs in both branches, so the splash never stays in the back stack.
            Ac_Welcome.this.finish();
        }
    };


    /**
     * 获取版本name，并请求系统设置判断是否有新版本
     */
    public void getVersionCode() {
        String versionName = null;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams(UrlCentre.systemset);
        // Fixed app identifiers are sent together with the device model, OS release and telephony
        // device id.
        params.addBodyParameter("appid", "11004");
        // Sends the current time in milliseconds multiplied by 1000, e.g. 1500 ms becomes
        // "1500000".
        params.addBodyParameter("t", System.currentTimeMillis() * 1000L + "");
        params.addBodyParameter("appversion", "2");
        params.addBodyParameter("ua", "4");
        params.addBodyParameter("uadetail", Build.MODEL + "," + Build.VERSION.RELEASE);
        TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        String deviceId = TelephonyMgr.getDeviceId();

        params.addBodyParameter("udid", deviceId);

        final String finalVersionName = versionName;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("系统设置", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Entries are read by position: index 8 holds the latest version name and
                    // index 9 the update text. A list with fewer than 10 entries, or a missing
                    // value, throws JSONException, which is printed and leaves isUpGrade
                    // unchanged.
                    JSONArray jsonArray = jsonObject.getJSONArray("configList");
                    JSONObject jsonObject8 = jsonArray.getJSONObject(8);
                    JSONObject jsonObject9 = jsonArray.getJSONObject(9);
                    newVersionName = jsonObject8.getString("value");
                    upContext = jsonObject9.getString("value");
                    // Any difference counts as an update, not only a higher version: a server
                    // "1.2" against a local "1.3" still sets isUpGrade. If the local name could
                    // not be read, finalVersionName is null, equals returns false, and isUpGrade
                    // becomes true.
                    if(!newVersionName.equals(finalVersionName)){//表示有新的版本更新
                        isUpGrade = true;

                    }else{//没有新的版本更新
                        isUpGrade = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Failures are ignored; navigation still happens on the timer with isUpGrade false.
            public void onError(Throwable throwable, boolean b) {}
            public void onCancelled(Callback.CancelledException e) {}
            public void onFinished() {}
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onDestroy() {
        // Drops the pending delayed message so that a splash destroyed early does not start
        // another activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
