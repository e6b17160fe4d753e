// Stand-in for the app's backend (not served here): merchant coupons. A certified merchant creates
// coupons (cash in yuan, a discount, or a physical item, with a valid period); they are put on ads
// and circle posts (Ads rows with relationId = the coupon id and the coupon's fields in Ad.data);
// a fan claims one (a Grab of amount 0), it shows in "my coupons" with a QR code, and the merchant
// writes it off by scanning that code. Money of a coupon is kept in cents and read by the app in
// yuan.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Coupons {

    private Coupons() {
    }

    /**
     * A merchant's coupon (the template put on ads).
     */
    public static class Coupon {
        public final long id;
        public final long userId;
        /** 1 cash, 2 discount, 3 physical item. */
        public final int couponType;
        public final String couponTitle;
        /** The rules of use. */
        public final String couponContent;
        /** Cash coupons: cents. */
        public final int money;
        public final double discount;
        public final String physicalVolume;
        /** yyyy-MM-dd */
        public final String startDate;
        public final String endDate;
        public final long createdAt;

        Coupon(long id, long userId, int couponType, String couponTitle, String couponContent, int money,
               double discount, String physicalVolume, String startDate, String endDate, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.couponType = couponType;
            this.couponTitle = couponTitle;
            this.couponContent = couponContent;
            this.money = money;
            this.discount = discount;
            this.physicalVolume = physicalVolume;
            this.startDate = startDate;
            this.endDate = endDate;
            this.createdAt = createdAt;
        }

        /** The fields an ad row copies into Ad.data (see Ads). */
        public Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponType", couponType);
            m.put("couponTitle", couponTitle);
            m.put("couponContent", couponContent);
            m.put("money", money);
            m.put("discount", discount);
            m.put("physicalVolume", physicalVolume);
            m.put("startDate", startDate);
            m.put("endDate", endDate);
            return m;
        }
    }

    /**
     * This area's state of a server's store.
     */
    public static class State {
        /** All coupons, oldest first. */
        public final List<Coupon> coupons = new ArrayList<>();
        /** Claims a user removed from "my coupons": "userId:advertId". */
        public final Set<String> deleted = new LinkedHashSet<>();
        private long nextId = 1;

        public Coupon coupon(long id) {
            for (Coupon c : coupons) {
                if (c.id == id) {
                    return c;
                }
            }
            return null;
        }

        /** A merchant's coupons, newest first. */
        public List<Coupon> of(long userId) {
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : coupons) {
                if (c.userId == userId) {
                    list.add(0, c);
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
        ads.couponInfo = id -> {
            Coupon c = st.coupon(id);
            return c == null ? null : c.info();
        };

        // 10017 addBusinessCoupon (JSON body): a certified merchant, named by userId, creates a
        // coupon; money comes in yuan ("5.0"), discount 1-9.5, dates yyyy-MM-dd
        r.add("/social/addBusinessCoupon", req -> {
            User u = s.user(req.longParam("userId", 0));
            if (u == null) {
                return Reply.fail(100101, "用户不存在");
            }
            if (u.markType() != 2) {
                return Reply.fail(100111, "商户认证后才能创建优惠券");
            }
            int type = req.intParam("couponType", 0);
            String content = req.param("couponContent", "");
            String title = req.param("couponTitle", u.business.field("businessAbbreviation"));
            String start = req.param("startDate", "");
            String end = req.param("endDate", "");
            double yuan = num(req.param("money"));
            double discount = num(req.param("discount"));
            String physical = req.param("physicalVolume", "");
            if (type == 1 && (yuan < 1 || yuan > 90000 || yuan != Math.floor(yuan))) {
                return Reply.fail(100001, "金额需为1-90000之间的整数");
            }
            if (type == 2 && (discount < 1 || discount > 9.5)) {
                return Reply.fail(100001, "折扣应在1-9.5折");
            }
            if (type == 3 && physical.isEmpty()) {
                return Reply.fail(100001, "请填写实物名称");
            }
            if (type < 1 || type > 3 || content.isEmpty()) {
                return Reply.fail(100001, "优惠券信息不完整");
            }
            long startDay = day(start);
            long endDay = day(end);
            if (startDay < 0 || endDay < 0) {
                return Reply.fail(100001, "请选择开始时间");
            }
            if (start.compareTo(s.today()) < 0) {
                return Reply.fail(100001, "开始日期不能早于今天");
            }
            if (endDay - startDay < 3) {
                return Reply.fail(100001, "终止日期需晚于开始日期3天以上");
            }
            if (endDay - startDay > 180) {
                return Reply.fail(100001, "终止日期不能晚于开始日期超过180天");
            }
            Coupon c = new Coupon(st.nextId++, u.id, type, title, content, type == 1 ? (int) Math.round(yuan * 100) : 0,
                    type == 2 ? discount : 0, type == 3 ? physical : "", start, end, s.now());
            st.coupons.add(c);
            return Reply.ok().with("data", couponJson(s, ads, c));
        });

        // 10018 allBusinessCoupon: my coupons still valid, to put on an ad (page by offset from 1)
        r.add("/social/selectBusinessCoupon", req -> {
            User u = s.auth(req);
            List<Coupon> valid = new ArrayList<>();
            for (Coupon c : st.of(u.id)) {
                if (c.endDate.compareTo(s.today()) >= 0) {
                    valid.add(c);
                }
            }
            List<Object> data = new ArrayList<>();
            for (Coupon c : pageNo(valid, req.intParam("offset", 1), 10)) {
                data.add(couponJson(s, ads, c));
            }
            return Reply.ok().with("data", data);
        });

        // 10076 couponManage: all my coupons with their state, 10 from the offset begin
        r.add("/social/selectBusinessCouponManage", req -> {
            User u = s.auth(req);
            List<Object> data = new ArrayList<>();
            for (Coupon c : offset(st.of(u.id), req.intParam("begin", 0), 10)) {
                data.add(couponJson(s, ads, c));
            }
            return Reply.ok().with("data", data);
        });

        // 10083 couponDetail: the coupon of an ad (the app sends the ad's id as advertId; an ad
        // without one answers couponType 0) and the merchant's shop
        r.add("/social/selectUserBusinessCouponParticular", req -> {
            s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            Coupon c = a.data.containsKey("couponType") ? st.coupon(a.relationId) : null;
            if (c == null) {
                return Reply.ok().with("data", shop(s.user(a.userId), Reply.obj().with("couponType", 0)));
            }
            User m = s.user(c.userId);
            Reply d = couponJson(s, ads, c);
            shop(m, d);
            return Reply.ok().with("data", d);
        });

        // 10056 robBusinessCoupon: a fan of the publisher claims one coupon of a coupon post / ad
        r.add("/social/robBusinessCoupon", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (!a.data.containsKey("couponType") || a.userId == u.id) {
                return Reply.fail(10006, "领取优惠券失败");
            }
            if (!ads.follows(u.id, a.userId)) {
                return Reply.fail(10007, "您还不是他的粉丝，成为粉丝后可领取优惠券!");
            }
            if (a.grabOf(u.id) != null) {
                return Reply.fail(10002, "您已领取过该优惠券");
            }
            if (String.valueOf(a.data.get("endDate")).compareTo(s.today()) < 0) {
                return Reply.fail(10006, "优惠券已过期");
            }
            if (a.state != Ads.ONLINE || a.grabs.size() >= a.count) {
                return Reply.fail(10005, "优惠券已领完");
            }
            ads.claim(a, u);
            User m = s.user(a.userId);
            return Reply.ok().with("data", Reply.obj().with("userNickName", shopName(m)));
        });

        // 10065 selectUserBusinessCoupon: my coupons (claimed on coupon posts or won with a bag),
        // newest first, 10 from the offset begin
        r.add("/businessCoupon/selectUserBusinessCoupon", req -> {
            User u = s.auth(req);
            List<Object[]> mine = new ArrayList<>();
            for (Object[] ag : ads.grabsOf(u.id)) {
                Ads.Ad a = (Ads.Ad) ag[0];
                if (a.data.containsKey("couponType") && !st.deleted.contains(u.id + ":" + a.id)) {
                    mine.add(0, ag);
                }
            }
            List<Object> data = new ArrayList<>();
            for (Object[] ag : offset(mine, req.intParam("begin", 0), 10)) {
                Ads.Ad a = (Ads.Ad) ag[0];
                Ads.Grab g = (Ads.Grab) ag[1];
                Reply d = adCouponJson(s, a);
                d.with("type", g.used ? 1 : 0);
                shop(s.user(a.userId), d);
                if (((Number) d.get("longitude")).doubleValue() == 0 && ((Number) d.get("latitude")).doubleValue() == 0) {
                    d.with("longitude", a.longitude).with("latitude", a.latitude);
                }
                data.add(d);
            }
            return Reply.ok().with("data", data);
        });

        // 10084 deleteCoupon: remove one of my coupons from my list
        r.add("/social/deleteUserBusinessCoupon", req -> {
            User u = s.auth(req);
            Ads.Ad a = ads.need(req.longParam("advertId", 0));
            if (a.grabOf(u.id) == null || !st.deleted.add(u.id + ":" + a.id)) {
                return Reply.fail(300002, "优惠券不存在");
            }
            return Reply.ok();
        });

        // 10078 hexiao: the merchant (businessLoginKey) writes off the coupon of advertId held by
        // the user whose login key the scanned code carries (loginKey)
        r.add("/social/useUserBusinessCoupon", req -> {
            User m = userOfKey(s, req.param("businessLoginKey"));
            if (m == null) {
                return Reply.fail(100101, "请重新登录");
            }
            User holder = userOfKey(s, req.param("loginKey"));
            if (holder == null) {
                return Reply.fail(100001, "优惠券二维码已失效");
            }
            Ads.Ad a = ads.ad(req.longParam("advertId", 0));
            if (a == null || !a.data.containsKey("couponType")) {
                return Reply.fail(300002, "优惠券不存在");
            }
            if (a.userId != m.id) {
                return Reply.fail(100001, "该优惠券不是本店的优惠券");
            }
            Ads.Grab g = a.grabOf(holder.id);
            if (g == null) {
                return Reply.fail(100001, "该用户没有此优惠券");
            }
            if (g.used) {
                return Reply.fail(100001, "该优惠券已使用");
            }
            String today = s.today();
            if (String.valueOf(a.data.get("endDate")).compareTo(today) < 0) {
                return Reply.fail(100001, "优惠券已过期");
            }
            if (String.valueOf(a.data.get("startDate")).compareTo(today) > 0) {
                return Reply.fail(100001, "优惠券未到使用时间");
            }
            g.used = true;
            g.usedAt = s.now();
            return Reply.ok();
        });
    }

    /** The user whose current login key this is, or null. */
    static User userOfKey(Store s, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (User u : s.users()) {
            if (key.equals(s.loginKeyOf(u.id))) {
                return u;
            }
        }
        return null;
    }

    /** A coupon as the list beans read it (CouponListBean, CouponManageBean, CouponMsgBean). */
    static Reply couponJson(Store s, Ads ads, Coupon c) {
        int count = 0;
        for (Ads.Ad a : ads.all()) {
            if (a.relationId == c.id && a.data.containsKey("couponType")) {
                count += a.count;
            }
        }
        User m = s.user(c.userId);
        return Reply.obj()
                .with("id", c.id)
                .with("couponType", c.couponType)
                .with("couponTitle", c.couponTitle)
                .with("couponContent", c.couponContent)
                .with("money", c.money / 100)
                .with("discount", c.discount)
                .with("physicalVolume", c.physicalVolume)
                .with("startDate", c.startDate)
                .with("endDate", c.endDate)
                .with("isThrowIn", count > 0 ? 1 : 0)
                .with("count", count)
                .with("flag", c.endDate.compareTo(s.today()) >= 0 ? 1 : 0)
                .with("state", 1)
                .with("businessAddress", shopAddress(m));
    }

    /** The coupon fields an ad row carries (my coupons: CouponListVm). */
    static Reply adCouponJson(Store s, Ads.Ad a) {
        String end = String.valueOf(a.data.get("endDate"));
        return Reply.obj()
                .with("id", a.relationId)
                .with("adverid", a.id)
                .with("couponType", a.data.get("couponType"))
                .with("couponTitle", a.data.get("couponTitle"))
                .with("couponContent", a.data.get("couponContent"))
                .with("money", ((Number) a.data.getOrDefault("money", 0)).intValue() / 100)
                .with("discount", a.data.getOrDefault("discount", 0))
                .with("physicalVolume", a.data.getOrDefault("physicalVolume", ""))
                .with("startDate", a.data.get("startDate"))
                .with("endDate", end)
                .with("isThrowIn", 1)
                .with("flag", end.compareTo(s.today()) >= 0 ? 1 : 0);
    }

    /** The shop fields of a merchant (name, address, position, avatar). */
    static Reply shop(User m, Reply r) {
        boolean cert = m.business != null;
        return r.with("businessName", shopName(m))
                .with("businessAddress", cert ? m.business.field("businessAddress") : m.address)
                .with("detailAddress", cert ? m.business.field("detailAddress") : "")
                .with("longitude", cert ? num(m.business.field("businessLongitude")) : 0.0)
                .with("latitude", cert ? num(m.business.field("businessLatitude")) : 0.0)
                .with("userAvatar", m.avatar);
    }

    static String shopName(User m) {
        String name = m.business == null ? "" : m.business.field("businessAbbreviation");
        return name.isEmpty() ? m.nickName : name;
    }

    static String shopAddress(User m) {
        return m == null ? "" : m.business == null ? m.address
                : m.business.field("businessAddress") + m.business.field("detailAddress");
    }

    /** What the coupon is worth as the circle shows it: yuan, the discount, or the item. */
    static String typeVal(Map<String, Object> d) {
        int t = ((Number) d.getOrDefault("couponType", 0)).intValue();
        if (t == 1) {
            return String.valueOf(((Number) d.getOrDefault("money", 0)).intValue() / 100);
        }
        return t == 2 ? String.valueOf(d.getOrDefault("discount", "")) : String.valueOf(d.getOrDefault("physicalVolume", ""));
    }

    /** size rows from the row offset begin. */
    static <T> List<T> offset(List<T> all, int begin, int size) {
        int from = Math.min(all.size(), Math.max(0, begin));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** One page of size rows, pages counted from 1 (0 read as 1). */
    static <T> List<T> pageNo(List<T> all, int page, int size) {
        return offset(all, (Math.max(1, page) - 1) * size, size);
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Days since the epoch of a yyyy-MM-dd date, or -1. */
    static long day(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return f.parse(date).getTime() / (24 * 60 * 60 * 1000L);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
