/*
 * Callback contract that receives a single SDK message.
 */
package com.jaldelor.hx.listener;

import com.hyphenate.chat.EMMessage;

public interface HxMsgReceiveCallBack {
    void msgCall(EMMessage message);

}
