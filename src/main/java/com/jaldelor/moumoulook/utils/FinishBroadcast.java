/*
 * Finishes the activity it is registered on when a broadcast with the exact action finshAcyivity
 * arrives.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 退出activity的广播
 */

public class FinishBroadcast  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
       // The cast requires the receiver to be registered from an Activity context.
       if("finshAcyivity".equals(intent.getAction())){
           ((Activity)context).finish();
       }
    }
}
