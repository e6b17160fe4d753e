package com.jaldelor.moumoulook;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.Server;
import backend.Store;
import backend.User;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend replacement for the job tests: started once, the app pointed at it through the app.server setting
 * (call {@link #start()} from @BeforeClass, before the app starts); waits for its answers on the main looper.
 */
public final class Backend {
    private static Server server;

    public static synchronized Store start() {
        if (server == null) {
            server = Server.start(0);
        }
        System.setProperty("app.server", server.url());
        return server.store();
    }

    public static Store store() {
        return start();
    }

    /** A user with this phone (password 123456), signed in on this device as after a login. */
    public static User signIn(String phone) {
        Store s = store();
        User u = s.userByPhone(phone);
        if (u == null) {
            u = s.newUser();
            u.phone = phone;
            u.password = "123456";
            u.nickName = "用户" + u.id;
            u.sex = 1;
        }
        AppPref.setFirst(1);
        UserPref.setLoginKey(s.login(u));
        UserPref.setUserId(String.valueOf(u.id));
        return u;
    }

    /** Runs the main looper until the condition holds (answers arrive from okhttp's threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The screen that the given activity started last, set up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Backend() {
    }
}
