// Stand-in for the app's backend (not served here): friends and system messages. Searching users
// by nickname, friend requests delivered as system messages that the addressee accepts or denies
// (accepting makes both friends), the message list with its read state, my friends with my groups,
// and my fans and follows (the follows Ads keeps).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Friends {

    private Friends() {
    }

    // Message.type
    /** A friend request waiting for an answer. */
    public static final int REQUEST = 0;
    /** A friend request answered (isFriend 1 accepted, 0 denied). */
    public static final int ANSWERED = 1;
    /** A notice (no buttons). */
    public static final int NOTICE = 2;

    /**
     * One system message of a user (userId); relationId is the user a friend request came from.
     */
    public static class Message {
        public final long id;
        public final long userId;
        public final long relationId;
        public final String content;
        public final long createdAt;
        public int type;
        public int isFriend;
        public boolean read;

        Message(long id, long userId, long relationId, int type, String content, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.relationId = relationId;
            this.type = type;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    /**
     * This area's state of a server's store.
     */
    public static class State {
        /** userId -> friends' ids, in the order they became friends. */
        public final Map<Long, Set<Long>> friends = new LinkedHashMap<>();
        public final List<Message> messages = new ArrayList<>();
        private long nextMessage = 1;

        public boolean areFriends(long a, long b) {
            return friends.getOrDefault(a, new LinkedHashSet<>()).contains(b);
        }

        /** A user's friends, newest first. */
        public List<Long> friendsOf(long userId) {
            List<Long> list = new ArrayList<>(friends.getOrDefault(userId, new LinkedHashSet<>()));
            java.util.Collections.reverse(list);
            return list;
        }

        void bind(long a, long b) {
            friends.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
            friends.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
        }

        Message message(long userId, long relationId, int type, String content, long at) {
            Message m = new Message(nextMessage++, userId, relationId, type, content, at);
            messages.add(m);
            return m;
        }

        /** A user's messages, newest first. */
        public List<Message> messagesOf(long userId) {
            List<Message> list = new ArrayList<>();
            for (Message m : messages) {
                if (m.userId == userId) {
                    list.add(0, m);
                }
            }
            return list;
        }
    }

    private static final Map<Store, State> STATES = new java.util.WeakHashMap<>();

    /** This area's state of a server's store. */
    public static synchronized State state(Store s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(Registry r, Store s) {
        Ads ads = Ads.of(s);
        State st = state(s);
        // friends of a user: the ones bound by a request, and the ones who follow each other
        ads.friendsOf = id -> {
            List<Long> list = st.friendsOf(id);
            for (long m : ads.mutualFollows(id)) {
                if (!list.contains(m)) {
                    list.add(m);
                }
            }
            return list;
        };
        s.counters.put("SystemMessage", u -> {
            int n = 0;
            for (Message m : st.messagesOf(u.id)) {
                n += m.read ? 0 : 1;
            }
            return n;
        });

        // 100109 seachFriends: users whose nickname holds the text, with my relation to each
        r.add("/mine/friend/search", req -> {
            User u = s.auth(req);
            String text = req.param("nickName", "").toLowerCase();
            List<Object> users = new ArrayList<>();
            for (User o : s.users()) {
                if (o == u || text.isEmpty() || o.nickName == null || !o.nickName.toLowerCase().contains(text)) {
                    continue;
                }
                users.add(Reply.obj().with("userId", String.valueOf(o.id)).with("nickName", o.nickName)
                        .with("avatar", o.avatar).with("sex", o.sex).with("level", o.level)
                        .with("hasBinded", ads.friendsOf.apply(u.id).contains(o.id))
                        .with("state", pending(st, u.id, o.id) != null));
            }
            return Reply.ok().with("users", users);
        });

        // 100110 addFriends: send a friend request (a system message to that user)
        r.add("/mine/friend/insertMessage", req -> {
            User u = s.auth(req);
            User o = s.user(req.longParam("id", 0));
            if (o == null || o == u) {
                return Reply.fail(100001, "用户不存在");
            }
            if (ads.friendsOf.apply(u.id).contains(o.id)) {
                return Reply.fail(100001, "你们已经是好友了");
            }
            if (pending(st, u.id, o.id) == null) {
                st.message(o.id, u.id, REQUEST, u.nickName + "请求添加您为好友", s.now());
            }
            return Reply.ok();
        });

        // 100112 addMessage: accept a friend request (messageId); both become friends
        r.add("/mine/friend/bind", req -> {
            User u = s.auth(req);
            Message m = request(st, u, req.longParam("messageId", 0));
            User o = s.user(m.relationId);
            m.type = ANSWERED;
            m.isFriend = 1;
            m.read = true;
            st.bind(u.id, o.id);
            st.message(o.id, 0, NOTICE, u.nickName + "已同意您的好友请求", s.now());
            return Reply.ok();
        });

        // 100113 noaddMessage: deny a friend request
        r.add("/mine/friend/deny", req -> {
            User u = s.auth(req);
            Message m = request(st, u, req.longParam("messageId", 0));
            m.type = ANSWERED;
            m.isFriend = 0;
            m.read = true;
            return Reply.ok();
        });

        // 10072 sys_msg: all my system messages, newest first
        r.add("/homepage/message/gain", req -> {
            User u = s.auth(req);
            return Reply.ok().with("messageList", messagesJson(st.messagesOf(u.id), false));
        });

        // 10074 sysMsg_noread: my unread system messages
        r.add("/homepage/message", req -> {
            User u = s.auth(req);
            return Reply.ok().with("messageList", messagesJson(st.messagesOf(u.id), true));
        });

        // 10073 sysMsg_read: mark all my system messages read
        r.add("/homepage/message/read", req -> {
            User u = s.auth(req);
            for (Message m : st.messagesOf(u.id)) {
                m.read = true;
            }
            return Reply.ok();
        });

        // 1000156 (relationType 1: my fans) / 10069 (2: whom I follow) fansAndFollows: 10 from the
        // offset begin, with both counts
        r.add("/mine/fansAndFollows", req -> {
            User u = s.auth(req);
            boolean fans = "1".equals(req.param("relationType", "1"));
            List<Ads.Follow> fansList = ads.fansOf(u.id);
            List<Ads.Follow> followsList = ads.followsOf(u.id);
            List<Object> rows = new ArrayList<>();
            for (Ads.Follow f : Coupons.offset(fans ? fansList : followsList, req.intParam("begin", 0), 10)) {
                User o = s.user(fans ? f.followerId : f.followedId);
                boolean shop = o.markType() == 2;
                rows.add(Reply.obj().with("relationUserId", o.id).with("relationUserNickName", o.nickName)
                        .with("relationUserAvatar", o.avatar).with("relationUserSex", o.sex)
                        .with("userCertifcate", o.markType()).with("createTime", Ads.time(s, f.at))
                        .with("address", shop ? Coupons.shopAddress(o) : o.province + o.city + o.area + o.address)
                        .with("businessAreaProvince", shop ? o.business.field("province") : o.province)
                        .with("businessCity", shop ? o.business.field("city") : o.city));
            }
            return Reply.ok().with(fans ? "fansConfig" : "followsConfig", rows)
                    .with(fans ? "followsConfig" : "fansConfig", new ArrayList<>())
                    .with("fansCount", fansList.size()).with("followsCount", followsList.size());
        });

        // 10040 userfans: my friends (10 from the offset begin) and the groups I created / joined
        r.add("/mine/friendsList", req -> {
            User u = s.auth(req);
            List<Long> all = ads.friendsOf.apply(u.id);
            List<Object> friends = new ArrayList<>();
            for (long id : Coupons.offset(all, req.intParam("begin", 0), 10)) {
                User o = s.user(id);
                friends.add(Reply.obj().with("relationUserId", o.id).with("nickName", o.nickName)
                        .with("avatar", o.avatar).with("sex", o.sex).with("level", o.level)
                        .with("address", o.province + o.city));
            }
            Groups.State gs = Groups.state(s);
            List<Object> created = new ArrayList<>();
            List<Object> joined = new ArrayList<>();
            for (Groups.Group g : gs.groupsOf(u.id)) {
                (g.ownerId == u.id ? created : joined).add(Groups.groupJson(s, g, u));
            }
            int income = 0;
            for (Store.Entry e : s.ledger(u.id, "award")) {
                income += Math.max(0, e.amount);
            }
            return Reply.ok().with("count", all.size()).with("friendsMap", friends)
                    .with("createGroupCount", created.size()).with("createGroup", created)
                    .with("joinGroupCount", joined.size()).with("joinGroup", joined)
                    .with("incomeCount", income);
        });
    }

    /** The request from one user to another still waiting for an answer, or null. */
    static Message pending(State st, long from, long to) {
        for (Message m : st.messages) {
            if (m.type == REQUEST && m.userId == to && m.relationId == from) {
                return m;
            }
        }
        return null;
    }

    /** u's friend request message, still unanswered, or the reply the app shows. */
    private static Message request(State st, User u, long messageId) {
        for (Message m : st.messages) {
            if (m.id == messageId && m.userId == u.id) {
                if (m.type != REQUEST) {
                    throw new Reply.Fail(100001, "该请求已处理");
                }
                return m;
            }
        }
        throw new Reply.Fail(100001, "消息不存在");
    }

    private static List<Object> messagesJson(List<Message> messages, boolean unreadOnly) {
        List<Object> list = new ArrayList<>();
        for (Message m : messages) {
            if (unreadOnly && m.read) {
                continue;
            }
            list.add(Reply.obj().with("id", m.id).with("userId", m.userId).with("relationId", m.relationId)
                    .with("type", m.type).with("isFriend", m.isFriend).with("content", m.content)
                    .with("createTime", m.createdAt));
        }
        return list;
    }
}
