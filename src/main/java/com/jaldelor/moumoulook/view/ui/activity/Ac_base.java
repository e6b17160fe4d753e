/*
 * Supplies the shared lifecycle and helper methods that concrete screens inherit. onCreate fixes
 * the start-up order: super, then the subclass's initData (which sets the content view) and
 * initListener, then registration with MoAplication, then the notification manager lookup.
 * onDestroy removes the screen from MoAplication again. The helpers cover centred toasts, opening
 * screens, two logout paths that clear UserPref fields and go to Ac_login, a dial-confirmation
 * dialog, notification cancelling and forcing the soft keyboard open.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;

/**
 * 该Activity不可以new，可以继承,
 */
public abstract class Ac_base extends Ac_ui_base {

    /**
     * Holds the last Intent built by openActivity; each call replaces it.
     */
    private Intent MyIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must come before initListener, because listeners are attached to views that
        // initData inflates.
        initData();

        initListener();

        MoAplication.addActivity(this);

        // Runs after initData and initListener, so mNotificationManager is still null inside those
        // two methods and must not be used there.
        initService();

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, mirroring the registration in onCreate, so
        // MoAplication does not keep a destroyed screen.
        MoAplication.delActivity(this);
        super.onDestroy();
    }

    /**
     * 初始化数据
     * 包含方法：setContentView(),findViewById()
     */
    public abstract void initData();

    /**
     * 初始化监听器
     * 包括viewpager,cahngeListener,clickListener
     */
    public abstract void initListener();


    // -----------------------常用方法----------------------------------

    /**
     * 显示短时吐司
     *
     * @param msg String
     */
    public void showToastShort(String msg) {
        showToast(this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司
     *
     * @param contex   Context
     * @param msg      String
     * @param duration int 显示时长
     */
    public static void showToast(Context contex, String msg, int duration) {
        Toast toast = Toast.makeText(contex, msg, duration);
        // Centres the toast and then moves it 200 pixels down from the centre.
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.show();
    }

    /**
     * 跳转界面
     *
     * @param pClass Class
     * @param pBundle Bundle
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        MyIntent = new Intent(this, pClass);
        if (pBundle != null) {
            MyIntent.putExtras(pBundle);
        }
        startActivity(MyIntent);

    }

    /**
     * 退出登录
     */
    protected void logoutTxim() {
        String logoutId = UserPref.getLoginKey();
        // Only acts when the stored login key is not "-1"; for "-1" nothing is cleared and the
        // screen stays open.
        if (!"-1".equals(logoutId)) {
            T.showLong(this, "该账号已在别的设备上登录");
            UserPref.setLoginKey(null);
            UserPref.setUserId(null);
            UserPref.setAssets(null);
            Intent intent = new Intent(this, Ac_login.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any screens above an existing Ac_login in the task,
            // so that instance is brought forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            MoAplication.exit();
        }
    }

    /**
     * 退出登录
     */
    protected void logout() {
        // Clears more than logoutTxim does, including the five business fields, and calls
        // MoAplication.exit before starting Ac_login rather than after.
        T.showLong(this, "注销成功");
        UserPref.setLoginKey(null);
        UserPref.setUserId(null);
        UserPref.setAssets(null);
        UserPref.setBusinessName(null);
        UserPref.setBusinessAbbreviation(null);
        UserPref.setBusinessTel(null);
        UserPref.setBusinessAddress(null);
        UserPref.setBusinessId(null);
        MoAplication.exit();
        Intent intent = new Intent(this, Ac_login.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shared by both button listeners and the dismiss listener; each showCallDialog call replaces
     * it with a new dialog.
     */
    Dialog dialogCall;

    /**
     * 拨打电话对话框
     *
     * @param context           Activity上下文
     * @param number            电话号码
     */
    public void showCallDialog(final Activity context, final String number) {

        dialogCall = new Dialog(context, R.style.tell_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.call_dialog, null);

        TextView tv_tell_number = (TextView) dialogView.findViewById(R.id.tv_tell_number);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btn_pay = (Button) dialogView.findViewById(R.id.btn_pay);

        tv_tell_number.setText(number);

        dialogCall.setContentView(dialogView);

        // Not cancelable, so the dialog closes only through its two buttons.
        dialogCall.setCancelable(false);
        // T.backgroundAlpha is called with 0.3 here and with 1 in the dismiss listener, so both
        // closing buttons end in the same paired call.
        T.backgroundAlpha(context, 0.3f);

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with "tel:" plus the number filled in and does not
                // place the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                // NEW_TASK lets the dialer start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialogCall.dismiss();

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCall.dismiss();
            }
        });

        // Both buttons go through dismiss, so this listener is the one place the matching alpha
        // call happens.
        dialogCall.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                T.backgroundAlpha(context, 1f);
            }
        });

        dialogCall.show();
    }
    //----------------------------通知-----------------------------
    public NotificationManager mNotificationManager;

    private void initService() {
        mNotificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);
    }

    /**
     * 清除自身应用已发的通知
     *
     * @param notifyId 每个通知所绑定的id
     */
    public void clearNotify(int notifyId) {

        // Requires onCreate to have run, since mNotificationManager is only set there.
        mNotificationManager.cancel(notifyId);
    }

    /**
     * 清除栏中的所有通知
     */
    public void clearAllNotify() {

        mNotificationManager.cancelAll();
    }

    /**
     * 获取默认的pendingIntent
     *
     * @return PendingIntent
     */
    public PendingIntent getDefalutIntent(int flags) {
        // Builds a PendingIntent with request code 1 around an empty Intent, using the caller's
        // flags.
        return PendingIntent.getActivity(this, 1, new Intent(), flags);
    }
    /**
     * Makes the field focusable and focused first, then sets the window's soft input mode to
     * always visible so the keyboard opens for it.
     */
    public void showSoftInputFromWindow(MoEditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
