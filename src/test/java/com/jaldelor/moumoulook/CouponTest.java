package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Coupon_List;
import com.jaldelor.moumoulook.view.ui.activity.Ac_CreateCoupon;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Edit_HomePage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_LssueCoupons;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_code_scan;
import com.jaldelor.moumoulook.view.ui.activity.Ac_coupon_manage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_coupon;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import backend.Ads;
import backend.Coupons;
import backend.Merchant;
import backend.User;

import static com.jaldelor.moumoulook.Backend.click;
import static com.jaldelor.moumoulook.Backend.find;
import static com.jaldelor.moumoulook.Backend.idle;
import static com.jaldelor.moumoulook.Backend.press;
import static com.jaldelor.moumoulook.Backend.row;
import static com.jaldelor.moumoulook.Backend.store;
import static com.jaldelor.moumoulook.Backend.tab;
import static com.jaldelor.moumoulook.Backend.tap;
import static com.jaldelor.moumoulook.Backend.type;
import static com.jaldelor.moumoulook.Backend.waitFor;
import static com.jaldelor.moumoulook.Backend.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons: a merchant creates a coupon, writes off a customer's coupon by scanning it, a fan claims one
 * from the circle, the customer keeps or deletes it in My coupons, and the merchant issues one on the homepage.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /** The screens opened for a result, with the intent that opened them (to hand the result back). */
    private final Map<Activity, Intent> requests = new HashMap<>();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** From the coupon picker a merchant creates a cash coupon; the list then shows it. */
    @Test
    public void merchantCreatesCoupon() {
        User m = merchant("13900000331");
        Ac_Coupon_List list = start(Ac_Coupon_List.class);
        assertEquals("您还没有\"创建\"优惠券", Backend.text(list, R.id.tv_zhanwei));

        click(list, R.id.rl_create1);
        Ac_CreateCoupon create = openForResult(list, Ac_CreateCoupon.class);
        fill(create, "50", 0, 10);
        click(create, R.id.creat);
        waitForToast("优惠券创建成功");
        returnTo(list, create);

        String valid = day(0).replace("-", ".") + "-" + day(10).replace("-", ".");
        waitFor(() -> find(list.findViewById(R.id.rec_coupon_list), valid) != null);
        assertNull(find(list.getWindow().getDecorView(), "您还没有\"创建\"优惠券"));
        Coupons.Coupon c = Coupons.state(store()).of(m.id).get(0);
        assertEquals(1, c.couponType);
        assertEquals(5000, c.money);
        assertEquals("到店消费满100元可用", c.couponContent);
        assertEquals(day(10), c.endDate);
    }

    /** The amount and date checks refuse out-of-range or too long input with their toasts; a discount coupon (1-9.5). */
    @Test
    public void createCouponRangeChecks() {
        User m = merchant("13900000332");
        Ac_CreateCoupon create = start(Ac_CreateCoupon.class);
        fill(create, "90001", 0, 10);
        click(create, R.id.creat);
        assertEquals("金额需为1-90000之间的整数", ShadowToast.getTextOfLatestToast());
        type(create, R.id.money, "10000000000");
        click(create, R.id.creat);
        assertEquals("金额需为1-90000之间的整数", ShadowToast.getTextOfLatestToast());

        type(create, R.id.money, "5");
        pickDate(create, R.id.tv_endtime, 2);
        click(create, R.id.creat);
        assertEquals("终止日期需晚于开始日期3天以上", ShadowToast.getTextOfLatestToast());
        pickDate(create, R.id.tv_endtime, 181);
        click(create, R.id.creat);
        assertEquals("终止日期不能晚于开始日期超过180天", ShadowToast.getTextOfLatestToast());
        pickDate(create, R.id.tv_starttime, -1);
        click(create, R.id.creat);
        assertEquals("开始日期不能早于今天", ShadowToast.getTextOfLatestToast());

        click(create, R.id.rebate);
        for (int i = 0; i < 10; i++) {
            click(create, R.id.add);
        }
        assertEquals("9.5", Backend.text(create, R.id.showInfo));
        assertEquals("折扣应在1-9.5折", ShadowToast.getTextOfLatestToast());
        assertTrue(Coupons.state(store()).of(m.id).isEmpty());

        create = start(Ac_CreateCoupon.class);
        click(create, R.id.rebate);
        assertFalse(create.findViewById(R.id.money).isShown());
        fill(create, "", 0, 10);
        click(create, R.id.creat);
        waitForToast("优惠券创建成功");
        assertEquals(5, Coupons.state(store()).of(m.id).get(0).discount, 0);
    }

    /** The merchant scans the QR code of a customer's coupon in coupon management: it is written off. */
    @Test
    public void merchantWritesOffScannedCoupon() {
        User m = merchant("13900000341");
        Ads.Ad post = couponPost(m);
        User customer = Backend.signIn("13900000342");
        Ads.of(store()).claim(post, customer);
        String code = "coupon&advertId=" + post.id + "&loginKey=" + store().loginKeyOf(customer.id);

        Backend.signIn(m.phone);
        Ac_coupon_manage manage = start(Ac_coupon_manage.class);
        waitFor(() -> find(manage.findViewById(R.id.rec_coupon_manage), "到店消费满100元可用") != null);
        System.setProperty("app.scan.text", code);
        try {
            click(manage, R.id.ll_hexiao);
            Ac_code_scan scan = openForResult(manage, Ac_code_scan.class);
            idle();
            returnTo(manage, scan);
        } finally {
            System.clearProperty("app.scan.text");
        }
        try {
            waitForToast("核销成功！");
        } catch (AssertionError e) { // the screen is silent on a refused write-off: say what the backend holds
            fail("no 核销成功！ (latest toast: " + ShadowToast.getTextOfLatestToast() + "); used: "
                    + post.grabOf(customer.id).used);
        }
        assertTrue(post.grabOf(customer.id).used);

        click(manage, R.id.ll_hexiao);
        Ac_code_scan blank = openForResult(manage, Ac_code_scan.class);
        idle();
        returnTo(manage, blank);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    /** On the circle a non-fan is asked to follow the merchant first; after following, the coupon is claimed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the circle list sits below the page's bars
    public void fanClaimsCouponFromCircle() {
        User m = merchant("13900000351");
        Ads.Ad post = couponPost(m);
        User customer = Backend.signIn("13900000352");
        Ac_main main = Robolectric.buildActivity(Ac_main.class).setup().get();
        tab(main, 3);
        waitFor(() -> find(main.getWindow().getDecorView(), m.nickName) != null);

        press(row(main, m.nickName).findViewById(R.id.ling));
        Dialog fans = ShadowDialog.getLatestDialog();
        assertEquals("您还不是他的粉丝，成为粉丝后可领取优惠券!", ((TextView) fans.findViewById(R.id.buzu)).getText().toString());
        press(fans.findViewById(R.id.btn_ok));
        waitForToast("关注成功！");
        assertTrue(Ads.of(store()).follows(customer.id, m.id));

        press(row(main, m.nickName).findViewById(R.id.ling));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        String got = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(got, got.startsWith("恭喜你领取了由牛牛小店351提供的优惠券一张"));
        assertNotNull(post.grabOf(customer.id));
    }

    /** My coupons lists the claimed coupons; each row's 详情 opens on its tap; its location offers the installed map app; a long press deletes it. */
    @Test
    public void myCouponsNavigateAndDelete() {
        User m = merchant("13900000361");
        Ads.Ad post = couponPost(m);
        Ads.Ad other = couponPost(merchant("13900000363"));
        User customer = Backend.signIn("13900000362");
        Ads.of(store()).claim(post, customer);
        Ads.of(store()).claim(other, customer);
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);

        Ac_my_coupon mine = start(Ac_my_coupon.class);
        waitFor(() -> find(mine.findViewById(R.id.pulllist), "牛牛小店361") != null);
        press(row(mine, "牛牛小店361").findViewById(R.id.jiantou)); // 详情: the usage rules and the shop's address
        View row = row(mine, "牛牛小店361");
        assertNotNull(find(row, "到店消费满100元可用"));
        press(row(mine, "牛牛小店363").findViewById(R.id.jiantou)); // another row's 详情 opens too
        assertNotNull(find(row(mine, "牛牛小店363"), "到店消费满100元可用"));
        row = row(mine, "牛牛小店361");

        press(row.findViewById(R.id.iv_location));
        Dialog navigation = ShadowDialog.getLatestDialog();
        assertTrue(navigation.isShowing());
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.tv_gaode).getVisibility());
        navigation.dismiss(); // (tapping it hands the address to the map app after AMapUtil's geocoding, which blocks 15 s here)

        Backend.longPress(row.findViewById(R.id.jiantou));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.rl_delete));
        waitForToast("删除成功");
        waitFor(() -> find(mine.findViewById(R.id.pulllist), "牛牛小店361") == null);
        assertTrue(Coupons.state(store()).deleted.contains(customer.id + ":" + post.id));
    }

    /** Editing the homepage, the merchant adds a coupon with a count; a repeat is refused; saving sends it. */
    @Test
    public void merchantIssuesCouponOnHomepage() {
        User m = merchant("13900000371");
        Coupons.Coupon coupon = createCoupon();
        homepage(m);
        Ac_main main = Robolectric.buildActivity(Ac_main.class).setup().get();
        tab(main, 4);
        click(main, R.id.ll_spread);
        Ac_business_homepage preview = Backend.opened(main, Ac_business_homepage.class);
        click(preview, R.id.ll_home_get);
        Ac_Edit_HomePage edit = Backend.next(preview, Ac_Edit_HomePage.class);
        click(edit, R.id.btn_second);

        Ac_LssueCoupons issue = issue(edit, coupon);
        click(issue, R.id.minus);
        assertEquals("最少发布50张", ShadowToast.getTextOfLatestToast());
        click(issue, R.id.plus);
        assertEquals("60", Backend.text(issue, R.id.amount));
        click(issue, R.id.btn_discount);
        returnTo(edit, issue);
        issue = issue(edit, coupon);
        click(issue, R.id.btn_discount);
        assertEquals("您已添加过该优惠券，不能重复添加", ShadowToast.getTextOfLatestToast());

        tap(edit, "提交");
        waitForToast("提交成功");
        Ads.Ad page = Ads.of(store()).ad(m.homepageAdvertId);
        assertEquals("[{\"count\":60,\"id\":" + coupon.id + "}]", page.data.get("coupons"));
    }

    // ---- helpers ----

    /** A signed-in merchant whose certification the reviewer passed. */
    private static User merchant(String phone) {
        User m = Backend.signIn(phone);
        if (m.business == null) {
            m.business = new User.Certification(2);
            m.business.fields.put("businessAbbreviation", "牛牛小店" + phone.substring(8));
            m.business.fields.put("businessAddress", "北京市朝阳区");
            m.business.fields.put("detailAddress", "建国路1号");
            store().review(m.id, true, true);
        }
        return m;
    }

    /** Creates a 50-yuan coupon of the signed-in merchant on the create screen (valid 10 days from today). */
    private Coupons.Coupon createCoupon() {
        Ac_CreateCoupon create = start(Ac_CreateCoupon.class);
        fill(create, "50", 0, 10);
        ShadowToast.reset(); // a coupon created before left the same toast
        click(create, R.id.creat);
        waitForToast("优惠券创建成功");
        return Coupons.state(store()).of(Long.parseLong(UserPref.getUserId())).get(0);
    }

    /** A coupon post of 50 of a new coupon of m on the circle (published by m beforehand). */
    private Ads.Ad couponPost(User m) {
        Coupons.Coupon c = createCoupon();
        Ads.Ad a = Ads.of(store()).add(m, Ads.COUPON);
        a.relationId = c.id;
        a.count = 50;
        a.data.putAll(c.info());
        return a;
    }

    /** m's homepage as saved before and passed by the reviewer: about, shop sign and three pictures. */
    private static void homepage(User m) {
        Ads.Ad a = Ads.of(store()).add(m, Ads.HOMEPAGE);
        m.homepageAdvertId = a.id;
        a.data.put("about", "老店新开");
        a.data.put("shopSign", "http://pic/sign.png");
        a.data.put("firstPic", "http://pic/1.png;;300;200");
        a.data.put("secondPic", "http://pic/2.png;;300;200");
        a.data.put("thirdPic", "http://pic/3.png;;300;200");
        a.data.put("firstVideo", ";;;");
        a.data.put("businessId", m.bsId);
        Merchant.reviewHomepage(store(), m.id, true);
    }

    /** On the homepage editor: add a coupon, pick it in the coupon list. */
    private Ac_LssueCoupons issue(Ac_Edit_HomePage edit, Coupons.Coupon coupon) {
        tap(edit, "新建优惠券");
        Ac_LssueCoupons issue = openForResult(edit, Ac_LssueCoupons.class);
        click(issue, R.id.ll_add_discount);
        Ac_Coupon_List list = openForResult(issue, Ac_Coupon_List.class);
        String valid = coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", ".");
        waitFor(() -> find(list.findViewById(R.id.rec_coupon_list), valid) != null);
        press(row(list, valid));
        returnTo(issue, list);
        return issue;
    }

    /** Fills a cash coupon: amount, usage rules, start and end (days from today). */
    private static void fill(Ac_CreateCoupon create, String amount, int start, int end) {
        type(create, R.id.money, amount);
        type(create, R.id.et_userule, "到店消费满100元可用");
        pickDate(create, R.id.tv_starttime, start);
        pickDate(create, R.id.tv_endtime, end);
    }

    /** Opens the date dialog of the field, turns the wheels to today + days and saves. */
    private static void pickDate(Activity a, int field, int days) {
        click(a, field);
        Dialog d = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        ((WheelView) d.findViewById(R.id.year)).setCurrentItem(c.get(Calendar.YEAR) - 1900);
        ((WheelView) d.findViewById(R.id.month)).setCurrentItem(c.get(Calendar.MONTH));
        ((WheelView) d.findViewById(R.id.day)).setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        press(d.findViewById(R.id.tv_save));
    }

    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The screen that from opened for a result, set up as the system would. */
    private <T extends Activity> T openForResult(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("expected " + type.getSimpleName() + " to start", r);
        assertEquals(type.getName(), r.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, r.intent).setup().get();
        requests.put(child, r.intent);
        return child;
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    private void returnTo(Activity from, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(requests.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
