/*
 * Sends the user's login, sign-up, profile, role, task and signature requests and routes each
 * reply to whichever view callback the caller supplied. Every request method fills the shared
 * parameter map from getParams(), adds its own fields and tags the call with a numeric request
 * type. handleResponse switches on that same number, parses the JSON reply with fastjson and
 * checks result == 1 before acting. Login replies store the login key and user id in UserPref. The
 * client-config reply always chains into the task-completion query.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.ITaskPoint;
import com.jaldelor.moumoulook.model.view.IUpdateUserView;
import com.jaldelor.moumoulook.model.view.IUserSign;
import com.jaldelor.moumoulook.model.view.IUserView;
import com.jaldelor.moumoulook.model.view.Itouxiang;
import com.jaldelor.moumoulook.model.view.IuserInfo;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.TaskPointBeans;
import com.jaldelor.moumoulook.model.vo.UpDataUserInfoBean;
import com.jaldelor.moumoulook.model.vo.UserInfo;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.model.vo.UserSigBeanS;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户
 */
public class PUser extends PBase {
    /**
     * Kept as a field because the cancel button's listener dismisses this same instance after
     * sethonorDialog has shown it.
     */
    private Dialog dialog;
    private ITaskPoint iTaskPoint;
    private IUserSign iUserSign;
    private IUpdateUserView updateUserView;
    private IuserInfo iuserInfo;
    private Itouxiang itouxiang;
    private  IUserView iUserView;

    /**
     * Binds to the activity's own VTInterface callbacks if it has them; none of the dedicated view
     * fields are set, so only the null-checked update and user-info replies reach it.
     */
    public PUser(Activity activity) {
        mActivity = activity;
        if (mActivity instanceof VTInterface) {
            mVtInterface = (VTInterface) mActivity;
        }
    }
    /**
     * For screens that receive config, task and signature replies. The activity is kept as
     * mVthInterface only when it implements VTHInterface, and the config reply is dropped
     * otherwise.
     */
    public PUser(Activity activity,ITaskPoint iTaskPoint,IUserSign iUserSign){
        if( activity instanceof VTHInterface){
            mVthInterface = (VTHInterface)activity;
        }
        mActivity=activity;
        this.iTaskPoint=iTaskPoint;
        this.iUserSign=iUserSign;
    }
    /**
     * Each of these single-view constructors sets one callback field and leaves the others null.
     * Replies whose handler does not null-check its field therefore expect the matching
     * constructor.
     */
    public PUser(Activity activity,IUserView iUserView){
        this.iUserView=iUserView;
        mActivity=activity;
    }
    public PUser(Activity activity, IuserInfo iuserInfo){
        this.iuserInfo=iuserInfo;
        mActivity=activity;
    }
    public PUser(Activity activity,IUpdateUserView updateUserView){
        this.updateUserView=updateUserView;
        mActivity=activity;
    }
    public PUser(Activity activity,Itouxiang itouxiang){

        this.itouxiang=itouxiang;
        mActivity=activity;
    }

    /**
     * 获取客户端配置
     */
    public void upGrade() {
        // The config reply (10086) also triggers taskPoint(), so a presenter built without an
        // ITaskPoint should not call this.
        doPost(10086, "https://api.example/sys/client/config", getParams(),false);
    }

    /**
     * 手机号登录 获取验证码
     */
    public void phoneLoginGetSmsCode(String phone) {
        // Empty input and input rejected by Utils.isMobileNO get the same toast, and no request is
        // sent in either case.
        if (TextUtils.isEmpty(phone)) {
            T.showShort(mActivity, "请核对您的手机号码");
        } else if (!Utils.isMobileNO(phone)) {
            T.showShort(mActivity, "请核对您的手机号码");
        } else {
            Map<String, String> params = getParams();
            params.put("phone", phone);
            doPost(1000163, "https://api.example/mine/v2/get/bind/smscode", params);
        }
    }

    /**
     * 手机号登录第一块 验证
     */
    public void phoneLoginVerification(String thirdUid, String uadetail, String platfType) {
        // The first step of third-party login. The reply (1000164) decides whether the account
        // logs in directly or must go through phoneLoginBindingPhone.
        Map<String, String> params = getParams();
        params.put("thirdUid", thirdUid);
        params.put("uadetail", uadetail);
        params.put("platfType", platfType);
        doPost(1000164, "https://api.example/mine/v2/login/validate", params);
    }

