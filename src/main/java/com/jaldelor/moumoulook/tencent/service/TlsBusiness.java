package com.jaldelor.moumoulook.tencent.service;

import android.content.Context;

/**
 * 初始化TLS登录
 */
public class TlsBusiness {

    private TlsBusiness() {
    }

    public static void init(Context context) {
        TLSService.getInstance().initTlsSdk(context);
    }
}
