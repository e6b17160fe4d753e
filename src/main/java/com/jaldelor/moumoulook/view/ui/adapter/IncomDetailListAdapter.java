/*
 * Lists ImcomDetail rows in a RecyclerView, inflating item_imcomdetail and binding each row to the
 * itemIncomDetail variable. updateDatas appends to the held list, while resetDatas swaps in the
 * caller's list itself; both redraw every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ImcomDetail;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IncomDetailListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Starts non-null, but resetDatas can replace it with the caller's list or with null.
     */
    private List<ImcomDetail> imcomDetails;
    private Activity activity;
    private LayoutInflater inflate;

    public IncomDetailListAdapter(Activity activity) {
        this(null, activity);
    }

    public IncomDetailListAdapter(List<ImcomDetail> imcomDetails, Activity activity) {
        this.imcomDetails = imcomDetails;
        this.activity = activity;
        inflate = LayoutInflater.from(activity);
        if(this.imcomDetails == null)
            this.imcomDetails= new ArrayList<>();
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding inflate = DataBindingUtil.inflate(this.inflate, R.layout.item_imcomdetail, parent, false);
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // executePendingBindings applies the bound item now, so a reused row shows it before it is
        // drawn.
        holder.getBinding().setVariable(BR.itemIncomDetail, imcomDetails.get(position));
        holder.getBinding().executePendingBindings();
    }

    /**
     * Needs a non-null held list, so after resetDatas(null) pass a list to resetDatas before
     * appending again.
     */
    public void updateDatas(List<ImcomDetail> datas) {
        this.imcomDetails.addAll(datas);
        notifyDataSetChanged();
    }
    public void resetDatas(List<ImcomDetail> datas) {
        // Keeps the given list without copying, so later changes to it appear after the next
        // redraw; null shows zero rows.
        this.imcomDetails= datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return imcomDetails == null ? 0 : imcomDetails.size();
    }


}
