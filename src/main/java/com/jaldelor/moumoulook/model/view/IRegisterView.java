/*
 * Two callbacks: setCode receives an int, and setRegister receives a UserInfo.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.UserInfo;

public interface IRegisterView {
    void setCode(int code);
    void setRegister(UserInfo userInfo);
}
