/*
 * Feeds a RecyclerView of groups: each AllGroupBean is data-bound into an item_add_group_list row,
 * and tapping a row hands that group's fields to the registered OnRecycleItemClickListener. The
 * adapter owns the backing list and changes it only through three methods. updateDatas appends,
 * reupdateDatas replaces and clear1 empties the list. Each of them triggers a full
 * notifyDataSetChanged redraw.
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
import com.jaldelor.moumoulook.model.vo.AllGroupBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private LayoutInflater mInflater;
    private List<AllGroupBean> mBeanList;
    public JoinGroupAdapter.OnRecycleItemClickListener mItemClickListener;
    private Context mContext;

    public JoinGroupAdapter(Context context) {
        this(context,null);
        this.mContext=context;
    }

    /**
     * A null beanList becomes an empty ArrayList, so mBeanList is never null afterwards and the
     * mutators use it without checks. A non-null list is kept by reference, so later changes made
     * through this adapter also change the caller's list.
     */
    public JoinGroupAdapter(Context context, List<AllGroupBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        this.mContext=context;
    }

    /**
     * Appends to the current rows; a null argument is ignored and causes no redraw.
     */
    public void updateDatas(List<AllGroupBean> beens) {
        if(beens !=null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows with the given list; null leaves the current rows untouched rather than
     * clearing them.
     */
    public void reupdateDatas(List<AllGroupBean> beens) {
        if(beens !=null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every row and redraws, leaving an empty list.
     */
    public void clear1(List<AllGroupBean> beens) {
        mBeanList.clear();
        notifyDataSetChanged();
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                mInflater, R.layout.item_add_group_list, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final AllGroupBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        // The listener must be set before a row is tapped. The click passes id, otherGroupId,
        // groupName, groupHostId, groupPic, groupLabel, groupCode and isPrivate in that order, so
        // reordering either side breaks the mapping.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(bean.getId(),bean.getOtherGroupId(),
                        bean.getGroupName(),bean.getGroupHostId(),
                        bean.getGroupPic(),bean.getGroupLabel(),
                        bean.getGroupCode(),bean.getIsPrivate());
            }
        });


    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public void setOnRecycleItemClickListener(JoinGroupAdapter.OnRecycleItemClickListener onRecycleItemClickListener) {
        mItemClickListener = onRecycleItemClickListener;
    }
    public interface OnRecycleItemClickListener{
        public void onItemClick(long gId,long iId,String Gloder,long gNumber,String GImg,String jion,String code,String isPrivate);

    }
}
