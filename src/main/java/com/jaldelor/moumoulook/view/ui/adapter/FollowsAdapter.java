/*
 * Lists followed users in a RecyclerView and handles three gestures on each row. An avatar tap or
 * a long press goes to the OnRecycleItemClickListener with the followed user's id, and a plain tap
 * opens a Tencent IM chat with that user. Rows arrive through updateDatas, which appends, or
 * reupdateDatas, which replaces, and both ignore a null list. setOnRecycleItemClickListener must
 * be called before the first avatar tap or long press.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FollowsBean;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.view.ui.adapter.holder.FellowListViewHolder;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表的adapter
 */

public class FollowsAdapter extends RecyclerView.Adapter<FellowListViewHolder> {
    private LayoutInflater mInflater;
    private List<FollowsBean> mBeanList;
    private Context mContext;
    /**
     * Set through setOnRecycleItemClickListener and read only when a tap or long press happens.
     */
    public OnRecycleItemClickListener mItemClickListener;
    private ImageView avatar;
    /**
     * Conversation type handed to ChatActivity.navToChat; no code in this class assigns it, so it
     * holds its Java default of null unless something else sets it.
     */
    protected TIMConversationType tencentType;

    public FollowsAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * The list passed in is kept by reference, and a null one is replaced by an empty ArrayList,
     * so the add and clear calls below never meet null.
     */
    public FollowsAdapter(Context context, List<FollowsBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    /**
     * A null argument is ignored and nothing is redrawn.
     */
    public void updateDatas(List<FollowsBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);

            notifyDataSetChanged();
        }
    }

    /**
     * Clears and refills in place; a null argument leaves the current rows as they are rather than
     * emptying the list.
     */
    public void reupdateDatas(List<FollowsBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public FellowListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_follows, parent, false);
        return new FellowListViewHolder(binding, viewType);
    }


    @Override
    public void onBindViewHolder(FellowListViewHolder holder, int position) {
        // bean is final so the three click handlers below capture this row's record.
        final FollowsBean bean = mBeanList.get(position);
        //设置值
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
        holder.fellowAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onAvatarItemClick(bean.getRelationUserId());
            }
        });
        //腾讯
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The relation user id is turned into a string for the chat screen, and the
                // relation nickname is passed along with it.
                ChatActivity.navToChat(mContext, String.valueOf(bean.getRelationUserId()), tencentType, bean.getRelationUserNickName());
            }
        });

        //设置长按
        holder.getBinding().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mItemClickListener.onLongClick(bean.getRelationUserId());
                // Returning true consumes the long press, so lifting the finger does not
                // fire the row click above.
                return true;
            }
        });
    }
    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /*定义回调接口*/

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /*定义接口*/
    public interface OnRecycleItemClickListener {
        /**
         * Long press anywhere on the row.
         */
        void onLongClick(long uid);
        /**
         * Tap on the avatar only; a tap elsewhere on the row opens the chat instead.
         */
        void onAvatarItemClick(long uid);
    }
}
