/*
 * Shows FansBean items as item_fans rows held by FansListViewHolder. Each row has two tap targets.
 * The avatar reports the fan's relation user id to the OnRecycleItemClickListener, and the rest of
 * the row opens a chat with that user through ChatActivity.navToChat, using the adapter's context
 * and tencentType. A list is added with updateDatas or replaces the current one with
 * reupdateDatas; null lists are ignored and each change rebinds all rows.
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
import com.jaldelor.moumoulook.model.vo.FansBean;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.view.ui.adapter.holder.FansListViewHolder;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansListViewHolder> {

    public OnRecycleItemClickListener mItemClickListener;
    /**
     * Passed unchanged as the conversation type to ChatActivity.navToChat on each row tap.
     */
    protected TIMConversationType tencentType;
    private List<FansBean> mBeanList;
    private LayoutInflater mInflater;
    private Context mContext;

    public FansAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    public FansAdapter(Context context, List<FansBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    public void updateDatas(List<FansBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<FansBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }


    @Override
    public FansListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_fans, parent, false);

        // getItemViewType is not overridden, so viewType is always 0 here.
        return new FansListViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(FansListViewHolder holder, final int position) {
        final FansBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        // The avatar has its own clickable listener, so a tap on it fires only the avatar callback
        // and not the chat handler set on the root below.
        holder.fansAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onAvatarItemClick(bean.getRelationUserId());
            }
        });
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric relation user id is sent as a string, e.g. 1024 becomes "1024",
                // together with the fan's nickname.
                ChatActivity.navToChat(mContext, String.valueOf(bean.getRelationUserId()), tencentType, bean.getRelationUserNickName());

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

        void onAvatarItemClick(long relationUserId);
    }


}
