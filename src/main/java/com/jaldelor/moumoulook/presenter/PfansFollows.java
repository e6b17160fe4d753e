/*
 * Loads the fans and followed lists and a user's identity, and sends a follow change, each as a
 * GET with the login key and a request code. The fans and followed requests hit the same endpoint;
 * relationType 1 or 2 tells them apart, and their replies come back under codes 1000156 and 10069.
 * handleResponse parses each reply and reports to whichever listener the constructor set. List
 * replies go to either listener, while identity and follow replies call mVthInterface directly.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.FansBeans;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;

import java.util.Map;

/**
 * 粉丝与关注
 */

public class PfansFollows extends PBase {
    public PfansFollows(Activity activity, VTHInterface vthInterface) {
        mActivity = activity;
        mVthInterface = vthInterface;
    }

    /**
     * queryUserIdentity and quxiaoguanzhu need the VTHInterface constructor instead, since their
     * replies call mVthInterface without a null check.
     */
    public PfansFollows(Activity activity, IResult iResult) {
        mActivity = activity;
        mIResult = iResult;
    }

    //粉丝
    public void getfansList(int begin) {
        Map<String, String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("relationType", String.valueOf(1));
        map.put("begin", String.valueOf(begin));
        // Both list requests pass false as doGet's fourth argument, while the identity and follow
        // requests use the three-argument form.
        doGet(1000156, "https://gateway.example/mine/fansAndFollows", map, false);
    }

    //关注
    public void getattentionList(int begin) {
        Map<String, String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("relationType", String.valueOf(2));
        map.put("begin", String.valueOf(begin));
        doGet(10069, "https://gateway.example/mine/fansAndFollows", map, false);
    }

    //查询用户个人
    public void queryUserIdentity(long userId) {
        Map<String, String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("userId", String.valueOf(userId));
        doGet(10081, "https://gateway.example/homepage/queryUserIdentity", map);
    }

    //取消关注
    public void quxiaoguanzhu(long followedUserId) {
        Map<String, String> map = getParams();
        map.put("loginKey", UserPref.getLoginKey());
        map.put("followedUserId", String.valueOf(followedUserId));
        doGet(10091, "https://gateway.example/homepage/addOrRemoveRelationUser", map);

    }

    @Override
    void handleResponse(int requestCode, String responseInfo) {
        // Both list branches do the same work; the code passed on lets a listener tell fans
        // (1000156) from followed (10069).
        if (requestCode == 1000156) {
            FansBeans fansBeans = JSON.parseObject(responseInfo, FansBeans.class);
            if (fansBeans.getResult() == 1) {
                if (mVthInterface != null) {
                    mVthInterface.resultT(requestCode, fansBeans);
                }
                if (mIResult != null) {
                    mIResult.iResult(requestCode, fansBeans);
                }
            }
        } else if (requestCode == 10069) {
            FansBeans fansBeans = JSON.parseObject(responseInfo, FansBeans.class);
            if (fansBeans.getResult() == 1) {
                if (mVthInterface != null) {
                    mVthInterface.resultT(requestCode, fansBeans);
                }
                if (mIResult != null) {
                    mIResult.iResult(requestCode, fansBeans);
                }
            }
        } else if (10081 == requestCode) {
            QueryUserInfoBean queryUserInfoBean = JSON.parseObject(responseInfo, QueryUserInfoBean.class);
            // Identity data reaches the view only on result 1, while the 10091 ResultBean below is
            // passed on for every result.
            if (queryUserInfoBean.getResult() == 1)
                mVthInterface.resultO(requestCode, queryUserInfoBean);
        } else if (10091 == requestCode) {
            ResultBean resultBean = JSON.parseObject(responseInfo, ResultBean.class);
            mVthInterface.resultB(requestCode, resultBean);

        }
    }

    @Override
    void handleError(String responseInfo, int requestCode) {

    }
}
