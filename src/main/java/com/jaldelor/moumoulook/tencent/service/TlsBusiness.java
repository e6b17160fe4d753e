/*
 * Calls TLSService's SDK setup; it must run before that service's getters are used.
 */
package com.jaldelor.moumoulook.tencent.service;

import android.content.Context;

/**
 * Sets up the TLS sign-in.
 */
public class TlsBusiness {

    private TlsBusiness() {
    }

    public static void init(Context context) {
        TLSService.getInstance().initTlsSdk(context);
    }
}
