/*
 * Drives the app's home feed, seller list, merchant homepages, preferential pay, nearby map, H5
 * mall and H5 detail-page payments under Robolectric, against the in-process Backend that the
 * class starts once. Each test seeds the shared Store while holding its lock, usually through
 * merchant(), signs in with its own phone number, then walks the screens by pressing views and
 * picking up each started activity with Backend.next. It asserts on both the shown text and the
 * Store records. The helpers at the end read RecyclerViews by scrolling each position to the top
 * so the row is bound, and each of them leaves the list scrolled back to its top. The system
 * property app.auth.uid is set around share flows and cleared afterwards.
 */
package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.jaldelor.moumoulook.cityselecter.ui.Ac_CitySelecter;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityBusinessHomepageBinding;
import com.jaldelor.moumoulook.databinding.AcPreferentialPayBinding;
import com.jaldelor.moumoulook.databinding.ItemHomeBinding;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Mall;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Preferential_Pay;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Preferential_PaySuccess;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Seller_Classify;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_busipage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_history;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_second_link;
import com.jaldelor.moumoulook.view.ui.activity.CustomMarkerActivity;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_redPacketRain;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_seller;
import com.lzy.okgo.OkGo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Ads;
import backend.Feed;
import backend.Merchant;
import backend.Store;
import backend.User;
import backend.WeChat;

