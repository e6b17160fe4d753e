package com.jaldelor.moumoulook.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.entity.LingQuEntity;

import java.util.List;

/**
 * 福袋领取记录列表：领取人、金额和时间
 */
public class Ad_LinagQu extends BaseAdapter {
    private Context context;
    private List<LingQuEntity> list;

    public Ad_LinagQu(Context context, List<LingQuEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<LingQuEntity> list) {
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
        LingQuEntity item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getUserNickName() + "  " + item.getAmout());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getAwardTime());
        return convertView;
    }
}
