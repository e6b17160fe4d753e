/*
 * Lets the user name and describe a video and pick it by recording one, with live character
 * counters on both fields. initData looks up the views and starts the recorder for a result when
 * the preview image is tapped. initListener caps the title at allowCount and the description at
 * allowCount1 characters and keeps each counter in step with the text. When the recorder returns
 * successfully, the file named by its "url" extra is loaded into the preview image with Glide.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.videos.RecordVideo;

import java.io.File;

/**
 * 錄入視頻視頻名字或者視頻描述（視頻上牆時可起名字）
 * 字數控制
 */

public class Ac_wallRun extends Ac_base implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_title;
    private EditText video_name;
    private EditText video_describe;
    private TextView video_name_limit;
    private TextView video_describe_limit;
    private Button btn_next;
    private ImageView selectVideo;
    /**
     * Title limit, used both by the length filter and by the counter text.
     */
    int allowCount = 10;
    /**
     * Description limit, used the same way for the description field.
     */
    int allowCount1  =30;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac_wall_run);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("视频上墙");

        video_name = (EditText) findViewById(R.id.video_name);
        video_describe = (EditText) findViewById(R.id.video_describe);

        video_name_limit= (TextView) findViewById(R.id.video_name_limit);
        video_describe_limit= (TextView) findViewById(R.id.video_describe_limit);

        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        selectVideo= (ImageView)findViewById(R.id.selectVideo);
        selectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(Ac_wallRun.this, RecordVideo.class);
                // Request code 11 must match the check in onActivityResult, or the recorded file
                // is never shown.
                mIntent.putExtra("features", 258);
                mIntent.putExtra("tip", "长按拍摄视频");
                startActivityForResult(mIntent, 11);
            }
        });

    }

    @Override
    public void initListener() {
        // Because the filter stops input past the limit, s.length() never exceeds allowCount, and
        // the remaining count never drops below zero.
        video_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(allowCount)});  //限制视频名称为10个字
        video_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int first, int second, int third) {

                Log.d("lxs", "first: "+first+" second: "+second+" third: "+third );
                // The counter uses the current text length, wherever the edit happens. Typing a
                // 4th character gives a length of 4, so the counter shows "4/10".
                int endCount = allowCount - s.length();
                // Exactly zero remaining characters shows the toast; the counter is still updated
                // below.
                if (endCount==0){
                    T.showShort(Ac_wallRun.this,"您的视频标题已输入到最大值");
                }
                video_name_limit.setText(allowCount-endCount+"/"+allowCount);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        video_describe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(allowCount1)});  //限制视频描述为30个字
        video_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int first, int second, int third) {

                Log.d("lxs", "first: "+first+" second: "+second+" third: "+third );
                // Same arithmetic as the title: remaining is 30 minus the length, and the counter
                // shows 30 minus remaining, which is the length; 12 characters give "12/30", and
                // 30 give "30/30" plus the toast.
                int endCount = allowCount1 - s.length();
                if (endCount==0){
                    T.showShort(Ac_wallRun.this,"您的视频描述已输入到最大值");
                }
                video_describe_limit.setText(allowCount1-endCount+"/"+allowCount1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 11 is handled; a cancelled recording leaves the
        // preview as it was.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            //获取视频路径
            data.getStringExtra("path");
            // The "url" extra is used as a local file path and wrapped in a file Uri for Glide.
            String url = data.getStringExtra("url");
            Glide.with(this)
                    .load(Uri.fromFile(new File(url)))    //加载原本的bitmap
                    .into(selectVideo);                //显示到iv上

        }
    }


}
