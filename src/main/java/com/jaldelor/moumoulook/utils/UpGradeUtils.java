/*
 * Downloads a file with OkGo while a progress dialog tracks the percent done, then passes the
 * saved file to an ACTION_VIEW intent typed as an Android package. The dialog is opened before the
 * request starts and is closed in both the success and the error callback.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Upgrades the app: downloads the new package with a progress dialog, then hands it to the system
 * installer. The optional/forced choice is the caller's dialog (Ac_main.showUpdataDialog).
 */
public class UpGradeUtils {

    public static void downFile(String url, final Activity activity) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setMax(100);
        // The dialog cannot be cancelled, so neither back nor an outside tap dismisses it; only
        // the callbacks below close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        OkGo.get(url).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                progressDialog.dismiss();
                install(activity, file);
            }

            // Scales the fraction to the 0 to 100 range set by setMax: 0.42 becomes 42.
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // progress runs from 0 to 1
                progressDialog.setProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                progressDialog.dismiss();
                T.showShort(activity, "下载失败");
            }
        });
    }

    /**
     * Installs the apk.
     */
    private static void install(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The NEW_TASK flag lets the installer start as a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
