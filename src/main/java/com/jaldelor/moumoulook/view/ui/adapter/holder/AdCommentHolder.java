/*
 * Plain view holder that finds the row's tv_supports text view once, so an adapter can set it
 * without searching the row again.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class AdCommentHolder extends RecyclerView.ViewHolder {

    public View root;
    public TextView comments;

    public AdCommentHolder(View itemView) {
        super(itemView);
        comments = (TextView)itemView.findViewById(R.id.tv_supports);
    }
}
