// Stand-in for com.tencent.qcloud.ui.NotifyDialog of the Tencent TIM demo module (not served here):
// a dialog with a message and an OK button.
package com.tencent.qcloud.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

public class NotifyDialog extends DialogFragment {
    private String title;
    private DialogInterface.OnClickListener okListener;

    public void show(String title, FragmentManager fragmentManager, DialogInterface.OnClickListener okListener) {
        this.title = title;
        this.okListener = okListener;
        show(fragmentManager, "NotifyDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(title)
                .setPositiveButton(android.R.string.ok, okListener)
                .create();
    }
}
