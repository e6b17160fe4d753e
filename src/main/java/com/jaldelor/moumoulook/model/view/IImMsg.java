package com.jaldelor.moumoulook.model.view;

import com.tencent.TIMMessage;

import java.util.List;

/**
 * Callbacks of the live room's IM: the result of a send, the messages received and the new group.
 */
public interface IImMsg {
    void sendImMsgSuccess(TIMMessage message);

    void sendImMsgError(int code, String desc);

    void getImMsgSuccess(List<TIMMessage> messages);

    void creatSuccess(String groupId);
}
