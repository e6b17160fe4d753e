/*
 * Shows live entries in a RecyclerView: each LiveBean is data-bound into an item_live_list row
 * held by a LiveListHolder. Only a tap on the holder's image_live view is reported, through
 * onimageLive, to the registered listener. Rows are appended with updateDatas or swapped wholesale
 * with reupdateDatas, and both redraw the whole list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.LiveBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.LiveListHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListHolder> {
    private LayoutInflater mInflater;
    private List<LiveBean> mBeanList;
    public LiveListAdapter.OnRecycleItemClickListener mItemClickListener;

    public LiveListAdapter(Context context) {
        this(context, null);
    }

    /**
     * A null beanList is replaced by an empty ArrayList, so later addAll and clear calls always
     * have a list to work on.
     */
    public LiveListAdapter(Context context, List<LiveBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * The argument must be non-null, since addAll would throw NullPointerException.
     */
    public void updateDatas(List<LiveBean> beens) {
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    public void reupdateDatas(List<LiveBean> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }


    @Override
    public LiveListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                mInflater, R.layout.item_live_list, parent, false);
        // viewType is forwarded to the holder; getItemViewType is not overridden here, so every
        // row is created with the default type 0.
        return new LiveListHolder<>(binding, viewType);
    }

    @Override
    public void onBindViewHolder(LiveListHolder holder, final int position) {
        LiveBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();

        // The click looks up the row by the position captured at bind time instead of keeping the
        // bean, so it reads whatever the list holds at that index when tapped.
        // setOnRecycleItemClickListener must have been called first.
        holder.image_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onimageLive(mBeanList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public interface OnRecycleItemClickListener {
        public void onimageLive(LiveBean liveBean);

    }

    public void setOnRecycleItemClickListener(LiveListAdapter.OnRecycleItemClickListener onRecycleItemClickListener) {
        mItemClickListener = onRecycleItemClickListener;
    }
}
