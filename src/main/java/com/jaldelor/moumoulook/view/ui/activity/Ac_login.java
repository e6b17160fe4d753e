/*
 * Runs the login screen with two ways in. One is a phone-and-password login sent through PUser.
 * The other is QQ, WeChat or Weibo sign-in through Auth, whose onComplete callback pulls a
 * platform id from the returned map and sends it to PUser for checking. Results come back through
 * getUser, which either records the login source and opens Ac_main or, for type 3, opens phone
 * binding with the saved uid and indexType. The auth buttons must set index and indexType before
 * the callback arrives, since onComplete reads both. initData also starts a one-shot location
 * lookup whose parsed result goes into UserPref.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mobstat.StatService;
import com.jaldelor.atuonavisdk.location.LocationUtils;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityLoginBinding;
import com.jaldelor.moumoulook.model.view.IRegisterView;
import com.jaldelor.moumoulook.model.view.IUserView;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.UserInfo;
import com.jaldelor.moumoulook.presenter.PRegister;
import com.jaldelor.moumoulook.presenter.PUser;
import com.jaldelor.moumoulook.utils.NetUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;
import com.jaldelor.umsdk.auth.utils.Auth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class Ac_login extends Ac_base implements IUserView, UMAuthListener, IRegisterView {

    private ActivityLoginBinding loginBinding;
    /**
     * Platform chosen by the last auth tap (1 QQ, 2 WeChat, 3 Weibo); getAuthInfo uses it to pick
     * which map key holds the id.
     */
    private int index;
    /**
     * Tap times in ms: oldTime for QQ, lastTime for WeChat, beforeTime for Weibo, oldTimeLogin for
     * phone login; each starts at 0, so the first tap passes the 3000 ms check.
     */
    private long oldTime, oldTimeLogin, lastTime, beforeTime;
    private PUser pUser;
    /**
     * Request code for the forgot-password screen; onActivityResult matches it to read the phone
     * back.
     */
    public final int FINDPWD = 17;
    private UserVM userVM = new UserVM();
    private PRegister pRegister;
    /**
     * Login type sent to the server with the uid and passed on to phone binding: 2 for QQ, 3 for
     * WeChat, 4 for Weibo.
     */
    private int indexType;
    /**
     * Platform id from the last auth callback; it stays empty until onComplete runs.
     */
    private String uid = "";
    /**
     * True means the next tap on the eye toggle hides the password; false means it shows it.
     */
    private boolean isChecked = true;

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    public void initData() {
        // Everything below, and the listeners, use loginBinding, so the layout is bound first.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        User user = UserPref.getUser();

        // Prefills the phone field from the stored user, skipping a null user or a blank phone.
        if (user != null) {
            String phone = user.getPhone();
            if (StringUtils.isNotBlank(phone)) {
                userVM.setPhone(phone);
            }
        }

        userVM.setExtras("获取验证码");
        // Lets the send-code button be tapped until the countdown disables it.
        userVM.setEnable(true);

        loginBinding.setRegister(userVM);

        pUser = new PUser(this, this);
        pRegister = new PRegister(this, this);

        WXAPIFactory.createWXAPI(this, null).registerApp("YOUR_WECHAT_APP_ID");

        LocationUtils.initLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 marks a good fix; any other fix is ignored and location keeps
                    // running.
                    if (aMapLocation.getErrorCode() == 0) {
                        String addr = LocationUtils.getLocationStr(aMapLocation, Ac_login.this);

                        if (StringUtils.isNotBlank(addr)) {
                            String[] LocationArr = addr.split(",");
                            // The address is used only when it has exactly six comma-separated
                            // parts: province, city, district, longitude, latitude, then the value
                            // passed to setDw and setMineDw.
                            if (6 == LocationArr.length) {
                                String l = getLocation(LocationArr[1], LocationArr[2]);
                                UserPref.setLocationLocal(l);
                                UserPref.setProvinceLocal(LocationArr[0]);
                                UserPref.setCityLocal(LocationArr[1]);
                                UserPref.setDistrictLocal(LocationArr[2]);
                                UserPref.setLongitude(LocationArr[3]);
                                UserPref.setLatitude(LocationArr[4]);
                                UserPref.setDw(LocationArr[5]);
                                UserPref.setMineDw(LocationArr[5]);
                                Utils.areaTransfer(Ac_login.this);
                            }
                            // Location stops after any non-blank address, even one without six
                            // parts, so no later fix is handled.
                            destroyLocation();
                        }
                    }
                }
            }
        });
    }

    /**
     * Drops one trailing 市 from the city and one trailing 区 from the district, then joins them
     * with a space; e.g. "A市" and "B区" give "A B", while "B县" stays whole. An empty argument makes
     * substring throw StringIndexOutOfBoundsException.
     */
    public static String getLocation(String city, String distinct) {
        String substringcity = city.substring(city.length() - 1);
        String substringdistinct = distinct.substring(distinct.length() - 1);
        String mcity, mdistinct;
        if (substringcity.equals("市")) {
            mcity = city.substring(0, city.length() - 1);
        } else {
            mcity = city;
        }
        if (substringdistinct.equals("区")) {
            mdistinct = distinct.substring(0, distinct.length() - 1);
        } else {
            mdistinct = distinct;
        }
        return mcity + " " + mdistinct;
    }

    @Override
    protected void onDestroy() {
        // Cancels the code countdown so onTick and onFinish stop writing to userVM once the screen
        // is gone.
        countDownTimer.cancel();
        destroyLocation();
        super.onDestroy();
    }

    private void destroyLocation() {
        // Stopping runs on a new thread, so this returns before LocationUtils has stopped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("main", "Frag_home destroyLocation..");
                LocationUtils.destoryLocation();
            }
        }).start();
    }

    @Override
    public void initListener() {
        loginBinding.phone.addMoTextWatcher(textWatcher);
        loginBinding.pwd.addMoTextWatcher(textWatcher);

        T.noInputInhibit(loginBinding.pwd, 15);

        loginBinding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches move the cursor to the end, because changing the transformation
                // method can reset the selection.
                if (isChecked) {
                    loginBinding.pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isChecked = false;
                    loginBinding.eyes.setBackgroundResource(R.mipmap.icon_password_close);

                    //设置光标位置
                    loginBinding.pwd.setSelection(loginBinding.pwd.getText().length());
                } else {
                    loginBinding.pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isChecked = true;

                    loginBinding.eyes.setBackgroundResource(R.mipmap.icon_password_visible);
                    //设置光标位置
                    loginBinding.pwd.setSelection(loginBinding.pwd.getText().length());
                }
            }
        });
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Copies typed text into userVM by view id; the password field also reports here but has no
     * case, so onLogin reads its text straight from the view.
     */
    private MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(final View v, CharSequence text) {
            switch (v.getId()) {
                case R.id.phone://手机号码
                    userVM.setPhone(String.valueOf(text));
                    break;
                case R.id.smsCode://短信验证码
                    userVM.setSmsCode(String.valueOf(text));
                    break;
                case R.id.inviteCode://邀请码
                    userVM.setInviteCode(String.valueOf(text));
                    break;
            }
        }
    };

    /**
     * Clears the auth-login flag so later steps treat this as a phone login. The request is sent
     * only when more than 3000 ms have passed since oldTimeLogin, which only the else branch
     * writes, so every tap sends it.
     */
    public void onLogin(View view) {
        UserPref.setIsFromAuthLogin(false);
        long timeLogin = System.currentTimeMillis();

        if (timeLogin - oldTimeLogin > 3000) {
            pUser.phoneLogin(loginBinding.phone.getText().toString().trim(), loginBinding.pwd.getText().toString().trim());
        } else {
            oldTimeLogin = timeLogin;
        }
    }

    /**
     * Starts QQ auth at most once per 3000 ms; index 1 picks the uid key and indexType 2 is sent
     * to the server.
     */
    public void qqAuth(View view) {
        long timeQQ = System.currentTimeMillis();
        if (timeQQ - oldTime > 3000) {
            Auth auth = Auth.init(this);
            auth.AddAuth(this, 1, this);
            index = 1;
            indexType = 2;
            oldTime = timeQQ;
            MobclickAgent.onEvent(this, "Login_ThirdPartLogin_QQ");
            StatService.onEvent(this, "Login_ThirdPartLogin_QQ", "使用QQ进行三方登录", 1);
        }
    }

    /**
     * Unlike QQ and Weibo, WeChat sets the auth-login flag in UserPref before starting.
     */
    public void weiXinAuth(View view) {
        long timeWeiXin = System.currentTimeMillis();
        if (timeWeiXin - lastTime > 3000) {
            UserPref.setIsFromAuthLogin(true);
            Auth auth = Auth.init(this);
            auth.AddAuth(this, 2, this);
            index = 2;
            indexType = 3;
            lastTime = timeWeiXin;
            MobclickAgent.onEvent(this, "Login_ThirdPartLogin_WeChat");
            StatService.onEvent(this, "Login_ThirdPartLogin_WeChat", "使用微信进行三方登录", 1);
        }
    }

    public void sinaAuth(View view) {
        long time3 = System.currentTimeMillis();
        // Weibo also refuses to start once the activity is finishing.
        if (time3 - beforeTime > 3000 && !isFinishing()) {
            Auth auth = Auth.init(this);
            auth.AddAuth(this, 3, this);
            index = 3;
            indexType = 4;
            beforeTime = time3;
            MobclickAgent.onEvent(this, "Login_ThirdPartLogin_WeiBo");
            StatService.onEvent(this, "Login_ThirdPartLogin_WeiBo", "使用微博进行三方登录", 1);
        }
    }

    @Override
    public void getUser(int type, UserInfo userInfo) {
        if (type == 1) {
            saveInfo(0);
        } else if (type == 2) {
            saveInfo(1);
        } else if (type == 3) {
            Intent intent = new Intent(this, Ac_BindRegisterPhone.class);

            intent.putExtra("uid", uid);
            intent.putExtra("indexType", indexType + "");
            Log.e("uid", uid);
            Log.e("indexType", indexType + "");
            startActivity(intent);
        }
    }

    /**
     * Stores the login source, then opens Ac_main, forwarding a non-blank from extra this screen
     * was started with. It finishes so that Back does not return to login.
     */
    private void saveInfo(int type) {
        UserPref.setLoginFrom(type);

        String from = getIntent().getStringExtra("from");
        Intent intent = new Intent(this, Ac_main.class);
        if (StringUtils.isNotBlank(from)) {
            intent.putExtra("from", from);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped for both branches.
        if (resultCode == Activity.RESULT_OK) {
            if (FINDPWD == requestCode) {
                String phone = data.getStringExtra("phone");
                userVM.setPhone(phone);
                loginBinding.setRegister(userVM);
            } else {
                // Any other request code is handed to Auth so the platform SDK can finish its
                // sign-in flow.
                Auth auth = Auth.init(this);
                auth.addOnActivityResult(this, requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // only the keys are logged; the values hold access tokens
        Log.e("Authdata", data.keySet().toString());
        // The index from the last auth tap picks the key; if the map lacks it, uid becomes null.
        uid = getAuthInfo(data, index);
        pUser.phoneLoginVerification(uid, Build.MODEL, indexType + "");
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }


    /**
     * Returns the uid entry for index 1 or 3 and the unionid entry for 2; any other index returns
     * an empty string.
     */
    public String getAuthInfo(Map<String, String> data, int index) {
        String value = "";
        if (!TextUtils.isEmpty(data.toString())) {
            switch (index) {
                case 1:
                    value = data.get("uid");
                    break;

                case 2:
                    value = data.get("unionid");
                    break;

                case 3:
                    value = data.get("uid");
                    break;

                default:
                    break;
            }
        }
        return value;
    }

    @Override
    public void setCode(int code) {

    }

    /**
     * Called when the SMS code request succeeds; shows a toast and starts the 60 s countdown.
     */
    @Override
    public void setCode(int code, String message) {
        showToastShort("短信发送成功");
        start();
    }

    /**
     * 60000 ms countdown with 1000 ms ticks. Each tick disables the code button and shows whole
     * seconds left, e.g. 42500 ms shows "42s". onFinish restores the label and enables the button
     * again.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            userVM.setEnable(false);
            userVM.setExtras(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            userVM.setExtras(getString(R.string.string_code));
            userVM.setEnable(true);
        }
    };

    private synchronized void start() {
        countDownTimer.start();
    }


    public void findPwd(View view) {
        Intent intent = new Intent(this, Ac_forget_pwd.class);
        intent.putExtra("from", "Ac_login");
        // Started for a result so that onActivityResult can fill in the phone entered there.
        startActivityForResult(intent, FINDPWD);
    }

    public void register(View view) {
        startActivity(new Intent(Ac_login.this, Ac_register.class));
    }

    @Override
    public void setRegister(UserInfo info) {
        UserPref.setLoginFrom(1);
        Intent intent = new Intent(this, Ac_main.class);
        startActivity(intent);
        finish();
    }

    /**
     * Bound to the thread that builds the activity, so the no-network dialog is shown there even
     * though onResume's check runs in the background.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            String errorMessage = "网络错误,请检查您的网络连接是否正常";
            T.newtPremissionDialog(errorMessage, Ac_login.this);
        };
    };

    @Override
    public void onResume() {
        super.onResume();
        // Waits 1000 ms, then checks the network off the UI thread and posts to mHandler when
        // either check fails; every resume starts a new check.
        new Thread() {
            public void run() {
                try {
                    sleep(1000);
                    boolean isNetWorkAvailable = NetUtils.isNetWorkAvailable(Ac_login.this);
                    boolean isNetworkConnected = NetUtils.isNetworkConnected(Ac_login.this);
                    if (isNetWorkAvailable && isNetworkConnected) {
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            };
        }.start();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
