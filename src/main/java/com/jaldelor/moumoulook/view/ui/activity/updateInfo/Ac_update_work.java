/*
 * Shows a fixed list of occupations and returns the user's choice to the calling screen as the
 * string extra "work1" with RESULT_OK. The caller passes the current value in as the "work" extra.
 * Each of the twelve occupation rows puts its own label into one shared result Intent and
 * finishes. The back row and the hardware back key instead return the incoming value unchanged.
 * All setup happens in initData, which has to run before onKeyDown, because the key handler uses
 * the intent and work fields that initData assigns.
 */
package com.jaldelor.moumoulook.view.ui.activity.updateInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityUpdateWorkBinding;
import com.jaldelor.moumoulook.view.ui.activity.Ac_base;

/**
 * 选择职业类型
 */
public class Ac_update_work extends Ac_base {

    /**
     * Binding created by setContentView; it gives typed access to llBack and llWork1 through
     * llWork12.
     */
    private ActivityUpdateWorkBinding updateWorkBinding;
    /**
     * Single result Intent shared by every handler; each one puts "work1" again before setResult,
     * so the caller gets the last value written before finish.
     */
    private Intent intent;
    /**
     * Value that arrived as the "work" extra; it is null when the caller sent none, and the back
     * paths then return null under "work1".
     */
    private String work;

    @Override
    public void initData() {
        // DataBindingUtil.setContentView both inflates the layout and installs it as the content
        // view, so no separate setContentView call is needed.
        updateWorkBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_work);
        intent = new Intent();
        work = getIntent().getStringExtra("work");
        // Leaving through the back row still reports RESULT_OK with the original value. A caller
        // therefore receives the same result as when the user picks the occupation already stored.
        updateWorkBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", work);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Each row writes a fixed display label, not an index. For example, llWork1 returns "律师"
        // (lawyer) and llWork12 returns "其他" (other).
        updateWorkBinding.llWork1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "律师");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "工程师");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "的哥");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "医生");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "IT");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "自由职业");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "公务员");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "企业高管");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "教师");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "学生");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "个体老板");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        updateWorkBinding.llWork12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("work1", "其他");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Left empty because every listener is attached in initData.
     */
    @Override
    public void initListener() {

    }

    /**
     * Only the back key is intercepted: it sets the same result as llBack and finishes, and the
     * event is still passed on to the superclass handler. Other keys go straight to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.putExtra("work1", work);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
