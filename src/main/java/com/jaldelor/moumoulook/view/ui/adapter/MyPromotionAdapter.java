/*
 * Binds an ArrayList of PromotionBean to rows built in code. Each row has a 60 dp square picture
 * on the left and a column of title over description in the rest of the width. Pictures load
 * through Glide and fall back to default_image. The adapter only reports taps, and the caller,
 * which owns the list, handles editing and list changes.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.PromotionBean;

import java.util.ArrayList;

/**
 * Promotions of the shop home-page editor: each row shows a promotion's picture beside its title
 * and description. A tap on a row reports its position, for editing that promotion.
 */
public class MyPromotionAdapter extends RecyclerView.Adapter<MyPromotionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so after editing or removing a promotion the caller must notify the
     * adapter to keep the count and rows in step.
     */
    private ArrayList<PromotionBean> promotions;
    private OnItemClickListener onItemClickListener;

    public MyPromotionAdapter(Context context, ArrayList<PromotionBean> promotions) {
        this.mContext = context;
        this.promotions = promotions;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One density factor turns every dp size into pixels: at 2.0 the padding is 20 px and the
        // picture is 120 px square.
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        LinearLayout row = new LinearLayout(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(mContext);
        // Scales the picture to fill the square and trims whatever overflows.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (60 * density);
        row.addView(image, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView title = new TextView(mContext);
        TextView desc = new TextView(mContext);
        texts.addView(title);
        texts.addView(desc);
        // Width 0 with weight 1 gives the text column all the width left after the picture, so
        // long text wraps instead of running past the row.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row, image, title, desc);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PromotionBean bean = promotions.get(position);
        holder.title.setText(bean.getActionTitle());
        holder.desc.setText(bean.getActionDesc());
        Glide.with(mContext).load(bean.getActionImageUrl()).error(R.mipmap.default_image).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition reads the position at tap time, so it stays correct after
                    // rows above are inserted or removed; it is RecyclerView.NO_POSITION (-1) if
                    // the row has just been removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView desc;

        ViewHolder(View itemView, ImageView image, TextView title, TextView desc) {
            super(itemView);
            this.image = image;
            this.title = title;
            this.desc = desc;
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
