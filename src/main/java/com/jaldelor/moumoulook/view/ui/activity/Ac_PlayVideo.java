/*
 * Sets up a VideoView with a MediaController, loads the path from the intent and starts playback
 * at once, showing the title extra when it is not empty. Playback pauses with the activity and is
 * stopped in onDestroy. Page visits are reported to MobclickAgent on resume and on pause.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.jaldelor.moumoulook.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Plays the video "VideoPlayUrl" (a link or a local file) with the title "videoTitle".
 */
public class Ac_PlayVideo extends Ac_base {

    private VideoView videoView;

    @Override
    public void initData() {
        setContentView(R.layout.activity_play_video);
        String title = getIntent().getStringExtra("videoTitle");
        // An empty or missing title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.play_video_title)).setText(title);
        }
        videoView = findViewById(R.id.play_video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("VideoPlayUrl"));
        videoView.start();
    }

    @Override
    public void initListener() {
        findViewById(R.id.play_video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the superclass tears the activity down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
