/*
 * Drives the Me tab's profile, phone-binding and certification screens under Robolectric against
 * the Backend, then checks what reached the backend's User records. Each test signs in its own
 * phone number, opens screens by tapping labelled views, follows each launched screen with next
 * and hands its result back with returnFrom. Where work runs asynchronously it polls with waitFor
 * or waitForToast. Fields set on a User before a screen opens stand for that account's saved
 * state, and the assertions read the same objects after the app saves. The Screens rule closes
 * what a test opened, and the backend is started once for the class.
 */
package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcBindPhoneBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcBusinessCertificationBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcPersonalCertificationBinding;
import com.jaldelor.moumoulook.databinding.ActivityMyInfoBinding;
import com.jaldelor.moumoulook.databinding.FragPersonalBinding;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AMapAddress;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BindPhone;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PersonalCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_manage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_hobby;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_married;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_sex;
import com.jaldelor.moumoulook.view.ui.activity.updateInfo.Ac_update_work;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.widget.wheelview.WheelView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.User;

import static com.jaldelor.moumoulook.Backend.binding;
import static com.jaldelor.moumoulook.Backend.fragment;
import static com.jaldelor.moumoulook.Backend.next;
import static com.jaldelor.moumoulook.Backend.pickPicture;
import static com.jaldelor.moumoulook.Backend.press;
import static com.jaldelor.moumoulook.Backend.picture;
import static com.jaldelor.moumoulook.Backend.returnFrom;
import static com.jaldelor.moumoulook.Backend.runServices;
import static com.jaldelor.moumoulook.Backend.shows;
import static com.jaldelor.moumoulook.Backend.startMain;
import static com.jaldelor.moumoulook.Backend.tab;
import static com.jaldelor.moumoulook.Backend.tap;
import static com.jaldelor.moumoulook.Backend.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, phone binding, real-name and merchant certification, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The screens this test opened, closed at its end as the system would. */
    @Rule
    public final Backend.Screens screens = new Backend.Screens();

    /**
     * Runs once for the class, so every test shares one backend and keeps its data apart by
     * signing in a different phone number.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * The Me tab opens my profile; every field is changed and saved, and the Me tab shows the new name;
     * reopened, it shows the hobbies saved and keeps them.
     */
    @Test
    public void editProfile() throws Exception {
        // Signing in makes this the account the app acts for; the returned User is the record the
        // assertions below read after the app saves.
        User me = Backend.signIn("13810100108");
        Frag_person person = meTab(startMain());
        Ac_main main = (Ac_main) person.getActivity();
        // The Me tab fills in asynchronously; waiting for the nickname means the account has
        // loaded before the profile is opened.
        Backend.waitFor(() -> shows(person.getView(), me.nickName));

        tap(person.getView(), "我的资料");
        Ac_my_info info = next(main, Ac_my_info.class);
        ActivityMyInfoBinding b = binding(info);

        // avatar from the phone's pictures
        picture("avatar.png");
        tap(info, "头像");
        pickPicture(info);

        b.etInfoNickName.setText("小明");
        tap(info, "性别");
        // Each option screen returns its choice through returnFrom; the assertions show ll_nv
        // saves sex 1 and shows 女, ll_married2 saves married 2 and shows 单身, and ll_work5 saves
        // work 5.
        returnFrom(info, tap(next(info, Ac_update_sex.class), R.id.ll_nv));
        tap(info, "婚姻");
        returnFrom(info, tap(next(info, Ac_update_married.class), R.id.ll_married2));
        tap(info, "职业");
        returnFrom(info, tap(next(info, Ac_update_work.class), R.id.ll_work5));

        tap(info, "爱好");
        Ac_update_hobby hobby = next(info, Ac_update_hobby.class);
        // Four hobbies are tapped but the picker takes at most three: the fourth tap, ll_hobby10,
        // is refused with a toast, so the confirmed set is 1,4,7 as asserted after saving.
        tap(hobby, R.id.ll_hobby1);
        tap(hobby, R.id.ll_hobby4);
        tap(hobby, R.id.ll_hobby7);
        tap(hobby, R.id.ll_hobby10);
        assertEquals("最多选三项", ShadowToast.getTextOfLatestToast());
        returnFrom(info, tap(hobby, R.id.btn_sure_hobby));

        tap(info, "生日");
        // The birthday picker is a dialog; its year wheel is set to item 90, which the save
        // records as a birthday starting 1990, and 确定 on the dialog's window applies it.
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((WheelView) birthday.findViewById(R.id.year)).setCurrentItem(90);
        tap(birthday.getWindow().getDecorView(), "确定");

        tap(info, "地区");
        // The region picker is a popup window, not an activity, so it is found as the
        // application's latest popup; 确定 keeps its preselected region, which only has to be
        // non-empty below.
        View city = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        press(city.findViewById(R.id.sure));
        tap(info, "保存"); // refused: no address yet
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the profile open, so the same screen can be completed and saved
        // again.
        assertFalse(info.isFinishing());
        b.etInfoAddress.setText("长安街1号");
        // Idles the main looper so the results returned from the option screens have reached the
        // text views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", b.tvInfoSex.getText().toString());
        assertEquals("单身", b.tvInfoMarried.getText().toString());

        tap(info, "保存");
        // Runs pending services before waiting for the success toast, after which the profile
        // screen finishes.
        runServices();
        Backend.waitForToast("修改成功");
        assertTrue(info.isFinishing());

        assertEquals("小明", me.nickName);
        assertEquals(1, me.sex);
        assertEquals(2, me.married);
        assertEquals(5, me.work);
        assertEquals("1,4,7", me.hobby);
        assertEquals("1990", me.birthday.substring(0, 4));
        assertTrue(me.province.length() > 0);
        assertEquals("长安街1号", me.address);
        // The avatar is saved as a URL; its last path segment must name a file in the backend
        // store, which shows the picked picture was uploaded. The URL is the failure message.
        assertTrue(me.avatar, Backend.store().file(me.avatar.substring(me.avatar.lastIndexOf('/') + 1)) != null);

        // Hands the finished profile screen back to the main screen, after which the Me tab must
        // show the new nickname.
        returnFrom(main, info);
        Backend.waitFor(() -> shows(person.getView(), "小明"));

        // reopened: the hobbies show by the picker's names; a look at the picker and a new address keep them
        tap(person.getView(), "我的资料");
        Ac_my_info again = next(main, Ac_my_info.class);
        ActivityMyInfoBinding a = binding(again);
        // The saved codes 1,4,7 are shown by their picker names, separated by spaces.
        assertEquals("美妆 旅游 音乐", a.tvInfoHobby.getText().toString());
        tap(again, "爱好");
        // Leaving the picker by ll_back instead of confirming must keep the hobbies; only the
        // address changes in this second save.
        returnFrom(again, tap(next(again, Ac_update_hobby.class), R.id.ll_back));
        a.etInfoAddress.setText("长安街2号");
        tap(again, "保存");
        Backend.waitFor(() -> again.isFinishing()); // the first save's toast 修改成功 is still the latest
        assertEquals("1,4,7", me.hobby);
        assertEquals("长安街2号", me.address);
    }

    /** Hobbies all unticked are saved as none; a region picker closed with 取消 keeps the region shown. */
    @Test
    public void clearHobbiesKeepRegion() {
        // These fields stand for what the account already saved; they are set before the profile
        // opens so it loads them.
        User me = Backend.signIn("13810100118");
        me.hobby = "1,4";
        me.province = "广东省";
        me.city = "广州市";
        me.area = "越秀区";
        me.address = "北京路1号";
        Ac_my_info info = openMyInfo();
        ActivityMyInfoBinding b = binding(info);
        // Codes 1 and 4 show as 美妆 旅游, matching the names seen in editProfile.
        assertEquals("美妆 旅游", b.tvInfoHobby.getText().toString());

        tap(info, "爱好");
        // The picker is confirmed with no hobby tapped, and the save below stores an empty string
        // in place of the earlier 1,4.
        returnFrom(info, tap(next(info, Ac_update_hobby.class), R.id.btn_sure_hobby));
        tap(info, "地区");
        // 取消 on the region popup (R.id.cancle) must leave province, city and area as loaded, so
        // the save sends the earlier region.
        press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cancle));
        tap(info, "保存");
        Backend.waitForToast("修改成功");
        assertEquals("", me.hobby);
        assertEquals("广东省", me.province);
        assertEquals("广州市", me.city);
        assertEquals("越秀区", me.area);
    }

    /** From my profile a new phone gets an SMS code and is bound; the profile shows it. */
    @Test
    public void bindPhone() {
        User me = Backend.signIn("13810100109");
        Ac_my_info info = openMyInfo();
        ActivityMyInfoBinding b = binding(info);
        // With a phone already bound the button reads 更换手机, the label tapped next.
        assertEquals("更换手机", b.btnBindingPhone.getText().toString());

        tap(info, "更换手机");
        Ac_BindPhone bind = next(info, Ac_BindPhone.class);
        ActivityAcBindPhoneBinding p = binding(bind);
        p.phone.setText("13910100109");
        tap(bind, "获取验证码");
        Backend.waitForToast("发送成功");
        // Once a code is sent the button becomes a countdown: digits followed by s.
        assertTrue(p.sendSmsCode.getText().toString().matches("\\d+s"));

        // Uses the code the backend recorded for the new number, so the bind must succeed.
        p.smsCode.setText(Backend.store().lastSmsCode("13910100109"));
        tap(bind, "绑定");
        Backend.waitForToast("绑定成功");
        // The bind screen's result is handed back so the profile shows the new number.
        returnFrom(info, bind);
        assertEquals("13910100109", b.tvPhone.getText().toString());
        assertEquals("13910100109", me.phone);
    }

    /** Refusals: a phone another account holds gets no code; a wrong code binds nothing. */
    @Test
    public void bindPhoneRefusals() {
        // Signing in this number first creates the account that already holds it; the second
        // sign-in makes the other account current.
        Backend.signIn("13810100119");
        User me = Backend.signIn("13810100129");
        Ac_my_info info = openMyInfo();
        ActivityMyInfoBinding b = binding(info);
        tap(info, "更换手机");
        Ac_BindPhone bind = next(info, Ac_BindPhone.class);
        ActivityAcBindPhoneBinding p = binding(bind);

        p.phone.setText("13810100119");
        tap(bind, "获取验证码");
        // A number held by another account gets no code.
        Backend.waitForToast("发送失败");

        p.phone.setText("13910100129");
        tap(bind, "获取验证码");
        Backend.waitForToast("发送成功");
        p.smsCode.setText(Backend.store().lastSmsCode("13910100129") + "0"); // not the code sent
        tap(bind, "绑定");
        Backend.waitForToast("验证码错误");
        // A wrong code leaves the bind screen open and the account's phone unchanged.
        assertFalse(bind.isFinishing());
        assertEquals("13810100129", me.phone);
    }

    /** Real-name certification from the Me tab; under review on reopen; once passed the Me tab says so. */
    @Test
    public void personalCertification() throws Exception {
        User me = Backend.signIn("13810100110");
        Frag_person person = meTab(startMain());
        FragPersonalBinding m = DataBindingUtil.getBinding(person.getView());
        // 普通用户 marks an uncertified user; waiting for it means the Me tab has loaded the account.
        Backend.waitFor(() -> "普通用户".equals(m.markType.getText().toString()));
        assertEquals("去实名认证", m.renzhengType.getText().toString());

        tap(person.getView(), "实名认证");
        Ac_PersonalCertification cert = next(person.getActivity(), Ac_PersonalCertification.class);
        ActivityAcPersonalCertificationBinding c = binding(cert);
        // The form prefills the contact phone with the account's number; waiting for it means the
        // form has loaded before typing.
        Backend.waitFor(() -> "13810100110".equals(c.kefudianhua.getText().toString()));
        c.simpleName.setText("张三");
        // The ID number ends in a lowercase x; the value sent must be upper-cased, as asserted
        // below.
        c.shenfenzhenghao.setText("11010519491231002x");
        tap(cert, "地址");
        // Picks the first place the map lists, which supplies 北京市 and 东城区 to the fields checked
        // below.
        pickAddress(cert);
        c.addressDetail.setText("1号楼");
        picture("id.png");
        tap(cert, "身份证正面照");
        pickPicture(cert);
        tap(cert, "身份证反面照");
        pickPicture(cert);
        tap(cert, "提交");
        Backend.waitForToast("提交成功,请等待审核");
        assertTrue(cert.isFinishing());

        User.Certification sent = me.personal;
        // The form's fields go out under the backend's names: the name as businessAbbreviation,
        // the contact phone as businessTel, and the two ID photos as businessCredentialsUp and
        // bussinessLicencePhoto, both of which must be uploaded files.
        assertEquals("张三", sent.field("businessAbbreviation"));
        assertEquals("11010519491231002X", sent.field("identityCard"));
        assertEquals("13810100110", sent.field("businessTel"));
        assertEquals("北京市", sent.field("province"));
        assertEquals("东城区", sent.field("area"));
        assertEquals("1号楼", sent.field("detailAddress"));
        assertTrue(uploaded(sent.field("businessCredentialsUp")));
        assertTrue(uploaded(sent.field("bussinessLicencePhoto")));

        // reopened: under review, the form locked
        tap(person.getView(), "实名认证");
        Ac_PersonalCertification again = next(person.getActivity(), Ac_PersonalCertification.class);
        ActivityAcPersonalCertificationBinding a = binding(again);
        // Waits for the review notice and for the submit button to stop taking clicks; the name
        // field is then disabled as well.
        Backend.waitFor(() -> shows(again.getWindow().getDecorView(), "您的资料正在审核中...") && !a.tijiao.isClickable());
        assertFalse(a.simpleName.isEnabled());

        // the operator passes it: the next start's Me tab shows a certified user
        Backend.store().review(me.id, false, true);
        FragPersonalBinding later = DataBindingUtil.getBinding(meTab(startMain()).getView());
        Backend.waitFor(() -> "认证用户".equals(later.markType.getText().toString()));
        // Once certified, the certification entry on the Me tab is hidden.
        assertEquals(View.GONE, later.llIWantCertification.getVisibility());
    }

    /** Refusals: the ID-card check and the phone check stop the form before it is sent. */
    @Test
    public void personalCertificationChecks() {
        User me = Backend.signIn("13810100120");
        Frag_person person = meTab(startMain());
        FragPersonalBinding m = DataBindingUtil.getBinding(person.getView());
        Backend.waitFor(() -> "去实名认证".equals(m.renzhengType.getText().toString()));
        tap(person.getView(), "实名认证");
        Ac_PersonalCertification cert = next(person.getActivity(), Ac_PersonalCertification.class);
        ActivityAcPersonalCertificationBinding c = binding(cert);
        Backend.waitFor(() -> "13810100120".equals(c.kefudianhua.getText().toString()));

        c.simpleName.setText("张三");
        // The same digits as the valid number but ending in 1: a wrong check character is refused.
        c.shenfenzhenghao.setText("110105194912310021");
        tap(cert, "提交");
        assertEquals("请核对您的身份证号", ShadowToast.getTextOfLatestToast());
        // Month 13 in the birth date is refused with the same toast.
        c.shenfenzhenghao.setText("110105194913310021");
        tap(cert, "提交");
        assertEquals("请核对您的身份证号", ShadowToast.getTextOfLatestToast());

        c.shenfenzhenghao.setText("11010519491231002X");
        // Seven digits only, so the phone check refuses it once the ID passes; the checks run ID,
        // then phone, then address.
        c.kefudianhua.setText("1380000");
        tap(cert, "提交");
        assertEquals("请核对您的手机号码", ShadowToast.getTextOfLatestToast());
        c.kefudianhua.setText("13810100120");
        tap(cert, "提交");
        // With no address picked the form still stops, so nothing is sent and me.personal stays
        // null.
        assertEquals("请选择您的地址", ShadowToast.getTextOfLatestToast());
        assertNull(me.personal);
    }

    /** On the map screen the keyboard's search key finds a place by name. */
    @Test
    public void addressSearchFromKeyboard() {
        Backend.signIn("13810100112");
        Frag_person person = meTab(startMain());
        FragPersonalBinding m = DataBindingUtil.getBinding(person.getView());
        Backend.waitFor(() -> "普通用户".equals(m.markType.getText().toString()));
        tap(person.getView(), "实名认证");
        Ac_PersonalCertification cert = next(person.getActivity(), Ac_PersonalCertification.class);
        ActivityAcPersonalCertificationBinding c = binding(cert);
        Backend.waitFor(() -> "13810100112".equals(c.kefudianhua.getText().toString()));
        tap(cert, "地址");
        Ac_AMapAddress map = next(cert, Ac_AMapAddress.class);
        RecyclerView places = map.findViewById(R.id.xrl_address_details);
        // The map first lists the places near the located position; 天安门 appearing shows that list
        // has loaded.
        Backend.waitFor(() -> shows(places, "天安门"));
        EditText search = map.findViewById(R.id.tv_search);
        search.setText("王府井");
        // The keyboard's search action on its own must run the search; merchantCertification
        // covers the Enter key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search replaces the nearby list with exactly one result.
        Backend.waitFor(() -> places.getChildCount() == 1 && shows(places, "王府井百货大楼"));
    }

    /** A merchant-only entry leads to merchant certification (its place found by name); under review on reopen; after approval it opens. */
    @Test
    public void merchantCertification() throws Exception {
        User me = Backend.signIn("13810100111");
        Frag_person person = meTab(startMain());
        Activity main = person.getActivity();
        FragPersonalBinding m = DataBindingUtil.getBinding(person.getView());
        Backend.waitFor(() -> "普通用户".equals(m.markType.getText().toString()));

        // An uncertified user tapping 福袋管理 gets a dialog offering certification instead of the
        // screen.
        tap(person.getView(), "福袋管理");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("认证商户后才能进行福袋管理，是否前往认证？",
                ((TextView) ask.findViewById(R.id.tv_info_renzheng)).getText().toString());
        tap(ask.getWindow().getDecorView(), "确定");
        Ac_BusinessCertification cert = next(main, Ac_BusinessCertification.class);
        ActivityAcBusinessCertificationBinding c = binding(cert);
        // The account phone prefills tvPhone1 and is sent as phone, apart from the contact number
        // typed into kefudianhua and sent as businessTel.
        Backend.waitFor(() -> "13810100111".equals(c.tvPhone1.getText().toString()));

        c.name.setText("北京小明餐饮有限公司");
        c.simpleName.setText("小明餐厅");
        press(c.hangye);
        View industry = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirms the industry popup's preselected choice; only a non-empty result is required,
        // and the same text must be sent as businessIndustry.
        tap(industry, "确定");
        assertFalse(c.hangye.getText().toString().trim().isEmpty());
        press(c.zhuyingyewu);
        // 美食 chosen in the main-business dialog is sent as label 1.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "美食");
        c.kefudianhua.setText("01065550000");
        tap(cert, "商铺地址");
        Ac_AMapAddress map = next(cert, Ac_AMapAddress.class); // the places near me, then a search by name
        RecyclerView places = map.findViewById(R.id.xrl_address_details);
        Backend.waitFor(() -> shows(places, "天安门"));
        EditText search = map.findViewById(R.id.tv_search);
        search.setText("王府井");
        // Here the search runs from an Enter key-down event rather than the editor action.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Backend.waitFor(() -> places.getChildCount() == 1 && shows(places, "王府井百货大楼"));
        // Choosing the found place fills businessAddress with 王府井大街255号 and area with 东城区.
        press(places.getChildAt(0));
        returnFrom(cert, map);
        c.addressDetail.setText("2层");
        picture("licence.png");
        tap(cert, "法人身份证");
        pickPicture(cert);
        tap(cert, "营业执照");
        pickPicture(cert);
        tap(cert, "提交");
        Backend.waitForToast("提交成功,请等待审核");
        assertTrue(cert.isFinishing());

        User.Certification sent = me.business;
        assertEquals("北京小明餐饮有限公司", sent.field("businessFullName"));
        assertEquals("小明餐厅", sent.field("businessAbbreviation"));
        assertEquals(c.hangye.getText().toString(), sent.field("businessIndustry"));
        assertEquals("1", sent.field("label"));
        assertEquals("01065550000", sent.field("businessTel"));
        assertEquals("13810100111", sent.field("phone"));
        assertEquals("东城区", sent.field("area"));
        assertEquals("王府井大街255号", sent.field("businessAddress"));
        assertEquals("2层", sent.field("detailAddress"));
        assertTrue(uploaded(sent.field("businessCredentialsUp")));
        assertTrue(uploaded(sent.field("bussinessLicencePhoto")));

        // reopened: under review, the form locked
        tap(person.getView(), "福袋管理");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Ac_BusinessCertification again = next(main, Ac_BusinessCertification.class);
        ActivityAcBusinessCertificationBinding a = binding(again);
        Backend.waitFor(() -> shows(again.getWindow().getDecorView(), "您的资料正在审核中..."));
        // The reopened form shows the sent label by its name, and its submit button takes no
        // clicks.
        assertEquals("美食", a.zhuyingyewu.getText().toString());
        assertFalse(a.tijiao.isClickable());

        // the operator approves: on the next start the Me tab shows a merchant and the entry opens
        Backend.store().review(me.id, true, true);
        Frag_person later = meTab(startMain());
        FragPersonalBinding l = DataBindingUtil.getBinding(later.getView());
        Backend.waitFor(() -> "认证商户".equals(l.markType.getText().toString()));
        tap(later.getView(), "福袋管理");
        // The entry now opens the management screen instead of the dialog.
        next(later.getActivity(), Ac_ad_manage.class);
    }

    /** Merchant certification after a rejection: the reopened form holds what was sent; one submission a day. */
    @Test
    public void merchantResubmitsAfterRejection() {
        User me = Backend.signIn("13810100121");
        // Sets up a rejected submission made today: the fields as the form would have sent them,
        // the FAILED state and today's date.
        me.business = new User.Certification(2);
        String[][] sent = {{"businessFullName", "北京小红商贸有限公司"}, {"businessAbbreviation", "小红商店"},
                {"businessTel", "01065551111"}, {"businessIndustry", "零售  便利店"}, {"label", "5"},
                {"businessAddress", "东长安街"}, {"province", "北京市"}, {"city", "北京市"}, {"area", "东城区"},
                {"phone", "13810100121"}, {"businessCredentialsUp", "http://files/id.png"},
                {"bussinessLicencePhoto", "http://files/licence.png"}};
        for (String[] f : sent) {
            me.business.fields.put(f[0], f[1]);
        }
        me.business.state = User.Certification.FAILED;
        me.business.submittedOn = Backend.store().today();

        Frag_person person = meTab(startMain());
        // The certification entry acts on the loaded user, so the test waits for UserPref to hold
        // it before tapping.
        Backend.waitFor(() -> UserPref.getUser() != null);
        tap(person.getView(), "福袋管理");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Ac_BusinessCertification cert = next(person.getActivity(), Ac_BusinessCertification.class);
        ActivityAcBusinessCertificationBinding c = binding(cert);
        Backend.waitFor(() -> shows(cert.getWindow().getDecorView(), "您的资料审核失败..."));
        assertEquals("小红商店", c.simpleName.getText().toString());
        // The form reloads the earlier submission: label 5 shows as 特产.
        assertEquals("特产", c.zhuyingyewu.getText().toString());

        tap(cert, "提交");
        // A submission on the same day as the last is refused and the state stays FAILED.
        Backend.waitForToast("一天不能进行多次认证");
        assertEquals(User.Certification.FAILED, me.business.state);

        me.business.submittedOn = "2000-01-01"; // a day later
        tap(cert, "提交");
        // With the last date in the past the same form submits, turning the state PENDING and
        // resending the reloaded label and photo URLs unchanged.
        Backend.waitForToast("提交成功,请等待审核");
        assertEquals(User.Certification.PENDING, me.business.state);
        assertEquals("5", me.business.field("label"));
        assertEquals("http://files/licence.png", me.business.field("bussinessLicencePhoto"));
    }

    // ---- helpers: the Me tab, my profile, the map ----

    /** Taps the Me tab of the bottom bar. */
    private static Frag_person meTab(Ac_main main) {
        // fragment then returns the Frag_person the tab shows; callers wait for its data
        // themselves.
        tab(main, 4);
        return fragment(main, Frag_person.class);
    }

    /** My profile, opened from the Me tab. */
    private static Ac_my_info openMyInfo() {
        Frag_person person = meTab(startMain());
        // Waits for the user to load so the profile opens with the account's data.
        Backend.waitFor(() -> UserPref.getUser() != null);
        tap(person.getView(), "我的资料");
        return next(person.getActivity(), Ac_my_info.class);
    }

    /** On the map screen the form opened, taps the first place listed (the located one). */
    private static void pickAddress(Activity from) {
        Ac_AMapAddress map = next(from, Ac_AMapAddress.class);
        RecyclerView places = map.findViewById(R.id.xrl_address_details);
        // Waits until the map has listed at least one place.
        Backend.waitFor(() -> places.getChildCount() > 0);
        press(places.getChildAt(0));
        // Handing the map's result back lets the form fill its address fields.
        returnFrom(from, map);
    }
}
