/*
 * Robolectric tests drive the account screens against the local backend. Each test makes users
 * directly in the shared Store, fills fields and taps views by their visible text, and polls the
 * main looper until the server's answer shows as a toast, a finished screen or a dialog. It then
 * checks both the Store's records and what UserPref saved on the device. The backend starts once
 * before all tests; the third-party tests set the app.auth.uid property before tapping QQ or
 * WeChat, and it is cleared after every test. Phone numbers come from a static counter that skips
 * any number a stored user already has.
 */
package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BindRegisterPhone;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Function;
import com.jaldelor.moumoulook.view.ui.activity.Ac_forget_pwd;
import com.jaldelor.moumoulook.view.ui.activity.Ac_login;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_register;
import com.jaldelor.moumoulook.view.ui.activity.Ac_set;
import com.jaldelor.moumoulook.view.widget.NoScrollViewPager;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import backend.User;

import static com.jaldelor.moumoulook.Backend.mainScreen;
import static com.jaldelor.moumoulook.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts: register, log in by phone or third party, reset the password, the session on
 * the main screen, the first-login dialog, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static, so it keeps rising across tests; together with the store check in phone() it yields
     * numbers that no stored user holds.
     */
    private static int nextPhone = 1000;

    @BeforeClass
    public static void backend() {
        // Sets the app.server property, so it must run before any activity is built.
        Backend.start();
    }

    @After
    public void noAuthUser() {
        // Clearing it after each test keeps a later QQ or WeChat tap from picking up a uid set by
        // an earlier test.
        System.clearProperty("app.auth.uid");
    }

    /** A code is sent, the form is filled (with an inviter's code), the agreement opens; then the main screen. */
    @Test
    public void registerFromLogin() {
        Store s = Backend.store();
        User inviter = user(phone(), "secret88");
        String phone = phone();

        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        tap(login, "注册");
        Ac_register register = Backend.next(login, Ac_register.class);
        type(register, R.id.phone, phone);
        tap(register, "获取验证码");
        Backend.waitForToast("短信发送成功");
        // Once the code is sent, the button no longer shows that exact text, so find returns null.
        assertNull(find(register.getWindow().getDecorView(), "获取验证码"));
        // The code is read from the store, which keeps the last one it issued for this phone, so
        // no SMS is needed.
        type(register, R.id.smsCode, s.lastSmsCode(phone));
        type(register, R.id.pwd, "abc12345");
        type(register, R.id.inviteCode, inviter.inviteCode);
        Backend.click(register, R.id.tv_xieyi);
        Ac_Function agreement = Backend.next(register, Ac_Function.class);
        WebView page = agreement.findViewById(R.id.wb_function);
        // The agreement screen is checked by the asset URL its WebView loaded last.
        assertEquals("file:///android_asset/yhxy.html", shadowOf(page).getLastLoadedUrl());

        tap(register, "注册");
        // Registration is answered on okhttp threads; waitFor runs the looper until the screen
        // finishes, then next checks that it started Ac_main.
        Backend.waitFor(() -> register.isFinishing());
        Backend.next(register, Ac_main.class);
        User u = s.userByPhone(phone);
        assertEquals("abc12345", u.password);
        assertEquals(inviter.id, u.invitedBy);
        // The key saved on the device must equal the one the store issued for the new account.
        assertEquals(s.loginKeyOf(u.id), UserPref.getLoginKey());

        // A fresh register screen for the same phone: the send-code request is refused because the
        // phone now has an account.
        Ac_register again = Robolectric.buildActivity(Ac_register.class).setup().get();
        type(again, R.id.phone, phone);
        tap(again, "获取验证码");
        Backend.waitForToast("该手机号码已注册");
    }

    /** The right password opens the main screen on the Home tab. */
    @Test
    public void loginWithPassword() {
        Store s = Backend.store();
        User u = user(phone(), "secret88");
        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        type(login, R.id.phone, u.phone);
        type(login, R.id.pwd, "secret88");
        tap(login, "登录");
        Backend.waitFor(() -> login.isFinishing());
        Ac_main main = Backend.next(login, Ac_main.class);
        NoScrollViewPager tabs = main.findViewById(R.id.m_vp);
        // Five pages, and item 0 is the Home tab.
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals(0, tabs.getCurrentItem());
        assertEquals(s.loginKeyOf(u.id), UserPref.getLoginKey());
        assertEquals(String.valueOf(u.id), UserPref.getUserId());
    }

    /** A QQ tap with no QQ on the phone does not hold up logging in with the password. */
    @Test
    public void loginAfterQqTap() {
        User u = user(phone(), "secret88");
        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        tap(login, "QQ");
        // Runs whatever the QQ tap posted before the form is filled, so the login below happens
        // after it.
        Backend.idle();
        type(login, R.id.phone, u.phone);
        type(login, R.id.pwd, "secret88");
        tap(login, "登录");
        Backend.waitFor(() -> login.isFinishing());
        Backend.next(login, Ac_main.class);
        assertEquals(Backend.store().loginKeyOf(u.id), UserPref.getLoginKey());
    }

    /**
     * An empty or short password is refused before sending; a wrong one shows the server's message;
     * a blocked account (100103) gets the call-support dialog.
     */
    @Test
    public void loginRefusals() {
        User u = user(phone(), "secret88");
        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        type(login, R.id.phone, u.phone);
        tap(login, "登录");
        // Empty and short passwords are refused in the app before any request, so the toast can be
        // read at once without waiting.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.pwd, "12345");
        tap(login, "登录");
        // "12345" has five characters, one under the six required.
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        type(login, R.id.pwd, "wrong123");
        tap(login, "登录");
        // A wrong password needs a server round trip, hence waitForToast, and the screen must stay
        // open afterwards.
        Backend.waitForToast("手机号码或密码错误");
        assertFalse(login.isFinishing());

        // The ban flag is set on the stored user object itself, so the next attempt with the right
        // password reaches the blocked-account path.
        u.banned = true;
        type(login, R.id.pwd, "secret88");
        tap(login, "登录");
        dialogWith(R.id.btn_queren111);
        // A blocked login must leave no key in the store for this user.
        assertNull(Backend.store().loginKeyOf(u.id));
    }

    /** A WeChat account already bound goes straight to the main screen. */
    @Test
    public void thirdPartyKnownAccount() {
        Store s = Backend.store();
        User u = user(phone(), "secret88");
        // In these tests a WeChat uid is stored under key "3" and a QQ uid under "2" (see
        // thirdPartyBindsPhone).
        u.thirdUids.put("3", "wx-known-" + u.id);
        // The uid given to the third-party login matches the one already bound, so the backend
        // finds this user.
        System.setProperty("app.auth.uid", "wx-known-" + u.id);
        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        tap(login, "微信");
        Backend.waitFor(() -> login.isFinishing());
        Backend.next(login, Ac_main.class);
        assertEquals(s.loginKeyOf(u.id), UserPref.getLoginKey());
    }

    /** A new QQ account binds a phone (code, inviter, password) and then opens the main screen. */
    @Test
    public void thirdPartyBindsPhone() {
        Store s = Backend.store();
        User inviter = user(phone(), "secret88");
        String phone = phone();
        System.setProperty("app.auth.uid", "qq-new-" + phone);
        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        tap(login, "QQ");
        // opened waits until the login screen, after the backend answers, starts the bind screen;
        // next alone would expect it already started.
        Ac_BindRegisterPhone bind = Backend.opened(login, Ac_BindRegisterPhone.class);
        type(bind, R.id.phone, phone);
        tap(bind, "获取验证码");
        Backend.waitForToast("短信发送成功");
        type(bind, R.id.smsCode, s.lastSmsCode(phone));
        type(bind, R.id.inviteCode, inviter.inviteCode);
        type(bind, R.id.password, "abc12345");
        tap(bind, "绑定");
        Backend.waitFor(() -> bind.isFinishing());
        Backend.next(bind, Ac_main.class);
        User u = s.userByPhone(phone);
        // The new account holds the QQ uid under key "2", the one set in app.auth.uid above.
        assertEquals("qq-new-" + phone, u.thirdUids.get("2"));
        assertEquals(inviter.id, u.invitedBy);
        assertEquals(s.loginKeyOf(u.id), UserPref.getLoginKey());
    }

    /** Reset by SMS code; login gets the phone back and the new password logs in. */
    @Test
    public void resetForgottenPassword() {
        Store s = Backend.store();
        User u = user(phone(), "oldpass1");
        Ac_login login = Robolectric.buildActivity(Ac_login.class).setup().get();
        tap(login, "忘记密码");
        // Forget-password is started for a result; the request intent is kept so the result can be
        // handed back to login later.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        Ac_forget_pwd forget = Robolectric.buildActivity(Ac_forget_pwd.class, request).setup().get();
        type(forget, R.id.forget_phone, u.phone);
        tap(forget, "获取验证码");
        Backend.waitForToast("短信发送成功");
        type(forget, R.id.forget_smsCode, s.lastSmsCode(u.phone));
        type(forget, R.id.forget_pwd, "newpass2");
        tap(forget, "提交");
        Backend.waitForToast("重置成功");
        assertEquals("newpass2", u.password);
        assertTrue(forget.isFinishing());

        // Delivers the reset screen's result to login as the system would; idling the looper lets
        // that handling run before the phone field is read.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(forget).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(u.phone, Backend.text(login, R.id.phone));
        type(login, R.id.pwd, "newpass2");
        tap(login, "登录");
        Backend.waitFor(() -> login.isFinishing());
        Backend.next(login, Ac_main.class);
    }

    /** Config with a newer optional version, task dots, user info and the IM login; a forced one downloads. */
    @Test
    public void sessionOnMainScreen() {
        Store s = Backend.store();
        s.setConfig("client.android.version.num", "9.9");
        s.setConfig("client.android.version.content", "新版本上线");
        // The prompt flag alone gives an update dialog that can be cancelled; update.apk names a
        // file saved in the store, which the forced update later downloads.
        s.setConfig("client.app.ispromptUpdate", "1");
        s.setConfig("update.apk", s.saveFile("update.apk", "application/octet-stream", new byte[]{80, 75, 3, 4}).name);
        try {
            User u = Backend.signIn(phone());
            Ac_main main = mainScreen().get();
            Dialog update = dialogWith(R.id.title_up);
            assertEquals("新版本上线", ((TextView) update.findViewById(R.id.title_up)).getText().toString());
            // With only the prompt flag set, sure_up1 is hidden and the cancel button closes the
            // dialog.
            assertEquals(View.GONE, update.findViewById(R.id.sure_up1).getVisibility());
            Backend.tap(update.getWindow().getDecorView(), "取消");
            assertFalse(update.isShowing());
            // The IM login completes asynchronously; the wait ends when TIMManager reports the
            // user's id as a string.
            Backend.waitFor(() -> String.valueOf(u.id).equals(TIMManager.getInstance().getLoginUser()));
            assertEquals(u.userSig, UserPref.getUserSin());
            assertEquals(u.nickName, UserPref.getUser().getNickName());
            assertEquals(View.VISIBLE, main.findViewById(R.id.point_task).getVisibility());

            // With the force flag on as well, a second main screen shows a dialog without cancel,
            // and confirming leads to an install intent for the saved file.
            s.setConfig("client.app.isForceUpdate", "1");
            Ac_main again = mainScreen().get();
            Dialog forced = dialogWith(R.id.title_up);
            assertEquals(View.GONE, forced.findViewById(R.id.cancle_up).getVisibility());
            Backend.tap(forced.getWindow().getDecorView(), "确定");
            Backend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
            Intent install = shadowOf(again).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().getPath().endsWith("update.apk"));
        } finally {
            // The finally block resets these settings so they do not carry into later tests that
            // share the store.
            s.setConfig("client.android.version.num", "1.0");
            s.setConfig("client.app.ispromptUpdate", "0");
            s.setConfig("client.app.isForceUpdate", "0");
        }
    }

    /** A user without a sex gets the dialog; nickname and sex are saved and the dialog closes. */
    @Test
    public void firstLoginDialogSavesNicknameAndSex() {
        User u = Backend.signIn(phone());
        // 3 stands for no sex chosen here; user() and Backend.account set 0 or 1, which skip the
        // dialog.
        u.sex = 3;
        mainScreen().get();
        Dialog dialog = dialogWith(R.id.btn_save);
        ((TextView) dialog.findViewById(R.id.et_nickName)).setText("牛" + u.id);
        Backend.tap(dialog.getWindow().getDecorView(), "女");
        Backend.tap(dialog.getWindow().getDecorView(), "保存");
        Backend.waitFor(() -> !dialog.isShowing());
        assertEquals("牛" + u.id, u.nickName);
        // Tapping the second choice saves sex 1 on the stored user.
        assertEquals(1, u.sex);
    }

    /** An empty or taken nickname keeps the dialog open; a second change on one day is refused but closes it. */
    @Test
    public void firstLoginDialogRejections() {
        Store s = Backend.store();
        User other = user(phone(), "secret88");
        // Gives another account a nickname so the later attempt to take it is refused as a
        // duplicate.
        other.nickName = "牛" + other.id;
        User u = Backend.signIn(phone());
        u.sex = 3;
        mainScreen().get();
        Dialog dialog = dialogWith(R.id.btn_save);
        TextView nick = dialog.findViewById(R.id.et_nickName);
        Backend.tap(dialog.getWindow().getDecorView(), "保存");
        // An empty nickname is caught in the dialog, which shows the hint in tv_tishi and sends
        // nothing.
        assertEquals("*请输入您的昵称", ((TextView) dialog.findViewById(R.id.tv_tishi)).getText().toString());

        nick.setText(other.nickName);
        Backend.tap(dialog.getWindow().getDecorView(), "保存");
        Backend.waitForToast("昵称已存在,请重新填写");
        // A taken nickname leaves the dialog open so the user can type another.
        assertTrue(dialog.isShowing());

        // Marking today as the last change date makes the backend refuse the new nickname, yet the
        // dialog closes.
        u.nickNameChangedOn = s.today();
        nick.setText("新" + u.id);
        Backend.tap(dialog.getWindow().getDecorView(), "保存");
        Backend.waitForToast("一天之内只能修改一次");
        assertFalse(dialog.isShowing());
        assertEquals(0, u.sex); // the sex is kept, the nickname not
    }

    /** Log out: Me tab -> settings -> confirm; the key is gone on both sides, IM is logged out, login shows. */
    @Test
    public void logOutFromSettings() {
        Store s = Backend.store();
        User u = Backend.signIn(phone());
        Ac_main main = mainScreen().get();
        Backend.waitFor(() -> String.valueOf(u.id).equals(TIMManager.getInstance().getLoginUser()));
        tap(main, "我的");
        // The Me tab is page 4 of the five.
        assertEquals(4, ((NoScrollViewPager) main.findViewById(R.id.m_vp)).getCurrentItem());
        Backend.click(main, R.id.iv_set);
        Ac_set set = Backend.next(main, Ac_set.class);
        tap(set, "退出登录");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Backend.press asserts the button is shown with a size, so the dialog must be laid out
        // when pressed.
        Backend.press(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        Backend.opened(set, Ac_login.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // After logout the device holds "-1" as its key and the store holds none for the user.
        assertEquals("-1", UserPref.getLoginKey());
        assertNull(s.loginKeyOf(u.id));
        Backend.waitFor(() -> TIMManager.getInstance().getLoginUser() == null);
    }

    /** A key replaced by a login on another device: the Me tab's user info answers 100101 and login opens. */
    @Test
    public void loggedInElsewhereReturnsToLogin() {
        Store s = Backend.store();
        User u = Backend.signIn(phone());
        Ac_main main = mainScreen().get();
        // A new login on the server replaces the key the device holds, so the Me tab's user-info
        // request is refused.
        s.login(u);
        tap(main, "我的");
        Backend.waitForToast("该账号已在别的设备上登录");
        Backend.next(main, Ac_login.class);
        assertEquals("-1", UserPref.getLoginKey());
    }

    // ---- helpers ----

    /** A phone number no account has yet. */
    private static String phone() {
        String phone;
        do {
            // "%08d" pads the counter to eight digits: 1000 gives "136" + "00001000" =
            // "13600001000"; the counter rises until the store has no user with that phone.
            phone = "136" + String.format("%08d", nextPhone++);
        } while (Backend.store().userByPhone(phone) != null);
        return phone;
    }

    /** A registered user with this phone and password (sex already chosen). */
    private static User user(String phone, String password) {
        // newUser assigns the id used for the default nickname; sex 0 counts as chosen, so no
        // first-login dialog appears.
        User u = Backend.store().newUser();
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + u.id;
        u.sex = 0;
        return u;
    }

    /** The dialog now showing that holds the view id. */
    private static Dialog dialogWith(int id) {
        // Dialogs come after server answers, so this polls; it also requires the latest dialog to
        // be showing and to hold the id, so an earlier dialog does not match.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view that shows this text, or the tappable row or tab holding it (views without an id). */
    private static void tap(Activity activity, String text) {
        // Unlike Backend.tap, find here returns the nearest ancestor with a click listener, not
        // one that is merely clickable.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing to tap shows " + text, view);
        Backend.press(view);
    }

    private static View find(View view, String text) {
        // A match needs the exact text and isShown, which checks ancestors too; its climb stops at
        // the first view with a listener, and with none the search goes on depth-first to the next
        // child.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
