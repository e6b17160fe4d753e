// Stand-in for the app's backend (not served here): profile and certifications. User info,
// profile edits (nickname once a day, unique), phone binding by SMS code, personal (real-name)
// and merchant certification with a review state that Store.review(...) decides.
package backend;

import java.util.Map;

final class Profile {

    private Profile() {
    }

    /** Fields kept from a certification request. */
    private static final String[] CERT_FIELDS = {
            "businessFullName", "businessAbbreviation", "businessTel", "businessAddress",
            "businessCredentialsUp", "bussinessLicencePhoto", "province", "city", "area",
            "businessIndustry", "phone", "businessLongitude", "businessLatitude", "label",
            "detailAddress", "identityCard"};

    static void register(Registry r, Store s) {
        // 10023 userInfo: the user and the balances (the session start of Ac_main, Me tab, wallet)
        r.add("/mine/info", req -> {
            User me = s.auth(req);
            Tasks.complete(s, me, 1);
            User u = s.user(req.longParam("userId", me.id));
            if (u == null) {
                u = me;
            }
            return Reply.ok()
                    .with("user", Accounts.userJson(s, u))
                    .with("assets", Accounts.assetsJson(u == me ? me : new User(u.id)));
        });

        // 10019 updateUserInfo: the fields sent replace the stored ones
        r.add("/mine/info/update", req -> {
            User u = s.auth(req);
            String nick = req.param("nickName");
            if (nick != null) {
                nick = nick.trim();
                if (nick.isEmpty()) {
                    return Reply.fail(100001, "信息不完整");
                }
            }
            boolean nickChange = nick != null && !nick.equals(u.nickName);
            if (nickChange) {
                for (User other : s.users()) {
                    if (other != u && nick.equals(other.nickName)) {
                        return Reply.fail(500008, "昵称已存在,请重新填写");
                    }
                }
            }
            if (req.has("sex")) {
                u.sex = req.intParam("sex", u.sex);
            }
            if (req.param("avatar") != null) {
                u.avatar = req.param("avatar");
            }
            if (req.param("birthday") != null) {
                u.birthday = req.param("birthday");
            }
            if (req.param("province") != null) {
                u.province = req.param("province");
            }
            if (req.param("city") != null) {
                u.city = req.param("city");
            }
            if (req.param("area") != null) {
                u.area = req.param("area");
            }
            if (req.param("address") != null) {
                u.address = req.param("address");
            }
            if (req.param("hobby") != null) {
                u.hobby = req.param("hobby");
            }
            if (req.has("work")) {
                u.work = req.intParam("work", u.work);
            }
            if (req.has("married")) {
                u.married = req.intParam("married", u.married);
            }
            Tasks.complete(s, u, 9);
            if (nickChange) {
                if (s.today().equals(u.nickNameChangedOn)) {
                    return Reply.fail(2, 0, "一天之内只能修改一次");
                }
                u.nickName = nick;
                u.nickNameChangedOn = s.today();
            }
            return Reply.ok();
        });

        // 10036 check: SMS code to a phone, either the user's own (isRequireVerify=1, before
        // setting the pay password) or a new phone to bind
        r.add("/mine/binding/sms/check", req -> {
            User u = s.auth(req);
            String phone = Accounts.phone(req, "phone");
            if ("1".equals(req.param("isRequireVerify"))) {
                if (!phone.equals(u.phone)) {
                    return Reply.fail(100001, "请输入您绑定的手机号码");
                }
            } else {
                User other = s.userByPhone(phone);
                if (other != null && other != u) {
                    return Reply.fail(700000, "该手机号码已被占用");
                }
            }
            s.sendSms(phone);
            return Reply.ok();
        });

        // 10029 bindingPhone
        r.add("/mine/bindingPhone", req -> {
            User u = s.auth(req);
            String phone = Accounts.phone(req, "bindingMobile");
            User other = s.userByPhone(phone);
            if (other != null && other != u) {
                return Reply.fail(700000, "该手机号码已被占用");
            }
            if (!s.useSms(phone, req.param("smsCode"))) {
                return Reply.fail(100004, "验证码错误");
            }
            u.phone = phone;
            return Reply.ok();
        });

        // 10033 showInfo: the certification on file (result 2: none yet, with the bound phone)
        r.add("/mine/showInfo", req -> {
            User u = s.auth(req);
            User.Certification c = u.business != null ? u.business : u.personal;
            String phone = u.phone == null ? "" : u.phone;
            if (c == null) {
                return Reply.ok().with("result", 2).with("phone", phone);
            }
            return Reply.ok().with("phone", phone).with("business", certJson(u, c));
        });

        // 100331 showPersonalInfo: the real-name certification, as a JSON text in "business"
        r.add("/mine/showPersonalInfo", req -> {
            User u = s.auth(req);
            Reply b;
            if (u.personal == null) {
                b = Reply.obj().with("certificationType", 0).with("state", 0)
                        .with("businessTel", u.phone == null ? "" : u.phone);
            } else {
                b = certJson(u, u.personal);
            }
            return Reply.ok().with("business", Json.write(b));
        });

        // 10026 businessapprove: merchant certification, reviewed later
        r.add("/mine/business/approve", req -> {
            User u = s.auth(req);
            User.Certification c = submit(s, req, u.business, 2);
            if (c.fields.get("businessFullName") == null || c.field("businessTel").isEmpty()) {
                return Reply.fail(100001, "信息不完整");
            }
            if (s.today().equals(u.business == null ? null : u.business.submittedOn)) {
                return Reply.fail(2, 0, "一天不能进行多次认证");
            }
            u.business = c;
            return Reply.ok();
        });

        // 1000166 PersonalCertification: real-name certification, reviewed later
        r.add("/mine/realname/approve", req -> {
            User u = s.auth(req);
            User.Certification c = submit(s, req, u.personal, 1);
            if (c.field("businessAbbreviation").isEmpty()
                    || !c.field("identityCard").matches("\\d{17}[\\dX]")) {
                return Reply.fail(100001, "请核对您的身份证号");
            }
            if (s.today().equals(u.personal == null ? null : u.personal.submittedOn)) {
                return Reply.fail(2, 0, "一天不能进行多次认证");
            }
            u.personal = c;
            return Reply.ok();
        });
    }

    /** A new certification from the request, pending review. */
    private static User.Certification submit(Store s, Request req, User.Certification old, int type) {
        User.Certification c = new User.Certification(type);
        for (String f : CERT_FIELDS) {
            String v = req.param(f);
            if (v != null) {
                c.fields.put(f, v.trim());
            }
        }
        c.submittedOn = s.today();
        return c;
    }

    /** The business object of showInfo / showPersonalInfo (beans ShowInfos, PersonalCertificationVm). */
    static Reply certJson(User u, User.Certification c) {
        Reply b = Reply.obj();
        for (Map.Entry<String, String> e : c.fields.entrySet()) {
            b.with(e.getKey(), e.getValue());
        }
        b.with("label", num(c.field("label")));
        b.with("businessLongitude", dbl(c.field("businessLongitude")));
        b.with("businessLatitude", dbl(c.field("businessLatitude")));
        return b.with("id", String.valueOf(u.id))
                .with("userId", u.id)
                .with("certificationType", c.type)
                .with("state", c.state);
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
