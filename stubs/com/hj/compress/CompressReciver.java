/*
 * Stand-in for com.hj.compress (an image-compression module, not served here): receives CompressService's
 * broadcasts and hands them to the callback. getInstance() gives each caller its own receiver.
 */
package com.hj.compress;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

public class CompressReciver extends BroadcastReceiver {
    private CompressCallBack callBack;

    public interface CompressCallBack {
        void compressStart(long time);

        void compressEnd(ArrayList<Compressor.CompressResult> result);
    }

    public static CompressReciver getInstance() {
        return new CompressReciver();
    }

    public CompressReciver registerReceiver(Activity activity, CompressCallBack callBack) {
        this.callBack = callBack;
        IntentFilter filter = new IntentFilter(CompressService.ACTION_START);
        filter.addAction(CompressService.ACTION_END);
        activity.getApplicationContext().registerReceiver(this, filter);
        return this;
    }

    public void unregisterReceiver(Activity activity) {
        activity.getApplicationContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CompressService.ACTION_START.equals(intent.getAction())) {
            callBack.compressStart(intent.getLongExtra(CompressService.EXTRA_TIME, 0));
        } else {
            ArrayList<Compressor.CompressResult> result = intent.getParcelableArrayListExtra(CompressService.EXTRA_RESULT);
            callBack.compressEnd(result);
        }
    }
}
