/*
 * Loads home page and personal info and performs online redemption, reporting replies to a
 * VTHInterface or a ResultCallBack depending on the constructor used. Replies for 10039 and 10023
 * go only to mVthInterface, while 10078 goes to whichever callback is non-null. A successful
 * profile load writes the user and assets into UserPref before the view is notified.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.HexiaoBean;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;

import java.util.Map;

public class PPerson extends PBase {
    /**
     * Use this constructor for searchGeneralize and getUserInfo, because their replies are
     * delivered only through mVthInterface.
     */
    public PPerson(Activity mActivity, VTHInterface mVthInterface) {
        super();
        this.mActivity = mActivity;
        this.mVthInterface = mVthInterface;
    }

    public PPerson(Activity mActivity, ResultCallBack mResultCallBack) {
        super();
        this.mActivity = mActivity;
        this.resultCallBack = mResultCallBack;
    }

    /**
     * 首页信息
     */
    public void searchGeneralize(boolean isProDialog) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The caller's isProDialog flag is passed straight through as doGet's last argument; the
        // other requests here pass a fixed value or none.
        doGet(10039, "https://api.gateway.example/homepage/shopInfo", params, isProDialog);
    }

    /**
     * 个人信息
     */
    public void getUserInfo(String loginKey, String userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", loginKey);
        params.put("userId", userId);
        doGet(10023, "https://api.gateway.example/mine/info", params, false);
    }

    /**
     * 联网核销
     */
    public void hexiao(String advertId,String userLoginKey) {
        Map<String, String> params = getParams();
        // Two keys travel together: loginKey carries the userLoginKey argument, and
        // businessLoginKey is read from UserPref.
        params.put("loginKey", userLoginKey);
        params.put("advertId", advertId);
        params.put("businessLoginKey", UserPref.getLoginKey());
        doGet(10078, "https://api.gateway.example/social/useUserBusinessCoupon", params);
    }

    @Override
    void handleResponse(int requestType, String data) {
        switch (requestType) {
            case 10039:
                HomePageBean homePageBean = JSON.parseObject(data, HomePageBean.class);
                // The home page bean is forwarded without checking its result field.
                mVthInterface.resultT(requestType, homePageBean);
                break;
            case 10023:
                // Any exception from parsing, from UserPref or from the callback is caught and
                // ends this case with no further action.
                try {
                    UserInfoBean userInfoBean = JSON.parseObject(data, UserInfoBean.class);
                    if (userInfoBean.getResult() == 1) {

                        // UserPref is updated first, so the stored user and assets are already
                        // current when resultO runs.
                        UserPref.setUser(userInfoBean.getUser());
                        UserPref.setAssets(userInfoBean.getAssets());

                        mVthInterface.resultO(requestType, userInfoBean);
                    } else {
                        // Error code 100101 calls logout() and 100103 calls yichang(). Any other
                        // error code produces no action.
                        if (userInfoBean.getErrorCode() == 100101)
                            logout();
                        else if (userInfoBean.getErrorCode() == 100103)
                            yichang();
                    }
                } catch (Exception e) {
                }
                break;
            case 10078:
                HexiaoBean hexiaoBean = JSON.parseObject(data, HexiaoBean.class);
                // This case does not check result. Any reply whose error code is not 100101 is
                // delivered, so receivers must inspect the HexiaoBean themselves.
                if (hexiaoBean.getErrorCode() == 100101)
                    logout();
                else {
                    if (mVthInterface != null)
                        mVthInterface.resultB(requestType, hexiaoBean);
                    if (resultCallBack != null)
                        resultCallBack.result(requestType, hexiaoBean);
                }
                break;
        }
    }


    @Override
    void handleError(String msg, int type) {

    }
}
