/*
 * Loads the merchant's coupon list and redeems a user's coupon, each as a GET tagged with a
 * request code. handleResponse parses the reply and reports to the VTInterface given at
 * construction, calling logout() when the error code is 100101.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.CouponManageBeans;
import com.jaldelor.moumoulook.model.vo.HexiaoBean;

import java.util.Map;

/**
 * 优惠券管理
 */

public class PcouponManage extends PBase {
    public PcouponManage(Activity activity, VTInterface vtInterface) {
        mVtInterface = vtInterface;
        mActivity = activity;
    }

    //优惠券管理
    public void getCouponManage(int begin) {
        Map<String, String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("begin", String.valueOf(begin));
        doGet(10076, "https://gateway.example/social/selectBusinessCouponManage", map);
    }

    //核销
    public void hexiao(String advertId, String userLoginKey) {
        Map<String, String> map = getParams();
        // loginKey here is the coupon holder's key passed in by the caller; the merchant's own key
        // goes under businessLoginKey.
        map.put("loginKey", userLoginKey);
        map.put("advertId", advertId);
        map.put("businessLoginKey", UserPref.getLoginKey());
        doGet(10078, "https://gateway.example/social/useUserBusinessCoupon", map);
    }

    @Override
    void handleResponse(int requestCode, String responseInfo) {
        switch (requestCode) {
            case 10076:
                CouponManageBeans couponManageBeans = JSON.parseObject(responseInfo, CouponManageBeans.class);
                // The beans go to the view before the error code is checked, so the view gets them
                // even when logout follows.
                mVtInterface.resultT(couponManageBeans);
                if (couponManageBeans.getErrorCode() == 100101) {
                    logout();
                    return;
                }
                break;
            case 10078:
                HexiaoBean hexiaoBean = JSON.parseObject(responseInfo, HexiaoBean.class);
                // Only success reaches the view; a failure with an error code other than 100101 is
                // dropped without any call.
                if (hexiaoBean.getResult() == 1) {
                    mVtInterface.resultO(hexiaoBean);
                    return;
                }
                if (hexiaoBean.getErrorCode() == 100101) {
                    logout();
                    return;
                }
                break;
        }
    }

    @Override
    void handleError(String responseInfo, int requestCode) {

    }
}
