/*
 * Shows the chat history with one user in a RecyclerView, reading messages through MsgUtils for
 * the user ID in the fragment arguments. init sets up the layout manager, the swipe-refresh
 * listener and the adapter. init must run before loadData, addItem or onRefresh, since only init
 * creates the adapter. loadData fills the list and scrolls to the last item, and addItem appends
 * one message and scrolls to it. Pull-to-refresh fetches messages starting from the first one
 * shown. Pause and resume are reported to an analytics service.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.jaldelor.hx.MsgItem;
import com.jaldelor.hx.utils.MsgUtils;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ListMsgchatBinding;
import com.jaldelor.moumoulook.view.ui.adapter.ChatAdapter;

import java.util.List;

public class Frag_chatlist extends Frag_Lazy_ac implements SwipeRefreshLayout.OnRefreshListener {
    private ListMsgchatBinding msgchatBinding;
    private ChatAdapter chatAdapter;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled from the arguments in loadData. onRefresh queries with whatever value is stored here.
     */
    private String userId="";

    /**
     * The user ID is kept in the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static Frag_chatlist newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        Frag_chatlist fragment = new Frag_chatlist();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        msgchatBinding = DataBindingUtil.inflate(inflater, R.layout.list_msgchat, container, false);
        return msgchatBinding.getRoot();
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        msgchatBinding.msg.setLayoutManager(layoutManager);
        msgchatBinding.swipeLayout.setOnRefreshListener(this);
        // An existing adapter is reused, so running init again keeps the messages already loaded.
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(getActivity());
        }
        msgchatBinding.msg.setAdapter(chatAdapter);

    }

    public void addItem(MsgItem msgItem) {
        chatAdapter.addItem(msgItem);
        //无论setDatas or addItem都要滚动到不，刚开始要显示最新发的消息
        int position = chatAdapter.getItemCount();
        // The last index is count minus one. For example, 5 items scroll to index 4, and an empty
        // list stays at 0.
        if (position > 0) {
            position = position - 1;
        } else {
            position = 0;
        }
        msgchatBinding.msg.smoothScrollToPosition(position);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void loadData() {
        // Expects the fragment to have been built through newInstance, since getArguments is read
        // without a null check.
        userId = getArguments().getString("userId");
        List<MsgItem> msgs = MsgUtils.getAllMessages(userId);

        chatAdapter.updateDatas(msgs);
        //无论setDatas or addItem都要滚动到不，刚开始要显示最新发的消息
        int position = chatAdapter.getItemCount();
        if (position > 0) {
            position = position - 1;
        } else {
            position = 0;
        }
        msgchatBinding.msg.smoothScrollToPosition(position);
    }

    @Override
    public void onRefresh() {
        int count = chatAdapter.getItemCount();
        if (count != 0) {
            // The message at index 0 is the anchor. Its ID is passed as the starting message ID
            // for the database query.
            final MsgItem item = chatAdapter.getItem(0);
            String startMsgId = item.getMsgId();
            List<MsgItem> msgs = MsgUtils.loadMoreMsgFromDB(userId, startMsgId);
            // How the fetched messages merge with the current ones is up to the adapter's
            // updateDatas.
            chatAdapter.updateDatas(msgs);

            //.. stop freshing when message is loaded
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    msgchatBinding.swipeLayout.setRefreshing(false);
                }
            });

        } else {
            // With no messages there is no anchor ID, so the spinner stops at once.
            msgchatBinding.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //百度移动分析
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //百度移动分析
        StatService.onResume(this);
    }
}
