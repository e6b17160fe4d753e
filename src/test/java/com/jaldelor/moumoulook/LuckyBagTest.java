package com.jaldelor.moumoulook;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display;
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

import java.time.Duration;
import java.util.concurrent.Callable;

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
