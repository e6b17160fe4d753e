/*
 * A list adapter for the ad management screen. Each row shows a BeanManage item's title, publish
 * time and picture, reusing row views through a view holder. setList replaces the whole list and
 * refreshes the display.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanManage;
import com.jaldelor.moumoulook.utils.PictureUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 管理界面的适配器
 */

public class Ad_ManageAdapter extends BaseAdapter {

    /**
     * Must not be null, since getCount reads its size.
     */
    List<BeanManage> list;
    private Context context;

    public Ad_ManageAdapter(Context context, List<BeanManage> list) {
        this.list = list;
        this.context = context;
    }
    public void setList(List<BeanManage> list) {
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
        // The row position stands in for the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewManageHolder holder = null;
        // New rows inflate the layout and cache their views in a holder stored as the tag;
        // recycled rows take the holder back.
        if (convertView == null) {
            holder = new ViewManageHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_manage_item, null);
            holder.ad_image = (ImageView) convertView.findViewById(R.id.image_manage);
            holder.title = (TextView) convertView.findViewById(R.id.title_manage);
            holder.time = (TextView) convertView.findViewById(R.id.time_fabu);
            convertView.setTag(holder);
        } else {
            holder = (ViewManageHolder) convertView.getTag();
        }

        holder.title.setText(list.get(position).getTv_manage_ad1());
        holder.time.setText(list.get(position).getTv_manage_ad2());

        String urlImage = list.get(position).getManageUrl();
        // The rounded default picture is decoded and set on every call, so a recycled row doesn't
        // show the previous item's picture while Picasso loads.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.moren);
        Bitmap bitmap1 = PictureUtils.getRadiusBitmap(bitmap, 40);
        holder.ad_image.setImageBitmap(bitmap1);

        // An empty or null URL loads the default picture without rounding, replacing the rounded
        // one set above.
        if (TextUtils.isEmpty(urlImage)) {
            Picasso.with(context)
                    .load(R.mipmap.moren)
                    .into(holder.ad_image);
        } else {
            Picasso.with(context)
                    .load(urlImage)
                    .error(R.mipmap.moren)
                    .into(holder.ad_image);
        }

        return convertView;
    }

    /**
     * Caches a row's three views so getView skips findViewById on recycled rows.
     */
    class ViewManageHolder {
        TextView title;
        TextView time;
        ImageView ad_image;
    }

}
