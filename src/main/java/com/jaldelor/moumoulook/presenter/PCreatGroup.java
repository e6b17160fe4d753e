/*
 * Creates a user group and pages through the friend list. createGroup posts the caller's map
 * unchanged, so the caller must supply every field, including any login key; selectFriends builds
 * its own parameters. Both replies go to resultT without a result check, so the view tells
 * ResultBean from SelectFriendsBeans by type and must check their result itself.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SelectFriendsBeans;

import java.util.Map;

public class PCreatGroup extends PBase{
    private VOInterface voInterface;

    public PCreatGroup(Activity activity, VOInterface voInterface) {
        super();
        this.mActivity = activity;
        this.mVoInterface = voInterface;
    }
    /*创建群*/
    public void createGroup(Map<String, String> params) {
        doPost(1000136, "https://api.example/group/createUserGroup", params, true);
    }
    /*查询好友列表*/
    public void selectFriends(int begin) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("begin", String.valueOf(begin));
        doGet(1000138, "https://api.example/group/selectUserRelation", params);
    }

    @Override
    void handleResponse(int requestType, String response) {
        switch (requestType) {
            case 1000136://创建群
                ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
                mVoInterface.resultT(resultBean);
                break;
            case 1000138://好友列表
                SelectFriendsBeans selectFriendsBeans = JSON.parseObject(response, SelectFriendsBeans.class);
                mVoInterface.resultT(selectFriendsBeans);
                break;
        }
    }

    @Override
    void handleError(String ERROR, int requestType) {

    }
}
