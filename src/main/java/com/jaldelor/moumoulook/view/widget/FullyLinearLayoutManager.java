package com.jaldelor.moumoulook.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for a list inside a scrolling page. Its auto-measure lays out
 * every item of a wrap_content RecyclerView, so the list is as tall as all its rows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
