package com.jaldelor.moumoulook.model.view;

import com.tencent.TIMMessage;

import java.util.List;

/**
 * 直播间IM回调：发送结果、收到的消息、建群结果
 */
public interface IImMsg {
    void sendImMsgSuccess(TIMMessage message);

    void sendImMsgError(int code, String desc);

    void getImMsgSuccess(List<TIMMessage> messages);

    void creatSuccess(String groupId);
}
