/*
 * A ListView adapter that shows a list of statistical-detail beans as rows with an avatar,
 * nickname, sex icon and an amount in yuan. Rows reuse inflated views through a holder kept in the
 * view tag. setList replaces the list and redraws.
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
import com.jaldelor.moumoulook.entity.BeanStatisticalDetails;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 统计列表详情
 */
public class StatisticalDetailsAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, not copied. A null list makes getCount throw.
     */
    List<BeanStatisticalDetails> list;
    Context context;
    /**
     * Overwritten by every getView call, so it only holds the URL of the row drawn last.
     */
    String imageUrl;

    public StatisticalDetailsAdapter(Context context, List<BeanStatisticalDetails> list) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<BeanStatisticalDetails> list) {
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
        ViewStatisticalDetailsHolder holder;
        if (convertView == null) {
            holder = new ViewStatisticalDetailsHolder();
            // A holder is built only when a new view is inflated. Recycled views bring theirs back
            // through getTag.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_statistics_details_item, null);
            holder.imageIcon = convertView.findViewById(R.id.iv_statistics_details_icon);
            holder.tv_NickName = convertView.findViewById(R.id.tv_statistics_details_nickName);
            holder.iv_sex = convertView.findViewById(R.id.iv_statistics_details_sex);
            holder.tv_monkey = convertView.findViewById(R.id.tv_statistics_details_monkey);
            convertView.setTag(holder);
        } else {
            holder = (ViewStatisticalDetailsHolder) convertView.getTag();
        }
        //利用Picasso框架进行下载图片并缓存到本地
        //头像
        imageUrl= list.get(position).getStatisticalDetailsUrl();
        holder.imageIcon.setTag(imageUrl);
        // Cancelling first stops an earlier load on a recycled view from drawing an old avatar
        // into this row. The default image shows until a load finishes.
        Picasso.with(parent.getContext()).cancelRequest(holder.imageIcon);
        holder.imageIcon.setImageResource(R.mipmap.moren);
        // The tag was just set to imageUrl, so the test depends only on the URL. An empty URL
        // leaves the default image.
        if(holder.imageIcon.getTag() != null && (holder.imageIcon.getTag().equals(imageUrl)) && !TextUtils.isEmpty(imageUrl)){
            Picasso.with(parent.getContext()).load(imageUrl).into(holder.imageIcon);
        }
        //昵称
        if (TextUtils.isEmpty(list.get(position).getNickName())) {
            // An empty nickname falls back to the publisher id as text.
            holder.tv_NickName.setText(list.get(position).getPublisherId() + "");
        } else {
            holder.tv_NickName.setText(list.get(position).getNickName());
        }
        //性别
        holder.iv_sex.setBackgroundResource(list.get(position).getSex());
        holder.tv_monkey.setText(list.get(position).getMonkey() + "元");
        return convertView;
    }

    class ViewStatisticalDetailsHolder {
        ImageView imageIcon;
        TextView tv_NickName, tv_monkey;
        ImageView iv_sex;
    }
}
