/*
 * Holds the IM conversations read from TIMManager and the nicknames of one-to-one partners, and
 * fills a conversation row from them. fresh refills the list in place, so any adapter reading size
 * and get sees the new contents. It then asks TIMFriendshipManager for nicknames and calls the
 * callback again when they arrive. getName and bind read the nickname map and fall back to the
 * peer id until a nickname is known.
 */
package com.jaldelor.moumoulook.tencent.ui;

import android.text.TextUtils;
import android.view.View;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations and their rows (item_im_conversation), shared by the chat tab and the message
 * centre.
 */
public class ConversationList {

    /**
     * Refilled in place and never replaced, so whoever holds this object reads the current list.
     */
    private final List<TIMConversation> conversationList = new ArrayList<>();
    // The nicknames of one-to-one partners; the id shows until the nickname arrives.
    private final Map<String, String> nickNames = new HashMap<>();

    public int size() {
        return conversationList.size();
    }

    public TIMConversation get(int position) {
        return conversationList.get(position);
    }

    /**
     * Reads the conversations again, then the nicknames of the one-to-one partners; changed runs
     * after each change.
     */
    public void fresh(final Runnable changed) {
        conversationList.clear();
        conversationList.addAll(TIMManager.getInstance().getConversationList());
        // The first notice: rows appear at once, named by peer id or by a nickname from an earlier
        // refresh.
        changed.run();
        List<String> users = new ArrayList<>();
        for (TIMConversation conversation : conversationList) {
            if (conversation.getType() == TIMConversationType.C2C) {
                users.add(conversation.getPeer());
            }
        }
        // With no one-to-one conversations there is nothing to look up, and changed runs only
        // once.
        if (users.isEmpty()) {
            return;
        }
        // On error nothing changes and names stay as they were; nicknames are only added or
        // overwritten in the map, never removed.
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                for (TIMUserProfile profile : profiles) {
                    nickNames.put(profile.getIdentifier(), profile.getNickName());
                }
                changed.run();
            }
        });
    }

    public String getName(TIMConversation conversation) {
        String nickName = nickNames.get(conversation.getPeer());
        // An empty nickname gives the peer id, the same as a missing one.
        return TextUtils.isEmpty(nickName) ? conversation.getPeer() : nickName;
    }

    /**
     * Fills a row: the nickname, the last message, the time and the unread count.
     */
    public void bind(View view, TIMConversation conversation) {
        ((TextView) view.findViewById(R.id.im_conv_name)).setText(getName(conversation));
        // A conversation without messages has no last message; the summary and the time are then
        // left blank.
        TIMMessage lastMsg = conversation.getLastMsg();
        Message message = lastMsg == null ? null : MessageFactory.getMessage(lastMsg);
        ((TextView) view.findViewById(R.id.im_conv_last)).setText(message == null ? "" : message.getSummary());
        ((TextView) view.findViewById(R.id.im_conv_time)).setText(lastMsg == null ? "" : TimeUtils.showTime(lastMsg.timestamp() * 1000));
        long unread = conversation.getUnreadMessageNum();
        TextView unreadView = view.findViewById(R.id.im_conv_unread);
        // Visibility is set both ways because rows are recycled: 0 hides the badge, 5 shows "5",
        // and 120 shows "99+".
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }
}
