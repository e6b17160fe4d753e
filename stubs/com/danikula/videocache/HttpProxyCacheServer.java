/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache, not served here): a pass-through; the player
 * reads the original URL, nothing is cached.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
