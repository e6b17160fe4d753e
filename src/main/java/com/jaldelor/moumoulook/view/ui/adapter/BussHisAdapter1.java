/*
 * Works the same way as the first history adapter, turning BusHistoryListBean rows into
 * RecyclerView items through data binding. The difference is the pair of layouts it inflates:
 * item_buss_history4 for coupon rows (advert type 1) and item_buss_history3 for all others. Rows
 * arrive through the constructor, updateDatas or resetDatas, each followed by a full redraw. Bound
 * rows forward taps to the listener set with setOnRecycleItemClickListener.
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

public class BussHisAdapter1 extends RecyclerView.Adapter<BussHistoryViewHolder>{
    /**
     * Called with the tapped row's bean; rows of advert type -1 have no tap action and never call
     * it.
     */
    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(BusHistoryListBean bean);
    }

    private Context mContext;

    /**
     * A null list is swapped for a fresh ArrayList. Any other list is used directly, so the
     * adapter's appends and clears show up in the caller's list too.
     */
    public BussHisAdapter1(Context context, List<BusHistoryListBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        mContext = context;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * Starts the adapter with its own empty list.
     */
    public BussHisAdapter1(Context context) {
        this(context, null);
        mContext = context;
    }

    // 更新数据源--加載更多
    public void updateDatas(List<BusHistoryListBean> beens) {
        // Ignores null; otherwise appends the rows at the end and redraws the whole list.
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void resetDatas(List<BusHistoryListBean> beens) {
        // Clears and refills the adapter's existing list rather than adopting the argument; null
        // is ignored.
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * getItemViewType only yields 1 or -1, so a holder gets item_buss_history4 for 1 and
     * item_buss_history3 for -1, and keeps the type it was made for.
     */
    @Override
    public BussHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (COPON == viewType) {
            //优惠券
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_history4, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_buss_history3, parent, false);
        }
        return new BussHistoryViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final BussHistoryViewHolder holder, int position) {
        final BusHistoryListBean bean = mBeanList.get(position);
        // Rows of advert type -1 are not bound. A recycled holder has its previous content and
        // click action cleared.
        if (mBeanList.get(position).getAdvertType() != MSGTYPE_INVALIED) {
            holder.getBinding().setVariable(BR.bean, bean);
            holder.getBinding().executePendingBindings();
            // mItemClickListener is looked up when the row is tapped, so it can be set after
            // binding but must be set before any tap, since it is used unchecked.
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
        // Never null after construction, so this is the list size.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only advert type 1 keeps its own view type; e.g. advert type 2 becomes -1 and uses
        // item_buss_history3, but is still bound because its advert type is not -1.
        BusHistoryListBean bean = mBeanList.get(position);
        int type = bean.getAdvertType();
        if (COPON == type) {
            return COPON;
        } else {
            return -1;
        }
        // 1优惠券
    }
    public void setOnRecycleItemClickListener(BussHisAdapter1.OnRecycleItemClickListener itemClickListener)
    {
        this.mItemClickListener = itemClickListener;
    }
    /**
     * 成员变量
     */
    public BussHisAdapter1.OnRecycleItemClickListener mItemClickListener;
    private List<BusHistoryListBean> mBeanList;
    /**
     * Advert type whose rows are bound to null and left without a tap action.
     */
    private final int MSGTYPE_INVALIED = -1;
    private LayoutInflater mInflater;
    //各种类型的类型
    private int COPON = 1;
}
