package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.UserInfo;

/**
 * setCode pairs a code with a message, and getUser pairs an id with UserInfo.
 */
public interface IUserView {
    void setCode(int code, String msg);
    void getUser(int id, UserInfo userInfo);
}
