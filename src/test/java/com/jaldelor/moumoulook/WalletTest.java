/*
 * Robolectric tests that drive the wallet screens through the UI and check what they show: text,
 * toasts, dialogs and popups. They also check what the backend records in its Store and on each
 * User. The backend is started once for the class, so its state carries over between tests. Each
 * test therefore creates its own users, with distinct phone numbers, through user(). Navigation
 * goes by clicking a view and then taking the activity that was started with Backend.next, and the
 * helpers at the end wrap the routes several tests share. The system properties app.scan.text and
 * app.auth.uid supply the scanned text and the WeChat account, and @After hooks clear them after
 * every test.
 */
package com.jaldelor.moumoulook;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AdvertisingCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Check;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ConsumptionCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_GgbXfjDetails;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PaySuccess;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PersonalCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Payment;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PhoneVerification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Receipt;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Recharge;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SetSercet;
import com.jaldelor.moumoulook.view.ui.activity.Ac_code_scan;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_pocket_money;
import com.jaldelor.moumoulook.view.ui.activity.Ac_transaction_details;
import com.jaldelor.moumoulook.view.ui.activity.Ac_wdgy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_wdgy1;
import com.jaldelor.moumoulook.view.ui.activity.Ac_withdraw;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Store;
import backend.User;
import backend.WeChat;

