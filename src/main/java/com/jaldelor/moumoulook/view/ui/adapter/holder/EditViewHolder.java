/*
 * Caches an editable row's image, centre button, link container, title text and MoEditText, all
 * found once from the binding root.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class EditViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;
    public MoEditText et_url1;
    public TextView tv_titles;
    public LinearLayout ll_link;
    public LinearLayout centerBtn;
    public ImageView img;
    /**
     * This field hides the itemView inherited from RecyclerView.ViewHolder. Both refer to the
     * binding root, because super receives the same view.
     */
    public View itemView;

    public EditViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemView = binding.getRoot();
        img = (ImageView) itemView.findViewById(R.id.img);
        centerBtn = (LinearLayout) itemView.findViewById(R.id.centerBtn);
        ll_link = (LinearLayout) itemView.findViewById(R.id.ll_link);
        tv_titles = (TextView) itemView.findViewById(R.id.tv_titles);
        et_url1 = (MoEditText) itemView.findViewById(R.id.et_url1);
    }

    public T getBinding() {
        return binding;
    }

    /**
     * Returns this class's own itemView field.
     */
    public View getItemView() {
        return itemView;
    }
}
