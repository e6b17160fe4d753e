/*
 * Wraps a data binding as a RecyclerView row holder for a search-result row. It caches the search
 * button and two status text views from the binding's root, so an adapter can set them directly
 * and still reach the binding through getBinding.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class SearchFriendsHolder<T extends ViewDataBinding> extends RecyclerView
        .ViewHolder {
    public Button btn_search;
    public TextView tv_state;
    public TextView tv_is_friend;
    //数据的绑定
    private T binding;

    public SearchFriendsHolder(T binding, int type) {
        super(binding.getRoot());
        this.binding = binding;

        // This is the same view passed to super as the row's itemView, so every lookup below
        // searches only this row's layout.
        View view = binding.getRoot();
        //查找id

        btn_search = view.findViewById(R.id.btn_search);
        tv_state = view.findViewById(R.id.tv_state);
        tv_is_friend = view.findViewById(R.id.tv_is_friend);

    }

    public T getBinding() {
        return this.binding;
    }
}
