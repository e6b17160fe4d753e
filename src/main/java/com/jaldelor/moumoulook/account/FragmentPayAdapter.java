package com.jaldelor.moumoulook.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.entity.FinancialEntity_One;

import java.util.List;

/**
 * 支付记录列表：金额和时间、状态
 */
public class FragmentPayAdapter extends BaseAdapter {
    private Context context;
    private List<FinancialEntity_One> list;

    public FragmentPayAdapter(Context context, List<FinancialEntity_One> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<FinancialEntity_One> list) {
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
        FinancialEntity_One item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getModeOne() + "  " + item.getMoney());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getDate() + "  " + item.getState());
        return convertView;
    }
}
