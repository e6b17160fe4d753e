package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The popup menu at the right of the title bar: one row per ActionItem, in the order added; a tap
 * reports the item and its position and closes the menu.
 */
public class TitlePopup extends PopupWindow {
    private Context mContext;
    // 列表布局
    private LinearLayout mLayout;
    // 弹窗子类项选中时的监听
    private OnItemOnClickListener mItemOnClickListener;
    // 定义弹窗子类项列表
    private ArrayList<ActionItem> mActionItems = new ArrayList<>();

    public TitlePopup(Context context, int width, int height) {
        this.mContext = context;
        // Focusable, so a tap outside the popup closes it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(mLayout);
    }

    /**
     * Adds an item.
     */
    public void addAction(final ActionItem action) {
        if (action == null) {
            return;
        }
        final int position = mActionItems.size();
        mActionItems.add(action);
        int padding = dp(12);
        TextView item = new TextView(mContext);
        item.setText(action.mTitle);
        item.setTextColor(Color.DKGRAY);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(padding, padding, padding * 2, padding);
        if (action.mDrawable != null) {
            action.mDrawable.setBounds(0, 0, dp(20), dp(20));
            item.setCompoundDrawables(action.mDrawable, null, null, null);
            item.setCompoundDrawablePadding(padding);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(action, position);
                }
            }
        });
        mLayout.addView(item);
    }

    /**
     * Shows the menu under the given view's right edge.
     */
    public void show(View view) {
        showAsDropDown(view, 0, 0, Gravity.END);
    }

    /**
     * Sets the listener of the items.
     */
    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Hears taps on the menu's items.
     */
    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
