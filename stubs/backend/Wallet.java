// Stand-in for the app's backend (not served here): the wallet. Balances in cents, recharge
// orders that stay unpaid until the payment provider's notification (Store.paymentNotify),
// packages of ad coins and consumption credit, balance payments that really move money (pay
// password checked), payment by QR, withdrawals with their fee and checks, donations, the ledgers.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wallet {

    private Wallet() {
    }

    // ledger categories (the bill filter of Ac_Check); other areas use them with Store.ledger
    static final int INCOME_RECHARGE = 1;
    static final int INCOME_BAG = 2;
    static final int INCOME_RECEIVED = 3;
    static final int INCOME_TASK = 4;
    static final int INCOME_SHOP = 5;
    static final int PAY_WITHDRAW = 11;
    static final int PAY_COINS = 12;
    static final int PAY_CREDIT = 13;
    static final int PAY_PAYMENT = 14;
    static final int PAY_DONATION = 15;
    static final int PAY_MAKER = 16;
    static final int PAY_SHOP = 17;
    static final int PAY_BAG = 18;

    static final Map<Integer, String> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put(INCOME_RECHARGE, "充值");
        CATEGORIES.put(INCOME_BAG, "福袋收入");
        CATEGORIES.put(INCOME_RECEIVED, "收款");
        CATEGORIES.put(INCOME_TASK, "任务奖励");
        CATEGORIES.put(INCOME_SHOP, "商家收款");
        CATEGORIES.put(PAY_WITHDRAW, "提现");
        CATEGORIES.put(PAY_COINS, "购买广告币");
        CATEGORIES.put(PAY_CREDIT, "购买消费金");
        CATEGORIES.put(PAY_PAYMENT, "付款");
        CATEGORIES.put(PAY_DONATION, "公益捐款");
        CATEGORIES.put(PAY_MAKER, "购买创客");
        CATEGORIES.put(PAY_SHOP, "商家消费");
        CATEGORIES.put(PAY_BAG, "发福袋");
    }

    static void register(Registry r, Store s) {
        // 10042 payCoinsSelect: the packages of ad coins (type 0) or consumption credit (type 1)
        r.add("/mine/coinsSelect", req -> {
            s.auth(req);
            int type = req.intParam("type", 0);
            List<Object> items = new ArrayList<>();
            for (Store.Pkg p : s.packages(type)) {
                items.add(Reply.obj().with("id", p.id).with("type", p.type)
                        .with("rechargeMoney", p.rechargeMoney).with("exchangeCoins", p.exchangeCoins)
                        .with("additionalCoins", p.additionalCoins).with("hotFlag", p.hotFlag));
            }
            Reply list = Reply.obj().with("listConins", items);
            List<Object> lists = new ArrayList<>();
            lists.add(list);
            return Reply.ok().with("withdrawalList", list).with("listConins", lists)
                    .with("configContent", type == 1 ? "1元可兑换1消费金" : "1元可兑换100广告币");
        });

        // 10044 orderReCharge: an order paid by Alipay (1) / WeChat (2), unpaid until the
        // provider's notification; pocket money (3) pays at once
        r.add("/mine/reCharge", req -> {
            User u = s.auth(req);
            int channel = req.intParam("payChannel", 0);
            Store.Order o = newOrder(s, req, u, channel);
            if (channel == 3 && !o.paid) {
                payFromCash(s, u, o);
            }
            return orderReply(req, o);
        });

        // 10079 exchangeCoins: a package (or a merchant's bill) paid from pocket money
        r.add("/mine/useBalanceExchangeCoins", req -> {
            User u = s.auth(req);
            Store.Order o = newOrder(s, req, u, 3);
            if (!o.paid) {
                payFromCash(s, u, o);
            }
            return orderReply(req, o);
        });

        // 1000153 hasSetPayPwd: result 1 set, 0 not yet
        r.add("/payment/hasSetPayPwd", req -> {
            User u = s.auth(req);
            return u.payPwd == null ? Reply.fail(0, 0, "未设置支付密码") : Reply.ok();
        });

        // 1000154 verifySmsCode: the SMS check before setting the pay password
        r.add("/mine/verifySmsCode", req -> {
            User u = s.auth(req);
            String phone = req.param("phone", "");
            if (!phone.equals(u.phone)) {
                return Reply.fail(100001, "请输入您绑定的手机号码");
            }
            if (!s.useSms(phone, req.param("smsCode"))) {
                return Reply.fail(100004, "验证码错误");
            }
            u.payPwdVerifiedUntil = s.now() + 10 * 60 * 1000L;
            return Reply.ok();
        });

        // 1000155 setPayPwd: 6 digits, after the SMS check, certified users only
        r.add("/payment/setPayPwd", req -> {
            User u = s.auth(req);
            String pwd = req.param("payPwd", "");
            if (u.markType() == 0) {
                return Reply.fail(100111, "认证后才能进行密码设置");
            }
            if (s.now() > u.payPwdVerifiedUntil) {
                return Reply.fail(100004, "请先验证手机");
            }
            if (!pwd.matches("\\d{6}")) {
                return Reply.fail(100001, "支付密码须为6位数字");
            }
            u.payPwd = pwd;
            u.payPwdVerifiedUntil = 0;
            return Reply.ok();
        });

        // 1000124 change: pay another user from pocket money with the pay password
        r.add("/payment/change", req -> {
            User u = s.auth(req);
            User payee = s.user(req.longParam("receiveId", 0));
            int money = req.intParam("money", 0);
            if (payee == null || payee == u) {
                return Reply.fail(100101, "收款人不存在");
            }
            if (money <= 0) {
                return Reply.fail(300001, "金额错误");
            }
            checkPayPwd(u, req.param("payPwd"));
            if (u.cashBalance < money) {
                return Reply.fail(500006, "用户余额不足");
            }
            Store.Order o = s.newOrder(u, "pay", "付款", money, 3, paid -> receive(s, payee, paid));
            o.data.put("payee", payee.id);
            payFromCash(s, u, o);
            return Reply.ok().with("orderNo", o.orderNo);
        });

        // 1000126 createOrder: pay another user by Alipay / WeChat (unpaid until notified)
        r.add("/payment/createOrder", req -> {
            User u = s.user(req.longParam("userId", 0));
            User payee = s.user(req.longParam("providerId", 0));
            int price = req.intParam("dealPrice", 0);
            if (u == null || payee == null || payee == u) {
                return Reply.fail(100101, "收款人不存在");
            }
            if (price <= 0) {
                return Reply.fail(300001, "金额错误");
            }
            int channel = "2".equals(req.param("payWay")) ? 2 : 1;
            Store.Order o = s.newOrder(u, "pay", "付款", price, channel, paid -> receive(s, payee, paid));
            o.data.put("payee", payee.id);
            return Reply.ok().with("data", Reply.obj().with("orderNo", o.orderNo)
                    .with("callFunction", notifyUrl(req)));
        });

        // 1000131 withDrawlsFee: the least amount (yuan) and the fee rate (percent)
        r.add("/mine/withDrawlsFee", req -> {
            s.auth(req);
            String fee = s.config("withdraw.fee.percent");
            return Reply.ok().with("withDrawlsFee", Reply.obj()
                    .with("fee", fee).with("maxAmount", s.config("withdraw.min.yuan")).with("maxFee", fee));
        });

        // 10046 withDrawalCheck: may this amount (cents) be withdrawn?
        r.add("/mine/withDrawalCheck", req -> {
            User u = s.auth(req);
            checkWithdraw(s, u, req.intParam("price", 0), u.cashBalance);
            return Reply.ok();
        });

        // 10047 tixian: withdraw pocket money to WeChat (sent after the WeChat authorisation)
        r.add("/mine/applyWithdrawal", req -> {
            User u = s.auth(req);
            int price = req.intParam("price", 0);
            checkWithdraw(s, u, price, u.cashBalance);
            u.cashBalance -= price;
            withdrawal(s, req, u, "cash", price);
            Tasks.complete(s, u, 7);
            return Reply.ok().with("errorMsg", "提现申请已提交");
        });

        // 1000162 applyWithdrawalFromAwardBalance: withdraw the maker award balance
        r.add("/html5/cashin", req -> {
            User u = s.auth(req);
            int price = req.intParam("price", 0);
            checkWithdraw(s, u, price, u.awardBalance);
            u.awardBalance -= price;
            withdrawal(s, req, u, "award", price);
            return Reply.ok();
        });

        // 1000123 billScree: the categories the pocket-money ledger can be filtered by
        r.add("/mine/billScree", req -> {
            s.auth(req);
            List<Object> income = new ArrayList<>();
            List<Object> pay = new ArrayList<>();
            for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
                Reply c = Reply.obj().with("id", e.getKey()).with("content", e.getValue()).with("select", false);
                (e.getKey() < PAY_WITHDRAW ? income : pay).add(c);
            }
            return Reply.ok().with("income", income).with("pay", pay);
        });

        // 10062 looseChange: the pocket-money ledger, newest first, optionally filtered by
        // categories ("3,7")
        r.add("/cashflow/looseChange", req -> {
            User u = s.auth(req);
            List<Integer> kinds = new ArrayList<>();
            for (String k : req.param("type", "").split(",")) {
                if (!k.trim().isEmpty()) {
                    kinds.add(Integer.parseInt(k.trim()));
                }
            }
            List<Store.Entry> all = new ArrayList<>();
            for (Store.Entry e : s.ledger(u.id, "cash")) {
                if (kinds.isEmpty() || kinds.contains(e.kind)) {
                    all.add(0, e);
                }
            }
            List<Object> data = new ArrayList<>();
            for (Store.Entry e : page(all, req)) {
                data.add(Reply.obj().with("type", e.title).with("time", e.time)
                        .with("price", String.format("%+.2f", e.amount / 100.0)).with("isSuccess", e.success));
            }
            return Reply.ok().with("data", data);
        });

        // 1000127 advertCoin: the ad-coin (type 0) or consumption-credit (type 1) ledger
        r.add("/cashflow/advertCoin", req -> {
            User u = s.auth(req);
            boolean credit = req.intParam("type", 0) == 1;
            List<Store.Entry> all = new ArrayList<>();
            for (Store.Entry e : s.ledger(u.id, credit ? "credit" : "coin")) {
                all.add(0, e);
            }
            List<Object> data = new ArrayList<>();
            for (Store.Entry e : page(all, req)) {
                String price = credit ? String.format("%+.2f", e.amount / 100.0) : String.format("%+d", e.amount);
                data.add(Reply.obj().with("type", e.title).with("time", e.time).with("price", price));
            }
            return Reply.ok().with("data", data);
        });

        // 10082 gongyi: donate pocket money to a public-welfare project
        r.add("/mine/publicWelfare/add", req -> {
            User u = s.auth(req);
            int amount = req.intParam("amout", 0);
            if (amount <= 0) {
                return Reply.fail(300001, "金额错误");
            }
            if (u.cashBalance < amount) {
                return Reply.fail(200502, "零钱不足");
            }
            u.cashBalance -= amount;
            s.ledger(u, "cash", PAY_DONATION, "公益捐款", -amount);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", u.id);
            d.put("advertId", req.longParam("advertId", 0));
            d.put("amount", amount);
            d.put("time", s.time());
            s.donations.add(d);
            return Reply.ok();
        });
    }

    /**
     * The order a recharge request asks for: a merchant's bill (type 2 with businessShopId), a
     * package (rechargeConfigId), or pocket money. A pocket-money recharge paid from pocket money
     * moves nothing and is paid at once.
     */
    private static Store.Order newOrder(Store s, Request req, User u, int channel) {
        int price = req.intParam("payPrice", 0);
        if (price <= 0 || channel < 1 || channel > 3) {
            throw new Reply.Fail(300001, "充值信息异常");
        }
        if (channel == 3 && u.cashBalance < price) {
            throw new Reply.Fail(500006, "钱包余额不足,剩余" + u.cashBalance / 100.0 + "元");
        }
        String title = req.param("title", "充值");
        int configId = req.intParam("rechargeConfigId", 0);
        if ("2".equals(req.param("type")) && req.has("businessShopId")) {
            User shop = s.userByBsId(req.param("businessShopId"));
            if (shop == null) {
                throw new Reply.Fail(100101, "商家不存在");
            }
            int credit = "1".equals(req.param("checkState")) ? req.intParam("consumerMoneyStr", 0) : 0;
            if (credit < 0 || credit > u.consumerCredit) {
                throw new Reply.Fail(300001, "消费金不足");
            }
            Store.Order o = s.newOrder(u, "shop", title, price, channel, paid -> {
                int bill = paid.amount + credit;
                u.consumerCredit -= credit;
                if (credit > 0) {
                    s.ledger(u, "credit", PAY_SHOP, "商家消费抵扣", -credit);
                }
                shop.cashBalance += bill;
                s.ledger(shop, "cash", INCOME_SHOP, "商家收款", bill);
            });
            o.data.put("businessShopId", shop.bsId);
            o.data.put("merchantId", shop.id);
            o.data.put("consumerMoney", credit);
            o.data.put("money", price + credit);
            return o;
        }
        if (configId > 0) {
            Store.Pkg p = s.pkg(configId);
            if (p == null || p.rechargeMoney != price) {
                throw new Reply.Fail(300001, "充值信息异常");
            }
            boolean coins = p.type == 0;
            Store.Order o = s.newOrder(u, coins ? "coins" : "credit", title, price, channel, paid -> {
                int got = p.exchangeCoins + p.additionalCoins;
                if (coins) {
                    u.advertCoin += got;
                    s.ledger(u, "coin", PAY_COINS, "购买广告币", got);
                    Tasks.complete(s, u, 8);
                } else {
                    u.consumerCredit += got * 100;
                    s.ledger(u, "credit", PAY_CREDIT, "购买消费金", got * 100);
                }
            });
            o.data.put("rechargeConfigId", p.id);
            return o;
        }
        if (channel == 3) {
            Store.Order o = s.newOrder(u, "balance", title, price, 3, null);
            s.payNow(o);
            return o;
        }
        return s.newOrder(u, "recharge", title, price, channel, paid -> {
            u.cashBalance += paid.amount;
            s.ledger(u, "cash", INCOME_RECHARGE, "充值", paid.amount);
        });
    }

    /** Pays an order from pocket money now, or answers 500006. */
    private static void payFromCash(Store s, User u, Store.Order o) {
        if (u.cashBalance < o.amount) {
            throw new Reply.Fail(500006, "钱包余额不足,剩余" + u.cashBalance / 100.0 + "元");
        }
        u.cashBalance -= o.amount;
        int kind = "coins".equals(o.kind) ? PAY_COINS : "credit".equals(o.kind) ? PAY_CREDIT
                : "shop".equals(o.kind) ? PAY_SHOP : "agent".equals(o.kind) ? PAY_MAKER : PAY_PAYMENT;
        s.ledger(u, "cash", kind, CATEGORIES.get(kind), -o.amount);
        s.payNow(o);
    }

    private static void receive(Store s, User payee, Store.Order paid) {
        payee.cashBalance += paid.amount;
        s.ledger(payee, "cash", INCOME_RECEIVED, "收款", paid.amount);
    }

    static void checkPayPwd(User u, String pwd) {
        if (u.payPwd == null) {
            throw new Reply.Fail(100111, "请先设置支付密码");
        }
        if (!u.payPwd.equals(pwd)) {
            throw new Reply.Fail(100005, "支付密码错误");
        }
    }

    private static Reply orderReply(Request req, Store.Order o) {
        return Reply.ok().with("orderNo", o.orderNo).with("consumerOrderNo", o.orderNo)
                .with("notifyUrl", notifyUrl(req)).with("paid", o.paid);
    }

    /** Where a payment provider would post its notification (tests call Store.paymentNotify). */
    static String notifyUrl(Request req) {
        return req.baseUrl + "/payment/notify";
    }

    /** The checks of a withdrawal of price cents from a balance. */
    private static void checkWithdraw(Store s, User u, int price, int balance) {
        int min = s.intConfig("withdraw.min.yuan");
        if (u.markType() == 0) {
            throw new Reply.Fail(100111, "非认证用户不能提现");
        }
        if (price <= 0) {
            throw new Reply.Fail(300011, "提现金额异常");
        }
        if (price < min * 100) {
            throw new Reply.Fail(300011, "提现金额不能小于" + min + "元");
        }
        if (balance < price) {
            throw new Reply.Fail(20501, "提现余额不足");
        }
    }

    private static void withdrawal(Store s, Request req, User u, String book, int price) {
        int fee = (price * s.intConfig("withdraw.fee.percent") + 99) / 100;
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("userId", u.id);
        w.put("book", book);
        w.put("price", price);
        w.put("fee", fee);
        w.put("payout", price - fee);
        w.put("channel", req.intParam("channel", 2));
        w.put("account", req.param("account", ""));
        w.put("accountName", req.param("accountName", ""));
        w.put("time", s.time());
        s.withdrawals.add(w);
        s.ledger(u, book, PAY_WITHDRAW, "提现", -price);
    }

    /** One page of a list, pageNow counted from 1 (0 read as 1), pageSize default 10. */
    private static <T> List<T> page(List<T> all, Request req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int pageNow = Math.max(1, req.intParam("pageNow", 1));
        int from = Math.min(all.size(), (pageNow - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
