/*
 * Sends group detail, join, quit and dissolve requests and hands each parsed reply to
 * mVfInterface, with one method per request: resultT gets the GroupMsgs detail, while resultO,
 * resultB and resultW get the BaseBean for join, quit and dissolve. Only the VFInterface
 * constructor sets mVfInterface, so the other constructors leave these replies with no receiver.
 * Failures are dropped by handleError.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VFInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.GroupMsgs;

import java.util.Map;

/**
 * 加群的网络请求
 */
@SuppressWarnings("ALL")
public class PAddGroup extends PBase {

    private VTInterface vtInterface;

    public PAddGroup(Activity self, VTInterface hintDialog) {
        mActivity = self;
        mVtInterface = hintDialog;
    }

    public PAddGroup(Activity self, VTHInterface hintDialog) {
        mActivity = self;
        mVthInterface = hintDialog;
    }

    /**
     * Use this constructor for these requests, because handleResponse delivers only to
     * mVfInterface.
     */
    public PAddGroup(Activity self, VFInterface hintDialog) {
        mActivity = self;
        mVfInterface = hintDialog;
    }

    /**
     * 群聊详情
     */
    public void infoByGroupId(String groupId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        // The detail request uses the four-argument doGet; the join, quit and dissolve calls use
        // the three-argument form.
        doGet(1000144, "https://api.example/group/groupDetail", params, false);
    }

    /**
     * 加入群聊
     */
    public void joinGroup(String groupId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        doGet(1000139, "https://api.example/group/joinGroup", params);
    }

    /**
     * 退出群聊
     */
    public void exitGroup(String groupId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        doGet(1000147, "https://api.example/group/quitGroup", params);
    }

    /**
     * 解散群聊
     */
    public void dissolveGroup(String groupId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        doGet(1000148, "https://api.example/group/disslove", params);
    }

    @Override
    void handleResponse(int type, String result) {
        // A code with no case is ignored, and no branch checks the result field before forwarding
        // the bean.
        switch (type) {
            case 1000144:
                GroupMsgs groupMsgs = JSON.parseObject(result, GroupMsgs.class);
                mVfInterface.resultT(groupMsgs);
                break;
            case 1000139:
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                mVfInterface.resultO(baseBean);
                break;
            case 1000147:
                BaseBean baseBeanB = JSON.parseObject(result, BaseBean.class);
                mVfInterface.resultB(baseBeanB);
                break;
            case 1000148:
                BaseBean baseBeanW = JSON.parseObject(result, BaseBean.class);
                mVfInterface.resultW(baseBeanW);
                break;
        }
    }

    /**
     * Errors are dropped, so a failed join, quit or dissolve leaves the view waiting with no
     * callback.
     */
    @Override
    void handleError(String error, int type) {

    }
}
