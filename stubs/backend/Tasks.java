// Stand-in for the app's backend (not served here): daily tasks, sign-in and the treasure box,
// growth levels, the maker role (bought by order or from pocket money), client config (upgrade
// prompt) and feedback.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the task endpoints on the Registry against one shared Store: daily tasks, sign-in,
 * treasure box, level-up info, red dots, client config, the update package, feedback and the maker
 * role. Task states live on the User; states() resets them to 2 on a new day, complete() moves 2
 * to 1, and claiming sets 0 and adds growth. Sign-in walks a streak of up to 7 days through
 * SIGN_TYPES and SIGN_VALUES. The box opens at most BOXES_PER_DAY times, an hour apart on the
 * Store clock. The maker role comes through an order whose effect sets isIdentity and pays any
 * inviter a commission.
 */
final class Tasks {

    private Tasks() {
    }

    /** Daily tasks: taskConfigId, name, growth points. Others finish them with Store.completeTask. */
    static final Object[][] TASKS = {
            {1, "每日登录", 5},
            {2, "浏览首页福袋", 5},
            {3, "抢一个福袋", 10},
            {4, "分享到朋友圈", 10},
            {5, "邀请好友", 20},
            {6, "发布一个福袋", 20},
            {7, "提现一次", 10},
            {8, "购买广告币", 20},
            {9, "完善个人资料", 10},
            {10, "商户认证", 50},
    };

    /** Sign-in rewards of a 7-day streak: type 1 = pocket money (cents), 0 = growth value. */
    static final String SIGN_TYPES = "0-0-1-0-0-1-1";
    static final String SIGN_VALUES = "5-5-10-10-15-20-50";
    static final int BOXES_PER_DAY = 3;
    static final long BOX_INTERVAL = 60 * 60 * 1000L;

    static final String[] ROLES = {"USER", "MAKER", "PROVIDER", "PARTNER"};

