/*
 * Shows system messages through data binding, one item_sys_msg row each, and routes the two
 * buttons of a row to a listener along with the message's ids and position. What a row shows
 * depends on the message. A relation id of 0 hides the relation section, type 0 shows the consent
 * and no-consent buttons, and type 1 shows a result text instead. The list can be replaced with
 * setMessageList or extended with upDatas; both redraw the whole list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ItemSysMsg;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SysMsgHolder;

import java.util.ArrayList;
import java.util.List;

public class SysMsgAdapter extends RecyclerView.Adapter<SysMsgHolder> {
    private Context context;
    private LayoutInflater inflater;
    public OnRecycleItemClickListener mItemClickListener;

    /**
     * Assigns messageList, which is declared further down; a null list becomes an empty one.
     */
    public SysMsgAdapter(List<ItemSysMsg> messageList,Context context) {
        this.messageList = messageList;
        this.context=context;
        inflater=LayoutInflater.from(context);
        if (this.messageList==null){
            this.messageList = new ArrayList<>();
        }
    }

    public SysMsgAdapter(Context context) {
        this(null,context);
    }

    private List<ItemSysMsg> messageList;
    /**
     * Replaces the list reference outright instead of copying into the current list.
     */
    public void setMessageList(List<ItemSysMsg> messageList) {
        this.messageList = messageList;
        this.notifyDataSetChanged();
    }

    @Override
    public SysMsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_sys_msg,parent,false);
        return new SysMsgHolder(binding,viewType);
    }

    @Override
    public void onBindViewHolder(SysMsgHolder holder, final int position) {
        // The bound item fills the layout's bindings, and the create time is then written
        // separately as formatted text.
        holder.getBinding().setVariable(BR.itemsysmsg,messageList.get(position));
        holder.getBinding().executePendingBindings();
        // createTime is converted to a long with Long.valueOf and formatted by TimeUtils.getDate.
        holder.tv_crate_time.setText(TimeUtils.getDate(Long.valueOf(messageList.get(position).getCreateTime()).longValue()));
        holder.btn_noconsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_noconsent reports through onBtnLeftClick with only the message id and the
                // position; a listener must be set first.
                mItemClickListener.onBtnLeftClick(
                        messageList.get(position).getId(),
                        position);
            }
        });

        holder.btn_consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_consent reports through onBtnRightClick and also passes the relation id and
                // user id of the message.
                mItemClickListener.onBtnRightClick(messageList.get(position).
                                getRelationId(),
                        messageList.get(position).getUserId(),
                        messageList.get(position).getId(),
                        position);
            }
        });
        // A relation id of 0 hides both ll_xia and tv_bind. Both visibilities are set in each
        // branch because a recycled row otherwise keeps its last state.
        if (messageList.get(position).getRelationId()==0){
            holder.ll_xia.setVisibility(View.GONE);
            holder.tv_bind.setVisibility(View.GONE);
        }else {
            holder.ll_xia.setVisibility(View.VISIBLE);
            holder.tv_bind.setVisibility(View.VISIBLE);
        }
        // Types other than 0 and 1 change neither ll_agree_or_no nor tv_content, so such a row
        // keeps whatever the recycled holder last showed.
        switch (messageList.get(position).getType()){
            case 0:
                holder.ll_agree_or_no.setVisibility(View.VISIBLE);
                holder.tv_content.setVisibility(View.GONE);
                break;
            case 1:
                Log.e("22222222",messageList.get(position).getIsFriend()+"");
                // isFriend 0 sets the declined text and 1 sets the added text; any other value
                // leaves tv_content with its earlier text.
                if (messageList.get(position).getIsFriend()==0){
                    holder.tv_content.setText("您已拒绝");
                }
                if (messageList.get(position).getIsFriend()==1){
                    holder.tv_content.setText("您已添加");
                }
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.ll_agree_or_no.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Appends to the current list and redraws; a null argument makes addAll throw a
     * NullPointerException.
     */
    public void upDatas(List<ItemSysMsg> messageList) {
        this.messageList.addAll(messageList);
        this.notifyDataSetChanged();
    }

    public interface OnRecycleItemClickListener {
        /**
         * Both callbacks receive the adapter position that was captured when the row was bound.
         */
        void onBtnLeftClick(long id,int position);
        void onBtnRightClick(long relationId,long userId,long id,int position);

    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
