/*
 * Callback contract that HxUtils.register calls on the main thread, reporting account creation
 * success or the SDK error code.
 */
package com.jaldelor.hx.listener;

public interface HxRegisterListener {

    void onSuccess();
    void onError(int errorCode);

  }
