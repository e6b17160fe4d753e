// Stand-in for the app's backend (not served here): the store of ads. Every published row is an
// Ad: merchant ads with lucky bags, timed / countdown / official prize bags, friend bags, benefit
// ads, circle posts, relay bags and coupon posts (advertType tells them apart). It also keeps what
// users do with ads (grabs, comments, likes, collections) and who follows whom. One Ads belongs
// to one Store: Ads.of(store). Handlers run under the store's lock, so nothing here locks.
//
// Shared paths, registered once by the Bags / Feed areas and working on any row: /social/praise
// (10049), /social/addComment (10050), /homepage/addOrRemoveRelationUser (10080 / 10091) and
// /social/advertPublish3 (10028 / 10020 / 10022), which hands the circle's types (TALK, COUPON,
// RELAY) to the handler another area puts in Ads.of(s).publishers.
// Coupon posts (COUPON, or a bag ad with a coupon: relationId set) keep the coupon's fields in
// Ad.data under couponType, couponTitle, couponContent, money (cents), discount, physicalVolume,
// startDate, endDate; a claim is a Grab of amount 0 (Ads.claim), its write-off Grab.used. The
// marketing figures read them from there.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

public class Ads {

    // advertType values the app sends / reads
    public static final int NORMAL = 0;
    public static final int BENEFIT = 2;
    public static final int RELAY = 4;
    public static final int COUPON = 3;
    /** A merchant's homepage row (the Home feed's merchant cards). */
    public static final int HOMEPAGE = 5;
    public static final int TIMED = 6;
    public static final int OFFICIAL = 7;
    public static final int COUNTDOWN = 8;
    public static final int TALK = 9;

    // Ad.state (0 waits for review, 1 running, 3 offline)
    public static final int ONLINE = 1;
    public static final int OFFLINE = 3;

    /**
     * One published row.
     */
    public static class Ad {
        public final long id;
        public final long userId;
        public int advertType;
        /** Category (labelType) of a merchant ad. */
        public int labelType;
        /** advertContent as the app sent it (often PicJson text: content, photo, imgUrl, videoUrl). */
        public String advertContent = "";
        /** The plain text, photos and video read from advertContent. */
        public String text = "";
        public List<String> photos = new ArrayList<>();
        public String videoUrl = "";
        public String imgUrl = "";
        /** Countdown text (advertType 8) or the name of an official prize. */
        public String advertName = "";
        /** Coupon id of a coupon ad / post (0 = none). */
        public long relationId;
        public String preferredPic = "";
        public String businessId = "";
        /** The lucky bag: total cents and number of bags. */
        public int amount;
        public int count;
        /** The bags not grabbed yet, cents each (their sum is what is left). */
        public final List<Integer> shares = new ArrayList<>();
        public final List<Grab> grabs = new ArrayList<>();
        /** Users who took a bag down from the rain (1000137) and may open it. */
        public final Set<Long> takenBy = new LinkedHashSet<>();
        /** Official prize bags: the prize name and picture (empty = this draw wins nothing). */
        public String prize = "";
        public String prizePic = "";
        public long createdAt;
        /** Start (timed bags) and end (benefit ads) in ms, 0 = none. */
        public long startAt;
        public long endAt;
        public int state = ONLINE;
        public int viewTimes;
        public int sharedSize;
        public double longitude;
        public double latitude;
        public String areaCode = "";
        /** Targeting: the request's fields as sent (adverCondtionSex, hobby, isForFans, ...). */
        public final Map<String, String> conditions = new LinkedHashMap<>();
        /** Friend bags: the chosen friends and groups. */
        public final Set<Long> forUsers = new LinkedHashSet<>();
        public final List<String> forGroups = new ArrayList<>();
        public final Set<Long> praisers = new LinkedHashSet<>();
        public final Set<Long> collectors = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        /** Anything else an area keeps on the row (coupon counts, relay amounts...). */
        public final Map<String, Object> data = new LinkedHashMap<>();

        Ad(long id, long userId) {
            this.id = id;
            this.userId = userId;
        }

        /** Cents still in the bag. */
        public int left() {
            int sum = 0;
            for (int c : shares) {
                sum += c;
            }
            return sum;
        }

