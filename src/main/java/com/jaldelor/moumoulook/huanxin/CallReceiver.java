/*
 * Handles an incoming-call broadcast: it returns at once unless DemoHelper reports a logged-in
 * user, then reads the caller and call-type extras and logs that a call arrived.
 */
package com.jaldelor.moumoulook.huanxin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

/**
 * 电话广播接收者
 */
public class CallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(!DemoHelper.getInstance().isLoggedIn())
			return;
		
		// 拨打方username
        String from = intent.getStringExtra("from");
        // call type
        String type = intent.getStringExtra("type");
		EMLog.d("CallReceiver", "app received a incoming call");
	}

}
