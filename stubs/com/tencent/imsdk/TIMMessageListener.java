// Stand-in for com.tencent.imsdk.TIMMessageListener of the Tencent IM SDK (served, but it
// needs native libraries): new messages, on the main thread. Returning true stops the delivery to
// the listeners added later.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
