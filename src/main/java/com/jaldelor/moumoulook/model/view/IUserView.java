package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.UserInfo;

/**
 * setCode pairs a code with a message, and getUser pairs a type with UserInfo.
 */
public interface IUserView {
    void setCode(int code, String msg);
    void getUser(int type, UserInfo userInfo);
}
