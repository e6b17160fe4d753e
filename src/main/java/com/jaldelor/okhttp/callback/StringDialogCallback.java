package com.jaldelor.okhttp.callback;

import android.app.Activity;

import com.jaldelor.okhttp.CustomProgressDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

/**
 * Shows the loading box before the request and closes it when the request ends (in success or
 * failure); with showDialog false it shows none.
 */
public abstract class StringDialogCallback extends StringCallback {

    private CustomProgressDialog dialog;

    public StringDialogCallback(Activity activity) {
        this(activity, true);
    }

    public StringDialogCallback(Activity activity, boolean showDialog) {
        if (showDialog && activity != null) {
            dialog = new CustomProgressDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(String s, Exception e) {
        super.onAfter(s, e);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
