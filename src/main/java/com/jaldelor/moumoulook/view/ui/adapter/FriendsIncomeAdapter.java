/*
 * Lists IncomeItem rows in two layouts, chosen item by item. getItemViewType picks DATA_AND_AMOUNT
 * or DATA, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the item as
 * itemIncom. Only DATA_AND_AMOUNT rows forward taps, with their position, to the optional
 * ItemClick_Incom listener. The item list is either appended to or swapped for another list, and
 * every change redraws all rows.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.view.ItemClick_Incom;
import com.jaldelor.moumoulook.model.vo.IncomeItem;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FriendsIncomeAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int DATA = 1;
    private final int DATA_AND_AMOUNT = 2;
    private Activity context;
    private List<IncomeItem> incomeBeens;
    private LayoutInflater mInflater;
    private ItemClick_Incom onItemClick;

    public FriendsIncomeAdapter(Activity context, List<IncomeItem> incomeBeens) {
        this.context = context;
        this.incomeBeens = incomeBeens;
        // A null list becomes an empty one so that getItemCount and updateDatas can use it without
        // null checks.
        if (this.incomeBeens == null) {
            this.incomeBeens = new ArrayList<>();
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public FriendsIncomeAdapter(Activity context) {
        this(context, null);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // getItemViewType returns only these two codes, so one of the two cases always sets the
        // binding.
        switch (viewType) {
            case DATA:
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_incom_two, parent, false);
                break;
            case DATA_AND_AMOUNT:
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_friends_income, parent, false);
                break;
        }
        return new BindingViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final IncomeItem item = incomeBeens.get(position);
        // RecyclerView reuses a holder only within the same view type, so a DATA row never keeps a
        // listener that was set for a DATA_AND_AMOUNT row.
        switch (holder.getItemViewType()) {
            case DATA_AND_AMOUNT:
                holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            // Passes the position captured at bind time; the caller can map it
                            // back to its item with getItem.
                            onItemClick.itemClick(v, position);
                        }
                    }
                });
                break;
        }
        holder.getBinding().setVariable(BR.itemIncom, item);
        holder.getBinding().executePendingBindings();

    }

    public void updateDatas(List<IncomeItem> incomeBeens) {
        this.incomeBeens.addAll(incomeBeens);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later updateDatas calls add into that same list.
     */
    public void resetDatas(List<IncomeItem> incomeBeens) {
        this.incomeBeens = incomeBeens;
        notifyDataSetChanged();
    }

    public IncomeItem getItem(int position) {
        return incomeBeens.get(position);
    }

    @Override
    public int getItemCount() {
        return incomeBeens.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row whose month is empty and whose amount and income size both give non-empty text
        // becomes DATA_AND_AMOUNT. Any row with a month, for example, becomes DATA.
        IncomeItem incomeItem = incomeBeens.get(position);
        if (!TextUtils.isEmpty(String.valueOf(incomeItem.getAmount())) && !TextUtils.isEmpty(String.valueOf(incomeItem.getIncomeSize())) && TextUtils.isEmpty(incomeItem.getMonth())) {
            return DATA_AND_AMOUNT;
        } else {
            return DATA;
        }
    }

    /**
     * The listener is optional, and taps are ignored while it is null.
     */
    public void setItemClickListener(ItemClick_Incom itemClickListener) {
        this.onItemClick = itemClickListener;
    }
}
