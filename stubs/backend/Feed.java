// Stand-in for the app's backend (not served here): the home feed and the merchants. The merchant
// cards of the Home tab (by region) and the merchant list (by category), banners and the award
// ticker, collections and follows, the homepage lucky bag and the share award, the bill of a
// preferred merchant with its discount, merchants on the map, user and merchant pages, the
// identity look-up with the homepage's details, the H5 mall's user and payments, and the orders
// of H5 detail pages.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Feed {

    private Feed() {
    }

    /** Homepage bags a user may open a day, over all merchants (then 500005). */
    static final int HOMEPAGE_AWARDS_PER_DAY = 10;
    /** How far the map looks for merchants, metres. */
    static final int MAP_RADIUS = 20000;

    /**
     * A goods item of the H5 mall (the goods a merchant can attach to an ad or its homepage).
     */
    public static class Goods {
        public final long itemId;
        public final long skuId;
        public final long sellerId;
        public final String title;
        public final String pic;
        /** Cents. */
        public final int price;
        public final int marketPrice;
        public int sales;

        public Goods(long itemId, long skuId, long sellerId, String title, String pic, int price, int marketPrice, int sales) {
            this.itemId = itemId;
            this.skuId = skuId;
            this.sellerId = sellerId;
            this.title = title;
            this.pic = pic;
            this.price = price;
            this.marketPrice = marketPrice;
            this.sales = sales;
        }
    }

    /**
     * A homepage award or share award: who, which homepage, which day, how much.
     */
    public static class Award {
        public final long userId;
        public final long advertId;
        public final String day;
        public final int amount;
        public final boolean share;

        Award(long userId, long advertId, String day, int amount, boolean share) {
            this.userId = userId;
            this.advertId = advertId;
            this.day = day;
            this.amount = amount;
            this.share = share;
        }
    }

    /**
     * The per-store state of this area (besides the ad rows).
     */
    public static class State {
        /** Banner pictures of the Home tab: {picurl, secondLevelurl} (operator's list). */
        public final List<String[]> banners = new ArrayList<>();
        /** Icons under the banner: {picTitle, picurl, secondLevelurl} (operator's list). */
        public final List<String[]> icons = new ArrayList<>();
        /** Picture shown once after the first login, and its link (null = none). */
        public String popupPic;
        public String popupLink = "";
        /** Picture of the splash screen ("" = none). */
        public String openScreenPic = "";
        public final List<Goods> goods = new ArrayList<>();
        public final List<Award> awards = new ArrayList<>();
        /** Users who opened the Home feed before (firstLoginFlag 1). */
        public final List<Long> feedSeen = new ArrayList<>();
        /** The region codes a user's device last sent: userId -> {province, city, county}. */
        public final Map<Long, String[]> located = new LinkedHashMap<>();
        /** Users known to the H5 mall. */
        public final List<Long> mallUsers = new ArrayList<>();
        /** Mall payments: paymentId -> {orderId, userId, paid cents (0 until paid)}. */
        public final Map<Long, Object[]> mallPayments = new LinkedHashMap<>();
        long nextPayment = 5001;

        State() {
            icons.add(new String[]{"线上商城", "", ""});
            icons.add(new String[]{"新手攻略", "", ""});
        }
    }

    private static final Map<Store, State> STATES = new java.util.WeakHashMap<>();

    /** This area's state of a server's store. */
    public static synchronized State state(Store s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** Remembers the region codes a request carries for its user (a merchant's region). */
    static void locate(Store s, User u, Request req) {
        String p = req.param("provinceCode", "");
        String c = req.param("cityCode", "");
        if (!p.isEmpty() || !c.isEmpty()) {
            state(s).located.put(u.id, new String[]{p, c, req.param("countyCode", "")});
        }
    }

    static void register(Registry r, Store s) {
        Ads ads = Ads.of(s);

        // 10007 getAllAdverts: merchant homepages, the bidding ones first; type 1 = the Home tab
        // by region, type 2 = the merchant list (label = shop category, 0 = none chosen, as the
        // search sends); 10 a page from begin
        r.add("/homepage/getHomePageAdverts", req -> {
            User u = s.auth(req);
            boolean home = !"2".equals(req.param("type", "1"));
            String label = req.param("label", "").replaceAll("^0$", "");
            if (home && !state(s).located.containsKey(u.id)) {
                locate(s, u, req);
            }
            List<Ads.Ad> all = new ArrayList<>();
            for (Ads.Ad a : homepages(ads)) {
                User m = s.user(a.userId);
                if (a.state != Ads.ONLINE || m.markType() != 2) {
                    continue;
                }
                if (!label.isEmpty() && !label.equals(m.business.field("label"))) {
                    continue;
                }
                if (home && !inRegion(s, a, m, req.param("provinceCode", ""), req.param("cityCode", ""))) {
                    continue;
                }
                all.add(a);
            }
            all.sort((x, y) -> Integer.compare(bidTotal(y), bidTotal(x)));
            double lng = Bags.num(req.param("longitude"));
            double lat = Bags.num(req.param("latitude"));
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : Ads.page(all, req.intParam("begin", 0), 10)) {
                list.add(homepageRow(s, ads, a, u, lng, lat));
            }
            State st = state(s);
            int first = st.feedSeen.contains(u.id) ? 1 : 0;
            if (home && first == 0) {
                st.feedSeen.add(u.id);
            }
            Tasks.complete(s, u, 2);
            return Reply.ok().with("advertList", list).with("userVo", Reply.obj()
                    .with("shopMallUrl", req.baseUrl + "/shoppingmall/index.html")
                    .with("nickName", u.markType() == 2 ? u.business.field("businessAbbreviation") : u.nickName)
                    .with("businessId", u.bsId).with("firstLoginFlag", first)
                    .with("homePagePopupPicUrl", st.popupPic).with("homePagePopupPicLinkUrl", st.popupLink)
                    .with("openScreenPicUrl", st.openScreenPic));
        });

        // 10053 banner: the operator's banners and icons
        r.add("/homepage/bannerAdvert", req -> {
            s.auth(req);
            List<Object> banners = new ArrayList<>();
            List<String[]> bs = state(s).banners;
            for (int i = 0; i < bs.size(); i++) {
                banners.add(Reply.obj().with("picurl", bs.get(i)[0]).with("secondLevelurl", bs.get(i)[1]).with("picIndex", i));
            }
            List<Object> icons = new ArrayList<>();
            for (String[] ic : state(s).icons) {
                icons.add(Reply.obj().with("picTitle", ic[0]).with("picurl", ic[1]).with("secondLevelurl", ic[2]));
            }
            return Reply.ok().with("advertList", Reply.obj().with("listBanner", banners).with("listIcon", icons));
        });

        // 100111 newsCycleList: the ticker of the latest bags opened, and all bags paid out (cents)
        r.add("/homepage/newsCycle/list", req -> {
            s.auth(req);
            List<Object[]> grabs = new ArrayList<>();
            int paid = 0;
            for (Ads.Ad a : ads.all()) {
                for (Ads.Grab g : a.grabs) {
                    if (g.amount > 0) {
                        grabs.add(new Object[]{a, g});
                        paid += g.amount;
                    }
                }
            }
            grabs.sort((x, y) -> Long.compare(((Ads.Grab) y[1]).at, ((Ads.Grab) x[1]).at));
            List<Object> news = new ArrayList<>();
            for (Object[] x : grabs.subList(0, Math.min(20, grabs.size()))) {
                Ads.Ad a = (Ads.Ad) x[0];
                Ads.Grab g = (Ads.Grab) x[1];
                User who = s.user(g.userId);
                User from = s.user(a.userId);
                news.add(Reply.obj().with("avatar", who.avatar).with("advertName", from.nickName)
                        .with("playContent", who.nickName + "领取了" + from.nickName + "的福袋" + String.format("%.2f", g.amount / 100.0) + "元")
                        .with("topFlag", a.advertType == Ads.HOMEPAGE ? 1 : 0));
            }
            return Reply.ok().with("newsCycleList", news).with("advertPackageSum", String.valueOf(paid));
        });

        // 100105 collection: collect / uncollect a row (state 0 now collected, 1 removed)
        r.add("/homepage/collect/add", req -> {
            User u = s.auth(req);
            boolean on = ads.collect(ads.need(req.longParam("advertId", 0)), u);
            return Reply.ok().with("state", on ? 0 : 1);
        });

        // 100106 collectionList: my collections, newest first, 10 a page
        r.add("/mine/myCollect", req -> {
            User u = s.auth(req);
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : Ads.page(ads.collectedBy(u.id), req.intParam("begin", 0), 10)) {
                list.add(Bags.row(s, ads, a, u).with("title", a.text).with("photo", Ads.firstPic(a))
                        .with("imgUrl", a.imgUrl).with("collectCount", a.collectors.size())
                        .with("viewTime", a.viewTimes).with("userCertifcateLevel", s.user(a.userId).markType()));
            }
            return Reply.ok().with("myCollectList", list);
        });

        // 10091 / 10080 addOrRemoveRelationUser: follow / unfollow (state 1 now following)
        r.add("/homepage/addOrRemoveRelationUser", req -> {
            User u = s.auth(req);
            long other = req.longParam("followedUserId", 0);
            if (other == u.id) {
                return Reply.fail(100104, "自己不能关注自己");
            }
            if (s.user(other) == null) {
                return Reply.fail(100101, "用户不存在");
            }
            boolean on = ads.toggleFollow(u.id, other);
            return Reply.ok().with("state", on ? 1 : 0).with("errorMsg", on ? "关注成功" : "取消成功");
        });

        // 10061 homeAdAward: open the homepage's lucky bag (once a day per homepage)
        r.add("/homepage/getHomePageAward", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.ad(req.longParam("advertId", 0));
            if (a == null || a.advertType != Ads.HOMEPAGE || a.state != Ads.ONLINE) {
                return Reply.fail(900100, "领取首页广告福袋异常");
            }
            a.viewTimes++;
            String day = s.today();
            int today = 0;
            for (Award w : state(s).awards) {
                if (w.userId == u.id && w.day.equals(day) && !w.share) {
                    if (w.advertId == a.id) {
                        return Reply.fail(500002, "当天已领取该首页广告福袋");
                    }
                    today++;
                }
            }
            if (a.shares.isEmpty()) {
                return Reply.fail(500001, "首页广告福袋已被抢完");
            }
            if (today >= HOMEPAGE_AWARDS_PER_DAY) {
                return Reply.fail(500005, "您当天领取首页广告福袋已达次数上限");
            }
            if (a.userId == u.id) {
                return Reply.fail(900100, "不能领取自己的首页福袋");
            }
            int amount = award(s, a, u, day, false);
            Tasks.complete(s, u, 2);
            return Reply.ok().with("homePageAwardVo", Reply.obj().with("amount", amount));
        });

        // 100107 shareHomePageAward: after sharing a homepage, one more share of its bag (once a
        // day per homepage)
        r.add("/homepage/shareHomePageAward", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.ad(req.longParam("advertId", 0));
            if (a == null || a.advertType != Ads.HOMEPAGE) {
                return Reply.fail(900100, "分享奖励异常");
            }
            a.sharedSize++;
            Tasks.complete(s, u, 4);
            String day = s.today();
            if (shareAwarded(s, a, u, day)) {
                return Reply.fail(500002, "当天已领取分享奖励");
            }
            if (a.shares.isEmpty() || a.userId == u.id) {
                return Reply.fail(500001, "首页广告福袋已被抢完");
            }
            int amount = award(s, a, u, day, true);
            return Reply.ok().with("shareHomePageAwardVo", Reply.obj().with("amount", amount));
        });

        // 1000172 queryBillInfo: the bill screen of a preferred merchant: its discount and rating,
        // my consumption credit (yuan)
        r.add("/consumer/money/queryBillInfo", req -> {
            User u = s.auth(req);
            User m = s.userByBsId(req.param("businessShopId", ""));
            if (m == null) {
                return Reply.fail(100101, "商家不存在");
            }
            Ads.Ad hp = ads.ad(m.homepageAdvertId);
            Reply vo = Reply.obj()
                    .with("businessAbbreviation", m.business.field("businessAbbreviation"))
                    .with("businessAddress", m.business.field("businessAddress") + m.business.field("detailAddress"))
                    .with("shopSign", hp == null ? m.avatar : String.valueOf(hp.data.getOrDefault("shopSign", m.avatar)))
                    .with("discount", Merchant.discount(s, m.bsId))
                    .with("starAvg", Merchant.starAvg(s, m.bsId))
                    .with("consumerMoneyBalance", u.consumerCredit / 100.0);
            return Reply.ok().with("consumerOrderApprVo", Json.write(vo));
        });

        // 1000151 lookAroundMerchants: certified merchants around the position, nearest first
        r.add("/redEnvelope/lookAroundMerchants", req -> {
            s.auth(req);
            double lng = Bags.num(req.param("longitude"));
            double lat = Bags.num(req.param("latitude"));
            List<Object[]> found = new ArrayList<>();
            for (User m : s.users()) {
                if (m.markType() != 2) {
                    continue;
                }
                double mLng = Bags.num(m.business.field("businessLongitude"));
                double mLat = Bags.num(m.business.field("businessLatitude"));
                double d = Ads.distance(lng, lat, mLng, mLat);
                if (d <= MAP_RADIUS) {
                    found.add(new Object[]{d, Reply.obj().with("userId", String.valueOf(m.id)).with("avatar", m.avatar)
                            .with("businessFullName", m.business.field("businessFullName"))
                            .with("businessAddress", m.business.field("businessAddress") + m.business.field("detailAddress"))
                            .with("businessLongitude", mLng).with("businessLatitude", mLat)
                            .with("distance", distanceText(d))});
                }
            }
            found.sort((x, y) -> Double.compare((Double) x[0], (Double) y[0]));
            List<Object> list = new ArrayList<>();
            for (Object[] f : found) {
                list.add(f[1]);
            }
            return Reply.ok().with("authenticationVos", Json.write(list));
        });

        // 10097 userSearchHomePageUser / 10095 searchHistoryHomePageBusiness: a user's or
        // merchant's page: who it is, whether I follow it, its ads (10 a page)
        Registry.Handler page = req -> {
            User me = s.auth(req);
            User u = s.user(req.longParam("userId", 0));
            if (u == null) {
                return Reply.fail(100101, "用户不存在");
            }
            List<Ads.Ad> all = new ArrayList<>();
            int views = 0;
            for (Ads.Ad a : ads.newest()) {
                if (a.userId == u.id && Bags.isBagAd(a) && !Bags.isFriendBag(a)) {
                    all.add(a);
                    views += a.viewTimes;
                }
            }
            Ads.Ad hp = ads.ad(u.homepageAdvertId);
            if (hp != null) {
                views += hp.viewTimes;
            }
            List<Object> list = new ArrayList<>();
            for (Ads.Ad a : Ads.page(all, req.intParam("begin", 0), 10)) {
                list.add(Bags.row(s, ads, a, me));
            }
            return Reply.ok().with("advertList", list).with("userVo", Reply.obj()
                    .with("userId", u.id).with("nickName", u.nickName).with("avatar", u.avatar)
                    .with("certificationType", u.markType()).with("role", Tasks.ROLES[u.isIdentity])
                    .with("province", u.province).with("city", u.city).with("userLevel", u.level)
                    .with("fansCount", ads.fansOf(u.id).size()).with("followState", ads.follows(me.id, u.id) ? 1 : 0)
                    .with("viewTimes", views));
        };
        r.add("/homepage/searchHomePageUser", page);
        r.add("/homepage/searchHistoryHomePageBusiness", page);

        // 10058 / 10085 searchHomePageBusiness: the merchant shown on a homepage editor / preview
        r.add("/homepage/searchHomePageBusiness", req -> {
            User me = s.auth(req);
            User u = s.user(req.longParam("userId", me.id));
            if (u == null) {
                u = me;
            }
            return Reply.ok().with("businessVo", Reply.obj().with("avatar", u.avatar)
                    .with("certificationType", u.markType()).with("province", u.province).with("city", u.city)
                    .with("nickName", u.markType() == 2 ? u.business.field("businessAbbreviation") : u.nickName)
                    .with("userLevel", u.level));
        });

        // 10081 / 10088 queryUserIdentity, again: with the homepage's lucky bag and my claims
        r.add("/homepage/queryUserIdentity", req -> {
            User me = s.auth(req);
            User u = s.user(req.longParam("userId", 0));
            if (u == null) {
                return Reply.fail(100101, "用户不存在");
            }
            Reply vo = Accounts.userVo(s, u);
            Ads.Ad hp = ads.ad(u.homepageAdvertId);
            if (u.markType() == 2 && (hp == null || hp.state != Ads.ONLINE)) {
                vo.with("userIdentity", 2);
            }
            if (hp != null) {
                String day = s.today();
                boolean drawn = false;
                for (Award w : state(s).awards) {
                    drawn |= w.userId == me.id && w.advertId == hp.id && w.day.equals(day) && !w.share;
                }
                vo.with("about", String.valueOf(hp.data.getOrDefault("about", "")))
                        .with("balance", String.valueOf(hp.left()))
                        .with("receiveState", drawn ? 1 : 0)
                        .with("shareAwardState", shareAwarded(s, hp, me, day) ? "1" : "0");
            }
            return Reply.ok().with("userVo", vo);
        });

        // 1000128 addUser: the H5 mall learns the user
        r.add("/m/register/addUser.do", req -> {
            User u = s.auth(req);
            if (!state(s).mallUsers.contains(u.id)) {
                state(s).mallUsers.add(u.id);
            }
            return Reply.ok();
        });

        // 1000130 newPay: a payment for a mall order
        r.add("/m/new/pay/change.do", req -> {
            User u = s.auth(req);
            String orderId = req.param("orderId", "");
            if (orderId.isEmpty()) {
                return Reply.fail(100001, "订单不存在");
            }
            State st = state(s);
            long id = st.nextPayment++;
            st.mallPayments.put(id, new Object[]{orderId, u.id, 0});
            return Reply.ok().with("data", Reply.obj().with("paymentId", id));
        });

        // 1000129 mallPay: pay a mall payment from pocket money (price in cents)
        r.add("/mallPay/looseChange", req -> {
            User u = s.auth(req);
            Object[] p = state(s).mallPayments.get(req.longParam("orderNo", 0));
            int price = req.intParam("price", 0);
            if (p == null || (Long) p[1] != u.id || price <= 0) {
                return Reply.fail(100001, "订单不存在");
            }
            if ((Integer) p[2] > 0) {
                return Reply.fail(100001, "订单已支付");
            }
            if (u.cashBalance < price) {
                return Reply.fail(500006, "钱包余额不足");
            }
            u.cashBalance -= price;
            s.ledger(u, "cash", Wallet.PAY_PAYMENT, "商城购物", -price);
            p[2] = price;
            return Reply.ok();
        });

        // 10101 xiadan: an order from an H5 detail page; pocket money (payWay 3) pays at once,
        // WeChat / Alipay stay unpaid until the provider's notification
        r.add("/tempOrder/apply", req -> {
            User u = s.auth(req);
            int price = req.intParam("goodPrice", 0);
            int way = req.intParam("payWay", 0);
            if (price <= 0 || way < 1 || way > 3) {
                return Reply.fail(300001, "订单信息异常");
            }
            int channel = way == 1 ? 2 : way == 2 ? 1 : 3;
            if (channel == 3 && u.cashBalance < price) {
                return Reply.fail(500006, "用户余额不足");
            }
            Store.Order o = s.newOrder(u, "goods", req.param("goodName", req.param("title", "商品")), price, channel, null);
            o.data.put("goodName", req.param("goodName", ""));
            if (channel == 3) {
                u.cashBalance -= price;
                s.ledger(u, "cash", Wallet.PAY_PAYMENT, "购买" + req.param("goodName", "商品"), -price);
                s.payNow(o);
            }
            return Reply.ok().with("orderNo", o.orderNo).with("consumerOrderNo", o.orderNo)
                    .with("notifyUrl", Wallet.notifyUrl(req));
        });

        // 10102 youji: the mailing address of an order
        r.add("/tempOrder/addConsigneeInfo", req -> {
            User u = s.auth(req);
            Store.Order o = s.order(req.param("orderNo", ""));
            if (o == null || o.userId != u.id) {
                return Reply.fail(100001, "订单不存在");
            }
            String name = req.param("consigneeName", "");
            String phone = req.param("consigneePhone", "");
            String address = req.param("consigneeAddress", "");
            if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) {
                return Reply.fail(100001, "信息不完整");
            }
            o.data.put("consigneeName", name);
            o.data.put("consigneePhone", phone);
            o.data.put("consigneeAddress", address);
            return Reply.ok();
        });

        // 1000132 payAgent reCharge: a course sign-up paid by WeChat (2) / Alipay (1), unpaid
        // until the provider's notification
        r.add("/payAgent/reCharge", req -> {
            User u = s.auth(req);
            int price = req.intParam("payPrice", 0);
            int channel = req.intParam("payChannel", 0);
            if (price <= 0 || (channel != 1 && channel != 2)) {
                return Reply.fail(300001, "充值信息异常");
            }
            Store.Order o = s.newOrder(u, "signup", req.param("title", "报名"), price, channel, null);
            o.data.put("phone", req.param("phone", ""));
            return Reply.ok().with("orderNo", o.orderNo).with("notifyUrl", Wallet.notifyUrl(req));
        });
    }

    // ---- homepages ----

    static List<Ads.Ad> homepages(Ads ads) {
        List<Ads.Ad> list = new ArrayList<>();
        for (Ads.Ad a : ads.newest()) {
            if (a.advertType == Ads.HOMEPAGE) {
                list.add(a);
            }
        }
        return list;
    }

    /** Cents bid for a homepage while its bag holds money, else 0. */
    static int bidTotal(Ads.Ad a) {
        return a.shares.isEmpty() ? 0 : a.amount;
    }

    /**
     * Is the homepage shown in the region (province / city codes; none = everywhere)? Its region
     * is the one its bid chose, else where its merchant's device was last located.
     */
    private static boolean inRegion(Store s, Ads.Ad a, User m, String province, String city) {
        if (province.isEmpty() && city.isEmpty()) {
            return true;
        }
        String p = a.conditions.get("adverConditionProvince");
        String c = a.conditions.get("adverConditionCity");
        if (p == null && c == null) {
            String[] at = state(s).located.get(m.id);
            if (at == null) {
                return false;
            }
            p = at[0];
            c = at[1];
        }
        if (!city.isEmpty() && c != null && !c.isEmpty()) {
            return city.equals(c);
        }
        return p == null || p.isEmpty() || province.isEmpty() || province.equals(p);
    }

    private static Reply homepageRow(Store s, Ads ads, Ads.Ad a, User viewer, double lng, double lat) {
        User m = s.user(a.userId);
        String day = s.today();
        boolean drawn = false;
        for (Award w : state(s).awards) {
            drawn |= w.userId == viewer.id && w.advertId == a.id && w.day.equals(day) && !w.share;
        }
        double mLng = Bags.num(m.business.field("businessLongitude"));
        double mLat = Bags.num(m.business.field("businessLatitude"));
        String shopSign = String.valueOf(a.data.getOrDefault("shopSign", ""));
        Reply r = Reply.obj()
                .with("advertId", a.id).with("advertType", Ads.HOMEPAGE).with("state", a.state)
                .with("advertName", m.business.field("businessAbbreviation"))
                .with("advertContent", a.advertContent)
                .with("about", String.valueOf(a.data.getOrDefault("about", "")))
                .with("shopSign", shopSign).with("preferredPic", shopSign)
                .with("businessAbbreviation", m.business.field("businessAbbreviation"))
                .with("businessFullName", m.business.field("businessFullName"))
                .with("businessShopId", m.bsId)
                .with("isPreferredBusiness", String.valueOf(m.isPreferredBusiness))
                .with("balance", a.left()).with("redEnvelopeAmount", a.amount).with("redEnvelopeCount", a.count)
                .with("redEnvelopeType", 0).with("topFlag", bidTotal(a) > 0 ? 1 : 0)
                .with("drawState", drawn ? 1 : 0)
                .with("shareAwardState", shareAwarded(s, a, viewer, day) ? 1 : 0)
                .with("viewTimes", a.viewTimes).with("sharedSize", a.sharedSize)
                .with("praisedSize", a.praisers.size()).with("isPraiseByLoginUser", a.praisers.contains(viewer.id) ? 1 : 0)
                .with("allCollectionCount", a.collectors.size())
                .with("isCollectByLoginUser", a.collectors.contains(viewer.id) ? 1 : 0)
                .with("isFansByLoginUser", ads.follows(viewer.id, m.id) ? 1 : 0)
                .with("distance", lng == 0 && lat == 0 ? "" : distanceText(Ads.distance(lng, lat, mLng, mLat)));
        Bags.publisher(m, r);
        r.with("longitude", mLng).with("latitude", mLat).with("role", Tasks.ROLES[m.isIdentity]);
        return r;
    }

    private static boolean shareAwarded(Store s, Ads.Ad a, User u, String day) {
        for (Award w : state(s).awards) {
            if (w.userId == u.id && w.advertId == a.id && w.day.equals(day) && w.share) {
                return true;
            }
        }
        return false;
    }

    /** Pays u the next share of the homepage's bag into pocket money and records it. */
    private static int award(Store s, Ads.Ad a, User u, String day, boolean share) {
        int amount = a.shares.remove(0);
        a.grabs.add(new Ads.Grab(u.id, amount, s.now()));
        u.cashBalance += amount;
        u.redPackCount += amount;
        s.ledger(u, "cash", Wallet.INCOME_BAG, share ? "分享奖励" : "首页福袋", amount);
        state(s).awards.add(new Award(u.id, a.id, day, amount, share));
        return amount;
    }

    static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }
}
