/*
 * Displays a list of image URL strings in a RecyclerView, binding each string to the url variable
 * of an item_live_image row, with no click handling. updateDatas appends URLs and resetDatas
 * replaces them, and each forces a full redraw.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LivePicAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> mUrls;

    public LivePicAdapter(Context context) {
        this(context, null);

    }

    /**
     * A null urls argument becomes an empty ArrayList, which is why getItemCount can call
     * mUrls.size() without a null check.
     */
    public LivePicAdapter(Context context, List<String> urls) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mUrls = urls;
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
    }

    /**
     * Passing null throws from addAll; an empty list still triggers a redraw.
     */
    public void updateDatas(List<String> beens) {
        mUrls.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so after the call the adapter shows exactly the given URLs.
     */
    public void resetDatas(List<String> beens) {
        mUrls.clear();
        mUrls.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                mInflater, R.layout.item_live_image, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        String url = mUrls.get(position);
        holder.getBinding().setVariable(BR.url, url);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }
}
