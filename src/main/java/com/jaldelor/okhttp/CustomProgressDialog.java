/*
 * Builds its whole view in code in the constructor: a dark rounded panel with a spinner above a
 * white label. The dialog has no title and a transparent window, so only the panel shows.
 */
package com.jaldelor.okhttp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading box of network requests: a round progress bar and "加载中...".
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, which is why it comes first;
        // called after the content is set, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Converts 16 dp to pixels. At density 2.0 this gives 32 px of padding, a 16 px corner
        // radius and a 16 px gap above the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An ARGB colour: alpha 0xCC (204 of 255, about 80%) over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2);
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        message.setPadding(0, padding / 2, 0, 0);
        layout.addView(message);
        setContentView(layout);
    }
}
