/*
 * Binds FansEntity rows to ac_fans_item views. Each row shows the name, or the relationUserId when
 * the name is empty, and a Picasso-loaded avatar with the moren image as fallback.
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
import com.jaldelor.moumoulook.entity.FansEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FansAdapter extends BaseAdapter {
    Context context;
    public List<FansEntity> list;

    public FansAdapter(Context context, List<FansEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and redraws; later changes to the old list are no longer shown.
     */
    public void setData(List<FansEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassHolder holder;
        // A recycled row reuses the holder from its tag instead of searching the view tree again.
        if (convertView == null) {
            holder = new ClassHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ac_fans_item, null);
            holder.fansIcon = (ImageView) convertView.findViewById(R.id.iv_fans_icon);
            holder.fans_Name = (TextView) convertView.findViewById(R.id.tv_fans_name);
            holder.fans_Sex = (ImageView) convertView.findViewById(R.id.iv_fans_sex);
            convertView.setTag(holder);
        } else {
            holder = (ClassHolder)convertView.getTag();
        }
        // An empty or null name falls back to the relation user id as text.
        if (TextUtils.isEmpty(list.get(position).getName())){
            holder.fans_Name.setText(""+list.get(position).getRelationUserId());
        }else {
            holder.fans_Name.setText(list.get(position).getName());
        }
        // An empty or null URL loads the bundled moren image instead.
        if (TextUtils.isEmpty(list.get(position).getFansUrl())){
            Picasso.with(parent.getContext()).load(R.mipmap.moren).into(holder.fansIcon);
        }else {
            Picasso.with(parent.getContext()).load(list.get(position).getFansUrl()).into(holder.fansIcon);
        }
        return convertView;
    }

    /**
     * Caches the row's child views; fans_Sex is looked up but never filled here.
     */
    public class ClassHolder{
        ImageView fansIcon;
        TextView fans_Name;
        ImageView fans_Sex;
    }
}
