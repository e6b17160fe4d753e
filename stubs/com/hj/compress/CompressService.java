/*
 * Stand-in for com.hj.compress (an image-compression module, not served here): a working replacement.
 * Compresses the CompressParam list of extra "com.hj.compress.extra.PARAM" on its worker thread, into
 * the app's cache folder, and broadcasts the start and the results inside the app for CompressReciver.
 * It must be declared in the manifest.
 */
package com.hj.compress;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

public class CompressService extends IntentService {
    public static final String EXTRA_PARAM = "com.hj.compress.extra.PARAM";
    static final String ACTION_START = "com.hj.compress.action.START";
    static final String ACTION_END = "com.hj.compress.action.END";
    static final String EXTRA_TIME = "com.hj.compress.extra.TIME";
    static final String EXTRA_RESULT = "com.hj.compress.extra.RESULT";

    public CompressService() {
        super("CompressService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<CompressParam> params = intent.getParcelableArrayListExtra(EXTRA_PARAM);
        if (params == null) {
            return;
        }
        sendBroadcast(new Intent(ACTION_START).setPackage(getPackageName()).putExtra(EXTRA_TIME, System.currentTimeMillis()));

        Compressor compressor = new Compressor(new File(getCacheDir(), "compress"));
        ArrayList<Compressor.CompressResult> results = new ArrayList<>();
        for (CompressParam param : params) {
            results.add(compressor.compress(param));
        }
        sendBroadcast(new Intent(ACTION_END).setPackage(getPackageName()).putParcelableArrayListExtra(EXTRA_RESULT, results));
    }
}
