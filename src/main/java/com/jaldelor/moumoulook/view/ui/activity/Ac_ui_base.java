package com.jaldelor.moumoulook.view.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 所有界面的基类
 */
public abstract class Ac_ui_base extends AppCompatActivity {
}
