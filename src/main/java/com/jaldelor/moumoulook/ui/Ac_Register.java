/*
 * Runs the registration screen, where the user asks for an SMS code for a phone number and then
 * submits that code with a password and an optional invite code. Clicks reach setOnEvent through
 * the xUtils @Event binding. The code button calls getCode, a GET request; a status of 1 starts a
 * one-second countdown on the handler, with the shared time field counting the seconds. The
 * register button checks the fields in order and then calls UserRegister, a POST request. On
 * success it stores the login key, user id and phone, opens the profile screen and finishes this,
 * the login and the welcome activities.
 */
package com.jaldelor.moumoulook.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.logo.Ac_Welcome;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_register)
public class Ac_Register extends BaseActivity {
    /**
     * Set in onCreate to the newest instance. Nothing in this class clears it.
     */
    public static Ac_Register ac_register;
    /**
     * 电话注册号码
     */
    @ViewInject(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    /**
     * 验证码文本
     */
    @ViewInject(R.id.edit_smsCode)
    EditText edit_smsCode;
    /**
     * 获取验证码按钮
     */
    @ViewInject(R.id.btn_getcode)
    Button btn_getcode;
    /**
     * 设置密码输入框
     */
    @ViewInject(R.id.edit_passWord)
    EditText edit_passWord;
    /**
     * 注册按钮
     */
    @ViewInject(R.id.btn_register)
    Button btn_register;
    /**
     * Sent as inviteCode even when empty; only the phone, code and password fields are required.
     */
    @ViewInject(R.id.et_inviteCode)
    EditText et_inviteCode;
    /**
     * Shown when the layout background is tapped and hidden when any of the four input fields is
     * tapped.
     */
    @ViewInject(R.id.iv_niuniu2)
    ImageView iv_niuniu2;
    /**
     * 存放请求参数的Hashmap
     */
    HashMap<String,String> map;
    /**
     * 数字 计时60秒
     */
    int time = 60;
    /**
     * hendler获取验证码计时、提示信息等
     */
    Handler handler = new Handler(){
        // Message 1 is one countdown tick and message 2 ends the countdown. From time=60 the
        // button shows "60秒", time drops to 59 and another tick is queued for one second later. At
        // the tick showing "1秒" time becomes 0, so both message 1 and message 2 are queued for one
        // second later. Message 1 is queued first and runs first. There the time>0 test fails and
        // it only disables the button. Message 2 then resets time to 60 and enables the button
        // again.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 2:
                    time = 60;
                    btn_getcode.setBackgroundResource(R.drawable.btn_login);
                    btn_getcode.setText("再次获取");
                    btn_getcode.setEnabled(true);
                    break;
                case 1:
                    Log.e("111", "111");
                    btn_getcode.setEnabled(false);
                    btn_getcode.setBackgroundResource(R.drawable.no);
                    Log.e("222", "222");
                    if(msg.what==1 && time>0){
                            btn_getcode.setText(time+"秒");
                            time--;
                            handler.sendEmptyMessageDelayed(1,1000);
                            // Checked after the decrement, so this is reached on the tick that
                            // displayed "1秒".
                            if(time==0){
                                handler.sendEmptyMessageDelayed(2,1000);
                            }
                    }
                    break;
            }
        }
    };

    /**
     * 监听事件
     * @param v
     */
    @Event({ R.id.ll_back_login,
                R.id.linearLayout_register,
                R.id.et_inviteCode,
                R.id.edit_phoneNumber,
                R.id.edit_smsCode,
                R.id.btn_getcode,
                R.id.edit_passWord,
                R.id.btn_register,
                R.id.moumouxieyi
    })
       private void setOnEvent(View v){
        // Each case either finishes, toggles the hint image, opens the agreement screen or starts
        // a request. Validation failures return early with a toast.
        switch (v.getId()){
            case R.id.ll_back_login:
                finish();
                break;
            case R.id.linearLayout_register:
                iv_niuniu2.setVisibility(View.VISIBLE);
                break;
            case R.id.edit_phoneNumber:
                iv_niuniu2.setVisibility(View.GONE);
                edit_phoneNumber.setFocusable(true);
                break;
            case R.id.edit_smsCode:
                iv_niuniu2.setVisibility(View.GONE);
                break;
            /**
             * 获取验证码button点击事件
             */
            case R.id.btn_getcode:
                // The map is rebuilt on each click, so nothing is carried over from an earlier
                // click or from a registration attempt.
                map = new HashMap<String,String>();
                map.put("phone", edit_phoneNumber.getText().toString());
                // Only an empty phone field is rejected here; the number's format is left to the
                // server's reply.
                if(edit_phoneNumber.getText().toString().equals("")){
                    showToastShort("请输入电话号码");
                    return;
                }else{
                    getCode(map);
                }
                break;
            case R.id.et_inviteCode:
                iv_niuniu2.setVisibility(View.GONE);
                break;
            /**
             * 密码输入框点击事件
             */
            case R.id.edit_passWord:
                iv_niuniu2.setVisibility(View.GONE);
                break;
            /**
             * 注册按钮事件
             */
            case R.id.btn_register:
                 // Checks run in a fixed order (phone, code, password), and only the first missing
                 // field is reported.
                 map = new HashMap<String,String>();
                    if(TextUtils.isEmpty(edit_phoneNumber.getText().toString())){
                        showToastShort("请输入电话号码");
                        return;
                    }else{
                      map.put("phone",edit_phoneNumber.getText().toString());
                    }
                    if(TextUtils.isEmpty(edit_smsCode.getText().toString())){
                        showToastShort("请输入验证码");
                        return;
                    }else{
                        map.put("smsCode", edit_smsCode.getText().toString());
                    }
                if(TextUtils.isEmpty(edit_passWord.getText().toString())){
                    showToastShort("请设置密码");
                    return;
                }else{
                    // More than 5 characters means at least 6. A 5-character password reaches the
                    // "密码最少6位" toast and sends no request.
                    if(edit_passWord.getText().toString().length() > 5){
                        map.put("passWord",edit_passWord.getText().toString());
                        map.put("inviteCode",et_inviteCode.getText().toString());
                        UserRegister(map);
                    }else{
                        showToastShort("密码最少6位");
                    }
                }
                break;
                    case R.id.moumouxieyi:
                        openActivity(Ac_Yhxy.class);
                        break;
            }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac_register = this;
    }

    /**
     * method 获取短信验证码
     */
    public void getCode(HashMap<String,String> map){
        // Same map-to-params helper as UserRegister, but sent as GET to the phonecheck address.
        final RequestParams params  = getparams(map,UrlCentre.phonecheck);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("getCode",result);
                try {
                    JSONObject o = new JSONObject(result);
                   // getInt fails on a missing or non-numeric field. That JSONException is only
                   // printed, so the user sees no toast and no countdown starts.
                   int status = o.getInt("result");//0 发送失败，1为发送成功，2为该手机已注册摩摩用户
                    switch(status){
                        case 0:
                            Toast.makeText(Ac_Register.this,"短信发送失败",Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            Toast.makeText(Ac_Register.this,"短信发送成功",Toast.LENGTH_SHORT).show();
                            // Only a confirmed send starts the countdown, so the button stays
                            // enabled after a failure or an "already registered" reply.
                            countDown();
                            break;
                        case 2:
                            Toast.makeText(Ac_Register.this,"该手机已注册",Toast.LENGTH_SHORT).show();
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure shows a message, and the button stays enabled.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(Ac_Register.this,"网络错误，请重试",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
    /**
     * 注册请求连接
     * 请求参数： phone  smsCode  passWord  inviteCode
     * 请求结果返回： result,0注册失败，1为注册成功，2为该手机已注册摩摩用户,loginKey(为注册成功的对应key)，userID
     */
    public void UserRegister(HashMap<String,String> map){
        RequestParams  params = getparams(map,UrlCentre.register);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // 响应中含有loginKey，不输出完整内容
                Log.e("注册","onSuccess");
                try {
                    JSONObject o = new JSONObject(result);
                    // Read as a string, so the server's numeric 1 arrives here as "1". Any value
                    // other than "0", "1" or "2" does nothing.
                    String rs = o.getString("result");
                    switch (rs){
                        case "0":
                            Toast.makeText(Ac_Register.this,"注册失败",Toast.LENGTH_SHORT).show();
                            break;
                        case "1":
                            //注册成功，保存uid,填写用户信息
                            String lk  =  o.getString("loginKey");
                            // The login key is saved before userId is read. If userId is missing,
                            // the key is still stored and the JSONException skips the toast, the
                            // navigation and the finish calls.
                            setUidData(lk);
                            setuserId(o.getString("userId"));
                            Toast.makeText(Ac_Register.this,"注册成功",Toast.LENGTH_SHORT).show();
                            openActivity(Ac_RegisterInfo.class);
                            // The phone is read from the field before finish() so the value the
                            // user registered with is stored.
                            setphone(edit_phoneNumber.getText().toString());
                            finish();
                            // Relies on both static references having been set by earlier screens.
                            // If either is null this throws, after this activity has already been
                            // finished.
                            Ac_Login.ac_login.finish();
                            Ac_Welcome.ac_welcome.finish();
                            MobclickAgent.onEvent(Ac_Register.this.getApplicationContext(), "regist");
                            break;
                        case "2":
                            Toast.makeText(Ac_Register.this,"该手机已注册",Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Unlike getCode, a failed registration request is only logged, and the user gets no
            // message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("result","onError");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("result","onCancelled");
            }

            @Override
            public void onFinished() {
                Log.e("result","onFinished");
            }
        });
    }

    /**
     * 发送验证码倒计时hendler
     */
    private void countDown() {
        // Sent without delay, so the first "60秒" shows at once and the handler queues the later
        // ticks itself.
        handler.sendEmptyMessage(1);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics SDK can time how long this
        // screen is in the foreground.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
