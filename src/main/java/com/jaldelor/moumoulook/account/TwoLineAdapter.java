package com.jaldelor.moumoulook.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list of two-line rows; a subclass gives the two texts of each row.
 */
public abstract class TwoLineAdapter<T> extends BaseAdapter {
    private Context context;
    protected List<T> list;

    public TwoLineAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract String line1(T item);

    protected abstract String line2(T item);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        T item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(line1(item));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(line2(item));
        return convertView;
    }
}
