package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jaldelor.moumoulook.view.ui.activity.Ac_FriendRedBag;
import com.jaldelor.moumoulook.view.ui.activity.Ac_GetInfo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyBag;
import com.jaldelor.moumoulook.view.ui.activity.Ac_RankList;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_operation_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.widget.RedPacketsLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Ads;
import backend.Bags;
import backend.Store;
import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21-J32: lucky bags, from the rain tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
        // count-downs (the ad page's claim button) run as on a device
        System.setProperty("robolectric.useRealCountDownTimer", "true");
    }

    @AfterClass
    public static void timers() {
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    /** Frames (layout, the falling bags, the spinning wheel) run only as the clock moves, as on a device. */
    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
    }

    /** J21: a bag falls in the rain; the ad page counts down, then 领取福袋 opens it into the balance. */
    @Test
    public void grabBagInRainAndOpenIt() {
        User merchant = Backend.signIn("13900000021");
        Ads.Ad ad = bag(merchant, "开业大酬宾", 300, 3);
        User me = Backend.signIn("13800000021");

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        packets.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.civ_chai).performClick();
        Ac_ad_display page = Backend.next(main.get(), Ac_ad_display.class);
        main.pause().stop();
        frames(() -> ad.takenBy.contains(me.id));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("6秒后可领取", Backend.text(page, R.id.tv_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("领取福袋", Backend.text(page, R.id.tv_text));
        Backend.click(page, R.id.ll_get);
        frames(() -> "福袋已领取".equals(Backend.text(page, R.id.tv_text)));
        int won = ad.grabOf(me.id).amount;
        assertTrue(shows(page, "¥ " + won / 100.0));
        assertEquals(won, me.cashBalance);
        assertEquals(300 - won, ad.left());
    }

    /** J22: an official bag with a prize opens the prize page; the mailing address is saved. */
    @Test
    public void officialBagWinsPrizeAndSavesAddress() {
        Ads.Ad official = Bags.official(Backend.store(), "电饭煲", "http://127.0.0.1/p.png", 1, 1, 0);
        User me = Backend.signIn("13800000022");
        onlyFalling(me, official);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        packets.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        frames(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Ac_operation_display prize = Backend.next(main.get(), Ac_operation_display.class);
        main.pause().stop();
        assertTrue(shows(prize, "电饭煲"));

        Backend.click(prize, R.id.ll_get);
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.name)).setText("张三");
        ((EditText) address.findViewById(R.id.phone)).setText("13800000022");
        ((EditText) address.findViewById(R.id.address)).setText("拉萨市北京中路1号");
        address.findViewById(R.id.btn_commit).performClick();
        frames(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prize.isFinishing());
        Bags.PrizeAddress saved = last(Bags.state(Backend.store()).prizeAddresses);
        assertEquals(me.id, saved.userId);
        assertEquals("电饭煲", saved.prize);
        assertEquals("拉萨市北京中路1号", saved.address);
    }

    /** J22: an official bag that draws no prize shows the no-prize dialog and no prize page. */
    @Test
    public void officialBagWithoutPrizeShowsDialog() {
        Ads.Ad official = Bags.official(Backend.store(), "电视机", "http://127.0.0.1/t.png", 1, 0, 0);
        User me = Backend.signIn("13800000122");
        onlyFalling(me, official);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        packets.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        frames(() -> official.grabOf(me.id) != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_no) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main.get()).peekNextStartedActivity());
    }

    /** J23: a friend's bag falls in the rain; its page claims it, a second tap says it goes once only. */
    @Test
    public void claimFriendBagFromRain() {
        User friend = Backend.signIn("13900000023");
        User me = Backend.signIn("13800000023");
        Ads.Ad bag = friendBag(friend, me, 500, 1, 0);
        onlyFalling(me, bag);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        packets.getChildAt(0).performClick();
        Ac_FriendRedBag page = Backend.next(main.get(), Ac_FriendRedBag.class);
        main.pause().stop();
        frames(() -> "00:00:00".equals(Backend.text(page, R.id.time)));
        assertEquals("5.0", Backend.text(page, R.id.money));

        Backend.click(page, R.id.bag);
        frames(() -> me.cashBalance == 500);
        frames(() -> "¥ 5.0".equals(Backend.text(page, R.id.tv_money)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Backend.click(page, R.id.bag);
        assertEquals("每个福袋只能领取一次哦!", ShadowToast.getTextOfLatestToast());
        assertEquals(500, bag.grabOf(me.id).amount);
    }

    /** J23: My bags shows a friend's bag counting down; it is claimed once the countdown ends and listed in the history. */
    @Test
    public void claimFriendBagInMyBagsAfterCountdown() {
        User friend = Backend.signIn("13900000123");
        friend.nickName = "老王";
        User me = Backend.signIn("13800000123");
        Ads.Ad bag = friendBag(friend, me, 300, 1, 5);

        ActivityController<Ac_main> main = rain();
        Backend.click(main.get(), R.id.mineRedBag);
        Ac_MyBag myBags = Backend.next(main.get(), Ac_MyBag.class);
        main.pause().stop();
        RecyclerView cards = myBags.findViewById(R.id.speedRecyclerView);
        frames(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).performClick();
        assertEquals("倒计时结束后才能领取哦!", ShadowToast.getTextOfLatestToast());

        Backend.store().advanceClock(6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        cards.getChildAt(0).performClick();
        frames(() -> bag.grabOf(me.id) != null);
        assertEquals("¥ 3.0", Backend.text(myBags, R.id.tv_money));
        assertEquals(300, me.cashBalance);

        Backend.click(myBags, R.id.getInfo);
        Ac_GetInfo history = Backend.next(myBags, Ac_GetInfo.class);
        frames(() -> shows(history, "老王"));
        assertTrue(shows(history, "本月"));
    }

    /** J24: the rank list shows my friends' bag income and, on the other tab, everybody's rank. */
    @Test
    public void rankLists() {
        User merchant = Backend.signIn("13900000024");
        User friend = Backend.signIn("13900000124");
        friend.nickName = "福袋达人";
        User me = Backend.signIn("13800000024");
        synchronized (Backend.store()) {
            Ads ads = Ads.of(Backend.store());
            ads.toggleFollow(me.id, friend.id);
            ads.toggleFollow(friend.id, me.id);
            ads.grab(bag(merchant, "冠军福袋", 100000, 1), friend);
        }

        ActivityController<Ac_main> main = rain();
        Backend.click(main.get(), R.id.mineRedBag);
        Ac_MyBag myBags = Backend.next(main.get(), Ac_MyBag.class);
        main.pause().stop();
        Backend.click(myBags, R.id.friendListMore);
        Ac_RankList ranks = Backend.next(myBags, Ac_RankList.class);
        frames(() -> shows(ranks, "福袋达人"));

        Backend.click(ranks, R.id.global);
        ViewPager pager = ranks.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        frames(() -> shows(pager.getChildAt(1), "福袋达人"));
    }

    // ---- helpers ----

    /** A lucky-bag ad of u near the located position: amount cents in count bags. */
    private static Ads.Ad bag(User u, String text, int amount, int count) {
        Store s = Backend.store();
        synchronized (s) {
            Ads ads = Ads.of(s);
            Ads.Ad a = ads.add(u, Ads.NORMAL);
            Ads.setContent(a, "{\"content\":\"" + text + "\",\"photo\":[]}");
            ads.fill(a, amount, count);
            return a;
        }
    }

    /** A friend bag from one user to another: amount cents in count bags, claimable after countdown seconds. */
    private static Ads.Ad friendBag(User from, User to, int amount, int count, int countdown) {
        Store s = Backend.store();
        synchronized (s) {
            Ads ads = Ads.of(s);
            Ads.Ad a = ads.add(from, Ads.NORMAL);
            Ads.setContent(a, "{\"content\":\"好友福袋\",\"photo\":[]}");
            a.forUsers.add(to.id);
            a.startAt = countdown == 0 ? 0 : s.now() + countdown * 1000L;
            ads.fill(a, amount, count);
            return a;
        }
    }

    /** The user took down every other bag before (bags of other tests fall too). */
    private static void onlyFalling(User me, Ads.Ad... mine) {
        synchronized (Backend.store()) {
            for (Ads.Ad a : Ads.of(Backend.store()).all()) {
                if (!Arrays.asList(mine).contains(a)) {
                    a.takenBy.add(me.id);
                }
            }
        }
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The main screen as the splash opens it for a signed-in user, on the rain tab. */
    private static ActivityController<Ac_main> rain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_main.class);
        intent.putExtra("string", "1");
        ActivityController<Ac_main> controller = Robolectric.buildActivity(Ac_main.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        controller.get().toSkip(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    /** Lets frames run (layout, animations) until the condition holds. */
    private static void frames(Callable<Boolean> condition) {
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /** Does a shown text view of the screen read text? */
    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
