/*
 * Feeds a list of picture URLs into a RecyclerView of image rows through data binding. Any tap
 * goes to the single clickListener without a position or URL, so the owner only learns that some
 * picture was tapped. The owner must set that listener through setClickListener before the user
 * taps.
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
import com.jaldelor.moumoulook.view.ui.adapter.holder.HistroyPicViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FdhistroyPicAdapter extends RecyclerView.Adapter<HistroyPicViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> mUrls;
    public FdhistroyPicAdapter(Context context) {
        this(context, null);
    }

    /**
     * A null list becomes an empty ArrayList, so getItemCount returns 0 instead of throwing.
     */
    public FdhistroyPicAdapter(Context context, List<String> urls) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mUrls = urls;
        if (mUrls == null) {
            mUrls = new ArrayList<String>();
        }
    }


    /**
     * Appends and redraws every row; beens must not be null.
     */
    public void updateDatas(List<String> beens) {
        mUrls.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object, then redraws.
     */
    public void resetDatas(List<String> beens) {
        mUrls.clear();
        mUrls.addAll(beens);
        notifyDataSetChanged();
    }

    @Override
    public HistroyPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_histrroy_image, parent, false);
        return new HistroyPicViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(HistroyPicViewHolder holder, int position) {
        String url=mUrls.get(position);
        //设置值
        holder.getBinding().setVariable(BR.url,url);
        holder.getBinding().executePendingBindings();
        // The listener is read when the tap happens, so setClickListener may come after binding
        // but must come before the first tap.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onClick111();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    /*定义回调接口*/
    public clickListener mItemClickListener;
    public void setClickListener(clickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    /*定义接口*/
    public  interface clickListener{
        /**
         * Called with no arguments for every picture tap.
         */
        void  onClick111();
    }

}
