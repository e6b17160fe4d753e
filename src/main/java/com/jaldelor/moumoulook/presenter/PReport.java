/*
 * Sends a report about an advert and tells the user whether it was accepted. report checks its
 * input and joins up to two reasons into one description before the GET request, and
 * handleResponse shows a toast and forwards only a successful reply.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.HashMap;

/**
 * 举报
 */
public class PReport extends PBase {


    public PReport(Activity activity, VOInterface oInterface) {
        mActivity = activity;
        mVoInterface = oInterface;
    }

    public void report(String advertId,String reason1,String reason2) {
        // A missing advert id ends the call without any prompt, unlike a missing first reason.
        if(TextUtils.isEmpty(advertId)){
            return;
        }

        // reason2 is optional
        if(TextUtils.isEmpty(reason1)){
            T.showShort(mActivity, "请填写举报原因");
            return;
        }

        String description;
        // The reasons are joined with a comma: reason1 "a" and reason2 "b" give "a,b", and an
        // empty reason2 gives just "a".
        if(TextUtils.isEmpty(reason2)){
            description=reason1;
        }else{
            description=reason1+","+reason2;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", advertId);
        params.put("description", description);
        doGet(100121, "https://api.example/inform/new", params);
    }

    @Override
    void handleResponse(int requestType, String response) {
        switch (requestType) {

            case 100121:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getResult() == 1) {
                    T.showShort(mActivity, "举报成功");
                    // Only a result of 1 reaches the view; a failure ends with a toast alone.
                    mVoInterface.resultT(baseBean);
                } else {
                    T.showShort(mActivity, "举报失败");
                }
                break;
        }
    }

    @Override
    void handleError(String message, int Type) {

    }
}
