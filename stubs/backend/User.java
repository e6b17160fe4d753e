// Stand-in for the app's backend (not served here): one account as the replacement server keeps it
// in memory. Fields are public so that tests (and other areas) can read them.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class User {

    /**
     * A personal (type 1) or merchant (type 2) certification and its review state.
     */
    public static class Certification {
        public static final int PENDING = 1;
        public static final int PASSED = 2;
        public static final int FAILED = 3;

        public final int type;
        /** The fields as the app sent them (businessAbbreviation, identityCard, ...). */
        public final Map<String, String> fields = new LinkedHashMap<>();
        public int state = PENDING;
        public String submittedOn;

        public Certification(int type) {
            this.type = type;
        }

        public String field(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    public final long id;
    public String phone;
    public String password;
    /** Payment password, null until set. */
    public String payPwd;
    /** Until this time (ms) the user may set the payment password (after an SMS check). */
    public long payPwdVerifiedUntil;
    public String nickName;
    /** Day (yyyy-MM-dd) the nickname was last changed by the user. */
    public String nickNameChangedOn;
    public String avatar = "";
    /** 0 male, 1 female, 3 not chosen yet (the first-login dialog asks). */
    public int sex = 3;
    public String birthday = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String address = "";
    public String hobby = "";
    public int work;
    public int married;
    /** This user's own invite code, which others type when registering. */
    public String inviteCode;
    /** The user whose invite code this one registered with (0 = none). */
    public long invitedBy;
    /** Third-party accounts: platfType -> thirdUid. */
    public final Map<String, String> thirdUids = new LinkedHashMap<>();
    /** A blocked account answers login with 100103. */
    public boolean banned;

    /** Pocket money ("零钱" in the app), cents. */
    public int cashBalance;
    /** Advertising coins ("广告币" in the app); one coin is worth one cent. */
    public int advertCoin;
    /** Consumption credit ("消费金" in the app), cents (the app reads it in yuan). */
    public int consumerCredit;
    /** Maker award balance ("奖励金" in the app), cents. */
    public int awardBalance;
    /** Cents won from lucky bags so far. */
    public int redPackCount;
    public int growthValue;
    public int level = 1;
    /** Last level change not yet shown: {from, to}, or null. */
    public int[] lastUpgrade;

    /** 0 none, 1 maker ("创客" in the app), 2 service provider, 3 partner. */
    public int isIdentity;
    public int isPreferredBusiness;
    /** Merchant shop id, set when the merchant certification passes. */
    public String bsId = "";
    /** The merchant homepage's advert id (0 = none); set by the homepage area. */
    public long homepageAdvertId;
    public Certification personal;
    public Certification business;
    public String userSig;

    // daily tasks, sign-in and treasure box
    public String taskDay;
    /** taskConfigId -> isFinish (2 to do, 1 reward waiting, 0 done) for taskDay. */
    public final Map<Integer, Integer> tasks = new LinkedHashMap<>();
    public String lastSignDay;
    public int signCount;
    public String boxDay;
    public int boxOpened;
    public long boxNextAt;

    public User(long id) {
        this.id = id;
    }

    /** 0 ordinary, 1 certified person, 2 certified merchant. */
    public int markType() {
        if (business != null && business.state == Certification.PASSED) {
            return 2;
        }
        if (personal != null && personal.state == Certification.PASSED) {
            return 1;
        }
        return 0;
    }

    /** Merchant certification: 0 none, 1 in review, 2 approved, 3 failed. */
    public int approveType() {
        return business == null ? 0 : business.state;
    }
}
