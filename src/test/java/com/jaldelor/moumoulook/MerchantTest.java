package com.jaldelor.moumoulook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragPersonalBinding;
import com.jaldelor.moumoulook.databinding.IncludeBottomNaviBinding;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SellerDiscount_Set;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Seller_Center;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_splash;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Merchant;
import backend.Store;
import backend.User;

import static com.jaldelor.moumoulook.Backend.click;
import static com.jaldelor.moumoulook.Backend.next;
import static com.jaldelor.moumoulook.Backend.text;
import static com.jaldelor.moumoulook.Backend.waitFor;
import static com.jaldelor.moumoulook.Backend.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Merchant tools (J65-J71): the merchant center, the shop homepage and its promotion, marketing data, the shop
 * discount, the shop's customer orders, and my own orders with their ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** J65: a certified preferred merchant's center shows its badge and entries; 首页推广 without a homepage offers to create one. */
    @Test
    public void merchantCenter() {
        User m = merchant("13900000651");
        m.isPreferredBusiness = 1;
        Ac_Seller_Center center = sellerCenter();
        assertEquals("您是优选商家", text(center, R.id.youxuanshuangjia));
        assertEquals(View.VISIBLE, center.findViewById(R.id.shangjiatishi).getVisibility());
        RecyclerView entries = center.findViewById(R.id.seller_topRcView);
        assertEquals(9, entries.getAdapter().getItemCount());
        for (String entry : new String[]{"首页推广", "优惠券管理", "营销数据", "订单管理", "折扣管理"}) {
            assertNotNull(entry, find(entries, entry));
        }

        tapEntry(center, "首页推广");
        Ac_my_homepage mine = opened(center, Ac_my_homepage.class);
        assertNotNull(mine.findViewById(R.id.ll_creation_homepage));
    }

    /** J65 refusals: a non-merchant is asked to certify; a merchant who is not preferred may not set a discount. */
    @Test
    public void merchantCenterRefusals() {
        Backend.signIn("13900000652");
        Ac_Seller_Center center = sellerCenter();
        assertEquals("您还不是优选商家", text(center, R.id.youxuanshuangjia));
        tapEntry(center, "营销数据");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("认证商户后才能管理营销数据，是否前往认证？",
                ((TextView) ask.findViewById(R.id.tv_info_renzheng)).getText().toString());
        ask.findViewById(R.id.btn_sure_renzhneg).performClick();
        next(center, Ac_BusinessCertification.class);

        merchant("13900000653");
        Ac_Seller_Center other = sellerCenter();
        tapEntry(other, "折扣管理");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未开通此权限,请联系客服"));
    }

    /** J69: a preferred merchant sees the shop's discount, sets 8 折; out of range is refused. */
    @Test
    public void shopDiscount() {
        User m = merchant("13900000691");
        m.isPreferredBusiness = 1;
        Ac_Seller_Center center = sellerCenter();
        tapEntry(center, "折扣管理");
        Ac_SellerDiscount_Set set = next(center, Ac_SellerDiscount_Set.class);
        waitFor(() -> "10折".equals(text(set, R.id.dangqianzhekou)));

        ((EditText) set.findViewById(R.id.shezhizhekou)).setText("11");
        click(set, R.id.btn_tijiao);
        assertEquals("您设置的折扣比例需在1到10之间", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.shezhizhekou)).setText("8");
        click(set, R.id.btn_tijiao);
        waitForToast("提交成功");
        assertTrue(set.isFinishing());
        assertEquals(8.0, Merchant.state(store()).discounts.get(m.bsId), 0);
    }

    // ---- helpers ----

    private static Store store() {
        return Backend.store();
    }

    /** A signed-in merchant whose certification the reviewer passed. */
    private static User merchant(String phone) {
        User m = Backend.signIn(phone);
        m.business = new User.Certification(2);
        m.business.fields.put("businessAbbreviation", "小店" + phone.substring(7));
        m.business.fields.put("businessTel", "010-6555" + phone.substring(7));
        store().review(m.id, true, true);
        return m;
    }

    /** The main screen as the splash opens it for a signed-in user. */
    private static Ac_main startMain() {
        Ac_splash splash = Robolectric.buildActivity(Ac_splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(splash, Ac_main.class);
    }

    /** The Me tab of a fresh start, once it has loaded the user. */
    private static Frag_person meTab() {
        Ac_main main = startMain();
        ViewGroup pager = main.findViewById(R.id.m_vp);
        ViewGroup bar = (ViewGroup) ((ViewGroup) pager.getParent()).getChildAt(1);
        IncludeBottomNaviBinding navi = DataBindingUtil.getBinding(bar.getChildAt(0));
        ((View) navi.person.getParent()).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frag_person) {
                waitFor(() -> UserPref.getUser() != null);
                return (Frag_person) f;
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static FragPersonalBinding binding(Frag_person person) {
        return DataBindingUtil.getBinding(person.getView());
    }

    /** The merchant center, opened from the Me tab. */
    private static Ac_Seller_Center sellerCenter() {
        Frag_person person = meTab();
        binding(person).sellerCenter.performClick();
        return next(person.getActivity(), Ac_Seller_Center.class);
    }

    /** Taps the merchant center's entry with this name. */
    private static void tapEntry(Ac_Seller_Center center, String name) {
        RecyclerView entries = center.findViewById(R.id.seller_topRcView);
        ((View) find(entries, name).getParent()).performClick();
        idle();
    }

    /** The screen that from opens once the backend has answered. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName());
        });
        return next(from, type);
    }

    /** The shown view with exactly this text, or null. */
    private static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
