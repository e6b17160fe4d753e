package com.jaldelor.moumoulook.videos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the camera screen that takes a photo or records a video (no camera here): a plain
 * page with the tip and a "拍照" and a "录像" button. Each button writes a file into the app's
 * files folder and returns RESULT_OK the way the publishing screens read it:
 * - photo: "type" 1 and "path", the JPEG written;
 * - video: "type" 2, "path" the video file, "url" its cover picture and "videoItem" a VideoInfo
 *   with both paths and the size in bytes. The video file holds placeholder bytes, not recorded
 *   frames.
 * The "features" extra limits the buttons: 257 photo only, 258 video only, anything else both.
 * "tip" replaces the hint text. Back returns RESULT_CANCELED.
 */
public class RecordVideo extends Ac_ui_base {
    private static final int ONLY_CAPTURE = 257;
    private static final int ONLY_RECORDER = 258;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int features = getIntent().getIntExtra("features", 0);
        String tip = getIntent().getStringExtra("tip");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView tipView = new TextView(this);
        tipView.setTextColor(Color.WHITE);
        tipView.setText(tip != null ? tip : "轻触拍照，长按摄像");
        root.addView(tipView);
        if (features != ONLY_RECORDER) {
            Button capture = new Button(this);
            capture.setText("拍照");
            capture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                }
            });
            root.addView(capture);
        }
        if (features != ONLY_CAPTURE) {
            Button record = new Button(this);
            record.setText("录像");
            record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideo();
                }
            });
            root.addView(record);
        }
        setContentView(root);
    }

    private void takePhoto() {
        long time = System.currentTimeMillis();
        File photo = new File(getFilesDir(), "photo_" + time + ".jpg");
        if (!writePicture(photo, time)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("type", 1);
        data.putExtra("path", photo.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    private void recordVideo() {
        long time = System.currentTimeMillis();
        File cover = new File(getFilesDir(), "video_" + time + ".jpg");
        File video = new File(getFilesDir(), "video_" + time + ".mp4");
        if (!writePicture(cover, time)) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(video);
            try {
                out.write(("placeholder video " + time).getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        VideoInfo info = new VideoInfo();
        info.setTitle(video.getName());
        info.setVideoPath(video.getAbsolutePath());
        info.setImagePath(cover.getAbsolutePath());
        info.setSize(video.length());
        Intent data = new Intent();
        data.putExtra("type", 2);
        data.putExtra("path", video.getAbsolutePath());
        data.putExtra("url", cover.getAbsolutePath());
        data.putExtra("videoItem", info);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Writes a grey 640 x 480 JPEG stamped with the time, in place of a camera frame.
     */
    private boolean writePicture(File file, long time) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        canvas.drawText(String.valueOf(time), 40, 240, paint);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
