/*
 * Lists interaction messages in a RecyclerView, inflating item_interactmsg and binding each
 * message to the itemMsg variable. upDatas appends and setDatas swaps in a new list. A row tap
 * sends its position and message to the listener set by SetItemClickListener, which must be set
 * before any tap.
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
import com.jaldelor.moumoulook.model.vo.InteractMsgBeans;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InteractMsgAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Non-null after construction; setDatas may replace it with the caller's own list.
     */
    private List<InteractMsgBeans> datas;
    private Context context;
    private LayoutInflater inflater;
    private ItemMsgClick itemMsgClick;


    /**
     * Receives the tapped row's position and the message read at tap time.
     */
    public interface ItemMsgClick {
        void itemMsg(int positon, InteractMsgBeans bean);
    }

    public InteractMsgAdapter(Context context) {
        this(null, context);
    }

    public InteractMsgAdapter(List<InteractMsgBeans> datas, Context context) {
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (this.datas == null)
            this.datas = new ArrayList<>();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.item_interactmsg, parent, false);
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.itemMsg, datas.get(position));
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is read from the list when tapped, not captured at bind, so it is
                // whatever the held list has at the bound position at that moment.
                itemMsgClick.itemMsg(position, datas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends to whatever list is held, which after setDatas is the caller's own list.
     */
    public void upDatas(List<InteractMsgBeans> beans) {
        datas.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Clears a different held list, then keeps beans without copying. Passing the list already
     * held keeps its rows. A null beans makes getItemCount throw.
     */
    public void setDatas(List<InteractMsgBeans> beans) {
        if (this.datas != null) {
            if (this.datas != beans)
                this.datas.clear();
            this.datas = beans;
        }
        notifyDataSetChanged();
    }


    public void SetItemClickListener(ItemMsgClick itemMsgClick) {
        this.itemMsgClick = itemMsgClick;
    }


}
