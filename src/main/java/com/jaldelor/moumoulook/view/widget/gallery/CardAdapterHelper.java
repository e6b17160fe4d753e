package com.jaldelor.moumoulook.view.widget.gallery;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal gallery: each card is as wide as the list less a strip on both
 * sides, where the neighbouring cards show. The first and last cards get an outer margin, so they
 * too can stand in the middle.
 */
public class CardAdapterHelper {
    /** Gap between two cards, in dp. */
    static final int PAGE_PADDING = 8;
    /** Width of a neighbouring card left showing, in dp. */
    static final int SHOW_CARD_WIDTH = 20;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        float density = parent.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Holders made while the list is first measured see a width of 0; the gallery spans the
        // screen then.
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        lp.width = width - (int) (2 * (PAGE_PADDING + SHOW_CARD_WIDTH) * density);
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        float density = itemView.getResources().getDisplayMetrics().density;
        int padding = (int) (PAGE_PADDING * density);
        int outer = (int) ((PAGE_PADDING + SHOW_CARD_WIDTH) * density);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? outer : padding / 2;
        lp.rightMargin = position == itemCount - 1 ? outer : padding / 2;
        itemView.setLayoutParams(lp);
    }
}
