/*
 * Gives a Spinner one text row per string, and getItem returns that string so the selection can be
 * read by position. The same getView serves both the closed spinner and its drop-down, because
 * BaseAdapter's getDropDownView falls back to getView.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the drop-down list that picks a live-stream category: one line of text per entry.
 */
public class MySpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> items;

    public MySpinnerAdapter(Context context, List<String> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are bare TextViews, so a recycled view is cast back and only its text is reset; the
        // 10 dp padding (20 px at density 2.0) is set once, when the row is created.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(mContext);
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
        }
        row.setText(getItem(position));
        return row;
    }
}
