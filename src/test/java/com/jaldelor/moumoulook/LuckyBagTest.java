package com.jaldelor.moumoulook;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.widget.RedPacketsLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Ads;
import backend.Store;
import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21-J32: lucky bags, from the rain tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** J21: a bag falls in the rain; the ad page counts down, then 领取福袋 opens it into the balance. */
    @Test
    public void grabBagInRainAndOpenIt() {
        Store s = Backend.store();
        User merchant = Backend.signIn("13900000021");
        Ads.Ad ad = bag(merchant, "开业大酬宾", 300, 3);
        User me = Backend.signIn("13800000021");

        Ac_main main = rain();
        RedPacketsLayout packets = main.findViewById(R.id.packet);
        Backend.waitFor(() -> packets.getChildCount() > 0);
        packets.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.civ_chai).performClick();
        Ac_ad_display page = Backend.next(main, Ac_ad_display.class);
        Backend.waitFor(() -> ad.takenBy.contains(me.id));

        assertTrue(Backend.text(page, R.id.tv_text).endsWith("秒后可领取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("领取福袋", Backend.text(page, R.id.tv_text));
        Backend.click(page, R.id.ll_get);
        Backend.waitFor(() -> "福袋已领取".equals(Backend.text(page, R.id.tv_text)));
        int won = ad.grabOf(me.id).amount;
        assertEquals(String.format("%.2f", won / 100.0), tagged(page, "binding_1"));
        assertEquals(won, me.cashBalance);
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

    /** The main screen as the splash opens it for a signed-in user, on the rain tab. */
    private static Ac_main rain() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Ac_main.class);
        intent.putExtra("string", "1");
        Ac_main main = Robolectric.buildActivity(Ac_main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.toSkip(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String tagged(android.app.Activity a, String tag) {
        return ((TextView) a.getWindow().getDecorView().findViewWithTag(tag)).getText().toString();
    }
}
