/*
 * Drives the merchant screens of the app end to end under Robolectric against the in-process
 * backend from Backend, each test seeding users, ads, goods or orders straight into store() and
 * then working the real activities by taps, clicks and waits. The helpers share one pattern:
 * merchant, shop and customer build accounts, meTab starts Ac_main fresh and waits for the
 * signed-in user, and sellerCenter, payBill and the Me tab buttons open the screens the tests
 * check. Assertions read both what the screens show and the backend state their submits leave,
 * such as Ads.Ad data, Merchant.state and user balances. Because merchant and payBill sign in, the
 * last sign-in before meTab decides whose screens open.
 */
package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.AcPreferentialPayBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcPreviewHomePageBinding;
import com.jaldelor.moumoulook.databinding.ActivityEditHomepageBinding;
import com.jaldelor.moumoulook.databinding.ActivitySpreadBinding;
import com.jaldelor.moumoulook.databinding.FragPersonalBinding;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Edit_HomePage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Edit_Promotion_Detail;
import com.jaldelor.moumoulook.view.ui.activity.Ac_FeedBack_Order;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyOrder;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Preferential_Pay;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Preferential_PaySuccess;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PreviewHomePage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PromotionGoods;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SellerDiscount_Set;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Seller_Center;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SureSbumit;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_get_details;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_marketing_data;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_shopOrderManager;
import com.jaldelor.moumoulook.view.ui.activity.Ac_spread;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_seller_allOrder;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_seller_evaluateOrder;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import backend.Ads;
import backend.Feed;
import backend.Merchant;
import backend.Store;
import backend.User;

