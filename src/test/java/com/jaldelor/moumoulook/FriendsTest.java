/*
 * Robolectric tests drive the app's friend, follow, chat and group screens against the backend
 * started by Backend, and stage what other users do either by changing the store directly (Ads,
 * Groups, Friends) or by posting forms over HTTP with call under their own loginKey. A test signs
 * its users in, opens the main screen with openMain, walks to a screen through fromMe,
 * discoveryPage or Backend.next, and waits on the texts the screens show before checking the
 * store. The view helpers read only what is visible: texts skips any subtree that isn't VISIBLE,
 * so rows and row see only rows that are on show. Each test uses phone numbers and nicknames of
 * its own.
 */
package com.jaldelor.moumoulook;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityCreateCroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityJoinGroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityQueryGroupBinding;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Add_Friends;
import com.jaldelor.moumoulook.view.ui.activity.Ac_CowCircle;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Create_Group;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Fans_Attention;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Friends_Chat;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Friends_Group;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Group_Name;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Query_GroupMsg;
import com.jaldelor.moumoulook.view.ui.activity.Ac_convs;
import com.jaldelor.moumoulook.view.ui.activity.Ac_invite_friends;
import com.jaldelor.moumoulook.view.ui.activity.Ac_join_group;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_select_friends;
import com.jaldelor.moumoulook.view.ui.activity.Ac_sys_msg;
import com.jaldelor.moumoulook.view.ui.activity.Ac_topic;
import com.tencent.imsdk.ImStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Ads;
import backend.Friends;
import backend.Groups;
import backend.Store;
import backend.User;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.jaldelor.moumoulook.Backend.drag;
import static com.jaldelor.moumoulook.Backend.binding;
import static com.jaldelor.moumoulook.Backend.pickPicture;
import static com.jaldelor.moumoulook.Backend.picture;
import static com.jaldelor.moumoulook.Backend.returnFrom;
import static com.jaldelor.moumoulook.Backend.runServices;
import static com.jaldelor.moumoulook.Backend.settle;
import static com.jaldelor.moumoulook.Backend.tab;
import static com.jaldelor.moumoulook.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friends, fans and follows, one-to-one chat, groups and friend requests. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /**
     * Runs once before any test of the class, so the one backend started here serves every test
     * below.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Me -> invite friends -> add friend: search a nickname and send the request. */
    @Test
    public void findUserAndSendFriendRequest() {
        // Order matters: the last signIn decides whose session the screens use, so the user to be
        // found is created first and me is signed in after.
        User other = user("13700000101", "寻友小明");
        User me = Backend.signIn("13700000102");
        Ac_invite_friends invite = fromMe(openMain(), R.id.ll_invite, Ac_invite_friends.class);
        Backend.click(invite, R.id.tv_search_friends);
        Ac_Add_Friends add = Backend.next(invite, Ac_Add_Friends.class);

        EditText search = add.findViewById(R.id.et_search111);
        search.setText("寻友");
        // Firing the search editor action starts the search the way the keyboard's search key
        // would, with no button involved.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = add.findViewById(R.id.rcv_addlist);
        // Only the other user's nickname contains the search text, so exactly one row is expected;
        // waitFor polls until the result has arrived and been laid out.
        Backend.waitFor(() -> rows(list).size() == 1);
        assertTrue(texts(rows(list).get(0)).containsAll(List.of("寻友小明", "添加")));
        Backend.press(rows(list).get(0).findViewById(R.id.btn_search));
        // tv_state turning visible is the row's sign that the request went out; the store check
        // below confirms it.
        Backend.waitFor(() -> rows(list).get(0).findViewById(R.id.tv_state).getVisibility() == View.VISIBLE);

        // The request is filed among the recipient's messages, with relationId naming the sender.
        Friends.Message request = Friends.state(Backend.store()).messagesOf(other.id).get(0);
        assertEquals(me.id, request.relationId);
        assertEquals(Friends.REQUEST, request.type);
    }

    /** The invite screen shows the QR code of my share link and shares it. */
    @Test
    public void inviteByQrCodeAndShare() {
        Backend.signIn("13700000111");
        Ac_invite_friends invite = fromMe(openMain(), R.id.ll_invite, Ac_invite_friends.class);
        ImageView qr = invite.findViewById(R.id.image_er);
        // The cast also checks that the QR code was set as a bitmap drawable, not just any
        // drawable.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        // With app.auth.uid set, the first share succeeds; it is cleared before the second share
        // so that one answers with the install prompt instead.
        System.setProperty("app.auth.uid", "wx-invite"); // WeChat is on this phone
        Backend.click(invite, R.id.ll_weixin);
        Backend.waitForToast("分享成功");
        System.clearProperty("app.auth.uid");
        Backend.click(invite, R.id.ll_pengyouquan);
        Backend.waitForToast("请安装微信");
    }

    /** My friends (Me -> my friends): their count, a chat from a row, 牛牛圈; then my follows and fans; unfollow one. */
    @Test
    public void myFriendsFansAndFollows() {
        Store s = Backend.store();
        User friend = user("13700000121", "好友阿青");
        User fan = user("13700000122", "粉丝阿红");
        User me = Backend.signIn("13700000123");
        Ads ads = Ads.of(s);
        // Following each other is what makes me and friend friends; fan only follows me, so the
        // friend count below is 1 and fan shows up only among my fans.
        ads.toggleFollow(me.id, friend.id);
        ads.toggleFollow(friend.id, me.id);
        ads.toggleFollow(fan.id, me.id);

        // A post by friend, so that the circle opened from my friends has something of theirs to
        // show.
        Ads.Ad post = ads.add(friend, Ads.TALK);
        Ads.setContent(post, "{\"content\":\"阿青的圈子\",\"photo\":[]}");

        Ac_Friends_Chat friends = fromMe(openMain(), R.id.ll_friends_help, Ac_Friends_Chat.class);
        // count reads the TextView just after the label, so this waits for the header to show one
        // friend.
        Backend.waitFor(() -> "1".equals(count(friends, "我的好友")));
        // Expands the friend list so its rows are visible and texts can see them.
        Backend.click(friends, R.id.rel_up_down);
        RecyclerView friendList = friends.findViewById(R.id.friends);
        Backend.waitFor(() -> texts(friendList).contains("好友阿青"));
        Backend.press(row(friendList, "好友阿青").findViewById(R.id.xiaoxi));
        assertEquals("好友阿青", Backend.text(Backend.next(friends, ChatActivity.class), R.id.im_chat_title));
        Backend.click(friends, R.id.ll_niuniuquan);
        Ac_CowCircle circle = Backend.next(friends, Ac_CowCircle.class);
        Backend.waitFor(() -> texts(circle.findViewById(R.id.circle_list)).contains("阿青的圈子"));

        Backend.click(friends, R.id.rl_wodeguanzhuhefensi);
        Ac_Fans_Attention fansAndFollows = Backend.next(friends, Ac_Fans_Attention.class);
        RecyclerView follows = fansAndFollows.findViewById(R.id.rcv_follows);
        Backend.waitFor(() -> texts(follows).contains("好友阿青"));
        Backend.click(fansAndFollows, R.id.btn_fans);
        // The fans list holds everyone who follows me: friend (a mutual follow) as well as fan.
        Backend.waitFor(() -> texts(fansAndFollows.findViewById(R.id.rcv_fans)).containsAll(List.of("好友阿青", "粉丝阿红")));

        // Held past the long-press time, then lifted: the unfollow dialog shows and no chat opens.
        View followed = row(follows, "好友阿青");
        // Drains the screens started by earlier steps, so the null check after the long press sees
        // only what that touch started.
        while (shadowOf(fansAndFollows).getNextStartedActivity() != null) {
            // screens started before
        }
        // Both events share one down time; the up event is stamped after a one-second wait, past
        // the long-press timeout, so the row treats it as a long press, not a tap.
        long down = SystemClock.uptimeMillis();
        // Touching near the right edge, 5 px down, keeps the touch off the avatar.
        float x = followed.getWidth() - 5; // beside the avatar
        followed.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Advancing the main looper's clock lets the pending long-press callback run before the
        // finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        followed.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 5, 0));
        Backend.idle();
        // No chat or other screen was started by the long press.
        assertNull(shadowOf(fansAndFollows).getNextStartedActivity());
        Backend.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Backend.waitForToast("取消成功");
        Backend.waitFor(() -> !texts(follows).contains("好友阿青"));
        // Only my follow of friend is gone; friend still follows me.
        assertFalse(ads.follows(me.id, friend.id));
    }

    /** Discovery -> friends: chat with a friend; the text reaches the friend's conversations, unread. */
    @Test
    public void chatWithAFriend() {
        Store s = Backend.store();
        User friend = user("13700000131", "聊友小蓝");
        User me = user("13700000132", "聊友小绿");
        // Mutual follows make the two friends, so the Discovery friends page lists 聊友小蓝.
        Ads.of(s).toggleFollow(me.id, friend.id);
        Ads.of(s).toggleFollow(friend.id, me.id);

        Ac_main main = openMain();
        ChatActivity chat = chatFromFriends(main, "聊友小蓝");
        assertEquals("聊友小蓝", Backend.text(chat, R.id.im_chat_title));
        ((EditText) chat.findViewById(R.id.im_chat_input)).setText("周末一起爬山吗");
        // Sending as me, then checking the message is in my own chat list before switching phones.
        Backend.click(chat, R.id.im_chat_send);
        Backend.waitFor(() -> texts(chat.findViewById(R.id.im_chat_list)).contains("周末一起爬山吗"));

        // the friend opens the app on their phone: Discovery -> conversations
        Backend.signIn(friend.phone);
        // A second main screen, now signed in as the friend, stands for the friend's own phone.
        Ac_main theirs = openMain();
        // Waits until ImStore reports the friend's id as the chat user, so the conversation list
        // loaded next is the friend's and not mine.
        Backend.waitFor(() -> String.valueOf(friend.id).equals(ImStore.loginUser()));
        discoveryPage(theirs, 2);
        ListView conversations = theirs.findViewById(R.id.im_conversation_list);
        // The conversation row shows the sender's nickname, the last text and an unread count of
        // 1.
        Backend.waitFor(() -> texts(conversations).containsAll(List.of("聊友小绿", "周末一起爬山吗", "1")));
        Backend.pressItem(conversations, 0);
        ChatActivity reply = Backend.next(theirs, ChatActivity.class);
        Backend.waitFor(() -> texts(reply.findViewById(R.id.im_chat_list)).contains("周末一起爬山吗"));
        // Opening the conversation marks it read, so the friend's unread count for me drops from 1
        // to 0.
        assertEquals(0, ImStore.unread(String.valueOf(friend.id), false, String.valueOf(me.id)));
    }

    /** My friends -> menu -> create group: pick a friend, then cover, topic, name and introduction. */
    @Test
    public void createGroup() throws Exception {
        Store s = Backend.store();
        User friend = user("13700000181", "组群好友");
        User me = Backend.signIn("13700000182");
        Ads.of(s).toggleFollow(me.id, friend.id);
        Ads.of(s).toggleFollow(friend.id, me.id);

        Ac_Friends_Chat friends = fromMe(openMain(), R.id.ll_friends_help, Ac_Friends_Chat.class);
        Backend.click(friends, R.id.ll_more);
        // ll_more opens a popup menu; tap finds the create-group entry by its text in the popup's
        // content view.
        tap(Backend.popup().getContentView(), "创建群组");
        Ac_select_friends select = Backend.next(friends, Ac_select_friends.class);
        RecyclerView list = select.findViewById(R.id.rcv_select_friends);
        Backend.waitFor(() -> texts(list).contains("组群好友"));
        // Ticks the friend's checkbox so they become a member of the new group.
        Backend.press(row(list, "组群好友").findViewById(R.id.checkBox_select));
        Backend.click(select, R.id.ll_goto);
        Ac_Create_Group create = Backend.next(select, Ac_Create_Group.class);
        ActivityCreateCroupBinding b = binding(create);

        // The public switch starts on, which is why the created group's isPublic is 1.
        assertTrue(b.TooBtnOpen.isChecked());
        // Each press of the create button before a field is filled answers with that field's
        // toast, in the order cover, topic, name, introduction; the steps below fill them in that
        // same order so each check is seen once.
        Backend.press(b.btnCreateGroup);
        assertEquals("请设置群封面", ShadowToast.getTextOfLatestToast());
        // The cover counts as set once llBackground is gone, after the picture is picked and
        // runServices has run.
        picture("cover.png");
        Backend.press(b.ivAddImg);
        pickPicture(create);
        runServices();
        Backend.waitFor(() -> b.llBackground.getVisibility() == View.GONE);
        Backend.press(b.btnCreateGroup);
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        Backend.press(b.llTopic);
        // ll_topic4 is stored as label "3" (and ll_topic10 as "9" later): the label is the topic's
        // number minus one.
        returnFrom(create, tap(Backend.next(create, Ac_topic.class), R.id.ll_topic4));
        Backend.press(b.btnCreateGroup);
        assertEquals("请输入群昵称", ShadowToast.getTextOfLatestToast());
        Backend.press(b.llGroupName);
        Ac_Group_Name name = Backend.next(create, Ac_Group_Name.class);
        EditText nameText = name.findViewById(R.id.et_group_name);
        // The escaped surrogate pair is an emoji, which the name screen refuses with a toast and
        // keeps the screen open.
        nameText.setText("旅行\uD83C\uDF92");
        Backend.click(name, R.id.tv_save_name);
        assertEquals("您输入的昵称不能包含表情", ShadowToast.getTextOfLatestToast());
        nameText.setText("周末旅行团");
        returnFrom(create, tap(name, R.id.tv_save_name));
        Backend.press(b.btnCreateGroup);
        assertEquals("请输入群简介", ShadowToast.getTextOfLatestToast());
        b.etGroup.setText("一起去看山看海");
        Backend.press(b.btnCreateGroup);
        Backend.waitForToast("创建成功");
        // A successful create finishes both the create screen and the friend picker before it.
        assertTrue(create.isFinishing());
        assertTrue(select.isFinishing());

        // The newest group is the last one in the store's list.
        List<Groups.Group> all = Groups.state(s).groups;
        Groups.Group g = all.get(all.size() - 1);
        assertEquals("周末旅行团", g.name);
        assertEquals("一起去看山看海", g.desc);
        assertEquals("3", g.label);
        assertEquals(1, g.isPublic);
        assertTrue(g.coverUrl.startsWith("http"));
        // Members are stored with the creator first, then the picked friend.
        assertEquals(List.of(me.id, friend.id), new ArrayList<>(g.members));
        Backend.click(friends, R.id.rel_up_down1);
        Backend.waitFor(() -> texts(friends.findViewById(R.id.creat_group)).contains("周末旅行团"));
    }

    /** My friends -> group chats: open a group and join it; a private one waits for its owner. */
    @Test
    public void browseGroupsAndJoin() throws IOException {
        User owner = user("13700000151", "群主老王");
        User me = Backend.signIn("13700000152");
        Groups.Group hiking = group(owner, "周末爬山群", 1);
        Groups.Group reading = group(owner, "私密读书群", 0);

        Ac_Friends_Chat friends = fromMe(openMain(), R.id.ll_friends_help, Ac_Friends_Chat.class);
        Backend.click(friends, R.id.ll_qunliao);
        Ac_Friends_Group groups = Backend.next(friends, Ac_Friends_Group.class);
        RecyclerView list = groups.findViewById(R.id.rcv_group_chat);
        Backend.waitFor(() -> texts(list).containsAll(List.of("周末爬山群", "私密读书群")));

        Backend.press(row(list, "周末爬山群"));
        Ac_join_group open = Backend.next(groups, Ac_join_group.class);
        Backend.waitFor(() -> texts(open).contains("群主老王"));
        ActivityJoinGroupBinding b = binding(open);
        Backend.press(b.btnApplyJoin);
        // A public group (isPublic 1) takes me in at once.
        Backend.waitFor(() -> hiking.members.contains(me.id));

        Backend.press(row(list, "私密读书群"));
        Ac_join_group closed = Backend.next(groups, Ac_join_group.class);
        Backend.waitFor(() -> texts(closed).contains("私密读书群简介"));
        ActivityJoinGroupBinding c = binding(closed);
        Backend.press(c.btnApplyJoin);
        // A private group (isPublic 0) puts me in pending instead of members and closes the
        // screen.
        Backend.waitForToast("等待群主同意");
        assertTrue(closed.isFinishing());
        assertTrue(reading.pending.contains(me.id));
        assertFalse(reading.members.contains(me.id));

        // the list is fresh: the group I wait for answers so again, and opens nothing
        settle();
        // Drains earlier started screens so the next null check only sees what the second tap
        // starts.
        while (shadowOf(groups).getNextStartedActivity() != null) {
            // screens started before
        }
        // Clears the last toast so waitForToast has to see a fresh one from this tap.
        ShadowToast.reset();
        Backend.press(row(list, "私密读书群"));
        Backend.waitForToast("等待群主同意");
        assertNull(shadowOf(groups).getNextStartedActivity());

        // Signed in on another phone meanwhile, a pull and a load-more are refused: both stop, and signed
        // in here again, the next load-more brings the page that was refused.
        for (int i = 0; i < 9; i++) {
            // Nine more groups lengthen the list so the pull and load-more below have more to
            // fetch.
            group(owner, "兴趣群" + i, 1);
        }
        // A downward drag refreshes the list, which then shows the newest group, 兴趣群8.
        drag(list, 300);
        Backend.waitFor(() -> texts(list).contains("兴趣群8"));
        // Logging me in again straight on the store stands for signing in on another phone; per
        // the comment above, the app's following requests are refused.
        Backend.store().login(me);
        drag(list, 300);
        settle();
        // Three drags up to the list's end, each settled, to trigger the load-more that gets
        // refused.
        for (int i = 0; i < 3; i++) { // to the end, where the load-more is refused
            drag(list, 20 - list.getHeight());
            settle();
        }
        // No loading footer is left behind: the refused load-more has stopped.
        assertFalse(texts(list).contains("正在加载..."));
        // After signing in here again, each retry drags to the end; the wait ends once 周末爬山群, the
        // oldest group and on the refused page, shows.
        Backend.signIn("13700000152");
        Backend.waitFor(() -> {
            drag(list, 20 - list.getHeight());
            return texts(list).contains("周末爬山群");
        });
    }

    /** My friends: leave a group I joined, dissolve the one I own. */
    @Test
    public void leaveAndDissolveMyGroups() throws IOException {
        User owner = user("13700000161", "群主老李");
        User me = Backend.signIn("13700000162");
        // me is a member of the first group and owner of the second, with the other user as its
        // member.
        Groups.Group fishing = group(owner, "钓鱼群", 1, me);
        Groups.Group running = group(me, "我的跑步群", 1, owner);

        Ac_Friends_Chat friends = fromMe(openMain(), R.id.ll_friends_help, Ac_Friends_Chat.class);
        // Expands the created and joined sections so both lists are visible.
        Backend.click(friends, R.id.rel_up_down1);
        Backend.click(friends, R.id.rel_up_down2);
        RecyclerView joined = friends.findViewById(R.id.add_group);
        Backend.waitFor(() -> texts(joined).contains("钓鱼群"));
        Backend.press(row(joined, "钓鱼群"));
        Ac_join_group member = Backend.next(friends, Ac_join_group.class);
        ActivityJoinGroupBinding m = binding(member);
        // As a plain member only the exit button is on show; apply and dissolve are hidden.
        assertEquals(View.INVISIBLE, m.btnApplyJoin.getVisibility());
        assertEquals(View.INVISIBLE, m.btnDissolveGroup.getVisibility());
        Backend.press(m.btnExitGroup);
        Backend.waitForToast("退群成功");
        assertFalse(fishing.members.contains(me.id));
        Backend.waitFor(() -> !texts(joined).contains("钓鱼群"));

        RecyclerView created = friends.findViewById(R.id.creat_group);
        Backend.press(row(created, "我的跑步群"));
        Ac_join_group own = Backend.next(friends, Ac_join_group.class);
        ActivityJoinGroupBinding o = binding(own);
        // As owner the exit button is hidden and dissolve is used instead.
        assertEquals(View.INVISIBLE, o.btnExitGroup.getVisibility());
        Backend.press(o.btnDissolveGroup);
        Backend.waitForToast("解散成功");
        assertTrue(running.dissolved);
        Backend.waitFor(() -> !texts(created).contains("我的跑步群"));
    }

    /** My group -> settings: the owner can't be kicked; kick a member, let an applicant in, rename, retopic, open up. */
    @Test
    public void manageMyGroup() throws IOException {
        User member = user("13700000171", "群员小周");
        User applicant = user("13700000172", "申请人小吴");
        User me = user("13700000173", "群主小郑");
        Groups.Group g = group(me, "摄影交流群", 0, member);
        // The applicant asks to join the private group over HTTP, so the request shows among the
        // applications in rcvGroupMumListArgee.
        call(applicant, "/group/joinGroup", "groupId", String.valueOf(g.id));

        Ac_Friends_Chat friends = fromMe(openMain(), R.id.ll_friends_help, Ac_Friends_Chat.class);
        Backend.click(friends, R.id.rel_up_down1);
        RecyclerView created = friends.findViewById(R.id.creat_group);
        Backend.waitFor(() -> texts(created).contains("摄影交流群"));
        Backend.press(row(created, "摄影交流群"));
        Ac_join_group detail = Backend.next(friends, Ac_join_group.class);
        Backend.waitFor(() -> texts(detail).contains("摄影交流群简介"));
        ActivityJoinGroupBinding d = binding(detail);
        Backend.press(d.btnGroupManage);
        Ac_Query_GroupMsg settings = Backend.next(detail, Ac_Query_GroupMsg.class);
        ActivityQueryGroupBinding b = binding(settings);

        // The owner's own row refuses the kick with a toast.
        Backend.press(row(b.rcvGroupMumList, "群主小郑").findViewById(R.id.btn_kickGroup));
        assertEquals("群主不能踢出", ShadowToast.getTextOfLatestToast());
        Backend.press(row(b.rcvGroupMumList, "群员小周").findViewById(R.id.btn_kickGroup));
        Backend.waitForToast("踢出成功");
        Backend.press(row(b.rcvGroupMumListArgee, "申请人小吴").findViewById(R.id.btn_argee));
        Backend.waitForToast("已同意");
        assertTrue(texts(row(b.rcvGroupMumListArgee, "申请人小吴")).contains("已同意"));

        Backend.press(b.llGroupName);
        Ac_Group_Name name = Backend.next(settings, Ac_Group_Name.class);
        ((EditText) name.findViewById(R.id.et_group_name)).setText("摄影爱好者");
        returnFrom(settings, tap(name, R.id.tv_save_name));
        Backend.press(b.llTopic);
        returnFrom(settings, tap(Backend.next(settings, Ac_topic.class), R.id.ll_topic10));
        // Turns the group from private (0) to public (1).
        Backend.press(b.TooBtnOpen1);
        // The name, topic and public changes are sent together with this one save, which answers
        // 修改成功.
        Backend.click(settings, R.id.ll_goto);
        Backend.waitForToast("修改成功");

        assertFalse(g.members.contains(member.id));
        assertTrue(g.members.contains(applicant.id));
        assertEquals("摄影爱好者", g.name);
        assertEquals("9", g.label);
        assertEquals(1, g.isPublic);
        // The detail screen behind the settings picks up the new name.
        Backend.waitFor(() -> texts(detail).contains("摄影爱好者"));
    }

    /** Home -> messages -> system messages: accept one friend request, deny another. */
    @Test
    public void answerFriendRequests() throws IOException {
        Store s = Backend.store();
        User asker = user("13700000141", "求友甲");
        User other = user("13700000142", "求友乙");
        User me = Backend.signIn("13700000143");
        // Two friend requests to me, sent from the askers' phones.
        call(asker, "/mine/friend/insertMessage", "id", String.valueOf(me.id));
        call(other, "/mine/friend/insertMessage", "id", String.valueOf(me.id));

        Ac_main main = openMain();
        Backend.click(main, R.id.ll_message);
        Ac_convs convs = Backend.next(main, Ac_convs.class);
        // The badge counts both requests; opening the system messages hides it.
        Backend.waitFor(() -> "2".equals(Backend.text(convs, R.id.msgCount)));
        Backend.click(convs, R.id.sysMsg);
        Ac_sys_msg sys = Backend.next(convs, Ac_sys_msg.class);
        Backend.waitFor(() -> convs.findViewById(R.id.msgCount).getVisibility() == View.INVISIBLE);
        RecyclerView list = sys.findViewById(R.id.sysmsglist);
        // Accepting replaces the row's buttons with 您已添加, so 同意 no longer shows.
        Backend.press(row(list, "求友甲请求添加您为好友").findViewById(R.id.btn_consent));
        Backend.waitFor(() -> texts(row(list, "求友甲请求添加您为好友")).contains("您已添加"));
        assertFalse(texts(row(list, "求友甲请求添加您为好友")).contains("同意"));
        Backend.press(row(list, "求友乙请求添加您为好友").findViewById(R.id.btn_noconsent));
        Backend.waitFor(() -> texts(row(list, "求友乙请求添加您为好友")).contains("您已拒绝"));

        Friends.State friends = Friends.state(s);
        assertTrue(friends.areFriends(me.id, asker.id));
        assertFalse(friends.areFriends(me.id, other.id));
        // An accepted request also counts in the friend relation Ads keeps, not only in Friends.
        assertTrue(Ads.of(s).friendsOf.apply(asker.id).contains(me.id));
    }

    /** The friend search never lists me, marks my friends (by request or by following each other) and whom I asked. */
    @Test
    public void searchMarksFriendsAndSentRequests() throws IOException {
        Store s = Backend.store();
        User follower = user("13700000191", "标记甲");
        User asked = user("13700000192", "标记乙");
        User asker = user("13700000193", "标记丙");
        User me = user("13700000194", "标记丁");
        // Mutual follows make follower my friend without any request.
        Ads.of(s).toggleFollow(me.id, follower.id);
        Ads.of(s).toggleFollow(follower.id, me.id);
        call(me, "/mine/friend/insertMessage", "id", String.valueOf(asked.id));
        call(asker, "/mine/friend/insertMessage", "id", String.valueOf(me.id));
        // The only message addressed to me is asker's request; binding it accepts it, so asker
        // becomes a friend by request.
        call(me, "/mine/friend/bind", "messageId", String.valueOf(Friends.state(s).messagesOf(me.id).get(0).id));

        Ac_invite_friends invite = fromMe(openMain(), R.id.ll_invite, Ac_invite_friends.class);
        Backend.click(invite, R.id.tv_search_friends);
        Ac_Add_Friends add = Backend.next(invite, Ac_Add_Friends.class);
        EditText search = add.findViewById(R.id.et_search111);
        search.setText("标记");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = add.findViewById(R.id.rcv_addlist);
        // one row each, in the order they signed up
        Backend.waitFor(() -> texts(list).equals(List.of("标记甲", "已是好友", "标记乙", "已发送", "标记丙", "已是好友")));
    }

    // ---- helpers ----

    /** A user of the app with this phone and nickname (signed in on another phone). */
    private static User user(String phone, String nickName) {
        // signIn leaves this user signed in, so tests sign in their own user after creating the
        // others.
        User u = Backend.signIn(phone);
        u.nickName = nickName;
        return u;
    }

    /** The main screen as the splash opens it for the signed-in user, once it has the user's info. */
    private static Ac_main openMain() {
        // Waits until UserPref holds a user whose id matches the stored id, so screens opened next
        // see the current user and not a previous one.
        Ac_main main = Backend.startMain();
        Backend.waitFor(() -> UserPref.getUser() != null
                && String.valueOf(UserPref.getUser().getUserId()).equals(UserPref.getUserId()));
        return main;
    }

    /** On the Me tab, taps an entry and returns the screen it opens. */
    private static <T extends Activity> T fromMe(Ac_main main, int entry, Class<T> screen) {
        // Tab 4 is Me, where the entries opened by fromMe live.
        tab(main, 4);
        Backend.click(main, entry);
        return Backend.next(main, screen);
    }

    /** On the Discovery tab, opens a page (0 circle, 1 friends, 2 conversations). */
    private static void discoveryPage(Ac_main main, int page) {
        tab(main, 3);
        ((TabLayout) main.findViewById(R.id.discovery_tab_layout)).getTabAt(page).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Discovery -> friends: taps the chat button of a friend's row. */
    private static ChatActivity chatFromFriends(Ac_main main, String nickName) {
        discoveryPage(main, 1);
        RecyclerView friends = main.findViewById(R.id.friends);
        Backend.waitFor(() -> texts(friends).contains(nickName));
        Backend.press(row(friends, nickName).findViewById(R.id.xiaoxi));
        return Backend.next(main, ChatActivity.class);
    }

    /** A group the owner made on their phone, with these members. */
    private static Groups.Group group(User owner, String name, int isPublic, User... members) throws IOException {
        // Member ids are joined with a dash before each: members 5 and 7 give "-5-7", and no
        // members give an empty string.
        StringBuilder ids = new StringBuilder();
        for (User m : members) {
            ids.append('-').append(m.id);
        }
        // Topic "3" is what the store keeps as the group's label; the cover points at the test
        // server.
        call(owner, "/group/createUserGroup", "groupNick", name, "groupDesc", name + "简介", "Topic", "3",
                "coverUrl", System.getProperty("app.server") + "/cover.png", "isPublic", String.valueOf(isPublic),
                "groupUserIds", ids.toString());
        // The group just created is taken as the last in the store's list.
        List<Groups.Group> all = Groups.state(Backend.store()).groups;
        return all.get(all.size() - 1);
    }

    /** The rows of a list that show some text. */
    private static List<View> rows(ViewGroup list) {
        // Idles first so pending binding and layout are done before the children are read.
        Backend.idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only child ViewGroups that show at least one text count as rows; plain views and
            // empty rows are skipped.
            if (list.getChildAt(i) instanceof ViewGroup && !texts(list.getChildAt(i)).isEmpty()) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The row of a list that shows this text. */
    private static View row(ViewGroup list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        // The failure lists every text the list shows, to show what was there instead.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The count the screen shows beside this label. */
    private static String count(Activity screen, String label) {
        // Finds every TextView whose text equals the label exactly, visible or not, and returns
        // the text of the first one followed by a TextView sibling.
        List<TextView> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), label, found);
        for (TextView l : found) {
            // The cast assumes the label sits in a ViewGroup, as every parent of a laid-out view
            // does.
            ViewGroup g = (ViewGroup) l.getParent();
            View next = g.getChildAt(g.indexOfChild(l) + 1);
            if (next instanceof TextView) {
                return ((TextView) next).getText().toString();
            }
        }
        throw new AssertionError("no count beside " + label);
    }

    /**
     * Unlike texts, this walks hidden views too, and matches whole texts only.
     */
    private static void collect(View v, String text, List<TextView> found) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    private static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts a view shows. */
    private static List<String> texts(View v) {
        List<String> list = new ArrayList<>();
        // A hidden or gone view adds nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) {
            return list;
        }
        if (v instanceof TextView) {
            list.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return list;
    }

    /** Calls the backend as the user's own phone would (what other users do meanwhile). */
    private static String call(User u, String path, String... params) throws IOException {
        // loginKey comes first, then the params as name-value pairs, so params must have an even
        // length.
        FormBody.Builder form = new FormBody.Builder().add("loginKey", Backend.store().loginKeyOf(u.id));
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // Posts the form to the server named by the app.server property, as the app does.
        Request request = new Request.Builder().url(System.getProperty("app.server") + path).post(form.build()).build();
        // A new client per call, run synchronously; try-with-resources closes the response after
        // its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
