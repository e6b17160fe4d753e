/*
 * Fetches one page of the current business's goods list with doGet under code 1000125 and hands a
 * successful reply to the VOInterface given at construction.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.GoodsBeans;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

/**
 * 商品列表
 */

public class PGoods extends PBase {
    public PGoods(Activity activity, VOInterface voInterface) {
        mVoInterface=voInterface;
        mActivity=activity;
    }
    /**
     * 分页查询商品列表
     */
    public void goodsList(int begin){
        // begin is sent as text and marks where the requested page starts; the business, login and
        // user identity all come from UserPref.
        Map<String,String> params = getParams();
        params.put("businessId", UserPref.getBusinessId());
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        params.put("begin", String.valueOf(begin));
        doGet(1000125, UrlConstants.RequestURL.goodsList, params, false);
    }

    @Override
    void handleResponse(int type, String json) {
        switch (type){
            case 1000125:
                // Null or empty replies are skipped, and a parsed list is forwarded only when
                // result equals 1.
                if (json!=null && !json.isEmpty()){
                    GoodsBeans goodsBeans = JSON.parseObject(json, GoodsBeans.class);
                    if (goodsBeans.getResult()==1){
                        mVoInterface.resultT(goodsBeans);
                    }

                }
                break;

            default:
                break;
        }
    }

    @Override
    void handleError(String error, int type) {
        // Every failure, whatever its code, produces the same fixed message with the error text
        // appended.
        T.showLong(mActivity, "获取商品列表失败" + error);
    }
}
