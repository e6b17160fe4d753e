package com.jaldelor.moumoulook.tencent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.tencent.model.Message;
import com.jaldelor.moumoulook.tencent.model.MessageFactory;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 会话列表：最后一条消息与未读数，点击进入聊天，收到新消息时刷新
 */
public class ConversationFragment extends Fragment implements Observer {

    private List<TIMConversation> conversationList = new ArrayList<>();
    //单聊对方的昵称，取到之前显示id
    private Map<String, String> nickNames = new HashMap<>();
    private ConversationAdapter adapter;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im_conversation, container, false);
        ListView listView = (ListView) view.findViewById(R.id.im_conversation_list);
        listView.setEmptyView(view.findViewById(R.id.im_conversation_empty));
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TIMConversation conversation = conversationList.get(position);
                ChatActivity.navToChat(getActivity(), conversation.getPeer(), conversation.getType(), getName(conversation));
            }
        });
        MessageEvent.getInstance().addObserver(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        freshConversationFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageEvent.getInstance().deleteObserver(this);
        adapter = null;
    }

    @Override
    public void update(Observable observable, Object data) {
        freshConversationFragment();
    }

    /**
     * 刷新会话列表。Before the view exists it does nothing; onResume refreshes the new view.
     */
    public void freshConversationFragment() {
        if (adapter == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(TIMManager.getInstance().getConversationList());
        adapter.notifyDataSetChanged();
        List<String> users = new ArrayList<>();
        for (TIMConversation conversation : conversationList) {
            if (conversation.getType() == TIMConversationType.C2C) {
                users.add(conversation.getPeer());
            }
        }
        if (users.isEmpty()) {
            return;
        }
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                for (TIMUserProfile profile : profiles) {
                    nickNames.put(profile.getIdentifier(), profile.getNickName());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private String getName(TIMConversation conversation) {
        String nickName = nickNames.get(conversation.getPeer());
        return TextUtils.isEmpty(nickName) ? conversation.getPeer() : nickName;
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversationList.size();
        }

        @Override
        public Object getItem(int position) {
            return conversationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_conversation, parent, false);
            }
            TIMConversation conversation = conversationList.get(position);
            ((TextView) convertView.findViewById(R.id.im_conv_name)).setText(getName(conversation));
            TIMMessage lastMsg = conversation.getLastMsg();
            Message message = lastMsg == null ? null : MessageFactory.getMessage(lastMsg);
            ((TextView) convertView.findViewById(R.id.im_conv_last)).setText(message == null ? "" : message.getSummary());
            ((TextView) convertView.findViewById(R.id.im_conv_time)).setText(lastMsg == null ? "" : TimeUtils.showTime(lastMsg.timestamp() * 1000));
            long unread = conversation.getUnreadMessageNum();
            TextView unreadView = (TextView) convertView.findViewById(R.id.im_conv_unread);
            unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
            return convertView;
        }
    }
}
