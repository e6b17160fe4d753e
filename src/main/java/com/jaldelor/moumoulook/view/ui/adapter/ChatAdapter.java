/*
 * Lists the messages of a one-to-one conversation, choosing the own-message or other-message
 * layout by comparing each sender with the signed-in user id. updateDatas puts earlier messages at
 * the head, addItem appends new ones, and both redraw every row. On each bind, the message's
 * diffTime is set from its own time and the previous row's time, and the message is then handed to
 * the data binding.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.hx.MsgItem;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * getItemViewType returns only MSGTYPE_MINE_TEXT or MSGTYPE_OTHER_TEXT; onCreateViewHolder
     * maps any other value to the item_chat_invalied layout.
     */
    private final int MSGTYPE_INVALIED = -1;
    private final int MSGTYPE_MINE_TEXT = 1;
    private final int MSGTYPE_OTHER_TEXT = 2;

    private List<MsgItem> msgItems;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    /**
     * Read once when the adapter is constructed, so it holds the user signed in at that moment.
     */
    private String userId=UserPref.getUserId();

    public ChatAdapter(Context context, List<MsgItem> msgs) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        msgItems = msgs;
        if (msgItems == null) {
            msgItems = new ArrayList<>();
        }
    }

    public ChatAdapter(Context context) {
        this(context, null);
    }

    public MsgItem getItem(int position) {
        return msgItems.get(position);
    }

    /**
     * 在列表头部插入消息
     */
    public void updateDatas(List<MsgItem> msgs) {
        msgItems.addAll(0, msgs);
        notifyDataSetChanged();
    }

    /**
     * 只添加与首条消息属于同一会话的消息
     */
    public void addItem(MsgItem msgItem) {
        // If the first message went from A to B, new messages sent by A or by B are appended and
        // others are dropped. With an empty list, any message is accepted.
        if (msgItems.size() > 0) {
            MsgItem msgItem1 = msgItems.get(0);
            //消息比较
            if (msgItem.getFrom().equals(msgItem1.getFrom())||msgItem.getFrom().equals(msgItem1.getTo())) {
                msgItems.add(msgItem);
            }
        }else{
            msgItems.add(msgItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == MSGTYPE_MINE_TEXT) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_chat_mine_message_text, parent, false);
        } else if (viewType == MSGTYPE_OTHER_TEXT) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_chat_other_message_text, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_chat_invalied, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != MSGTYPE_INVALIED) {
            MsgItem msgItem = msgItems.get(position);
            long curTime = msgItem.getMsgTime();
            // diffTime holds the time to show above the message, or -1 for none. The first row
            // always shows its time; each later row shows it only when TimeUtils.is5Diff, given
            // the previous row's time and this one's, returns true.
            if (position > 0) {
                long lastTime = msgItems.get(position - 1).getMsgTime();
                boolean isTime = TimeUtils.is5Diff(lastTime, curTime);
                if (isTime) {
                    msgItem.setDiffTime(curTime);
                } else {
                    msgItem.setDiffTime(-1);
                }
            } else {
                //首次时间显示
                msgItem.setDiffTime(curTime);
            }
            holder.getBinding().setVariable(121, msgItem);
            holder.getBinding().executePendingBindings();
        }

    }

    @Override
    public int getItemViewType(int position) {
        MsgItem msgItem = msgItems.get(position);
        int viewType = MSGTYPE_OTHER_TEXT;
        // Only the sender decides the layout: a message from the user is MINE, and everything
        // else, including messages addressed to the user, is OTHER.
        if (userId.equals(msgItem.getFrom()) ) {
            viewType = MSGTYPE_MINE_TEXT;
        }else if(userId.equals(msgItem.getTo())){
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return msgItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MsgItem msgItem);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

}
