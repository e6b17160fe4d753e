// Stand-in for com.tencent.qcloud.presentation.business.InitBusiness of the Tencent TIM demo
// module (not served here): starts the IM SDK (the in-process IM stand-in). The in-process IM
// writes no log, so the log level is not used.
package com.tencent.qcloud.presentation.business;

import android.content.Context;

import com.tencent.imsdk.TIMManager;

public class InitBusiness {

    private InitBusiness() {
    }

    public static void start(Context context, int logLevel) {
        TIMManager.getInstance().init(context);
    }
}
