/*
 * Runs the app's main screen: a five-page ViewPager switched by a bottom navigation bar, plus the
 * startup chain behind it. initData builds the pages and asks the presenter for upgrade settings.
 * resultB parses them in upMethod, may show an update dialog, and then requests user info. resultO
 * stores the user, may open a nickname/sex dialog, and gets a signature used to log into the
 * Tencent IM SDK, whose onSuccess sets up vendor push, offline push and the IM profile. A
 * broadcast receiver and pointData refresh the fragments and the red-dot flags held in PointVM.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.android.pushagent.api.PushManager;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityMainBinding;
import com.jaldelor.moumoulook.model.view.ITaskPoint;
import com.jaldelor.moumoulook.model.view.IUserSign;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.TaskPointBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UpDataUserInfoBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.PUser;
import com.jaldelor.moumoulook.tencent.model.UserInfo;
import com.jaldelor.moumoulook.tencent.service.TLSService;
import com.jaldelor.moumoulook.tencent.service.TlsBusiness;
import com.jaldelor.moumoulook.utils.CommonUtils;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.NetUtils;
import com.jaldelor.moumoulook.utils.PermissionsChecker;
import com.jaldelor.moumoulook.utils.PushUtil;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.UpGradeUtils;
import com.jaldelor.moumoulook.view.ui.adapter.MainPagerAdaper;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Discovery;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_cowCircle;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_home;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_redPacketRain;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_seller;
import com.jaldelor.moumoulook.viewmodel.BottomVM;
import com.jaldelor.moumoulook.viewmodel.PointVM;
import com.jaldelor.umsdk.auth.utils.Auth;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.qcloud.presentation.business.InitBusiness;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.ui.NotifyDialog;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives presenter results through resultT (profile update), resultO (user info) and resultB
 * (upgrade config), task dots through ITaskPoint, the IM signature through IUserSign, and the IM
 * login outcome through the TIMCallBack methods onError/onSuccess.
 */
public class Ac_main extends Ac_base implements VTHInterface<UpDataUserInfoBean, UserInfoBean, JSONArray>, ITaskPoint,IUserSign,TIMCallBack {

    /**
     * Assigned in initData; onResume, NaviEvent and the dialogs all dereference it, so they depend
     * on initData having run first.
     */
    private ActivityMainBinding mainBinding;
    /**
     * Held as plain Fragment but cast to their concrete classes in onResume, pointData and the
     * receiver, so each must keep the type created in initData.
     */
    private Fragment publish, cowCircle, redPurse, fPerson;
    private List<Fragment> fms;
    private TitleBean titleBean;
    /**
     * Indexed by pager position in NaviEvent.onEvent, so it needs exactly one entry per page; only
     * positions 0 and 4 carry a title.
     */
    private String[] titles = new String[5];
    private BottomVM bottomVM = new BottomVM();
    private PointVM pointVM = new PointVM();
    int notifyId = 101;
    private Frag_Discovery fragDiscovery;
    NotificationCompat.Builder mBuilder;

