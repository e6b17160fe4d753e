package com.jaldelor.moumoulook.view.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The base class of all screens.
 */
public abstract class Ac_ui_base extends AppCompatActivity {
}
