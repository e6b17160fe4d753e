/*
 * Checks where the splash screen routes on a first start and with a saved login key, with the
 * Backend started once for the class. Robolectric gives each test a fresh application, so the
 * first-start flag one test sets does not reach the other.
 */
package com.jaldelor.moumoulook;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.view.ui.activity.Ac_guide;
import com.jaldelor.moumoulook.view.ui.activity.Ac_login;
import com.jaldelor.moumoulook.view.ui.activity.Ac_splash;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start shows the guide, then the login screen; a saved login key goes straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void firstStartShowsGuideThenLogin() {
        Ac_splash splash = Robolectric.buildActivity(Ac_splash.class).setup().get();
        // One second of idle time lets the splash's delayed routing run, after which the splash
        // has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());

        Ac_guide guide = Backend.next(splash, Ac_guide.class);
        ViewPager pager = guide.findViewById(R.id.m_vp);
        // The guide has four pages; the button on the last, index 3, leads to login.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.click(guide, R.id.iv);
        Backend.next(guide, Ac_login.class);
        // getIsFirst reads 1 once the guide has been passed.
        assertEquals(1, AppPref.getIsFirst());
    }

    @Test
    public void savedLoginKeyOpensMain() {
        // Marks the guide as seen and stores a login key, so the splash skips both guide and
        // login.
        AppPref.setFirst(1);
        UserPref.setLoginKey("saved-key");
        Ac_splash splash = Robolectric.buildActivity(Ac_splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The splash passes 1 in the string extra of the screen it starts.
        assertEquals("1", shadowOf(splash).getNextStartedActivity().getStringExtra("string"));
    }
}
