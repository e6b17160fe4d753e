/*
 * Wraps a data-bound row and caches child views chosen by a type code passed in by the adapter, so
 * one holder class serves several row layouts. Type 1 rows get the icon, the ll_quan and tv_quan
 * pair and three text views. Every other type gets only the pic_recycle123 list and the icon.
 * Fields not looked up for a row's type stay null, so binding code must branch on the same type
 * before using them.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.RotateTextView;

public class FdhistroyHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public TextView tv_type_history;
    public TextView tv_juli_history;
    public TextView tv_time_history;
    public ImageView iv_ad_icon;
    public LinearLayout llQuan;
    public RotateTextView tvQuan;

    public RecyclerView picRecycly;

    /**
     * Public so callers can reach the whole row view, for example to attach a listener to it.
     */
    public View root;
    public FdhistroyHolder(T binding,int type) {
        super(binding.getRoot());
        this.binding=binding;
        root=this.binding.getRoot();
        if (type==0) {
            picRecycly = (RecyclerView) root.findViewById(R.id.pic_recycle123);
            // Types 0 and any value other than 1 look up the same two views.
            iv_ad_icon = (ImageView) root.findViewById(R.id.iv_ad_icon);
        }else if (1==type) {
            iv_ad_icon = (ImageView) root.findViewById(R.id.iv_ad_icon);
            llQuan = (LinearLayout) root.findViewById(R.id.ll_quan);
            tvQuan = (RotateTextView) root.findViewById(R.id.tv_quan);
            tv_time_history = (TextView) root.findViewById(R.id.tv_time_history);
            tv_juli_history = (TextView) root.findViewById(R.id.tv_juli_history);
            tv_type_history = (TextView) root.findViewById(R.id.tv_type_history);
        }else {
            picRecycly = (RecyclerView) root.findViewById(R.id.pic_recycle123);
            iv_ad_icon = (ImageView) root.findViewById(R.id.iv_ad_icon);
        }


    }

    public T getBinding() {
        return binding;
    }
}
