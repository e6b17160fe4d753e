package com.jaldelor.moumoulook.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.entity.IncomeList;

import java.util.List;

/**
 * 收益列表：金额和时间
 */
public class IncomeAdapter extends BaseAdapter {
    private Context context;
    private List<IncomeList> list;

    public IncomeAdapter(Context context, List<IncomeList> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<IncomeList> list) {
        this.list = list;
    }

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
        IncomeList item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getMoney());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getTime());
        return convertView;
    }
}
