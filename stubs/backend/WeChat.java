// Stand-in for WeChat's pay and sign-in servers (api.mch.weixin.qq.com and api.weixin.qq.com: outside
// services, not rebuilt here), answering on the backend replacement's server, which the app reaches
// through the app.server setting like its other servers.
// - /pay/unifiedorder (XML in, XML out): checks the order's fields and its signature (the merchant's
//   API key); WeChat Pay can't be had on this machine, so a valid order is refused (result_code FAIL,
//   NOAUTH, no prepay_id): the app goes no further and nothing is paid.
// - /sns/oauth2/access_token: takes, once, a sign-in code that the WeChat SDK stand-in got from code(uid)
//   for the WeChat account app.auth.uid, and answers that account's openid with an access token.
// - /sns/userinfo: answers the account (its nickname is its name) for an openid and its access token.
// Errors come as WeChat gives them: return_code FAIL with return_msg, or errcode and errmsg.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class WeChat {

    /** The merchants WeChat Pay knows: mch_id -> API key (the app's paysdk settings). */
    private static final Map<String, String> MERCHANTS = Collections.singletonMap("YOUR_WX_MCH_ID", "YOUR_WX_API_KEY");
    private static final String[] ORDER_FIELDS = {"appid", "mch_id", "nonce_str", "sign", "body", "out_trade_no",
            "total_fee", "spbill_create_ip", "notify_url", "trade_type"};
    /** The key WeChat signs its sign-in codes and access tokens with. */
    private static final byte[] KEY = "wechat-stand-in".getBytes(StandardCharsets.UTF_8);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The unified orders received with a valid signature, oldest first (read by tests). */
    public static final List<Map<String, String>> orders = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> usedCodes = new HashSet<>();

    private WeChat() {
    }

    static void register(Registry r, Store s) {
        r.add("api.mch.weixin.qq.com", "/pay/unifiedorder", WeChat::unifiedOrder);
        r.add("api.weixin.qq.com", "/sns/oauth2/access_token", WeChat::accessToken);
        r.add("api.weixin.qq.com", "/sns/userinfo", WeChat::userInfo);
    }

    /** A sign-in code for the WeChat account uid, as WeChat hands it to the app (good for one exchange). */
    public static String code(String uid) {
        String id = Base64.getUrlEncoder().withoutPadding().encodeToString(uid.getBytes(StandardCharsets.UTF_8));
        String nonce = Long.toHexString(RANDOM.nextLong());
        return id + "." + nonce + "." + mac("code", id, nonce);
    }

    private static Object unifiedOrder(Request req) {
        Map<String, String> in = req.params;
        for (String field : ORDER_FIELDS) {
            if (!req.has(field)) {
                return xml(fail("缺少参数" + field));
            }
        }
        String key = MERCHANTS.get(in.get("mch_id"));
        if (key == null || !sign(in, key).equals(in.get("sign"))) {
            return xml(fail("签名错误"));
        }
        orders.add(new LinkedHashMap<>(in));
        Map<String, String> out = new LinkedHashMap<>();
        out.put("return_code", "SUCCESS");
        out.put("return_msg", "OK");
        out.put("appid", in.get("appid"));
        out.put("mch_id", in.get("mch_id"));
        out.put("nonce_str", Long.toHexString(RANDOM.nextLong()));
        out.put("result_code", "FAIL");
        out.put("err_code", "NOAUTH");
        out.put("err_code_des", "商户无此接口权限");
        out.put("sign", sign(out, key));
        return xml(out);
    }

    private static Object accessToken(Request req) {
        if (!req.has("appid") || !req.has("secret")) {
            return error(40013, "invalid appid");
        }
        if (!"authorization_code".equals(req.param("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        String[] parts = req.param("code", "").split("\\.");
        if (parts.length != 3 || !mac("code", parts[0], parts[1]).equals(parts[2])) {
            return error(40029, "invalid code");
        }
        if (!usedCodes.add(parts[2])) {
            return error(40163, "code been used");
        }
        String openid = new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8);
        String nonce = Long.toHexString(RANDOM.nextLong());
        return Reply.obj()
                .with("access_token", nonce + "." + mac("token", openid, nonce))
                .with("expires_in", 7200)
                .with("openid", openid)
                .with("scope", "snsapi_userinfo")
                .with("unionid", openid);
    }

    private static Object userInfo(Request req) {
        String openid = req.param("openid", "");
        String[] parts = req.param("access_token", "").split("\\.");
        if (openid.isEmpty() || parts.length != 2 || !mac("token", openid, parts[0]).equals(parts[1])) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        return Reply.obj()
                .with("openid", openid)
                .with("nickname", openid)
                .with("unionid", openid);
    }

    private static Map<String, String> fail(String msg) {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("return_code", "FAIL");
        out.put("return_msg", msg);
        return out;
    }

    private static Reply error(int code, String msg) {
        return Reply.obj().with("errcode", code).with("errmsg", msg);
    }

    private static Reply.Raw xml(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : fields.entrySet()) {
            sb.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue()).append("]]></")
                    .append(e.getKey()).append('>');
        }
        sb.append("</xml>");
        return new Reply.Raw(200, "text/xml;charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** WeChat Pay's signature: the non-empty fields but sign, sorted, key=value&...&key=<API key>, MD5, upper case. */
    private static String sign(Map<String, String> fields, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        try {
            return hex(MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8)))
                    .toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String mac(String... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return hex(mac.doFinal(String.join("\n", parts).getBytes(StandardCharsets.UTF_8))).substring(0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
