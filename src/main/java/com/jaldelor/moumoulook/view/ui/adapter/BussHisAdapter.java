/*
 * Feeds a list of BusHistoryListBean rows into a RecyclerView, choosing a data-binding layout from
 * each row's advert type. The constructor supplies the list. updateDatas appends to it and
 * resetDatas refills it, and each then redraws every row. getItemViewType gives advert type 1 its
 * own layout and sends every other type to a default one, and onCreateViewHolder inflates that
 * layout. onBindViewHolder binds the bean and a tap that forwards it to the listener given through
 * setOnRecycleItemClickListener.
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
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BussHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BussHisAdapter extends RecyclerView.Adapter<BussHistoryViewHolder> {
    /**
     * Receives the bean of the tapped row; rows whose advert type is -1 never call it.
     */
    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(BusHistoryListBean bean);
    }

    private Context mContext;

    /**
     * A null list becomes a new empty ArrayList, so later addAll and clear calls never meet null.
     * A non-null list is kept by reference, so adding or clearing through the adapter also changes
     * the caller's list.
     */
    public BussHisAdapter(Context context, List<BusHistoryListBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        mContext = context;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * Passes a null list on, so the adapter starts with its own empty list.
     */
    public BussHisAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    // 更新数据源--加載更多
    public void updateDatas(List<BusHistoryListBean> beens) {
        // A null argument is ignored; otherwise the new rows go after the existing ones and every
        // row is redrawn.
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void resetDatas(List<BusHistoryListBean> beens) {
        // Refills the same list object in place rather than storing the argument; a null argument
        // leaves the current rows as they are.
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * viewType comes from getItemViewType, so it is either 1, giving item_buss_history1, or -1,
     * giving item_buss_history; the holder is also told the type.
     */
    @Override
    public BussHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (COPON == viewType) {
            //优惠券
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_history1, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_history, parent, false);
        }
        return new BussHistoryViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final BussHistoryViewHolder holder, int position) {
        final BusHistoryListBean bean = mBeanList.get(position);
        // Rows of advert type -1 get no data and no click listener. A recycled holder is
        // cleared of whatever it was last bound to.
        if (mBeanList.get(position).getAdvertType() != MSGTYPE_INVALIED) {
            holder.getBinding().setVariable(BR.bean, bean);
            holder.getBinding().executePendingBindings();
            // The listener field is read at tap time, not at bind time, so a listener set after
            // binding still gets the tap; it must be set before the first tap, as it is called
            // without a check.
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onRecycleItemClick(bean);
                }
            });
        } else {
            holder.getBinding().setVariable(BR.bean, null);
            holder.getBinding().executePendingBindings();
            holder.getBinding().getRoot().setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list is non-null once a constructor has run, so this returns its size.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Advert type 1 gives view type 1 and anything else -1. For example a row of advert type 0
        // gets view type -1 and the default layout, yet onBindViewHolder still binds it, since its
        // advert type is not -1.
        BusHistoryListBean bean = mBeanList.get(position);
        int type = bean.getAdvertType();
        if (COPON == type) {
            return COPON;
        } else {
            return -1;
        }
        // 1优惠券
    }
    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener)
    {
        this.mItemClickListener = itemClickListener;
    }
    /**
     * 成员变量
     */
    public OnRecycleItemClickListener mItemClickListener;
    private List<BusHistoryListBean> mBeanList;
    /**
     * Advert type of rows that are shown with no bean and no tap action.
     */
    private final int MSGTYPE_INVALIED = -1;
    private LayoutInflater mInflater;
    //各种类型的类型
    private int COPON = 1;
}
