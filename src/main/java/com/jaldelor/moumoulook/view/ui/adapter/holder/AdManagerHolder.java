/*
 * Holds a row's data binding together with views looked up once by id from its root. An adapter
 * can then set text, visibility or listeners on those views without repeated findViewById calls.
 * The generic parameter keeps the concrete binding type, which getBinding returns.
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

import cn.iwgang.countdownview.CountdownView;

import com.jaldelor.moumoulook.R;

public class AdManagerHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public View root;
    public LinearLayout support;
    public TextView tvSupports;
    public LinearLayout ll_commentsad;
    public Button btnPublish;
    public RelativeLayout ivShowBtn;
    public LinearLayout ll_chongxintoufang;
    public RelativeLayout rl_coupon;
    public TextView tv_coupon;
    public RelativeLayout rl_zhuangtai;
    public TextView tv_zhuangtai;
    public TextView line;
    public CountdownView tv_countDown;
    public ImageView image_jiantou;
    public ImageView image_shanchu;

    /**
     * root is the same view passed to super as itemView. findViewById returns null for any id the
     * inflated layout lacks, so the field for such a view stays null and callers must check it
     * before use.
     */
    public AdManagerHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        root = binding.getRoot();
        tvSupports = (TextView) root.findViewById(R.id.tv_supports);
        ll_commentsad = (LinearLayout) root.findViewById(R.id.ll_commentsad);
        btnPublish = (Button) root.findViewById(R.id.btn_publish);
        ivShowBtn = (RelativeLayout) root.findViewById(R.id.iv_showBtn);
        ll_chongxintoufang = (LinearLayout) root.findViewById(R.id.ll_chongxintoufang);
        rl_coupon = (RelativeLayout) root.findViewById(R.id.rl_coupon);
        tv_coupon = (TextView) root.findViewById(R.id.tv_coupon);
        rl_zhuangtai = (RelativeLayout) root.findViewById(R.id.rl_zhuangtai);
        tv_zhuangtai = (TextView) root.findViewById(R.id.tv_zhuangtai);
        tv_countDown = (CountdownView) root.findViewById(R.id.tv_countDown);
        image_jiantou = (ImageView) root.findViewById(R.id.image_jiantou);
        // This field reads the view with id iv_shanchu.
        image_shanchu = (ImageView) root.findViewById(R.id.iv_shanchu);
    }

    public T getBinding() {
        return binding;
    }

    /**
     * Returns the same view as itemView.
     */
    public View getRoot()
    {
        return root;
    }
}
