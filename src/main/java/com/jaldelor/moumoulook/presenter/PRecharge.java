/*
 * Sends the payment-related requests (paying with a password, creating an order, checking whether
 * a payment password is set, querying a user's identity) and turns each reply into a view callback
 * or a toast. Each request method builds a parameter map and hands it to the inherited doPost or
 * doGet together with a numeric request type. handleResponse later switches on that same number,
 * parses the reply with fastjson and chooses which callback on the shared mVthInterface to call.
 * The view is therefore told only about the outcomes named in each case; other outcomes end in a
 * toast or in nothing.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.PCreateOrderBean;
import com.jaldelor.moumoulook.model.vo.PRechargeBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.HashMap;
import java.util.Map;

public class PRecharge extends PBase {


    public PRecharge(Activity activity, VTHInterface vTe) {
        mActivity = activity;
        mVthInterface = vTe;
    }


    /**
     * @param pwd 支付密码
     */
    public void rechargeMoney(String paySource, String receiveId, String rechargeMoney,String payChannel, String pwd) {
        // The password is the only argument checked here: if it is empty the user is prompted and
        // no request is sent; the other arguments go out unchecked.
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(mActivity, "请输入密码");
            return;
        }

        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("paySource", paySource);
        params.put("receiveId", receiveId);
        params.put("money", rechargeMoney);
        params.put("payChannel", payChannel);
        // pwd is known to be non-empty at this point, so String.valueOf just passes it through
        // unchanged.
        params.put("payPwd", String.valueOf(pwd));
        doPost(1000124, "https://api.example/payment/change", params, false);
    }




    /**
     * 创建订单
     *
     * @param paySource 订单来源
     * @param providerId  业务id
     * @param dealPrice 金额
     * @param payWay  支付方式
     */
    public void createOrder(String paySource, String providerId, String dealPrice, String payWay) {
        // This map is a plain new HashMap rather than one from getParams(), so nothing getParams()
        // would add is included in this request.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserPref.getUser().getUserId()));
        params.put("dealPrice", dealPrice);
        params.put("paySource", paySource);
        params.put("orderType", "1");
        params.put("providerId", providerId);
        params.put("payWay", payWay);
        doGet(1000126, "https://api.example/payment/createOrder", params, false);
    }

    //判断是否设置支付密码
    public void hasSetPayPwd() {
        Map<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        doPost(1000153, "https://api.example/payment/hasSetPayPwd", params, false);
    }


    /**
     * 查询用户身份
     *
     * @param userId
     */
    public void queryUserIdentity(long userId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", String.valueOf(userId));
        doGet(10081, "https://api.example/homepage/queryUserIdentity", params);

    }


    /**
     * Replies are routed by the request type given to doPost or doGet, so each case label must
     * match the number used by the method that sent the request.
     */
    @Override
    void handleResponse(int requestType, String response) {

        switch (requestType) {
            case 10081: {
                QueryUserInfoBean queryUserInfoBean = JSON.parseObject(response, QueryUserInfoBean.class);
                // An identity reply whose result is not 1 is dropped without telling the view.
                if (queryUserInfoBean.getResult() == 1) {
                    mVthInterface.resultB(10081, queryUserInfoBean);
                }
            }
            break;

            case 1000153: {
                ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
                // The raw result code is forwarded whatever its value, so the view decides what
                // each code means for the password setting.
                mVthInterface.resultB(1000153, resultBean.getResult());
            }
            break;

            case 1000124: {//缴费接口
                PRechargeBean pRechargeBean = JSON.parseObject(response, PRechargeBean.class);
                // A wrong payment password (errorCode 100005) still reaches the view through
                // resultT along with a toast, while any other failure shows only a toast and the
                // view is never called.
                if (pRechargeBean.getResult() == 1) {
                    mVthInterface.resultT(1000124, pRechargeBean);
                } else if (pRechargeBean.getErrorCode() == 100005) {
                    T.showLong(mActivity, "支付密码错误！");
                    mVthInterface.resultT(1000124, pRechargeBean);
                } else {
                    T.showLong(mActivity, "订单生成失败！");
                }
            }
            break;
            case 1000126: {//生成订单
                PCreateOrderBean pCreateOrderBean = JSON.parseObject(response, PCreateOrderBean.class);
                if (pCreateOrderBean.getResult() == 1) {
                    mVthInterface.resultO(1000126, pCreateOrderBean);
                } else {
                    T.showLong(mActivity, "订单生成失败！");
                }
            }
            break;
        }
    }

    @Override
    void handleError(String message, int Type) {

        // The same failure toast appears whatever request type failed, including the identity and
        // password-setting checks.
        T.showLong(mActivity, "付款失败!");
    }
}
