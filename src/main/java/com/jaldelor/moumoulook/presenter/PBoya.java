/*
 * Places a recharge order through doPost and passes the parsed reply to the IboyaPayXiadan view
 * supplied in the constructor.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IboyaPayXiadan;
import com.jaldelor.moumoulook.model.vo.boyaBean;

import java.util.Map;

public class PBoya extends PBase {
    private IboyaPayXiadan iboyaPayXiadan;

    public PBoya(Activity activity, IboyaPayXiadan iboyaPayXiadanl) {
        // PBase uses this activity to host the request's progress dialog.
        mActivity = activity;
        this.iboyaPayXiadan = iboyaPayXiadanl;
    }

    private float priceMoney;

    public void agentOrder(String pricem, String channel, String phone){
        // A non-numeric pricem throws NumberFormatException before any request is made.
        float d = Float.parseFloat(pricem);
        priceMoney = d;
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("title", "牛牛福袋充值");
        params.put("paySource", "2");
        params.put("rechargeConfigId", "-1");
        // price in cents
        params.put("payPrice", Math.round(d * 100) + "");
        params.put("payChannel", String.valueOf(channel));
        params.put("phone", phone);

        doPost(1000132, "https://gateway.example/payAgent/reCharge", params);
    }

    @Override
    void handleResponse(int requestType, String s) {
        switch (requestType) {
            // Only request type 1000132 is parsed into a boyaBean; other types are ignored.
            case 1000132: {
                boyaBean beanJieguo = JSON.parseObject(s, boyaBean.class);
                iboyaPayXiadan.boyaPayXiadan(beanJieguo);
            }
            default:
                break;

        }
    }

    @Override
    void handleError(String erro, int requestType) {

    }
}
