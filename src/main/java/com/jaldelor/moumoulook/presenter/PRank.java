/*
 * Requests the ranking list and a user identity lookup, then routes the parsed replies: ranking
 * data goes to IRankView and identity data goes to mVoInterface. Replies whose result is not 1 are
 * dropped with no message or logout.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IRankView;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RankBeans;

import java.util.Map;

public class PRank extends PBase{
    private IRankView iRankView;

    public PRank(Activity mActivity,IRankView iRankView,VOInterface mVoInterface){
        this.mVoInterface = mVoInterface;
        this.iRankView =  iRankView;
        this.mActivity = mActivity;
    }

    /**
     * 排行榜信息
     */
    public void ranklist(String loginKey){
        Map<String ,String> params = getParams();
        // The loginKey comes from the caller, whereas queryUserIdentity reads it from UserPref.
        params.put("loginKey",loginKey);
        doGet(10008,"https://api.gateway.example/redEnvelope/redenvelope/top/list3",params);
    }

    /**
     * 查询用户身份
     */
    public void queryUserIdentity(long userId) {
        Map<String,String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // Prefixing an empty string converts the long id to text, so 42 becomes "42".
        params.put("userId", "" + userId);
        doGet(10081, "https://api.gateway.example/homepage/queryUserIdentity", params);
    }

    @Override
    void handleResponse(int requestType, String data) {
        // Each raw reply body is written to the error log before parsing.
        Log.e("排行榜",data);
        if(requestType == 10008){
            RankBeans beens = JSON.parseObject(data,RankBeans.class);
            if(beens.getResult() == 1){
                // The current user's position is delivered before the list, and both come from the
                // same RankBeans reply.
                iRankView.ranktop(beens.getCurrentUserTop());
                iRankView.ranklist(beens.getRedEnvelopeList().getData());
            }
        }else if (10081 == requestType) {
            QueryUserInfoBean queryUserInfoBean = JSON.parseObject(data, QueryUserInfoBean.class);
            if (queryUserInfoBean.getResult() == 1) {
                mVoInterface.resultT(queryUserInfoBean);
            }
        }
    }

    @Override
    void handleError(String msg, int type) {

    }
}
