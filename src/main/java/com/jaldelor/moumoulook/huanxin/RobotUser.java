/*
 * An EaseUser whose constructor lowers the case of the given user name before passing it on.
 */
package com.jaldelor.moumoulook.huanxin;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username.toLowerCase());
    }

}
