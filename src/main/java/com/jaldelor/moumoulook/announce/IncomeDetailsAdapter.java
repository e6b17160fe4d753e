/*
 * Binds a list of IncomeDetailsBean items to rows of list_income_details_item, showing date, ad
 * name and amount with a 元 suffix. Rows are recycled through a holder kept as the view tag, and
 * setList swaps the backing list and refreshes the view.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.IncomeDetailsBean;

import java.util.List;

public class IncomeDetailsAdapter extends BaseAdapter {
    List<IncomeDetailsBean> list;
    Context context;
    String imageUrl;

    public IncomeDetailsAdapter(Context context, List<IncomeDetailsBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the passed list itself, so later changes to it show after the next notify.
     */
    public void setList(List<IncomeDetailsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewStatisticalDetailsHolder holder = null;
        // A recycled row already carries its holder in the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            holder = new ViewStatisticalDetailsHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_income_details_item, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_AdName = (TextView) convertView.findViewById(R.id.tv_ad_name);
            holder.tv_money1 = (TextView) convertView.findViewById(R.id.tv_money1);
            convertView.setTag(holder);
        } else {
            holder = (ViewStatisticalDetailsHolder) convertView.getTag();
        }
        holder.tv_time.setText(list.get(position).getIncomeDate());
        holder.tv_AdName.setText(list.get(position).getAdvertName());
        // Whatever getAmount returns is concatenated as is, e.g. an amount of 12.5 shows as 12.5元.
        holder.tv_money1.setText(list.get(position).getAmount()+"元");


        return convertView;
    }

    /**
     * Caches the three TextViews of one row so binding needs no lookups.
     */
    class ViewStatisticalDetailsHolder {
        TextView tv_time;


        TextView tv_AdName;
        TextView tv_money1;

    }
}
