/*
 * Keeps a goods row's binding and caches its price, market price, inventory, picture and choice
 * views by id, so the adapter can fill or toggle them per position.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class GoodsListHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public TextView tv_goods_inventory;
    /**
     * An ImageView, not a TextView, despite the prefix it shares with the text fields.
     */
    public ImageView tv_goods_pic;
    public ImageView iv_choose;
    public TextView tv_marketPrice;
    public TextView tv_price;
    public GoodsListHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding=binding;
        View root= this.binding.getRoot();
        tv_price = ((TextView) root.findViewById(R.id.tv_price));
        tv_marketPrice = ((TextView) root.findViewById(R.id.tv_marketPrice));
        tv_goods_inventory = ((TextView) root.findViewById(R.id.tv_goods_inventory));
        iv_choose = ((ImageView) root.findViewById(R.id.iv_choose));
        // Each cast must match the widget the layout declares for that id, or creating the holder
        // throws ClassCastException.
        tv_goods_pic = ((ImageView) root.findViewById(R.id.tv_goods_pic));

    }

    public T getBinding() {
        return binding;
    }
}
