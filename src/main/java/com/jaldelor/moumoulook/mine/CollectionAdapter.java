/*
 * Supplies list rows for collected items. Each row shows a title and a time plus two images loaded
 * by Picasso. When an image URL is empty, or loading it fails, the row shows the default mipmap
 * instead. Inflated rows are reused through a holder stored in the view's tag. setData swaps the
 * backing list and asks the list view to redraw.
 */
package com.jaldelor.moumoulook.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanCollection;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 收藏适配器
 */

public class CollectionAdapter extends BaseAdapter {
    /**
     * Keeps the list by reference, not as a copy. It must be non-null, because getCount reads its
     * size.
     */
    public CollectionAdapter(Context context, List<BeanCollection> list) {
        this.context = context;
        this.list = list;

    }

    Context context;
    public List<BeanCollection> list;

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged makes the attached list view query
     * getCount and getView again.
     */
    public void setData(List<BeanCollection> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than item identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassHolder holder;
        // Inflates and looks up the child views only for a new row; recycled rows take their
        // holder from the tag.
        if (convertView == null) {
            holder = new ClassHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_collection_item, null);
            holder.iv_logo= (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.image_collectioin= (ImageView) convertView.findViewById(R.id.image_collectioin);
            holder.tv_title = (TextView) convertView.findViewById(R.id.title_manage);
            holder.tv_time = (TextView) convertView.findViewById(R.id.time_fabu);
            convertView.setTag(holder);
        } else {
            holder = (ClassHolder) convertView.getTag();
        }
        holder.tv_title.setText(list.get(position).getTitleCollection());
        holder.tv_time.setText(list.get(position).getTimeCollection());
        // An empty or null URL loads the default directly. Otherwise error() falls back to the
        // same default if the download fails.
        if (TextUtils.isEmpty(list.get(position).getUrlCollection())) {
            Picasso.with(parent.getContext()).load(R.mipmap.moren).into(holder.image_collectioin);

        }else{
            Picasso.with(parent.getContext()).load(list.get(position).getUrlCollection()).error(R.mipmap.moren).into(holder.image_collectioin);
        }
        if (TextUtils.isEmpty(list.get(position).getLogoCollection())) {
            Picasso.with(parent.getContext()).load(R.mipmap.moren).into(holder.iv_logo);

        }else{
            Picasso.with(parent.getContext()).load(list.get(position).getLogoCollection()).error(R.mipmap.moren).into(holder.iv_logo);
        }


        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    public class ClassHolder {
        TextView tv_title, tv_time;
        ImageView image_collectioin,iv_logo;
    }
}