    /**
     * 手机号登录第二块 绑定手机号并登录
     */
    public void phoneLoginBindingPhone(String phone, String smsCode, String inviteCode, String uadetail, String thirdUid, String platfType, String password) {
        // Checks run in order and stop at the first failure with a toast. For example, smsCode
        // "123" passes the empty check but fails length < 4. A blank invite code is rejected, and
        // so is password "12345" because its length is 5 < 6. Only when every check passes is the
        // request posted.
        if (TextUtils.isEmpty(phone)) {
            T.showShort(mActivity, "请核对您的手机号码");
        } else if (!Utils.isMobileNO(phone)) {
            T.showShort(mActivity, "请核对您的手机号码");
        } else if (TextUtils.isEmpty(smsCode)) {
            T.showShort(mActivity, "请输入验证码");
        } else if (smsCode.length() < 4) {
            T.showShort(mActivity, "验证码不能少于4位");
        } else if (TextUtils.isEmpty(inviteCode)) {
            T.showShort(mActivity, "请输入邀请码");
        } else if (StringUtils.isBlank(password)) {
            T.showShort(mActivity, "请输入密码");
        } else if (password.length() < 6) {
            T.showShort(mActivity, "密码不能少于6位");
        } else {
            Map<String, String> params = getParams();
            params.put("phone", phone);
            params.put("smsCode", smsCode);
            params.put("inviteCode", inviteCode);
            // uadetail, thirdUid and platfType are not validated here; they are passed through as
            // given by the caller.
            params.put("uadetail", uadetail);
            params.put("thirdUid", thirdUid);
            params.put("platfType", platfType);
            params.put("password", password);
            doPost(1000165, "https://api.example/mine/v3/bind/phone", params);
        }
    }

    /**
     * 手机号登录
     */
    public void phoneLogin(String phone, String password) {
        // Same checks in order as the bind flow, except there is no SMS or invite code.
        if (TextUtils.isEmpty(phone)) {
            T.showShort(mActivity, "请输入手机号码");
        } else if (!Utils.isMobileNO(phone)) {
            T.showShort(mActivity, "请核对您的手机号码");
        } else if (StringUtils.isBlank(password)) {
            T.showShort(mActivity, "请输入密码");
        } else if (password.length() < 6) {
            T.showShort(mActivity, "密码不能少于6位");
        } else {
            Map<String, String> params = getParams();
            params.put("phone", phone);
            // The server key here is "passWord", while the bind request uses "password".
            params.put("passWord", password);
            doPost(10002, "https://api.example/mine/login", params);
        }
    }


    /**
     * 更新用户信息
     *
     * @param nickName 昵称
     * @param sex      性别
     * @param mine     mine
     */
    public void updataUserInfo(String nickName, int sex, int mine) {
        // sex and mine are sent as decimal strings, and the login key is read from UserPref at
        // call time.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("nickName", nickName);
        params.put("sex", String.valueOf(sex));
        params.put("mine", String.valueOf(mine));
        updataUserInfo(params);
    }

    /**
     * The overload lets callers send any field set. The reply is handled under request type 10019,
     * whichever overload is used.
     */
    public void updataUserInfo(Map<String, String> params) {
        doPost(10019, "https://api.example/mine/info/update", params);
    }

    /**
     * 查询用户信息
     *
     * @param loginKey 秘钥
     * @param userId   需要查询的用户ID
     */
    public void userInfo(String loginKey, String userId) {
        // On success (10023) the reply also refreshes the cached user, role and assets in
        // UserPref.
        Map<String, String> params = getParams();
        params.put("loginKey", loginKey);
        params.put("userId", userId);
        doGet(10023, "https://api.example/mine/info", params,false);
    }
    /*
    获取用户角色
     */
    public void queryUserIdentity(long userId){
        // Only an Itouxiang-built presenter should call this, because its reply is handed to
        // itouxiang without a null check.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        doGet(10081,"https://api.example/homepage/queryUserIdentity",params,false);
    }

    /**
     * 查询任务完成情况
     */
   public void taskPoint(){
       // Also called automatically from the config reply. Its result goes to iTaskPoint.
       Map<String,String> params =getParams();
       params.put("loginKey",UserPref.getLoginKey());
       doPost(10092,"https://api.example/task/hasFinishTask",params,false);

   }
    /**
     * 获取用户签名
     */
    public void getUserSign(){
        // The signature reply is passed to iUserSign, which is set only by the three-argument
        // constructor.
        Map<String,String> params=getParams();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(100114, UrlConstants.RequestURL.userSig, params,false);
    }

