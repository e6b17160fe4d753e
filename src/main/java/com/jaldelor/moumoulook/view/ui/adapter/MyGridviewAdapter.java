/*
 * Serves a grid from a fixed, built-in table of emoticon strings that cannot change at run time.
 * getItem hands back the string itself, so a click handler can insert it straight into text.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The emoticon grid of the live room: one cell per emoticon, shown as its character.
 */
public class MyGridviewAdapter extends BaseAdapter {
    /**
     * The cell count and each cell's position come straight from this array's order, which has 16
     * entries.
     */
    private static final String[] EMOTICONS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0E", "\uD83D\uDE09",
            "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39",
            "\u2764", "\uD83C\uDF89", "\uD83E\uDDE7", "\uD83D\uDCB0"};
    private Context mContext;

    public MyGridviewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return EMOTICONS.length;
    }

    @Override
    public String getItem(int position) {
        return EMOTICONS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are plain TextViews, so a recycled view is cast back and only its text is reset;
        // centring and size were set when the cell was created.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24);
        }
        cell.setText(getItem(position));
        return cell;
    }
}
