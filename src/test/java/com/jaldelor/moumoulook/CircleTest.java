package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.compress.CompressService;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragCowcircleBinding;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.view.ui.activity.Ac_CouponDetail;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MsgList;
import com.jaldelor.moumoulook.view.ui.activity.Ac_RedDetail;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Report;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ShuoShuoDetail;
import com.jaldelor.moumoulook.view.ui.activity.Ac_circle_help;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_pImgPreview;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_circle;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_grid;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_relay;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Ads;
import backend.Circle;
import backend.Store;
import backend.User;

import static com.jaldelor.moumoulook.Backend.find;
import static com.jaldelor.moumoulook.Backend.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle: browse the feed, like and comment, publish a post or a relay lucky bag, open a relay bag,
 * read the notifications, report a post, view its pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CircleTest {

    private ActivityController<Ac_publish_circle> composer;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void closeComposer() {
        if (composer != null) {
            composer.pause().stop().destroy();
        }
    }

    /** The feed shows posts with photos, likes and comments, relay bags and coupons; pull to refresh, load more; help. */
    @Test
    public void browseFeed() {
        User friend = Backend.signIn("13910000001");
        post(friend, "最早的一条");
        for (int i = 0; i < 8; i++) {
            post(friend, "第" + i + "条");
        }
        couponPost(friend, "进店就送", 50);
        relayBag(friend, "接力一下", 1);
        Ads.Ad a = post(friend, "今天天气好", photo(), photo());
        Ads.of(Backend.store()).comment(a, friend, 0, "来玩");
        Ads.of(Backend.store()).praise(a, friend);
        Backend.signIn("13910000002");

        Ac_main main = openCircle();
        assertTrue(texts(row(main, "今天天气好")).contains(friend.nickName + "：来玩"));
        assertEquals(friend.nickName, likes(row(main, "今天天气好")));
        Backend.waitFor(() -> later() && pictures(row(main, "今天天气好")) == 2);

        post(friend, "刚刚发的");
        pull(feed(main));
        Backend.waitFor(() -> later() && shown(main, "刚刚发的"));
        int firstPage = feed(main).getAdapter().getItemCount();

        scrollDownTo(main, "接力一下");
        assertTrue(texts(row(main, "接力一下")).containsAll(Arrays.asList("5.0", "开启接力")));
        scrollDownTo(main, "进店就送");
        assertTrue(texts(row(main, "进店就送")).containsAll(Arrays.asList("￥10", "50", "/50", "满50元可用")));
        scrollDownTo(main, "最早的一条");
        // back on the tab, the feed shows its first page again, not that page after the rows loaded
        Backend.tab(main, 0);
        Backend.tab(main, 3);
        Backend.settle();
        assertEquals(firstPage, feed(main).getAdapter().getItemCount());

        Backend.click(main, R.id.help);
        Backend.next(main, Ac_circle_help.class);
    }

    /** Like a post, comment on it, then delete the own comment (replies: notificationsOpenBagAndCouponDetails). */
    @Test
    public void likeAndComment() {
        User friend = Backend.signIn("13910000011");
        Ads.Ad a = post(friend, "一起来点赞");
        User me = Backend.signIn("13910000012");
        Ac_main main = openCircle();

        Backend.press(row(main, "一起来点赞").findViewById(R.id.ll_dianzan));
        Backend.waitFor(() -> a.praisers.contains(me.id));
        Backend.waitFor(() -> later() && me.nickName.equals(likes(row(main, "一起来点赞"))));

        Backend.press(row(main, "一起来点赞").findViewById(R.id.ll_comment));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.et_popo)).setText("真不错");
        Backend.press(popup.findViewById(R.id.popup_send));
        Backend.waitForToast("评论成功");
        assertEquals("真不错", a.liveComments().get(0).content);
        Backend.waitFor(() -> texts(row(main, "一起来点赞")).contains(me.nickName + "：真不错"));

        Backend.press((View) find(row(main, "一起来点赞"), me.nickName + "：真不错").getParent());
        dialogClick(R.id.btn_ok);
        Backend.waitForToast("删除评论成功！");
        assertTrue(a.liveComments().isEmpty());
    }

    /** Write a post with a photo from the picker: it is uploaded and published, and shows in the feed. */
    @Test
    public void publishPost() throws Exception {
        User me = Backend.signIn("13910000021");
        Ac_main main = openCircle();
        Ac_publish_circle publish = openPublish(main);

        Backend.click(publish, R.id.btn_publish);
        assertEquals("请填写内容！", ShadowToast.getTextOfLatestToast());

        ((TextView) publish.findViewById(R.id.et_talk)).setText("我的第一条圈子");
        pickPicture(publish);

        Backend.click(publish, R.id.btn_publish);
        runCompressService();
        Backend.waitForToast("发送成功！");
        assertTrue(publish.isFinishing());
        Ads.Ad a = Ads.of(Backend.store()).byUser(me.id).get(0);
        assertEquals(Ads.TALK, a.advertType);
        assertEquals("我的第一条圈子", a.text);
        assertEquals(1, a.photos.size());
        pull(feed(main));
        Backend.waitFor(() -> later() && shown(main, "我的第一条圈子"));
    }

    /** A relay lucky bag of 5 yuan paid with ad coins. */
    @Test
    public void publishRelayBag() {
        User me = Backend.signIn("13910000031");
        me.advertCoin = 800;
        Ac_main main = openCircle();
        Ac_publish_circle publish = openPublish(main);
        Backend.click(publish, R.id.btn_relay);
        slideIn(publish);

        ((TextView) publish.findViewById(R.id.et_relay)).setText("接力福袋来啦");
        ((TextView) publish.findViewById(R.id.et_money)).setText("5");
        assertEquals("300", Backend.text(publish, R.id.tv_sy_ggb));
        // a cleared amount is refused, not the amount typed before
        Backend.idle();
        ((TextView) publish.findViewById(R.id.et_money)).setText("");
        Backend.press(relayButton(publish));
        assertEquals("您输入的福袋金额需在5到1000元之间！", ShadowToast.getTextOfLatestToast());
        ((TextView) publish.findViewById(R.id.et_money)).setText("5");
        Backend.press(relayButton(publish));
        Backend.waitForToast("发送成功！");
        assertTrue(publish.isFinishing());
        Ads.Ad a = Ads.of(Backend.store()).byUser(me.id).get(0);
        assertEquals(Ads.RELAY, a.advertType);
        assertEquals(500, a.amount);
        assertEquals(300, me.advertCoin);
    }

    /** Follow the publisher, then open the relay bag paying the add-on from the wallet. */
    @Test
    public void openRelayBag() {
        User boss = Backend.signIn("13910000041");
        Ads.Ad bag = relayBag(boss, "拆开有惊喜", 1);
        User me = Backend.signIn("13910000042");
        me.cashBalance = 100;
        Ac_main main = openCircle();

        Backend.press(row(main, "拆开有惊喜").findViewById(R.id.kai_jieli));
        dialogClick(R.id.btn_ok);
        Backend.waitForToast("关注成功！");
        assertTrue(Ads.of(Backend.store()).follows(me.id, boss.id));

        Backend.press(row(main, "拆开有惊喜").findViewById(R.id.kai_jieli));
        assertTrue(dialogText(R.id.need_money).endsWith("0.2元"));
        dialogClick(R.id.btn_ok);
        dialogClick(R.id.btn_pay);
        Backend.waitForToast("恭喜你，获取了一个福袋！");
        assertNotNull(bag.grabOf(me.id));
        assertEquals(100 - 20 + 520, me.cashBalance);
    }

    /** A comment on my post shows in the notifications; tapping it opens the post with the comment. */
    @Test
    public void notifications() {
        User me = Backend.signIn("13910000051");
        Ads.Ad a = post(me, "大家来评论", photo());
        User friend = Backend.signIn("13910000052");
        Ads.of(Backend.store()).comment(a, friend, 0, "沙发");
        Backend.signIn("13910000051");
        Ac_main main = openCircle();
        FragCowcircleBinding circle = DataBindingUtil.getBinding((View) feed(main).getParent().getParent());
        assertEquals(View.VISIBLE, circle.LinearLayoutUnReadMessage.getVisibility());

        Backend.click(main, R.id.circle_msg);
        assertEquals(View.GONE, circle.LinearLayoutUnReadMessage.getVisibility());
        Ac_MsgList msgs = Backend.next(main, Ac_MsgList.class);
        Backend.press(item(msgs.findViewById(R.id.msgs), "沙发"));

        Ac_ShuoShuoDetail detail = Backend.next(msgs, Ac_ShuoShuoDetail.class);
        Backend.waitFor(() -> texts(detail.getWindow().getDecorView()).contains(friend.nickName + "：沙发"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("大家来评论"));
        assertTrue(a.comments.get(0).read);
    }

    /** On the post opened from a notification, taking back my like leaves the earlier liker's name. */
    @Test
    public void unlikeOnPostDetail() {
        User me = Backend.signIn("13910000055");
        Ads.Ad a = post(me, "谁点了赞");
        User friend = Backend.signIn("13910000056");
        Ads.of(Backend.store()).praise(a, friend);
        Ads.of(Backend.store()).praise(a, me);
        Ads.of(Backend.store()).comment(a, friend, 0, "顶一下");
        Backend.signIn("13910000055");
        Ac_main main = openCircle();

        Backend.click(main, R.id.circle_msg);
        Ac_MsgList msgs = Backend.next(main, Ac_MsgList.class);
        Backend.press(item(msgs.findViewById(R.id.msgs), "顶一下"));
        Ac_ShuoShuoDetail detail = Backend.next(msgs, Ac_ShuoShuoDetail.class);
        Backend.waitFor(() -> texts(detail.getWindow().getDecorView()).contains(friend.nickName + "：顶一下"));
        Backend.click(detail, R.id.ll_dianzan);
        Backend.waitFor(() -> !a.praisers.contains(me.id));
        Backend.waitFor(() -> friend.nickName.equals(Backend.text(detail, R.id.tv_supports)));
    }

    /** Report a post with a reason tag and text; the screen closes. */
    @Test
    public void reportPost() {
        User friend = Backend.signIn("13910000061");
        Ads.Ad a = post(friend, "可疑的广告");
        Backend.signIn("13910000062");
        Ac_main main = openCircle();

        Backend.press(row(main, "可疑的广告").findViewById(R.id.showPop));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.press(pop.findViewById(R.id.tv_report));
        Ac_Report report = Backend.next(main, Ac_Report.class);
        assertEquals(friend.nickName, Backend.text(report, R.id.publishNickName));

        Backend.click(report, R.id.btn_report);
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast());
        Backend.click(report, R.id.tv_11);
        ((TextView) report.findViewById(R.id.et_other)).setText("骗人的");
        Backend.click(report, R.id.btn_report);
        Backend.waitForToast("举报成功");
        assertTrue(report.isFinishing());
        Circle.Report r = last(Circle.state(Backend.store()).reports);
        assertEquals(a.id, r.advertId);
        assertEquals("色情低俗,骗人的", r.description);
    }

    /** Tap a post's pictures: a pager preview; long-press and save gives 保存成功. */
    @Test
    public void previewPictures() {
        User friend = Backend.signIn("13910000071");
        post(friend, "看看风景", photo(), photo());
        Backend.signIn("13910000072");
        Ac_main main = openCircle();

        Backend.press(row(main, "看看风景").findViewById(R.id.nineImage));
        Ac_pImgPreview preview = Backend.next(main, Ac_pImgPreview.class);
        ViewPager pager = preview.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", Backend.text(preview, R.id.tv_count));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", Backend.text(preview, R.id.tv_count));

        Backend.longPress(pager.getChildAt(pager.getChildCount() - 1));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.press(pop.findViewById(R.id.tv_download_pic));
        Backend.waitForToast("保存成功");
    }

    /** Refusals: a post needs a photo, and a user may publish only so many posts a day. */
    @Test
    public void publishPostRefusals() throws Exception {
        User me = Backend.signIn("13910000081");
        Ac_main main = openCircle();
        Ac_publish_circle publish = openPublish(main);
        ((TextView) publish.findViewById(R.id.et_talk)).setText("没有图片");
        Backend.click(publish, R.id.btn_publish);
        assertEquals("请选择图片！", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 5; i++) {
            post(me, "今天的第" + i + "条");
        }
        pickPicture(publish);
        Backend.click(publish, R.id.btn_publish);
        runCompressService();
        Backend.waitForToast("当天发布说说次数已达上限！");
        assertFalse(publish.isFinishing());
        assertEquals(5, Ads.of(Backend.store()).byUser(me.id).size());
    }

    /** Without enough ad coins: the amount's range, then the recharge offer: Alipay stays unpaid, the wallet pays. */
    @Test
    public void relayBagNeedsCoins() {
        User me = Backend.signIn("13910000091");
        me.cashBalance = 2000;
        Ac_main main = openCircle();
        Ac_publish_circle publish = openPublish(main);
        Backend.click(publish, R.id.btn_relay);
        slideIn(publish);
        ((TextView) publish.findViewById(R.id.et_relay)).setText("接力");
        ((TextView) publish.findViewById(R.id.et_money)).setText("3");
        Backend.press(relayButton(publish));
        assertEquals("您输入的福袋金额需在5到1000元之间！", ShadowToast.getTextOfLatestToast());

        ((TextView) publish.findViewById(R.id.et_money)).setText("5");
        Backend.press(relayButton(publish));
        assertEquals("10", dialogText(R.id.tv_money));
        dialogClick(R.id.zhifubao);
        dialogClick(R.id.btn_pay);
        Backend.waitFor(() -> !Backend.store().orders(me.id).isEmpty());
        assertFalse(Backend.store().orders(me.id).get(0).paid);
        assertEquals(0, me.advertCoin);

        Backend.press(relayButton(publish));
        dialogClick(R.id.rl_lq);
        dialogClick(R.id.btn_pay);
        Backend.waitForToast("支付成功");
        assertEquals(1000, me.advertCoin);
        assertEquals(1000, me.cashBalance);
        assertTrue(Ads.of(Backend.store()).byUser(me.id).isEmpty());
    }

    /** When the bag stays closed: the fee only adds value, a second try is refused; a short wallet can't pay. */
    @Test
    public void relayBagStaysClosed() {
        User boss = Backend.signIn("13910000101");
        Ads.Ad bag = relayBag(boss, "第二个人才能拆", 2);
        User me = Backend.signIn("13910000102");
        me.cashBalance = 100;
        Ads.of(Backend.store()).toggleFollow(me.id, boss.id);
        Ac_main main = openCircle();

        Backend.press(row(main, "第二个人才能拆").findViewById(R.id.kai_jieli));
        dialogClick(R.id.btn_ok);
        dialogClick(R.id.btn_pay);
        Backend.waitForToast("哎呦，运气不佳哦，福袋未能开启!");
        assertTrue(bag.grabs.isEmpty());
        assertEquals(520, Circle.total(bag));
        Backend.waitFor(() -> later() && texts(row(main, "第二个人才能拆")).contains(me.nickName + "为福袋增值0.2元"));
        Backend.press(row(main, "第二个人才能拆").findViewById(R.id.kai_jieli));
        assertEquals("您已经开启过接力福袋了哦！", ShadowToast.getTextOfLatestToast());

        User poor = Backend.signIn("13910000103");
        Ads.of(Backend.store()).toggleFollow(poor.id, boss.id);
        Ac_main other = openCircle();
        Backend.press(row(other, "第二个人才能拆").findViewById(R.id.kai_jieli));
        dialogClick(R.id.btn_ok);
        assertEquals("钱包余额不足,剩余0.0元", dialogText(R.id.buzu));
        dialogClick(R.id.zhifubao);
        dialogClick(R.id.btn_pay);
        Backend.waitFor(() -> !Backend.store().orders(poor.id).isEmpty());
        assertFalse(Backend.store().orders(poor.id).get(0).paid);
        assertTrue(bag.grabs.isEmpty());
        assertEquals(1, Circle.partakes(bag).size());
    }

    /**
     * For a coupon post and a relay bag: each notification opens its detail screen; there the user likes and
     * answers. A liker whose name holds a comma shows as one name.
     */
    @Test
    public void notificationsOpenBagAndCouponDetails() {
        User me = Backend.signIn("13910000111");
        Ads.Ad coupon = couponPost(me, "我的优惠券", 50);
        Ads.Ad bag = relayBag(me, "我的接力福袋", 1);
        User friend = Backend.signIn("13910000112");
        User liker = Backend.signIn("13910000113");
        liker.nickName = "阿,明";
        Ads.of(Backend.store()).praise(bag, liker);
        Ads.of(Backend.store()).comment(coupon, friend, 0, "想要");
        Ads.of(Backend.store()).comment(bag, friend, 0, "求开");
        Backend.signIn("13910000111");
        Ac_main main = openCircle();

        Backend.click(main, R.id.circle_msg);
        Ac_MsgList msgs = Backend.next(main, Ac_MsgList.class);
        RecyclerView list = msgs.findViewById(R.id.msgs);
        Backend.press(item(list, "想要"));
        Ac_CouponDetail couponDetail = Backend.next(msgs, Ac_CouponDetail.class);
        Backend.waitFor(() -> texts(couponDetail.getWindow().getDecorView()).contains("我的优惠券"));
        assertTrue(texts(couponDetail.getWindow().getDecorView()).contains(friend.nickName + "：想要"));
        // The shop's address offers the installed Baidu Maps; its option hands the address to Baidu Maps.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Backend.click(couponDetail, R.id.location_coupon);
        dialogClick(R.id.tv_baidu);
        assertEquals("com.baidu.BaiduMap", shadowOf(couponDetail).getNextStartedActivity().getPackage());

        Backend.press(item(list, "求开"));
        Ac_RedDetail detail = Backend.next(msgs, Ac_RedDetail.class);
        Backend.waitFor(() -> texts(detail.getWindow().getDecorView()).contains("我的接力福袋"));
        assertEquals("阿,明", Backend.text(detail, R.id.tv_supports));
        Backend.click(detail, R.id.ll_dianzan);
        Backend.waitFor(() -> bag.praisers.contains(me.id));
        Backend.press((View) find(detail.getWindow().getDecorView(), friend.nickName + "：求开").getParent());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.et_popo)).setText("马上开");
        Backend.press(popup.findViewById(R.id.popup_send));
        Backend.waitForToast("评论成功");
        assertEquals(friend.id, last(bag.comments).toUserId);
    }

    /** From a reply's notification: WeChat picked, then cancelled; the next sheet shows the wallet chosen and pays with it. */
    @Test
    public void relayBagDetailPaysWithWalletAfterCancel() {
        User boss = Backend.signIn("13910000121");
        Ads.Ad bag = relayBag(boss, "回复里的接力福袋", 1);
        User me = Backend.signIn("13910000122");
        me.cashBalance = 100;
        Ads.of(Backend.store()).toggleFollow(me.id, boss.id);
        Ads.of(Backend.store()).comment(bag, me, 0, "能开吗");
        Ads.of(Backend.store()).comment(bag, boss, me.id, "快来开");
        Ac_main main = openCircle();

        Backend.click(main, R.id.circle_msg);
        Ac_MsgList msgs = Backend.next(main, Ac_MsgList.class);
        Backend.press(item(msgs.findViewById(R.id.msgs), "快来开"));
        Ac_RedDetail detail = Backend.next(msgs, Ac_RedDetail.class);
        Backend.waitFor(() -> texts(detail.getWindow().getDecorView()).contains("回复里的接力福袋"));
        Backend.tap(detail, "开启接力");
        dialogClick(R.id.btn_ok);
        dialogClick(R.id.weChat);
        dialogClick(R.id.btn_cancel);
        Backend.tap(detail, "开启接力");
        dialogClick(R.id.btn_ok);
        dialogClick(R.id.btn_pay);
        Backend.waitForToast("恭喜你，获取了一个福袋！");
        assertEquals(100 - 20 + 520, me.cashBalance);
    }

    // ---- the app's screens ----

    /** The main screen as the splash opens it for the signed-in user, on its Discovery tab with the feed loaded. */
    private static Ac_main openCircle() {
        Ac_main main = Backend.startMain();
        Backend.waitFor(() -> UserPref.getUser() != null && UserPref.getAssets() != null);
        Backend.tab(main, 3);
        Backend.waitFor(() -> feed(main).getChildCount() > 0);
        // the feed is asked for twice on opening: a late answer would undo what the test taps
        Backend.settle();
        later();
        Backend.settle();
        return main;
    }

    /** Discovery's publish button opens the composer (closed after the test: its upload receiver is process-wide). */
    private Ac_publish_circle openPublish(Ac_main main) {
        Backend.click(main, R.id.rl_fabuquanzi);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Ac_publish_circle.class.getName(), intent.getComponent().getClassName());
        composer = Robolectric.buildActivity(Ac_publish_circle.class, intent).setup();
        return composer.get();
    }

    /** The publish button of the composer's relay bag page (it shares the id of the tab that opens it). */
    private static View relayButton(Ac_publish_circle publish) {
        return Backend.fragment(publish, Frag_relay.class).getView().findViewById(R.id.btn_relay);
    }

    private static RecyclerView feed(Activity main) {
        return main.findViewById(R.id.circle_list);
    }

    /** The feed's row that shows this text (waits for it). */
    private static View row(Activity main, String text) {
        return item(feed(main), text);
    }

    /** The list's row that shows this text (waits for it). */
    private static View item(RecyclerView list, String text) {
        Backend.waitFor(() -> texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** The names under a row's like icon. */
    private static String likes(View row) {
        return ((TextView) row.findViewById(R.id.tv_supports)).getText().toString();
    }

    private static boolean shown(Activity main, String text) {
        return texts(feed(main)).contains(text);
    }

    /** Scrolls the feed down, as a user does, until the text shows (the feed loads more on the way). */
    private static void scrollDownTo(Activity main, String text) {
        RecyclerView list = feed(main);
        Backend.waitFor(() -> {
            if (shown(main, text)) {
                return true;
            }
            drag(list, -list.getHeight() / 2);
            return later() && later() && shown(main, text);
        });
    }

    /** Drags the list down from its top, as a pull to refresh. */
    private static void pull(RecyclerView list) {
        drag(list, 150 * list.getResources().getDisplayMetrics().density);
    }

    /** A finger drag over the list by dy pixels (down when positive). */
    private static void drag(View list, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 50 : list.getHeight() - 50;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen draw its frames for a second while a page slides in. */
    private static void slideIn(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    /** Lets the screen's clock run on a little (animations, delayed posts); true. */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /** Taps a view of the dialog on top that has it (waits for that dialog). */
    private static void dialogClick(int id) {
        Backend.waitFor(() -> inDialog(id) != null);
        Backend.press(inDialog(id));
    }

    private static String dialogText(int id) {
        Backend.waitFor(() -> inDialog(id) != null);
        return ((TextView) inDialog(id)).getText().toString();
    }

    private static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** The add tile of the composer opens the picker; it hands back a picture of the phone. */
    private static void pickPicture(Activity publish) throws Exception {
        RecyclerView photos = publish.findViewById(R.id.talk_photo);
        Backend.press(photos.getChildAt(photos.getChildCount() - 1));
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertEquals(Ac_ui_grid.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = pictureFile().getPath();
        picked.add(item);
        shadowOf(publish).receiveResult(picker, 1003, new Intent().putExtra("extra_result_items", picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the compression the app started, as the system runs a started service. */
    private static void runCompressService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CompressService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(CompressService.class, intent).create().handleIntent();
    }

    // ---- views ----

    private static List<String> texts(View v) {
        List<String> list = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            list.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return list;
    }

    /** The pictures a row shows (besides the publisher's avatar). */
    private static int pictures(View v) {
        int n = v instanceof ImageView && v.getVisibility() == View.VISIBLE && v.getId() != R.id.iv_icon
                && ((ImageView) v).getDrawable() != null ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += pictures(((ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }

    // ---- test data ----

    /** A text post of u as the app publishes it (PicJson content and photos). */
    private static Ads.Ad post(User u, String text, String... photos) {
        Ads.Ad a = Ads.of(Backend.store()).add(u, Ads.TALK);
        StringBuilder json = new StringBuilder("{\"content\":\"" + text + "\",\"photo\":[");
        for (int i = 0; i < photos.length; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(photos[i]).append('"');
        }
        Ads.setContent(a, json.append("]}").toString());
        return a;
    }

    /** A relay bag of 5 yuan of u that opens for its n-th participant (the draw a publish makes). */
    private static Ads.Ad relayBag(User u, String text, int openAt) {
        Ads.Ad a = Ads.of(Backend.store()).add(u, Ads.RELAY);
        Ads.setContent(a, "{\"content\":\"" + text + "\",\"photo\":[]}");
        a.amount = 500;
        a.count = 1;
        a.data.put("basicMoney", 500);
        a.data.put("openAt", openAt);
        return a;
    }

    /** A coupon post of u: count coupons of a cash coupon of 10 yuan, as a merchant publishes it. */
    private static Ads.Ad couponPost(User u, String text, int count) {
        Ads.Ad a = Ads.of(Backend.store()).add(u, Ads.COUPON);
        Ads.setContent(a, "{\"content\":\"" + text + "\",\"photo\":[]}");
        a.count = count;
        a.data.put("couponType", 1);
        a.data.put("couponTitle", "十元代金券");
        a.data.put("couponContent", "满50元可用");
        a.data.put("money", 1000);
        a.data.put("startDate", Backend.store().today());
        a.data.put("endDate", Backend.store().today());
        return a;
    }

    /** A picture stored on the backend, as an upload leaves it. */
    private static String photo() {
        Store.StoredFile f = Backend.store().saveFile("p.png", "image/png", png());
        return System.getProperty("app.server") + "/files/" + f.name;
    }

    private static byte[] png() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A picture on the phone, as the picker hands it back. */
    private static File pictureFile() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        Files.write(f.toPath(), png());
        return f;
    }
}