    /**
     * 添加当前用户
     */
    public void addUser(){
        // Reads nickname and avatar from the cached UserPref user, which the userInfo reply stores
        // through UserPref.setUser. That reply should have arrived before this is called.
        Map<String,String> params=getParams();
        params.put("loginKey",UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        params.put("nickName", UserPref.getUser().getNickName());
        params.put("avatar", UserPref.getUser().getAvatar());
        doGet(1000128, UrlConstants.RequestURL.addUser, params,false);
    }

    @Override
    void handleResponse(int requestType, String data) {
        // Each case matches the request-type number used by one request method above. Unknown
        // types fall through to default and are ignored.
        switch (requestType) {
            /**
             * 手机号登录
             */
            case 10002:
                UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                // Credentials are saved before iUserView is notified, so the view can rely on
                // UserPref when getUser(1, …) arrives.
                if (userInfo.getResult() == 1) {
                    UserPref.setLoginKey(userInfo.getLoginKey());
                    UserPref.setUserId(userInfo.getUserId());
                    //将此标志修改为非第一次登陆
                    AppPref.setFirst(1);
                    iUserView.getUser(1,userInfo);
                } else {
                    //错误码 100103 时弹出提示对话框
                    if (userInfo.getErrorCode() == 100103) {
                        // Only error code 100103 takes this path. Every other failure shows the
                        // server's error message as a toast.
                        sethonorDialog();
                    } else {
                        Toast.makeText(MoAplication.sContext, userInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            /**
             * 手机号登录获取验证码
             */
            case 1000163:
                BaseBean bloginGetSmsCode=JSON.parseObject(data,BaseBean.class);
                if(bloginGetSmsCode.getResult()==1){

                    // Forwards the invite code returned alongside the SMS request to the view.
                    iUserView.setCode(bloginGetSmsCode.getResult(),bloginGetSmsCode.getInviteCode());
                }else{
                    Toast.makeText(MoAplication.sContext, bloginGetSmsCode.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            /**
             * 第三方登录校验
             */
            case 1000164:
                UserInfo user =JSON.parseObject(data, UserInfo.class);
                // The same reply is parsed twice: as UserInfo for the login data and as BaseBean
                // for result and state.
                BaseBean bloginVerification=JSON.parseObject(data,BaseBean.class);
                if(bloginVerification.getResult()==1){
                    // State 1 hands the user to the view as kind 3 without storing credentials.
                    // Any other state stores the login key and user id, then reports kind 2.
                    if(bloginVerification.getState()==1){

                       iUserView.getUser(3,user);
                   }else {
                        UserPref.setLoginKey(user.getLoginKey());
                       UserPref.setUserId(user.getUserId());
                       //将此标志修改为非第一次登陆
                       AppPref.setFirst(1);
                       iUserView.getUser(2,user);
                   }
                }else{
                    Toast.makeText(MoAplication.sContext, bloginVerification.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            /**
             * 第三方登录绑定手机号
             */
            case 1000165:
                // Success of the bind step stores credentials the same way as password login, then
                // reports kind 4.
                UserInfo userInfo1 = JSON.parseObject(data, UserInfo.class);
                if (userInfo1.getResult() == 1) {
                    UserPref.setLoginKey(userInfo1.getLoginKey());
                    UserPref.setUserId(userInfo1.getUserId());
                    //将此标志修改为非第一次登陆
                    AppPref.setFirst(1);
                    iUserView.getUser(4,userInfo1);
                } else {
                    Toast.makeText(MoAplication.sContext, userInfo1.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            /**
             * 更新用户
             */
            case 10019:
                // Result 1 and result 2 both notify every registered view with the same bean.
                // Result 2 additionally shows the once-per-day toast.
                UpDataUserInfoBean upDataUserInfoBean = JSON.parseObject(data, UpDataUserInfoBean.class);
                if (upDataUserInfoBean.getResult() == 1) {
                    if (mVthInterface != null) {
                        mVthInterface.resultT(10019, upDataUserInfoBean);
                    }
                    if (mVtInterface != null) {
                        mVtInterface.resultT(upDataUserInfoBean);
                    }
                    if (updateUserView != null) {
                        updateUserView.getUserInfoUpdate(upDataUserInfoBean);
                    }
                } else if(upDataUserInfoBean.getResult()==2){
                    T.showShort(mActivity,"一天之内只能修改一次");
                    if (mVthInterface != null) {
                        mVthInterface.resultT(10019, upDataUserInfoBean);
                    }
                    if (mVtInterface != null) {
                        mVtInterface.resultT(upDataUserInfoBean);
                    }
                    if (updateUserView != null) {
                        updateUserView.getUserInfoUpdate(upDataUserInfoBean);
                    }
                }else {
                    // The remaining results toast only for the three listed error codes. Any other
                    // error code gives no feedback.
                    if (upDataUserInfoBean.getErrorCode() == 500008) {
                        T.showShort(mActivity, "昵称已存在,请重新填写");
                    }
                   if(upDataUserInfoBean.getErrorCode()==800009)
                   {
                       T.showShort(mActivity, "修改失败");
                   }
                    if (upDataUserInfoBean.getErrorCode() == 100001) {
                        T.showShort(mActivity, "信息不完整");
                    }
                }
                break;
            /**
             * 查询用户信息
             */
            case 10023:
                // The user, role and assets are cached in UserPref before any view is told, and
                // only when result is 1.
                UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                if (userInfoBean.getResult() == 1) {
                    UserPref.setUser(userInfoBean.getUser());
                    UserPref.setRloe(userInfoBean.getUser().getRole());
                    UserPref.setAssets(userInfoBean.getAssets());
                    if (mVthInterface != null) {
                        mVthInterface.resultO(10023, userInfoBean);
                    }
                    if (mVtInterface != null) {
                        mVtInterface.resultO(userInfoBean);
                    }
                    if (iuserInfo != null) {
                        iuserInfo.getUserInfos(userInfoBean.getUser());
                        iuserInfo.getUserAssets(userInfoBean.getAssets());
                    }
                }
                break;
            /**
             * 查询用户身份
             */
            case 10081:
              QueryUserInfoBean queryUserInfoBean=JSON.parseObject(data,QueryUserInfoBean.class);
                if(queryUserInfoBean.getResult()==1){
                    // The user object is handed to itouxiang directly. This case assumes the
                    // presenter was built with the Itouxiang constructor.
                    itouxiang.ITouxiangResult(queryUserInfoBean.getUserVo());
                }

                break;
            case 10086:
                try {
                    // The org.json parser is used here instead of fastjson, so a malformed reply
                    // raises JSONException, which is caught below.
                    JSONObject jsonObject = new JSONObject(data);
                    int code=jsonObject.getInt("result");
                    if(code==1){
                        JSONArray jsonArray=jsonObject.getJSONArray("configList");
                        if (mVthInterface != null) {
                            // configList reaches the view only through mVthInterface and only when
                            // result is 1.
                            mVthInterface.resultB(10086, jsonArray);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    Log.e("PUser", "111"  );
                    // Placed in finally, so the task query runs after every config reply, whether
                    // it parsed or not.
                    taskPoint();
                }
                break;
            case  10092:
                TaskPointBeans taskPointBeans=JSON.parseObject(data,TaskPointBeans.class);
                Log.e("PUser","taskPointBeans"+taskPointBeans.toString());
                // Data is passed to iTaskPoint only when result is 1.
                if(taskPointBeans.getResult()==1){
                    iTaskPoint.pointData(taskPointBeans.getData());
                }
                break;
            case 100114:
                UserSigBeanS userSigBeanS = JSON.parseObject(data, UserSigBeanS.class);
                if (userSigBeanS.getResult() == 1) {
                    // Only the signature string from the reply's data object is passed on.
                    iUserSign.getUserSign(userSigBeanS.getData().getUserSig());
                }
                break;
            default:
                break;
        }
    }

    @Override
    void handleError(String msg, int type) {

    }
    /**
     * 弹出提示对话框：确认拨打客服电话，取消关闭当前页面
     */
    private void sethonorDialog() {
       // The dialog appears only while AppPref.getIsFirstIntoMain() is false. Otherwise the error
       // code gets no message at all.
       if (!AppPref.getIsFirstIntoMain()){
           dialog = new Dialog(mActivity, R.style.senddialog);
           View viewview = LayoutInflater.from(mActivity).inflate(
                   R.layout.weigui_dialog, null);
           dialog.setContentView(viewview);
           // The activity background is dimmed to 30% alpha while the dialog is up.
           T.backgroundAlpha(mActivity, 0.3f);
           Button btn_queren = (Button) viewview.findViewById(R.id.btn_queren111);
           Button btn_quxiao = (Button) viewview.findViewById(R.id.btn_quxiao111);
           btn_queren.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                           .parse("tel:4000000000"));
                   // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task. The dialog stays
                   // open after confirming.
                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   mActivity.startActivity(intent);

               }
           });
           btn_quxiao.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Cancelling closes the dialog and also finishes the hosting activity.
                   dialog.dismiss();
                   mActivity.finish();
               }
           });
           dialog.show();
       }
    }
}
