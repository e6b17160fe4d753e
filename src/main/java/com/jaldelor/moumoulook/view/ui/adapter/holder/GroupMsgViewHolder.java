/*
 * Caches the views of a swipeable row: the ll_content1 content area, the btn_kickGroup button and
 * the SwipeMenuLayout that holds them. An adapter can then attach click handlers to the content
 * and the button and control the swipe layout per item.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.SwipeMenuLayout;

public class GroupMsgViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public Button btn_kickGroup;
    public LinearLayout ll_content1;
    public SwipeMenuLayout swipeMenuLayout1;
    private View root;

    public GroupMsgViewHolder(T binding) {
        super(binding.getRoot());
        this.binding=binding;
        root=this.binding.getRoot();
        ll_content1 = ((LinearLayout) root.findViewById(R.id.ll_content1));
        btn_kickGroup = ((Button) root.findViewById(R.id.btn_kickGroup));
        // The layout must declare this id with the SwipeMenuLayout widget, or the cast throws when
        // the holder is built.
        swipeMenuLayout1 = ((SwipeMenuLayout) root.findViewById(R.id.swipeMenuLayout1));
    }

    public T getBinding() {
        return binding;
    }
}
