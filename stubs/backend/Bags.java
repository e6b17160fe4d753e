// Stand-in for the app's backend (not served here): lucky bags and ads. Publishing (ad coins pay
// for the bag, the amount is split among the bags), the bag rain near the user's position with the
// targeting conditions, taking a bag down and opening it once per user, official prize bags and
// the prize's mailing address, friend bags with their countdown, the rank list, the history with
// search, comments and likes on any row, my published / grabbed bags, the video wall and the
// goods a merchant can attach. The rows live in Ads.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Bags {

    private Bags() {
    }

    /** Rain radius (metres) of the distance choices 1..4; 0 (unlimited) uses DEFAULT_RADIUS. */
    static final int[] RADIUS = {0, 1000, 3000, 5000, 10000};
    /** How far a bag without a distance condition reaches. */
    static final int DEFAULT_RADIUS = 10000;
    /** The rain's type of a friend bag. */
    static final int FRIEND = 20;

    /**
     * A prize address given after winning an official bag (10103).
     */
    public static class PrizeAddress {
        public final long userId;
        public final long advertId;
        public final String prize;
        public final String name;
        public final String phone;
        public final String address;
        public final String time;

        PrizeAddress(long userId, long advertId, String prize, String name, String phone, String address, String time) {
            this.userId = userId;
            this.advertId = advertId;
            this.prize = prize;
            this.name = name;
            this.phone = phone;
            this.address = address;
            this.time = time;
        }
    }

    /**
     * The per-store state of this area that is not an ad row.
     */
    public static class State {
        /** Mailing addresses of official prizes. */
        public final List<PrizeAddress> prizeAddresses = new ArrayList<>();
        /** Videos of the video wall shown before any ad video (operator's list). */
        public final List<String> videos = new ArrayList<>();
        /** Official prizes won: userId -> the last prize (advertId, name). */
        final Map<Long, Object[]> lastPrize = new LinkedHashMap<>();
    }

    private static final Map<Store, State> STATES = new java.util.WeakHashMap<>();

    /** This area's state of a server's store. */
    public static synchronized State state(Store s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void register(Registry r, Store s) {
        Ads ads = Ads.of(s);
        s.counters.put("myCollectNum", u -> ads.collectedBy(u.id).size());

        // 1000158 videoList: the video wall (the operator's videos, then the ads' videos)
        r.add("/common/resource/videoList", req -> {
            List<Object> videos = new ArrayList<>(state(s).videos);
            for (Ads.Ad a : ads.newest()) {
                if (a.state == Ads.ONLINE && !a.videoUrl.isEmpty() && !videos.contains(a.videoUrl)) {
                    videos.add(a.videoUrl);
                }
            }
            return Reply.ok().with("videos", videos);
        });

        // 1000135 allRedPockets: the bags falling near the user's position that it may grab
        r.add("/redEnvelope/allRedPockets", req -> {
            User u = s.auth(req);
            Feed.locate(s, u, req);
            double lng = num(req.param("longitude"));
            double lat = num(req.param("latitude"));
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : ads.all()) {
                int type = rainType(s, ads, a, u, req, lng, lat);
                if (type != Integer.MIN_VALUE) {
                    list.add(row(s, ads, a, u).with("advertType", type));
                }
            }
            return Reply.ok().with("adverts", list);
        });

        // 1000137 takeDownRedPocket: the user took the bag out of the rain (it falls no more)
        r.add("/redEnvelope/takeDownRedPocket", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (a.takenBy.add(u.id)) {
                a.viewTimes++;
            }
            return Reply.ok();
        });

        // 10064 / 10099 award3: open a bag (a share of the amount, once per user) or draw an
        // official prize bag
        r.add("/redEnvelope/award3", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (a.state != Ads.ONLINE || a.startAt > s.now()) {
                return Reply.fail(200002, "福袋领完啦!");
            }
            if (a.userId == u.id) {
                return Reply.fail(200004, "不能领取自己的福袋");
            }
            if (a.advertType == Ads.OFFICIAL) {
                return draw(s, ads, a, u);
            }
            Ads.Grab g = isFriendBag(a) ? claimFriendBag(s, ads, a, u) : ads.grab(a, u);
            return Reply.ok().with("awardAmount", g.amount).with("prize", "").with("prizePic", "");
        });

        // 10103 LuckyWheel/save: the mailing address of the official prize just won
        r.add("/activity/LuckyWheel/save", req -> {
            User u = s.auth(req);
            String name = req.param("name", "");
            String phone = req.param("phone", "");
            String address = req.param("address", "");
            if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) {
                return Reply.fail(100001, "信息不完整");
            }
            Object[] prize = state(s).lastPrize.get(u.id);
            if (prize == null) {
                return Reply.fail(100001, "您还没有中奖");
            }
            state(s).prizeAddresses.add(new PrizeAddress(u.id, (Long) prize[0], (String) prize[1],
                    name, phone, address, s.time()));
            return Reply.ok();
        });

        // 1000140 viewMyFriendRedPocket: the friend bags sent to me, my last claim, my friends'
        // bag income
        r.add("/redEnvelope/viewMyFriendRedPocket", req -> {
            User u = s.auth(req);
            List<Object> bags = new ArrayList<>();
            for (Ads.Ad a : friendBagsFor(ads, u)) {
                bags.add(friendBagJson(s, ads, a, u));
            }
            List<Object[]> claims = friendClaims(ads, u.id);
            Reply last = claims.isEmpty() ? null : claimJson(s, claims.get(claims.size() - 1));
            List<Object> friends = new ArrayList<>();
            for (Reply f : friendRank(s, ads, u)) {
                friends.add(f);
            }
            return Reply.ok().with("allFriendRedPocketInfoVo", Reply.obj()
                    .with("userId", u.id).with("cashBalance", u.cashBalance)
                    .with("friendRedPocketVos", bags).with("awardFriendRedPocketVo", last)
                    .with("friendRedEnvelopeVos", friends));
        });

        // 1000141 viewAwardFriendRedPocketInfo: my friend-bag claims, newest first
        r.add("/redEnvelope/viewAwardFriendRedPocketInfo", req -> {
            User u = userOf(s, req);
            List<Object[]> claims = friendClaims(ads, u.id);
            Collections.reverse(claims);
            List<Object> list = new ArrayList<>();
            for (Object[] c : Ads.page(claims, req.intParam("begin", 0), 10)) {
                list.add(claimJson(s, c));
            }
            return Reply.ok().with("awardFriendRedPocketVos", list);
        });

        // 1000142 viewFriendRedEnvelopeInfo: my friends ranked by what they won from bags
        r.add("/redEnvelope/viewFriendRedEnvelopeInfo", req -> {
            User u = userOf(s, req);
            List<Object> list = new ArrayList<>(Ads.page(friendRank(s, ads, u), req.intParam("begin", 0), 10));
            return Reply.ok().with("friendRedEnvelopeVos", list);
        });

        // 1000145 takeDownFriendRedPocket: one friend bag for me (its share, countdown and state)
        r.add("/redEnvelope/takeDownFriendRedPocket", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (!isFriendBagFor(ads, a, u)) {
                return Reply.fail(500003, "这不是发给您的福袋");
            }
            a.takenBy.add(u.id);
            List<Object> history = new ArrayList<>();
            List<Object[]> claims = friendClaims(ads, u.id);
            Collections.reverse(claims);
            for (Object[] c : claims) {
                history.add(claimJson(s, c));
            }
            return Reply.ok().with("friendRedPocketInfoVo", Reply.obj()
                    .with("cashBalance", u.cashBalance)
                    .with("friendRedPocketVo", friendBagJson(s, ads, a, u))
                    .with("awardFriendRedPocketVos", history));
        });

        // 1000143 awardFriendRedPocket: claim my share of a friend bag after its countdown
        r.add("/redEnvelope/awardFriendRedPocket", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (!isFriendBagFor(ads, a, u)) {
                return Reply.fail(500003, "这不是发给您的福袋");
            }
            if (a.grabOf(u.id) != null) {
                return Reply.fail(500001, "福袋已被领取");
            }
            if (a.startAt > s.now()) {
                return Reply.fail(500004, "倒计时结束后才能领取哦!");
            }
            claimFriendBag(s, ads, a, u);
            return Reply.ok();
        });

        // 10008 ranklist: everybody ranked by what they won from bags, and my place
        r.add("/redEnvelope/redenvelope/top/list3", req -> {
            User me = s.auth(req);
            List<User> ranked = ranked(s, ads, s.users(), false);
            List<Object> data = new ArrayList<>();
            int myTop = 0;
            for (int i = 0; i < ranked.size(); i++) {
                User u = ranked.get(i);
                if (u == me) {
                    myTop = i + 1;
                }
                if (i < 50) {
                    data.add(Reply.obj().with("userId", String.valueOf(u.id)).with("userNickName", u.nickName)
                            .with("userAvatar", u.avatar).with("sex", u.sex).with("certificationType", u.markType())
                            .with("address", place(u)).with("amountSum", (double) ads.wonBy(u.id))
                            .with("topNum", String.valueOf(i + 1)));
                }
            }
            return Reply.ok().with("redEnvelopeList", Reply.obj().with("data", data))
                    .with("currentUserTop", Reply.obj().with("userNickName", me.nickName).with("userAvatar", me.avatar)
                            .with("amountSum", ads.wonBy(me.id)).with("topNum", myTop == 0 ? "未上榜" : String.valueOf(myTop)));
        });

        // 10024 searchHistory: past bags, by category (labelType, 100 = all) and search text
        r.add("/redEnvelope/searchHistory", req -> {
            User u = s.auth(req);
            int label = req.intParam("labelType", 100);
            String text = req.param("advertContent", "");
            List<Ads.Ad> all = new ArrayList<>();
            for (Ads.Ad a : ads.newest()) {
                if (!isBagAd(a) || isFriendBag(a) || (label != 100 && a.labelType != label)) {
                    continue;
                }
                User p = s.user(a.userId);
                if (!text.isEmpty() && !a.text.contains(text) && !(p.nickName != null && p.nickName.contains(text))) {
                    continue;
                }
                all.add(a);
            }
            if (all.isEmpty()) {
                return Reply.fail(200001, "搜索结果为空");
            }
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : Ads.page(all, req.intParam("begin", 0), 10)) {
                list.add(historyRow(s, ads, a, u));
            }
            return Reply.ok().with("advertList", list);
        });

        // 10068 usercommentList: the comments on an ad, newest first, 10 a page
        r.add("/social/list/query", req -> {
            s.auth(req);
            Ads.Ad a = ads.need(req.longParam("sourceId", 0));
            List<Ads.Comment> all = a.liveComments();
            Collections.reverse(all);
            List<Object> list = new ArrayList<>();
            for (Ads.Comment c : Ads.page(all, req.intParam("begin", 0), 10)) {
                User cu = s.user(c.userId);
                User to = c.toUserId == 0 ? null : s.user(c.toUserId);
                list.add(Reply.obj().with("commentId", c.id).with("commentUserId", c.userId)
                        .with("commentNickName", cu.nickName).with("commentAvatar", cu.avatar)
                        .with("commentedUserId", c.toUserId).with("commentedNickName", to == null ? "" : to.nickName)
                        .with("content", c.content).with("commentTime", c.at));
            }
            return Reply.ok().with("userCommentList", Reply.obj().with("commentList", list)
                    .with("commentsCount", all.size()));
        });

        // 10050 addComment: a comment on any row, or a reply to a user (parentId = that user)
        r.add("/social/addComment", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("sourceId", 0));
            String content = req.param("content", "");
            if (content.isEmpty()) {
                return Reply.fail(100001, "请输入评论内容");
            }
            Ads.Comment c = ads.comment(a, u, req.longParam("parentId", 0), content);
            return Reply.ok().with("userComment", Reply.obj().with("commentId", c.id).with("content", c.content));
        });

        // 10049 praise: like / unlike any row
        r.add("/social/praise", req -> {
            User u = s.auth(req);
            boolean liked = ads.praise(ads.need(req.longParam("sourceId", 0)), u);
            return Reply.ok().with("state", liked ? 1 : 0);
        });

        // 10028 / 10020 / 10022 advertPublish3: bag ads, timed and countdown bags, friend bags and
        // benefit ads here; the circle's types go to the handler its area put in Ads.publishers
        r.add("/social/advertPublish3", req -> {
            int type = req.intParam("advertType", Ads.NORMAL);
            Registry.Handler other = ads.publishers.get(type);
            if (other != null) {
                return other.handle(req);
            }
            return publish(s, ads, s.auth(req), req, type);
        });

        // 10051 luckyBagManageQuery: my published bags (status 1) or the bags I grabbed (2)
        r.add("/redEnvelope/query", req -> {
            User u = s.auth(req);
            boolean grabbed = "2".equals(req.param("status", "1"));
            List<Ads.Ad> all = new ArrayList<>();
            if (grabbed) {
                List<Object[]> gs = ads.grabsOf(u.id);
                Collections.reverse(gs);
                for (Object[] g : gs) {
                    all.add((Ads.Ad) g[0]);
                }
            } else {
                for (Ads.Ad a : ads.newest()) {
                    if (a.userId == u.id && isBagAd(a)) {
                        all.add(a);
                    }
                }
            }
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : Ads.page(all, req.intParam("begin", 0), 10)) {
                list.add(manageRow(s, a, u, grabbed));
            }
            return Reply.ok().with("advertList", list).with("page", Reply.obj()
                    .with("begin", req.intParam("begin", 0)).with("total", all.size()));
        });

        // 10100 updateReadState: the publisher read the comments on its ad
        r.add("/redEnvelope/updateReadState", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            for (Ads.Comment c : a.comments) {
                if (c.toUserId == 0 && a.userId == u.id || c.toUserId == u.id) {
                    c.read = true;
                }
            }
            return Reply.ok();
        });

        // 100108 deleteUserAdvert: take my ad offline; what is left in its bag goes back as ad coins
        r.add("/redEnvelope/deleteUserAdvert", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.ad(req.longParam("advertId", 0));
            Reply vo;
            if (a == null || a.userId != u.id) {
                vo = Reply.fail(300002, "广告不存在");
            } else if (a.state == Ads.OFFLINE) {
                vo = Reply.fail(300005, "广告已下线");
            } else {
                a.state = Ads.OFFLINE;
                int left = a.left();
                a.shares.clear();
                if (left > 0) {
                    u.advertCoin += left;
                    s.ledger(u, "coin", Wallet.PAY_BAG, "福袋下线退回", left);
                }
                vo = Reply.ok();
            }
            return Reply.ok().with("baseResultVo", vo);
        });

        // 1000125 goodsList: the mall goods of a merchant, 10 a page
        r.add("/m/commodity/findCommodityBySellerId.do", req -> {
            User u = s.auth(req);
            String seller = req.param("businessId", u.bsId);
            List<Feed.Goods> all = new ArrayList<>();
            for (Feed.Goods g : Feed.state(s).goods) {
                if (String.valueOf(g.sellerId).equals(seller) || (seller.isEmpty() && g.sellerId == u.id)) {
                    all.add(g);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Feed.Goods g : Ads.page(all, req.intParam("begin", 0), 10)) {
                list.add(Reply.obj().with("itemId", g.itemId).with("skuId", g.skuId).with("sellerId", g.sellerId)
                        .with("itemTitle", g.title).with("defaultPicUrl", g.pic).with("price", g.price / 100.0)
                        .with("marketPrice", g.marketPrice / 100.0).with("sales", g.sales));
            }
            return Reply.ok().with("data", list);
        });
    }

    // ---- publishing ----

    private static Reply publish(Store s, Ads ads, User u, Request req, int type) {
        if (type != Ads.NORMAL && type != Ads.BENEFIT && type != Ads.TIMED && type != Ads.COUNTDOWN
                && type != 1) {
            return Reply.fail(100001, "广告类型错误");
        }
        String content = req.param("advertContent", "");
        int amount = req.intParam("redEnvelopeAmount", 0);
        int count = req.intParam("redEnvelopeCount", 0);
        boolean bag = type != Ads.BENEFIT;
        if (content.isEmpty()) {
            return Reply.fail(100001, "请填写内容！");
        }
        if (bag && (amount <= 0 || count <= 0)) {
            return Reply.fail(100001, "请输入福袋金额和个数");
        }
        if (bag && amount < count) {
            return Reply.fail(100001, "每个福袋至少0.01元");
        }
        long startAt = 0;
        long endAt = 0;
        try {
            if (req.has("startTime")) {
                startAt = parseTime(req.param("startTime"));
            }
            if (req.has("endTime")) {
                endAt = parseTime(req.param("endTime"));
                if (endAt < startAt) {
                    return Reply.fail(100001, "结束时间不能早于开始时间");
                }
            }
        } catch (ParseException e) {
            return Reply.fail(100001, "时间格式错误");
        }
        if (bag && u.advertCoin < amount) {
            return Reply.fail(200101, "剩余广告币不足！");
        }
        Ads.Ad a = ads.add(u, type);
        Ads.setContent(a, content);
        a.labelType = req.intParam("labelType", 0);
        a.advertName = req.param("advertName", "");
        a.relationId = req.longParam("relationId", 0);
        a.preferredPic = req.param("preferredPic", "");
        a.businessId = req.param("businessId", u.bsId);
        a.areaCode = req.param("areaCode", "");
        a.startAt = startAt;
        a.endAt = type == Ads.BENEFIT && endAt > 0 && req.param("endTime", "").length() <= 10
                ? endAt + 24 * 3600 * 1000L - 1 : endAt;
        position(a, u, req);
        for (String k : new String[]{"adverCondtionSex", "adverCondtionAageScope", "married", "isForFans",
                "hobby", "work", "adverCondtionDistance", "adverConditionProvince", "adverConditionCity",
                "adverConditionArea"}) {
            if (req.has(k)) {
                a.conditions.put(k, req.param(k).trim());
            }
        }
        for (String id : req.param("advertConditionUsers", "").split(",")) {
            if (!id.trim().isEmpty()) {
                a.forUsers.add(Long.parseLong(id.trim()));
            }
        }
        for (String id : req.param("advertConditionGroup", "").split(",")) {
            if (!id.trim().isEmpty()) {
                a.forGroups.add(id.trim());
            }
        }
        if (a.relationId > 0) {
            Map<String, Object> coupon = ads.couponInfo.apply(a.relationId);
            if (coupon != null) {
                a.data.putAll(coupon);
            }
            if (type == Ads.NORMAL) {
                a.advertType = 1;
            }
        }
        if (bag) {
            ads.fill(a, amount, count);
            u.advertCoin -= amount;
            s.ledger(u, "coin", Wallet.PAY_BAG, "发福袋", -amount);
            Tasks.complete(s, u, 6);
        }
        return Reply.ok().with("advertId", a.id);
    }

    /** Where a row is: the position sent, else the merchant's shop. */
    static void position(Ads.Ad a, User u, Request req) {
        a.longitude = num(req.param("longitude"));
        a.latitude = num(req.param("latitude"));
        if (a.longitude == 0 && a.latitude == 0 && u.business != null) {
            a.longitude = num(u.business.field("businessLongitude"));
            a.latitude = num(u.business.field("businessLatitude"));
        }
    }

    static long parseTime(String t) throws ParseException {
        String v = t.trim();
        return new SimpleDateFormat(v.length() <= 10 ? "yyyy-MM-dd" : v.length() <= 16 ? "yyyy-MM-dd HH:mm"
                : "yyyy-MM-dd HH:mm:ss").parse(v).getTime();
    }

    // ---- the rain ----

    /** Bag ads (not homepages, circle posts or official bags). */
    static boolean isBagAd(Ads.Ad a) {
        int t = a.advertType;
        return t == Ads.NORMAL || t == 1 || t == Ads.BENEFIT || t == Ads.TIMED || t == Ads.COUNTDOWN;
    }

    static boolean isFriendBag(Ads.Ad a) {
        return !a.forUsers.isEmpty() || !a.forGroups.isEmpty();
    }

    /**
     * The type under which row a falls for u, or MIN_VALUE when it does not fall: a plain bag as
     * -1, a bag with a coupon as 8 (the coupon page), countdown bags 8, official bags 7, benefit
     * ads 2 while they last, friend bags 20 for the friends they were sent to.
     */
    private static int rainType(Store s, Ads ads, Ads.Ad a, User u, Request req, double lng, double lat) {
        long now = s.now();
        if (a.state != Ads.ONLINE || a.userId == u.id || a.takenBy.contains(u.id) || a.startAt > now) {
            return Integer.MIN_VALUE;
        }
        if (a.advertType == Ads.BENEFIT) {
            return (a.endAt == 0 || a.endAt >= now) && near(a, lng, lat, DEFAULT_RADIUS) ? Ads.BENEFIT : Integer.MIN_VALUE;
        }
        if (a.shares.isEmpty() || a.grabOf(u.id) != null) {
            return Integer.MIN_VALUE;
        }
        if (isFriendBag(a)) {
            return isFriendBagFor(ads, a, u) ? FRIEND : Integer.MIN_VALUE;
        }
        if (a.advertType == Ads.OFFICIAL) {
            return Ads.OFFICIAL;
        }
        if (!isBagAd(a) || !targets(s, ads, a, u, req, lng, lat)) {
            return Integer.MIN_VALUE;
        }
        return a.advertType == Ads.COUNTDOWN || a.relationId > 0 ? Ads.COUNTDOWN : -1;
    }

    /** Does u meet the bag's targeting conditions? */
    private static boolean targets(Store s, Ads ads, Ads.Ad a, User u, Request req, double lng, double lat) {
        Map<String, String> c = a.conditions;
        int d = (int) num(c.get("adverCondtionDistance"));
        if (!near(a, lng, lat, d > 0 && d < RADIUS.length ? RADIUS[d] : DEFAULT_RADIUS)) {
            return false;
        }
        if (!sameCode(c.get("adverConditionProvince"), req.param("provinceCode"))
                || !sameCode(c.get("adverConditionCity"), req.param("cityCode"))
                || !sameCode(c.get("adverConditionArea"), req.param("countyCode"))) {
            return false;
        }
        String sex = c.get("adverCondtionSex");
        if (sex != null && !"2".equals(sex) && !sex.equals(String.valueOf(u.sex))) {
            return false;
        }
        if ("1".equals(c.get("isForFans")) && !ads.follows(u.id, a.userId)) {
            return false;
        }
        String married = c.get("married");
        if (married != null && !"0".equals(married) && !married.equals(String.valueOf(u.married))) {
            return false;
        }
        if (!anyOf(c.get("work"), String.valueOf(u.work)) || !anyOf(c.get("hobby"), u.hobby)) {
            return false;
        }
        String ages = c.get("adverCondtionAageScope");
        return ages == null || "0".equals(ages) || anyOf(ages, String.valueOf(ageGroup(s, u)));
    }

    /** A condition list ("1,3,5", "0" = any) meets one of the user's values ("3" or "2,3"). */
    private static boolean anyOf(String condition, String values) {
        if (condition == null || condition.isEmpty() || "0".equals(condition)) {
            return true;
        }
        List<String> want = Arrays.asList(condition.split(","));
        for (String v : (values == null ? "" : values).split(",")) {
            if (want.contains(v.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The age choice a user falls in: 7 under 10, 1 10-20 ... 6 over 60, 0 unknown. */
    private static int ageGroup(Store s, User u) {
        if (u.birthday == null || u.birthday.length() < 4) {
            return 0;
        }
        try {
            int age = Integer.parseInt(s.today().substring(0, 4)) - Integer.parseInt(u.birthday.substring(0, 4));
            return age < 10 ? 7 : Math.min(6, age / 10);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean sameCode(String want, String have) {
        return want == null || want.isEmpty() || "00".equals(want) || want.equals(have);
    }

    private static boolean near(Ads.Ad a, double lng, double lat, int radius) {
        if ((a.longitude == 0 && a.latitude == 0) || (lng == 0 && lat == 0)) {
            return true;
        }
        return Ads.distance(a.longitude, a.latitude, lng, lat) <= radius;
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- official prize bags ----

    /**
     * Puts an official prize bag (type 7) into the rain, as the operator does: tickets draws, the
     * first prizes of them (placed at random) win prize; amount cents (may be 0) are split among
     * the tickets too. Returns the row.
     */
    public static Ads.Ad official(Store s, String prize, String prizePic, int tickets, int prizes, int amount) {
        synchronized (s) {
            Ads ads = Ads.of(s);
            User op = operator(s);
            Ads.Ad a = ads.add(op, Ads.OFFICIAL);
            a.advertName = prize;
            a.prize = prize;
            a.prizePic = prizePic;
            Ads.setContent(a, "{\"content\":\"" + prize + "\",\"photo\":[\"" + prizePic + "\"]}");
            List<Boolean> wins = new ArrayList<>();
            for (int i = 0; i < tickets; i++) {
                wins.add(i < prizes);
            }
            Collections.shuffle(wins, s.random);
            a.data.put("wins", wins);
            if (amount > 0) {
                ads.fill(a, amount, tickets);
            } else {
                a.count = tickets;
                for (int i = 0; i < tickets; i++) {
                    a.shares.add(0);
                }
            }
            return a;
        }
    }

    /** The operator's account that official bags come from. */
    static User operator(Store s) {
        for (User u : s.users()) {
            if ("官方".equals(u.nickName) && u.phone == null) {
                return u;
            }
        }
        User u = s.newUser();
        u.nickName = "官方";
        return u;
    }

    @SuppressWarnings("unchecked")
    private static Reply draw(Store s, Ads ads, Ads.Ad a, User u) {
        if (a.grabOf(u.id) != null) {
            return Reply.fail(200003, "福袋已领取");
        }
        if (a.shares.isEmpty()) {
            return Reply.fail(200002, "福袋领完啦!");
        }
        List<Boolean> wins = (List<Boolean>) a.data.get("wins");
        boolean won = wins != null && !wins.isEmpty() && wins.remove(0);
        int share = a.shares.get(0);
        if (share > 0) {
            ads.grab(a, u);
        } else {
            a.shares.remove(0);
            a.grabs.add(new Ads.Grab(u.id, 0, s.now()));
        }
        if (!won) {
            return Reply.ok().with("awardAmount", share).with("prize", null).with("prizePic", null);
        }
        state(s).lastPrize.put(u.id, new Object[]{a.id, a.prize});
        a.data.put("winners", a.data.getOrDefault("winners", "") + "," + u.id);
        return Reply.ok().with("awardAmount", share).with("prize", a.prize).with("prizePic", a.prizePic);
    }

    // ---- friend bags ----

    static boolean isFriendBagFor(Ads ads, Ads.Ad a, User u) {
        if (!isFriendBag(a) || a.userId == u.id) {
            return false;
        }
        if (a.forUsers.contains(u.id)) {
            return true;
        }
        for (String g : a.forGroups) {
            if (ads.inGroup.test(u.id, g)) {
                return true;
            }
        }
        return false;
    }

    /** Online friend bags sent to u that still hold a share for u or that u claimed. */
    private static List<Ads.Ad> friendBagsFor(Ads ads, User u) {
        List<Ads.Ad> list = new ArrayList<>();
        for (Ads.Ad a : ads.newest()) {
            if (a.state == Ads.ONLINE && isFriendBagFor(ads, a, u)) {
                list.add(a);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Integer> reserved(Ads.Ad a) {
        return (Map<Long, Integer>) a.data.computeIfAbsent("reserved", k -> new LinkedHashMap<Long, Integer>());
    }

    /** The share kept for u in a friend bag (taken from the bags on first look), or -1 if none is left. */
    private static int reserve(Ads.Ad a, User u) {
        Integer share = reserved(a).get(u.id);
        if (share == null) {
            if (a.shares.isEmpty()) {
                return -1;
            }
            share = a.shares.remove(0);
            reserved(a).put(u.id, share);
        }
        return share;
    }

    /** u claims its share of friend bag a (once; after the countdown was checked by the caller). */
    private static Ads.Grab claimFriendBag(Store s, Ads ads, Ads.Ad a, User u) {
        if (!isFriendBagFor(ads, a, u)) {
            throw new Reply.Fail(500003, "这不是发给您的福袋");
        }
        if (a.grabOf(u.id) != null) {
            throw new Reply.Fail(500001, "福袋已被领取");
        }
        int share = reserve(a, u);
        if (share < 0) {
            throw new Reply.Fail(200002, "福袋领完啦!");
        }
        reserved(a).remove(u.id);
        a.shares.add(0, share);
        return ads.grab(a, u);
    }

    private static Reply friendBagJson(Store s, Ads ads, Ads.Ad a, User u) {
        Ads.Grab g = a.grabOf(u.id);
        int amount = g != null ? g.amount : Math.max(0, reserve(a, u));
        return Reply.obj().with("advertId", a.id).with("amount", amount)
                .with("countDown", Math.max(0, (a.startAt - s.now() + 999) / 1000))
                .with("awardState", g != null ? 1 : 0);
    }

    /** u's claims of friend bags, oldest first: {ad, grab}. */
    private static List<Object[]> friendClaims(Ads ads, long userId) {
        List<Object[]> list = new ArrayList<>();
        for (Object[] g : ads.grabsOf(userId)) {
            if (isFriendBag((Ads.Ad) g[0])) {
                list.add(g);
            }
        }
        return list;
    }

    private static Reply claimJson(Store s, Object[] claim) {
        Ads.Ad a = (Ads.Ad) claim[0];
        Ads.Grab g = (Ads.Grab) claim[1];
        String at = Ads.time(s, g.at);
        return Reply.obj().with("nickName", s.user(a.userId).nickName)
                .with("awardAmount", String.format("%.2f", g.amount / 100.0))
                .with("date", at.substring(0, 10)).with("time", at.substring(11, 16)).with("type", 1);
    }

    /** u and its friends ranked by what they won from bags. */
    private static List<Reply> friendRank(Store s, Ads ads, User u) {
        List<User> people = new ArrayList<>();
        people.add(u);
        for (long id : ads.friendsOf.apply(u.id)) {
            User f = s.user(id);
            if (f != null && !people.contains(f)) {
                people.add(f);
            }
        }
        List<User> ranked = ranked(s, ads, people, true);
        List<Reply> list = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            User f = ranked.get(i);
            list.add(Reply.obj().with("userId", f.id).with("nickName", f.nickName).with("avatar", f.avatar)
                    .with("sex", f.sex).with("certificationType", f.markType()).with("province", f.province)
                    .with("city", f.city).with("position", place(f)).with("amountSum", ads.wonBy(f.id))
                    .with("topNum", i + 1));
        }
        return list;
    }

    /** The users by what they won, most first; with all, also those who won nothing. */
    private static List<User> ranked(Store s, Ads ads, List<User> users, boolean all) {
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (all || ads.wonBy(u.id) > 0) {
                list.add(u);
            }
        }
        list.sort((x, y) -> Integer.compare(ads.wonBy(y.id), ads.wonBy(x.id)));
        return list;
    }

    /** The user of a request that sends userId instead of loginKey. */
    private static User userOf(Store s, Request req) {
        User u = req.has("loginKey") ? s.auth(req) : s.user(req.longParam("userId", 0));
        if (u == null) {
            throw new Reply.Fail(100101, "用户不存在");
        }
        return u;
    }

    static String place(User u) {
        return (u.province == null ? "" : u.province) + (u.city == null ? "" : u.city);
    }

    // ---- rows ----

    /**
     * The common fields of a row (the beans RedRainBean, FdHistroyBean, BusHistoryListBean,
     * MyCollectionBean share them): the ad, its publisher and the viewer's collection.
     */
    static Reply row(Store s, Ads ads, Ads.Ad a, User viewer) {
        User p = s.user(a.userId);
        Reply r = Reply.obj()
                .with("advertId", a.id)
                .with("advertType", a.advertType)
                .with("labelType", a.labelType)
                .with("advertContent", a.advertContent)
                .with("advertName", a.advertName)
                .with("relationId", a.relationId)
                .with("preferredPic", a.preferredPic)
                .with("redEnvelopeAmount", a.amount)
                .with("redEnvelopeCount", a.count)
                .with("viewTimes", a.viewTimes)
                .with("state", a.state)
                .with("createTime", Ads.time(s, a.createdAt))
                .with("startTime", a.startAt == 0 ? "" : Ads.time(s, a.startAt))
                .with("endTime", a.endAt == 0 ? "" : Ads.time(s, a.endAt))
                .with("isCollect", viewer != null && a.collectors.contains(viewer.id) ? 0 : 1)
                .with("longitude", a.longitude)
                .with("latitude", a.latitude);
        publisher(p, r);
        coupon(a, r);
        return r;
    }

    /** The publisher's fields of a row: the shop's for a certified merchant, else the user's. */
    static Reply publisher(User p, Reply r) {
        boolean shop = p.markType() == 2;
        r.with("userId", p.id).with("nickName", p.nickName).with("avatar", p.avatar).with("sex", p.sex)
                .with("certificationType", p.markType()).with("role", p.isIdentity != 0)
                .with("province", shop ? p.business.field("province") : p.province)
                .with("city", shop ? p.business.field("city") : p.city)
                .with("area", shop ? p.business.field("area") : p.area)
                .with("businessAddress", shop ? p.business.field("businessAddress") + p.business.field("detailAddress") : p.address)
                .with("businessTel", shop ? p.business.field("businessTel") : (p.phone == null ? "" : p.phone))
                .with("businessName", shop ? p.business.field("businessAbbreviation") : p.nickName);
        return r;
    }

    /** The coupon fields of a coupon row (couponContent / tempContent as the badge shows it). */
    static void coupon(Ads.Ad a, Reply r) {
        Object type = a.data.get("couponType");
        if (type == null) {
            return;
        }
        int t = ((Number) type).intValue();
        String badge = t == 1 ? String.format("%.2f", ((Number) a.data.getOrDefault("money", 0)).intValue() / 100.0)
                : t == 2 ? String.valueOf(a.data.getOrDefault("discount", ""))
                : String.valueOf(a.data.getOrDefault("physicalVolume", ""));
        r.with("couponType", t).with("couponContent", badge).with("tempContent", badge)
                .with("couponTypeVal", t == 1 ? "现金券" : t == 2 ? "折扣券" : "实物券");
        if (a.data.containsKey("startDate")) {
            r.with("startTime", String.valueOf(a.data.get("startDate")));
        }
        if (a.data.containsKey("endDate")) {
            r.with("endTime", String.valueOf(a.data.get("endDate")));
        }
    }

    static Reply historyRow(Store s, Ads ads, Ads.Ad a, User viewer) {
        return row(s, ads, a, viewer);
    }

    private static Reply manageRow(Store s, Ads.Ad a, User u, boolean grabbed) {
        List<Object> comments = new ArrayList<>();
        boolean unread = false;
        for (Ads.Comment c : a.liveComments()) {
            User cu = s.user(c.userId);
            User to = c.toUserId == 0 ? null : s.user(c.toUserId);
            comments.add(Reply.obj().with("commentId", c.id).with("commentUserId", c.userId)
                    .with("commentNickName", cu.nickName).with("commentedUserId", c.toUserId)
                    .with("commentedNickName", to == null ? "" : to.nickName).with("content", c.content));
            if (!c.read && (c.toUserId == u.id || c.toUserId == 0 && a.userId == u.id)) {
                unread = true;
            }
        }
        Ads.Grab g = a.grabOf(u.id);
        Reply r = Reply.obj().with("advertId", a.id).with("advertType", a.advertType)
                .with("labelType", a.labelType).with("advertContent", a.advertContent)
                .with("relationId", a.relationId).with("createTime", Ads.time(s, a.createdAt))
                .with("redEnvelopeAmount", grabbed && g != null ? g.amount : a.amount)
                .with("redEnvelopeCount", a.count).with("state", a.state)
                .with("countDownTime", Math.max(0, (a.startAt - s.now()) / 1000))
                .with("readStates", unread ? 0 : 1).with("comments", comments);
        coupon(a, r);
        return r;
    }
}
