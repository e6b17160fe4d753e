/*
 * Runs the settings screen, which shows the installed version name at start-up and sends each
 * click to its handler. The clear-cache action deletes everything under the cache directory and
 * the app's databases directory, then measures the cache directory again. The version check posts
 * device details, reads two entries of the returned configList and, if the server version name
 * differs from the installed one, shows a non-cancelable update dialog. Logout asks for
 * confirmation and sends the stored login key. On a "1" result it clears the session values held
 * by BaseActivity, closes MainActivity and this screen, and logs out of the EMClient chat session.
 */
package com.jaldelor.moumoulook.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UpGradeUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_systemset)
public class Ac_SystemSet extends BaseActivity {

    @ViewInject(R.id.tv_versionShort)
    TextView tv_versionShort;
    /**
     * Rebuilt on every logout confirmation, holding only the loginKey entry.
     */
    private HashMap<String, String> map;
    /**
     * Filled from the configList response in getVersionCode; upContext holds the text shown in the
     * update dialog.
     */
    private String newVersionName;
    /**
     * Set in onCreate from PackageManager. If the lookup fails it stays null, and in
     * getVersionCode a non-null server value then never equals it, so the update dialog appears.
     */
    private String versionName,upContext;

    /**
     * xUtils binds clicks on every listed view id to this one method, which dispatches on the
     * clicked id.
     */
    @Event(value = {R.id.ll_back5, R.id.ll_gongneng, R.id.ll_clear,R.id.ll_fankui,R.id.ll_jianchaxinbanben,R.id.btn_zhuxiao})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_back5:
                finish();
                break;
            case R.id.ll_gongneng:
                openActivity(Ac_Function.class);
                break;
            case R.id.ll_clear:
                // Cache files are removed before database files. The size is measured after both
                // deletions so that it reflects the emptied directory.
                cleanInternalCache(this);
                cleanDatabases(this);
                showToastShort("清除缓存成功");
                getCacheSize(getCacheDir());
                break;

            case R.id.ll_fankui:
                openActivity(Ac_FeedBack.class);
                break;
            case R.id.ll_jianchaxinbanben:
                getVersionCode();
                break;
            case R.id.btn_zhuxiao:

                cancelDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCacheSize(getCacheDir());
        try {
            // Flags 0 asks for the basic PackageInfo, which is enough for versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            tv_versionShort.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到文件夹大小
     */
    public static String getCacheSize(File file) {
        String format;

        if (file.exists()) {

            File[] childFile = file.listFiles();
            double size = 0;

            for (File f : childFile)
            {
                size += f.length();
            }
            format = (String.format("%.2f", size / 1024 / 1024));
            Log.e("format",format);
            format += "MB";
        } else {
            format="0.00MB";
        }
        return format;
    }

    /**
     * 注销
     */
    private void accountcancel(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.accountcancel);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String results=jsonObject.getString("result");
                    switch (results){
                        case "0":
                            Toast.makeText(Ac_SystemSet.this,"注销失败",Toast.LENGTH_SHORT).show();
                            break;
                        case "1":
                            Toast.makeText(Ac_SystemSet.this,"注销成功",Toast.LENGTH_SHORT).show();
                            // Opens the login screen first, then nulls each stored session value,
                            // so the login screen starts with no uid, business id or profile.
                            openActivity(Ac_Login.class);
                            setUidData(null);
                            setbusinessId(null);
                            setAdvertId(null);
                            setPersonInfo(null);
                            setphone(null);
                            setBusinessInfo(null);
                            setAdbasicInformation(null);
                            setuserId(null);
                            // Finishes MainActivity through its static reference so it does not
                            // remain in the back stack behind the login screen.
                            MainActivity.mainActivity.finish();
                            finish();
                            // Ends the chat SDK session last, after local state is cleared; true
                            // is passed as its argument.
                            EMClient.getInstance().logout(true);
                            break;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(Ac_SystemSet.this,"注销失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 注销提示框
     */
    private void cancelDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("是否注销")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        map = new HashMap<>();
                        map.put("loginKey", getUidData());
                        accountcancel(map);

                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 清除缓存
     */
    public void cleanInternalCache(Context context){
        // Clears only the directory returned by getCacheDir; the top directory itself is kept.
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除数据库缓存
     */
    public static void cleanDatabases(Context context){
        // Builds the databases path from the package name under /data/data, so it follows the
        // package's data directory layout.
        deleteFilesByDirectory(new File("/data/data/"+context.getPackageName()+"/databases"));
    }

    /**
     * Deletes depth-first, emptying each subdirectory before deleting it, because File.delete does
     * not remove a non-empty directory. A null, missing or non-directory argument does nothing.
     */
    private static void deleteFilesByDirectory(File directory){
        if(directory !=null&& directory.exists()&&directory.isDirectory()){
            for (File item:directory.listFiles()
                    ) {
                if (item.isDirectory()) deleteFilesByDirectory(item);
                item.delete();
            }
        }
    }
    /**
     * 检测版本信息
     */
    public void getVersionCode( ) {
        RequestParams params = new RequestParams(UrlCentre.systemset);
        params.addBodyParameter("appid","11004");
        // The millisecond clock is multiplied by 1000: for example, 1,000 ms is sent as "1000000".
        params.addBodyParameter("t",String.valueOf(System.currentTimeMillis()*1000));
        params.addBodyParameter("appversion","2");
        params.addBodyParameter("ua","4");
        // Joins the device model and the OS release with a comma.
        params.addBodyParameter("uadetail", Build.MODEL+","+Build.VERSION.RELEASE);
        TelephonyManager TelephonyMgr = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        String udid= TelephonyMgr.getDeviceId();
        params.addBodyParameter("udid",udid );
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("系统设置",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If configList has fewer than ten entries, getJSONObject throws, and the
                    // catch below only prints the stack trace, so no dialog or toast appears.
                    JSONArray jsonArray=jsonObject.getJSONArray("configList");
                    JSONObject json=jsonArray.getJSONObject(8);
                    JSONObject json1=jsonArray.getJSONObject(9);
                    newVersionName=json.getString("value");
                    upContext=json1.getString("value");
                    Log.e("版本",newVersionName+" "+versionName);
                    // Plain string inequality, not an ordering. Any difference triggers the
                    // dialog; for example, "1.2" on the server and "1.3" installed still shows it.
                    if(!newVersionName.equals(versionName)){
                        // Dims the window to half alpha while the dialog is up. Since the dialog
                        // is not cancelable, only its two buttons close it, and each one restores
                        // alpha 1.0.
                        backgroundAlpha(0.5f);
                        final View view= LayoutInflater.from(Ac_SystemSet.this).inflate(R.layout.updialog,null);
                        final Dialog dialog=new Dialog(Ac_SystemSet.this,R.style.senddialog);
                        TextView title_up=(TextView)view.findViewById(R.id.title_up);
                        TextView text_up=(TextView)view.findViewById(R.id.text_up);
                        TextView cancle_up=(TextView)view.findViewById(R.id.cancle_up);
                        TextView sure_up=(TextView)view.findViewById(R.id.sure_up);
                        title_up.setText("最新版本:  " +newVersionName);
                        text_up.setText(upContext);
                        cancle_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                backgroundAlpha(1.0f);
                            }
                        });
                        sure_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Hands a fixed download address to UpGradeUtils.downFile, with
                                // this activity as context.
                                UpGradeUtils.downFile("https://downloads.example/xiazai/app-release.apk",Ac_SystemSet.this);
                                backgroundAlpha(1.0f);
                            }
                        });
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.show();
                    }else{
                        showToastShort("已是最新版本");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Shown when the version request fails at the network level; a malformed reply
                // goes through the JSONException path instead.
                showToastShort("检查更新失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
