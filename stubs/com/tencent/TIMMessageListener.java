// Stand-in for com.tencent.TIMMessageListener of the old Tencent IM SDK 2.x (not served here): new messages, on the main thread. Returning true
// stops the delivery to the listeners added later.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
