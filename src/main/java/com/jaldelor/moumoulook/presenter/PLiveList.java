/*
 * Requests live-room data: a paged room list, one room's info, and entering or leaving a room.
 * Each call adds the login key to the base parameters and sends a request code. handleResponse
 * switches on that code to choose the bean class and the callback, and only successful replies are
 * passed to the view.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.LiveBeans;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.RoomMsgBeans;

import java.util.Map;

public class PLiveList extends PBase {

    /**
     * A presenter built this way can deliver livelist replies, which go to mVoInterface.
     */
    public PLiveList(Activity activity, VOInterface voInterface) {
        mVoInterface = voInterface;
        mActivity = activity;
    }

    /**
     * A presenter built this way can deliver roomMsg, livePlay and liveQuit replies, which go to
     * resultT, resultO and resultB of mVthInterface.
     */
    public PLiveList(Activity activity, VTHInterface vthInterface) {
        mVthInterface = vthInterface;
        mActivity = activity;
    }

    public PLiveList(Activity activity, VTInterface vtInterface) {
        mVtInterface = vtInterface;
        mActivity = activity;
    }

    /**
     * 直播房间列表
     *
     * @param videoType 视频类型
     * @param page      页码
     */
    public void livelist(int videoType, int page) {
        // Each page holds 10 rows, and videoType and page are sent as decimal text. For example,
        // page 2 sends pageNow=2 together with rows=10.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("videoType", "" + videoType);
        params.put("pageNow", "" + page);
        params.put("rows", "10");
        doGet(100115, UrlConstants.RequestURL.liveList, params, false);
    }

    /**
     * 直播间信息
     *
     * @param roomId
     */
    public void roomMsg(String roomId) {
        // roomId is sent unchanged, and a successful reply reaches resultT along with code 100117.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("roomId", roomId);
        doGet(100117, UrlConstants.RequestURL.roomMsg, params, false);
    }

    /**
     * @param roomId 进入直播间
     */
    public void livePlay(String roomId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("roomId", roomId);
        doGet(100118, UrlConstants.RequestURL.livePlay, params, false);
    }

    //退出直播间
    public void liveQuit(String roomId) {
        // Leaving a room is built the same way as livePlay. Only a result of 1 reaches resultB.
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("roomId", roomId);
        doGet(100120, UrlConstants.RequestURL.liveQuit, params, false);
    }

    @Override
    void handleResponse(int requestType, String response) {
        // Any result other than 1 is dropped without a callback. handleError below also does
        // nothing, so the view hears nothing when a request fails.
        switch (requestType) {
            case 100115:
                LiveBeans liveBeans = JSON.parseObject(response, LiveBeans.class);
                if (liveBeans.getResult() == 1) {// 获取直播房间成功
                    // Only the rooms list inside data is passed on, not the surrounding bean.
                    mVoInterface.resultT(liveBeans.getData().getRooms());
                }
                break;
            case 100117:
                RoomMsgBeans roomMsgBeans = JSON.parseObject(response, RoomMsgBeans.class);
                if (roomMsgBeans.getResult() == 1) {// 获取直播间信息成功
                    mVthInterface.resultT(requestType, roomMsgBeans);
                }
                break;
            case 100118:
                ResultBean resultBean = JSON.parseObject(response, ResultBean.class);
                if (resultBean.getResult() == 1) {// 进入直播间成功
                    mVthInterface.resultO(requestType,
                            resultBean);
                }
                break;
            case 100120:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getResult() == 1) {
                    mVthInterface.resultB(requestType,
                            baseBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    void handleError(String message, int requestType) {

    }


}
