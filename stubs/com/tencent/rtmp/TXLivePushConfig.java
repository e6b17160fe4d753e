/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional 9.1.10566 is served, but it
 * needs native libraries and its classes fail bytecode verification under Robolectric): pusher settings; nothing is pushed here, so they are only accepted.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {

    public void setAutoAdjustBitrate(boolean enable) {
    }

    public void setAutoAdjustStrategy(int strategy) {
    }

    public void setBeautyFilter(int beautyLevel, int whiteningLevel) {
    }

    public void setCustomModeType(int type) {
    }

    public void setHardwareAcceleration(int mode) {
    }

    public void setMaxVideoBitrate(int bitrate) {
    }

    public void setMinVideoBitrate(int bitrate) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setVideoResolution(int resolution) {
    }

    public void setPauseFlag(int flag) {
    }

    public void setPauseImg(Bitmap bitmap) {
    }

    public void setPauseImg(int time, int fps) {
    }

    public void setTouchFocus(boolean touchFocus) {
    }

    public void setWatermark(Bitmap watermark, int x, int y) {
    }
}
