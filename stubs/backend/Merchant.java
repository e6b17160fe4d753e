// Stand-in for the app's backend (not served here): merchant tools. The shop homepage (kept as an
// ad row of type 5, reviewed before it shows), bids that fill the homepage's lucky bag and rank
// it on the Home feed, marketing figures computed from the stored ads, grabs and coupon claims,
// the shop discount, the shop's orders and my orders with their ratings.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Merchant {

    private Merchant() {
    }

    /** Fields of the homepage editor kept on the homepage row (BjXgBean). */
    static final String[] HOMEPAGE_FIELDS = {"about", "shopSign", "firstVideo", "firstPic", "secondPic",
            "thirdPic", "fourPic", "fivePic", "sixPic", "activity", "coupons"};
    /** Least bid, cents. */
    static final int MIN_BID = 10000;

    /**
     * A rating of a paid shop order.
     */
    public static class Rating {
        public final long userId;
        public final String bsId;
        public final int star;
        public final String content;
        public final String time;

        Rating(long userId, String bsId, int star, String content, String time) {
            this.userId = userId;
            this.bsId = bsId;
            this.star = star;
            this.content = content;
            this.time = time;
        }
    }

    /**
     * The per-store state of this area.
     */
    public static class State {
        /** Shop discount by shop id (1..10, 10 = none). */
        public final Map<String, Double> discounts = new LinkedHashMap<>();
        /** Ratings by order number. */
        public final Map<String, Rating> ratings = new LinkedHashMap<>();
        /** Orders their buyer deleted from its list. */
        public final Set<String> deletedOrders = new LinkedHashSet<>();
        /** Bids: {userId, cents, time}. */
        public final List<Object[]> bids = new ArrayList<>();
    }

    private static final Map<Store, State> STATES = new java.util.WeakHashMap<>();

    /** This area's state of a server's store. */
    public static synchronized State state(Store s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** A shop's discount (10 = no discount). */
    static double discount(Store s, String bsId) {
        return state(s).discounts.getOrDefault(bsId, 10.0);
    }

    /** The average star rating of a shop (0 when none). */
    static double starAvg(Store s, String bsId) {
        int n = 0;
        int sum = 0;
        for (Rating r : state(s).ratings.values()) {
            if (r.bsId.equals(bsId)) {
                n++;
                sum += r.star;
            }
        }
        return n == 0 ? 0 : Math.round(sum * 10.0 / n) / 10.0;
    }

    /**
     * The reviewer's decision on a merchant's homepage (state 0 -> 1 passed, 2 failed). Returns
     * false when nothing waits for review.
     */
    public static boolean reviewHomepage(Store s, long userId, boolean passed) {
        synchronized (s) {
            User u = s.user(userId);
            Ads.Ad a = u == null ? null : Ads.of(s).ad(u.homepageAdvertId);
            if (a == null || a.state != 0) {
                return false;
            }
            a.state = passed ? Ads.ONLINE : 2;
            return true;
        }
    }

    static void register(Registry r, Store s) {
        Ads ads = Ads.of(s);

        // 10039 chaxun: my homepage as the editor reads it (400001: none yet)
        r.add("/homepage/shopInfo", req -> {
            User u = merchant(s, req);
            Ads.Ad a = ads.ad(u.homepageAdvertId);
            if (a == null) {
                return Reply.fail(400001, "您还没有创建主页");
            }
            return Reply.ok().with("data", homepageData(s, ads, u, a));
        });

        // 10052 bianjixiugai: save my homepage; it waits for review (state 0) after each change
        r.add("/homepage/preserve", req -> {
            User u = merchant(s, req);
            Ads.Ad a = ads.ad(u.homepageAdvertId);
            if (a == null) {
                a = ads.add(u, Ads.HOMEPAGE);
                u.homepageAdvertId = a.id;
                Bags.position(a, u, req);
            }
            for (String f : HOMEPAGE_FIELDS) {
                if (req.param(f) != null) {
                    a.data.put(f, req.param(f));
                }
            }
            a.data.put("businessId", req.param("businessId", u.bsId));
            String about = String.valueOf(a.data.getOrDefault("about", ""));
            Ads.setContent(a, about);
            a.preferredPic = String.valueOf(a.data.getOrDefault("shopSign", ""));
            a.state = 0;
            return Reply.ok().with("data", homepageData(s, ads, u, a));
        });

        // 10035 yucepaiming: the rank my homepage would have on the Home feed with this bid added
        r.add("/homepage/bidTop", req -> {
            User u = s.auth(req);
            int amount = req.intParam("redEnvelopeAmount", 0);
            Ads.Ad mine = ads.ad(u.homepageAdvertId);
            int total = amount + (mine == null ? 0 : Feed.bidTotal(mine));
            int top = 1;
            for (Ads.Ad a : Feed.homepages(ads)) {
                if (a != mine && a.state == Ads.ONLINE && Feed.bidTotal(a) > total) {
                    top++;
                }
            }
            return Reply.ok().with("topNum", top);
        });

        // 10036 jingjia: bid ad coins for my homepage in a region; the coins fill its lucky bag
        r.add("/homepage/bid", req -> {
            User u = merchant(s, req);
            Ads.Ad a = ads.ad(u.homepageAdvertId);
            int amount = req.intParam("redEnvelopeAmount", 0);
            if (a == null) {
                return Reply.fail(400001, "您还没有创建主页");
            }
            if (a.state == 0) {
                return Reply.fail(400002, "您的信息正在审核中");
            }
            if (a.state != Ads.ONLINE) {
                return Reply.fail(400003, "审核未通过,请重新编辑");
            }
            if (amount < MIN_BID) {
                return Reply.fail(300001, "最少输入100元");
            }
            if (u.advertCoin < amount) {
                return Reply.fail(200101, "您的广告币不足");
            }
            u.advertCoin -= amount;
            s.ledger(u, "coin", Wallet.PAY_BAG, "首页推广", -amount);
            if (a.shares.isEmpty()) {
                a.amount = 0;
                a.count = 0;
            }
            List<Integer> more = Ads.split(amount, Math.max(1, amount / 100), s.random);
            a.shares.addAll(more);
            a.amount += amount;
            a.count += more.size();
            a.conditions.remove("adverConditionProvince");
            a.conditions.remove("adverConditionCity");
            a.conditions.remove("adverConditionArea");
            for (String k : new String[]{"adverConditionProvince", "adverConditionCity", "adverConditionArea"}) {
                if (req.has(k)) {
                    a.conditions.put(k, req.param(k));
                }
            }
            a.areaCode = req.param("areaCode", a.areaCode);
            state(s).bids.add(new Object[]{u.id, amount, s.time()});
            return Reply.ok();
        });

        // 10034 selectGeneralAdvert / 10031 relayLuckBagAdvert: my bag ads / relay bags, one row
        // per ad and day on which it was opened (or the day it was published)
        r.add("/business/marketing/selectGeneralAdvert", req -> marketRows(s, ads, s.auth(req), req, false));
        r.add("/business/marketing/relayLuckBagAdvert", req -> marketRows(s, ads, s.auth(req), req, true));

        // 10032 couponmarketing: my coupon posts and coupon ads: coupons claimed and written off
        r.add("/business/marketing/couponAdvert", req -> {
            User u = s.auth(req);
            List<Object> all = new ArrayList<>();
            for (Ads.Ad a : ads.newest()) {
                if (a.userId != u.id || !(a.advertType == Ads.COUPON || a.relationId > 0)) {
                    continue;
                }
                int used = 0;
                for (Ads.Grab g : a.grabs) {
                    if (g.used) {
                        used++;
                    }
                }
                Object count = a.data.get("couponCount");
                all.add(Reply.obj().with("advertId", a.id).with("createDate", Ads.time(s, a.createdAt).substring(0, 10))
                        .with("couponType", a.data.getOrDefault("couponType", 0))
                        .with("money", ((Number) a.data.getOrDefault("money", 0)).intValue() / 100.0)
                        .with("discount", a.data.getOrDefault("discount", 0))
                        .with("physicalVolume", a.data.getOrDefault("physicalVolume", ""))
                        .with("startDate", a.data.getOrDefault("startDate", ""))
                        .with("endDate", a.data.getOrDefault("endDate", ""))
                        .with("redEnvelopeCount", count instanceof Number ? ((Number) count).intValue() : a.count)
                        .with("getRedCount", a.grabs.size()).with("useRedCount", used).with("state", a.state));
            }
            return Reply.ok().with("data", Ads.page(all, req.intParam("begin", 0), 10));
        });

        // 10041 markerDetail: who opened / claimed one of my ads on a day
        r.add("/business/marketing/selectMarketDetail", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (a.userId != u.id) {
                return Reply.fail(300002, "广告不存在");
            }
            String day = req.param("queryDate", "");
            List<Object> all = new ArrayList<>();
            for (Ads.Grab g : newestGrabs(a)) {
                String at = Ads.time(s, g.at);
                if (day.isEmpty() || at.startsWith(day.length() > 10 ? day.substring(0, 10) : day)) {
                    User w = s.user(g.userId);
                    all.add(Reply.obj().with("userId", String.valueOf(w.id)).with("userNickName", w.nickName)
                            .with("userAvatar", w.avatar).with("userSex", w.sex)
                            .with("publishUserCertificate", w.markType()).with("createTime", at));
                }
            }
            return Reply.ok().with("data", Ads.page(all, req.intParam("begin", 0), 10));
        });

        // 1000170 queryDiscount / 1000169 updateDiscount (1..10) of my shop
        r.add("/consumer/money/queryDiscount", req -> {
            User u = ownShop(s, req);
            return Reply.ok().with("businessShopId", u.bsId).with("discount", discount(s, u.bsId));
        });
        r.add("/consumer/money/updateDiscount", req -> {
            User u = ownShop(s, req);
            double d = Bags.num(req.param("discount"));
            if (d < 1 || d > 10) {
                return Reply.fail(300001, "您设置的折扣比例需在1到10之间");
            }
            state(s).discounts.put(u.bsId, d);
            return Reply.ok().with("businessShopId", u.bsId).with("discount", d);
        });

        // 1000171 queryConsumerMoneyOrderListByBid: my shop's paid orders and what they paid
        r.add("/consumer/money/queryConsumerMoneyOrderListByBid", req -> {
            User u = ownShop(s, req);
            List<Store.Order> orders = shopOrders(s, u.bsId);
            int paid = 0;
            for (Store.Order o : orders) {
                paid += o.amount;
            }
            List<Object> list = new ArrayList<>();
            for (Store.Order o : Ads.page(orders, req.intParam("begin", 0), 10)) {
                list.add(Reply.obj().with("consumerOrderNo", o.orderNo).with("createTime", Ads.time(s, o.createdAt))
                        .with("money", cents(o, "money") / 100.0).with("consumerMoney", o.amount / 100.0)
                        .with("rebate", discount(s, u.bsId)));
            }
            return Reply.ok().with("orders", Json.write(list)).with("paymentTotal", paid / 100.0);
        });

        // 1000167 queryConsumerMoneyOrderList: my paid shop orders (type 1: not rated yet)
        r.add("/consumer/money/queryConsumerMoneyOrderList", req -> {
            User u = s.auth(req);
            boolean toRate = "1".equals(req.param("type", "0"));
            return Reply.ok().with("data", Json.write(myOrders(s, ads, u, toRate, req.intParam("begin", 0))));
        });

        // 1000173 deleteOrder: remove one of my orders from my list
        r.add("/consumer/money/deleteOrder", req -> {
            User u = s.auth(req);
            Store.Order o = s.order(req.param("orderId", ""));
            if (o == null || o.userId != u.id || !"shop".equals(o.kind)) {
                return Reply.fail(100001, "订单不存在");
            }
            state(s).deletedOrders.add(o.orderNo);
            return Reply.ok().with("data", Json.write(myOrders(s, ads, u, false, 0)));
        });

        // 1000168 addCommentShop: rate a paid order of mine (once)
        r.add("/consumer/money/addComment", req -> {
            User u = s.auth(req);
            Store.Order o = s.order(req.param("consumerOrderNo", ""));
            String content = req.param("content", "");
            int star = req.intParam("star", 0);
            if (o == null || o.userId != u.id || !o.paid || !"shop".equals(o.kind)) {
                return Reply.fail(100001, "订单不存在");
            }
            if (content.isEmpty()) {
                return Reply.fail(100001, "评价内容不能为空");
            }
            if (state(s).ratings.containsKey(o.orderNo)) {
                return Reply.fail(100001, "该订单已评价");
            }
            state(s).ratings.put(o.orderNo, new Rating(u.id, String.valueOf(o.data.get("businessShopId")),
                    Math.max(1, Math.min(5, star)), content, s.time()));
            return Reply.ok();
        });
    }

    /** The logged-in user, who must be a certified merchant. */
    private static User merchant(Store s, Request req) {
        User u = s.auth(req);
        if (u.markType() != 2) {
            throw new Reply.Fail(100111, "请先进行商户认证");
        }
        return u;
    }

    /** The logged-in merchant, whose shop the request's businessShopId must be. */
    private static User ownShop(Store s, Request req) {
        User u = merchant(s, req);
        String bs = req.param("businessShopId", u.bsId);
        if (!bs.equals(u.bsId)) {
            throw new Reply.Fail(100001, "不是您的店铺");
        }
        return u;
    }

    /** The HomePageBean data: the homepage as JSON text, the shop's name and its coupons. */
    private static Reply homepageData(Store s, Ads ads, User u, Ads.Ad a) {
        Reply shop = Reply.obj().with("id", String.valueOf(a.id)).with("userId", String.valueOf(u.id))
                .with("businessId", String.valueOf(a.data.getOrDefault("businessId", u.bsId)))
                .with("phone", u.business.field("businessTel")).with("state", a.state);
        for (String f : HOMEPAGE_FIELDS) {
            shop.with(f, a.data.getOrDefault(f, ""));
        }
        List<Object> coupons = new ArrayList<>();
        Object chosen = a.data.get("coupons");
        if (chosen instanceof String && ((String) chosen).trim().startsWith("[")) {
            for (Object c : (List<?>) Json.parse((String) chosen)) {
                Map<?, ?> m = (Map<?, ?>) c;
                long id = ((Number) m.get("id")).longValue();
                Map<String, Object> info = ads.couponInfo.apply(id);
                Reply row = Reply.obj().with("id", id).with("count", m.get("count"));
                if (info != null) {
                    for (Map.Entry<String, Object> e : info.entrySet()) {
                        if (!"money".equals(e.getKey())) {
                            row.with(e.getKey(), e.getValue());
                        }
                    }
                    row.with("money", ((Number) info.getOrDefault("money", 0)).intValue() / 100.0);
                }
                coupons.add(row);
            }
        }
        return Reply.obj().with("businessShop", Json.write(shop))
                .with("businessAbbreviation", u.business.field("businessAbbreviation"))
                .with("businessCoupons", Json.write(coupons));
    }

    private static Reply marketRows(Store s, Ads ads, User u, Request req, boolean relay) {
        List<Object> all = new ArrayList<>();
        for (Ads.Ad a : ads.newest()) {
            boolean match = relay ? a.advertType == Ads.RELAY : Bags.isBagAd(a) && a.advertType != Ads.BENEFIT;
            if (a.userId != u.id || !match) {
                continue;
            }
            List<String> days = new ArrayList<>();
            for (Ads.Grab g : newestGrabs(a)) {
                String day = Ads.time(s, g.at).substring(0, 10);
                if (!days.contains(day)) {
                    days.add(day);
                }
            }
            if (days.isEmpty()) {
                days.add(Ads.time(s, a.createdAt).substring(0, 10));
            }
            for (String day : days) {
                all.add(Reply.obj().with("advertId", a.id).with("createTime", day));
            }
        }
        return Reply.ok().with("data", Ads.page(all, req.intParam("begin", 0), 10));
    }

    /** Paid bills of a shop, newest first. */
    private static List<Store.Order> shopOrders(Store s, String bsId) {
        List<Store.Order> list = new ArrayList<>();
        for (User buyer : s.users()) {
            for (Store.Order o : s.orders(buyer.id)) {
                if ("shop".equals(o.kind) && o.paid && bsId.equals(String.valueOf(o.data.get("businessShopId")))) {
                    list.add(o);
                }
            }
        }
        list.sort((x, y) -> Long.compare(y.createdAt, x.createdAt));
        return list;
    }

    private static List<Object> myOrders(Store s, Ads ads, User u, boolean toRate, int begin) {
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : s.orders(u.id)) {
            if ("shop".equals(o.kind) && o.paid && !state(s).deletedOrders.contains(o.orderNo)
                    && !(toRate && state(s).ratings.containsKey(o.orderNo))) {
                mine.add(0, o);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Order o : Ads.page(mine, begin, 10)) {
            User shop = s.user(((Number) o.data.get("merchantId")).longValue());
            Ads.Ad hp = ads.ad(shop.homepageAdvertId);
            list.add(Reply.obj().with("id", o.orderNo).with("consumerOrderNo", o.orderNo)
                    .with("bid", shop.bsId).with("shopName", shop.business.field("businessAbbreviation"))
                    .with("shopPic", hp == null ? shop.avatar : String.valueOf(hp.data.getOrDefault("shopSign", shop.avatar)))
                    .with("payable", cents(o, "money") / 100.0).with("money", o.amount / 100.0)
                    .with("consumerMoney", cents(o, "consumerMoney") / 100.0)
                    .with("dateTime", Ads.time(s, o.createdAt))
                    .with("appraised", state(s).ratings.containsKey(o.orderNo) ? "1" : "0"));
        }
        return list;
    }

    private static List<Ads.Grab> newestGrabs(Ads.Ad a) {
        List<Ads.Grab> list = new ArrayList<>(a.grabs);
        java.util.Collections.reverse(list);
        return list;
    }

    private static int cents(Store.Order o, String key) {
        Object v = o.data.get(key);
        return v instanceof Number ? ((Number) v).intValue() : o.amount;
    }
}
