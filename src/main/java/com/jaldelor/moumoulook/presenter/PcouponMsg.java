/*
 * Fetches one coupon's details and makes the chai request for an advert, both as GETs.
 * handleResponse parses each reply and passes it to the VTInterface given at construction.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBeans;

import java.util.HashMap;

/**
 * 优惠券详情
 */

public class PcouponMsg extends PBase {
    public PcouponMsg(Activity activity, VTInterface vtInterface) {
        mActivity = activity;
        mVtInterface = vtInterface;
    }

    public void chai(long advertId) {
        // The map is a fresh HashMap, not getParams(), so it starts with only loginKey and
        // advertId. false is passed as doGet's fourth argument.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("advertId", String.valueOf(advertId));
        doGet(10064, "https://gateway.example/redEnvelope/award3", map, false);
    }

    public void couponMsg(long relationId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginKey", UserPref.getLoginKey());
        // relationId is sent under the advertId key.
        map.put("advertId", String.valueOf(relationId));
        doGet(10083, "https://gateway.example/social/selectUserBusinessCouponParticular", map);
    }

    @Override
    void handleResponse(int requestCode, String responseInfo) {
        switch (requestCode) {
            case 10064:
                ChaiBean chaiBean = JSON.parseObject(responseInfo, ChaiBean.class);
                // The ChaiBean goes to resultO whatever its result, while the 10083 reply below
                // reaches resultT only on result 1.
                mVtInterface.resultO(chaiBean);
                break;
            case 10083:
                CouponMsgBeans couponMsgBeans = JSON.parseObject(responseInfo, CouponMsgBeans.class);
                if (couponMsgBeans.getResult() == 1) {
                    mVtInterface.resultT(couponMsgBeans);
                }
                break;
        }
    }

    @Override
    void handleError(String responseInfo, int requestCode) {

    }
}
