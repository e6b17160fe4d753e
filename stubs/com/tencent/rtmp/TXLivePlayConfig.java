/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional 9.1.10566 is served, but it
 * needs native libraries and its classes fail bytecode verification under Robolectric): player settings.
 */
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
