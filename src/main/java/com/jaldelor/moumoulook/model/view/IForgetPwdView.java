/*
 * Two callbacks: one receives an int code, and resetPwd takes no arguments.
 */
package com.jaldelor.moumoulook.model.view;

public interface IForgetPwdView {
    void getForgetCode(int code);
    void resetPwd();
}
