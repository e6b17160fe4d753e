// Stand-in for the app's backend (not served here): all state of the replacement server, in
// memory: accounts, login keys, SMS codes, orders, the money ledger, stored files and settings.
// Every method is synchronized; the server also holds this lock while a handler runs.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

public class Store {

    /** Login key state. */
    static class Session {
        final long userId;
        boolean active = true;

        Session(long userId) {
            this.userId = userId;
        }
    }

    static class Sms {
        String code;
        long sentAt;
    }

    /**
     * An order waiting for (or done with) payment: recharges, coin packages, maker role, payments.
     */
    public static class Order {
        public final String orderNo;
        public final long userId;
        /** recharge, coins, credit, shop, agent, pay, balance */
        public final String kind;
        public final String title;
        /** Amount to pay, cents. */
        public final int amount;
        /** 1 Alipay, 2 WeChat, 3 pocket money. */
        public final int channel;
        public boolean paid;
        public final long createdAt;
        /** What the order is for (package id, payee, shop...). */
        public final Map<String, Object> data = new LinkedHashMap<>();
        /** Applied once, when the order becomes paid. */
        Consumer<Order> effect;

        Order(String orderNo, long userId, String kind, String title, int amount, int channel, long createdAt) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.kind = kind;
            this.title = title;
            this.amount = amount;
            this.channel = channel;
            this.createdAt = createdAt;
        }
    }

    /**
     * One money move of one user. book: cash, coin (ad coins), credit (consumption credit), award.
     */
    public static class Entry {
        public final long userId;
        public final String book;
        /** Category (Wallet.CATEGORIES), used by the bill filter. */
        public final int kind;
        public final String title;
        /** Signed amount: cents, or coins for the coin book. */
        public final int amount;
        public final String time;
        public int success = 1;

        Entry(long userId, String book, int kind, String title, int amount, String time) {
            this.userId = userId;
            this.book = book;
            this.kind = kind;
            this.title = title;
            this.amount = amount;
            this.time = time;
        }
    }

    public static class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * A recharge package (PayPzItem): type 0 buys ad coins, type 1 consumption credit.
     */
    public static class Pkg {
        public final int id;
        public final int type;
        public final int rechargeMoney;
        public final int exchangeCoins;
        public final int additionalCoins;
        public final int hotFlag;

        public Pkg(int id, int type, int rechargeMoney, int exchangeCoins, int additionalCoins, int hotFlag) {
            this.id = id;
            this.type = type;
            this.rechargeMoney = rechargeMoney;
            this.exchangeCoins = exchangeCoins;
            this.additionalCoins = additionalCoins;
            this.hotFlag = hotFlag;
        }
    }

    /** Growth value needed for levels 1, 2, 3... */
    static final int[] LEVELS = {0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500};

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Sms> sms = new LinkedHashMap<>();
    private final Map<String, Integer> smsToday = new LinkedHashMap<>();
    private String smsDay;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Entry> ledger = new ArrayList<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, String> config = new LinkedHashMap<>();
    private final List<Pkg> packages = new ArrayList<>();
    /** Submitted feedback: title, content, phone, time. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Withdrawal requests: userId, book, price, fee, account, accountName, time. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Donations: userId, advertId, amount, time. */
    public final List<Map<String, Object>> donations = new ArrayList<>();
    /**
     * Counters other areas provide for a user (e.g. "myCollectNum", "comment", "message",
     * "SystemMessage"); missing ones count 0.
     */
    public final Map<String, ToIntFunction<User>> counters = new LinkedHashMap<>();

    final Random random = new Random();
    private long nextUserId = 10001;
    private long nextOrder = 1;
    private long clockOffset;

    public Store() {
        config.put("client.android.version.num", "1.0");
        config.put("client.android.version.content", "");
        config.put("client.app.isForceUpdate", "0");
        config.put("client.app.ispromptUpdate", "0");
        config.put("withdraw.min.yuan", "5");
        config.put("withdraw.fee.percent", "1");
        config.put("maker.price", "9900");
        config.put("maker.commission.percent", "20");
        config.put("sms.daily.limit", "10");
        packages.add(new Pkg(1, 0, 1000, 1000, 0, 0));
        packages.add(new Pkg(2, 0, 5000, 5000, 200, 0));
        packages.add(new Pkg(3, 0, 10000, 10000, 600, 1));
        packages.add(new Pkg(4, 0, 50000, 50000, 4000, 0));
        packages.add(new Pkg(5, 1, 1000, 10, 0, 0));
        packages.add(new Pkg(6, 1, 5000, 50, 3, 0));
        packages.add(new Pkg(7, 1, 10000, 100, 8, 1));
    }

    // ---- clock ----

    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock forward (for countdowns in tests). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    public synchronized String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(now()));
    }

    public synchronized String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now()));
    }

    // ---- users and login keys ----

    public synchronized User newUser() {
        User u = new User(nextUserId++);
        String code;
        do {
            code = String.valueOf(100000 + random.nextInt(900000));
        } while (userByInvite(code) != null);
        u.inviteCode = code;
        users.put(u.id, u);
        return u;
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByInvite(String code) {
        for (User u : users.values()) {
            if (code != null && code.equals(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByThird(String platfType, String thirdUid) {
        for (User u : users.values()) {
            if (thirdUid != null && thirdUid.equals(u.thirdUids.get(platfType))) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByBsId(String bsId) {
        for (User u : users.values()) {
            if (bsId != null && !bsId.isEmpty() && bsId.equals(u.bsId)) {
                return u;
            }
        }
        return null;
    }

    /** A new login key for u; the keys it had before now answer 100101. */
    public synchronized String login(User u) {
        for (Session s : sessions.values()) {
            if (s.userId == u.id) {
                s.active = false;
            }
        }
        String key;
        do {
            key = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        } while (sessions.containsKey(key));
        sessions.put(key, new Session(u.id));
        Tasks.complete(this, u, 1);
        return key;
    }

    public synchronized void logout(String loginKey) {
        sessions.remove(loginKey);
    }

    /** The current (active) login key of a user, or null. */
    public synchronized String loginKeyOf(long userId) {
        String key = null;
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue().userId == userId && e.getValue().active) {
                key = e.getKey();
            }
        }
        return key;
    }

    /**
     * The user of the request's loginKey. A key replaced by a later login, or one this server
     * never gave, answers errorCode 100101 (the app then logs out).
     */
    public synchronized User auth(Request req) {
        String key = req.param("loginKey");
        Session s = key == null ? null : sessions.get(key);
        if (s == null) {
            throw new Reply.Fail(100101, "请重新登录");
        }
        if (!s.active) {
            throw new Reply.Fail(100101, "该账号已在别的设备上登录");
        }
        User u = users.get(s.userId);
        if (u.banned) {
            throw new Reply.Fail(100103, "账号异常");
        }
        return u;
    }

    // ---- SMS codes ----

    /** Makes a code for phone and "delivers" it: printed as an SMS gateway would. */
    public synchronized String sendSms(String phone) {
        if (!today().equals(smsDay)) {
            smsDay = today();
            smsToday.clear();
        }
        int sent = smsToday.getOrDefault(phone, 0);
        if (sent >= intConfig("sms.daily.limit")) {
            throw new Reply.Fail(100000, "您已超过当天短信发送次数");
        }
        smsToday.put(phone, sent + 1);
        Sms s = new Sms();
        s.code = String.valueOf(100000 + random.nextInt(900000));
        s.sentAt = now();
        sms.put(phone, s);
        System.out.println("SMS to " + phone + ": " + s.code);
        return s.code;
    }

    /** The last code sent to phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** True (and the code is used up) when code is the one last sent to phone, within 10 minutes. */
    public synchronized boolean useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || code == null || !s.code.equals(code.trim()) || now() - s.sentAt > 10 * 60 * 1000L) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    // ---- money ----

    /** Records a money move in a user's ledger (the balance itself is changed by the caller). */
    public synchronized Entry ledger(User u, String book, int kind, String title, int amount) {
        Entry e = new Entry(u.id, book, kind, title, amount, time());
        ledger.add(e);
        return e;
    }

    public synchronized List<Entry> ledger(long userId, String book) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : ledger) {
            if (e.userId == userId && e.book.equals(book)) {
                list.add(e);
            }
        }
        return list;
    }

    public synchronized Order newOrder(User u, String kind, String title, int amount, int channel, Consumer<Order> effect) {
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + String.format("%06d", nextOrder++);
        Order o = new Order(no, u.id, kind, title, amount, channel, now());
        o.effect = effect;
        orders.put(no, o);
        return o;
    }

    public synchronized Order order(String orderNo) {
        return orders.get(orderNo);
    }

    public synchronized List<Order> orders(long userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * The payment provider's notification that an order was paid (WeChat Pay / Alipay). Applies the
     * order once; returns false for an unknown or already paid order, or one paid from pocket
     * money. Only tests call this.
     */
    public synchronized boolean paymentNotify(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.paid || o.channel == 3) {
            return false;
        }
        payNow(o);
        return true;
    }

    /** Marks an order paid from pocket money right away (the caller checked the balance). */
    synchronized void payNow(Order o) {
        o.paid = true;
        if (o.effect != null) {
            o.effect.accept(o);
        }
    }

    public synchronized List<Pkg> packages(int type) {
        List<Pkg> list = new ArrayList<>();
        for (Pkg p : packages) {
            if (p.type == type) {
                list.add(p);
            }
        }
        return list;
    }

    public synchronized Pkg pkg(int id) {
        for (Pkg p : packages) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    // ---- growth and tasks ----

    /** Adds growth value and moves the level up when a threshold is passed. */
    public synchronized boolean addGrowth(User u, int points) {
        u.growthValue += points;
        int level = 1;
        for (int i = 0; i < LEVELS.length; i++) {
            if (u.growthValue >= LEVELS[i]) {
                level = i + 1;
            }
        }
        if (level > u.level) {
            u.lastUpgrade = new int[]{u.level, level};
            u.level = level;
            return true;
        }
        return false;
    }

    /** Growth value needed for the next level (the app's growthPoint). */
    public synchronized int nextLevelPoints(User u) {
        return u.level < LEVELS.length ? LEVELS[u.level] : LEVELS[LEVELS.length - 1];
    }

    /** Marks daily task taskConfigId as done (its reward then waits to be claimed). */
    public synchronized void completeTask(long userId, int taskConfigId) {
        User u = users.get(userId);
        if (u != null) {
            Tasks.complete(this, u, taskConfigId);
        }
    }

    /**
     * The reviewer's decision on a pending certification (business = merchant, else real-name).
     * A passed merchant gets its shop id. Returns false when nothing waits for review.
     */
    public synchronized boolean review(long userId, boolean business, boolean passed) {
        User u = users.get(userId);
        User.Certification c = u == null ? null : (business ? u.business : u.personal);
        if (c == null || c.state != User.Certification.PENDING) {
            return false;
        }
        c.state = passed ? User.Certification.PASSED : User.Certification.FAILED;
        if (business && passed) {
            u.bsId = String.valueOf(u.id);
            Tasks.complete(this, u, 10);
        }
        return true;
    }

    public synchronized int count(String name, User u) {
        ToIntFunction<User> f = counters.get(name);
        return f == null ? 0 : f.applyAsInt(u);
    }

    // ---- files ----

    public synchronized StoredFile saveFile(String fileName, String contentType, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) {
            ext = fileName.substring(dot);
        }
        String name = Long.toHexString(now()) + "-" + (files.size() + 1) + ext;
        StoredFile f = new StoredFile(name, contentType, bytes);
        files.put(name, f);
        return f;
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---- settings ----

    public synchronized String config(String key) {
        return config.get(key);
    }

    public synchronized int intConfig(String key) {
        return Integer.parseInt(config.get(key));
    }

    public synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public synchronized Map<String, String> configMap() {
        return new LinkedHashMap<>(config);
    }
}
