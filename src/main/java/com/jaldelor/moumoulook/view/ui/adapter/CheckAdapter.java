/*
 * Shows a list of selectable CheckBeans as toggle chips. Tapping a row flips that bean's select
 * flag and redraws the whole list, so each chip's red or grey style follows its flag. The tapped
 * bean and its position are then reported to the ClickListener given through setItemClick.
 * setDatas swaps in a new list by reference.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.CheckBeans;
import com.jaldelor.moumoulook.view.ui.adapter.holder.CheckListHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckAdapter extends RecyclerView.Adapter<CheckListHolder> {
    private Context context;
    private List<CheckBeans> datas;
    private LayoutInflater inflater;

    public CheckAdapter(Context context) {
        this(context, null);
    }

    /**
     * A null or empty list is replaced by a new ArrayList; a non-empty list is kept by reference,
     * so toggling changes the caller's beans.
     */
    public CheckAdapter(Context context, List<CheckBeans> datas) {
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (null == datas || datas.size() <= 0) {
            this.datas = new ArrayList<>();
        }
    }

    private ClickListener clickListener;

    @Override
    public CheckListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_check, null, false);
        CheckListHolder checkListHolder = new CheckListHolder(binding);
        return checkListHolder;
    }

    @Override
    public void onBindViewHolder(final CheckListHolder holder, final int position) {
        // The position is captured at bind time, and the notifyDataSetChanged after each tap
        // rebinds every row, which refreshes the captured positions. The listener must be set
        // before the first tap, since it is called without a check.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = datas.get(position).isSelect();
                if (select == true) {
                    datas.get(position).setSelect(false);
                } else {
                    datas.get(position).setSelect(true);
                }

                notifyDataSetChanged();
                clickListener.cLickListener(datas.get(position), position);
            }
        });
        // Both cases set background and text color together, so a recycled holder never keeps the
        // style of the other state; selected uses report_red with the main color, unselected
        // report_grey with grey text.
        if (datas.get(position).isSelect()) {
            holder.tv_item.setBackgroundResource(R.drawable.report_red);
            holder.tv_item.setTextColor(ContextCompat.getColor(context, R.color.main));
        } else {
            holder.tv_item.setBackgroundResource(R.drawable.report_grey);
            holder.tv_item.setTextColor(Color.parseColor("#aeaeae"));
        }
        holder.getBinding().setVariable(BR.data, datas.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list is non-null after construction, so this is its size.
        return datas.size();
    }

    public interface ClickListener {
        void cLickListener(CheckBeans bean, int position);
    }

    public void setItemClick(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list is ignored; any other list, including an empty one, replaces the current one by
     * reference and the whole list is redrawn.
     */
    public void setDatas(List<CheckBeans> datas) {
        if (datas != null && datas.size() >= 0) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }
}
