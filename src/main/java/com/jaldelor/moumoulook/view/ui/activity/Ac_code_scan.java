package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.jaldelor.moumoulook.R;

import java.util.HashMap;
import java.util.Map;

import camera.CameraPreview;

/**
 * The QR scanner: decodes the code in the camera's preview frame with zxing. The text goes back in
 * the extras the callers read: result_type 1 with result_string, or result_type 2 when no code
 * could be read (they then show '解析二维码失败').
 */
public class Ac_code_scan extends Ac_base {

    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;

    @Override
    public void initData() {
        setContentView(R.layout.activity_code_scan);
        // Scanning starts once the screen shows.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    decode(CameraPreview.takeFrame());
                }
            }
        });
    }

    @Override
    public void initListener() {
        findViewById(R.id.code_scan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Decodes one preview frame (NV21: the luminance plane is enough for zxing).
     */
    private void decode(byte[] data) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, CameraPreview.WIDTH, CameraPreview.HEIGHT,
                0, 0, CameraPreview.WIDTH, CameraPreview.HEIGHT, false);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        Bundle bundle = new Bundle();
        try {
            // The multi reader weighs every set of finder-like patterns. QRCodeReader keeps the first
            // three it confirms, so a pattern in the data can take a corner's place and a clean code
            // (about 1 in 20) reads as none.
            Result result = new QRCodeMultiReader()
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints)[0];
            bundle.putInt("result_type", RESULT_SUCCESS);
            bundle.putString("result_string", result.getText());
        } catch (ReaderException e) {
            bundle.putInt("result_type", RESULT_FAILED);
            bundle.putString("result_string", "");
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
