/*
 * Builds its whole layout in code, with no layout file: a vertical, centered LinearLayout that
 * always holds one text line and gains a QR image only when getInventNo returns a non-empty code.
 */
package com.jaldelor.moumoulook.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.utils.Utils;

/**
 * My QR code: shows the invite code as a QR code, so a friend who scans it gets the invite code.
 */
public class Ac_ErWeiMa extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的二维码");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // getInventNo comes from BaseActivity; its result alone decides which of the two screens
        // appears.
        String inventNo = getInventNo();
        TextView tv_code = new TextView(this);
        root.addView(tv_code);
        // The content view is set before the early return, so the prompt below is still shown when
        // no code exists.
        setContentView(root);
        // Null and empty both count as signed out: the screen stops at the prompt, and no QR
        // bitmap is made.
        if (TextUtils.isEmpty(inventNo)) {
            tv_code.setText("请先登录");
            return;
        }
        tv_code.setText("我的邀请码: " + inventNo);
        ImageView iv_code = new ImageView(this);
        // The bitmap is built from the invite code text itself, with null as the third argument,
        // and is added below the text line.
        iv_code.setImageBitmap(Utils.createQRImage(this, inventNo, null));
        root.addView(iv_code);
    }
}
