/*
 * Builds the message centre. initData binds the title and the conversation list, creates PSysMsg
 * with this activity as its view, and registers both a broadcast receiver and an observer on
 * MessageEvent; onDestroy removes both. Each onResume requests all three answers again and reloads
 * the conversations, and resultT, resultO and resultB rewrite their rows. Broadcasts from the
 * message pages clear a count locally or request the interaction count again, and each new chat
 * message reloads the conversation list and redraws the adapter.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcConvsBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.ItemSysMsg;
import com.jaldelor.moumoulook.model.vo.NoReadInterMsg;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PSysMsg;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.tencent.ui.ConversationList;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The message centre: system messages (Ac_sys_msg), interaction messages (Ac_InteractMsg), the
 * official customer service and the chat conversations with their unread counts. PSysMsg answers
 * 10072 (all system messages) with resultT, 10074 (the unread ones) with resultO and 10098 (unread
 * interaction messages) with resultB.
 */
public class Ac_convs extends Ac_base implements VTHInterface<List<ItemSysMsg>, List<ItemSysMsg>, NoReadInterMsg>, Observer {

    private ActivityAcConvsBinding convsBinding;
    private PSysMsg pSysMsg;
    /**
     * The full list from the last resultT. It is cleared on every answer, and the system message
     * row hands a copy of it to Ac_sys_msg.
     */
    private ArrayList<ItemSysMsg> itemSysMsgs = new ArrayList<>();
    /**
     * The conversations the adapter reads by position; fresh reloads it and runs its callback once
     * done.
     */
    private ConversationList conversationList = new ConversationList();
    private ConvsAdapter adapter;

    @Override
    public void initData() {
        convsBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac_convs);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("消息");
        convsBinding.setTitleBean(titleBean);
        // Hidden until resultO reports unread messages; INVISIBLE keeps its space in the row.
        convsBinding.msgCount.setVisibility(View.INVISIBLE);
        convsBinding.convs.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConvsAdapter();
        convsBinding.convs.setAdapter(adapter);
        pSysMsg = new PSysMsg(this, this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("clearSysCount");
        filter.addAction("clearInterMsg");
        filter.addAction("upDataInterMsg");
        // Registered here and unregistered in onDestroy; the two must stay paired or the receiver
        // outlives the activity.
        registerReceiver(mBroadcastReceiver, filter);
        // Removed in onDestroy so that the shared MessageEvent instance no longer holds this
        // activity once it is gone.
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void initListener() {
        //系统消息
        convsBinding.sysMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_convs.this, Ac_sys_msg.class);
                // A new list, so the extra is a snapshot of the messages at click time.
                intent.putExtra("itemSysMsgs", new ArrayList<ItemSysMsg>(itemSysMsgs));
                startActivity(intent);
            }
        });
        //互动消息
        convsBinding.hudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_convs.this, Ac_InteractMsg.class));
            }
        });
        //官方客服
        convsBinding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_convs.this, Ac_Function.class);
                intent.putExtra("flag", "kefu");
                startActivity(intent);
            }
        });
    }

    /**
     * All system messages: the newest one is shown in the row.
     */
    @Override
    public void resultT(int code, List<ItemSysMsg> msgs) {
        // Cleared first so that an empty or null answer leaves no old messages for Ac_sys_msg.
        itemSysMsgs.clear();
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        itemSysMsgs.addAll(msgs);
        // The newest message is found by comparing createTime instead of relying on the list
        // order. For example, times 100, 300, 200 end with the one at 300; on a tie, the earlier
        // one in the list is kept.
        ItemSysMsg last = msgs.get(0);
        for (ItemSysMsg msg : msgs) {
            if (msg.getCreateTime() > last.getCreateTime()) {
                last = msg;
            }
        }
        convsBinding.lastMsg.setText(last.getContent());
        convsBinding.time.setText(TimeUtils.getDate(last.getCreateTime()));
    }

    /**
     * The unread system messages: the row shows their count.
     */
    @Override
    public void resultO(int code, List<ItemSysMsg> msgs) {
        // Null counts as zero, which is how the clearSysCount broadcast resets the badge through
        // this same method. For example, 3 messages show "3" with the badge visible, while 0 hides
        // it.
        int count = msgs == null ? 0 : msgs.size();
        convsBinding.msgCount.setText(String.valueOf(count));
        convsBinding.msgCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The unread interaction messages: the binding shows the last sender and the count.
     */
    @Override
    public void resultB(int code, NoReadInterMsg noReadInterMsg) {
        convsBinding.setInterMsg(noReadInterMsg);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only delivers the three actions below, so the switch always gets one of
            // them.
            switch (intent.getAction()) {
                //系统消息已读
                case "clearSysCount":
                    resultO(0, null);
                    break;
                //看过互动消息
                case "clearInterMsg":
                    // The count is zeroed on the bound object and then set again so the binding
                    // redraws. Before resultB has answered there is nothing to clear.
                    NoReadInterMsg interMsg = convsBinding.getInterMsg();
                    if (interMsg != null) {
                        interMsg.setCount(0);
                        convsBinding.setInterMsg(interMsg);
                    }
                    break;
                case "upDataInterMsg":
                    // Asks the server again; the answer replaces the bound message in resultB.
                    pSysMsg.sysNOReadInterMsg();
                    break;
            }
        }
    };

    /**
     * A new message refreshes the conversations.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Called by MessageEvent on every message; the data argument is not used.
        freshConvs();
    }

    private void freshConvs() {
        conversationList.fresh(new Runnable() {
            @Override
            public void run() {
                // Redrawn only after fresh finishes, so getItemCount and onBindViewHolder read the
                // reloaded list.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The conversation list, each row as in the conversation tab of Frag_Discovery.
     */
    private class ConvsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_conversation, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position indexes conversationList directly, so the adapter count and the list
            // must agree, which the redraw after each fresh keeps.
            final TIMConversation conversation = conversationList.get(position);
            View view = holder.itemView;
            conversationList.bind(view, conversation);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the chat with this conversation's peer, type and display name; the
                    // conversation is captured at bind time.
                    ChatActivity.navToChat(Ac_convs.this, conversation.getPeer(), conversation.getType(), conversationList.getName(conversation));
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversationList.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread counts change while a message page is open.
        pSysMsg.sysMsg();
        pSysMsg.sysNoReadMsg();
        pSysMsg.sysNOReadInterMsg();
        // The conversation list can also change while this screen is away, so it is reloaded as
        // well.
        freshConvs();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initData.
        unregisterReceiver(mBroadcastReceiver);
        MessageEvent.getInstance().deleteObserver(this);
    }
}
