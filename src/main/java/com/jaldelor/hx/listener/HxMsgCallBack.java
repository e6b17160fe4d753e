/*
 * Callback for one SDK message, used by MsgUtils per received message and after a successful send.
 */
package com.jaldelor.hx.listener;

import com.hyphenate.chat.EMMessage;

public interface HxMsgCallBack {

    void msgCall(EMMessage message);
}
