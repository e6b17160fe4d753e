/*
 * Builds the wait dialog's view in code, with no layout file: a padded vertical column that
 * centres a spinner above its label, set as the dialog's only content.
 */
package com.jaldelor.moumoulook.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal wait dialog: a spinner over the text "加载中...", shown while a page loads.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        // The title bar must be dropped before setContentView, because asking for a window feature
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp turned into pixels; at density 2.0 this is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        layout.addView(message);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
