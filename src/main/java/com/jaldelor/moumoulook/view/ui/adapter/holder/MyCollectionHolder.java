/*
 * Caches row views for a list whose layouts differ by a type code. The icon is looked up for every
 * type. Type 1 adds the ll_quan and tv_quan pair and three text views, type 0 adds the
 * pic_recycle123 list, and any other type adds rl_shi. References not found for a row's type stay
 * null, so callers must branch on the same code the holder was built with.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.RotateTextView;

public class MyCollectionHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;

    public RecyclerView picRecycly;
    public LinearLayout llQuan;
    public RotateTextView tvQuan;
    public TextView tv_type_history;
    public TextView tv_juli_history;
    public TextView tv_time_history;
    public ImageView iv_ad_icon;
    public RelativeLayout rl_shi;
    public View root;

    public MyCollectionHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding = binding;
        root = binding.getRoot();
        // Looked up before the branch because every layout variant is expected to contain
        // iv_ad_icon; a layout without it leaves the field null.
        iv_ad_icon = (ImageView) root.findViewById(R.id.iv_ad_icon);
        if (1 == type) {
            llQuan = (LinearLayout) root.findViewById(R.id.ll_quan);
            tvQuan = (RotateTextView) root.findViewById(R.id.tv_quan);
            tv_time_history = (TextView) root.findViewById(R.id.tv_time_history);
            tv_juli_history = (TextView) root.findViewById(R.id.tv_juli_history);
            tv_type_history = (TextView) root.findViewById(R.id.tv_type_history);
        } else if (type == 0) {
            picRecycly = ((RecyclerView) root.findViewById(R.id.pic_recycle123));
        } else {
            rl_shi = (RelativeLayout) root.findViewById(R.id.rl_shi);
        }
    }

    public T getBinding() {
        return binding;
    }
}
