package com.jaldelor.moumoulook.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.entity.FinancialEntity_Refund;

import java.util.List;

/**
 * 退款记录列表：标题、金额和时间
 */
public class FragmentRefundAdapter extends BaseAdapter {
    private Context context;
    private List<FinancialEntity_Refund> list;

    public FragmentRefundAdapter(Context context, List<FinancialEntity_Refund> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<FinancialEntity_Refund> list) {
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
        FinancialEntity_Refund item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getTitle() + "  " + item.getPirce());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getTime());
        return convertView;
    }
}