    static void register(Registry r, Store s) {
        // 10011 / 10014 / 10015 task list (isQuery 0), task done (1), claim the reward (2)
        r.add("/task/task", req -> {
            User u = s.auth(req);
            Map<Integer, Integer> states = states(s, u);
            int query = req.intParam("isQuery", 0);
            int id = req.intParam("taskConfigId", 0);
            List<Object> obj = new ArrayList<>();
            if (query == 0) {
                for (Object[] t : TASKS) {
                    // upgrade: claiming this reward moves the user up a level (the app then asks 10090)
                    int state = states.get((Integer) t[0]);
                    obj.add(taskJson(u, t, state, state == 1 && u.growthValue + (Integer) t[2] >= s.nextLevelPoints(u)));
                }
                return Reply.ok().with("obj", obj);
            }
            Object[] t = task(id);
            if (t == null) {
                return Reply.fail(100001, "任务不存在");
            }
            if (query == 1) {
                complete(s, u, id);
                return Reply.ok();
            }
            if (states.get(id) != 1) {
                return Reply.fail(100001, "任务未完成");
            }
            states.put(id, 0);
            boolean up = s.addGrowth(u, (Integer) t[2]);
            obj.add(taskJson(u, t, 0, up));
            return Reply.ok().with("obj", obj);
        });

        // 10012 / 10013 / 10016 sign-in and treasure box: query, open the box (isQuery 1), sign
        // in (isSign 1)
        r.add("/task/openTreasureBoxUserSign", req -> {
            User u = s.auth(req);
            boxDay(s, u);
            boolean signUp = false;
            boolean boxUp = false;
            int boxType = 0;
            int boxValue = 0;
            if (req.intParam("isSign", 0) == 1) {
                if (s.today().equals(u.lastSignDay)) {
                    return Reply.fail(100001, "今日已签到");
                }
                boolean streak = yesterday(s).equals(u.lastSignDay) && u.signCount < 7;
                u.signCount = streak ? u.signCount + 1 : 1;
                u.lastSignDay = s.today();
                String type = SIGN_TYPES.split("-")[u.signCount - 1];
                int value = Integer.parseInt(SIGN_VALUES.split("-")[u.signCount - 1]);
                if ("1".equals(type)) {
                    u.cashBalance += value;
                    s.ledger(u, "cash", Wallet.INCOME_TASK, "签到奖励", value);
                } else {
                    signUp = s.addGrowth(u, value);
                }
            } else if (req.intParam("isQuery", 0) == 1) {
                if (u.boxOpened >= BOXES_PER_DAY) {
                    return Reply.fail(100001, "今日宝箱已领完");
                }
                if (s.now() < u.boxNextAt) {
                    return Reply.fail(100001, "宝箱还未到开启时间");
                }
                u.boxOpened++;
                u.boxNextAt = s.now() + BOX_INTERVAL;
                if (s.random.nextBoolean()) {
                    int cents = 1 + s.random.nextInt(20);
                    u.cashBalance += cents;
                    s.ledger(u, "cash", Wallet.INCOME_TASK, "宝箱奖励", cents);
                    boxType = 0;
                    boxValue = cents;
                } else {
                    int points = 1 + s.random.nextInt(10);
                    boxUp = s.addGrowth(u, points);
                    boxType = 1;
                    boxValue = points;
                }
            }
            boolean signedToday = s.today().equals(u.lastSignDay);
            int count = signedToday || yesterday(s).equals(u.lastSignDay) ? u.signCount : 0;
            if (!signedToday && count >= 7) {
                count = 0;
            }
            long countDown = Math.max(0, u.boxNextAt - s.now());
            String isClick = u.boxOpened >= BOXES_PER_DAY ? "2" : countDown > 0 ? "0" : "1";
            return Reply.ok()
                    .with("signHistory", Reply.obj().with("count", count).with("status", signedToday ? 1 : 0)
                            .with("type", SIGN_TYPES).with("value", SIGN_VALUES).with("upgrade", signUp))
                    .with("treasureAwardHistory", Reply.obj().with("countDown", countDown).with("isClick", isClick)
                            .with("type", boxType).with("value", boxValue).with("upgrade", boxUp));
        });

        // 10090 upgradeInfo: the last level change (level -> what it brings)
        r.add("/task/upgradeInfo", req -> {
            User u = s.auth(req);
            Map<String, Object> data = new LinkedHashMap<>();
            if (u.lastUpgrade != null) {
                data.put(String.valueOf(u.lastUpgrade[0]), levelText(u.lastUpgrade[0]));
                data.put(String.valueOf(u.lastUpgrade[1]), levelText(u.lastUpgrade[1]));
                u.lastUpgrade = null;
            } else {
                data.put(String.valueOf(u.level), levelText(u.level));
            }
            return Reply.ok().with("data", data);
        });

        // 10092 taskPoint: the red dots of the main screen
        r.add("/task/hasFinishTask", req -> {
            User u = s.auth(req);
            int task = s.today().equals(u.lastSignDay) ? 0 : 1;
            for (int state : states(s, u).values()) {
                if (state == 1) {
                    task = 1;
                }
            }
            return Reply.ok().with("data", Reply.obj()
                    .with("task", task)
                    .with("mineResult", 0)
                    .with("message", Math.min(1, s.count("message", u)))
                    .with("comment", Math.min(1, s.count("comment", u)))
                    .with("SystemMessage", Math.min(1, s.count("SystemMessage", u))));
        });

        // 10086 systemset: client config (version for the upgrade prompt)
        r.add("/sys/client/config", req -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> e : s.configMap().entrySet()) {
                if (e.getKey().startsWith("client.")) {
                    list.add(Reply.obj().with("key", e.getKey()).with("value", e.getValue()));
                }
            }
            return Reply.ok().with("configList", list);
        });

        // the package the upgrade prompt downloads: the stored file named by the setting update.apk
        r.add("/xiazai/update.apk", req -> {
            Store.StoredFile f = s.file(String.valueOf(s.config("update.apk")));
            if (f == null) {
                return new Reply.Raw(404, "text/plain", "not found".getBytes());
            }
            return new Reply.Raw(200, "application/vnd.android.package-archive", f.bytes);
        });

        // 10009 feedback (no login needed)
        r.add("/sys/client/feedback", req -> {
            String content = req.param("content", "");
            if (content.isEmpty()) {
                return Reply.fail(100001, "请输入反馈内容");
            }
            Map<String, String> f = new LinkedHashMap<>();
            f.put("title", req.param("title", ""));
            f.put("content", content);
            f.put("phone", req.param("phone", ""));
            f.put("time", s.time());
            s.feedback.add(f);
            return Reply.ok();
        });

        // 1000159 selectUserRole
        r.add("/html5/selectUserRole", req -> {
            User u = s.auth(req);
            return Reply.ok().with("role", ROLES[u.isIdentity]).with("money", u.awardBalance);
        });

        // 1000160 orderApply: buy the maker role by Alipay / WeChat (unpaid until notified)
        r.add("/mine/orderApply", req -> {
            User u = s.auth(req);
            int price = makerPrice(s, u, req);
            Store.Order o = s.newOrder(u, "agent", req.param("title", "创客充值"), price,
                    req.intParam("payChannel", 1), paid -> becomeMaker(s, u, paid.amount));
            return Reply.ok().with("payNo", o.orderNo).with("notifyUrl", Wallet.notifyUrl(req));
        });

        // 1000161 cashBalanceExchangeChuang: buy the maker role from pocket money
        r.add("/mine/cashBalanceExchangeChuang", req -> {
            User u = s.auth(req);
            int price = makerPrice(s, u, req);
            Wallet.checkPayPwd(u, req.param("payPwd"));
            if (u.cashBalance < price) {
                return Reply.fail(500006, "钱包余额不足");
            }
            u.cashBalance -= price;
            s.ledger(u, "cash", Wallet.PAY_MAKER, "购买创客", -price);
            Store.Order o = s.newOrder(u, "agent", req.param("title", "创客充值"), price, 3,
                    paid -> becomeMaker(s, u, paid.amount));
            s.payNow(o);
            return Reply.ok().with("role", ROLES[u.isIdentity]);
        });
    }

    /** The task states of today (a new day starts every task over). */
    static Map<Integer, Integer> states(Store s, User u) {
        if (!s.today().equals(u.taskDay)) {
            u.taskDay = s.today();
            u.tasks.clear();
            for (Object[] t : TASKS) {
                u.tasks.put((Integer) t[0], 2);
            }
        }
        return u.tasks;
    }

    /** Task taskConfigId done today: its reward now waits to be claimed. */
    static void complete(Store s, User u, int taskConfigId) {
        Map<Integer, Integer> states = states(s, u);
        Integer state = states.get(taskConfigId);
        if (state != null && state == 2) {
            states.put(taskConfigId, 1);
        }
    }

    private static Object[] task(int id) {
        for (Object[] t : TASKS) {
            if ((Integer) t[0] == id) {
                return t;
            }
        }
        return null;
    }

    private static Reply taskJson(User u, Object[] t, int isFinish, boolean upgrade) {
        return Reply.obj().with("id", t[0]).with("userId", u.id).with("name", t[1])
                .with("growthPoint", t[2]).with("uri", "").with("isFinish", isFinish).with("upgrade", upgrade);
    }

    private static void boxDay(Store s, User u) {
        if (!s.today().equals(u.boxDay)) {
            u.boxDay = s.today();
            u.boxOpened = 0;
            u.boxNextAt = 0;
        }
    }

    private static String yesterday(Store s) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(s.now() - 24 * 60 * 60 * 1000L));
    }

    static String levelText(int level) {
        return "福袋金额加" + (level - 1) * 5 + "%";
    }

    private static int makerPrice(Store s, User u, Request req) {
        if (u.isIdentity != 0) {
            throw new Reply.Fail(100111, "您已经是创客");
        }
        int price = req.intParam("payPrice", 0);
        if (price != s.intConfig("maker.price")) {
            throw new Reply.Fail(300001, "充值信息异常");
        }
        return price;
    }

    /** The maker role; the inviter earns a commission into the award balance. */
    private static void becomeMaker(Store s, User u, int price) {
        u.isIdentity = 1;
        User inviter = s.user(u.invitedBy);
        if (inviter != null) {
            int commission = price * s.intConfig("maker.commission.percent") / 100;
            inviter.awardBalance += commission;
            s.ledger(inviter, "award", Wallet.INCOME_RECEIVED, "创客推荐奖励", commission);
        }
    }
}
