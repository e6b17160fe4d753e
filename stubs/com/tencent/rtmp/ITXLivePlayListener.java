/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional 9.1.10566 is served, but it
 * needs native libraries and its classes fail bytecode verification under Robolectric): player events.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
