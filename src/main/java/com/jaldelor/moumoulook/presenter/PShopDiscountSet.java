/*
 * Reads and updates a shop's discount for the logged-in user and reports the parsed reply through
 * resultCallBack. Both requests are answered by the same logic: result 1 goes to the callback with
 * its request type so the caller can tell the two apart, and anything else shows the server's
 * error message. Every reply body is also written to the log before parsing.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.ShopSetDiscountBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

public class PShopDiscountSet extends PBase {


    public PShopDiscountSet(Activity context, ResultCallBack resultCallBack) {

        this.resultCallBack = resultCallBack;
        mActivity = context;
    }


    public void updateDiscount(String shopId, int discount) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("businessShopId", shopId);
        // The int is sent as its decimal string, so 85 becomes "85"; no range check is made here.
        params.put("discount", discount + "");
        doGet(1000169, "https://api.example/consumer/money/updateDiscount", params, false);
    }

    public void queryDiscount(String shopId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("businessShopId", shopId);
        doGet(1000170, "https://api.example/consumer/money/queryDiscount", params, true);
    }

    @Override
    void handleResponse(int requestType, String response) {
        Log.e("lxs", "order: " + response);
        if (requestType == 1000169) {
            ShopSetDiscountBean bean = JSON.parseObject(response, ShopSetDiscountBean.class);

            if (bean.getResult() == 1) {
                // requestType is passed through so one callback can tell an update (1000169) from
                // a query (1000170).
                resultCallBack.result(requestType, bean);
            } else {
                T.showShort(mActivity, bean.getErrorMsg());
            }
        } else if (requestType == 1000170) {
            ShopSetDiscountBean bean = JSON.parseObject(response, ShopSetDiscountBean.class);

            if (bean.getResult() == 1) {
                resultCallBack.result(requestType, bean);
            } else {
                T.showShort(mActivity, bean.getErrorMsg());
            }
        }

    }

    /**
     * Failed requests produce no callback and no toast.
     */
    @Override
    void handleError(String message, int Type) {

    }
}
