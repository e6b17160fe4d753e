// Stand-in for the app's backend (not served here): live rooms (host urlLive). A host opens a room
// (name, password, cover, category, its IM group) and gets the push address; viewers list the open
// rooms by category, enter and leave; the room's audience is counted; the host closes the room,
// after which it answers as ended. The video itself is not served here.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Live {

    private Live() {
    }

    /**
     * One live room.
     */
    public static class Room {
        public final String id;
        public final long hostId;
        public final String name;
        public final String password;
        public final String groupId;
        public final String imgUrl;
        public final int category;
        public final long createdAt;
        public final Set<Long> audience = new LinkedHashSet<>();
        public boolean ended;

        Room(String id, long hostId, String name, String password, String groupId, String imgUrl, int category, long createdAt) {
            this.id = id;
            this.hostId = hostId;
            this.name = name;
            this.password = password;
            this.groupId = groupId;
            this.imgUrl = imgUrl;
            this.category = category;
            this.createdAt = createdAt;
        }
    }

    /**
     * This area's state of a server's store.
     */
    public static class State {
        public final List<Room> rooms = new ArrayList<>();
        private long nextId = 1;

        public Room room(String id) {
            for (Room r : rooms) {
                if (r.id.equals(id)) {
                    return r;
                }
            }
            return null;
        }
    }

    private static final Map<Store, State> STATES = new java.util.WeakHashMap<>();

    /** This area's state of a server's store. */
    public static synchronized State state(Store s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(Registry r, Store s) {
        State st = state(s);

        // 100115 liveList: open rooms of a category (0 = all), newest first, by pageNow / rows
        r.add("/live/list", req -> {
            s.auth(req);
            int type = req.intParam("videoType", 0);
            List<Room> open = new ArrayList<>();
            for (Room room : st.rooms) {
                if (!room.ended && (type == 0 || room.category == type)) {
                    open.add(0, room);
                }
            }
            List<Object> rooms = new ArrayList<>();
            for (Room room : Coupons.pageNo(open, req.intParam("pageNow", 1), Math.max(1, req.intParam("rows", 10)))) {
                User h = s.user(room.hostId);
                rooms.add(Reply.obj().with("id", room.id).with("name", room.name).with("password", room.password)
                        .with("groupId", room.groupId).with("imgUrl", room.imgUrl)
                        .with("audiences", room.audience.size()).with("createTime", time(s, room))
                        .with("userNickName", h.nickName).with("userAvatar", h.avatar)
                        .with("videoPlayUrl", req.baseUrl + "/live/stream/" + room.id + ".flv")); // the player takes rtmp or flv
            }
            return Reply.ok().with("data", Reply.obj().with("rooms", rooms));
        });

        // 100116 liveNew: open a room (name 2-14 characters, password empty or 4-8)
        r.add("/live/new", req -> {
            User u = s.auth(req);
            String name = req.param("name", "");
            String pwd = req.param("password", "");
            if (name.length() < 2 || name.length() > 14) {
                return Reply.fail(100001, "直播间名称需为2-14个字");
            }
            if (!pwd.isEmpty() && (pwd.length() < 4 || pwd.length() > 8)) {
                return Reply.fail(100001, "密码需为4-8位");
            }
            for (Room room : st.rooms) {
                if (room.hostId == u.id && !room.ended) {
                    room.ended = true;
                }
            }
            Room room = new Room(String.valueOf(st.nextId++), u.id, name, pwd, req.param("groupId", ""),
                    req.param("imgUrl", ""), req.intParam("category", 0), s.now());
            st.rooms.add(room);
            return Reply.ok().with("data", Reply.obj().with("roomId", room.id)
                    .with("safeUrl", req.baseUrl.replace("http://", "rtmp://") + "/live/push/" + room.id));
        });

        // 100117 roomMsg: an open room's audience; an ended or unknown room has no data
        r.add("/live/room", req -> {
            s.auth(req);
            Room room = st.room(req.param("roomId", ""));
            if (room == null || room.ended) {
                return Reply.ok();
            }
            User h = s.user(room.hostId);
            StringBuilder imgs = new StringBuilder();
            for (long id : room.audience) {
                imgs.append(imgs.length() == 0 ? "" : ",").append(s.user(id).avatar);
            }
            return Reply.ok().with("data", Reply.obj().with("id", room.id).with("createTime", time(s, room))
                    .with("audiences", room.audience.size()).with("audienceImgs", imgs.toString())
                    .with("userNickName", h.nickName).with("userAvatar", h.avatar));
        });

        // 100118 livePlay: a viewer enters an open room
        r.add("/live/play", req -> {
            User u = s.auth(req);
            Room room = st.room(req.param("roomId", ""));
            if (room == null || room.ended) {
                return Reply.fail(10010, "直播已结束");
            }
            if (room.hostId != u.id) {
                room.audience.add(u.id);
            }
            return Reply.ok();
        });

        // 100120 liveQuit: a viewer leaves
        r.add("/live/quit", req -> {
            User u = s.auth(req);
            Room room = st.room(req.param("roomId", ""));
            if (room == null) {
                return Reply.fail(10010, "直播已结束");
            }
            room.audience.remove(u.id);
            return Reply.ok();
        });

        // 100119 liveEnd: the host closes the room
        r.add("/live/exit", req -> {
            User u = s.auth(req);
            Room room = st.room(req.param("roomId", ""));
            if (room == null || room.hostId != u.id) {
                return Reply.fail(100001, "直播间不存在");
            }
            room.ended = true;
            room.audience.clear();
            return Reply.ok();
        });
    }

    private static String time(Store s, Room room) {
        return Ads.time(s, room.createdAt);
    }
}
