// Stand-in for the app's backend (not served here): the circle. Talk posts (text and photos),
// coupon posts of merchants and relay lucky bags, all Ads rows (advertType 9, 3, 4) published
// through advertPublish3 with a daily limit; the feed with likes, comments and replies; deleting a
// comment; the notifications of comments on my posts and replies to me (read / unread); relay bags
// that fans open by adding a small fee (the bag opens for the participant its draw names and that
// one takes all); reports of posts.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Circle {

    private Circle() {
    }

    /** The rows the circle shows. */
    static final int[] TYPES = {Ads.TALK, Ads.COUPON, Ads.RELAY};

    /**
     * One participation in a relay bag: a fee added (amount < 0) or the bag taken (amount > 0).
     */
    public static class Partake {
        public final long userId;
        public final int amount;
        public final long at;

        Partake(long userId, int amount, long at) {
            this.userId = userId;
            this.amount = amount;
            this.at = at;
        }
    }

    /**
     * A report of a post.
     */
    public static class Report {
        public final long userId;
        public final long advertId;
        public final String description;
        public final String time;

        Report(long userId, long advertId, String description, String time) {
            this.userId = userId;
            this.advertId = advertId;
            this.description = description;
            this.time = time;
        }
    }

    /**
     * This area's state of a server's store.
     */
    public static class State {
        public final List<Report> reports = new ArrayList<>();
    }

    private static final Map<Store, State> STATES = new java.util.WeakHashMap<>();

    /** This area's state of a server's store. */
    public static synchronized State state(Store s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(Registry r, Store s) {
        Ads ads = Ads.of(s);
        State st = state(s);
        if (s.config("circle.talk.daily.limit") == null) {
            s.setConfig("circle.talk.daily.limit", "5");
            s.setConfig("circle.coupon.daily.limit", "3");
            // a relay bag opens for one of its first N participants (drawn when it is published)
            s.setConfig("circle.relay.max.partakers", "5");
        }
        s.counters.put("comment", u -> unread(s, ads, u, true).size());

        // 10028 advertPublish3 with advertType 9: a talk post (PicJson text and photos)
        ads.publishers.put(Ads.TALK, req -> {
            User u = s.auth(req);
            checkLimit(s, ads, u, Ads.TALK, "circle.talk.daily.limit");
            Ads.Ad a = ads.add(u, Ads.TALK);
            Ads.setContent(a, req.param("advertContent", ""));
            if (a.text.trim().isEmpty() && a.photos.isEmpty()) {
                ads.remove(a.id);
                return Reply.fail(100001, "请填写内容！");
            }
            Bags.position(a, u, req);
            a.areaCode = req.param("areaCode", "");
            return Reply.ok().with("advertId", a.id);
        });

        // 10020 advertPublish3 with advertType 3: a coupon post, count 50-500 of one of my coupons
        ads.publishers.put(Ads.COUPON, req -> {
            User u = s.auth(req);
            Coupons.Coupon c = Coupons.state(s).coupon(req.longParam("relationId", 0));
            int count = req.intParam("redEnvelopeCount", 0);
            if (c == null || c.userId != u.id || c.endDate.compareTo(s.today()) < 0) {
                return Reply.fail(300002, "优惠券不存在");
            }
            if (count < 50 || count > 500) {
                return Reply.fail(100001, "优惠券数量需在50-500之间");
            }
            checkLimit(s, ads, u, Ads.COUPON, "circle.coupon.daily.limit");
            Ads.Ad a = ads.add(u, Ads.COUPON);
            Ads.setContent(a, req.param("advertContent", ""));
            a.relationId = c.id;
            a.count = count;
            a.data.putAll(c.info());
            Bags.position(a, u, req);
            return Reply.ok().with("advertId", a.id);
        });

        // 10022 advertPublish3 with advertType 4: a relay bag paid with ad coins (1 coin = 1 cent)
        ads.publishers.put(Ads.RELAY, req -> {
            User u = s.auth(req);
            int amount = req.intParam("redEnvelopeAmount", 0);
            if (amount < 500 || amount > 100000) {
                return Reply.fail(100001, "您输入的福袋金额需在5到1000元之间！");
            }
            if (u.advertCoin < amount) {
                return Reply.fail(200101, "广告币不足！");
            }
            Ads.Ad a = ads.add(u, Ads.RELAY);
            Ads.setContent(a, req.param("advertContent", ""));
            a.amount = amount;
            a.count = 1;
            a.data.put("basicMoney", amount);
            a.areaCode = req.param("areaCode", "");
            a.data.put("partakes", new ArrayList<Partake>());
            a.data.put("openAt", 1 + s.random.nextInt(Math.max(1, s.intConfig("circle.relay.max.partakers"))));
            Bags.position(a, u, req);
            u.advertCoin -= amount;
            s.ledger(u, "coin", Wallet.PAY_BAG, "发接力福袋", -amount);
            Tasks.complete(s, u, 6);
            return Reply.ok().with("advertId", a.id);
        });

        // 10025 / 100104 communityAdvertList: the circle, newest first, 10 from the offset begin,
        // with my unread notifications
        r.add("/social/communityAdvertList", req -> {
            User u = s.auth(req);
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : Coupons.offset(circleRows(ads), req.intParam("begin", 0), 10)) {
                list.add(row(s, ads, a, u, req));
            }
            List<Ads.Comment> unread = unread(s, ads, u, true);
            User last = unread.isEmpty() ? null : s.user(unread.get(0).userId);
            return Reply.ok().with("advertList", list).with("unReadMessage", Reply.obj()
                    .with("number", unread.size()).with("unReadAvatar", last == null ? "" : last.avatar));
        });

        // 10055 deleteComment: the commenter or the post's owner deletes a comment
        r.add("/social/deleteComment", req -> {
            User u = s.auth(req);
            Ads.Comment c = ads.findComment(req.longParam("commentId", 0));
            Ads.Ad a = c == null ? null : ads.ad(c.adId);
            if (c == null || c.deleted || a == null || a.id != req.longParam("sourceId", a.id)) {
                return Reply.fail(300002, "评论不存在");
            }
            if (c.userId != u.id && a.userId != u.id) {
                return Reply.fail(100001, "只能删除自己的评论");
            }
            c.deleted = true;
            return Reply.ok().with("userComment", Reply.obj().with("commentId", c.id).with("content", c.content));
        });

        // 10093 commentDetails: the post a notification (comment id) belongs to; marks it read
        r.add("/social/Comment/details", req -> {
            User u = s.auth(req);
            Ads.Comment c = ads.findComment(req.longParam("commentId", 0));
            Ads.Ad a = c == null ? null : ads.ad(c.adId);
            if (a == null) {
                return Reply.fail(300002, "该内容已删除");
            }
            if (addressee(a, c) == u.id) {
                c.read = true;
            }
            List<Object> list = new ArrayList<>();
            list.add(row(s, ads, a, u, req));
            return Reply.ok().with("returnJsonList", list);
        });

        // 10096 (type 1: the circle's posts) / 10094 (type 2: any row) notRead: comments on my
        // posts and replies to me, newest first, 10 from the offset begin; listing marks them read
        r.add("/social/Comment/notRead", req -> {
            User u = s.auth(req);
            boolean circle = "1".equals(req.param("type", "1"));
            List<Object> list = new ArrayList<>();
            for (Ads.Comment c : Coupons.offset(notices(s, ads, u, circle), req.intParam("begin", 0), 10)) {
                Ads.Ad a = ads.ad(c.adId);
                User cu = s.user(c.userId);
                User to = c.toUserId == 0 ? null : s.user(c.toUserId);
                String val = "";
                if (a.advertType == Ads.RELAY) {
                    val = String.valueOf(basic(a));
                } else if (a.data.containsKey("couponType")) {
                    val = Coupons.typeVal(a.data);
                }
                list.add(Reply.obj().with("commentId", c.id).with("sourceId", a.id)
                        .with("advertType", a.advertType)
                        .with("couponType", a.data.getOrDefault("couponType", 0)).with("couponTypeVal", val)
                        .with("commentType", c.toUserId == 0 ? 1 : 2)
                        .with("commentUserId", c.userId).with("commentNickName", cu.nickName)
                        .with("commentedUserId", c.toUserId).with("commentedNickName", to == null ? "" : to.nickName)
                        .with("publishNickName", s.user(a.userId).nickName)
                        .with("content", c.content).with("userAvatar", cu.avatar).with("level", cu.level)
                        .with("createTime", Ads.time(s, c.at).substring(0, 16)).with("readStates", c.read ? 1 : 0));
                c.read = true;
            }
            return Reply.ok().with("notReadList", list);
        });

        // 10098 lastMessage: how many comments to me are unread, and who wrote the last one
        r.add("/social/Comment/lastMessage", req -> {
            User u = s.auth(req);
            List<Ads.Comment> unread = unread(s, ads, u, false);
            Reply last = Reply.obj();
            if (!unread.isEmpty()) {
                Ads.Comment c = unread.get(0);
                last.with("nickName", s.user(c.userId).nickName).with("content", c.content)
                        .with("avatar", s.user(c.userId).avatar).with("commentId", c.id);
            }
            return Reply.ok().with("count", unread.size()).with("lastMessage", last);
        });

        // 10054 unseamRelayLuckyBag: a fan adds the fee (openAmount cents, from pocket money) to a
        // relay bag; the participant its draw names takes the whole bag
        r.add("/social/unseamRelayLuckyBag", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.ad(req.longParam("advertId", 0));
            if (a == null || a.advertType != Ads.RELAY || a.userId == u.id) {
                return Reply.fail(900100, "拆接力福袋异常");
            }
            List<Partake> partakes = partakes(a);
            if (!ads.follows(u.id, a.userId)) {
                return Reply.fail(500003, "成为粉丝后才可领取福袋!");
            }
            for (Partake p : partakes) {
                if (p.userId == u.id) {
                    return Reply.fail(500002, "已开启过此接力福袋");
                }
            }
            if (!a.grabs.isEmpty() || a.state != Ads.ONLINE) {
                return Reply.fail(500001, "接力福袋已被领完");
            }
            int fee = req.intParam("openAmount", 0);
            if (fee != fee(a)) {
                return Reply.fail(900100, "拆接力福袋异常");
            }
            if (u.cashBalance < fee) {
                return Reply.fail(500006, "用户余额不足");
            }
            u.cashBalance -= fee;
            s.ledger(u, "cash", Wallet.PAY_BAG, "接力福袋增值", -fee);
            partakes.add(new Partake(u.id, -fee, s.now()));
            boolean open = partakes.size() >= ((Number) a.data.get("openAt")).intValue();
            int won = 0;
            if (open) {
                ads.fill(a, total(a), 1);
                won = ads.grab(a, u).amount;
                partakes.add(new Partake(u.id, won, s.now()));
            }
            return Reply.ok().with("relayLuckyBagVo", Reply.obj().with("nickName", u.nickName)
                    .with("openFlag", open ? 1 : 0).with("amount", won));
        });

        // 100121 circleReport: report a post with reasons and text
        r.add("/inform/new", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            String description = req.param("description", "");
            if (description.isEmpty()) {
                return Reply.fail(100001, "请选择举报原因");
            }
            st.reports.add(new Report(u.id, a.id, description, s.time()));
            return Reply.ok();
        });
    }

    /** 300102 when u already published the day's limit of posts of this type. */
    private static void checkLimit(Store s, Ads ads, User u, int type, String limitKey) {
        int today = 0;
        for (Ads.Ad a : ads.byUser(u.id)) {
            if (a.advertType == type && Ads.time(s, a.createdAt).startsWith(s.today())) {
                today++;
            }
        }
        if (today >= s.intConfig(limitKey)) {
            throw new Reply.Fail(300102, "当天发布次数已达上限");
        }
    }

    /** The circle's online rows, newest first. */
    static List<Ads.Ad> circleRows(Ads ads) {
        List<Ads.Ad> list = new ArrayList<>();
        for (Ads.Ad a : ads.newest()) {
            if (a.state == Ads.ONLINE && isCircle(a)) {
                list.add(a);
            }
        }
        return list;
    }

    static boolean isCircle(Ads.Ad a) {
        for (int t : TYPES) {
            if (a.advertType == t) {
                return true;
            }
        }
        return false;
    }

    /** Who a comment is addressed to: the user answered, else the post's owner. */
    static long addressee(Ads.Ad a, Ads.Comment c) {
        return c.toUserId != 0 ? c.toUserId : a.userId;
    }

    /** Comments on u's rows and replies to u by others, newest first (circle rows only, or all). */
    static List<Ads.Comment> notices(Store s, Ads ads, User u, boolean circleOnly) {
        List<Ads.Comment> list = new ArrayList<>();
        for (Ads.Ad a : ads.all()) {
            if (circleOnly && !isCircle(a)) {
                continue;
            }
            for (Ads.Comment c : a.liveComments()) {
                if (c.userId != u.id && addressee(a, c) == u.id) {
                    list.add(c);
                }
            }
        }
        list.sort((x, y) -> Long.compare(y.id, x.id));
        return list;
    }

    static List<Ads.Comment> unread(Store s, Ads ads, User u, boolean circleOnly) {
        List<Ads.Comment> list = new ArrayList<>();
        for (Ads.Comment c : notices(s, ads, u, circleOnly)) {
            if (!c.read) {
                list.add(c);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static List<Partake> partakes(Ads.Ad a) {
        Object p = a.data.get("partakes");
        if (!(p instanceof List)) {
            p = new ArrayList<Partake>();
            a.data.put("partakes", p);
        }
        return (List<Partake>) p;
    }

    /** The fee (cents) to open a relay bag: 0.2 yuan up to a 200-yuan bag, else 0.3. */
    static int fee(Ads.Ad a) {
        return basic(a) / 100 <= 200 ? 20 : 30;
    }

    /** What the publisher put in (cents). */
    static int basic(Ads.Ad a) {
        Object b = a.data.get("basicMoney");
        if (b == null) {
            a.data.put("basicMoney", a.amount);
            return a.amount;
        }
        return ((Number) b).intValue();
    }

    static int sumFees(Ads.Ad a) {
        int sum = 0;
        for (Partake p : partakes(a)) {
            if (p.amount < 0) {
                sum -= p.amount;
            }
        }
        return sum;
    }

    /** What the relay bag holds now: the publisher's amount and the fees added. */
    public static int total(Ads.Ad a) {
        return basic(a) + sumFees(a);
    }

    /** One row of the circle as CircleListBeans reads it, seen by viewer. */
    static Reply row(Store s, Ads ads, Ads.Ad a, User viewer, Request req) {
        User p = s.user(a.userId);
        List<Object> praised = new ArrayList<>();
        for (long id : a.praisers) {
            praised.add(Reply.obj().with("praisedUserId", id).with("praisedNickName", s.user(id).nickName));
        }
        List<Object> comments = new ArrayList<>();
        boolean commented = false;
        List<Ads.Comment> live = a.liveComments();
        for (int i = live.size() - 1; i >= 0; i--) {
            Ads.Comment c = live.get(i);
            User to = c.toUserId == 0 ? null : s.user(c.toUserId);
            comments.add(Reply.obj().with("commentId", c.id).with("commentUserId", c.userId)
                    .with("commentNickName", s.user(c.userId).nickName).with("commentedUserId", c.toUserId)
                    .with("commentedNickName", to == null ? "" : to.nickName).with("content", c.content));
            commented |= c.userId == viewer.id;
        }
        Reply r = Reply.obj()
                .with("advertId", a.id)
                .with("advertType", a.advertType)
                .with("advertContent", a.advertContent)
                .with("publishId", p.id)
                .with("publishNickName", p.nickName)
                .with("publisherAvatar", p.avatar)
                .with("publishUserCertificate", p.markType())
                .with("publishUserIsSuper", p.isIdentity != 0 ? "SUPER" : "NORMAL")
                .with("publishTime", a.createdAt)
                .with("startDate", a.createdAt)
                .with("endDate", a.endAt == 0 ? a.createdAt : a.endAt)
                .with("longitude", a.longitude)
                .with("latitude", a.latitude)
                .with("fans", ads.follows(viewer.id, p.id))
                .with("praised", a.praisers.contains(viewer.id))
                .with("comment", commented)
                .with("praisedList", Reply.obj().with("praisedList", praised).with("praisedCount", praised.size()))
                .with("userCommentList", Reply.obj().with("commentList", comments).with("commentsCount", comments.size()));
        if (a.data.containsKey("couponType")) {
            long start = Coupons.day(String.valueOf(a.data.get("startDate")));
            long end = Coupons.day(String.valueOf(a.data.get("endDate")));
            double lng = Coupons.num(req.param("longitude"));
            double lat = Coupons.num(req.param("latitude"));
            double km = lng == 0 && lat == 0 ? 0 : Math.round(Ads.distance(lng, lat, a.longitude, a.latitude) / 100) / 10.0;
            r.with("couponType", a.data.get("couponType"))
                    .with("couponTypeVal", Coupons.typeVal(a.data))
                    .with("businessName", Coupons.shopName(p))
                    .with("businessAddress", Coupons.shopAddress(p))
                    .with("businessCouponId", a.relationId)
                    .with("businessCouponName", a.data.get("couponTitle"))
                    .with("businessCouponDetail", a.data.get("couponContent"))
                    .with("disCount", a.data.getOrDefault("discount", 0))
                    .with("couponCount", a.count)
                    .with("overPlusCouponCount", a.count - a.grabs.size())
                    .with("fetchFlag", a.grabOf(viewer.id) != null)
                    .with("userAndAdvertDistance", km)
                    .with("startDate", start * 24 * 60 * 60 * 1000L)
                    .with("endDate", end * 24 * 60 * 60 * 1000L);
        }
        if (a.advertType == Ads.RELAY) {
            List<Partake> partakes = partakes(a);
            boolean took = false;
            List<Object> last = new ArrayList<>();
            for (int i = partakes.size() - 1; i >= 0 && last.size() < 2; i--) {
                Partake pt = partakes.get(i);
                if (last.isEmpty() && pt.amount > 0 || pt.amount < 0) {
                    last.add(Reply.obj().with("partakeUserId", pt.userId)
                            .with("partakeUserNickName", s.user(pt.userId).nickName)
                            .with("partakeUserAmount", pt.amount).with("partakeTime", pt.at));
                }
            }
            for (Partake pt : partakes) {
                took |= pt.userId == viewer.id;
            }
            r.with("basicMoney", basic(a))
                    .with("currentTotalMoney", total(a))
                    .with("advertDeliveryCounts", partakes.size() - a.grabs.size())
                    .with("fetchFlag", took)
                    .with("lastRelayBagSummaryList", last);
        }
        return r;
    }
}
