/*
 * Fetches one page of all groups starting at offset begin and passes the parsed AllGroupBeans to
 * mVoInterface.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.AllGroupBeans;

import java.util.Map;

public class PAllGroup extends PBase {
    private VOInterface voInterface;
    public PAllGroup(Activity activity, VOInterface voInterface) {
        this.mActivity =activity;
        this.mVoInterface =voInterface;
    }
    public void selectAllGroup(int begin) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin",String.valueOf(begin));
        // Request type 1000146 is the only case handleResponse handles.
        doGet(1000146, "https://api.example/group/selectAllGroup", params, false);
    }

    @Override
    void handleResponse(int requestType, String result) {
        AllGroupBeans allGroupBeans;
        switch (requestType){
            case 1000146:
                // The parsed bean is handed on without any result check, and error callbacks are
                // left empty.
                allGroupBeans = JSON.parseObject(result, AllGroupBeans.class);
                mVoInterface.resultT(allGroupBeans);
                break;
        }
    }

    @Override
    void handleError(String errorInfo, int errorType) {

    }
}
