package com.jaldelor.moumoulook.view.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh and load-more. A drag down while the list is at its top,
 * released more than 60 dp further down, calls LoadingListener.onRefresh. When scrolling stops
 * with the last item shown, onLoadMore is called once, until the screen answers with
 * stopLoadMore or noMoreLoading. Header views sit above the adapter's items and a footer row
 * below them shows the load-more state.
 */
public class XRecyclerView extends RecyclerView {
    private static final int FOOTER_HIDDEN = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_NO_MORE = 2;
    private static final int TYPE_FOOTER = -1000;
    // Header i gets view type TYPE_HEADER - i.
    private static final int TYPE_HEADER = -2000;

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private boolean isNoMore = false;
    private float mLastY = -1;
    private float mPullDistance = 0;
    private int mRefreshDistance;
    private List<View> mHeaderViews = new ArrayList<>();
    private FrameLayout mFooterView;
    private TextView mFooterText;
    private WrapAdapter mWrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRefreshDistance = (int) (60 * density);
        // The text sits in a wrap_content frame, so a gone text leaves a row of height 0.
        mFooterView = new FrameLayout(context);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterView.addView(mFooterText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setFooterState(FOOTER_HIDDEN);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * Turning load-more on (a full first page came) also ends an earlier "no more".
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            setFooterState(FOOTER_HIDDEN);
        } else {
            restoreFooter();
        }
    }

    /**
     * Headers keep the order they were added in and come before item 0 of the adapter, so they
     * shift the positions this view reports by their count.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends a refresh. Until then a second pull does not call onRefresh again.
     */
    public void refreshComplete() {
        isRefreshing = false;
    }

    /**
     * Ends a load-more that may be followed by more pages: the next time the last item is shown,
     * onLoadMore is called again.
     */
    public void stopLoadMore() {
        isLoadingMore = false;
        if (!isNoMore) {
            setFooterState(FOOTER_HIDDEN);
        }
    }

    /**
     * Ends loading for good: the footer says so and onLoadMore stays off until a refresh,
     * restoreFooter or setHasMore(true).
     */
    public void noMoreLoading() {
        isLoadingMore = false;
        isNoMore = true;
        setFooterState(FOOTER_NO_MORE);
    }

    /**
     * Puts the footer back to its plain, hidden state and allows loading more again.
     */
    public void restoreFooter() {
        isNoMore = false;
        if (!isLoadingMore) {
            setFooterState(FOOTER_HIDDEN);
        }
    }

    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            restoreFooter();
        } else {
            noMoreLoading();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        fitSpans();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fitSpans();
    }

    /**
     * In a grid, headers and the footer each take a whole row.
     */
    private void fitSpans() {
        if (!(getLayoutManager() instanceof GridLayoutManager) || mWrapAdapter == null) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
        if (inner instanceof WrapSpanSizeLookup) {
            return;
        }
        grid.setSpanSizeLookup(new WrapSpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mWrapAdapter == null || !mWrapAdapter.isItem(position)) {
                    return grid.getSpanCount();
                }
                return inner.getSpanSize(position - mHeaderViews.size());
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracked here rather than in onTouchEvent, so a drag that starts on a clickable row is
        // seen from its first event.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && !isRefreshing && !canScrollVertically(-1)) {
                    mPullDistance = Math.max(0, mPullDistance + dy);
                } else {
                    mPullDistance = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                mLastY = -1;
                if (mPullDistance > mRefreshDistance && pullRefreshEnabled && !isRefreshing && mLoadingListener != null) {
                    mPullDistance = 0;
                    isRefreshing = true;
                    isNoMore = false;
                    setFooterState(FOOTER_HIDDEN);
                    mLoadingListener.onRefresh();
                }
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                mPullDistance = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingMore || isRefreshing || isNoMore || mWrapAdapter == null) {
            return;
        }
        if (!(getLayoutManager() instanceof LinearLayoutManager) || mWrapAdapter.innerCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // The footer is the last row, so the last item of the adapter is one before it.
        if (last >= mWrapAdapter.getItemCount() - 2) {
            isLoadingMore = true;
            setFooterState(FOOTER_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    private void setFooterState(int state) {
        switch (loadingMoreEnabled ? state : FOOTER_HIDDEN) {
            case FOOTER_LOADING:
                mFooterText.setText("正在加载...");
                mFooterText.setVisibility(VISIBLE);
                break;
            case FOOTER_NO_MORE:
                mFooterText.setText("没有更多了");
                mFooterText.setVisibility(VISIBLE);
                break;
            default:
                mFooterText.setVisibility(GONE);
                break;
        }
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private abstract static class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Lays the header views, the screen's adapter and the footer out as one list, and passes the
     * screen adapter's change notices on with the header offset.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private Adapter mAdapter;
        private AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }

        int innerCount() {
            return mAdapter.getItemCount();
        }

        boolean isItem(int position) {
            return position >= mHeaderViews.size() && position < mHeaderViews.size() + innerCount();
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + innerCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return TYPE_HEADER - position;
            }
            if (!isItem(position)) {
                return TYPE_FOOTER;
            }
            return mAdapter.getItemViewType(position - mHeaderViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new FixedHolder(mFooterView);
            }
            if (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - mHeaderViews.size()) {
                return new FixedHolder(mHeaderViews.get(TYPE_HEADER - viewType));
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                mAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isItem(position)) {
                mAdapter.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
