/*
 * Lists group members as GroupMsg rows, each with a kick button. onBindViewHolder binds the bean
 * and makes the button report the member's user id and the row's position to the listener.
 * Removing the row is left to the caller, who can call delItem with that position. updateDatas
 * appends rows and reupdateDatas refills the list, and both ignore a null list.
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
import com.jaldelor.moumoulook.model.vo.GroupMsg;
import com.jaldelor.moumoulook.view.ui.adapter.holder.GroupMsgViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupMumAdapter extends RecyclerView.Adapter<GroupMsgViewHolder> {

    public OnRecycleItemClickListener mItemClickListener;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GroupMsg> mBeanList;

    public GroupMumAdapter(Context context) {
        // Delegates so that the list starts out empty.
        this(context, null);
        mContext = context;
    }

    public GroupMumAdapter(Context context, List<GroupMsg> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    public void updateDatas(List<GroupMsg> beens) {
        // A null list leaves the rows unchanged.
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<GroupMsg> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public GroupMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_group_mum, parent, false);
        return new GroupMsgViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GroupMsgViewHolder holder, final int position) {
        final GroupMsg bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();

        // mItemClickListener must be set before any kick button is pressed.
        holder.btn_kickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. delItem calls
                // notifyDataSetChanged, which rebinds the rows, so positions are refreshed after a
                // removal.
                mItemClickListener.onkickGroup(bean.getUserId(), position);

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

    public void delItem(int position) {
        // An out-of-range position removes nothing but still redraws the list; for example, with 4
        // rows, delItem(4) only refreshes.
        if (mBeanList.size() > position) {
            mBeanList.remove(position);
        }
        notifyDataSetChanged();
    }

    // ViewHolder点击事件接口
    public interface OnRecycleItemClickListener {

        /**
         * Reports the member's user id and the row position that was bound when the button was set
         * up.
         */
        void onkickGroup(long userId, int position);

    }

}
