/*
 * Creates a live room from the caller's title, password, group, cover and category, adding the
 * login key and user id from UserPref. Success and failure both go to mVoInterface.resultT:
 * success passes a SendLiveBean, and a failed request passes the error message as a String, so the
 * view must check which type it has received.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.SendLiveBean;

import java.util.Map;

/**
 * 创建直播间
 */
public class PSendLive extends PBase {


    public PSendLive(Activity context, VOInterface oInterface) {
        mActivity = context;
        mVoInterface = oInterface;
    }

    public void sendLive(String groupId, String title, String password, String imgUrl, String category) {
        //groupId 群ID imgUrl 封面地址 name 直播间名称 userId 用户ID  password 密码  category 分类ID
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        params.put("name", title);//直播间名称
        params.put("password", password);//直播间密码
        params.put("groupId", groupId);//群ID
        params.put("imgUrl", imgUrl);//直播封面
        params.put("category", category);//直播类型
        doGet(100116, UrlConstants.RequestURL.liveNew, params, true);
    }

    @Override
    void handleResponse(int requestType, String response) {
        if (requestType == 100116) {
            SendLiveBean sendLiveBean = JSON.parseObject(response, SendLiveBean.class);
            // A reply whose result is not 1 produces no callback at all, so the view hears
            // nothing.
            if (sendLiveBean.getResult() == 1) {
                mVoInterface.resultT(sendLiveBean);
            }
        }
    }

    @Override
    void handleError(String message, int Type) {
        // The same resultT callback used for success receives the error String here.
        mVoInterface.resultT(message);
    }
}
