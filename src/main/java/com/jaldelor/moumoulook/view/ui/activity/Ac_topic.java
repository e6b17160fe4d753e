/*
 * Shows a screen of topic rows and reports the chosen topic back to the activity that started it.
 * initData inflates the layout through data binding, keeps the topic passed in under the "topic"
 * extra, and wires every row to one shared result Intent. A tap on any of the fifteen topic rows
 * puts that row's fixed label into the "topic" extra, sets RESULT_OK and finishes. The back row
 * and the hardware back key return the topic that came in, so the caller's earlier choice survives
 * leaving without picking.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityTopicBinding;

/**
 * 选择话题页面
 */

public class Ac_topic extends Ac_base {

    /**
     * Holds the generated binding; it is set in initData, and every view lookup below goes through
     * it.
     */
    private ActivityTopicBinding topicBinding;

    /**
     * One Intent is shared by every click handler and the back key; each sets the "topic" extra on
     * it just before setResult, so only the last write before finish is delivered.
     */
    private Intent intent;

    /**
     * The caller's current topic, kept so the back paths can hand it back unchanged; it is null
     * when the caller sent no "topic" extra.
     */
    private String topic;

    /**
     * 点击监听
     */
    @Override
    public void initListener() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        topicBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic);
        intent=new Intent();
        // Read after setContentView but before any listener exists, so the back handlers always
        // see the incoming value.
        topic =getIntent().getStringExtra("topic");
        // Back row: returns the incoming topic with RESULT_OK rather than a cancel, so to the
        // caller this looks the same as picking the same topic again.
        topicBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic",topic);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Each topic row from here on follows the same three steps: put its label under "topic",
        // set RESULT_OK, finish; only the label differs.
        topicBinding.llTopic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","美妆");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","汽车");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","时尚");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","旅游");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","游戏");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","动漫");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","音乐");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","饮食");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","艺术");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","摄影");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","读书");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","社交");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","运动");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","影视");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        topicBinding.llTopic15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic","极客");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * 点击返回键触发的事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the back row; other keys go straight to the
        // inherited handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.putExtra("topic",topic);
            setResult(RESULT_OK,intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
