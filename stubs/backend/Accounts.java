// Stand-in for the app's backend (not served here): accounts and sessions. Register with an SMS
// code, log in by phone and password, third-party login and phone binding, reset password, log
// out, the IM userSig and the identity look-up of a user.
package backend;

import java.util.Base64;
import java.nio.charset.StandardCharsets;

final class Accounts {

    private Accounts() {
    }

    static void register(Registry r, Store s) {
        // 10000 phonecheck: SMS code for registering
        r.add("/mine/register/phone/check", req -> {
            String phone = phone(req, "phone");
            if (s.userByPhone(phone) != null) {
                return Reply.fail(2, 0, "该手机号码已注册");
            }
            s.sendSms(phone);
            return Reply.ok();
        });

        // 10001 register: phone, password and SMS code (type 1), optional invite code
        r.add("/mine/register", req -> {
            String inviteCode = req.param("inviteCode", "");
            User inviter = null;
            if (!inviteCode.isEmpty()) {
                inviter = s.userByInvite(inviteCode);
                if (inviter == null) {
                    return Reply.fail(100015, "邀请码错误");
                }
            }
            String phone = phone(req, "phone");
            String pwd = req.param("passWord", "");
            if (s.userByPhone(phone) != null) {
                return Reply.fail(100001, "该手机号码已注册");
            }
            if (pwd.length() < 6) {
                return Reply.fail(100001, "密码不能少于6位");
            }
            if (!s.useSms(phone, req.param("smsCode"))) {
                return Reply.fail(100004, "验证码错误");
            }
            User u = create(s, phone, pwd, inviter);
            return Reply.ok().with("loginKey", s.login(u)).with("userId", u.id);
        });

        // 10002 login by phone and password; the key given before now answers 100101
        r.add("/mine/login", req -> {
            User u = s.userByPhone(req.param("phone", ""));
            if (u == null || u.password == null || !u.password.equals(req.param("passWord"))) {
                return Reply.fail(100005, "手机号码或密码错误");
            }
            if (u.banned) {
                return Reply.fail(100103, "账号异常");
            }
            return Reply.ok().with("loginKey", s.login(u)).with("userId", u.id);
        });

        // 10003 smsCheck: SMS code for a forgotten password (result -1: phone unknown)
        r.add("/mine/forget/sms/check", req -> {
            String phone = req.param("phone", "");
            if (s.userByPhone(phone) == null) {
                return Reply.fail(-1, 0, "该手机还未注册");
            }
            s.sendSms(phone);
            return Reply.ok();
        });

        // 10004 resetPwd
        r.add("/mine/forget/password/update", req -> {
            String phone = req.param("phone", "");
            User u = s.userByPhone(phone);
            if (u == null) {
                return Reply.fail(100001, "该手机还未注册");
            }
            String pwd = req.param("passWord", "");
            if (pwd.length() < 6) {
                return Reply.fail(100001, "密码不能少于6位");
            }
            if (!s.useSms(phone, req.param("smsCode"))) {
                return Reply.fail(100004, "验证码错误");
            }
            u.password = pwd;
            return Reply.ok();
        });

        // 10005 log out
        r.add("/mine/loginout", req -> {
            s.auth(req);
            s.logout(req.param("loginKey"));
            return Reply.ok();
        });

        // 1000163 SMS code for binding a phone to a third-party login; a known phone brings the
        // invite code its account registered with
        r.add("/mine/v2/get/bind/smscode", req -> {
            String phone = phone(req, "phone");
            s.sendSms(phone);
            User known = s.userByPhone(phone);
            User inviter = known == null ? null : s.user(known.invitedBy);
            return Reply.ok().with("inviteCode", inviter == null ? "" : inviter.inviteCode);
        });

        // 1000164 third-party login: state 1 = uid not bound yet (the app asks for a phone)
        r.add("/mine/v2/login/validate", req -> {
            String uid = req.param("thirdUid", "");
            if (uid.isEmpty()) {
                return Reply.fail(100001, "信息不完整");
            }
            User u = s.userByThird(req.param("platfType", "0"), uid);
            if (u == null) {
                return Reply.ok().with("state", 1);
            }
            if (u.banned) {
                return Reply.fail(100103, "账号异常");
            }
            return Reply.ok().with("state", 0).with("loginKey", s.login(u)).with("userId", u.id);
        });

        // 1000165 bind a phone to a third-party uid and log in (new phone: new account)
        r.add("/mine/v3/bind/phone", req -> {
            String phone = phone(req, "phone");
            String uid = req.param("thirdUid", "");
            String platf = req.param("platfType", "0");
            if (uid.isEmpty()) {
                return Reply.fail(100001, "信息不完整");
            }
            User owner = s.userByThird(platf, uid);
            User u = s.userByPhone(phone);
            if (owner != null && owner != u) {
                return Reply.fail(100001, "该账号已绑定其他手机");
            }
            if (u == null) {
                String pwd = req.param("password", "");
                if (pwd.length() < 6) {
                    return Reply.fail(100001, "密码不能少于6位");
                }
                User inviter = s.userByInvite(req.param("inviteCode", ""));
                if (inviter == null) {
                    return Reply.fail(100015, "邀请码错误");
                }
                if (!s.useSms(phone, req.param("smsCode"))) {
                    return Reply.fail(100004, "验证码错误");
                }
                u = create(s, phone, pwd, inviter);
            } else if (!s.useSms(phone, req.param("smsCode"))) {
                return Reply.fail(100004, "验证码错误");
            }
            if (u.banned) {
                return Reply.fail(100103, "账号异常");
            }
            u.thirdUids.put(platf, uid);
            return Reply.ok().with("loginKey", s.login(u)).with("userId", u.id);
        });

        // 100114 userSig: the signature the IM login needs
        r.add("/live/userSig", req -> {
            User u = s.auth(req);
            if (u.userSig == null) {
                u.userSig = userSig(s, u);
            }
            return Reply.ok().with("data", Reply.obj().with("userSig", u.userSig));
        });

        // 10081 queryUserIdentity: who a user is (1 user, 2 merchant, 3 merchant with a homepage).
        // The homepage area may register this path again with homepage details.
        r.add("/homepage/queryUserIdentity", req -> {
            s.auth(req);
            User u = s.user(req.longParam("userId", 0));
            if (u == null) {
                return Reply.fail(100101, "用户不存在");
            }
            return Reply.ok().with("userVo", userVo(s, u));
        });
    }

