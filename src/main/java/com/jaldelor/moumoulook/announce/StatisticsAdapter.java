/*
 * A ListView adapter that shows a list of statistics beans as rows with a picture, title, fee and
 * viewer count. It reuses rows through a holder kept in the view tag, and setList swaps the data
 * and redraws. Pictures load through Picasso.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanStatistics;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 统计列表
 */
public class StatisticsAdapter extends BaseAdapter {
    /**
     * Kept by reference. getCount returns its size, so an empty list means getView is never called
     * and the modulo below never divides by zero.
     */
    List<BeanStatistics> list;
    Context context;

    public StatisticsAdapter(Context context, List<BeanStatistics> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<BeanStatistics> list) {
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
        ViewStatisticsHolder holder;
        if (convertView == null) {
            holder = new ViewStatisticsHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_statistics_item, null);
            holder.iv_Statistics = convertView.findViewById(R.id.iv_url);
            holder.tv_ad_title = convertView.findViewById(R.id.tv_title);
            holder.tv_ad_money = convertView.findViewById(R.id.tv_rental);
            holder.tv_ad_number = convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            // A recycled view brings back the holder set when it was inflated.
            holder = (ViewStatisticsHolder) convertView.getTag();
        }
        //广告标题
        holder.tv_ad_title.setText(list.get(position % list.size()).getTv_ad_title());
        //广告租赁费
        DecimalFormat df = new DecimalFormat("0.00");
        holder.tv_ad_money.setText(df.format((float) list.get(position % list.size()).getTv_ad_money()));
        //广告阅览人数
        holder.tv_ad_number.setText(list.get(position % list.size()).getTv_ad_number()+"");

        //利用Picasso框架进行下载图片并缓存到本地
        if (!TextUtils.isEmpty(list.get(position).getStatisticsUrl())) {
            Picasso.with(parent.getContext()).load(list.get(position).getStatisticsUrl()).into(holder.iv_Statistics);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.iv_Statistics);
            holder.iv_Statistics.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewStatisticsHolder {
        ImageView iv_Statistics;
        TextView tv_ad_title, tv_ad_money, tv_ad_number;
    }
}
