package com.jaldelor.moumoulook;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.view.ui.activity.Ac_FeedBack;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Live_List;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Send_Live;
import com.jaldelor.moumoulook.view.ui.activity.Ac_StartLive;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SuperAgentNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Task;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_invite_friends;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Watching_live;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_collection;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_set;
import com.tencent.imsdk.ImStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Ads;
import backend.Live;
import backend.Store;
import backend.User;

import static com.jaldelor.moumoulook.Backend.certified;
import static com.jaldelor.moumoulook.Backend.find;
import static com.jaldelor.moumoulook.Backend.idle;
import static com.jaldelor.moumoulook.Backend.last;
import static com.jaldelor.moumoulook.Backend.pickPicture;
import static com.jaldelor.moumoulook.Backend.picture;
import static com.jaldelor.moumoulook.Backend.popup;
import static com.jaldelor.moumoulook.Backend.press;
import static com.jaldelor.moumoulook.Backend.returnFrom;
import static com.jaldelor.moumoulook.Backend.row;
import static com.jaldelor.moumoulook.Backend.shows;
import static com.jaldelor.moumoulook.Backend.store;
import static com.jaldelor.moumoulook.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily tasks, the maker role, collections, feedback, and live rooms (start and watch). */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private static int nextPhone = 100;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** 签到 turns to 已签到 with the day's reward, the box shows its amount, a done task's growth is claimed once (level up). */
    @Test
    public void dailyTasksAndSignIn() {
        User me = user(0);
        me.growthValue = 80;
        store().completeTask(me.id, 6); // 发布一个福袋 done: 20 growth to claim
        Ac_Task task = tasks(meTab());
        RecyclerView list = task.findViewById(R.id.recycle);
        Backend.waitFor(() -> find(list, "发布一个福袋") != null);
        assertEquals("领取奖励", taskButton(list, "发布一个福袋").getText().toString());

        Backend.click(task, R.id.sign);
        Backend.waitFor(() -> "已签到".equals(Backend.text(task, R.id.sign)));
        assertEquals(85, me.growthValue); // day 1 of the streak: 5 growth
        assertEquals(1, me.signCount);

        int cash = me.cashBalance;
        int growth = me.growthValue;
        Backend.click(task, R.id.lingqubaoxiang);
        Backend.waitFor(() -> task.findViewById(R.id.julidakai).getVisibility() == View.VISIBLE); // the next box's countdown
        assertEquals(1, me.boxOpened);
        String amount = me.cashBalance > cash ? "+" + (me.cashBalance - cash) / 100.0 : "+" + (me.growthValue - growth);
        assertEquals(amount, reward(task));

        growth = me.growthValue; // below 100 still (a box gives at most 10)
        press(taskButton(list, "发布一个福袋"));
        Backend.waitFor(() -> "已完成".equals(taskButton(list, "发布一个福袋").getText().toString()));
        assertEquals(growth + 20, me.growthValue);
        assertEquals("+20", reward(task));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.grade_after) != null);
        assertEquals("2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.grade_after)).getText().toString());
        press(taskButton(list, "发布一个福袋"));
        idle();
        assertEquals(growth + 20, me.growthValue);
    }

    /** 立即前往 on 分享到朋友圈 opens the invite page; after a share to Moments and back, the reward waits to be claimed. */
    @Test
    public void shareTaskThenClaim() {
        User me = user(0);
        System.setProperty("app.auth.uid", "wx-task"); // WeChat is on this phone
        try {
            Ac_Task task = tasks(meTab());
            RecyclerView list = task.findViewById(R.id.recycle);
            Backend.waitFor(() -> find(list, "分享到朋友圈") != null);
            press(taskButton(list, "分享到朋友圈"));
            Ac_invite_friends invite = Backend.next(task, Ac_invite_friends.class);
            Backend.click(invite, R.id.ll_pengyouquan);
            Backend.waitForToast("分享成功");
            Backend.click(invite, R.id.ll_back);
            returnFrom(task, invite);
            Backend.waitFor(() -> "领取奖励".equals(taskButton(list, "分享到朋友圈").getText().toString()));
            assertEquals(Integer.valueOf(1), me.tasks.get(4));
        } finally {
            System.clearProperty("app.auth.uid");
        }
    }

    /** The maker role bought from the balance with the pay password; the page then shows the role. */
    @Test
    public void buyMakerRoleWithBalance() {
        User me = user(10000);
        me.payPwd = "135790";
        Ac_SuperAgentNew agent = agentPage(meTab());
        assertTrue(loadedUrl(agent).contains("/static/new4.0/guest/gusetIndex.html?loginKey="));
        assertTrue(loadedUrl(agent).endsWith("&role=USER"));

        agent.callBack("{\"type\":2,\"money\":99}"); // the page's 立即购买
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥ 99", ((TextView) pay.findViewById(R.id.payMoney)).getText().toString());
        press(pay.findViewById(R.id.btn_pay));
        Backend.waitFor(() -> popup() != null && popup().isShowing());
        for (char digit : "135790".toCharArray()) {
            Backend.tap(popup().getContentView(), String.valueOf(digit));
        }
        Backend.waitFor(() -> loadedUrl(agent).endsWith("/static/new4.0/Agent/sureAgent.html"));
        assertEquals(1, me.isIdentity);
        assertEquals(100, me.cashBalance);

        Ac_SuperAgentNew again = agentPage(meTab());
        assertTrue(loadedUrl(again).contains("/static/new4.0/guest/guestDetail.html?loginKey="));
        assertTrue(loadedUrl(again).endsWith("&role=MAKER"));
    }

    /**
     * A wrong pay password is refused; by Alipay the order stays unpaid (no role) until the payment is notified;
     * a user short of the price sees the shortfall, with WeChat Pay chosen instead of the balance.
     */
    @Test
    public void makerRoleRefusedOrUnpaid() {
        User me = user(10000);
        me.payPwd = "135790";
        Ac_SuperAgentNew agent = agentPage(meTab());
        agent.callBack("{\"type\":2,\"money\":99}");
        idle();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));
        Backend.waitFor(() -> popup() != null && popup().isShowing());
        for (char digit : "111111".toCharArray()) {
            Backend.tap(popup().getContentView(), String.valueOf(digit));
        }
        Backend.waitForToast("密码错误");
        assertEquals(0, me.isIdentity);
        assertEquals(10000, me.cashBalance);

        agent.callBack("{\"type\":2,\"money\":99}");
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        press(pay.findViewById(R.id.checkbox_zhifubao));
        press(pay.findViewById(R.id.btn_pay));
        Backend.waitFor(() -> store().orders(me.id).size() == 1);
        Store.Order order = store().orders(me.id).get(0);
        assertEquals(9900, order.amount);
        assertFalse(order.paid);
        assertEquals(0, me.isIdentity);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("WeChatAgent")); // another app's, no payment
        idle();
        assertFalse(loadedUrl(agent).endsWith("/static/new4.0/Agent/sureAgent.html"));
        assertTrue(store().paymentNotify(order.orderNo));
        assertEquals(1, me.isIdentity);
        assertEquals(10000, me.cashBalance);

        user(5000);
        Ac_SuperAgentNew other = agentPage(meTab());
        other.callBack("{\"type\":2,\"money\":99}");
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(shows(sheet.getWindow().getDecorView(), "钱包余额不足,剩余50.0元"));
        assertTrue(((CheckBox) sheet.findViewById(R.id.checkbox_weixin)).isChecked());
    }

    /** 我的收藏 lists the collected ad; its picture opens the history ad page, the avatar the publisher's page. */
    @Test
    public void myCollections() {
        User shop = user(0);
        shop.nickName = "收藏的店";
        Ads.Ad ad = Ads.of(store()).add(shop, Ads.NORMAL);
        Ads.setContent(ad, "{\"content\":\"新品上市\",\"photo\":[\"http://127.0.0.1/p/1.jpg\"]}");
        User me = user(0);
        Ads.of(store()).collect(ad, me);

        Ac_main main = meTab();
        Backend.click(main, R.id.ll_collection);
        Ac_collection list = Backend.next(main, Ac_collection.class);
        Backend.waitFor(() -> shows(list, "收藏的店"));
        RecyclerView pics = list.findViewById(R.id.pic_recycle123);
        press(pics.getChildAt(0));
        Ac_ad_display_fdhisy page = Backend.next(list, Ac_ad_display_fdhisy.class);
        idle();
        ImageView collected = page.findViewById(R.id.iv_collection);
        assertEquals(R.mipmap.collecticon_focus, shadowOf(collected.getDrawable()).getCreatedFromResId());

        Backend.click(list, R.id.iv_ad_icon);
        Ac_User_Page user = Backend.opened(list, Ac_User_Page.class);
        assertEquals(String.valueOf(shop.id), user.getIntent().getStringExtra("userId"));
    }

    /** Settings -> 意见反馈: empty content is refused; sent feedback reaches the backend and the screen closes. */
    @Test
    public void sendFeedback() {
        User me = user(0);
        Ac_main main = meTab();
        Backend.click(main, R.id.iv_set);
        Ac_set set = Backend.next(main, Ac_set.class);
        Backend.click(set, R.id.ll_feedback);
        Ac_FeedBack feedback = Backend.next(set, Ac_FeedBack.class);

        Backend.click(feedback, R.id.btn_feedback);
        Backend.waitForToast("请输入反馈内容");
        type(feedback, R.id.et_feedback, "抢福袋的页面有点慢");
        Backend.click(feedback, R.id.btn_feedback);
        Backend.waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        assertEquals("抢福袋的页面有点慢", store().feedback.get(store().feedback.size() - 1).get("content"));
        assertEquals(me.phone, store().feedback.get(store().feedback.size() - 1).get("phone"));
    }

    /** 发直播: cover, name, type and password checked; the room opens, the pusher starts, chat goes out, the host ends it. */
    @Test
    public void startLiveBroadcast() throws Exception {
        User host = certified(user(0));
        Ac_Send_Live send = sendLive();
        pickCover(send);
        Backend.waitFor(() -> send.findViewById(R.id.ll_add_pic).getVisibility() == View.GONE);

        type(send, R.id.edt_home_name, "我");
        Backend.click(send, R.id.btn_start_live);
        Backend.waitForToast("直播名称长度为2-14个字之内");
        type(send, R.id.edt_home_name, "周末营销课");
        Backend.click(send, R.id.btn_start_live);
        Backend.waitForToast("请选择直播类型");
        pickType(send, "营销");
        Backend.click(send, R.id.ll_password);
        type(send, R.id.edt_password, "123");
        Backend.click(send, R.id.btn_start_live);
        Backend.waitForToast("密码长度不能小于4");
        type(send, R.id.edt_password, "2468");
        Backend.click(send, R.id.btn_start_live);
        Backend.waitFor(send::isFinishing);
        Ac_StartLive live = Backend.next(send, Ac_StartLive.class);

        Live.Room room = lastRoom();
        assertEquals(host.id, room.hostId);
        assertEquals("周末营销课", room.name);
        assertEquals("2468", room.password);
        assertEquals(4, room.category);
        assertTrue(room.imgUrl.startsWith("http"));
        Backend.waitFor(() -> "0人".equals(Backend.text(live, R.id.tv_people_number)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, live.findViewById(R.id.btn_countdown).getVisibility());

        Backend.click(live, R.id.btn_message);
        type(live, R.id.et_msg, "欢迎大家");
        Backend.click(live, R.id.sendMsg);
        RecyclerView chat = live.findViewById(R.id.chatlist);
        Backend.waitFor(() -> said(chat, host.nickName, "欢迎大家"));

        Backend.click(live, R.id.btn_close);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Backend.waitForToast("退出直播间成功");
        assertTrue(live.isFinishing());
        assertTrue(room.ended);
    }

    /** A password typed, then 粉丝 chosen instead: the room opens with no password. */
    @Test
    public void liveRoomPasswordWithdrawn() throws Exception {
        certified(user(0));
        Ac_Send_Live send = sendLive();
        pickCover(send);
        Backend.waitFor(() -> send.findViewById(R.id.ll_add_pic).getVisibility() == View.GONE);
        type(send, R.id.edt_home_name, "周末营销课");
        pickType(send, "营销");
        Backend.click(send, R.id.ll_password);
        type(send, R.id.edt_password, "2468");
        Backend.click(send, R.id.ll_fans);
        Backend.click(send, R.id.btn_start_live);
        Backend.waitFor(send::isFinishing);
        assertEquals("", lastRoom().password);
    }

    /** A private room asks its password; the viewer enters, is counted, chats; once the host ends it, 直播已结束. */
    @Test
    public void watchLiveBroadcast() throws Exception {
        User host = certified(user(0));
        Ac_StartLive hosting = openRoom("读书会", "8888");
        Live.Room room = lastRoom();

        User viewer = user(0); // on their phone: the app started, then the live list
        openMain();
        Activity list = liveList();
        Backend.waitFor(() -> shows(list, "读书会"));
        RecyclerView rooms = list.findViewById(R.id.rcv_live_list);
        press(row(rooms, "读书会").findViewById(R.id.image_live));
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("1234");
        assertFalse(pwd.findViewById(R.id.tv_tools).isShown());
        press(pwd.findViewById(R.id.btn_sure));
        assertTrue(shows(pwd.getWindow().getDecorView(), "密码错误"));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("8888");
        press(pwd.findViewById(R.id.btn_sure));
        Ac_Watching_live watch = Backend.next(list, Ac_Watching_live.class);
        Backend.waitFor(() -> shows(watch, host.nickName) && shows(watch, "1"));
        assertTrue(room.audience.contains(viewer.id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the stream starts; the host's count refreshes
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("播放地址不合法"));
        Backend.waitFor(() -> "1人".equals(Backend.text(hosting, R.id.tv_people_number)));

        Backend.click(watch, R.id.btn_message);
        type(watch, R.id.msg_content, "老师好");
        Backend.click(watch, R.id.send);
        RecyclerView chat = watch.findViewById(R.id.chatlist);
        Backend.waitFor(() -> said(chat, viewer.nickName, "老师好"));
        Backend.click(watch, R.id.btn_message);
        type(watch, R.id.msg_content, "8:30开始吗");
        Backend.click(watch, R.id.send);
        Backend.waitFor(() -> said(chat, viewer.nickName, "8:30开始吗"));

        // the host, on their phone, ends the room
        Backend.signIn(host.phone);
        openMain();
        Backend.click(hosting, R.id.btn_close);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Backend.waitForToast("退出直播间成功");
        assertTrue(room.ended);

        Backend.signIn(viewer.phone); // back on the viewer's phone
        openMain();
        Backend.click(watch, R.id.btn_message);
        type(watch, R.id.msg_content, "还在吗");
        Backend.click(watch, R.id.send);
        Backend.waitForToast("直播已结束，不能发送消息!");
    }

    // ---- helpers ----

    /** A new signed-in user with this much pocket money (cents). */
    private static User user(int cents) {
        User u = Backend.signIn("1396600" + (1000 + nextPhone++));
        u.cashBalance = cents;
        return u;
    }

    /** The main screen as the splash opens it (the user's data and IM sign-in loaded). */
    private static Ac_main openMain() {
        ImStore.logout(); // a fresh start of the app: no IM session yet
        Ac_main main = Backend.startMain();
        imReady();
        return main;
    }

    /** The main screen has signed the user in to IM and set their IM profile (nothing left in flight). */
    private static void imReady() {
        String id = UserPref.getUserId();
        Backend.waitFor(() -> id.equals(ImStore.loginUser()) && !ImStore.nickName(id).isEmpty());
    }

    /** The main screen as the splash opens it, on the Me tab with the balance loaded. */
    private static Ac_main meTab() {
        return Backend.meTab(openMain());
    }

    private static Ac_Task tasks(Ac_main main) {
        Backend.click(main, R.id.rl_task);
        return Backend.next(main, Ac_Task.class);
    }

    /** A chat row shows the sender's name and the text. */
    private static boolean said(RecyclerView chat, String name, String text) {
        for (int i = 0; i < chat.getChildCount(); i++) {
            View row = chat.getChildAt(i);
            if (find(row, name + ":") != null && find(row, text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The go / claim button of the task row with this name. */
    private static TextView taskButton(RecyclerView list, String name) {
        return row(list, name).findViewById(R.id.go);
    }

    /** The reward text beside the animation (box, sign-in or task): binding_43 of frag_task. */
    private static String reward(Ac_Task task) {
        ViewGroup dong = task.findViewById(R.id.iv_dong);
        return ((TextView) dong.getChildAt(1)).getText().toString();
    }

    private static Ac_SuperAgentNew agentPage(Ac_main main) {
        Backend.click(main, R.id.superDaili);
        Ac_SuperAgentNew agent = Backend.next(main, Ac_SuperAgentNew.class);
        Backend.waitFor(() -> loadedUrl(agent) != null && loadedUrl(agent).contains("role="));
        return agent;
    }

    private static String loadedUrl(Activity a) {
        WebView web = a.findViewById(R.id.web_agent);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The live list as its host starts it (the app has no entry of its own to it). */
    private static Ac_Live_List liveList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_Live_List.class);
        return Robolectric.buildActivity(Ac_Live_List.class, intent).setup().get();
    }

    /** From the start (the signed-in user): the live list, then 发直播, with the camera and microphone allowed. */
    private static Ac_Send_Live sendLive() {
        openMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        Ac_Live_List list = liveList();
        Backend.click(list, R.id.ll_goto);
        return Backend.next(list, Ac_Send_Live.class);
    }

    /** A room opened by the signed-in user through 发直播 (cover, name, 培训, password), streaming. */
    private static Ac_StartLive openRoom(String name, String password) throws Exception {
        Ac_Send_Live send = sendLive();
        pickCover(send);
        Backend.waitFor(() -> send.findViewById(R.id.ll_add_pic).getVisibility() == View.GONE);
        type(send, R.id.edt_home_name, name);
        pickType(send, "培训");
        Backend.click(send, R.id.ll_password);
        type(send, R.id.edt_password, password);
        Backend.click(send, R.id.btn_start_live);
        Backend.waitFor(send::isFinishing);
        return Backend.next(send, Ac_StartLive.class);
    }

    private static Live.Room lastRoom() {
        return last(Live.state(store()).rooms);
    }

    /** The cover: the picker shows the phone's gallery; the picture is compressed and uploaded. */
    private static void pickCover(Activity send) throws Exception {
        picture("cover.png");
        Backend.click(send, R.id.ll_add_pic);
        pickPicture(send);
    }

    /** The type button's list: taps the named type. */
    private static void pickType(Activity send, String name) {
        Backend.click(send, R.id.sp_live_type);
        ListView types = popup().getContentView().findViewById(R.id.lv_spinner);
        for (int i = 0; i < types.getCount(); i++) {
            if (name.equals(types.getAdapter().getItem(i))) {
                Backend.pressItem(types, i);
            }
        }
    }
}
