/*
 * Lists pending group member requests as GroupMsg rows, each with an agree button. Pressing the
 * button passes the member's user id and the row's holder to the listener, so the caller can read
 * the holder's current position or change its views. delItem then removes a row by position. The
 * rows live in one internal list: updateDatas appends to it and reupdateDatas refills it, and both
 * skip a null list.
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
import com.jaldelor.moumoulook.view.ui.activity.Ac_Query_GroupMsg;
import com.jaldelor.moumoulook.view.ui.adapter.holder.GroupMsgArgeeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupMumArgeeAdapter extends RecyclerView.Adapter<GroupMsgArgeeViewHolder> {

    public OnRecycleItemClickListener mItemClickListener;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GroupMsg> mBeanList;

    public GroupMumArgeeAdapter(Context context) {
        // Delegates so that the list starts out empty.
        this(context, null);
        mContext = context;
    }

    private Ac_Query_GroupMsg context;
    public GroupMumArgeeAdapter(Context context, List<GroupMsg> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            // A null list becomes an empty one so that the update methods can add to it directly.
            mBeanList = new ArrayList<GroupMsg>();
        }
        mContext = context;
    }

    public void updateDatas(List<GroupMsg> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<GroupMsg> beens) {
        // A null list leaves the current rows in place.
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public GroupMsgArgeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_group_mum_argee, parent, false);
        return new GroupMsgArgeeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final GroupMsgArgeeViewHolder holder, final int position) {
        final GroupMsg bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        // mItemClickListener must be set before any agree button is pressed.
        holder.btn_argee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the holder rather than a captured int lets the caller find where the row
                // sits at the time of the tap.
                mItemClickListener.onItemClick(bean.getUserId(), holder);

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
        // An out-of-range position removes nothing but still redraws the list; for example, with 2
        // rows, delItem(2) only refreshes.
        if (mBeanList.size() > position) {
            mBeanList.remove(position);
        }
        notifyDataSetChanged();
    }

    // ViewHolder点击事件接口
    public interface OnRecycleItemClickListener {

        /**
         * Receives the member's user id and the holder of the row whose button was pressed.
         */
        void onItemClick(long userId,GroupMsgArgeeViewHolder viewHolder);

    }

}
