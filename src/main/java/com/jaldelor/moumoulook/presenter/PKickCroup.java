/*
 * Sends group management requests that remove a member, approve a join request or update group
 * info. Each raw BaseBean reply goes to a VTHInterface callback chosen by request code.
 * handleResponse relies on mVthInterface, and of these constructors only the VTHInterface one sets
 * it. The result field is passed on without being checked, so the callee decides whether the
 * request succeeded.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;

import java.util.Map;

/**
 * ************************************
 * 踢出群
 * *************************************
 */

public class PKickCroup extends PBase {

    public PKickCroup(Activity mActivity, VTInterface vtInterface) {
        this.mActivity = mActivity;
        mVtInterface = vtInterface;
    }

    public PKickCroup(Activity mActivity, VTHInterface vthInterface) {
        this.mActivity = mActivity;
        mVthInterface = vthInterface;
    }

    public PKickCroup(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * groupId is sent as given and the target user id as its decimal text. The reply arrives under
     * code 1000149 and goes to resultT.
     */
    public void eliminateGroupMum(String groupId, long targetUserId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        params.put("userId", String.valueOf(targetUserId));
        doGet(1000149, "https://gw.example/group/eliminate", params);
    }
    //同意加入群

    /**
     * @param targetGroupId 目标群ID
     * @param targetUserId  人员id
     */
    public void argeeGroup(String targetGroupId, long targetUserId) {
        // Takes the same parameters as eliminateGroupMum. Code 1000152 routes the reply to
        // resultB.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", targetGroupId);
        params.put("userId", String.valueOf(targetUserId));
        doGet(1000152, "https://gw.example/group/groupApproval", params);

    }
    //修改群消息

    /**
     * @param params 群信息参数
     */
    public void updateGroup(Map<String, String> params) {
        // params is sent as given, with no login key and no getParams base entries added, so the
        // caller supplies everything the request needs. The reply goes to resultO.
        doGet(1000150, "https://gw.example/group/updateGroup", params, true);
    }

    @Override
    void handleResponse(int requestType, String response) {
        // Each code maps to its own callback: 1000149 to resultT, 1000150 to resultO and 1000152
        // to resultB. Other codes are ignored, and the bean is passed on whatever its result.
        if (requestType == 1000149) {
            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
            mVthInterface.resultT(requestType, baseBean);

        } else if (requestType == 1000150) {
            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
            mVthInterface.resultO(requestType, baseBean);

        } else if (requestType == 1000152) {
            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
            mVthInterface.resultB(requestType, baseBean);
        }

    }


    @Override
    void handleError(String message, int requestType) {
        // No constructor sets mVoInterface, so a failure is passed on only when it is set.
        if (mVoInterface != null) {
            mVoInterface.resultT(message);
        }
    }
}
