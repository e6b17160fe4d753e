/*
 * Keeps a row binding and caches a different set of views depending on the view type given at
 * creation.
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

public class BussFdhistroyHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public View root;
    public RecyclerView picRecycly;
    public RotateTextView tvQuan;
    public LinearLayout llQuan;
    public ImageView iv_ad_icon;
    public TextView tv_time_history;
    public TextView tv_juli_history;
    public TextView tv_type_history;


    public BussFdhistroyHolder(T binding, int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        root = binding.getRoot();
        // Types 0 and any type other than 1 look up the same two views. Type 1 looks up the icon,
        // the quan views and three history texts. Fields that a type does not look up stay null:
        // tvQuan is null for type 0, and picRecycly is null for type 1.
        if(viewType == 0)
        {
            picRecycly = (RecyclerView) root.findViewById(R.id.pic_recycle123);
            iv_ad_icon = (ImageView) root.findViewById(R.id.iv_ad_icon);
        }else if (1 == viewType)
        {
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

    public T getBinding(){
        return binding;
    }
}