    @Override
    public void onResume() {


        // Arriving from the forget-password screen forces the first page on every resume while
        // that extra stays on the intent.
        String from = getIntent().getStringExtra("from");
        if (StringUtils.isNotBlank(from) && from.equals("Ac_forget_pwd")) {
            toSkip(0);
        }
        ((Frag_redPacketRain) redPurse).getCurrentPage(mainBinding.mVp.getCurrentItem());

        if (getIntent() != null) {
            // 解析点击通知后的数据
            if (getIntent().hasExtra("index")) {
                // A tap on a notification can carry a target page; the extra is removed after the
                // jump so later resumes of the same intent stay on the page the user picked.
                int index = getIntent().getIntExtra("index",0);
                toSkip(index);
                getIntent().removeExtra("index");
            }

            MobclickAgent.onResume(this);       //友盟统计
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initData; skipping it would leak the activity through the
        // registered receiver.
        unregisterReceiver(mBroadcastReceiver);
        mBroadcastReceiver = null;
        EditTextUtils.fixFocusedViewLeak(getApplication());
        super.onDestroy();
    }

    //注册广播接收者，收到广播后刷新对应页面
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (fPerson != null) {
                if (action.equals("cztx")) {
                    ((Frag_person) fPerson).updateChange();
                } else if (action.equals("updateCowCircle")) {
                    ((Frag_cowCircle) cowCircle).openLuckyBags();
                    ((Frag_person) fPerson).updateChange();
                }
            }




        }
    };
    private PUser pUser;
    private boolean isShowUoGrade;
    private Dialog dialog;
    /**
     * 2 means no choice yet; the info dialog sets 0 (man) or 1 (woman) before anything is sent.
     */
    private int sex = 2;
    /**
     * Becomes true once the IM profile update succeeds; resultO then no longer repeats the
     * signature and IM login steps on later user-info responses.
     */
    private Boolean isChangeSuccess = false;
    /**
     * Passed to MiPushClient.registerPush in onSuccess on Xiaomi devices.
     */
    private String MIPUSH_APPID = "YOUR_MIPUSH_APPID";
    private String MIPUSH_APPKEY = "YOUR_MIPUSH_APPKEY";


    @Override
    public void resultT(int message, UpDataUserInfoBean upDataUserInfoBean) {
        if (1 == upDataUserInfoBean.getResult() || 2 == upDataUserInfoBean.getResult()) {
            dialog.dismiss();
            T.backgroundAlpha(this, 1.0f);
            isShowGuide();
        }
    }

    @Override
    public void resultO(int message, UserInfoBean user) {
        UserPref.setUser(user.getUser());
        // Sex 3 from the server marks a profile without a chosen sex, which triggers the info
        // dialog.
        if (user.getUser().getSex() == 3) {
            showuserInfoDialog();
        } else {
            //如果是已经选择过性别，就查看是否显示引导图
            isShowGuide();
        }

        if (!isChangeSuccess) {
            // With a signature in the response, it is stored and the IM SDK is started and logged
            // in at once; otherwise the presenter is asked and the answer arrives in getUserSign,
            // which runs the same two steps.
            if (!StringUtils.isBlank(user.getUserSig())) {

                Log.e("devlog", "AAA--- UserSign received");

                UserPref.setUserSin(user.getUserSig());
                tencentImSdkInitialize();
                LoginBusiness.loginIm(UserPref.getUserId(), UserPref.getUserSin(), this);
            } else {
                pUser.getUserSign();
            }
        }


    }


    @Override
    public void pointData(TaskPointBean bean) {
        if (bean != null) {
            int comment = bean.getComment();
            int message = bean.getMessage();
            int task = bean.getTask();
            int systemMessage = bean.getSystemMessage();
            int mineResult = bean.getMineResult();

            Frag_cowCircle frag_cowCircle = (Frag_cowCircle) cowCircle;
            Frag_home frag_publish = (Frag_home) publish;
            Frag_person frag_person = (Frag_person) fPerson;
            Frag_Discovery frag_Discovery = fragDiscovery;

            if (1 == task) {
                frag_person.showTaskPoint(1);
            } else {
                frag_person.showTaskPoint(0);
            }
            if (1 == mineResult) {
                frag_person.showPoint(1);
            } else {
                frag_person.showPoint(0);
            }

            if (1 == task || 1 == mineResult) {
                pointVM.setPersonPoint(true);
            } else {
                pointVM.setPersonPoint(false);
            }

            if (1 == message || 1 == systemMessage || 1 == comment) {
                pointVM.setCirclePoint(true);
            } else {
                pointVM.setCirclePoint(false);
            }


            if (1 == message || 1 == systemMessage) {
                frag_publish.showPoint(1);
            } else {
                frag_publish.showPoint(0);
            }

        }
    }

    @Override
    public void resultB(int message, JSONArray upObject) {


        if (!isShowUoGrade) {
            upMethod(upObject);
        }
    }

    @Override
    public void getUserSign(String usersig) {


        Log.e("devlog", "BBB-- UserSign received");
        UserPref.setUserSin(usersig);
        tencentImSdkInitialize();
        LoginBusiness.loginIm(UserPref.getUserId(), UserPref.getUserSin(), this);
    }


    @Override
    public void onError(int i, String s) {
        Log.e("devlog", "登录失败code " + i + " " + s);
        // Codes 6200 and 6208 show the timeout toast; any other code is only logged.
        switch (i) {
            case 6200:
            case 6208:
                Toast.makeText(this, getString(R.string.login_error_timeout), Toast.LENGTH_SHORT).show();
                break;
            default:
                Log.e("devlog", "登录失败，请稍后重试");
                break;
        }
    }

    @Override
    public void onSuccess() {
        Log.e("devlog", "登录成功 : code ");


        PushUtil.getInstance();
        MessageEvent.getInstance();



        String MANUFACTURER = Build.MANUFACTURER;

       // Lowercasing with Locale.ENGLISH keeps the match independent of the device language;
       // devices matching neither vendor register no vendor push here.
       if(MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("xiaomi")){
           Log.e("devlog", "注册小米推送服务");
           MiPushClient.registerPush(this, MIPUSH_APPID, MIPUSH_APPKEY);
       } else if(MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("huawei")){
           Log.e("devlog", "注册华为推送服务");
         PushManager.requestToken(this);
       }


        //IM离线推送设置
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        //开启离线推送
        settings.setEnabled(true);

        //设置C2C消息的提示音
        settings.setC2cMsgRemindSound(Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + getPackageName() + "/" + R.raw.im01));


        //设置IM离线推送
        TIMManager.getInstance().setOfflinePushSettings(settings);


        // Copies the nickname and avatar stored by resultO into the IM profile.
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        User user = UserPref.getUser();
        param.setNickname(user.getNickName());
        param.setFaceUrl(user.getAvatar());


        TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("devlog", "设置自己的名字和头像失败" + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {

                isChangeSuccess = true;

                Log.e("devlog", "设置自己的名字和头像成功");
            }
        });


        //刷新会话
        fragDiscovery.freshConver();





    }

    @Override
    public void initData() {

        dialog = new Dialog(this, R.style.senddialog);

        // Four actions are registered; the receiver above acts on two of them.
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        myIntentFilter.addAction("updateCowCircle");
        myIntentFilter.addAction("notification");
        myIntentFilter.addAction("clearchatmsg");

        registerReceiver(mBroadcastReceiver,myIntentFilter);


        pUser = new PUser(this, this, this);
        titleBean = new TitleBean(this);

        titles[0] = getString(R.string.string_publish);
        titles[1] = "";
        titles[2] = "";
        titles[3] = "";
        titles[4] = getString(R.string.string_person);
        // Inflates the layout and binds it; the navigation handler and the two view models are
        // attached before the pager is set up.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.setEvent(new NaviEvent());
        bottomVM.setCk1(true);
        mainBinding.setBVM(bottomVM);
        mainBinding.setPointVM(pointVM);
        publish = Frag_home.newInstance();

        Fragment seller= Frag_seller.newInstance();

        redPurse = Frag_redPacketRain.newInstance();
        cowCircle = Frag_cowCircle.newInstance();
        fPerson = Frag_person.newInstance();
        fragDiscovery = Frag_Discovery.newInstance();

        // Order fixes the page indices: 0 home, 1 seller, 2 red packet, 3 discovery, 4 person;
        // NaviEvent's position 3 check refers to the discovery page.
        fms = CommonUtils.set(new Fragment[]{publish, seller, redPurse, fragDiscovery, fPerson});

        mainBinding.mVp.setAdapter(new MainPagerAdaper(getSupportFragmentManager(), fms));
        mainBinding.mVp.setCurrentItem(0);
        // Keeps all five pages attached even when off screen, so the fragments cast in pointData
        // and the receiver are not torn down by paging.
        mainBinding.mVp.setOffscreenPageLimit(5);
        mainBinding.mVp.setScrollble(false);


        // The item was just set to 0, so the location permission prompt is checked on every start.
        if (mainBinding.mVp.getCurrentItem() == 0){
            boolean openPremission = PermissionsChecker.isOpenPremission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (!openPremission){
                String titel0 = "亲！打开定位哦，您将获得更多精准投放的福袋";
                T.premissionDialog(titel0, Ac_main.this);
            }
        }

        // 开启子线程 跑
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                    if (!NetUtils.isNetWorkAvailable(Ac_main.this) || !NetUtils.isNetworkConnected(Ac_main.this)) {
                        mHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

        // Starts the startup chain: the upgrade response goes to resultB, then user info to
        // resultO.
        pUser.upGrade();
    }



    /**
     * Must run before LoginBusiness.loginIm; both callers invoke it right before logging in. The
     * log level comes from preference file "data", key "loglvl", defaulting to the DEBUG ordinal.
     */
    private void tencentImSdkInitialize(){

        SharedPreferences pref = getSharedPreferences("data", Context.MODE_PRIVATE);
        //初始化SDK基本配置
        int loglvl = pref.getInt("loglvl", TIMLogLevel.DEBUG.ordinal());
        InitBusiness.start(getApplicationContext(), loglvl);
        //初始化配置TLS基本配置
        TlsBusiness.init(getApplicationContext());
        // Loads the last TLS identity and its signature into the shared UserInfo singleton.
        String id = TLSService.getInstance().getLastUserIdentifier();
        UserInfo.getInstance().setId(id);
        UserInfo.getInstance().setUserSig(TLSService.getInstance().getUserSig(id));

        //初始化程序后台后消息推送
        TIMUserConfig userConfig = new TIMUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                //被其他终端踢下线
                logoutTxim();
            }

            @Override
            public void onUserSigExpired() {
                //票据过期，需要重新登录
                new NotifyDialog().show(getString(R.string.tls_expire), getSupportFragmentManager(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        }).setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                Log.i("AAA", "onConnected");
            }
            @Override
            public void onDisconnected(int code, String desc) {
                Log.i("AAA", "onDisconnected");
            }
            @Override
            public void onWifiNeedAuth(String name) {
                Log.i("AAA", "onWifiNeedAuth");
            }
        });

        // FriendshipEvent and MessageEvent return the config that is carried forward, so their
        // results are reassigned; RefreshEvent's is not.
        RefreshEvent.getInstance().init(userConfig);
        userConfig = FriendshipEvent.getInstance().init(userConfig);
        userConfig = MessageEvent.getInstance().init(userConfig);

        // Applies the assembled listeners to the IM manager.
        TIMManager.getInstance().setUserConfig(userConfig);
    }



    @Override
    public void initListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);                  //必须调用此方法，否则getIntent获取的是启动应用的原始的Intent
    }

    /**
     * Opens only when AppPref.getIsFirstIntoMain() is false and the shared dialog is not already
     * showing; it reuses the field dialog so resultT can dismiss it once the update succeeds.
     */
    private void showuserInfoDialog() {
        if (!AppPref.getIsFirstIntoMain() && !dialog.isShowing()) {
            View viewview = LayoutInflater.from(this).inflate(R.layout.dialoguserinfo, null);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            final EditText et_nickName = (EditText) viewview.findViewById(R.id.et_nickName);
            final TextView tv_tishi = (TextView) viewview.findViewById(R.id.tv_tishi);
            final ImageView ch_man = (ImageView) viewview.findViewById(R.id.ch_man);
            final TextView ch_man_text = (TextView) viewview.findViewById(R.id.ch_man_text);
            final ImageView ch_women = (ImageView) viewview.findViewById(R.id.ch_women);
            final TextView ch_women_text = (TextView) viewview.findViewById(R.id.ch_women_text);
            final Button btn_save = (Button) viewview.findViewById(R.id.btn_save);
            LinearLayout ll_man = (LinearLayout) viewview.findViewById(R.id.ll_man);
            LinearLayout ll_women = (LinearLayout) viewview.findViewById(R.id.ll_women);
            // Applies T.noInputInhibit with the value 6 to the nickname field.
            T.noInputInhibit(et_nickName, 6);
            // Starts with "man" preselected, so sex is never left at 2 once the dialog is open.
            sex = 0;
            setChecked(ch_man, ch_women, ch_man_text, ch_women_text, sex);

            ll_man.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sex = 0;
                    setChecked(ch_man, ch_women, ch_man_text, ch_women_text, sex);
                }
            });

            ll_women.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sex = 1;
                    setChecked(ch_man, ch_women, ch_man_text, ch_women_text, sex);
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order: blank nickname, then unset sex, then sensitive
                    // characters; only input that passes all three is sent, and the reply arrives
                    // in resultT.
                    String nickName = et_nickName.getText().toString();
                    if (StringUtils.isBlank(nickName)) {
                        tv_tishi.setVisibility(View.VISIBLE);
                        tv_tishi.setText("*请输入您的昵称");
                    } else {
                        tv_tishi.setVisibility(View.GONE);

                        if (String.valueOf(sex).equals("2")) {
                            tv_tishi.setVisibility(View.VISIBLE);
                            tv_tishi.setText("*请选择您的性别");

                        } else {
                            tv_tishi.setVisibility(View.GONE);

                            boolean continMaskCode = T.isContinMaskCode(nickName);
                            if (continMaskCode) {
                                tv_tishi.setVisibility(View.VISIBLE);
                                tv_tishi.setText("*昵称中有敏感字符，请重新输入。");

                            } else {
                                tv_tishi.setVisibility(View.GONE);
                                pUser.updataUserInfo(nickName, sex, 0);
                            }
                        }
                    }
                }
            });

            dialog.show();
        }
    }

    //  底部导航切换页面
    public class NaviEvent {

        /**
         * Position must be 0 to 4, since it indexes titles; any other value throws. Exactly one ck
         * flag ends up true, which drives the bottom bar highlight.
         */
        public void onEvent(int position) {
            // Every tab switch asks for upgrade info again; resultB ignores it once a prompt has
            // been shown.
            pUser.upGrade();

            // Passing false switches pages without the scroll animation.
            mainBinding.mVp.setCurrentItem(position, false);
            bottomVM.setCk1(position == 0);
            bottomVM.setCk2(position == 1);
            bottomVM.setCk3(position == 2);
            bottomVM.setCk4(position == 3);
            bottomVM.setCk5(position == 4);
            titleBean.setTitle(titles[position]);

            if (3== position ){
                fragDiscovery.freshCowCircle();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every activity result to the Auth helper so its login flows can finish.
        Auth.init(Ac_main.this).addOnActivityResult(Ac_main.this, requestCode, resultCode, data);
    }

    /**
     * Only 0 and 1 change the views; any other value leaves icons and colors unchanged.
     */
    private void setChecked(ImageView man, ImageView woman, TextView ch_man_text,
                            TextView ch_women_text, int sex) {
        switch (sex) {
            case 0:
                man.setImageResource(R.mipmap.man1);
                woman.setImageResource(R.mipmap.woman2);
                ch_man_text.setTextColor(Color.parseColor("#00a3cf"));
                ch_women_text.setTextColor(Color.parseColor("#9f9f9f"));
                break;
            case 1:
                man.setImageResource(R.mipmap.man2);
                woman.setImageResource(R.mipmap.woman1);
                ch_man_text.setTextColor(Color.parseColor("#9f9f9f"));
                ch_women_text.setTextColor(ContextCompat.getColor(Ac_main.this,R.color.main));
                break;
        }

    }


    /**
     * 跳转到那个页面
     *
     * @param index
     */
    public void toSkip(int index) {
        // Routes through NaviEvent so programmatic jumps update the bar, title and upgrade check
        // the same way a tap does.
        NaviEvent naviEvent = new NaviEvent();
        naviEvent.onEvent(index);
    }


    /**
     * 令牌 当连续按2次返回键的时候才允许退出
     */
    private int mBackKeyPressedTimes = 0;

    @Override
    public void onBackPressed() {
        // 拦截退出事件
        if (0 == mBackKeyPressedTimes) {
            // 提示信息
            T.showLong(Ac_main.this, "再按一次返回键退出牛牛福袋");
            // 更新令牌
            mBackKeyPressedTimes = 1;
            // 开启子线程 跑
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);     // 线程睡眠2秒钟
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Reset in finally so the window closes after two seconds even if the
                        // sleep is interrupted.
                        mBackKeyPressedTimes = 0;
                    }
                }
            }.start();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Shows the update dialog only when the prompt flag is "1" and the server version is newer.
     * User info is requested in every case, which is how the resultO chain continues when no
     * update is offered.
     */
    private void isShowUpGradeDialog(String ispromptUpdate, boolean isUpGrade, String upContext, String versionName, String isForceUpDate) {

        if (!TextUtils.isEmpty(ispromptUpdate)) {
            if (ispromptUpdate.equals("1") && isUpGrade) {
                isShowUoGrade = true;
                String installUrl = "https://download.app.example/xiazai/update.apk";

                showUpdataDialog(installUrl, upContext, versionName, isForceUpDate);

            }
        }
        pUser.userInfo(UserPref.getLoginKey(),UserPref.getUserId());

    }

    /**
     * Builds a notification with a custom layout showing the text and current time, under fixed id
     * 5270, so each call replaces the previous one. Tapping opens Ac_convs single-top, and the
     * added flags make it ongoing and not clearable by the user.
     */
    private void createNotification(String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        Intent i = new Intent(this, Ac_convs.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent1 = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(intent1);
        builder.setTicker("有新消息");
        builder.setSmallIcon(R.mipmap.appicon);
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notifycation_layout);

        contentView.setTextViewText(R.id.notify_text_02, content);

        String time = DateFormat.getTimeInstance().format(new Date()).toString();
        contentView.setTextViewText(R.id.notify_set, time);
        notification.contentView = contentView;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(5270, notification);
    }

    /**
     * Created on the main thread during construction, so messages from the background network
     * check are handled there, where dialogs may be shown.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            String title = "网络错误,请检查您的网络连接是否正常";
            T.newtPremissionDialog(title, Ac_main.this);
        }
    };

    /**
     * Collects four settings from an array of key/value objects; an entry that fails to parse is
     * skipped and its setting keeps its empty default.
     */
    private void upMethod(JSONArray upObject) {
        String versionName = "";
        String upContext = "";
        String isForceUpDate = "";
        String ispromptUpdate = "";
        for (int i = 0; i < upObject.length(); i++) {
            try {
                JSONObject jsonObject1 = upObject.getJSONObject(i);
                String key = jsonObject1.getString("key");
                if ("client.android.version.num".equals(key)) {
                    versionName = jsonObject1.getString("value");
                }
                if ("client.android.version.content".equals(key)) {
                    upContext = jsonObject1.getString("value");
                }
                if ("client.app.isForceUpdate".equals(key)) {
                    isForceUpDate = jsonObject1.getString("value");
                }
                if ("client.app.ispromptUpdate".equals(key)) {
                    ispromptUpdate = jsonObject1.getString("value");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionNamea = packageInfo.versionName;
            boolean isUpGrade;

            // Versions are compared as integers after removing the dots: server "2.1.0" becomes
            // 210 and installed "2.0.9" becomes 209, so 210 > 209 marks an upgrade.
            Integer newVerson = Integer.valueOf(versionName.replace(".", ""));
            Integer currentVersion = Integer.valueOf(versionNamea.replace(".", ""));
            if (newVerson > currentVersion) {
                isUpGrade = true;
            } else {
                isUpGrade = false;
            }

            isShowUpGradeDialog(ispromptUpdate, isUpGrade, upContext, versionName, isForceUpDate);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新版本信息 "client.android.version.num" upversionName
     * "client.android.version.content" upcontext "client.app.isForceUpdate"
     * isForceUpdate "client.app.ispromptUpdate"
     *
     * @param installUrl
     * @param upContext
     * @param versionName
     * @param isForceUpDate
     */
    public void showUpdataDialog(final String installUrl, String upContext, final String versionName, final String isForceUpDate) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null);
        final Dialog dialog = new Dialog(this, R.style.senddialog);
        TextView title_up = (TextView) view.findViewById(R.id.title_up);
        TextView sure_up1 = (TextView) view.findViewById(R.id.sure_up1);
        TextView cancle_up = (TextView) view.findViewById(R.id.cancle_up);
        final TextView sure_up = (TextView) view.findViewById(R.id.sure_up);
        if (isForceUpDate.equals("1")) {
            sure_up1.setVisibility(View.VISIBLE);
            cancle_up.setVisibility(View.GONE);
            sure_up.setVisibility(View.GONE);
        } else {
            sure_up1.setVisibility(View.GONE);
            cancle_up.setVisibility(View.VISIBLE);
            sure_up.setVisibility(View.VISIBLE);
        }
        title_up.setText(upContext);
        sure_up1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reuses the normal confirm handler so forced and optional updates take one
                // download path.
                sure_up.performClick();
            }
        });
        cancle_up.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                T.backgroundAlpha(Ac_main.this, 1f);
                if (isForceUpDate.equals("1")) {
                    System.exit(0);
                } else {
                    dialog.dismiss();
                    pUser.userInfo(UserPref.getLoginKey(),UserPref.getUserId());

                }
            }
        });
        sure_up.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                T.backgroundAlpha(Ac_main.this, 1f);
                dialog.dismiss();
                // Restores the dimming first, then hands the download of installUrl to
                // UpGradeUtils.
                UpGradeUtils.downFile(installUrl, Ac_main.this);
            }
        });
        // Dims the window behind the dialog; both buttons set it back to fully opaque.
        T.backgroundAlpha(this, 0.5f);
        dialog.setContentView(view);
        // Not cancelable, so the dialog closes only through its buttons.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 是否显示引导图
     */
    public void isShowGuide() {

        if (UserPref.getIndex().equals("1")) {
        }
    }
}
