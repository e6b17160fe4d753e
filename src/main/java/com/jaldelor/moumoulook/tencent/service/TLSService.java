package com.jaldelor.moumoulook.tencent.service;

import android.content.Context;

import tencent.tls.platform.TLSLoginHelper;
import tencent.tls.platform.TLSUserInfo;

/**
 * The TLS account service: the account signed in last and its signature.
 */
public class TLSService {

    private static final long SDK_APPID = 0;//AppID
    private static final int ACCOUNT_TYPE = 10840;
    private static final String APP_VERSION = "1.0";

    private static TLSService tlsService = new TLSService();

    private TLSLoginHelper loginHelper;

    public static TLSService getInstance() {
        return tlsService;
    }

    private TLSService() {
    }

    /**
     * Must run before the getters, which read the helper it sets.
     */
    public void initTlsSdk(Context context) {
        loginHelper = TLSLoginHelper.getInstance().init(context.getApplicationContext(), SDK_APPID, ACCOUNT_TYPE, APP_VERSION);
    }

    /**
     * The account signed in last, or null when there is none.
     */
    public String getLastUserIdentifier() {
        TLSUserInfo userInfo = loginHelper.getLastUserInfo();
        return userInfo == null ? null : userInfo.identifier;
    }

    public String getUserSig(String identify) {
        return loginHelper.getUserSig(identify);
    }
}
