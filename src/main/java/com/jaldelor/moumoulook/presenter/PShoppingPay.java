/*
 * Pays for a shopping order, either from the user's change balance or through a combined payment
 * request, and reports the result to mVtInterface. The change-balance payment passes every parsed
 * reply to resultT, while the combined payment calls resultO only when the result is 1. A failed
 * request of either kind is reported through resultT.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.PayMentIdBeans;

import java.util.Map;

/**
 * 购物支付
 */
public class PShoppingPay extends PBase {

    public PShoppingPay(Activity activity, VTInterface vtInterface) {
        mActivity = activity;
        mVtInterface = vtInterface;
    }

    /**
     * 零钱支付
     *
     * @param orderNo 订单号
     * @param price   金额
     */
    public void lingQianPay(String orderNo, String price) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("price", price);
        params.put("orderNo", orderNo);
        // The price is sent exactly as given; no format or value check is made here.
        doGet(1000129, "https://api.example/mallPay/looseChange", params);
    }


    //统一支付
    public void newPay(String strOrderNo) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        params.put("orderId", strOrderNo);
        doGet(1000130, UrlConstants.RequestURL.newPay, params);
    }

    @Override
    void handleResponse(int requestType, String response) {

        switch (requestType) {
            case 1000129:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // The bean is forwarded whatever its result, so the view has to check getResult()
                // itself.
                mVtInterface.resultT(baseBean);
                break;
            case 1000130:

                PayMentIdBeans payMentIdBeans = JSON.parseObject(response, PayMentIdBeans.class);
                // A result other than 1 from the combined payment gives no callback.
                if (payMentIdBeans.getResult() == 1) {
                    mVtInterface.resultO(payMentIdBeans);
                }
                break;
        }
    }

    @Override
    void handleError(String message, int Type) {
        // A failed request reaches the view as a bean whose result is 0, which it shows as a
        // failed payment.
        if (Type == 1000129 || Type == 1000130) {
            // This also covers the combined payment (1000130), so its failures arrive on resultT
            // even though its successes arrive on resultO.
            mVtInterface.resultT(new BaseBean());
        }

    }
}
