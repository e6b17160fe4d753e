package com.jaldelor.moumoulook.view.widget.gallery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal RecyclerView of cards (sized by CardAdapterHelper) a gallery: a swipe stops
 * with one card in the middle, and the cards beside it are drawn smaller, down to the scale set
 * (0.9 unless changed) one card-width away from the middle.
 */
public class CardScaleHelper {
    private RecyclerView mRecyclerView;
    private float mScale = 0.9f;
    private int mCurrentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scaleCards();
            }
        });
        // Once the list has a width, the starting card is moved to the middle.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                float density = recyclerView.getResources().getDisplayMetrics().density;
                int offset = (int) ((CardAdapterHelper.PAGE_PADDING / 2 + CardAdapterHelper.SHOW_CARD_WIDTH) * density);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(mCurrentItemPos, offset);
                }
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scaleCards();
                    }
                });
            }
        });
    }

    /**
     * The card put in the middle when the gallery is first laid out.
     */
    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    /**
     * Size of a card one card-width from the middle; 1 keeps all cards full size.
     */
    public void setScale(float scale) {
        mScale = scale;
        if (mRecyclerView != null) {
            scaleCards();
        }
    }

    private void scaleCards() {
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View card = mRecyclerView.getChildAt(i);
            if (card.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs(card.getLeft() + card.getWidth() / 2f - center);
            float fraction = Math.min(1f, distance / card.getWidth());
            float scale = 1f - (1f - mScale) * fraction;
            card.setScaleY(scale);
        }
    }
}
