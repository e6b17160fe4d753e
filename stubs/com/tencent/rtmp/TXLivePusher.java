/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional 9.1.10566 is served, but it
 * needs native libraries and its classes fail bytecode verification under Robolectric). No camera or
 * encoder runs here: the calls are accepted, nothing is pushed and no event is reported.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    public TXLivePusher(Context context) {
    }

    /** The version of the SDK stood in for. */
    public static int[] getSDKVersion() {
        return new int[]{9, 1, 10566};
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /** 0 is accepted. */
    public int startPusher(String rtmpUrl) {
        return 0;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void stopScreenCapture() {
    }

    public void switchCamera() {
    }
}
