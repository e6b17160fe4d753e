/*
 * Ends a live room and fetches the room's chat messages. closeLive and roomMsg each send loginKey
 * and roomId under their own request code, and handleResponse parses the reply into a ResultBean
 * or RoomMsgBeans. Both replies go to mVtInterface, so these calls need the VTInterface
 * constructor.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.RoomMsgBeans;

import java.util.Map;

public class PCloseLive extends PBase {

    public PCloseLive(Activity context, VOInterface vo) {
        this.mActivity = context;
        this.mVoInterface = vo;
    }
    public PCloseLive(Activity context, VTInterface vt) {
        this.mActivity = context;
        this.mVtInterface = vt;
    }
    //结束直播
    public void closeLive(String roomId) {
        Map<String, String> params = this.getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("userId", UserPref.getUserId());
        params.put("roomId", roomId);
        // Ending the live passes true as the progress flag, while the message fetch below passes
        // false.
        this.doGet(100119, UrlConstants.RequestURL.liveEnd, params,true);
    }
    //拉聊天室
    public void roomMsg(String roomId){
        Map<String, String> params = this.getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("roomId", roomId);
        this.doGet(100117, UrlConstants.RequestURL.roomMsg, params,false);
    }
    @Override
    void handleResponse(int requestCode, String responseString) {

        // Replies are forwarded whatever their result: the end reply to resultT, the message list
        // to resultO.
        if (100119 == requestCode) {
            ResultBean resultBean = JSON.parseObject(responseString, ResultBean.class);
            mVtInterface.resultT(resultBean);
        }
        if (100117 == requestCode) {
            RoomMsgBeans resultBean = JSON.parseObject(responseString, RoomMsgBeans.class);
            mVtInterface.resultO(resultBean);
        }
    }

    @Override
    void handleError(String errorMessage, int requestCode) {

    }
}
