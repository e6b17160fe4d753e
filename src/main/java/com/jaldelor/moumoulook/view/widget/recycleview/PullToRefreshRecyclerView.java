package com.jaldelor.moumoulook.view.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull list under its older name. Its OnRefreshListener carries the same two callbacks as
 * XRecyclerView.LoadingListener and can be handed to setLoadingListener.
 */
public class PullToRefreshRecyclerView extends XRecyclerView {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener extends LoadingListener {
    }
}
