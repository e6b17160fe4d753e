/*
 * Asks the server for merchants around a map position and for one user's identity record. Each
 * reply goes to the activity, but only when the activity implements VTInterface. Both requests go
 * through the inherited doGet with a numeric request type. handleResponse switches on that same
 * number to choose the bean class. The merchant list goes to resultT, and the identity record's
 * user object goes to resultO only when its result field is 1.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.MapShopBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class PCustomMarker extends PBase {
    public PCustomMarker(Activity activity) {
        this.mActivity = activity;
        // mVtInterface is only assigned when the activity implements VTInterface, because
        // handleResponse delivers every result through that interface.
        if (activity instanceof VTInterface) {
            mVtInterface = (VTInterface) activity;
        }
    }

    public void requestMapShop(double longitude, double latitude) {
        Log.d("lxs", "requestMapShop: " + longitude + " lt :" + latitude);
        Map<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        doGet(1000151, "https://api.example/redEnvelope/lookAroundMerchants", params, false);
    }

    public void requestMapShopInfo(String bId) {
        Map<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        // String.valueOf on a null bId yields the text "null", so the userId entry is always
        // present in the map.
        params.put("userId", String.valueOf(bId));
        doGet(10081, "https://api.example/homepage/queryUserIdentity", params, false);
    }


    @Override
    void handleResponse(int requestType, String response) {
        Log.d("main", "PCustomMarker  handleResponse: " + requestType + "----" + response);
        switch (requestType) {
            case 1000151:
                // An empty body skips parsing and the view receives nothing for this request.
                if (!TextUtils.isEmpty(response)) {
                    MapShopBean mapShopBean = JSON.parseObject(response, MapShopBean.class);
                    mVtInterface.resultT(mapShopBean);
                }
                break;
            case 10081:
                if (!TextUtils.isEmpty(response)) {
                    QueryUserInfoBean queryUserInfoBean = JSON.parseObject(response, QueryUserInfoBean.class);
                    if (queryUserInfoBean.getResult() == 1) {
                        mVtInterface.resultO(queryUserInfoBean.getUserVo());
                    }
                }
                break;
        }
    }

    @Override
    void handleError(String errorMsg, int tag) {

    }
}
