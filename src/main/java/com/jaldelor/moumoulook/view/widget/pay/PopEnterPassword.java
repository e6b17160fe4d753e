/*
 * Builds the whole keypad in code and keeps the typed digits in one StringBuilder, which onKey
 * edits and showBoxes mirrors into the six boxes as dots. Every key tap goes through onKey, which
 * appends or deletes, redraws, and on the sixth digit empties the buffer before handing the digits
 * on. The one listener set with setForgetPwdListener serves both the finished password and the
 * forgot link. The popup spans the screen width and is focusable, so it takes input while shown.
 */
package com.jaldelor.moumoulook.view.widget.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Pay-password keypad that slides up over a screen: six boxes, a "忘记密码" link and the digit
 * keys 0 to 9 with "删除". The sixth digit hands the password to inputFinish and empties the
 * boxes, so a wrong password can be typed again.
 */
public class PopEnterPassword extends PopupWindow {
    /**
     * Both the number of boxes built and the length at which input finishes.
     */
    private static final int PASSWORD_LENGTH = 6;
    /**
     * The key label and the value onKey compares against, so both change together.
     */
    private static final String DELETE = "删除";

    /**
     * The boxes show only dots, so the digits live only here while typing.
     */
    private StringBuilder password = new StringBuilder();
    private TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private IPopEnterPasswordListener listener;

    public PopEnterPassword(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setBackgroundColor(0xFFF2F2F2);
            // Width 0 with weight 1 splits the row evenly among the six boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins(2, 2, 2, 2);
            boxRow.addView(boxes[i], lp);
        }
        root.addView(boxRow);

        TextView forget = new TextView(context);
        forget.setText("忘记密码?");
        forget.setTextColor(0xFF3A8FD9);
        forget.setGravity(Gravity.RIGHT);
        forget.setPadding(padding, padding, padding, padding);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onForgetPwd(v);
            }
        });
        root.addView(forget);

        // The blank bottom-left key keeps 0 under 8; it gets no click listener.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};
        for (String[] row : keys) {
            LinearLayout keyRow = new LinearLayout(context);
            for (final String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setBackgroundColor(0xFFFAFAFA);
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(key);
                        }
                    });
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (52 * density), 1);
                lp.setMargins(1, 1, 1, 1);
                keyRow.addView(keyView, lp);
            }
            root.addView(keyRow);
        }

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * The listener gets both the finished password and the "忘记密码" tap; it must be set before
     * the first key.
     */
    public void setForgetPwdListener(IPopEnterPasswordListener listener) {
        this.listener = listener;
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            // Delete on an empty buffer does nothing.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            // Appends only below six digits.
            password.append(key);
        }
        showBoxes();
        // E.g. with five digits typed, a 7 makes six: the string is copied, the buffer emptied and
        // the boxes cleared before inputFinish, so a retry starts from empty boxes.
        if (password.length() == PASSWORD_LENGTH) {
            String pwd = password.toString();
            password.setLength(0);
            showBoxes();
            listener.inputFinish(pwd);
        }
    }

    private void showBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Dots fill from the left: with 3 digits, boxes 0 to 2 show a dot and 3 to 5 are
            // blank.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    public interface IPopEnterPasswordListener {

        void inputFinish(String pwd);

        void onForgetPwd(View view);
    }
}
