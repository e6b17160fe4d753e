/*
 * Stand-in for the Easemob (Huanxin) chat SDK (io.hyphenate:hyphenate-chat 3.9.2 is served, but it needs
 * native libraries and lacks EMOptions.setGCMNumber/setHuaweiPushAppId, which the code calls). No chat server is reachable here: sent messages are only kept in this process's
 * conversations; nothing is received.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    public synchronized void sendMessage(EMMessage message) {
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat).add(message);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
    }

    public void removeMessageListener(EMMessageListener listener) {
    }
}