import static com.jaldelor.moumoulook.Backend.account;
import static com.jaldelor.moumoulook.Backend.click;
import static com.jaldelor.moumoulook.Backend.find;
import static com.jaldelor.moumoulook.Backend.fragment;
import static com.jaldelor.moumoulook.Backend.idle;
import static com.jaldelor.moumoulook.Backend.keep;
import static com.jaldelor.moumoulook.Backend.next;
import static com.jaldelor.moumoulook.Backend.opened;
import static com.jaldelor.moumoulook.Backend.pickPicture;
import static com.jaldelor.moumoulook.Backend.picture;
import static com.jaldelor.moumoulook.Backend.press;
import static com.jaldelor.moumoulook.Backend.returnFrom;
import static com.jaldelor.moumoulook.Backend.row;
import static com.jaldelor.moumoulook.Backend.runServices;
import static com.jaldelor.moumoulook.Backend.startMain;
import static com.jaldelor.moumoulook.Backend.store;
import static com.jaldelor.moumoulook.Backend.tab;
import static com.jaldelor.moumoulook.Backend.tap;
import static com.jaldelor.moumoulook.Backend.text;
import static com.jaldelor.moumoulook.Backend.uploaded;
import static com.jaldelor.moumoulook.Backend.waitFor;
import static com.jaldelor.moumoulook.Backend.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Merchant tools: the merchant center, the shop homepage and its promotion, marketing data, the shop
 * discount, the shop's customer orders, and my own orders with their ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    /** The screens this test opened, closed at its end as the system would. */
    @Rule
    public final Backend.Screens screens = new Backend.Screens();

    /**
     * Runs once before any test in the class, so every test shares the one started backend and
     * tells its data apart by distinct phone numbers.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** A certified preferred merchant's center shows its badge and entries; 首页推广 without a homepage offers to create one. */
    @Test
    public void merchantCenter() {
        // Marks m as preferred after certification; the badge text and the visible
        // R.id.shangjiatishi below depend on this flag.
        User m = merchant("13900000651");
        m.isPreferredBusiness = 1;
        Ac_Seller_Center center = sellerCenter();
        assertEquals("您是优选商家", text(center, R.id.youxuanshuangjia));
        assertEquals(View.VISIBLE, center.findViewById(R.id.shangjiatishi).getVisibility());
        RecyclerView entries = center.findViewById(R.id.seller_topRcView);
        // The entry list holds nine items; only the five named below are checked by text, so the
        // count guards against entries being added or dropped.
        assertEquals(9, entries.getAdapter().getItemCount());
        for (String entry : new String[]{"首页推广", "优惠券管理", "营销数据", "订单管理", "折扣管理"}) {
            assertNotNull(entry, find(entries, entry));
        }

        // m has no homepage ad (homepageAdvertId is never set here), so the promotion entry opens
        // Ac_my_homepage with its create-homepage view.
        tapEntry(center, "首页推广");
        Ac_my_homepage mine = opened(center, Ac_my_homepage.class);
        assertNotNull(mine.findViewById(R.id.ll_creation_homepage));
    }

    /** Refusals: a non-merchant is asked to certify; a merchant who is not preferred may not set a discount. */
    @Test
    public void merchantCenterRefusals() {
        // Signs in without certification, so this user is not a merchant and gated entries ask to
        // certify first.
        Backend.signIn("13900000652");
        Ac_Seller_Center center = sellerCenter();
        assertEquals("您还不是优选商家", text(center, R.id.youxuanshuangjia));
        tapEntry(center, "营销数据");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("认证商户后才能管理营销数据，是否前往认证？",
                ((TextView) ask.findViewById(R.id.tv_info_renzheng)).getText().toString());
        // Confirming the dialog must start Ac_BusinessCertification from the center.
        press(ask.findViewById(R.id.btn_sure_renzhneg));
        next(center, Ac_BusinessCertification.class);

        // Certified through merchant but isPreferredBusiness is left unset, so discount management
        // is refused with a notice dialog instead of opening Ac_SellerDiscount_Set.
        merchant("13900000653");
        Ac_Seller_Center other = sellerCenter();
        tapEntry(other, "折扣管理");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未开通此权限,请联系客服"));
    }

    /**
     * A new merchant creates the shop homepage from the Me tab: intro, sign photo, four photos (one linking to
     * outside goods, one to goods of the shop's mall), an MP4 link, a promotion; previews it; submits; the homepage
     * then waits for review.
     */
    @Test
    public void editHomepage() throws Exception {
        User m = merchant("13900000661");
        Frag_person person = meTab();
        // llSpread is the Me tab's homepage button; with no homepage yet it opens Ac_my_homepage,
        // whereas once one exists the same press opens Ac_business_homepage.
        press(binding(person).llSpread);
        Ac_my_homepage mine = opened(person.getActivity(), Ac_my_homepage.class);
        click(mine, R.id.ll_creation_homepage);
        Ac_Edit_HomePage edit = next(mine, Ac_Edit_HomePage.class);
        ActivityEditHomepageBinding e = Backend.binding(edit);

        e.etJianjie.setText("三十年老字号川菜馆");
        // Submitting with only the intro stops at the first missing requirement, the shop photo.
        tap(edit, "提交");
        assertEquals("请上传店铺照片图片", ShadowToast.getTextOfLatestToast());
        // Sets the picture that each later pickPicture hands back, so all five slots get the same
        // image.
        picture("shop.png");
        for (String slot : new String[]{"店招", "图片1", "图片2", "图片3", "图片4"}) {
            tap(edit, slot);
            pickPicture(edit);
        }
        // The first goods slot links to an outside URL; it comes back as the second field of
        // firstPic.
        tap(edit, "添加商品1");
        Ac_PromotionGoods goods = next(edit, Ac_PromotionGoods.class);
        ((EditText) goods.findViewById(R.id.et_out_url)).setText("http://localhost/goods/1");
        click(goods, R.id.btn_qd);
        returnFrom(edit, goods);
        // The goods row is added only now, before the second goods screen opens, so that screen's
        // mall list loads it from the backend.
        Feed.state(store()).goods.add(new Feed.Goods(6601, 1, m.id, "麻婆豆腐", "http://localhost/pic/tofu.png", 2800, 3800, 12));
        tap(edit, "添加商品2");
        Ac_PromotionGoods mall = next(edit, Ac_PromotionGoods.class);
        RecyclerView list = mall.findViewById(R.id.rcy_goods_list);
        waitFor(() -> find(list, "麻婆豆腐") != null);
        press(row(list, "麻婆豆腐").findViewById(R.id.iv_choose));
        click(mall, R.id.btn_qd);
        returnFrom(edit, mall);
        // Choosing mall goods for slot two shows its preferential price.
        assertEquals(View.VISIBLE, e.preferentialPriceSecond.getVisibility());
        e.titleVideo.setText("招牌菜");
        // A non-MP4 link is refused on submit; the .mp4 link set next passes that check.
        e.mtVideo.setText("http://localhost/video/dish.avi");
        tap(edit, "提交");
        assertEquals("请您输入MP4格式的视频链接", ShadowToast.getTextOfLatestToast());
        e.mtVideo.setText("http://localhost/video/dish.mp4");

        tap(edit, "优惠活动");
        tap(edit, "添加活动");
        Ac_Edit_Promotion_Detail promotion = next(edit, Ac_Edit_Promotion_Detail.class);
        ((EditText) promotion.findViewById(R.id.promotion_title)).setText("周末八折");
        ((EditText) promotion.findViewById(R.id.promotion_introduction)).setText("周六周日全场八折");
        tap(promotion, "添加图片");
        pickPicture(promotion);
        click(promotion, R.id.promotion_ok);
        returnFrom(edit, promotion);
        assertNotNull(find(edit.findViewById(R.id.promotion_recycler_view), "周末八折"));

        tap(edit, "预览");
        Ac_PreviewHomePage preview = next(edit, Ac_PreviewHomePage.class);
        // Waits for the shop name that merchant built from the phone: substring(7) of
        // "13900000661" is "0661", giving "小店0661".
        waitFor(() -> find(preview.getWindow().getDecorView(), "小店0661") != null);
        assertEquals(View.VISIBLE, ((ActivityAcPreviewHomePageBinding) Backend.binding(preview)).imageView3.getVisibility());
        click(preview, R.id.tv_reedit);
        returnFrom(edit, preview);

        // Submitting creates the homepage ad in review; the success screen then leads to the
        // business homepage, whose promotion button only toasts while the review lasts.
        tap(edit, "提交");
        waitForToast("提交成功");
        Ac_SureSbumit sure = next(edit, Ac_SureSbumit.class);
        click(sure, R.id.konw);
        Ac_business_homepage home = next(sure, Ac_business_homepage.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_preview).getVisibility());
        click(home, R.id.ll_tuiguang_get);
        assertEquals("您的信息正在审核中", ShadowToast.getTextOfLatestToast());

        // Reads back what the submit sent: state 0 while in review, and the pictures and video
        // stored as semicolon-separated fields.
        Ads.Ad page = Ads.of(store()).ad(m.homepageAdvertId);
        assertEquals(0, page.state);
        assertEquals("三十年老字号川菜馆", page.data.get("about"));
        assertTrue(uploaded((String) page.data.get("shopSign")));
        // firstPic holds the uploaded picture first and the outside goods link second.
        String[] first = ((String) page.data.get("firstPic")).split(";");
        assertTrue(uploaded(first[0]));
        assertEquals("http://localhost/goods/1", first[1]);
        // The mall goods of slot two are stored as JSON inside secondPic, checked here through the
        // item title.
        assertTrue((String) page.data.get("secondPic"), ((String) page.data.get("secondPic")).contains("\"itemTitle\":\"麻婆豆腐\""));
        assertTrue(uploaded(((String) page.data.get("fourPic")).split(";")[0]));
        assertEquals(";招牌菜;http://localhost/video/dish.mp4;", page.data.get("firstVideo"));
        assertTrue((String) page.data.get("activity"), ((String) page.data.get("activity")).contains("周末八折"));

        // on the next start the homepage opens from the Me tab, still in review, and its editor holds what was sent
        Frag_person later = meTab();
        // m now has homepageAdvertId set, so the same button opens the business homepage directly.
        press(binding(later).llSpread);
        Ac_business_homepage again = opened(later.getActivity(), Ac_business_homepage.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_preview).getVisibility());
        // Reopening the editor must load intro, video link and promotion from the saved ad, not
        // start blank.
        click(again, R.id.ll_home_get);
        Ac_Edit_HomePage editAgain = next(again, Ac_Edit_HomePage.class);
        ActivityEditHomepageBinding reopened = Backend.binding(editAgain);
        assertEquals("三十年老字号川菜馆", reopened.etJianjie.getText().toString());
        assertEquals("http://localhost/video/dish.mp4", reopened.mtVideo.getText().toString());
        tap(editAgain, "优惠活动");
        assertNotNull(find(editAgain.findViewById(R.id.promotion_recycler_view), "周末八折"));
    }

    /** The shop homepage with a video from the phone: a title is asked for, more than 20 MB is refused, then the video is uploaded with the homepage. */
    @Test
    public void homepageVideoUpload() throws Exception {
        User m = merchant("13900000662");
        Frag_person person = meTab();
        press(binding(person).llSpread);
        Ac_my_homepage mine = opened(person.getActivity(), Ac_my_homepage.class);
        click(mine, R.id.ll_creation_homepage);
        Ac_Edit_HomePage edit = next(mine, Ac_Edit_HomePage.class);
        ActivityEditHomepageBinding e = Backend.binding(edit);
        e.etJianjie.setText("江景餐厅");
        picture("room.png");
        // Only four picture slots are filled here, and the submit still gets past the photo
        // checks.
        for (String slot : new String[]{"店招", "图片1", "图片2", "图片3"}) {
            tap(edit, slot);
            pickPicture(edit);
        }

        // 21 * 1024 * 1024 = 22020096 bytes, above the 20 MB limit; once a file is picked the link
        // field is disabled.
        pickVideo(edit, 21 * 1024 * 1024);
        assertFalse(e.mtVideo.isEnabled());
        tap(edit, "提交");
        // The missing title is reported before the size, so the size message appears only after
        // the title is set.
        assertEquals("请输入视频标题", ShadowToast.getTextOfLatestToast());
        e.titleVideo.setText("店内环境");
        tap(edit, "提交");
        assertEquals("视频最大不超过20M", ShadowToast.getTextOfLatestToast());

        // Replaces the picked video with 2 MB, within the limit.
        pickVideo(edit, 2 * 1024 * 1024);
        tap(edit, "提交");
        // Runs the pending services so the upload finishes before the submit's success toast is
        // awaited.
        runServices();
        waitForToast("提交成功");
        next(edit, Ac_SureSbumit.class);
        String[] video = ((String) Ads.of(store()).ad(m.homepageAdvertId).data.get("firstVideo")).split(";");
        assertTrue(uploaded(video[0]));
        // The stored file is looked up by the last path segment of the uploaded URL; its content
        // type must be video/mp4.
        assertEquals("video/mp4", store().file(video[0].substring(video[0].lastIndexOf('/') + 1)).contentType);
        assertEquals("店内环境", video[1]);
    }

    /**
     * A merchant promotes the online homepage on the Home feed: short of ad coins (100 yuan's worth for a bid of
     * 200), buys the package that covers the shortfall with pocket money, sees the predicted rank behind a higher bidder, and bids 200 yuan for a
     * region.
     */
    @Test
    public void promoteHomepage() {
        // A rival homepage filled with 30000 through Ads.fill; it is expected to rank ahead of m's
        // 200-yuan bid, giving the predicted rank 2 below.
        Ads.of(store()).fill(onlineHomepage(shop("13900000672")), 30000, 300);
        User m = merchant("13900000671");
        Ads.Ad page = onlineHomepage(m);
        // Pocket money 100000 and ad coins 10000 share one scale with bids: a 200-yuan bid needs
        // 20000 coins.
        m.cashBalance = 100000;
        m.advertCoin = 10000;
        Frag_person person = meTab();
        press(binding(person).llSpread);
        Ac_business_homepage home = opened(person.getActivity(), Ac_business_homepage.class);
        click(home, R.id.ll_tuiguang_get);
        Ac_spread spread = next(home, Ac_spread.class);
        ActivitySpreadBinding b = Backend.binding(spread);

        b.etYuce.setText("200");
        // Advancing the main looper by two seconds lets the delayed check on the typed bid run,
        // which finds 10000 coins short of 20000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("您的广告币不足", ShadowToast.getTextOfLatestToast());
        press(b.btnCommit);
        assertEquals("请选择您的推广区域", ShadowToast.getTextOfLatestToast());
        press(b.etCity);
        // Accepting the region picker's default gives the Beijing Dongcheng region asserted below
        // and stored as codes 110000 and 110101.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市--北京市--东城区", b.etCity.getText().toString());
        assertTrue(b.etCity.isEnabled()); // the region can be picked again

        // With too few coins the commit offers a coin package; the dialog shows a price of 100,
        // the shortfall of 20000 - 10000 coins in yuan.
        press(b.btnCommit);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("100", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        press(pay.findViewById(R.id.btn_pay));
        // Paying takes 10000 from pocket money (100000 to 90000) and raises the coins from 10000
        // to 20600.
        waitFor(() -> b.shengyu.getText().toString().equals("剩余广告币:20600"));
        assertEquals(90000, m.cashBalance);

        // The bid is typed again so the rank check runs with enough coins.
        b.etYuce.setText("200");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> "2".equals(b.tvPaiming.getText().toString()));
        press(b.btnCommit);
        // The successful bid takes 20000 coins (20600 to 600), stores 20000 as the ad's amount and
        // closes the screen.
        waitForToast("提交成功");
        assertTrue(spread.isFinishing());
        assertEquals(600, m.advertCoin);
        assertEquals(20000, page.amount);
        assertEquals("110000", page.conditions.get("adverConditionProvince"));
        assertEquals("110101", page.conditions.get("adverConditionArea"));
    }

    /**
     * Marketing data from the Me tab: the general bag ad's day opens the list of who claimed it; the coupon tab
     * counts claimed and used coupons; the relay tab lists the relay bag.
     */
    @Test
    public void marketingData() {
        User m = merchant("13900000681");
        Ads ads = Ads.of(store());
        // Three ads for one merchant, one per tab of the marketing screen: a general bag filled
        // through Ads.fill, a coupon and a relay bag.
        Ads.Ad bag = ads.add(m, Ads.NORMAL);
        ads.fill(bag, 1000, 10);
        Ads.Ad coupon = ads.add(m, Ads.COUPON);
        // Fifty coupons with money 2000, shown on the coupon row as "20.0".
        coupon.count = 50;
        coupon.data.put("couponType", 1);
        coupon.data.put("money", 2000);
        ads.add(m, Ads.RELAY);
        for (String phone : new String[]{"13900000682", "13900000683"}) {
            User fan = account(phone);
            // substring(9) keeps the last two digits, so the fans are named "粉丝82" and "粉丝83".
            fan.nickName = "粉丝" + phone.substring(9);
            ads.grab(bag, fan);
            ads.claim(coupon, fan);
        }
        // Of the two claimed coupons one is marked used, so the row shows 50 issued, 2 claimed and
        // 1 used.
        coupon.grabs.get(0).used = true;

        Frag_person person = meTab();
        press(binding(person).llKarket);
        Ac_marketing_data data = next(person.getActivity(), Ac_marketing_data.class);
        tap(data, "广告");
        RecyclerView bags = data.findViewById(R.id.rcv_pt_market);
        waitFor(() -> find(bags, store().today()) != null);
        // The day's text sits inside its row, so the press goes to its parent view to open that
        // day's claim list.
        press((View) find(bags, store().today()).getParent());
        Ac_get_details details = next(data, Ac_get_details.class);
        waitFor(() -> find(details.getWindow().getDecorView(), "粉丝82") != null);
        assertNotNull(find(details.getWindow().getDecorView(), "粉丝83"));

        tap(data, "优惠券");
        RecyclerView coupons = data.findViewById(R.id.rcv_coupon_market);
        waitFor(() -> find(coupons, "现金券") != null);
        View row = row(coupons, "现金券");
        assertNotNull(find(row, "20.0"));
        assertNotNull(find(row, "50"));
        assertNotNull(find(row, "2"));
        assertNotNull(find(row, "1"));

        tap(data, "转发");
        RecyclerView relays = data.findViewById(R.id.rcv_relay_market);
        waitFor(() -> find(relays, store().today()) != null);
    }

    /** A preferred merchant sees the shop's discount, sets 8 折; out of range is refused. */
    @Test
    public void shopDiscount() {
        User m = merchant("13900000691");
        m.isPreferredBusiness = 1;
        Ac_Seller_Center center = sellerCenter();
        tapEntry(center, "折扣管理");
        Ac_SellerDiscount_Set set = next(center, Ac_SellerDiscount_Set.class);
        // No discount is stored yet, and the screen shows "10折".
        waitFor(() -> "10折".equals(text(set, R.id.dangqianzhekou)));

        ((EditText) set.findViewById(R.id.shezhizhekou)).setText("11");
        // 11 is outside 1 to 10 and is refused before anything is sent.
        click(set, R.id.btn_tijiao);
        assertEquals("您设置的折扣比例需在1到10之间", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.shezhizhekou)).setText("8");
        click(set, R.id.btn_tijiao);
        waitForToast("提交成功");
        assertTrue(set.isFinishing());
        // The saved discount is keyed by the shop's bsId, not the user id.
        assertEquals(8.0, Merchant.state(store()).discounts.get(m.bsId), 0);
    }

    /** A preferred merchant's order management lists the bills paid at the shop and their total. */
    @Test
    public void shopOrders() {
        User m = merchant("13900000701");
        m.isPreferredBusiness = 1;
        // With an 8 discount the bills of 50 and 100 are paid as 40 and 80, so the total is 120.0
        // yuan; the list shows both billed and paid amounts.
        Merchant.state(store()).discounts.put(m.bsId, 8.0);
        payBill(customer("13900000702"), m, "50");
        payBill(customer("13900000703"), m, "100");

        // payBill leaves the last customer signed in, so the merchant must sign in again before
        // opening the center.
        Backend.signIn(m.phone);
        Ac_Seller_Center center = sellerCenter();
        tapEntry(center, "订单管理");
        Ac_shopOrderManager orders = next(center, Ac_shopOrderManager.class);
        waitFor(() -> text(orders, R.id.paymentTotal).equals("实际付款总金额：120.0元"));
        RecyclerView list = orders.findViewById(R.id.shop_XRcView);
        assertNotNull(find(list, "100.0元"));
        assertNotNull(find(list, "80.0元"));
        assertNotNull(find(list, "8折"));
    }

    /** My orders from the Me tab: one is rated (stars and text) and leaves the to-rate tab; the other is deleted. */
    @Test
    public void myOrders() {
        User m = merchant("13900000711");
        m.isPreferredBusiness = 1;
        User me = customer("13900000712");
        // Both orders belong to the same customer, who stays signed in from the second payBill, so
        // My orders lists both.
        Store.Order first = payBill(me, m, "30");
        Store.Order second = payBill(me, m, "60");

        Frag_person person = meTab();
        press(binding(person).wodedingdan);
        Ac_MyOrder mine = next(person.getActivity(), Ac_MyOrder.class);
        // Both tab lists are taken up front and checked together later, when the rating changes
        // what each shows.
        RecyclerView all = orderList(mine, Frag_seller_allOrder.class);
        RecyclerView toRate = orderList(mine, Frag_seller_evaluateOrder.class);
        waitFor(() -> find(all, "30.0元") != null && find(all, "60.0元") != null);

        press(row(all, "30.0元").findViewById(R.id.pingjiadianpu));
        Ac_FeedBack_Order rate = next(mine, Ac_FeedBack_Order.class);
        click(rate, R.id.btn_feedback);
        // Submitting with no text is refused before the rating is sent.
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_feedback)).setText("味道不错");
        click(rate, R.id.btn_feedback);
        waitForToast("提交成功");
        returnFrom(mine, rate);
        // After rating, the order shows as done in the all list and leaves the to-rate list, while
        // the unrated order stays there.
        waitFor(() -> row(all, "30.0元").findViewById(R.id.yiwancheng).getVisibility() == View.VISIBLE
                && find(toRate, "30.0元") == null && find(toRate, "60.0元") != null);
        Merchant.Rating rating = Merchant.state(store()).ratings.get(first.orderNo);
        assertEquals(4, rating.star);
        assertEquals("味道不错", rating.content);

        tap(mine, "待评价");
        // Deleting asks for confirmation; after it the order goes from both lists and its number
        // is recorded as deleted.
        press(row(toRate, "60.0元").findViewById(R.id.shanchudingdan));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> find(toRate, "60.0元") == null && find(all, "60.0元") == null);
        assertTrue(Merchant.state(store()).deletedOrders.contains(second.orderNo));
    }

    // ---- helpers ----

    /** A signed-in merchant whose certification the reviewer passed. */
    private static User merchant(String phone) {
        // Signs in first, then certifies, so the user is both signed in and an approved merchant;
        // substring(7) keeps the last four digits for the shop's name and phone.
        User m = Backend.signIn(phone);
        m.business = new User.Certification(2);
        m.business.fields.put("businessAbbreviation", "小店" + phone.substring(7));
        m.business.fields.put("businessTel", "010-6555" + phone.substring(7));
        store().review(m.id, true, true);
        return m;
    }

    /** Another certified merchant. */
    private static User shop(String phone) {
        // Unlike merchant this does not sign in, so it can add a rival without changing who is
        // signed in.
        User m = account(phone);
        m.business = new User.Certification(2);
        m.business.fields.put("businessAbbreviation", "对手" + phone.substring(7));
        store().review(m.id, true, true);
        return m;
    }

    /** A customer with pocket money (200 yuan) and consumption credit (50 yuan). */
    private static User customer(String phone) {
        User u = account(phone);
        // 20000 and 5000 are pocket money and consumption credit on the same scale, 200 and 50
        // yuan.
        u.cashBalance = 20000;
        u.consumerCredit = 5000;
        return u;
    }

    /** m's homepage as the editor saved it and the reviewer passed it (online). */
    private static Ads.Ad onlineHomepage(User m) {
        // Creates the ad directly and links it through homepageAdvertId, so the Me tab opens
        // Ac_business_homepage without going through the editor.
        Ads.Ad a = Ads.of(store()).add(m, Ads.HOMEPAGE);
        m.homepageAdvertId = a.id;
        a.data.put("about", "老店新开");
        a.data.put("shopSign", "http://localhost/pic/sign.png");
        for (String slot : new String[]{"firstPic", "secondPic", "thirdPic"}) {
            // Each picture field starts with the picture URL followed by an empty second field.
            a.data.put(slot, "http://localhost/pic/" + slot + ".png;;300;200");
        }
        // Four empty fields, in the layout of firstVideo shown in editHomepage.
        a.data.put("firstVideo", ";;;");
        // businessId ties the ad to m's shop through bsId.
        a.data.put("businessId", m.bsId);
        return a;
    }

    /**
     * The customer, signed in, pays a bill of yuan at m's shop from pocket money on 优惠买单 (opened as the
     * shop's page opens it), using consumption credit where the shop gives a discount.
     */
    private static Store.Order payBill(User customer, User m, String yuan) {
        // Signs the customer in and starts the main screen, waiting until UserPref holds assets,
        // before the pay screen opens.
        Backend.signIn(customer.phone);
        startMain();
        waitFor(() -> UserPref.getAssets() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_Preferential_Pay.class);
        // The pay screen is opened with the shop id and the merchant's user id as extras, the way
        // the shop's page opens it.
        intent.putExtra("businessShopId", m.bsId);
        intent.putExtra("userId", String.valueOf(m.id));
        Ac_Preferential_Pay pay = keep(Robolectric.buildActivity(Ac_Preferential_Pay.class, intent).setup());
        // Waits for the shop's name from merchant's certification fields, so the shop has loaded
        // before the amount is typed.
        waitFor(() -> find(pay.getWindow().getDecorView(), (String) m.business.fields.get("businessAbbreviation")) != null);
        AcPreferentialPayBinding bill = DataBindingUtil.findBinding(pay.findViewById(R.id.rl_fukuan));
        bill.edXiaofeijine.setText(yuan);
        // Clicking R.id.rl_fukuan brings up the payment sheet, where 零钱 chooses pocket money.
        click(pay, R.id.rl_fukuan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.getWindow().getDecorView(), "零钱");
        press(sheet.findViewById(R.id.btn_pay));
        opened(pay, Ac_Preferential_PaySuccess.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        List<Store.Order> orders = store().orders(customer.id);
        // Takes the last of the customer's orders as the one just paid, which assumes
        // store().orders lists them in the order they were placed.
        return orders.get(orders.size() - 1);
    }

    /** The order list of a tab of 我的订单. */
    private static RecyclerView orderList(Ac_MyOrder mine, Class<? extends Fragment> tab) {
        // Looks up the tab's fragment in the activity, so it must already be attached, and returns
        // its list with id R.id.recycle.
        return fragment(mine, tab).getView().findViewById(R.id.recycle);
    }

    /** The Me tab of a fresh start, once it has loaded the user. */
    private static Frag_person meTab() {
        // Every call starts a new Ac_main, so the Me tab reloads for whoever is signed in at that
        // moment.
        Ac_main main = startMain();
        // Index 4 selects the Me tab.
        tab(main, 4);
        Frag_person person = fragment(main, Frag_person.class);
        // Waits until UserPref holds the user, since the tab's buttons lead to screens that differ
        // by who is signed in.
        waitFor(() -> UserPref.getUser() != null);
        return person;
    }

    /**
     * Returns the data binding of the Me tab's view, through which the tests press its buttons.
     */
    private static FragPersonalBinding binding(Frag_person person) {
        return DataBindingUtil.getBinding(person.getView());
    }

    /** The merchant center, opened from the Me tab. */
    private static Ac_Seller_Center sellerCenter() {
        Frag_person person = meTab();
        // The Me tab's sellerCenter button opens the center.
        press(binding(person).sellerCenter);
        return next(person.getActivity(), Ac_Seller_Center.class);
    }

    /** Taps the merchant center's entry with this name. */
    private static void tapEntry(Ac_Seller_Center center, String name) {
        // Entries are matched by their text in the center's list, so a renamed entry breaks the
        // lookup.
        RecyclerView entries = center.findViewById(R.id.seller_topRcView);
        tap(entries, name);
    }

    /** Picks a video of this size from the phone's videos, as the system's picker hands it back (a frame for its thumbnail). */
    private static void pickVideo(Activity from, long size) throws Exception {
        // The file holds only 4096 bytes; the size under test is the one given to
        // Backend.Gallery.videoSize, so 21 MB can be tried without writing it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, frame); // the frame getFrameAtTime() returns here
        Backend.Gallery.video = file.getPath();
        Backend.Gallery.videoSize = size;
        tap(from, "视频");
        // Tapping the video slot must start an ACTION_PICK; its result is then fed back as a
        // media-store video URI ending in 1.
        Intent pick = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1")));
        // Lets the main looper run the result handling before the caller checks the editor.
        idle();
    }
}