    /** An 11-digit mobile number from the request, or the reply the app shows for a bad one. */
    static String phone(Request req, String name) {
        String phone = req.param(name, "");
        if (!phone.matches("1\\d{10}")) {
            throw new Reply.Fail(100001, "请核对您的手机号码");
        }
        return phone;
    }

    static User create(Store s, String phone, String pwd, User inviter) {
        User u = s.newUser();
        u.phone = phone;
        u.password = pwd;
        u.nickName = "用户" + u.id;
        u.invitedBy = inviter == null ? 0 : inviter.id;
        return u;
    }

    /** The signature the IM stand-in checks: base64 of "userId:random". */
    static String userSig(Store s, User u) {
        String raw = u.id + ":" + Long.toHexString(s.random.nextLong());
        return Base64.getEncoder().encodeToString(raw.getBytes(StandardCharsets.UTF_8));
    }

    /** The user object of /mine/info (bean User). */
    static Reply userJson(Store s, User u) {
        int open = 0;
        for (int state : Tasks.states(s, u).values()) {
            if (state != 0) {
                open++;
            }
        }
        return Reply.obj()
                .with("userId", u.id)
                .with("nickName", u.nickName)
                .with("avatar", u.avatar)
                .with("sex", u.sex)
                .with("birthday", u.birthday)
                .with("province", u.province)
                .with("city", u.city)
                .with("area", u.area)
                .with("address", u.address)
                .with("hobby", u.hobby)
                .with("work", u.work)
                .with("married", u.married)
                .with("phone", u.phone == null ? "" : u.phone)
                .with("inviteCode", u.inviteCode)
                .with("level", u.level)
                .with("growthPoint", s.nextLevelPoints(u))
                .with("markType", u.markType())
                .with("approveType", u.approveType())
                .with("isIdentity", u.isIdentity)
                .with("role", u.isIdentity != 0)
                .with("isPreferredBusiness", u.isPreferredBusiness)
                .with("bsId", u.bsId)
                .with("myCollectNum", s.count("myCollectNum", u))
                .with("myTaskNum", open);
    }

    /** The assets object of /mine/info (bean userIoAssets); consumerMoney in yuan. */
    static Reply assetsJson(User u) {
        return Reply.obj()
                .with("cashBalance", u.cashBalance)
                .with("advertCoin", u.advertCoin)
                .with("consumerMoney", u.consumerCredit / 100.0)
                .with("growthValue", u.growthValue)
                .with("redPackCount", u.redPackCount);
    }

    /** The userVo of queryUserIdentity (bean QueryUserInfo). */
    static Reply userVo(Store s, User u) {
        int identity = u.markType() == 2 ? (u.homepageAdvertId != 0 ? 3 : 2) : 1;
        return Reply.obj()
                .with("userId", u.id)
                .with("userIdentity", identity)
                .with("nickName", u.nickName)
                .with("avatar", u.avatar)
                .with("sex", u.sex)
                .with("phone", u.business != null && u.business.state == User.Certification.PASSED
                        ? u.business.field("businessTel") : (u.phone == null ? "" : u.phone))
                .with("province", u.province)
                .with("city", u.city)
                .with("area", u.area)
                .with("address", u.address)
                .with("markType", u.markType())
                .with("level", u.level)
                .with("about", "")
                .with("balance", "0")
                .with("advertId", u.homepageAdvertId)
                .with("receiveState", 0)
                .with("shareAwardState", "0");
    }
}
