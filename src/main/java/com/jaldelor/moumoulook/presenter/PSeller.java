/*
 * Requests one page of a seller's goods list for the logged-in user's business and passes a
 * successful reply to the view. The business id, login key and user id come from UserPref; only
 * the begin offset comes from the caller.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.SellerListBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

/**
 * 商品列表
 */
public class PSeller extends PBase {


    public PSeller(Activity activity, VTHInterface vTe) {
        mVthInterface = vTe;
        mActivity = activity;
    }
    public void goodsList(int begin) {
        Map<String, String> params = getParams();
        params.put("businessId", UserPref.getBusinessId());
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        // begin is sent as its decimal string, so 20 becomes "20".
        params.put("begin", String.valueOf(begin));
        doGet(1000125, UrlConstants.RequestURL.goodsList, params, false);
    }






    @Override
    void handleResponse(int requestType, String response) {

        switch (requestType) {

            case 1000125:
                // An empty or null body is skipped before parsing, and a result other than 1 is
                // also dropped without a callback.
                if (response != null && !response.isEmpty()) {
                    SellerListBean sellerListBean = JSON.parseObject(response, SellerListBean.class);
                    if (sellerListBean.getResult() == 1) {
                        mVthInterface.resultT(requestType, sellerListBean);
                    }
                }
                break;
        }
    }

    @Override
    void handleError(String message, int Type) {
        // Failures show a toast that has the error message from the failed request appended to it.
        T.showLong(mActivity, "获取商品列表失败" + message);
    }
}
