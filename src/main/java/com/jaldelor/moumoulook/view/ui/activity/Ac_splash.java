/*
 * Runs the launch screen. After a one-second delay it either leaves at once or shows a promotional
 * image with a fade-in and a skip countdown, then opens the guide, login or main screen and closes
 * itself. Navigation goes through go, which clears every pending handler task, so no queued tick
 * or delayed task runs after it. Message 1 on mHandler drives the countdown; both the image-ready
 * listener and the animation end may start it, and each checks hasMessages(1) first so only one
 * tick chain runs. Meanwhile onCreate requests missing runtime permissions, and init starts
 * InitBusiness with a stored log level.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.qcloud.presentation.business.InitBusiness;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_splash extends Activity implements Animation.AnimationListener{

    Context mContext;
    ImageView iv_loding;

    TextView tv_jump_next;
    /**
     * Countdown value. Each tick decrements it first, so starting at 4 the skip label shows 3, 2
     * and 1, and the fourth tick navigates.
     */
    private int recLen = 4;
    private Animation alphaAnimation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //禁止重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // A launch that only brings an existing task to the front closes this extra splash
            // instead of running the sequence again.
            finish();
        } else {
            mContext = this;
            setContentView(R.layout.activity_ac_splash);

            tv_jump_next = (TextView) findViewById(R.id.tv_jump_next);
            iv_loding = (ImageView) findViewById(R.id.image_ad);

            tv_jump_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    go();
                }
            });
            // This task is posted before the permission check, so it runs whether or not a
            // permission dialog is showing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With no promotional URL stored, the app leaves the splash after this one
                    // second.
                    if (UserPref.getSpreadUrl().isEmpty()){
                        go();
                    }else{
                        Glide.with(mContext)
                                .load(Uri.parse(UserPref.getSpreadUrl()))
                                .listener(new RequestListener<Uri, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        Log.d("main","acsplash: Exception" + isFirstResource);
                                        // A failed image load navigates straight away instead of
                                        // waiting for the countdown.
                                        go();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        Log.d("main","acsplash: onResourceReady" + isFromMemoryCache + " --- "+ isFirstResource);
                                        // Starts the countdown at once; the check keeps a second
                                        // tick chain from running alongside and doubling its
                                        // speed.
                                        if (!mHandler.hasMessages(1)) mHandler.sendEmptyMessage(1);
                                        return false;
                                    }
                                })
                                .into(iv_loding);
                        // The animation's end also sends message 1 unless the countdown is already running.
                        setAlphaAnimation();
                    }
                }
            },1000);


            //进行权限的申请
            List<String> permissionsList = new ArrayList<>();
            // Below Android 6.0, permissions are granted at install time, so init runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionsList.size() == 0) {
                    init();
                } else {
                    // Request code 0 is the value onRequestPermissionsResult matches before
                    // calling init.
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 0);
                }
            } else {
                init();
            }
        }
    }

    private void init() {
        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
        // The log level comes from the "data" preferences and defaults to the ordinal of
        // TIMLogLevel.DEBUG when none is stored.
        int loglvl = pref.getInt("loglvl", TIMLogLevel.DEBUG.ordinal());
        InitBusiness.start(getApplicationContext(), loglvl);
    }

    public void setAlphaAnimation() {
        alphaAnimation = AnimationUtils
                .loadAnimation(this, R.anim.icon_splash_in);

        // Fill-after keeps the image at the animation's final state instead of snapping back when
        // the animation ends.
        alphaAnimation.setFillEnabled(true);
        alphaAnimation.setFillAfter(true);
        iv_loding.setAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(this);
    }

    private void go(){
        // Clearing every queued task stops a pending countdown tick or the one-second task from
        // calling go a second time.
        mHandler.removeCallbacksAndMessages(null);
        int firstStart = AppPref.getIsFirst();
        // A value of 0 opens the guide. A value of 1 opens login when the stored key is "-1" and
        // main otherwise. Any other value opens nothing, and finish runs in every case.
        if (firstStart == 0){
            startActivity(new Intent(this, Ac_guide.class));
        }else if (1 ==firstStart ){

            if ("-1".equals(UserPref.getLoginKey())){
                startActivity(new Intent(this, Ac_login.class));
            }else{

                Intent intent = new Intent(this, Ac_main.class);
                intent.putExtra("string", "1");
                startActivity(intent);
            }
        }
        finish();
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    recLen--;
                    // Each tick reschedules itself one second later until the count reaches 0.
                    if(recLen > 0){
                        tv_jump_next.setText(recLen + " 跳过");
                        tv_jump_next.setVisibility(View.VISIBLE);

                        Message message = mHandler.obtainMessage(1);
                        mHandler.sendMessageDelayed(message, 1000);
                    }else{
                        go();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                // Back cancels the pending navigation, so the splash closes without opening
                // another screen; the event is still passed on to super.
                mHandler.removeCallbacksAndMessages(null);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // 100 ms after the fade-in ends, the countdown gets a tick unless it is already running.
        if (mHandler.hasMessages(1)) return;
        Message message = mHandler.obtainMessage(1);
        mHandler.sendMessageDelayed(message, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // init runs once the dialog returns, whatever the user granted.
            init();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume to the Umeng analytics agent; onPause reports the matching
        // pause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