import static com.jaldelor.moumoulook.Backend.certified;
import static com.jaldelor.moumoulook.Backend.find;
import static com.jaldelor.moumoulook.Backend.idle;
import static com.jaldelor.moumoulook.Backend.popup;
import static com.jaldelor.moumoulook.Backend.press;
import static com.jaldelor.moumoulook.Backend.returnFrom;
import static com.jaldelor.moumoulook.Backend.row;
import static com.jaldelor.moumoulook.Backend.shows;
import static com.jaldelor.moumoulook.Backend.store;
import static com.jaldelor.moumoulook.Backend.tap;
import static com.jaldelor.moumoulook.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, from the Me tab: balance, recharge, withdrawal, records, coins, credit, QR payments, pay password, donations. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Static counter used by user() to build phone numbers: the first is "1395500" + (1000 + 100)
     * = "13955001100". It increases with every user and is never reset, so no phone number repeats
     * during the run.
     */
    private static int nextPhone = 100;

    /**
     * Runs once before any test, so every test in the class shares one backend and its stored
     * data.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void noScan() {
        // Removes the payee code set by scanToPay, so a later test's scanner cannot pick up a
        // stale payee.
        System.clearProperty("app.scan.text");
    }

    @After
    public void noWeChatAccount() {
        // Removes the WeChat account set by some tests. withdrawChecks relies on it being absent
        // to reach the "请安装微信" toast, whatever order JUnit runs the tests in.
        System.clearProperty("app.auth.uid");
    }

    /** The Me tab and the pocket-money screen show the balance (cents) in yuan. */
    @Test
    public void balanceInYuan() {
        // 12345 cents must appear as "123.45", that is, divided by 100 and shown with two
        // decimals.
        user(12345);
        Ac_main main = meTab();
        assertEquals("123.45", Backend.text(main, R.id.cash));

        Ac_pocket_money pocket = pocket(main);
        assertEquals("123.45", Backend.text(pocket, R.id.tv_expanMoney));
    }

    /** A recharge by Alipay or WeChat Pay makes an order that stays unpaid; once paid, the records list it. */
    @Test
    public void rechargeByAlipay() {
        User me = user(0);
        Ac_pocket_money pocket = pocket(meTab());
        // Opens the recharge screen from the pocket-money screen.
        Backend.click(pocket, R.id.ll_chongzhi);
        Ac_Recharge recharge = Backend.next(pocket, Ac_Recharge.class);
        // 20 yuan is entered, and the order records it as 2000 cents.
        type(recharge, R.id.et_chongzhi, "20");
        Backend.click(recharge, R.id.btn_chongzhi);
        // The latest dialog is the pay-channel dialog opened by the recharge button.
        Dialog pay = ShadowDialog.getLatestDialog();
        press(pay.findViewById(R.id.checkbox_zhifubao));
        press(pay.findViewById(R.id.btn_pay));
        // The wait ends only once the app shows the cancelled-payment toast for the Alipay
        // attempt.
        Backend.waitForToast("支付已取消");

        List<Store.Order> orders = store().orders(me.id);
        assertEquals(1, orders.size());
        Store.Order order = orders.get(0);
        assertEquals(2000, order.amount);
        // Channel 1 is the value the order carries after choosing Alipay.
        assertEquals(1, order.channel);
        assertFalse(order.paid);
        // The balance stays untouched until the order is marked paid.
        assertEquals(0, me.cashBalance);

        // by WeChat Pay: the signed order goes to WeChat's pay server, which places none here (unpaid)
        System.setProperty("app.auth.uid", "wx-pay"); // WeChat is on this phone
        // The number of orders WeChat holds before this payment, so the new one is found at index
        // sent.
        int sent = WeChat.orders.size();
        type(recharge, R.id.et_chongzhi, "20");
        Backend.click(recharge, R.id.btn_chongzhi);
        // Pay is pressed without picking Alipay; the wait below shows that the order reaches
        // WeChat's list.
        Backend.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));
        Backend.waitFor(() -> WeChat.orders.size() > sent);
        // This user's second order, after the Alipay one at index 0.
        Store.Order byWeChat = store().orders(me.id).get(1);
        assertEquals(byWeChat.orderNo, WeChat.orders.get(sent).get("out_trade_no"));
        // WeChat receives the amount in cents as the string "2000".
        assertEquals("2000", WeChat.orders.get(sent).get("total_fee"));
        assertFalse(byWeChat.paid);

        // Marking the Alipay order paid returns true and credits its 2000 cents: 0 + 2000 = 2000.
        assertTrue(store().paymentNotify(order.orderNo));
        assertEquals(2000, me.cashBalance);
        Backend.click(pocket, R.id.rl_jiaoyijilu);
        Ac_transaction_details records = Backend.next(pocket, Ac_transaction_details.class);
        // The records list loads asynchronously, so the test waits for the "+20.00" row before
        // checking its category.
        Backend.waitFor(() -> shows(records, "+20.00"));
        assertTrue(shows(records, "充值"));
    }

    /** The amount is checked against the balance and the least amount; without WeChat on this phone a valid one goes no further. */
    @Test
    public void withdrawChecks() {
        User me = user(1000);
        // Certification comes first; without it the refusal shown in uncertifiedUserRefused fires
        // instead of the amount checks.
        certified(me);
        Ac_withdraw withdraw = withdraw(pocket(meTab()));
        // The smallest allowed amount is shown as "5" yuan. The balance of 1000 cents appears in
        // both fields as "10.0", with one decimal.
        assertEquals("5", Backend.text(withdraw, R.id.tv_explain1));
        assertEquals("10.0", Backend.text(withdraw, R.id.tv_lq));
        assertEquals("10.0", Backend.text(withdraw, R.id.tv_ktx));

        // 20 yuan is more than the 10-yuan balance.
        type(withdraw, R.id.et_tixian, "20");
        Backend.click(withdraw, R.id.btn_tixian);
        assertEquals("提现余额不足", ShadowToast.getTextOfLatestToast());
        // 3 yuan fits the balance but is below the 5-yuan minimum.
        type(withdraw, R.id.et_tixian, "3");
        Backend.click(withdraw, R.id.btn_tixian);
        assertEquals("提现金额不能小于5元", ShadowToast.getTextOfLatestToast());
        // A very large amount gets the same balance refusal.
        type(withdraw, R.id.et_tixian, "30000000");
        Backend.click(withdraw, R.id.btn_tixian);
        assertEquals("提现余额不足", ShadowToast.getTextOfLatestToast());
        // 6 yuan passes both checks; with no WeChat account property set, the app stops at the
        // install-WeChat toast.
        type(withdraw, R.id.et_tixian, "6");
        Backend.click(withdraw, R.id.btn_tixian);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, me.cashBalance);
    }

    /** With WeChat signed in, a valid amount is authorised in WeChat and leaves the balance; the records show it. */
    @Test
    public void withdrawToWeChat() {
        // Set before the screens open, so WeChat counts as signed in with account "wx-cash".
        System.setProperty("app.auth.uid", "wx-cash");
        User me = user(1000);
        certified(me);
        Ac_withdraw withdraw = withdraw(pocket(meTab()));
        type(withdraw, R.id.et_tixian, "6");
        Backend.click(withdraw, R.id.btn_tixian);
        // Waits until the screen's static Instance refers to this withdraw screen.
        Backend.waitFor(() -> Ac_withdraw.Instance == withdraw); // checked by the backend, sent to WeChat
        // The WeChat entry activity is started from the withdraw screen.
        WXEntryActivity weChat = Backend.next(withdraw, WXEntryActivity.class);
        Backend.waitForToast("提现申请已提交");
        assertTrue(weChat.isFinishing());
        // 6 yuan is recorded as price 600 cents, and the balance falls from 1000 to 400. The fee
        // of 6 is recorded separately and is not taken from the balance.
        assertEquals(400, me.cashBalance);
        // The last withdrawal in the store, which is shared across tests.
        Map<String, Object> w = store().withdrawals.get(store().withdrawals.size() - 1);
        // Read through Number so the assertion holds whether the map holds an Integer or a Long.
        assertEquals(me.id, ((Number) w.get("userId")).longValue());
        assertEquals(600, w.get("price"));
        assertEquals(6, w.get("fee"));
        assertEquals("wx-cash", w.get("account"));
        assertEquals("wx-cash", w.get("accountName")); // the nickname WeChat answered for the account
        // After the withdrawal the records screen opens, showing "-6.00".
        Ac_transaction_details records = Backend.next(withdraw, Ac_transaction_details.class);
        Backend.waitFor(() -> shows(records, "-6.00"));
        assertTrue(shows(records, "提现"));
    }

    /** The records come ten a page, newest first; the filter of Ac_Check keeps the picked categories. */
    @Test
    public void recordsPagedAndFiltered() {
        User me = user(0);
        // Eleven credits of 1.00 to 11.00 yuan in category 1. The debit of 10.00 in category 12 is
        // added last, so it is the newest and heads the first page.
        for (int i = 1; i <= 11; i++) {
            store().ledger(me, "cash", 1, "充值", i * 100); // category 1: 充值
        }
        store().ledger(me, "cash", 12, "购买广告币", -1000); // category 12: 购买广告币
        Ac_transaction_details records = records(pocket(meTab()));
        Backend.waitFor(() -> shows(records, "-10.00"));
        XRecyclerView list = records.findViewById(R.id.changeList);
        // Ten rows on the first page; rows() leaves out the footer.
        assertEquals(10, rows(list));

        // Reaching the end loads the second page, bringing the total to 12 = 11 credits + 1 debit.
        scrollToEnd(list);
        Backend.waitFor(() -> rows(list) == 12);
        // A second scroll reaches the oldest credit ("+1.00", i = 1) and the end-of-list footer
        // text.
        scrollToEnd(list);
        assertTrue(shows(records, "+1.00"));
        assertTrue(shows(records, "没有更多了"));

        Backend.click(records, R.id.ll_select);
        Ac_Check check = Backend.next(records, Ac_Check.class);
        Backend.waitFor(() -> shows(check, "购买广告币"));
        // Only category 12 is picked in the filter.
        press(row(check, "购买广告币"));
        Backend.click(check, R.id.btn_sure);
        // Hands the filter's result back to the records screen, which reloads and keeps just the
        // one 10.00 debit.
        returnFrom(records, check);
        Backend.waitFor(() -> rows(list) == 1);
        assertTrue(shows(records, "-10.00"));
        assertFalse(shows(records, "充值"));
    }

    /** A package dearer than the balance can't be paid from it; one within it is: the coins grow, the cash falls, the ledger lists it. */
    @Test
    public void buyAdCoinsWithBalance() {
        // 3000 cents is 30 yuan, so the 50-yuan package is out of reach and the 10-yuan one is
        // not.
        User me = user(3000);
        Ac_main main = meTab();
        Backend.click(main, R.id.ll_coins);
        Ac_AdvertisingCoins coins = Backend.next(main, Ac_AdvertisingCoins.class);
        Backend.waitFor(() -> shows(coins, "5000广告币"));
        press(row(coins, "5000广告币")); // 50 yuan
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog states the shortfall with the remaining balance as "30.0".
        assertEquals("钱包余额不足,剩余30.0元", ((TextView) pay.findViewById(R.id.buzu)).getText().toString());
        // Ticking the balance option when the balance is short raises a toast and leaves the box
        // unticked.
        press(pay.findViewById(R.id.checkbox_lingqian));
        assertEquals("您的零钱不足,请选择其它支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) pay.findViewById(R.id.checkbox_lingqian)).isChecked());
        press(pay.findViewById(R.id.btn_cancel));

        // 10 yuan fits the balance, so the balance option starts ticked.
        press(row(coins, "1000广告币")); // 10 yuan
        pay = ShadowDialog.getLatestDialog();
        assertTrue(((CheckBox) pay.findViewById(R.id.checkbox_lingqian)).isChecked());
        press(pay.findViewById(R.id.btn_pay));
        Backend.waitForToast("支付成功");
        Backend.waitFor(() -> shows(coins, "1000"));
        // The coins rise by 1000 and the cash falls 3000 - 1000 = 2000.
        assertEquals(1000, me.advertCoin);
        assertEquals(2000, me.cashBalance);

        Backend.click(coins, R.id.ll_goto);
        Ac_GgbXfjDetails ledger = Backend.next(coins, Ac_GgbXfjDetails.class);
        Backend.waitFor(() -> shows(ledger, "+1000"));
        assertTrue(shows(ledger, "购买广告币"));
    }

    /** Consumption credit bought with the balance; its ledger lists it. */
    @Test
    public void buyConsumptionCredit() {
        User me = user(3000);
        Ac_main main = meTab();
        Backend.click(main, R.id.rl_wodexiaofeijin);
        Ac_ConsumptionCoins credit = Backend.next(main, Ac_ConsumptionCoins.class);
        Backend.waitFor(() -> shows(credit, "10消费金"));
        press(row(credit, "10消费金"));
        // Pay is pressed without picking a channel; the balance falling below shows it paid from
        // the balance.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));
        Backend.waitForToast("支付成功");
        Backend.waitFor(() -> shows(credit, "10.00"));
        // 10 消费金 costs 1000 cents of cash and adds 1000 to the credit, displayed as "10.00".
        assertEquals(1000, me.consumerCredit);
        assertEquals(2000, me.cashBalance);

        Backend.click(credit, R.id.ll_goto);
        Ac_GgbXfjDetails ledger = Backend.next(credit, Ac_GgbXfjDetails.class);
        Backend.waitFor(() -> shows(ledger, "+10.00"));
        assertTrue(shows(ledger, "购买消费金"));
    }

    /** 收款 shows the QR code of my account. */
    @Test
    public void receiptShowsMyQrCode() throws Exception {
        User me = user(0);
        Ac_main main = meTab();
        Backend.click(main, R.id.ll_payment);
        // In the popup from the payment button, ll_shou leads to the receive screen.
        press(popup().getContentView().findViewById(R.id.ll_shou));
        Ac_Receipt receipt = Backend.next(main, Ac_Receipt.class);
        // Reads the code image back from the ImageView as a Bitmap.
        Bitmap qr = ((BitmapDrawable) ((ImageView) receipt.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap();
        // ZXing decodes the image's ARGB pixels through a luminance source and a hybrid binarizer;
        // decode throws if no code is found, hence throws Exception.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text is the pay link with the user's id, in the same format scanToPay feeds
        // to the scanner.
        assertEquals("mouchina://pay&source=2&Id=" + me.id, text);
    }

    /** Scanning someone's QR code and paying with the pay password moves the money to them. */
    @Test
    public void payByScanningQrCode() {
        User payee = user(0);
        User me = user(5000);
        // The pay password is set directly on the user, so no setup dialog appears.
        me.payPwd = "135790";
        Ac_Payment payment = scanToPay(pocket(meTab()), payee);
        // Waits until the payee's nickname has loaded onto the payment screen.
        Backend.waitFor(() -> payee.nickName.equals(Backend.text(payment, R.id.tv_nickname)));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("WeChatScan")); // another app's, no payment
        // Runs the queued main-thread work so any receiver of that broadcast has run; the payment
        // screen must still be open afterwards.
        idle();
        assertFalse(payment.isFinishing());
        // 12.5 yuan is 1250 cents.
        type(payment, R.id.edt_recharge_money, "12.5");
        Backend.click(payment, R.id.btn_sure_pay);
        // The popup is the password keypad; each digit is tapped by its label.
        Backend.waitFor(() -> popup() != null && popup().isShowing());
        for (char digit : "135790".toCharArray()) {
            tap(popup().getContentView(), String.valueOf(digit));
        }
        Backend.waitFor(payment::isFinishing);
        Ac_PaySuccess success = Backend.next(payment, Ac_PaySuccess.class);
        // The success screen shows the amount as typed, with the yuan sign.
        assertEquals("￥12.5", Backend.text(success, R.id.tv_money));
        assertEquals(1250, payee.cashBalance);
        // The payer goes from 5000 to 3750 cents and the payee from 0 to 1250.
        assertEquals(3750, me.cashBalance);
    }

    /** With no pay password yet, paying leads through the SMS check to setting one (6 digits). */
    @Test
    public void setPayPassword() {
        User payee = user(0);
        User me = user(5000);
        // Certified, so the setup button leads to SMS verification rather than to a refusal.
        certified(me);
        Ac_Payment payment = scanToPay(pocket(meTab()), payee);
        type(payment, R.id.edt_recharge_money, "1");
        Backend.click(payment, R.id.btn_sure_pay);
        // With no pay password set, pressing pay opens a dialog instead of the keypad.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未设置支付密码"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.setUp));
        Ac_PhoneVerification verify = Backend.next(payment, Ac_PhoneVerification.class);
        type(verify, R.id.phone, me.phone);
        // Taps the send-code control, found by its string resource text.
        Backend.tap(verify, verify.getString(R.string.string_code));
        Backend.waitForToast("发送成功");
        // The SMS code is read from the store, as sent to this phone.
        type(verify, R.id.smsCode, store().lastSmsCode(me.phone));
        Backend.click(verify, R.id.next);
        Ac_SetSercet set = Backend.opened(verify, Ac_SetSercet.class);

        // Five digits are refused with a toast and the screen stays open.
        type(set, R.id.sercet, "12345");
        Backend.click(set, R.id.sure);
        Backend.waitForToast("支付密码须为6位数字");
        assertFalse(set.isFinishing());
        type(set, R.id.sercet, "246810");
        Backend.click(set, R.id.sure);
        Backend.waitForToast("设置成功");
        assertTrue(set.isFinishing());
        assertEquals("246810", me.payPwd);
        // Hands the set screen's result back to the verification screen, which then finishes.
        returnFrom(verify, set);
        assertTrue(verify.isFinishing());
    }

    /** An uncertified user may neither withdraw nor set a pay password; both send them to get certified. */
    @Test
    public void uncertifiedUserRefused() {
        User payee = user(0);
        User me = user(5000);
        Ac_pocket_money pocket = pocket(meTab());
        // No certified() call here, so both actions are refused.
        Ac_withdraw withdraw = withdraw(pocket);
        type(withdraw, R.id.et_tixian, "6");
        Backend.click(withdraw, R.id.btn_tixian);
        assertEquals("非认证用户不能提现", ShadowToast.getTextOfLatestToast());
        // After the refusal, the certification screen is started from the withdraw screen.
        Backend.next(withdraw, Ac_PersonalCertification.class);

        Ac_Payment payment = scanToPay(pocket, payee);
        type(payment, R.id.edt_recharge_money, "1");
        Backend.click(payment, R.id.btn_sure_pay);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.setUp));
        assertEquals("认证后才能进行密码设置", ShadowToast.getTextOfLatestToast());
        // The refused password setup leads to the personal-info screen instead.
        Backend.next(payment, Ac_my_info.class);
        assertEquals(5000, me.cashBalance);
        // Neither the balance nor the pay password changes.
        assertEquals(null, me.payPwd);
    }

    /** A project of 我的公益 takes a donation from the balance; a short balance is refused; the whole balance empties it. */
    @Test
    public void donate() {
        User me = user(2000);
        Ac_wdgy1 project = project(meTab());
        // The preset button pays 500 cents: 2000 - 500 = 1500.
        Backend.click(project, R.id.btn_5);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));
        Backend.waitForToast("捐款成功");
        assertEquals(1500, me.cashBalance);
        assertEquals(1, donations(me));

        // 20 yuan is more than the 15-yuan balance. The dialog shows "15.0" remaining, pressing
        // pay is refused, and nothing is recorded.
        type(project, R.id.et_wdgy, "20");
        Backend.click(project, R.id.tv_donation);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("钱包余额不足,剩余15.0元", ((TextView) pay.findViewById(R.id.buzu)).getText().toString());
        press(pay.findViewById(R.id.btn_pay));
        Backend.waitForToast("零钱不足");
        assertEquals(1500, me.cashBalance);
        assertEquals(1, donations(me));

        // 15 yuan equals the balance and is accepted, so an amount equal to the balance passes and
        // the balance ends at 0.
        type(project, R.id.et_wdgy, "15");
        Backend.click(project, R.id.tv_donation);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));
        Backend.waitForToast("捐款成功");
        assertEquals(0, me.cashBalance);
        Backend.click(project, R.id.btn_1);
        // With a zero balance, even the smallest preset shows the shortfall with "0.0" remaining.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱包余额不足,剩余0.0元"));
    }

    // ---- helpers ----

    /** A new signed-in user with this much pocket money (cents). */
    private static User user(int cents) {
        // The phone number grows by one per call, as with nextPhone above.
        User u = Backend.signIn("1395500" + (1000 + nextPhone++));
        // The balance is set directly on the signed-in User, in cents.
        u.cashBalance = cents;
        return u;
    }

    /** The main screen as the splash opens it, on the Me tab with the balance loaded. */
    private static Ac_main meTab() {
        return Backend.meTab(Backend.startMain());
    }

    private static Ac_pocket_money pocket(Ac_main main) {
        // ll_change on the Me tab opens the pocket-money screen.
        Backend.click(main, R.id.ll_change);
        return Backend.next(main, Ac_pocket_money.class);
    }

    private static Ac_withdraw withdraw(Ac_pocket_money pocket) {
        Backend.click(pocket, R.id.ll_tixian);
        Ac_withdraw withdraw = Backend.next(pocket, Ac_withdraw.class);
        // tv_explain1 is filled only once loading ends, and callers read it straight away.
        Backend.waitFor(() -> !Backend.text(withdraw, R.id.tv_explain1).isEmpty());
        return withdraw;
    }

    private static Ac_transaction_details records(Ac_pocket_money pocket) {
        Backend.click(pocket, R.id.rl_jiaoyijilu);
        return Backend.next(pocket, Ac_transaction_details.class);
    }

    /** 收付款 > 付款 on the pocket-money screen, the camera pointed at the payee's 收款 code. */
    private static Ac_Payment scanToPay(Ac_pocket_money pocket, User payee) {
        // The camera permission is granted so the scanner opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner is given this text, in the same link format the receive screen encodes.
        System.setProperty("app.scan.text", "mouchina://pay&source=2&Id=" + payee.id);
        Backend.click(pocket, R.id.rl_shoufukuan);
        press(popup().getContentView().findViewById(R.id.ll_fu));
        Ac_code_scan scan = Backend.next(pocket, Ac_code_scan.class);
        // Idling lets the scanner finish. Handing its result back to the pocket-money screen then
        // opens the payment screen for this payee.
        idle();
        returnFrom(pocket, scan);
        return Backend.next(pocket, Ac_Payment.class);
    }

    /** 我的公益 from the Me tab, then a tap on the first project of its page. */
    private static Ac_wdgy1 project(Ac_main main) {
        Backend.click(main, R.id.ll_wdgy);
        Ac_wdgy welfare = Backend.next(main, Ac_wdgy.class);
        WebView page = welfare.findViewById(R.id.wb_wdgy);
        // Calls the page's WebViewClient directly with a project-detail URL, as a tap on a link
        // would. The app answers by starting Ac_wdgy1.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, UrlConstants.urlShare + "/static/H5-3.0/public_detail.html");
        return Backend.next(welfare, Ac_wdgy1.class);
    }

    private static int donations(User u) {
        int n = 0;
        for (Map<String, Object> d : store().donations) {
            // Counts only entries whose userId is a Long equal to the user's id; an Integer value
            // would not match.
            if (Long.valueOf(u.id).equals(d.get("userId"))) {
                n++;
            }
        }
        return n;
    }

    /** The rows of a list, without its footer. */
    private static int rows(XRecyclerView list) {
        // The adapter counts the footer as an item, so one is subtracted.
        return list.getAdapter().getItemCount() - 1;
    }

    /** Swipes a list to its end (the list loads its next page there). */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last item, the footer, which is where the next page loads.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Advances the main looper by three seconds so the scroll and the page load can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
