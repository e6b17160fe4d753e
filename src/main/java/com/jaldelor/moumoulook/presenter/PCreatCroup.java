/*
 * Fetches one group's details. infoByGroupId sends a request tagged 100116 with the login key and
 * group id, and handleResponse passes the parsed SendLiveBean to resultT only when result is 1.
 * Any request error goes to the same resultT as the raw error string, so the receiver tells
 * success from failure by the argument's type.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.SendLiveBean;

import java.util.Map;

public class PCreatCroup extends PBase {
    public PCreatCroup(Activity activity, VOInterface voInterface) {
        this.mActivity = activity;
        this.mVoInterface = voInterface;
    }

    /**
     * Only the two-argument constructor assigns mVoInterface, which both handlers call.
     */
    public PCreatCroup(Activity activity) {
        this.mActivity = activity;
    }
    /*群详情*/
    public void infoByGroupId(String groupId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        doGet(100116, "https://api.example/group/groupDetail", params);
    }
    @Override
    void handleResponse(int requestType, String response) {
        switch (requestType) {
            case 100116:
                SendLiveBean sendLiveBean = JSON.parseObject(response, SendLiveBean.class);
                if (sendLiveBean.getResult() == 1) {
                    mVoInterface.resultT(sendLiveBean);
                }
                break;
        }
    }
    @Override
    void handleError(String error, int requestType) {
        mVoInterface.resultT(error);
    }

}
