/*
 * Stand-in for EaseUI (the Easemob UI kit; io.hyphenate:ease-im-kit is served but built for androidx and
 * Glide 4, and has EaseConstant elsewhere): a chat user.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {

    public EaseUser(String username) {
    }
}
