/*
 * Loads the super-agent information and submits an application to become one. Both replies go to
 * mVoInterface.resultT: the load passes a SuperAgentBean, and the application passes the Integer
 * result 1, so the view must tell them apart by type. A failed load or a failed request produces
 * no callback; a rejected application shows a toast.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.SuperAgentBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

/**
 * 我的 超级经纪人
 */
public class PSuperAgent extends PBase {


    public PSuperAgent(Activity activity, VOInterface vo) {
        mActivity = activity;
        mVoInterface = vo;
    }

    //获取超级经纪人信息
    public void getSuperAgent() {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        doGet(10043, "https://api.example/mine/queryAgentTemplate", params);
    }


    /**
     * 申请超级经纪人
     *
     * @param applicationName 申请人
     * @param phoneNumber     电话
     * @param agentLevel      设置级别
     * @param province        省份
     * @param city            城市
     * @param area            区县
     */
    public void applaySuperAgent(String applicationName, String phoneNumber, int agentLevel, String province, String city, String area) {

        // applicationName and phoneNumber must not be null, because trim() is called on them. The
        // check runs on the trimmed text, so "   " counts as empty. The untrimmed values are what
        // get sent: "abc " goes out with its trailing space.
        if (TextUtils.isEmpty(applicationName.trim())) {
            T.showShort(mActivity, "请填写申请人");
            return;
        } else if (TextUtils.isEmpty(phoneNumber.trim())) {
            T.showShort(mActivity, "请输入电话号码");
            return;
        }

        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("applicationName", applicationName);
        params.put("phoneNumber", phoneNumber);
        params.put("agentLevel", String.valueOf(agentLevel));
        // Province, city and area are not checked and are sent as given.
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        doGet(10057, "https://api.example/mine/preserveAgentApplicationRecord", params);
    }

    @Override
    void handleResponse(int requestType, String response) {

        switch (requestType) {
            case 10043:
                SuperAgentBean superAgentBean = JSON.parseObject(response, SuperAgentBean.class);
                // A load reply whose result is not 1 is dropped without a callback.
                if (1 == superAgentBean.getResult()) {
                    mVoInterface.resultT(superAgentBean);
                }
                break;

            case 10057:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getResult() == 1) {
                    // Here resultT receives the Integer 1 rather than a bean, and the success
                    // toast is shown after the view has been called.
                    mVoInterface.resultT(baseBean.getResult());
                    T.showShort(mActivity, "信息已成功提交，牛牛客服会尽快与您联系，请保持电话畅通哦!");
                } else {
                    T.showShort(mActivity, "申请失败");
                }
                break;
        }
    }

    /**
     * Failed requests for either call produce no callback and no toast.
     */
    @Override
    void handleError(String message, int Type) {

    }
}
