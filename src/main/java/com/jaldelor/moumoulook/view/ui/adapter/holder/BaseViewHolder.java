/*
 * Minimal view holder that only passes the row view to RecyclerView.ViewHolder and caches nothing.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