import static com.jaldelor.moumoulook.Backend.drag;
import static com.jaldelor.moumoulook.Backend.fragment;
import static com.jaldelor.moumoulook.Backend.mainScreen;
import static com.jaldelor.moumoulook.Backend.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed and the merchants. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs once for the whole class, so every test shares one backend and its Store; that is why
     * each test signs in with a different phone number and creates differently named shops.
     */
    @BeforeClass
    public static void backend() {
        // Must run before any test calls Backend.store() or signIn.
        Backend.start();
    }

    /** The merchant cards of the located region (10 a page), banner and award ticker; another city; load more; pull to refresh. */
    @Test
    public void homeFeedByRegion() {
        // The Store is also used by the backend's threads, so every direct change to it below is
        // made inside synchronized (s).
        Store s = Backend.store();
        String bannerUrl = System.getProperty("app.server") + "/static/banner.html";
        synchronized (s) {
            // Clearing first makes this URL the only banner, so the banner's first page is known
            // to link to bannerUrl.
            Feed.state(s).banners.clear();
            Feed.state(s).banners.add(new String[]{"", bannerUrl});
        }
        Backend.signIn("13800000120");
        // Eleven Shanghai shops, one more than the page size of 10, so the eleventh only shows
        // after a load-more.
        for (int i = 1; i <= 11; i++) {
            merchant("上海小馆" + i, "310000", "310100", 1000, 10);
        }
        // Its single 327-cent share is grabbed below, so the paid-out ticker has at least one grab
        // to sum.
        User beijing = merchant("北京小馆", "110000", "110100", 327, 1);
        synchronized (s) {
            // The grab is made by a second account, so the signed-in user's balance stays
            // untouched.
            Ads.of(s).grab(Ads.of(s).ad(beijing.homepageAdvertId), Backend.account("13800000121"));
        }

        // The feed first shows the located region, which the wait below expects to be the
        // 110000/110100 region of 北京小馆.
        Ac_main main = openMain();
        RecyclerView feed = main.findViewById(R.id.recyclerView_home);
        Backend.waitFor(() -> shopNames(feed).contains("北京小馆"));
        // A Shanghai shop must not appear while the feed shows Beijing.
        assertFalse(shopNames(feed).contains("上海小馆11"));
        TextView ticker = main.findViewById(R.id.tv_toutiao);
        // The ticker sums every grab in the Store, including grabs made by other tests; for
        // example, a total of 327 cents gives 327 / 100.0 = 3.27, which "%.2f" formats as "3.27".
        assertEquals("牛牛福袋累计发放奖金：" + String.format("%.2f", paidOut() / 100.0) + "元", ticker.getText().toString());
        // The banner's first child holds the pages, and its first child is the page for bannerUrl.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        Backend.press(bannerPages.getChildAt(0));
        assertEquals(bannerUrl, Backend.next(main, Ac_second_link.class).getIntent().getStringExtra("url"));

        // another city: 上海 黄浦区
        Backend.click(main, R.id.selectCity);
        // The request intent is peeked before Backend.next takes the selector, so it is still at
        // hand when the result is delivered by hand further down.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        Ac_CitySelecter city = Backend.next(main, Ac_CitySelecter.class);
        ListView list = city.findViewById(R.id.city_list);
        // Picks province, then city, then district; Shanghai is named 上海市 at both of the first two
        // levels.
        for (String name : new String[]{"上海市", "上海市", "黄浦区"}) {
            pick(list, name);
        }
        // Robolectric does not return activity results by itself, so the selector's result intent
        // is handed to main together with the original request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        Backend.waitFor(() -> !shopNames(feed).contains("北京小馆"));
        assertEquals("上海市 黄浦区", Backend.text(main, R.id.tv_location));
        // Ten is one page of the eleven Shanghai shops.
        assertEquals(10, shopNames(feed).size());

        // scroll on to the list's end: the 11th shop
        scrollTo(feed, feed.getAdapter().getItemCount() - 1);
        // A negative drag at the list's end pulls up and triggers load more; a positive drag at
        // the top pulls down to refresh.
        drag(feed, -100);
        // 上海小馆1 was created first but shows only on the second page, so the feed lists the newest
        // shops first.
        Backend.waitFor(() -> shopNames(feed).contains("上海小馆1"));

        // pull to refresh: a new shop shows on top
        merchant("上海新店", "310000", "310100", 1000, 10);
        // shopNames ends with the feed scrolled to position 0, so this pull-down acts at the top
        // and refreshes.
        drag(feed, 400);
        Backend.waitFor(() -> "上海新店".equals(shopNames(feed).get(0)));
        // The refresh replaces the list with a fresh first page instead of adding rows, so the
        // count falls back to 10.
        assertEquals(10, shopNames(feed).size());

        // load more, then another city: its first page replaces the list
        scrollTo(feed, feed.getAdapter().getItemCount() - 1);
        drag(feed, -100);
        // Twelve is every Shanghai shop, the eleven plus 上海新店, now that both pages are loaded.
        Backend.waitFor(() -> shopNames(feed).size() == 12);
        Backend.click(main, R.id.selectCity);
        Intent pick2 = shadowOf(main).peekNextStartedActivityForResult().intent;
        Ac_CitySelecter city2 = Backend.next(main, Ac_CitySelecter.class);
        for (String name : new String[]{"北京市", "北京市", "东城区"}) {
            pick(city2.findViewById(R.id.city_list), name);
        }
        shadowOf(main).receiveResult(pick2, Activity.RESULT_OK, shadowOf(city2).getResultIntent());
        Backend.waitFor(() -> shopNames(feed).contains("北京小馆"));
        // The new city's first page replaces the loaded Shanghai rows instead of being appended to
        // them.
        assertFalse(shopNames(feed).contains("上海新店"));
    }

    /** Collect, follow and share a merchant card of the feed; the share pays a share of its bag. */
    @Test
    public void collectFollowShareFeedItem() {
        Store s = Backend.store();
        User me = Backend.signIn("13800000130");
        User shop = merchant("北京茶铺", "110000", "110100", 1000, 10);
        synchronized (s) {
            // The card shows this view count as "25w+", as asserted below.
            Ads.of(s).ad(shop.homepageAdvertId).viewTimes = 250000;
        }
        Ac_main main = openMain();
        RecyclerView feed = main.findViewById(R.id.recyclerView_home);
        Backend.waitFor(() -> shopNames(feed).contains("北京茶铺"));
        assertEquals("25w+", rowText(feed, "北京茶铺", R.id.tx_home_degree));

        // Collecting is checked twice: on the card's counter, which reads "1", and in the ad's
        // collectors in the Store.
        Backend.press(row(feed, "北京茶铺").findViewById(R.id.ll_collect));
        Backend.waitFor(() -> "1".equals(rowText(feed, "北京茶铺", R.id.tx_home_collection)));
        assertTrue(Ads.of(s).ad(shop.homepageAdvertId).collectors.contains(me.id));

        // Following is checked on the button label and through Ads.follows.
        Backend.press(row(feed, "北京茶铺").findViewById(R.id.btn_home_attention));
        Backend.waitFor(() -> "已关注".equals(rowText(feed, "北京茶铺", R.id.btn_home_attention)));
        assertTrue(Ads.of(s).follows(me.id, shop.id));

        // The property stays set until the share toast appears and is cleared right after, so
        // later flows do not see it.
        System.setProperty("app.auth.uid", "wx-home"); // WeChat is on this phone
        Backend.press(row(feed, "北京茶铺").findViewById(R.id.ll_home_share));
        // The share button opens a PopupWindow, and the latest one the application has shown is
        // that sheet.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Backend.press(sheet.getContentView().findViewById(R.id.ll_weixin1));
        Backend.waitForToast("分享成功");
        System.clearProperty("app.auth.uid");
        // The share reward is first awaited in the Store, and only then on the money label, which
        // the app updates later.
        Backend.waitFor(() -> me.cashBalance > 0);
        // The label shows cents as a double in yuan; for example, 37 cents shows as "¥ 0.37" and
        // 100 cents as "¥ 1.0".
        Backend.waitFor(() -> ("¥ " + me.cashBalance * 1.0 / 100).equals(Backend.text(main, R.id.tx_money)));
        assertEquals("1", rowText(feed, "北京茶铺", R.id.tx_home_share));
    }

    /** The merchant list of the Seller tab, one category, the search; a merchant opens its homepage. */
    @Test
    public void merchantsByCategoryOrSearch() {
        Backend.signIn("13800000140");
        // The two shops get different labels, so only one of them falls into the 美食 category
        // checked below.
        merchant("京味美食", "110000", "110100", 1000, 10).business.fields.put("label", "1");
        merchant("丽人美容", "110000", "110100", 1000, 10).business.fields.put("label", "2");
        Ac_main main = openMain();
        // Tab index 1 is the Seller tab.
        tab(main, 1);
        RecyclerView all = fragment(main, Frag_seller.class).getView().findViewById(R.id.recycle);
        Backend.waitFor(() -> texts(all, R.id.sellerListName).containsAll(Arrays.asList("京味美食", "丽人美容")));

        // The category strip is a view inside the merchant list, so it is found through the list
        // and not the activity.
        RecyclerView categories = all.findViewById(R.id.seller_topRcView);
        Backend.press(row(categories, R.id.sellerName, "美食").findViewById(R.id.ll_item_seller));
        Ac_Seller_Classify food = Backend.next(main, Ac_Seller_Classify.class);
        assertEquals("美食", Backend.text(food, R.id.tv_title));
        RecyclerView found = food.findViewById(R.id.recycle);
        Backend.waitFor(() -> texts(found, R.id.sellerListName).contains("京味美食"));
        // The category page must leave out the shop carrying the other label.
        assertFalse(texts(found, R.id.sellerListName).contains("丽人美容"));
        Backend.press(row(found, R.id.sellerListName, "京味美食").findViewById(R.id.ll_item_list_seller));
        Ac_business_homepage home = Backend.next(food, Ac_business_homepage.class);
        assertEquals("京味美食", Backend.text(home, R.id.tv_business_title));

        EditText search = fragment(main, Frag_seller.class).getView().findViewById(R.id.search_txt);
        // "美" occurs in both shop names, so the search result must list both of them.
        search.setText("美");
        Backend.press(fragment(main, Frag_seller.class).getView().findViewById(R.id.search));
        Ac_Seller_Classify searched = Backend.next(main, Ac_Seller_Classify.class);
        RecyclerView result = searched.findViewById(R.id.recycle);
        Backend.waitFor(() -> texts(result, R.id.sellerListName).containsAll(Arrays.asList("京味美食", "丽人美容")));
    }

    /** A merchant homepage from the feed: wait the countdown, claim its lucky bag (again that day: refused), share it for a reward; an empty bag. */
    @Test
    public void claimHomepageBag() {
        User me = Backend.signIn("13800000150");
        merchant("北京面馆", "110000", "110100", 1000, 10);
        // A shop whose bag holds 0 cents in 0 shares, for the empty-bag case at the end.
        merchant("北京空铺", "110000", "110100", 0, 0);
        Ac_main main = openMain();
        RecyclerView feed = main.findViewById(R.id.recyclerView_home);
        Backend.waitFor(() -> shopNames(feed).contains("北京面馆"));
        // A shop that is not a preferred business opens Ac_business_homepage; openBill shows that
        // a preferred one opens Ac_business_busipage.
        Backend.press(row(feed, "北京面馆"));
        Ac_business_homepage home = Backend.next(main, Ac_business_homepage.class);
        // findBinding on a view of the page's layout returns the activity's binding, so its fields
        // can be read directly.
        ActivityBusinessHomepageBinding page = DataBindingUtil.findBinding(home.findViewById(R.id.ll_home_get));
        assertEquals("北京面馆", page.tvBusinessTitle.getText().toString());

        // Advances the main looper's clock by 9 seconds, which must be enough for the page's
        // countdown to end and the button to offer the bag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("领取福袋", page.tvText.getText().toString());
        Backend.click(home, R.id.ll_home_get);
        Backend.waitFor(() -> "福袋已领取".equals(page.tvText.getText().toString()));
        assertTrue(me.cashBalance > 0);
        // The amount won is shown as cents / 1.0 / 100; for example, 50 cents shows as "¥ 0.5".
        assertEquals("¥ " + me.cashBalance / 1.0 / 100, page.tvMoney.getText().toString());

        // The clock moves on before the second tap, which must be refused because the bag was
        // already claimed that day.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Backend.click(home, R.id.ll_home_get);
        Backend.waitForToast("当天已领取该首页广告福袋");

        // The balance is taken before sharing, so the share reward can be measured as the
        // difference.
        int won = me.cashBalance;
        System.setProperty("app.auth.uid", "qq-home"); // QQ is on this phone
        Backend.click(home, R.id.ll_share);
        Backend.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_qq1));
        Backend.waitFor(() -> me.cashBalance > won);
        System.clearProperty("app.auth.uid");
        // The label now shows only the share reward; for example, won = 50 and a balance of 80
        // give (80 − 50) * 1.0 / 100 = 0.3, shown as "¥ 0.3".
        Backend.waitFor(() -> ("¥ " + (me.cashBalance - won) * 1.0 / 100).equals(page.tvMoney.getText().toString()));

        // The feed is still main's list, so the empty shop's card opens its own homepage.
        Backend.press(row(feed, "北京空铺"));
        Ac_business_homepage empty = Backend.next(main, Ac_business_homepage.class);
        assertEquals("已被领完", Backend.text(empty, R.id.tv_text));
    }

    /** A preferred merchant's bill with its discount paid by consumption credit and pocket money. */
    @Test
    public void payPreferredMerchant() {
        Store s = Backend.store();
        User me = Backend.signIn("13800000160");
        User shop = merchant("优选餐厅", "110000", "110100", 1000, 10);
        synchronized (s) {
            // Balances are in cents: 100 yuan of pocket money and 20 yuan of consumption credit.
            me.cashBalance = 10000;
            me.consumerCredit = 2000;
            shop.isPreferredBusiness = 1;
            // The discount is keyed by bsId, which merchant() sets to the user id.
            Merchant.state(s).discounts.put(shop.bsId, 8.0);
        }
        Ac_Preferential_Pay pay = openBill("优选餐厅");
        AcPreferentialPayBinding bill = DataBindingUtil.findBinding(pay.findViewById(R.id.rl_fukuan));
        bill.edXiaofeijine.setText("50");
        // With a bill of 50 and this discount, 10.00 can be deducted, leaving 40.00 to pay.
        assertEquals("可抵扣10.00元", bill.tvKedixiao.getText().toString());
        assertEquals("10.00", bill.tvXiaofeijindikou.getText().toString());
        assertEquals("40.00", bill.tvShijifukuan.getText().toString());

        Backend.click(pay, R.id.rl_fukuan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Backend.press(sheet.findViewById(R.id.rl_lq));
        Backend.press(sheet.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付成功");
        Backend.next(pay, Ac_Preferential_PaySuccess.class);
        // The 40 yuan left after the deduction comes out of pocket money: 10000 − 4000 = 6000.
        assertEquals(6000, me.cashBalance);
        // The 10 yuan deducted comes out of consumption credit: 2000 − 1000 = 1000.
        assertEquals(1000, me.consumerCredit);
        // The shop receives the full bill of 50 yuan, which is 4000 + 1000 = 5000 cents.
        assertEquals(5000, shop.cashBalance);
        Store.Order order = s.orders(me.id).get(0);
        assertTrue(order.paid);
        // The order records the paid shop under businessShopId.
        assertEquals(shop.bsId, order.data.get("businessShopId"));
    }

    /** Alipay leaves the bill unpaid; a merchant without discount says so. */
    @Test
    public void preferentialPayUnpaidOrWithoutDiscount() {
        Store s = Backend.store();
        User me = Backend.signIn("13800000161");
        User shop = merchant("原价小店", "110000", "110100", 1000, 10);
        synchronized (s) {
            shop.isPreferredBusiness = 1;
        }
        Ac_Preferential_Pay pay = openBill("原价小店");
        AcPreferentialPayBinding bill = DataBindingUtil.findBinding(pay.findViewById(R.id.rl_fukuan));
        bill.edXiaofeijine.setText("30");
        // No discount is put for this shop, so the page says so, and the amount to pay stays as
        // entered, "30", with no decimals.
        assertEquals("该商家没有优惠", bill.tvKedixiao.getText().toString());
        assertEquals("30", bill.tvShijifukuan.getText().toString());

        Backend.click(pay, R.id.rl_fukuan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Backend.press(sheet.findViewById(R.id.zhifubao));
        Backend.press(sheet.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付已取消");
        Store.Order order = s.orders(me.id).get(0);
        // The unpaid order still records the bill of 30 yuan as 3000 cents, and nothing reaches
        // the shop.
        assertEquals(3000, order.amount);
        assertFalse(order.paid);
        assertEquals(0, shop.cashBalance);
    }

    /** Merchants around the located position as markers on the map; a marker's panel opens the merchant homepage. */
    @Test
    public void nearbyMerchantsOnMap() throws InterruptedException {
        Backend.signIn("13800000170");
        User shop = merchant("街角咖啡", "110000", "110100", 1000, 10);
        // Coordinates and address are what the map's marker and its panel show below.
        shop.business.fields.put("businessLongitude", "116.3980");
        shop.business.fields.put("businessLatitude", "39.9090");
        shop.business.fields.put("businessAddress", "东长安街1号");
        // Kept as a controller, unlike openMain, so the main screen can be paused and stopped
        // below.
        ActivityController<Ac_main> main = mainScreen();
        // the lucky-bag tab: its falling bags never end, so frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        tab(main.get(), 2);
        View rain = fragment(main.get(), Frag_redPacketRain.class).getView();
        // Moves the clock 20 ms at a time until the refresh view's animation has ended.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rain.findViewById(R.id.refresh).getAnimation() == null;
        });
        Backend.press(rain.findViewById(R.id.map));
        main.pause().stop(); // covered by the map, the main screen stops (and its rain with it)
        Thread.sleep(300); // while the map opens, the Home tab ends its location lookup on a thread of its own
        ShadowChoreographer.setPaused(false);
        // Advances the clock by 100 ms so that frame gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frame due while paused
        CustomMarkerActivity map = Backend.next(main.get(), CustomMarkerActivity.class);
        MapView mapView = map.findViewById(R.id.map);
        // Markers are added after the nearby request returns, so their presence is awaited.
        Backend.waitFor(() -> marker(mapView.getMap(), "街角咖啡") != null);

        // The marker's map position is turned into a screen point so a tap can land on it.
        Point at = mapView.getMap().getProjection().toScreenLocation(marker(mapView.getMap(), "街角咖啡").getPosition());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap on the marker, which opens its
        // panel.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // The panel shows the full name that merchant() builds as the name plus 有限公司.
        assertEquals("街角咖啡有限公司", Backend.text(map, R.id.mark_shop));
        assertEquals("东长安街1号", Backend.text(map, R.id.mark_position));

        Backend.click(map, R.id.detail_relativeLayout);
        Ac_business_homepage home = Backend.opened(map, Ac_business_homepage.class);
        assertEquals("街角咖啡", Backend.text(home, R.id.tv_business_title));
    }

    /** A merchant's page (from its homepage) lists its ads; its history page follows and unfollows it. */
    @Test
    public void merchantPageAndFollow() {
        Store s = Backend.store();
        User me = Backend.signIn("13800000180");
        User shop = merchant("北京书店", "110000", "110100", 1000, 10);
        Ads.Ad ad;
        synchronized (s) {
            // A normal ad of the shop with text content and a 500-cent bag in 5 shares, for the
            // shop's pages to list.
            ad = Ads.of(s).add(shop, Ads.NORMAL);
            Ads.setContent(ad, "{\"content\":\"新书到店\",\"photo\":[]}");
            Ads.of(s).fill(ad, 500, 5);
        }
        Ac_main main = openMain();
        RecyclerView feed = main.findViewById(R.id.recyclerView_home);
        Backend.waitFor(() -> shopNames(feed).contains("北京书店"));
        Backend.press(row(feed, "北京书店"));
        Ac_business_homepage home = Backend.next(main, Ac_business_homepage.class);
        Backend.click(home, R.id.ll_goto);
        Ac_User_Page page = Backend.next(home, Ac_User_Page.class);
        Backend.waitFor(() -> "北京书店".equals(Backend.text(page, R.id.tv_business_title)));
        WebView web = page.findViewById(R.id.web);
        // Calling the WebViewClient directly stands for the H5 page following this link; the test
        // then expects it to open the ad at index 0.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jaldelor://loadindex=0");
        Ac_ad_display_fdhisy shown = Backend.next(page, Ac_ad_display_fdhisy.class);
        // The ad is passed as a serialized RedRainBean whose advertId must be this ad's id.
        assertEquals(ad.id, ((RedRainBean) shown.getIntent().getSerializableExtra("ad")).getAdvertId());

        // The history page is opened straight from an intent carrying the shop id as a string and
        // its name, without going through other screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_business_history.class);
        intent.putExtra("userId", String.valueOf(shop.id));
        intent.putExtra("nickName", "北京书店");
        Ac_business_history history = Robolectric.buildActivity(Ac_business_history.class, intent).setup().get();
        Backend.waitFor(() -> "+ 关注".equals(Backend.text(history, R.id.btn_guanzhu)));
        assertEquals("北京书店", Backend.text(history, R.id.tv_business_title));
        RecyclerView ads = history.findViewById(R.id.rcv_buss1);
        // One row with an ad icon before following.
        assertEquals(1, rows(ads, R.id.iv_ad_icon));
        Backend.click(history, R.id.btn_guanzhu);
        Backend.waitFor(() -> "已关注".equals(Backend.text(history, R.id.btn_guanzhu)));
        assertTrue(Ads.of(s).follows(me.id, shop.id));
        // The follower count shown reads "1" after the follow.
        assertEquals("1", Backend.text(history, R.id.tv_guanzhu));
        // Following must not change the listed ads.
        assertEquals(1, rows(ads, R.id.iv_ad_icon));
        // A second tap on the same button unfollows.
        Backend.click(history, R.id.btn_guanzhu);
        Backend.waitFor(() -> "+ 关注".equals(Backend.text(history, R.id.btn_guanzhu)));
        assertFalse(Ads.of(s).follows(me.id, shop.id));
    }

    /** The H5 mall from the Home icon: pocket money pays a mall order; short of money the sheet says so and the payment fails. */
    @Test
    public void payMallOrder() {
        Store s = Backend.store();
        User me = Backend.signIn("13800000190");
        synchronized (s) {
            // 50 yuan in cents.
            me.cashBalance = 5000;
        }
        Ac_main main = openMain();
        RecyclerView feed = main.findViewById(R.id.recyclerView_home);
        // The mall icon is only looked for once the mall setting in UserPref is non-empty.
        Backend.waitFor(() -> !UserPref.getShopingMall().isEmpty() && icon(feed, "线上商城") != null);
        Backend.press(icon(feed, "线上商城"));
        Ac_Mall mall = Backend.next(main, Ac_Mall.class);
        // Waits until the backend has the user in its mall users before orders are paid.
        Backend.waitFor(() -> Feed.state(s).mallUsers.contains(me.id));

        Dialog sheet = mallPayment(mall, "M190001", "30");
        Backend.press(sheet.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付成功");
        // Thirty yuan paid from pocket money: 5000 − 3000 = 2000.
        assertEquals(2000, me.cashBalance);
        Backend.waitFor(() -> UserPref.getAssets().getCashBalance() == 2000); // the app reloads the balance

        // Alipay chosen for one order leaves it unpaid; the next sheet ticks pocket money again and pays with it
        sheet = mallPayment(mall, "M190002", "10");
        Backend.press(sheet.findViewById(R.id.zhifubao));
        Backend.press(sheet.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付已取消");
        sheet = mallPayment(mall, "M190003", "10");
        // The pocket-money box is ticked again even though Alipay was chosen on the sheet before.
        assertTrue(((CheckBox) sheet.findViewById(R.id.checkbox_lingqian)).isChecked());
        Backend.press(sheet.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付成功");
        // 2000 − 1000 = 1000 after the ten-yuan order.
        assertEquals(1000, me.cashBalance);
        Backend.waitFor(() -> UserPref.getAssets().getCashBalance() == 1000);

        sheet = mallPayment(mall, "M190004", "50");
        // 50 yuan is more than the 1000 cents left, and the remainder is shown in yuan as 1000 /
        // 100.0 = "10.0".
        assertEquals("钱包余额不足,剩余10.0元", ((TextView) sheet.findViewById(R.id.buzu)).getText().toString());
        Backend.press(sheet.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付失败");
        // The failed payment leaves the balance untouched.
        assertEquals(1000, me.cashBalance);
    }

    /** An order from an H5 detail page (a banner) paid from pocket money; then the mailing address. */
    @Test
    public void orderFromDetailPage() throws Exception {
        Store s = Backend.store();
        User me = Backend.signIn("13800000200");
        synchronized (s) {
            me.cashBalance = 5000;
        }
        // Opens the detail page as the home banner's single page, linked to goods.html.
        Ac_second_link page = detailPage("goods.html");

        WebView web = page.findViewById(R.id.wb_second_link);
        // The good's name is URL-encoded because it is passed as a query value of the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "jaldelor://payment?goodName=" + URLEncoder.encode("红灯笼", "utf-8") + "&goodPrice=8.70");
        // The latest dialog is the payment sheet that the link opened.
        Backend.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));
        Backend.waitForToast("零钱支付成功");
        // 8.70 yuan is taken as 870 cents.
        assertEquals(5000 - 870, me.cashBalance);

        // After the payment, the latest dialog is the address form.
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.name)).setText("张三");
        ((EditText) address.findViewById(R.id.phone)).setText("13800000200");
        ((EditText) address.findViewById(R.id.address)).setText("北京市东城区东长安街1号");
        Backend.press(address.findViewById(R.id.btn_commit));
        Backend.waitForToast("购买成功");
        // A successful purchase closes the detail page.
        assertTrue(page.isFinishing());
        Store.Order order = s.orders(me.id).get(0);
        assertTrue(order.paid);
        assertEquals("红灯笼", order.data.get("goodName"));
        assertEquals("北京市东城区东长安街1号", order.data.get("consigneeAddress"));
    }

    /** A course sign-up from an H5 page, paid by WeChat: the order is for the page's amount to the cent, as WeChat is asked. */
    @Test
    public void signUpFromDetailPage() throws Exception {
        Store s = Backend.store();
        User me = Backend.signIn("13800000201");
        Ac_second_link page = detailPage("course.html");

        // The number of WeChat orders is taken first, so the one this link sends is found at index
        // sent.
        int sent = WeChat.orders.size();
        WebView web = page.findViewById(R.id.wb_second_link);
        // 2.10 yuan must give an order of 210 cents.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "jaldelor://boya?amount=2.10&name=" + URLEncoder.encode("微信", "utf-8") + "&phone=13800000201&id=1");
        Backend.waitFor(() -> WeChat.orders.size() > sent);
        Store.Order order = s.orders(me.id).get(0);
        assertEquals(210, order.amount);
        // WeChat is asked with the Store's order number and a total_fee of "210" cents.
        assertEquals(order.orderNo, WeChat.orders.get(sent).get("out_trade_no"));
        assertEquals("210", WeChat.orders.get(sent).get("total_fee"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("boya")); // another app's, no payment
        // Runs the pending work so any reaction to the broadcast would have happened before the
        // URL is checked.
        Backend.idle();
        assertFalse(shadowOf(web).getLastLoadedUrl().contains("/beida/pay.html"));
    }

    // ---- helpers ----

    /** The H5 detail page that the home banner opens, with this page of the backend's /static as its link. */
    private static Ac_second_link detailPage(String page) {
        // Same banner set-up as homeFeedByRegion, with the page under the backend's /static.
        Store s = Backend.store();
        synchronized (s) {
            Feed.state(s).banners.clear();
            Feed.state(s).banners.add(new String[]{"", System.getProperty("app.server") + "/static/" + page});
        }
        Ac_main main = openMain();
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's pages are added once the feed loads, so their presence is awaited before
        // pressing the first one.
        Backend.waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        Backend.press(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        return Backend.next(main, Ac_second_link.class);
    }

    /**
     * Only the activity is kept, so its lifecycle cannot be driven further, unlike in
     * nearbyMerchantsOnMap.
     */
    private static Ac_main openMain() {
        return mainScreen().get();
    }

    /** A certified merchant with an online homepage whose lucky bag holds cents in count shares, located in a region. */
    private static User merchant(String name, String province, String city, int cents, int count) {
        // Everything is built while holding the Store lock, so the backend never sees a half-made
        // merchant.
        Store s = Backend.store();
        synchronized (s) {
            User m = s.newUser();
            // The phone number is built from the user id, so each merchant gets a different one.
            m.phone = "139" + m.id;
            m.nickName = name;
            m.business = new User.Certification(2);
            // The certification is marked passed, as the doc comment's certified merchant
            // requires.
            m.business.state = User.Certification.PASSED;
            m.business.fields.put("businessAbbreviation", name);
            m.business.fields.put("businessFullName", name + "有限公司");
            m.business.fields.put("businessTel", "010-12345678");
            // bsId is the id as a string; payPreferredMerchant keys the discount by it and checks
            // the order against it.
            m.bsId = String.valueOf(m.id);
            Ads.Ad hp = Ads.of(s).add(m, Ads.HOMEPAGE);
            hp.data.put("about", name + "欢迎您");
            // Puts cents into the bag split into count shares; 0 and 0 give the empty bag of
            // claimHomepageBag.
            Ads.of(s).fill(hp, cents, count);
            // The homepage ad's id is kept on the user so tests can reach the ad through
            // Ads.of(s).ad.
            m.homepageAdvertId = hp.id;
            // Region data used to filter the feed by located province and city.
            Feed.state(s).located.put(m.id, new String[]{province, city, ""});
            return m;
        }
    }

    /** From the start: the Home feed, the preferred merchant's page, its 优惠买单 with the bill loaded. */
    private static Ac_Preferential_Pay openBill(String shop) {
        Ac_main main = openMain();
        RecyclerView feed = main.findViewById(R.id.recyclerView_home);
        Backend.waitFor(() -> shopNames(feed).contains(shop));
        Backend.press(row(feed, shop));
        // A preferred shop's card opens Ac_business_busipage instead of Ac_business_homepage.
        Ac_business_busipage page = Backend.next(main, Ac_business_busipage.class);
        Backend.click(page, R.id.ll_home_get);
        Ac_Preferential_Pay pay = Backend.next(page, Ac_Preferential_Pay.class);
        // The shop name is the second child of the parent of iv_sign; once it reads the shop's
        // name, the bill page has loaded.
        TextView name = (TextView) ((ViewGroup) pay.findViewById(R.id.iv_sign).getParent()).getChildAt(1);
        Backend.waitFor(() -> shop.equals(name.getText().toString()));
        return pay;
    }

    /** The mall page asks to pay an order (the link its H5 page opens); the payment sheet, once the payment is made. */
    private static Dialog mallPayment(Ac_Mall mall, String orderNo, String yuan) {
        WebView web = mall.findViewById(R.id.webview_mall);
        // Calls the WebViewClient directly, as the mall's H5 page would follow the link; the price
        // and realPrice are both the given yuan amount.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jaldelor://payment?orderNo=" + orderNo
                + "&price=" + yuan + "&realPrice=" + yuan + "&skuId=7&shoppingInfoType=1&businessId=0");
        // The sheet is only read once OkGo has no calls running, so the dialog is taken after the
        // request has returned.
        Backend.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        return ShadowDialog.getLatestDialog();
    }

    /** The icon under the Home banner with this title (the feed scrolled to its top). */
    private static View icon(RecyclerView feed, String title) {
        // The icon grid sits in the feed's top row, so the feed is scrolled to position 0 to bind
        // it.
        scrollTo(feed, 0);
        GridView icons = feed.findViewById(R.id.gv_one);
        // The grid may not be bound yet, in which case null is returned and the caller's wait
        // tries again.
        for (int i = 0; icons != null && i < icons.getChildCount(); i++) {
            // Each icon's title is the second child of its cell.
            TextView text = (TextView) ((ViewGroup) icons.getChildAt(i)).getChildAt(1);
            if (title.equals(text.getText().toString())) {
                return icons.getChildAt(i);
            }
        }
        return null;
    }

    /** The map's marker whose details name the shop. */
    private static Marker marker(AMap map, String shop) {
        for (Marker m : map.getMapScreenMarkers()) {
            // A marker's title can be null and is matched by containment, so a title that only
            // includes the shop name still counts.
            if (m.getTitle() != null && m.getTitle().contains(shop)) {
                return m;
            }
        }
        return null;
    }

    /** All bags paid out so far, in cents. */
    private static int paidOut() {
        Store s = Backend.store();
        int paid = 0;
        synchronized (s) {
            for (Ads.Ad a : Ads.of(s).all()) {
                for (Ads.Grab g : a.grabs) {
                    // Each grab adds its amount, and a negative amount counts as 0.
                    paid += Math.max(0, g.amount);
                }
            }
        }
        return paid;
    }

    /** Scrolls the list as a user swipes it, until the row at this position shows at its top; that row. */
    private static View scrollTo(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Lets layout run so the row at this position is bound before it is looked up.
        Backend.idle();
        // Null when no view is laid out at this position.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text of the view with this id on each row of a list, read scrolling through it (null where none). */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Every position is scrolled to the top in turn, because only bound rows have views to
        // read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            TextView text = row == null ? null : row.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        // Scrolls back to the top, so callers find the list as they left it.
        scrollTo(list, 0);
        return texts;
    }

    /** The rows of a list holding a view with this id, counted scrolling through it. */
    private static int rows(RecyclerView list, int id) {
        // Counts in the same way as texts, one position at a time.
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            n += row == null || row.findViewById(id) == null ? 0 : 1;
        }
        scrollTo(list, 0);
        return n;
    }

    /** The row of a list whose view with this id shows the text, scrolled into view. */
    private static View row(RecyclerView list, int id, String text) {
        // Returns a position in the list, because texts keeps a null for each row without the
        // view.
        return scrollTo(list, texts(list, id).indexOf(text));
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items rather than the views, so entries off screen count too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return names;
    }

    /** Taps the entry with this name in a list, scrolled into view as a user would. */
    private static void pick(ListView list, String name) {
        int position = names(list).indexOf(name);
        // Selecting first scrolls the entry into view, and the idle lets it be laid out before the
        // press.
        list.setSelection(position);
        Backend.idle();
        Backend.pressItem(list, position);
    }

    /** The feed's card of a shop, scrolled into view. */
    private static View row(RecyclerView feed, String shop) {
        // shopRows keeps nulls for the header and the footer, so the index is an adapter position;
        // using shopNames would shift it.
        return scrollTo(feed, shopRows(feed).indexOf(shop));
    }

    private static String rowText(RecyclerView feed, String shop, int id) {
        // The card is scrolled into view before its view with this id is read.
        return ((TextView) row(feed, shop).findViewById(id)).getText().toString();
    }

    /** The shop names on the feed's cards, top to bottom. */
    private static List<String> shopNames(RecyclerView feed) {
        List<String> names = shopRows(feed);
        // Drops the header and the footer; for example, 12 rows made of a header, 10 cards and a
        // footer give 10 names.
        names.removeIf(name -> name == null);
        return names;
    }

    /** The shop name that each row of the feed shows (null for the header and the footer), read scrolling through it. */
    private static List<String> shopRows(RecyclerView feed) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View row = scrollTo(feed, i);
            // Only rows with a data binding can be cards, and rows not laid out give null.
            Object card = row == null ? null : DataBindingUtil.getBinding(row);
            String name = card instanceof ItemHomeBinding ? ((ItemHomeBinding) card).getBean().getBusinessAbbreviation() : null;
            // A card's name counts only when the row really shows it, so a bound bean that is not
            // yet shown is not matched.
            names.add(name != null && Backend.shows(row, name) ? name : null);
        }
        // Scrolls back to the top, which the pull-to-refresh drag in homeFeedByRegion depends on.
        scrollTo(feed, 0);
        return names;
    }
}
