// Stand-in for the app's backend (not served here): group chats. Creating a group with chosen
// friends, the list of all groups, a group's details, joining (a public group at once, a private
// one after the owner agrees), leaving, dissolving, the owner kicking a member (never the owner)
// and changing the group's settings.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Groups {

    private Groups() {
    }

    /** The topics a group picks from, by their code ("0".."14"). */
    static final String[] TOPICS = {"美妆", "汽车", "时尚", "旅游", "游戏", "动漫", "音乐", "饮食", "艺术", "摄影",
            "读书", "社交", "运动", "影视", "极客"};

    /**
     * One group.
     */
    public static class Group {
        public final long id;
        public final long ownerId;
        /** The IM group id the app gave (or one made here). */
        public String imGroupId;
        public String name;
        public String desc;
        /** The topic's code, "0".."14". */
        public String label;
        /** 1 anyone may join at once, 0 the owner agrees first. */
        public int isPublic;
        public int isGaded;
        public String coverUrl;
        public final long createdAt;
        /** Members, the owner first. */
        public final Set<Long> members = new LinkedHashSet<>();
        /** Users waiting for the owner's answer. */
        public final Set<Long> pending = new LinkedHashSet<>();
        public boolean dissolved;

        Group(long id, long ownerId, long createdAt) {
            this.id = id;
            this.ownerId = ownerId;
            this.createdAt = createdAt;
        }
    }

    /**
     * This area's state of a server's store.
     */
    public static class State {
        public final List<Group> groups = new ArrayList<>();
        private long nextId = 1;

        /** A group not dissolved, by its id. */
        public Group group(long id) {
            for (Group g : groups) {
                if (g.id == id && !g.dissolved) {
                    return g;
                }
            }
            return null;
        }

        /** The groups a user is a member of, newest first. */
        public List<Group> groupsOf(long userId) {
            List<Group> list = new ArrayList<>();
            for (Group g : groups) {
                if (!g.dissolved && g.members.contains(userId)) {
                    list.add(0, g);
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
        ads.inGroup = (userId, groupId) -> {
            Group g = st.group((long) Coupons.num(groupId));
            return g != null && g.members.contains(userId);
        };

        // 1000138 selectFriends: the friends I may put in a new group, 10 from the offset begin
        r.add("/group/selectUserRelation", req -> {
            User u = s.auth(req);
            List<Object> list = new ArrayList<>();
            for (long id : Coupons.offset(ads.friendsOf.apply(u.id), req.intParam("begin", 0), 10)) {
                User o = s.user(id);
                list.add(Reply.obj().with("userId", String.valueOf(o.id)).with("nickName", o.nickName)
                        .with("avatar", o.avatar).with("sex", o.sex).with("level", o.level));
            }
            return Reply.ok().with("groupRelationUserList", list);
        });

        // 1000136 createGroup: name, cover, topic code, introduction, public flag and the members
        // chosen ("-id-id")
        r.add("/group/createUserGroup", req -> {
            User u = s.auth(req);
            String name = req.param("groupNick", "");
            String cover = req.param("coverUrl", "");
            if (name.isEmpty() || cover.isEmpty()) {
                return Reply.fail(100001, name.isEmpty() ? "请输入群昵称" : "请设置群封面");
            }
            Group g = new Group(st.nextId++, u.id, s.now());
            g.imGroupId = req.param("groupId", "group" + g.id);
            g.name = name;
            g.desc = req.param("groupDesc", "");
            g.label = req.param("Topic", "");
            g.isPublic = req.intParam("isPublic", 1);
            g.isGaded = req.intParam("isGaded", 0);
            g.coverUrl = cover;
            g.members.add(u.id);
            for (String id : req.param("groupUserIds", "").split("[-,]")) {
                User m = id.trim().isEmpty() ? null : s.user((long) Coupons.num(id));
                if (m != null) {
                    g.members.add(m.id);
                }
            }
            st.groups.add(g);
            return Reply.ok().with("id", g.id);
        });

        // 1000146 selectAllGroup: every group, newest first, 10 from the offset begin, with my
        // relation to it
        r.add("/group/selectAllGroup", req -> {
            User u = s.auth(req);
            List<Group> all = new ArrayList<>();
            for (Group g : st.groups) {
                if (!g.dissolved) {
                    all.add(0, g);
                }
            }
            List<Object> data = new ArrayList<>();
            for (Group g : Coupons.offset(all, req.intParam("begin", 0), 10)) {
                data.add(groupJson(s, g, u));
            }
            return Reply.ok().with("data", data);
        });

        // 1000144 infoByGroupId: a group's details, its members and the ones waiting
        r.add("/group/groupDetail", req -> {
            s.auth(req);
            Group g = need(st, req);
            User owner = s.user(g.ownerId);
            return Reply.ok()
                    .with("other_group_id", otherId(g))
                    .with("groupNick", g.name)
                    .with("groupDesc", g.desc)
                    .with("Topic", topic(g.label))
                    .with("coverUrl", g.coverUrl)
                    .with("isPublic", g.isPublic)
                    .with("isGaded", g.isGaded)
                    .with("totalNum", g.members.size())
                    .with("GroupOwnerNickName", owner.nickName)
                    .with("GroupOwnerAvatar", owner.avatar)
                    .with("passedArray", members(s, g.members))
                    .with("UnPassedArray", members(s, g.pending));
        });

        // 1000139 joinGroup: a public group takes me at once, a private one puts me in waiting
        r.add("/group/joinGroup", req -> {
            User u = s.auth(req);
            Group g = need(st, req);
            if (g.members.contains(u.id)) {
                return Reply.fail(100001, "您已在该群中");
            }
            if (g.pending.contains(u.id)) {
                return Reply.fail(100001, "等待群主同意");
            }
            (g.isPublic == 1 ? g.members : g.pending).add(u.id);
            return Reply.ok().with("state", g.isPublic == 1 ? 1 : 0);
        });

        // 1000147 exitGroup: a member (not the owner) leaves
        r.add("/group/quitGroup", req -> {
            User u = s.auth(req);
            Group g = need(st, req);
            if (g.ownerId == u.id) {
                return Reply.fail(100001, "群主不能退群,请解散该群");
            }
            if (!g.members.remove(u.id)) {
                return Reply.fail(100001, "您不在该群中");
            }
            return Reply.ok();
        });

        // 1000148 dissolveGroup: the owner dissolves the group
        r.add("/group/disslove", req -> {
            User u = s.auth(req);
            Group g = need(st, req);
            if (g.ownerId != u.id) {
                return Reply.fail(100001, "只有群主可以解散该群");
            }
            g.dissolved = true;
            return Reply.ok();
        });

        // 1000149 eliminateGroupMum: the owner removes a member; the owner cannot be removed
        r.add("/group/eliminate", req -> {
            User u = s.auth(req);
            Group g = need(st, req);
            long target = req.longParam("userId", 0);
            if (g.ownerId != u.id) {
                return Reply.fail(100001, "只有群主可以踢出成员");
            }
            if (target == g.ownerId) {
                return Reply.fail(100001, "群主不能踢出");
            }
            if (!g.members.remove(target)) {
                return Reply.fail(100001, "该用户不在群中");
            }
            return Reply.ok();
        });

        // 1000152 argeeGroup: the owner lets a waiting user in
        r.add("/group/groupApproval", req -> {
            User u = s.auth(req);
            Group g = need(st, req);
            long target = req.longParam("userId", 0);
            if (g.ownerId != u.id) {
                return Reply.fail(100001, "只有群主可以审核");
            }
            if (!g.pending.remove(target)) {
                return Reply.fail(100001, "该用户没有申请加入");
            }
            g.members.add(target);
            return Reply.ok();
        });

        // 1000150 updateGroup: the owner changes cover, name, introduction, topic and public flag
        r.add("/group/updateGroup", req -> {
            User u = s.auth(req);
            Group g = st.group(req.longParam("id", 0));
            if (g == null) {
                return Reply.fail(100001, "群组不存在");
            }
            if (g.ownerId != u.id) {
                return Reply.fail(100001, "只有群主可以修改群设置");
            }
            g.coverUrl = req.param("groupPic", g.coverUrl);
            g.name = req.param("groupName", g.name);
            g.desc = req.param("groupDes", g.desc);
            g.label = code(req.param("groupLabel", g.label));
            g.isPublic = req.intParam("isPrivate", g.isPublic);
            return Reply.ok();
        });
    }

    /** The group of the request's groupId, or the reply the app shows for a missing one. */
    private static Group need(State st, Request req) {
        Group g = st.group(req.longParam("groupId", 0));
        if (g == null) {
            throw new Reply.Fail(100001, "群组不存在");
        }
        return g;
    }

    static long otherId(Group g) {
        return g.imGroupId != null && g.imGroupId.matches("\\d{1,18}") ? Long.parseLong(g.imGroupId) : g.id;
    }

    static String topic(String code) {
        int i = (int) Coupons.num(code);
        return code != null && code.matches("\\d+") && i < TOPICS.length ? TOPICS[i] : code == null ? "" : code;
    }

    static String code(String topicOrCode) {
        for (int i = 0; i < TOPICS.length; i++) {
            if (TOPICS[i].equals(topicOrCode)) {
                return String.valueOf(i);
            }
        }
        return topicOrCode;
    }

    private static List<Object> members(Store s, Set<Long> ids) {
        List<Object> list = new ArrayList<>();
        for (long id : ids) {
            User m = s.user(id);
            list.add(Reply.obj().with("userId", m.id).with("userNick", m.nickName).with("userAvator", m.avatar));
        }
        return list;
    }

    /** A group as AllGroupBean reads it, seen by viewer. */
    static Reply groupJson(Store s, Group g, User viewer) {
        boolean member = g.members.contains(viewer.id);
        boolean waiting = g.pending.contains(viewer.id);
        return Reply.obj()
                .with("id", g.id)
                .with("otherGroupId", otherId(g))
                .with("groupName", g.name)
                .with("groupPic", g.coverUrl)
                .with("groupLabel", g.label)
                .with("isPrivate", String.valueOf(g.isPublic))
                .with("groupHostId", g.ownerId)
                .with("groupUsersCount", g.members.size())
                .with("groupCode", member ? "1" : "0")
                .with("applyJoin", member || waiting ? 1 : 0)
                .with("isAgree", waiting ? 1 : 0);
    }
}
