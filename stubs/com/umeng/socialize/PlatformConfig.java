/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here): the platform keys.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the keys in a static map; getPlatform gives null for any media that was never set.
 */
public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> configs = new HashMap<>();

    public static class Platform {
        public String appId;
        public String appSecret;
    }

    public static void setWeixin(String appId, String appSecret) {
        Platform platform = new Platform();
        platform.appId = appId;
        platform.appSecret = appSecret;
        configs.put(SHARE_MEDIA.WEIXIN, platform);
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
