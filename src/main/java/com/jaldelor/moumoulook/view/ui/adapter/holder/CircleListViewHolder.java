/*
 * Caches the views of a circle feed row. Views specific to one type are looked up only for view
 * types 3, 4 and 9, and a shared set is looked up for every type. The fields from a block that did
 * not run stay null, so callers must know the row's type before using them.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class CircleListViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public ImageView iv_icon;
    public TextView userName;
    public TextView textView8;
    public TextView ling_btn;
    public Button kai_jieli_btn;
    public ImageView userAvatar;
    public TextView tv_supports;
    public LinearLayout ll_dianzan;
    public LinearLayout ll_comment;
    public LinearLayout suppert_comment;
    public LinearLayout location ;
    public LinearLayout firstLine;
    public LinearLayout secondLine;
    public LinearLayout threeLine;
    public LinearLayout ll_comments;
    public LinearLayout ll_open;
    public LinearLayout llBg;
    public LinearLayout ll_bg;
    public LinearLayout nineImage;
    public RelativeLayout showPop;
    /**
     * Type codes compared against viewType: 3, 4 and 9.
     */
    private int COPON = 3;
    private int JIELI = 4;
    private int SHUOSHUO = 9;

    public CircleListViewHolder(T binding, int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        View root = binding.getRoot();
        // These are separate ifs, but the constants differ, so at most one block runs.
        if(COPON == viewType)
        {
            ling_btn = (TextView) root.findViewById(R.id.ling);
            llBg = (LinearLayout) root.findViewById(R.id.ll_bg);
            ll_open = (LinearLayout) root.findViewById(R.id.ll_open);
            location = (LinearLayout) root.findViewById(R.id.location_coupon);
            textView8 = (TextView) root.findViewById(R.id.textView8);
            // llBg and ll_bg both come from R.id.ll_bg and so refer to the same view.
            ll_bg = (LinearLayout) root.findViewById(R.id.ll_bg);
        }
        if(JIELI == viewType )
        {
            kai_jieli_btn = (Button)root.findViewById(R.id.kai_jieli);
        }
        if(SHUOSHUO == viewType)
        {
            firstLine = (LinearLayout) root.findViewById(R.id.firstLine);
            secondLine = (LinearLayout) root.findViewById(R.id.secondLine);
            threeLine = (LinearLayout) root.findViewById(R.id.threeLine);
            nineImage = (LinearLayout) root.findViewById(R.id.nineImage);
        }
        // These lookups run for every view type. Any id the inflated layout lacks yields null.
        suppert_comment= (LinearLayout) root.findViewById(R.id.suppert_comment);
        ll_comment = (LinearLayout) root.findViewById(R.id.ll_comment);
        ll_dianzan = (LinearLayout) root.findViewById(R.id.ll_dianzan);
        tv_supports = (TextView) root.findViewById(R.id.tv_supports);
        userName = (TextView) root.findViewById(R.id.userName);
        ll_comments = (LinearLayout) root.findViewById(R.id.ll_comments);
        iv_icon = (ImageView) root.findViewById(R.id.iv_icon);
        showPop = (RelativeLayout) root.findViewById(R.id.showPop);
    }

    public T getBinding() {
        return binding;
    }
}
