/*
 * Shows AllGroupBean items as item_creat_group_list rows and turns a row tap into a call carrying
 * that group's id, other group id, name, picture, host id and label. The backing list can be added
 * to (updateDatas), replaced (reupdateDatas) or emptied (clear). Each of these is followed by
 * notifyDataSetChanged so all rows rebind. Listeners receive plain values rather than the bean
 * itself.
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

public class CreatGroupAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public OnRecycleItemClickListener mItemClickListener;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AllGroupBean> mBeanList;

    public CreatGroupAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * Stores the caller's list itself; a null list is swapped for an empty ArrayList so add and
     * clear calls work.
     */
    public CreatGroupAdapter(Context context, List<AllGroupBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    public void updateDatas(List<AllGroupBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<AllGroupBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every item; getItemCount then returns 0 and all rows are gone after the next layout.
     */
    public void clear(List<AllGroupBean> beens){
        mBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_creat_group_list, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final AllGroupBean bean = mBeanList.get(position);
        // Binds the bean to the layout's bean variable and runs the pending bindings at once, so
        // the row is filled before it is laid out.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is read from mBeanList at tap time, at the position captured during
                // bind, so it reflects what the list holds at that index then. The listener must
                // already be set.
                mItemClickListener.onItemClick(mBeanList.get(position).getId(), mBeanList.get(position).getOtherGroupId(),
                        mBeanList.get(position).getGroupName(),
                        mBeanList.get(position).getGroupPic(),
                        mBeanList.get(position).getGroupHostId(),
                        mBeanList.get(position).getGroupLabel());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();

    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onItemClick(long id, long otherGroupId, String groupName, String groupPic, long groupHostId, String groupLabel);
    }
}
