/*
 * Fetches the current user's fans-and-follows list one page at a time and passes the parsed
 * GroupMumberMsgs to the VOInterface given at construction.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.GroupMumberMsgs;

import java.util.Map;

public class PmunberMsg extends PBase{

    public PmunberMsg(Activity atc, VOInterface voInterface){
        this.mActivity = atc;
        this.mVoInterface = voInterface;
    }

    /**
     * begin is the paging offset, sent as a string. The login key is read from UserPref when the
     * request is issued, so it reflects whatever is stored at that moment.
     */
    public void getGroupMumList(int begin){
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin",String.valueOf(begin));
        doGet(1000156,"https://gw3.service.example/mine/fansAndFollows",params,false);
    }
    @Override
    void handleResponse(int requestType, String resultt) {
        // The bean is delivered without any check of a result field, so the view must handle
        // failure responses itself.
        if (requestType==1000156){
            GroupMumberMsgs beens = JSON.parseObject(resultt, GroupMumberMsgs.class);
            mVoInterface.resultT(beens);
        }
    }

    @Override
    void handleError(String error, int requestType) {

    }
}
