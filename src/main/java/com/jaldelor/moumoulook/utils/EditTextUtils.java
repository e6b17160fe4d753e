package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Helpers for text boxes.
 */
public class EditTextUtils {

    /**
     * Limits the text box to num characters.
     */
    public static void maxNum(EditText editText, int num) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
    }

    /**
     * Limits the text box to num characters and shows in textView how many are left: with 140
     * allowed and 20 typed it shows "120".
     */
    public static void hasNum(EditText editText, final TextView textView, final int num) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        textView.setText(String.valueOf(num - editText.getText().length()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textView.setText(String.valueOf(num - s.length()));
            }
        });
    }

    /**
     * Fixes a leak caused by the input method: its manager keeps the last focused view (and with it
     * the activity being destroyed) in hidden fields. Those that still point into a finishing
     * activity are cleared.
     */
    public static void fixFocusedViewLeak(Application application) {
        InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] names = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : names) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View) {
                    Context context = ((View) value).getContext();
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        field.set(imm, null);
                    }
                }
            } catch (Exception e) {
                // This Android version has no such field.
            }
        }
    }
}
