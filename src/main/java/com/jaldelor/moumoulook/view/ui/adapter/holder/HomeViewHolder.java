/*
 * Caches the views of a feed row: three LinearLayout areas, their three text views, the collect
 * and like icons, the left image and the attention control. An adapter binds item data through the
 * kept binding and uses these references to attach click handlers and update counts or icons per
 * row. The type argument is accepted for parity with the other typed holders.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class HomeViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public LinearLayout ll_home_share;
    public TextView tx_home_share;
    public LinearLayout ll_collect;
    public TextView tx_home_collection;
    public LinearLayout ll_skim;
    public TextView tx_home_degree;
    public ImageView img_home_collect;
    public ImageView left_image;
    public ImageView img_home_like;
    public TextView btn_home_attention;
    public View root;
    public HomeViewHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding=binding;
        root=this.binding.getRoot();
        ll_home_share = ((LinearLayout) root.findViewById(R.id.ll_home_share));
        ll_skim = ((LinearLayout) root.findViewById(R.id.ll_skim));
        ll_collect = ((LinearLayout) root.findViewById(R.id.ll_collect));
        // Looked up as a TextView, so the layout may declare a TextView or any subclass, such as
        // Button, for this id.
        btn_home_attention = ((TextView) root.findViewById(R.id.btn_home_attention));
        img_home_collect=(ImageView) root.findViewById(R.id.img_home_collect);
        img_home_like=((ImageView) root.findViewById(R.id.img_home_like));
        tx_home_degree=(TextView) root.findViewById(R.id.tx_home_degree);
        tx_home_collection=(TextView) root.findViewById(R.id.tx_home_collection);
        tx_home_share=(TextView) root.findViewById(R.id.tx_home_share);
        left_image = ((ImageView) root.findViewById(R.id.left_image));

    }

    public T getBinding() {
        return binding;
    }
}
