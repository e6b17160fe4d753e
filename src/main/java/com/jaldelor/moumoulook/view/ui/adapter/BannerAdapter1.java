/*
 * Serves a grid or list one cell per BannerBeanUp. Each cell is built in code once and reused
 * through a ViewHolder kept in its tag when the widget hands back a recycled view. Pictures load
 * through Glide and fall back to default_image when loading fails.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.BannerBeanUp;

import java.util.List;

/**
 * The home page's row of entry icons: each cell shows a BannerBeanUp's picture over its title.
 * A tap passes the title and the link to OnRecycleItemClickListener.
 */
public class BannerAdapter1 extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, and the count follows this list's size, so edits only show after
     * notifyDataSetChanged.
     */
    private List<BannerBeanUp> beans;
    private OnRecycleItemClickListener listener;

    public BannerAdapter1(Context context, List<BannerBeanUp> beans) {
        this.mContext = context;
        this.beans = beans;
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public BannerBeanUp getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays tied to a bean only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the cell is built and its holder stored in the tag; a recycled cell gets
        // its holder back from the tag and skips building.
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // The icon is a 44 dp square, which is 132 px at density 3.0.
            int size = (int) (44 * mContext.getResources().getDisplayMetrics().density);
            holder = new ViewHolder();
            holder.icon = new ImageView(mContext);
            cell.addView(holder.icon, new LinearLayout.LayoutParams(size, size));
            holder.title = new TextView(mContext);
            holder.title.setGravity(Gravity.CENTER);
            cell.addView(holder.title);
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BannerBeanUp bean = getItem(position);
        holder.title.setText(bean.getPicTitle());
        // Glide binds the load to the ImageView, so a reused cell drops its earlier pending
        // picture in favour of this one.
        Glide.with(mContext).load(bean.getPicurl()).error(R.mipmap.default_image).into(holder.icon);
        // Set on every call so a reused cell reports its current bean, not the one it first
        // showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecycleItemClick(bean.getPicTitle(), bean.getSecondLevelurl());
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView title;
    }

    public interface OnRecycleItemClickListener {

        void onRecycleItemClick(String about, String url);
    }
}
