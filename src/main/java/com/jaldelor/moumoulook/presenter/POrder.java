/*
 * Fetches and deletes consumer orders through doGet and delivers the parsed results to a
 * ResultCallBack, together with the request code that started the call. Each reply is parsed
 * twice. First the envelope bean gives result and errorMsg, then its embedded JSON string is
 * parsed as a list of beans. Failures only show the server message as a toast; this presenter has
 * no logout handling.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.ShopOrderBean;
import com.jaldelor.moumoulook.model.vo.UserOrderBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.List;
import java.util.Map;

public class POrder extends PBase {
    /**
     * Only resultCallBack receives replies, because this constructor sets none of the
     * view-interface fields.
     */
    public POrder(Activity mActivity, ResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
        this.mActivity = mActivity;
    }


    /**
     * @param type 订单类型
     */
    public void getUserOrderList(String type, int begin) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("type", type);
        // begin + "" turns the int into its decimal text, so 10 becomes "10".
        params.put("begin", begin + "");
        doGet(1000167, "https://api.gateway.example/consumer/money/queryConsumerMoneyOrderList", params, false);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("orderId", orderId);
        // The last doGet argument is true here, while both list queries pass false.
        doGet(1000173, "https://api.gateway.example/consumer/money/deleteOrder", params, true);
    }


    public void getShopOrderList(String businessId, int begin) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("businessShopId", businessId);
        params.put("begin", begin + "");
        doGet(1000171, "https://api.gateway.example/consumer/money/queryConsumerMoneyOrderListByBid", params, false);
    }

    @Override
    void handleResponse(int requestType, String data) {
        // Every raw response body is written to the error log under the tag dev, whatever the
        // request code.
        Log.e("dev", "order: " + data);

        if (requestType == 1000167) {
            UserOrderBean been = JSON.parseObject(data, UserOrderBean.class);
            if (been.getResult() == 1) {
                // getData() holds a JSON array string, which is parsed into a new list of
                // UserOrderBean.
                List<UserOrderBean> listBean = JSON.parseArray(been.getData(), UserOrderBean.class);
                resultCallBack.result(requestType, listBean);
            } else {
                T.showShort(mActivity, been.getErrorMsg());
            }
        } else if (requestType == 1000171) {
            ShopOrderBean bean = JSON.parseObject(data, ShopOrderBean.class);
            if (bean.getResult() == 1) {
                List<ShopOrderBean> listBean = JSON.parseArray(bean.getOrders(), ShopOrderBean.class);

                // A new bean wraps the shop's order list together with the envelope's
                // paymentTotal, so the callback receives both in one object.
                ShopOrderBean shopOrderBean = new ShopOrderBean();
                shopOrderBean.setShopOrderBeanList(listBean);
                shopOrderBean.setPaymentTotal(bean.getPaymentTotal());

                resultCallBack.result(requestType, shopOrderBean);
            } else {
                T.showShort(mActivity, bean.getErrorMsg());
            }
        } else if (requestType == 1000173) {
            // Delete replies are handled exactly like user order list replies: the data field is
            // parsed into a list and passed on with code 1000173.
            UserOrderBean been = JSON.parseObject(data, UserOrderBean.class);
            if (been.getResult() == 1) {
                List<UserOrderBean> listBean = JSON.parseArray(been.getData(), UserOrderBean.class);
                resultCallBack.result(requestType, listBean);
            } else {
                T.showShort(mActivity, been.getErrorMsg());
            }

        }

    }

    @Override
    void handleError(String msg, int type) {

    }


}
