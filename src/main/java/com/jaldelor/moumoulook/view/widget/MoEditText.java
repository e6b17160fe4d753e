package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * EditText whose text and focus callbacks also hand over the field itself, so one watcher can
 * serve several fields and tell them apart by view id.
 */
public class MoEditText extends EditText {
    private FocusChanged focusChanged;

    public MoEditText(Context context) {
        super(context);
    }

    public MoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each watcher added gets every later change of the text, with this field as the view.
     */
    public void addMoTextWatcher(final MoTextWatcher moTextWatcher) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                moTextWatcher.onTextChanged(MoEditText.this, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setFocusChanged(FocusChanged focusChanged) {
        this.focusChanged = focusChanged;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus can change before a listener is set, e.g. while the layout is attached.
        if (focusChanged != null) {
            focusChanged.onFocusChanged(this, focused);
        }
    }

    public interface MoTextWatcher {

        void onTextChanged(View view, CharSequence charSequence);
    }

    public interface FocusChanged {

        void onFocusChanged(View view, boolean hasFocus);
    }
}
