/*
 * Turns a successful response into a Bitmap by decoding the body stream, and leaves success and
 * failure handling to subclasses.
 */
package com.jaldelor.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

/**
 * Decodes the returned picture into a Bitmap.
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertSuccess(Response response) throws Exception {
        // decodeStream returns null when the bytes cannot be decoded, so the converted result can
        // be null.
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
