/*
 * Callback contract through which HxUtils.loginHx reports success, or an error code with its
 * message.
 */
package com.jaldelor.hx.listener;

public interface HxLoginListener {

    void onSuccessLogin();
    void onErrorLogin(int code,String desc);
}