        public Grab grabOf(long userId) {
            for (Grab g : grabs) {
                if (g.userId == userId) {
                    return g;
                }
            }
            return null;
        }

        /** Comments not deleted. */
        public List<Comment> liveComments() {
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments) {
                if (!c.deleted) {
                    list.add(c);
                }
            }
            return list;
        }
    }

    /**
     * One opened bag.
     */
    public static class Grab {
        public final long userId;
        public final int amount;
        public final long at;
        /** A claimed coupon that was written off (and when). */
        public boolean used;
        public long usedAt;

        Grab(long userId, int amount, long at) {
            this.userId = userId;
            this.amount = amount;
            this.at = at;
        }
    }

    /**
     * A comment on an ad or post; a reply has the user answered (toUserId) and that user's
     * comment it answers (parentId, 0 when none).
     */
    public static class Comment {
        public final long id;
        public final long adId;
        public final long userId;
        public final long parentId;
        /** The user answered (0 = a comment on the ad itself). */
        public final long toUserId;
        public final String content;
        public final long at;
        /** Read by the one it is addressed to (the ad's publisher or the user answered). */
        public boolean read;
        public boolean deleted;

        Comment(long id, long adId, long userId, long parentId, long toUserId, String content, long at) {
            this.id = id;
            this.adId = adId;
            this.userId = userId;
            this.parentId = parentId;
            this.toUserId = toUserId;
            this.content = content;
            this.at = at;
        }
    }

    /**
     * followerId follows followedId (a fan of it) since at.
     */
    public static class Follow {
        public final long followerId;
        public final long followedId;
        public final long at;

        Follow(long followerId, long followedId, long at) {
            this.followerId = followerId;
            this.followedId = followedId;
            this.at = at;
        }
    }

    /** A user's collection of an ad, newest last. */
    public static class Collect {
        public final long userId;
        public final long adId;
        public final long at;

        Collect(long userId, long adId, long at) {
            this.userId = userId;
            this.adId = adId;
            this.at = at;
        }
    }

    private static final Map<Store, Ads> ALL = new WeakHashMap<>();

    /** The ads of a server's store (made on first use). */
    public static synchronized Ads of(Store s) {
        return ALL.computeIfAbsent(s, Ads::new);
    }

    /** Weak, so that the map of all Ads does not keep a stopped server's store alive. */
    private final java.lang.ref.WeakReference<Store> storeRef;
    private final Map<Long, Ad> ads = new LinkedHashMap<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Collect> collects = new ArrayList<>();
    /** advertPublish3 handlers of other areas, by advertType (e.g. the circle's posts). */
    public final Map<Integer, Registry.Handler> publishers = new LinkedHashMap<>();
    /**
     * The friends of a user (friend bags, friend rank list). The friends area may replace it; until
     * then friends are users who follow each other.
     */
    public java.util.function.Function<Long, List<Long>> friendsOf = this::mutualFollows;
    /**
     * A merchant coupon's fields by coupon id (couponType, couponTitle, couponContent, money in
     * cents, discount, physicalVolume, startDate, endDate), or null. The coupons area sets it; a
     * bag ad published with a coupon copies them into Ad.data.
     */
    public java.util.function.Function<Long, Map<String, Object>> couponInfo = id -> null;
    /** Is the user a member of the group (groupId)? The groups area replaces it. */
    public java.util.function.BiPredicate<Long, String> inGroup = (userId, groupId) -> false;
    private long nextAd = 1001;
    private long nextComment = 1;

    private Ads(Store store) {
        this.storeRef = new java.lang.ref.WeakReference<>(store);
    }

    private Store store() {
        return storeRef.get();
    }

    // ---- ads ----

    /** A new row of u (createdAt now, online); the caller fills it. */
    public Ad add(User u, int advertType) {
        Ad a = new Ad(nextAd++, u.id);
        a.advertType = advertType;
        a.createdAt = store().now();
        ads.put(a.id, a);
        return a;
    }

    public Ad ad(long id) {
        return ads.get(id);
    }

    /** The row or the reply the app shows for a missing one. */
    public Ad need(long id) {
        Ad a = ads.get(id);
        if (a == null) {
            throw new Reply.Fail(300002, "广告不存在");
        }
        return a;
    }

    /** All rows, oldest first. */
    public List<Ad> all() {
        return new ArrayList<>(ads.values());
    }

    /** All rows newest first. */
    public List<Ad> newest() {
        List<Ad> list = new ArrayList<>(ads.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public List<Ad> byUser(long userId) {
        List<Ad> list = new ArrayList<>();
        for (Ad a : ads.values()) {
            if (a.userId == userId) {
                list.add(a);
            }
        }
        return list;
    }

    public void remove(long id) {
        ads.remove(id);
        collects.removeIf(c -> c.adId == id);
    }

    /** Reads PicJson text (content, photo, imgUrl, videoUrl) into the row; plain text stays text. */
    public static void setContent(Ad a, String advertContent) {
        a.advertContent = advertContent == null ? "" : advertContent;
        a.text = a.advertContent;
        String t = a.advertContent.trim();
        if (!t.startsWith("{")) {
            return;
        }
        try {
            Object o = Json.parse(t);
            if (o instanceof Map) {
                Map<?, ?> m = (Map<?, ?>) o;
                a.text = m.get("content") == null ? "" : String.valueOf(m.get("content"));
                a.photos.clear();
                if (m.get("photo") instanceof List) {
                    for (Object p : (List<?>) m.get("photo")) {
                        a.photos.add(String.valueOf(p));
                    }
                }
                a.imgUrl = m.get("imgUrl") == null ? "" : String.valueOf(m.get("imgUrl"));
                a.videoUrl = m.get("videoUrl") == null ? "" : String.valueOf(m.get("videoUrl"));
            }
        } catch (IllegalArgumentException e) {
            a.text = a.advertContent;
        }
    }

    /** The first picture of a row (photo, video cover or preferred picture), or "". */
    public static String firstPic(Ad a) {
        if (!a.photos.isEmpty()) {
            return a.photos.get(0);
        }
        return !a.imgUrl.isEmpty() ? a.imgUrl : a.preferredPic;
    }

    // ---- lucky bags ----

    /**
     * Splits amount cents into count bags at random, each at least 1 cent, the sum exactly
     * amount ("double the mean" rule: each bag takes 1..2x the mean of what is left).
     */
    public static List<Integer> split(int amount, int count, Random random) {
        List<Integer> list = new ArrayList<>();
        int left = amount;
        for (int n = count; n > 1; n--) {
            int max = Math.max(1, left / n * 2 - 1);
            int c = Math.min(left - (n - 1), 1 + random.nextInt(max));
            list.add(c);
            left -= c;
        }
        if (count > 0) {
            list.add(left);
        }
        return list;
    }

    /** Fills the row's bags: amount cents split into count shares. */
    public void fill(Ad a, int amount, int count) {
        a.amount = amount;
        a.count = count;
        a.shares.clear();
        a.shares.addAll(split(amount, count, store().random));
    }

    /**
     * u opens one bag of a: once per user; the share goes to u's pocket money with a ledger row,
     * the grab task is done. Throws the reply the app shows when it is empty or already opened.
     */
    public Grab grab(Ad a, User u) {
        if (a.grabOf(u.id) != null) {
            throw new Reply.Fail(200003, "福袋已领取");
        }
        if (a.shares.isEmpty()) {
            throw new Reply.Fail(200002, "福袋领完啦!");
        }
        int c = a.shares.remove(0);
        Grab g = new Grab(u.id, c, store().now());
        a.grabs.add(g);
        u.cashBalance += c;
        u.redPackCount += c;
        store().ledger(u, "cash", Wallet.INCOME_BAG, "福袋收入", c);
        Tasks.complete(store(), u, 3);
        return g;
    }

    /** u claims one coupon of a coupon row (no money); false when u already has one. */
    public boolean claim(Ad a, User u) {
        if (a.grabOf(u.id) != null) {
            return false;
        }
        a.grabs.add(new Grab(u.id, 0, store().now()));
        return true;
    }

    /** All grabs of a user, oldest first, with their ads. */
    public List<Object[]> grabsOf(long userId) {
        List<Object[]> list = new ArrayList<>();
        for (Ad a : ads.values()) {
            for (Grab g : a.grabs) {
                if (g.userId == userId) {
                    list.add(new Object[]{a, g});
                }
            }
        }
        list.sort((x, y) -> Long.compare(((Grab) x[1]).at, ((Grab) y[1]).at));
        return list;
    }

    /** Cents a user has won from bags so far. */
    public int wonBy(long userId) {
        int sum = 0;
        for (Ad a : ads.values()) {
            Grab g = a.grabOf(userId);
            if (g != null) {
                sum += g.amount;
            }
        }
        return sum;
    }

    // ---- likes, comments, collections ----

    /** Toggles u's like; true when it is now liked. */
    public boolean praise(Ad a, User u) {
        if (a.praisers.remove(u.id)) {
            return false;
        }
        a.praisers.add(u.id);
        return true;
    }

    /**
     * u comments on a; toUserId > 0 makes it a reply to that user (the app sends the replied
     * user's id as parentId), answering that user's latest comment on the row.
     */
    public Comment comment(Ad a, User u, long toUserId, String content) {
        long to = toUserId > 0 ? toUserId : 0;
        long parent = 0;
        for (Comment c : a.comments) {
            if (to != 0 && c.userId == to && !c.deleted) {
                parent = c.id;
            }
        }
        Comment c = new Comment(nextComment++, a.id, u.id, parent, to, content, store().now());
        c.read = (to == 0 ? a.userId : to) == u.id;
        a.comments.add(c);
        return c;
    }

    public Comment findComment(long commentId) {
        for (Ad a : ads.values()) {
            for (Comment c : a.comments) {
                if (c.id == commentId) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Toggles u's collection of a; true when it is now collected. */
    public boolean collect(Ad a, User u) {
        if (a.collectors.remove(u.id)) {
            collects.removeIf(c -> c.userId == u.id && c.adId == a.id);
            return false;
        }
        a.collectors.add(u.id);
        collects.add(new Collect(u.id, a.id, store().now()));
        return true;
    }

    /** The ads u collected, newest first. */
    public List<Ad> collectedBy(long userId) {
        List<Ad> list = new ArrayList<>();
        for (Collect c : collects) {
            Ad a = ads.get(c.adId);
            if (c.userId == userId && a != null) {
                list.add(0, a);
            }
        }
        return list;
    }

    // ---- follows ----

    public boolean follows(long followerId, long followedId) {
        for (Follow f : follows) {
            if (f.followerId == followerId && f.followedId == followedId) {
                return true;
            }
        }
        return false;
    }

    /** Toggles the follow; true when follower now follows followed. */
    public boolean toggleFollow(long followerId, long followedId) {
        if (follows.removeIf(f -> f.followerId == followerId && f.followedId == followedId)) {
            return false;
        }
        follows.add(new Follow(followerId, followedId, store().now()));
        return true;
    }

    /** Who follows userId (its fans), newest first. */
    public List<Follow> fansOf(long userId) {
        List<Follow> list = new ArrayList<>();
        for (Follow f : follows) {
            if (f.followedId == userId) {
                list.add(0, f);
            }
        }
        return list;
    }

    /** Users that userId follows and that follow userId back. */
    public List<Long> mutualFollows(long userId) {
        List<Long> list = new ArrayList<>();
        for (Follow f : followsOf(userId)) {
            if (follows(f.followedId, userId)) {
                list.add(f.followedId);
            }
        }
        return list;
    }

    /** Whom userId follows, newest first. */
    public List<Follow> followsOf(long userId) {
        List<Follow> list = new ArrayList<>();
        for (Follow f : follows) {
            if (f.followerId == userId) {
                list.add(0, f);
            }
        }
        return list;
    }

    // ---- helpers for the areas ----

    /** One page of a list by the app's begin: the offset of the first row (0, 10, 20...). */
    public static <T> List<T> page(List<T> all, int begin, int size) {
        int from = Math.min(all.size(), Math.max(0, begin));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Distance in metres between two points (haversine). */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String time(Store s, long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ms));
    }
}
