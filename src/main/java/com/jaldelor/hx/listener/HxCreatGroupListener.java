/*
 * Callback contract that reports whether creating a group succeeded, or failed with a code and a
 * description.
 */
package com.jaldelor.hx.listener;

public interface HxCreatGroupListener {
    void onCreatSuccess();
    void onErrorLogin(int code, String desc);
}
