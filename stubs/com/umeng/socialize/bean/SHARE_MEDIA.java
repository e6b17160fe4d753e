/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served here): the platforms used.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
