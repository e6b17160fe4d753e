/*
 * Shows the IM conversations in a list backed by one ConversationList, which the fragment keeps
 * across view recreations. The view's lifetime bounds both the adapter and the MessageEvent
 * observer: onCreateView sets them up, onDestroyView drops them, and a null adapter means there is
 * no view to refresh. Refreshes come from onResume and from each MessageEvent notification, and
 * both go through freshConversationFragment. A tapped row opens ChatActivity with the
 * conversation's peer, type and display name.
 */
package com.jaldelor.moumoulook.tencent.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.jaldelor.moumoulook.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.Observable;
import java.util.Observer;

/**
 * The conversation list: the last message and the unread count of each; a tap opens the chat, and
 * a new message refreshes the list.
 */
public class ConversationFragment extends Fragment implements Observer {

    /**
     * Created with the fragment, not with the view, so nicknames already fetched survive when the
     * view is rebuilt.
     */
    private ConversationList conversationList = new ConversationList();
    private ConversationAdapter adapter;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im_conversation, container, false);
        ListView listView = view.findViewById(R.id.im_conversation_list);
        listView.setEmptyView(view.findViewById(R.id.im_conversation_empty));
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter reads, so the tapped row and the
                // conversation match.
                TIMConversation conversation = conversationList.get(position);
                ChatActivity.navToChat(getActivity(), conversation.getPeer(), conversation.getType(), conversationList.getName(conversation));
            }
        });
        // Paired with deleteObserver in onDestroyView, so only a fragment that has a view is
        // notified.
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
        // A null adapter is the signal that freshConversationFragment and its callback check for
        // when there is no view.
        adapter = null;
    }

    @Override
    public void update(Observable observable, Object data) {
        freshConversationFragment();
    }

    /**
     * Refreshes the conversation list. Before the view exists it does nothing; onResume refreshes
     * the new view.
     */
    public void freshConversationFragment() {
        if (adapter == null) {
            return;
        }
        conversationList.fresh(new Runnable() {
            @Override
            public void run() {
                // Checked again because the callback also runs when the nickname request succeeds,
                // which may be after onDestroyView.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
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
            // Rows are recycled; bind rewrites every field of the row, so a reused view keeps
            // nothing from its last conversation.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_conversation, parent, false);
            }
            conversationList.bind(convertView, conversationList.get(position));
            return convertView;
        }
    }
}
