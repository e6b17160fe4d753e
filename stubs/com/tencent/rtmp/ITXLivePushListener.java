/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional 9.1.10566 is served, but it
 * needs native libraries and its classes fail bytecode verification under Robolectric): pusher events.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
