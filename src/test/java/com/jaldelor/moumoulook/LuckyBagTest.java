package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hj.compress.CompressService;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.videos.RecordVideo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_FriendRedBag;
import com.jaldelor.moumoulook.view.ui.activity.Ac_GetInfo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyBag;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PromotionGoods;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PublishAd_Middle;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PutAdNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_RankList;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SelcetGroup;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_comment;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_manage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_operation_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publishAdNo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_ad;
import com.jaldelor.moumoulook.view.ui.activity.Ac_wallRun;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_ad_benefit;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.RedPacketsLayout;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelView;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import backend.Ads;
import backend.Bags;
import backend.Feed;
import backend.Store;
import backend.User;

import static com.jaldelor.moumoulook.Backend.drag;
import static com.jaldelor.moumoulook.Backend.fragment;
import static com.jaldelor.moumoulook.Backend.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lucky bags, from the rain tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Frames (layout, the falling bags, the spinning wheel) run only as the clock moves, as on a device. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Answers still on the way (and the requests they start) are delivered before the next test starts. */
    @After
    public void drain() {
        int[] quiet = {0};
        frames(() -> {
            Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
            quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet[0] + 1 : 0;
            return quiet[0] >= 10;
        });
    }

    /** A bag falls in the rain; the ad page counts down, then 领取福袋 opens it into the balance. */
    @Test
    public void grabBagInRainAndOpenIt() {
        User merchant = Backend.signIn("13900000021");
        Ads.Ad ad = bag(merchant, "开业大酬宾", 300, 3);
        User me = Backend.signIn("13800000021");
        onlyFalling(me, ad);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        press(packets.getChildAt(0));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.civ_chai));
        Ac_ad_display page = Backend.next(main.get(), Ac_ad_display.class);
        main.pause().stop();
        frames(() -> ad.takenBy.contains(me.id));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("6秒后可领取", Backend.text(page, R.id.tv_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("领取福袋", Backend.text(page, R.id.tv_text));
        click(page, R.id.ll_get);
        frames(() -> "福袋已领取".equals(Backend.text(page, R.id.tv_text)));
        int won = ad.grabOf(me.id).amount;
        frames(() -> shows(page, "¥ " + won / 100.0));
        assertEquals(won, me.cashBalance);
        assertEquals(300 - won, ad.left());
    }

    /** A bag emptied by others while the countdown ran: 福袋领完啦! and nothing is paid. */
    @Test
    public void emptiedBagIsRefused() {
        User merchant = Backend.signIn("13900000121");
        Ads.Ad ad = bag(merchant, "限量福袋", 100, 1);
        User other = Backend.signIn("13900000221");
        User me = Backend.signIn("13800000121");
        Ac_ad_display page = Robolectric.buildActivity(Ac_ad_display.class, fromRain(ad, merchant)).setup().get();
        synchronized (Backend.store()) {
            Ads.of(Backend.store()).grab(ad, other);
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        click(page, R.id.ll_get);
        frames(() -> "福袋领完啦!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, me.cashBalance);
        assertFalse(page.findViewById(R.id.ll_get).isEnabled());
    }

    /** An official bag with a prize opens the prize page; the mailing address is saved. */
    @Test
    public void officialBagWinsPrizeAndSavesAddress() {
        Ads.Ad official = Bags.official(Backend.store(), "电饭煲", "http://127.0.0.1/p.png", 1, 1, 0);
        User me = Backend.signIn("13800000022");
        onlyFalling(me, official);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        press(packets.getChildAt(0));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.open));
        Ac_operation_display prize = opened(main.get(), Ac_operation_display.class);
        main.pause().stop();
        frames(() -> shows(prize, "电饭煲"));

        click(prize, R.id.ll_get);
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.name)).setText("张三");
        ((EditText) address.findViewById(R.id.phone)).setText("13800000022");
        ((EditText) address.findViewById(R.id.address)).setText("拉萨市北京中路1号");
        press(address.findViewById(R.id.btn_commit));
        frames(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prize.isFinishing());
        Bags.PrizeAddress saved = last(Bags.state(Backend.store()).prizeAddresses);
        assertEquals(me.id, saved.userId);
        assertEquals("电饭煲", saved.prize);
        assertEquals("拉萨市北京中路1号", saved.address);
    }

    /** An official bag that draws no prize shows the no-prize dialog and no prize page. */
    @Test
    public void officialBagWithoutPrizeShowsDialog() {
        Ads.Ad official = Bags.official(Backend.store(), "电视机", "http://127.0.0.1/t.png", 1, 0, 0);
        User me = Backend.signIn("13800000122");
        onlyFalling(me, official);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        press(packets.getChildAt(0));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.open));
        frames(() -> official.grabOf(me.id) != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_no) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main.get()).peekNextStartedActivity());
    }

    /** A friend's bag falls in the rain; its page claims it (once only); My bags lists the claim in its history. */
    @Test
    public void claimFriendBagFromRain() {
        User friend = Backend.signIn("13900000023");
        friend.nickName = "老王";
        User other = Backend.signIn("13900000223");
        other.nickName = "老李";
        User me = Backend.signIn("13800000023");
        Ads.of(Backend.store()).grab(friendBag(other, me, 900, 1, 0), me); // an earlier claim, listed on the page
        Ads.Ad bag = friendBag(friend, me, 500, 1, 0);
        onlyFalling(me, bag);

        ActivityController<Ac_main> main = rain();
        RedPacketsLayout packets = main.get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        press(packets.getChildAt(0));
        Ac_FriendRedBag page = Backend.next(main.get(), Ac_FriendRedBag.class);
        main.pause().stop();
        frames(() -> "00:00:00".equals(Backend.text(page, R.id.time)));
        assertEquals("5.0", Backend.text(page, R.id.money));
        RecyclerView trends = page.findViewById(R.id.trendList);
        frames(() -> shows(trends, "老李"));
        drag(trends, -300); // dragged at its end: the page's history comes whole, and the bag stays 老王's
        drag(trends, -300);
        assertTrue(shows(trends, "没有更多了"));
        assertEquals("5.0", Backend.text(page, R.id.money));

        click(page, R.id.bag);
        frames(() -> me.cashBalance == 900 + 500);
        frames(() -> "¥ 5.0".equals(Backend.text(page, R.id.tv_money)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitBeforeNextTap();
        click(page, R.id.bag);
        assertEquals("每个福袋只能领取一次哦!", ShadowToast.getTextOfLatestToast());
        assertEquals(500, bag.grabOf(me.id).amount);

        click(page, R.id.ll_back);
        main.restart().resume();
        click(main.get(), R.id.mineRedBag);
        Ac_MyBag myBags = Backend.next(main.get(), Ac_MyBag.class);
        main.pause().stop();
        frames(() -> shows(myBags, "老王"));
        click(myBags, R.id.getInfo);
        Ac_GetInfo history = Backend.next(myBags, Ac_GetInfo.class);
        frames(() -> shows(history, "老王"));
        assertTrue(shows(history, "本月"));
        assertTrue(shows(history, "5.00"));
    }

    /** In My bags a friend's bag counting down is refused until the countdown ends, then claimed. */
    @Test
    public void claimFriendBagInMyBagsAfterCountdown() {
        User friend = Backend.signIn("13900000123");
        User me = Backend.signIn("13800000123");
        Ads.Ad bag = friendBag(friend, me, 300, 1, 5);

        ActivityController<Ac_main> main = rain();
        click(main.get(), R.id.mineRedBag);
        Ac_MyBag myBags = Backend.next(main.get(), Ac_MyBag.class);
        main.pause().stop();
        RecyclerView cards = myBags.findViewById(R.id.speedRecyclerView);
        frames(() -> cards.getChildCount() > 0);
        press(cards.getChildAt(0));
        assertEquals("倒计时结束后才能领取哦!", ShadowToast.getTextOfLatestToast());

        Backend.store().advanceClock(6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitBeforeNextTap();
        press(cards.getChildAt(0));
        frames(() -> bag.grabOf(me.id) != null);
        assertEquals("¥ 3.0", Backend.text(myBags, R.id.tv_money));
        assertEquals(300, me.cashBalance);
    }

    /** The rank list shows my friends' bag income and, on the other tab, everybody's rank. */
    @Test
    public void rankLists() {
        User merchant = Backend.signIn("13900000024");
        User friend = Backend.signIn("13900000124");
        friend.nickName = "福袋达人";
        User me = Backend.signIn("13800000024");
        befriend(me, friend);
        synchronized (Backend.store()) {
            Ads.of(Backend.store()).grab(bag(merchant, "冠军福袋", 100000, 1), friend);
        }

        ActivityController<Ac_main> main = rain();
        click(main.get(), R.id.mineRedBag);
        Ac_MyBag myBags = Backend.next(main.get(), Ac_MyBag.class);
        main.pause().stop();
        click(myBags, R.id.friendListMore);
        Ac_RankList ranks = Backend.next(myBags, Ac_RankList.class);
        frames(() -> shows(ranks, "福袋达人"));

        click(ranks, R.id.global);
        ViewPager pager = ranks.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        frames(() -> shows(pager.getChildAt(1), "福袋达人"));
    }

    /** Past bags by category and by search (搜索结果为空 when nothing matches); a picture opens the history ad page. */
    @Test
    public void pastBagsByCategoryAndSearch() {
        User merchant = Backend.signIn("13900000025");
        for (int i = 0; i < 10; i++) {
            bag(merchant, "美食福袋" + i, 200, 2); // labelType 0 (美食): that tab has a second page
        }
        Ads.Ad ad = bag(merchant, "麻辣火锅开业", 200, 2);
        ad.labelType = 0; // 美食, as the composer publishes it (Ac_PublishAd_Middle)
        bag(merchant, "潮流服装上新", 200, 2).labelType = 1; // 服装
        Backend.signIn("13800000025");

        ActivityController<Ac_main> main = rain();
        click(main.get(), R.id.historyBag);
        Ac_fdhisy history = Backend.next(main.get(), Ac_fdhisy.class);
        main.pause().stop();
        frames(() -> shows(history, "麻辣火锅开业"));
        TabLayout tabs = history.findViewById(R.id.tl_tab);
        assertEquals("美食", tabs.getTabAt(1).getText().toString());
        tap(tabs, "美食");
        ViewPager pages = history.findViewById(R.id.vp_list);
        frames(() -> pages.getCurrentItem() == 1 && shows(shownPage(pages), "麻辣火锅开业"));
        assertFalse(shows(shownPage(pages), "潮流服装上新"));
        RecyclerView rows = shownPage(pages).findViewById(R.id.rv_list);
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1); // loads the second page
        frames(() -> rows.getAdapter().getItemCount() == 12); // 11 rows and the footer

        EditText search = history.findViewById(R.id.et_search);
        search.setText("没有这种福袋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frames(() -> "搜索结果为空".equals(ShadowToast.getTextOfLatestToast()));
        search.setText("麻辣");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frames(() -> rows.getAdapter().getItemCount() == 2); // the one match, from the first result on
        View[] picture = new View[1];
        frames(() -> {
            RecyclerView pictures = shownPage(pages).findViewById(R.id.pic_recycle123);
            picture[0] = pictures == null ? null : pictures.getChildAt(0);
            return picture[0] != null && picture[0].isShown() && picture[0].getHeight() > 0;
        });
        Backend.press(picture[0]);
        Ac_ad_display_fdhisy page = Backend.next(history, Ac_ad_display_fdhisy.class);
        frames(() -> shows(page, "麻辣火锅开业"));
    }

    /** Comments on an ad: an empty one is refused (请输入评论内容), a real one is posted and listed. */
    @Test
    public void commentOnAd() {
        User merchant = Backend.signIn("13900000026");
        Ads.Ad ad = bag(merchant, "新店试营业", 200, 2);
        User me = Backend.signIn("13800000026");
        Ac_ad_display page = Robolectric.buildActivity(Ac_ad_display.class, fromRain(ad, merchant)).setup().get();

        click(page, R.id.ll_comment);
        Ac_ad_comment comments = Backend.next(page, Ac_ad_comment.class);
        click(comments, R.id.comment_write);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        press(popup.findViewById(R.id.popup_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        click(comments, R.id.comment_write);
        ((EditText) popup.findViewById(R.id.et_popo)).setText("味道不错");
        press(popup.findViewById(R.id.popup_send));
        frames(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        frames(() -> shows(comments, "味道不错"));
        assertEquals(me.id, last(ad.comments).userId);
        assertEquals("味道不错", last(ad.comments).content);
    }

    /**
     * From the rain a user picks a category, writes the ad, takes a picture, uploads it and
     * pays a 5 yuan bag in 10 parts with ad coins: 发送成功！, the coins fall and the bag falls in
     * another user's rain.
     */
    @Test
    public void publishBagPaidWithAdCoins() {
        User me = Backend.signIn("13800000027");
        me.advertCoin = 1000;
        Ac_publishAdNo composer = composer(Ac_publishAdNo.class);
        assertEquals("美食", Backend.text(composer, R.id.classifyName));

        first(composer.getWindow().getDecorView(), MoEditText.class).setText("周末火锅全场八折");
        RecyclerView photos = composer.findViewById(R.id.talk_photo);
        frames(() -> photos.getChildCount() > 0);
        press(photos.getChildAt(0));
        camera(composer);
        frames(() -> photos.getChildCount() == 2);

        click(composer, R.id.btn_next);
        compress();
        Ac_PutAdNew pay = opened(composer, Ac_PutAdNew.class);
        ((EditText) pay.findViewById(R.id.money_input)).setText("5");
        ((EditText) pay.findViewById(R.id.met_amout)).setText("10");
        assertEquals("10-50", Backend.text(pay, R.id.tv_count_info));
        click(pay, R.id.publishAd);
        frames(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
        assertEquals(500, me.advertCoin);
        Ads.Ad ad = last(Ads.of(Backend.store()).byUser(me.id));
        assertEquals("周末火锅全场八折", ad.text);
        assertEquals(0, ad.labelType);
        assertEquals(1, ad.photos.size());
        assertEquals(10, ad.shares.size());

        User neighbour = Backend.signIn("13800000127");
        onlyFalling(neighbour, ad);
        RedPacketsLayout packets = rain().get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
    }

    /**
     * A bag for chosen friends: none chosen is refused (请选择群组！); the picked friend shows and gets the bag;
     * in the picker, a group ticked and unticked is not chosen (请选择好友或群组).
     */
    @Test
    public void bagForChosenFriends() throws Exception {
        User friend = Backend.signIn("13900000028");
        friend.nickName = "小李";
        User me = Backend.signIn("13800000028");
        me.advertCoin = 1000;
        befriend(me, friend);
        rain().pause().stop();
        Ac_PutAdNew pay = Robolectric.buildActivity(Ac_PutAdNew.class, composed("给朋友的福袋")).setup().get();

        click(pay, R.id.frag_ad_group);
        click(pay, R.id.publishAd_group);
        assertEquals("请选择群组！", ShadowToast.getTextOfLatestToast());

        pickFriend(pay);
        frames(() -> shows(pay, "小李") && shows(pay, "+添加群组"));
        assertEquals("1", Backend.text(pay, R.id.met_amout_group));
        // Reopened, the picker shows 小李 ticked: unticked and confirmed, nobody is chosen.
        Ac_SelcetGroup unticked = tapFirstFriend(pay);
        assertFalse(unticked.isFinishing());
        assertEquals("请选择好友或群组", ShadowToast.getTextOfLatestToast());
        click(unticked, R.id.btn_group); // nothing is chosen: the groups page opens
        assertEquals(1, ((ViewPager) unticked.findViewById(R.id.vp_friends_chat)).getCurrentItem());

        group(me, "周末爬山群");
        press(Backend.row((RecyclerView) pay.findViewById(R.id.rcy_group), "+添加群组"));
        Intent started = shadowOf(pay).getNextStartedActivity();
        Ac_SelcetGroup picker = Robolectric.buildActivity(Ac_SelcetGroup.class, started).setup().get();
        click(picker, R.id.btn_group);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)); // the friend is dropped
        click(picker, R.id.rl_creatGroup);
        RecyclerView groups = picker.findViewById(R.id.rcy_creatGroup);
        frames(() -> first(groups, CheckBox.class) != null);
        press(first(groups, CheckBox.class)); // ticked, then unticked: nothing is chosen
        press(first(groups, CheckBox.class));
        click(picker, R.id.tv_sure);
        assertEquals("请选择好友或群组", ShadowToast.getTextOfLatestToast());
        click(picker, R.id.tv_sure); // confirmed again, the dropped friend stays dropped
        assertFalse(picker.isFinishing());
        press(first(groups, CheckBox.class)); // the group is chosen
        click(picker, R.id.tv_sure);
        shadowOf(pay).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        frames(() -> shows(pay, "周末爬山群") && !shows(pay, "小李"));
        // Reopened with the group chosen, the group is dropped for a friend: it stays dropped.
        press(Backend.row((RecyclerView) pay.findViewById(R.id.rcy_group), "+添加群组"));
        started = shadowOf(pay).getNextStartedActivity();
        Ac_SelcetGroup again = Robolectric.buildActivity(Ac_SelcetGroup.class, started).setup().get();
        frames(() -> ((ViewPager) again.findViewById(R.id.vp_friends_chat)).getCurrentItem() == 1);
        click(again, R.id.btn_friends);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        click(again, R.id.tv_sure);
        click(again, R.id.tv_sure);
        assertEquals("请选择好友或群组", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        click(again, R.id.rl_friends);
        RecyclerView friends = again.findViewById(R.id.rcy_friends);
        frames(() -> first(friends, CheckBox.class) != null);
        press(first(friends, CheckBox.class));
        click(again, R.id.tv_sure);
        shadowOf(pay).receiveResult(started, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        frames(() -> shows(pay, "小李") && !shows(pay, "周末爬山群"));

        ((EditText) pay.findViewById(R.id.money_input_group)).setText("1");
        click(pay, R.id.publishAd_group);
        frames(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        Ads.Ad bag = last(Ads.of(Backend.store()).byUser(me.id));
        assertEquals(Collections.singleton(friend.id), bag.forUsers);
        assertEquals(100, bag.amount);
        assertEquals(900, me.advertCoin);
    }

    /**
     * A user ticked on the first page of whom I follow, and of my fans, stays ticked when the list, swiped at its
     * end, loads the next page. Reopened, the picker keeps a user ticked on the second page when another is ticked.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a tall phone: the picker shows a whole page of users without scrolling
    public void bagForUsersTickedOverTwoPages() {
        User me = Backend.signIn("13800000228");
        me.advertCoin = 1000;
        User oldest = null;
        User newest = null;
        for (int i = 0; i < 11; i++) {
            newest = Backend.account("139002280" + (10 + i));
            newest.nickName = "粉丝" + i;
            befriend(me, newest);
            oldest = i == 0 ? newest : oldest;
        }
        rain().pause().stop();
        Ac_PutAdNew pay = Robolectric.buildActivity(Ac_PutAdNew.class, composed("给粉丝的福袋")).setup().get();
        click(pay, R.id.frag_ad_group);
        RecyclerView picks = pay.findViewById(R.id.rcy_group);
        frames(() -> picks.getChildCount() > 0);
        press(picks.getChildAt(picks.getChildCount() - 1));
        Intent started = shadowOf(pay).getNextStartedActivity();
        Ac_SelcetGroup picker = Robolectric.buildActivity(Ac_SelcetGroup.class, started).setup().get();
        frames(() -> picker.findViewById(R.id.rl_fans) != null);
        for (int list : new int[] {R.id.rcy_attention, R.id.rcy_fans}) {
            int header = list == R.id.rcy_fans ? R.id.rl_fans : R.id.rl_attention;
            click(picker, header);
            RecyclerView users = picker.findViewById(list);
            frames(() -> shows(users, "粉丝10"));
            press(first(users, CheckBox.class)); // 粉丝10, the newest
            drag(users, -200);
            frames(() -> shows(users, "粉丝0"));
            assertTrue(((CheckBox) Backend.row(users, "粉丝10").findViewById(R.id.checkBox_select)).isChecked());
            press(Backend.row(users, "粉丝0").findViewById(R.id.checkBox_select));
            click(picker, header); // folded again
        }
        click(picker, R.id.tv_sure);
        assertTrue(picker.isFinishing());
        shadowOf(pay).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Reopened, 粉丝9 is ticked on the first page; 粉丝0, on the second page that is not loaded, stays chosen.
        frames(() -> shows(pay, "+添加群组"));
        press(Backend.row(picks, "+添加群组"));
        Intent again = shadowOf(pay).getNextStartedActivity();
        Ac_SelcetGroup reopened = Robolectric.buildActivity(Ac_SelcetGroup.class, again).setup().get();
        for (int list : new int[] {R.id.rcy_attention, R.id.rcy_fans}) {
            int header = list == R.id.rcy_fans ? R.id.rl_fans : R.id.rl_attention;
            click(reopened, header);
            RecyclerView users = reopened.findViewById(list);
            frames(() -> shows(users, "粉丝9"));
            press(Backend.row(users, "粉丝9").findViewById(R.id.checkBox_select));
            click(reopened, header);
        }
        click(reopened, R.id.tv_sure);
        shadowOf(pay).receiveResult(again, shadowOf(reopened).getResultCode(), shadowOf(reopened).getResultIntent());

        ((EditText) pay.findViewById(R.id.money_input_group)).setText("1");
        click(pay, R.id.publishAd_group);
        frames(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(last(Ads.of(Backend.store()).byUser(me.id)).forUsers.contains(newest.id));
        assertTrue(last(Ads.of(Backend.store()).byUser(me.id)).forUsers.contains(oldest.id));
    }

    /** As a countdown bag: the countdown text typed on the group page goes out with the bag. */
    @Test
    public void groupBagWithCountdownText() {
        User friend = Backend.signIn("13900000128");
        User me = Backend.signIn("13800000128");
        me.advertCoin = 1000;
        befriend(me, friend);
        rain().pause().stop();
        Ac_PutAdNew pay = Robolectric.buildActivity(Ac_PutAdNew.class, composed("倒计时福袋")).setup().get();
        click(pay, R.id.frag_ad_group);
        pickFriend(pay);
        frames(() -> shows(pay, "+添加群组"));

        ((EditText) pay.findViewById(R.id.money_input_group)).setText("1");
        click(pay, R.id.TooBtn_timing_group);
        click(pay, R.id.TooBtn_official_group);
        ((com.jaldelor.moumoulook.databinding.ActivityAcFactorBinding) Backend.binding(pay)).etOfficialGroup.setText("马上开抢");
        click(pay, R.id.publishAd_group);
        frames(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        Ads.Ad bag = last(Ads.of(Backend.store()).byUser(me.id));
        assertEquals(Ads.COUNTDOWN, bag.advertType);
        assertEquals("马上开抢", bag.advertName);
    }

    /**
     * A certified merchant's benefit ad: a start date before today is refused; with today it is published
     * (发送成功！) where the merchant stands, in Guangzhou, and falls in the rain of a user next to the shop.
     */
    @Test
    public void publishBenefitAd() {
        System.setProperty("app.location", "23.129163,113.264435,广东省,广州市,越秀区,北京路"); // the shop
        User me = Backend.signIn("13800000029");
        me.isIdentity = 1;
        merchant(me);
        Ac_publish_ad publish = composer(Ac_publish_ad.class);
        click(publish, R.id.btn_ad_benefit);
        assertEquals(1, ((ViewPager) publish.findViewById(R.id.vp_publish_ad)).getCurrentItem());
        frames(() -> fragment(publish, Frag_ad_benefit.class).getView().findViewById(R.id.talk_photo) != null);
        View benefit = fragment(publish, Frag_ad_benefit.class).getView();

        first(benefit, MoEditText.class).setText("年终感恩回馈，进店有礼");
        press(benefit.findViewById(R.id.tv_starttime));
        Dialog dates = ShadowDialog.getLatestDialog();
        WheelView year = dates.findViewById(R.id.year);
        year.setCurrentItem(year.getCurrentItem() - 1);
        press(dates.findViewById(R.id.tv_save));
        press(benefit.findViewById(R.id.btn_relay));
        assertEquals("开始日期不能早于今天", ShadowToast.getTextOfLatestToast());

        press(benefit.findViewById(R.id.tv_starttime));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save));
        RecyclerView photos = benefit.findViewById(R.id.talk_photo);
        frames(() -> photos.getChildCount() > 0);
        press(photos.getChildAt(0));
        camera(publish);
        frames(() -> photos.getChildCount() == 2);
        press(benefit.findViewById(R.id.btn_relay));
        compress();
        frames(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.isFinishing());
        Ads.Ad ad = last(Ads.of(Backend.store()).byUser(me.id));
        assertEquals(Ads.BENEFIT, ad.advertType);
        assertEquals("年终感恩回馈，进店有礼", ad.text);
        assertTrue(ad.endAt > Backend.store().now());

        System.setProperty("app.location", "23.130500,113.265800,广东省,广州市,越秀区"); // 200 m away
        User neighbour = Backend.signIn("13800000129");
        onlyFalling(neighbour, ad);
        RedPacketsLayout packets = rain().get().findViewById(R.id.packet);
        frames(() -> packets.getChildCount() > 0);
        System.clearProperty("app.location");
    }

    /** A goods item of my shop is attached to the ad; a link without http(s) is refused. */
    @Test
    public void attachGoodsOrLink() {
        User me = Backend.signIn("13800000030");
        merchant(me);
        synchronized (Backend.store()) {
            Feed.state(Backend.store()).goods.add(new Feed.Goods(3001, 4001, me.id, "手工牛肉面", "", 1800, 2500, 321));
        }
        SellerBean food = new SellerBean();
        food.setName("美食");
        food.setClassfy(0);
        ActivityController<Ac_main> main = rain();
        main.pause().stop();
        Intent fromMiddle = new Intent(RuntimeEnvironment.getApplication(), Ac_publishAdNo.class).putExtra("classifyName", food);
        Ac_publishAdNo composer = Robolectric.buildActivity(Ac_publishAdNo.class, fromMiddle).setup().get();
        assertTrue(composer.findViewById(R.id.coupongoods).isShown());

        click(composer, R.id.rl_goodsList);
        Intent started = shadowOf(composer).getNextStartedActivity();
        Ac_PromotionGoods goods = Robolectric.buildActivity(Ac_PromotionGoods.class, started).setup().get();
        frames(() -> shows(goods, "手工牛肉面"));
        RecyclerView list = goods.findViewById(R.id.rcy_goods_list);
        press(list.findViewById(R.id.iv_choose));
        click(goods, R.id.btn_qd);
        shadowOf(composer).receiveResult(started, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("手工牛肉面", Backend.text(composer, R.id.title_firstShow));
        assertEquals("月销量：321", Backend.text(composer, R.id.sales_first));

        Intent fromHomepage = new Intent(RuntimeEnvironment.getApplication(), Ac_PromotionGoods.class).putExtra("index", "0");
        Ac_PromotionGoods link = Robolectric.buildActivity(Ac_PromotionGoods.class, fromHomepage).setup().get();
        ((EditText) link.findViewById(R.id.et_out_url)).setText("shop.example/item/1");
        click(link, R.id.btn_qd);
        assertEquals("请输入http或https", ShadowToast.getTextOfLatestToast());
        ((EditText) link.findViewById(R.id.et_out_url)).setText("https://shop.example/item/1");
        click(link, R.id.btn_qd);
        assertEquals("https://shop.example/item/1", shadowOf(link).getResultIntent().getStringExtra("GOODSSINGLEDATE"));
    }

    /**
     * My lucky bags lists my bag (已抢, tapped while that list still loads, never shows it); opening
     * its comments marks them read; it is taken offline after the confirmation (the rest comes back
     * as ad coins); re-publishing it with too few coins leads to the recharge dialog, paid from
     * pocket money, then 发送成功！.
     */
    @Test
    public void manageMyBags() {
        User fan = Backend.signIn("13900000031");
        User me = Backend.signIn("13800000031");
        me.cashBalance = 10000;
        Ads.Ad older = bag(me, "我的周年福袋", 300, 3);
        Ads.Ad ad = bag(me, "我的开业福袋", 300, 3);
        Ads.Comment question;
        Ads.Comment praise;
        synchronized (Backend.store()) {
            question = Ads.of(Backend.store()).comment(ad, fan, 0, "什么时候开门？");
            praise = Ads.of(Backend.store()).comment(older, fan, 0, "周年快乐");
        }

        Ac_main main = rain().get();
        Backend.tab(main, 4);
        Ac_ad_manage manage;
        synchronized (Backend.store()) { // a slow network: the lists come once I am on 已抢
            click(main, R.id.myBag);
            manage = Backend.next(main, Ac_ad_manage.class);
            ShadowDialog.getLatestDialog().onBackPressed(); // the loading box
            click(manage, R.id.rb_grab);
        }
        RecyclerView grabbed = manage.findViewById(R.id.rcv_ad_manager_grab);
        boolean[] mineInGrabbed = {false}; // I grabbed no bag: only the footer row is there
        grabbed.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mineInGrabbed[0] |= grabbed.getAdapter().getItemCount() > 1;
            }
        });
        drain();
        assertFalse(mineInGrabbed[0]);
        click(manage, R.id.rb_published);
        RecyclerView mine = manage.findViewById(R.id.rcv_ad_manager);
        frames(() -> shows(mine, "投放中"));
        press(mine.findViewById(R.id.iv_showBtn));
        frames(() -> question.read);
        mine.scrollToPosition(mine.getAdapter().getItemCount() - 1);
        frames(() -> Backend.find(mine, "我的周年福袋") != null);
        press(Backend.row(mine, "我的周年福袋").findViewById(R.id.iv_showBtn)); // each row opens on its own first tap
        frames(() -> praise.read);
        mine.scrollToPosition(0);
        frames(() -> Backend.find(mine, "我的开业福袋") != null);

        press(mine.findViewById(R.id.iv_shanchu));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.rl_delete));
        frames(() -> "下线成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Ads.OFFLINE, ad.state);
        assertEquals(300, me.advertCoin);
        frames(() -> shows(mine, "已下线"));

        press(mine.findViewById(R.id.btn_publish));
        Ac_PutAdNew pay = Backend.next(manage, Ac_PutAdNew.class);
        ((EditText) pay.findViewById(R.id.money_input)).setText("5");
        ((EditText) pay.findViewById(R.id.met_amout)).setText("10");
        click(pay, R.id.publishAd);
        frames(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertEquals("10", ((TextView) recharge.findViewById(R.id.tv_money)).getText().toString());
        press(recharge.findViewById(R.id.btn_pay));
        frames(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        frames(() -> shows(pay, "1300"));
        assertEquals(9000, me.cashBalance);

        click(pay, R.id.publishAd);
        frames(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(800, me.advertCoin);
        assertEquals("我的开业福袋", last(Ads.of(Backend.store()).byUser(me.id)).text);
    }

    /** The video wall: the camera stand-in hands in a video; title and description count their characters. */
    @Test
    public void recordVideoForWall() {
        Backend.signIn("13800000032");
        ActivityController<Ac_main> main = rain();
        click(main.get(), R.id.sendVideo);
        Ac_wallRun wall = Backend.next(main.get(), Ac_wallRun.class);
        main.pause().stop();

        click(wall, R.id.selectVideo);
        Intent started = shadowOf(wall).getNextStartedActivity();
        assertEquals(258, started.getIntExtra("features", 0));
        RecordVideo camera = Robolectric.buildActivity(RecordVideo.class, started).setup().get();
        tap(camera, "录像");
        Intent video = shadowOf(camera).getResultIntent();
        assertTrue(new File(video.getStringExtra("url")).isFile());
        shadowOf(wall).receiveResult(started, shadowOf(camera).getResultCode(), video);

        ((EditText) wall.findViewById(R.id.video_name)).setText("周末跑男挑战赛第一期开跑");
        assertEquals("周末跑男挑战赛第一期", Backend.text(wall, R.id.video_name));
        assertEquals("10/10", Backend.text(wall, R.id.video_name_limit));
        assertEquals("您的视频标题已输入到最大值", ShadowToast.getTextOfLatestToast());
        ((EditText) wall.findViewById(R.id.video_describe)).setText("一起来跑");
        assertEquals("4/30", Backend.text(wall, R.id.video_describe_limit));
        ((EditText) wall.findViewById(R.id.video_describe)).getText().insert(0, "周末");
        assertEquals("6/30", Backend.text(wall, R.id.video_describe_limit));
    }

    // ---- helpers ----

    /** The screens take a second tap only 3 s (wall clock) after the first: the user waits. */
    private static void waitBeforeNextTap() {
        try {
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A lucky-bag ad of u with one picture and no position (it falls for everybody): amount cents in count bags. */
    private static Ads.Ad bag(User u, String text, int amount, int count) {
        Store s = Backend.store();
        synchronized (s) {
            Ads ads = Ads.of(s);
            Ads.Ad a = ads.add(u, Ads.NORMAL);
            Ads.setContent(a, "{\"content\":\"" + text + "\",\"photo\":[\"" + System.getProperty("app.server") + "/files/bag.png\"]}");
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

    /** From the rain, 发福袋 and the first category (美食): the composer it opens. */
    private static <T extends Activity> T composer(Class<T> type) {
        ActivityController<Ac_main> main = rain();
        click(main.get(), R.id.sendBag);
        Ac_PublishAd_Middle middle = Backend.next(main.get(), Ac_PublishAd_Middle.class);
        main.pause().stop();
        RecyclerView categories = middle.findViewById(R.id.seller_topRcView);
        frames(() -> categories.getChildCount() > 0);
        press(categories.getChildAt(0).findViewById(R.id.ll_item_seller));
        return Backend.next(middle, type);
    }

    /** The ad page as the rain opens it for a tapped bag of the ad. */
    private static Intent fromRain(Ads.Ad ad, User publisher) {
        RedRainBean row = new RedRainBean();
        row.setAdvertId(ad.id);
        row.setAdvertType(-1);
        row.setUserId(publisher.id);
        row.setNickName(publisher.nickName);
        row.setAdvertContent(ad.advertContent);
        return new Intent(RuntimeEnvironment.getApplication(), Ac_ad_display.class).putExtra("ad", row);
    }

    /** The parameters the composer hands to the pay step for a text-only ad. */
    private static Intent composed(String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("labelType", "0");
        params.put("advertType", "0");
        params.put("advertContent", "{\"content\":\"" + text + "\",\"photo\":[]}");
        return new Intent(RuntimeEnvironment.getApplication(), Ac_PutAdNew.class).putExtra("params", params);
    }

    /** On the group page, + opens the group picker; there the first friend is ticked and confirmed. */
    private static void pickFriend(Ac_PutAdNew pay) {
        Ac_SelcetGroup picker = tapFirstFriend(pay);
        shadowOf(pay).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** On the group page, + (the last item) opens the group picker; there the first friend's box is tapped and 确定. */
    private static Ac_SelcetGroup tapFirstFriend(Ac_PutAdNew pay) {
        RecyclerView picks = pay.findViewById(R.id.rcy_group);
        frames(() -> picks.getChildCount() > 0);
        press(picks.getChildAt(picks.getChildCount() - 1));
        Intent started = shadowOf(pay).getNextStartedActivity();
        Ac_SelcetGroup picker = Robolectric.buildActivity(Ac_SelcetGroup.class, started).setup().get();
        frames(() -> picker.findViewById(R.id.rl_friends) != null);
        click(picker, R.id.rl_friends);
        RecyclerView friends = picker.findViewById(R.id.rcy_friends);
        frames(() -> first(friends, CheckBox.class) != null);
        press(first(friends, CheckBox.class));
        click(picker, R.id.tv_sure);
        return picker;
    }

    /** A group the owner made on their phone. */
    private static void group(User owner, String name) throws Exception {
        String server = System.getProperty("app.server");
        FormBody form = new FormBody.Builder().add("loginKey", Backend.store().loginKeyOf(owner.id))
                .add("groupNick", name).add("coverUrl", server + "/cover.png").build();
        new OkHttpClient().newCall(new Request.Builder().url(server + "/group/createUserGroup").post(form).build())
                .execute().close();
    }

    /** Two users who follow each other are friends. */
    private static void befriend(User a, User b) {
        synchronized (Backend.store()) {
            Ads ads = Ads.of(Backend.store());
            ads.toggleFollow(a.id, b.id);
            ads.toggleFollow(b.id, a.id);
        }
    }

    /** The user is a certified merchant (the operator passed the certification). */
    private static void merchant(User u) {
        synchronized (Backend.store()) {
            u.business = new User.Certification(2);
            u.business.fields.put("businessAbbreviation", u.nickName);
        }
        Backend.store().review(u.id, true, true);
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

    /** The camera (its stand-in) takes a photo for the screen that opened it. */
    private static void camera(Activity screen) {
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        press(sheet.findViewById(R.id.ll_take_camera));
        Intent started = shadowOf(screen).getNextStartedActivity();
        RecordVideo camera = Robolectric.buildActivity(RecordVideo.class, started).setup().get();
        tap(camera, "拍照");
        shadowOf(screen).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** The system runs the compression service the screen started; the upload follows. */
    private static void compress() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            Robolectric.buildService(CompressService.class, service).create().startCommand(0, 1);
        }
    }

    /** The screen the activity opens once an answer arrives. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        frames(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Backend.next(from, type);
    }

    /** The page the pager shows: the view of its current item's fragment. */
    private static View shownPage(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen as the splash opens it for a signed-in user, on the rain tab. */
    private static ActivityController<Ac_main> rain() {
        ActivityController<Ac_main> controller = Backend.mainScreen();
        frames(() -> UserPref.getUser() != null && UserPref.getAssets() != null);
        Backend.tab(controller.get(), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    // The taps of Backend, made once the screen has drawn its latest frame (frames run only as
    // the clock moves): a user taps what the screen shows.

    private static void press(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Backend.press(view);
    }

    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Backend.click(screen, id);
    }

    private static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Backend.tap(root, text);
    }

    private static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Lets frames run (layout, animations) until the condition holds. */
    private static void frames(Callable<Boolean> condition) {
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /** Does a shown text view of the screen hold text? */
    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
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
