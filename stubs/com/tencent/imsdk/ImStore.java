// Stand-in for the Tencent IM service (Tencent's servers, not rebuilt): the in-process IM server that the
// com.tencent.imsdk and the old com.tencent.TIM* stand-ins share. One static store holds the
// signed-in user, profiles, C2C and group messages, groups with their members and read marks.
// Callbacks and new-message deliveries run on the main thread.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImStore {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;

    /** A stored message. peer is the receiver of a C2C message, or the group id. */
    public static final class Msg {
        public final long seq;
        public final String sender;
        public final boolean group;
        public final String peer;
        public final long time;
        public final List<String> texts;

        Msg(long seq, String sender, boolean group, String peer, List<String> texts) {
            this.seq = seq;
            this.sender = sender;
            this.group = group;
            this.peer = peer;
            this.time = System.currentTimeMillis() / 1000;
            this.texts = Collections.unmodifiableList(new ArrayList<>(texts));
        }
    }

    /** A refused request, with the IM error code. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** Receives, on the main thread, the messages that reach the signed-in user. */
    public interface Listener {
        void onNewMessages(List<Msg> msgs);
    }

    private static String loginUser;
    private static String lastUser;
    private static final Map<String, String> sigs = new HashMap<>();
    private static final Map<String, String> nickNames = new HashMap<>();
    private static final Map<String, String> faceUrls = new HashMap<>();
    /**
     * The store keeps messages, groups and read marks only in static memory. They vanish when the
     * app process ends, unlike the hosted service, which keeps history on its servers.
     */
    private static final List<Msg> messages = new ArrayList<>();
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final Map<String, String> groupOwners = new HashMap<>();
    private static final Map<String, Long> readSeqs = new HashMap<>();
    private static final Map<String, Long> syncedSeqs = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static long lastSeq;
    private static int lastGroup;

    private ImStore() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Any non-empty signature is accepted for a user. A login replaces the previous one. */
    public static synchronized void login(String identifier, String userSig) throws Failure {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            throw new Failure(ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
        }
        loginUser = identifier;
        lastUser = identifier;
        sigs.put(identifier, userSig);
    }

    public static synchronized void logout() {
        loginUser = null;
    }

    public static synchronized String loginUser() {
        return loginUser;
    }

    public static synchronized String lastUser() {
        return lastUser;
    }

    public static synchronized String userSig(String identifier) {
        return sigs.get(identifier);
    }

    static synchronized String requireLogin() throws Failure {
        if (loginUser == null) {
            throw new Failure(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser;
    }

    /** Hands the messages that reached the signed-in user while away to the listeners. */
    public static synchronized void syncOffline() {
        if (loginUser == null) {
            return;
        }
        Long synced = syncedSeqs.get(loginUser);
        final List<Msg> news = new ArrayList<>();
        for (Msg m : messages) {
            if ((synced == null || m.seq > synced) && !m.sender.equals(loginUser) && reaches(m, loginUser)) {
                news.add(m);
            }
        }
        syncedSeqs.put(loginUser, lastSeq);
        if (news.isEmpty()) {
            return;
        }
        final List<Listener> targets = new ArrayList<>(listeners);
        post(new Runnable() {
            @Override
            public void run() {
                for (Listener l : targets) {
                    l.onNewMessages(news);
                }
            }
        });
    }

    /**
     * Sending notifies no listener. The receiver gets the message only through syncOffline at its
     * next login in this same process, whereas the service pushes new messages to online users at
     * once.
     */
    public static synchronized Msg send(boolean group, String peer, List<String> texts) throws Failure {
        String sender = requireLogin();
        if (group) {
            Set<String> members = groupMembers.get(peer);
            if (members == null) {
                throw new Failure(ERR_GROUP_NOT_FOUND, "group not found");
            }
            if (!members.contains(sender)) {
                throw new Failure(ERR_NO_PERMISSION, "not a group member");
            }
        }
        Msg m = new Msg(++lastSeq, sender, group, peer, texts);
        messages.add(m);
        return m;
    }

    /** The other side of a message's conversation, as seen by user. */
    public static String peerOf(Msg m, String user) {
        return m.group || !m.peer.equals(user) ? m.peer : m.sender;
    }

    private static boolean reaches(Msg m, String user) {
        if (m.group) {
            Set<String> members = groupMembers.get(m.peer);
            return m.sender.equals(user) || members != null && members.contains(user);
        }
        return m.sender.equals(user) || m.peer.equals(user);
    }

    private static boolean inConversation(Msg m, String user, boolean group, String peer) {
        return m.group == group && reaches(m, user) && peerOf(m, user).equals(peer);
    }

    private static String key(String user, boolean group, String peer) {
        return user + (group ? "|G|" : "|C|") + peer;
    }

    /** The last message of each of user's conversations, newest first. */
    public static synchronized List<Msg> lastMessages(String user) {
        List<Msg> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (reaches(m, user) && seen.add(key(user, m.group, peerOf(m, user)))) {
                result.add(m);
            }
        }
        return result;
    }

    /** Up to count messages of a conversation sent before beforeSeq (0: the newest), newest first. */
    public static synchronized List<Msg> history(String user, boolean group, String peer, long beforeSeq, int count) {
        List<Msg> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Msg m = messages.get(i);
            if ((beforeSeq == 0 || m.seq < beforeSeq) && inConversation(m, user, group, peer)) {
                result.add(m);
            }
        }
        return result;
    }

    public static synchronized long unread(String user, boolean group, String peer) {
        Long read = readSeqs.get(key(user, group, peer));
        long count = 0;
        for (Msg m : messages) {
            if ((read == null || m.seq > read) && !m.sender.equals(user) && inConversation(m, user, group, peer)) {
                count++;
            }
        }
        return count;
    }

    public static synchronized void markRead(String user, boolean group, String peer) {
        readSeqs.put(key(user, group, peer), lastSeq);
    }

    public static synchronized void setProfile(String user, String nickName, String faceUrl) {
        if (nickName != null) {
            nickNames.put(user, nickName);
        }
        if (faceUrl != null) {
            faceUrls.put(user, faceUrl);
        }
    }

    public static synchronized String nickName(String user) {
        String nickName = nickNames.get(user);
        return nickName == null ? "" : nickName;
    }

    /** Creates a group owned by the signed-in user, who is its first member. */
    public static synchronized String createGroup() throws Failure {
        String owner = requireLogin();
        String groupId = "@TGS#" + (++lastGroup);
        Set<String> members = new HashSet<>();
        members.add(owner);
        groupMembers.put(groupId, members);
        groupOwners.put(groupId, owner);
        return groupId;
    }

    public static synchronized void joinGroup(String groupId) throws Failure {
        String user = requireLogin();
        members(groupId).add(user);
    }

    public static synchronized void quitGroup(String groupId) throws Failure {
        String user = requireLogin();
        if (!members(groupId).remove(user)) {
            throw new Failure(ERR_NO_PERMISSION, "not a group member");
        }
    }

    public static synchronized void deleteGroup(String groupId) throws Failure {
        String user = requireLogin();
        members(groupId);
        if (!user.equals(groupOwners.get(groupId))) {
            throw new Failure(ERR_NO_PERMISSION, "only the owner deletes a group");
        }
        groupMembers.remove(groupId);
        groupOwners.remove(groupId);
    }

    private static Set<String> members(String groupId) throws Failure {
        Set<String> members = groupMembers.get(groupId);
        if (members == null) {
            throw new Failure(ERR_GROUP_NOT_FOUND, "group not found");
        }
        return members;
    }
}
