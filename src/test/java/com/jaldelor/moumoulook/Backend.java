package com.jaldelor.moumoulook;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hj.compress.CompressService;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_splash;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_grid;
import com.lzy.okgo.OkGo;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Server;
import backend.Store;
import backend.User;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend replacement for the job tests: started once, the app pointed at it through the app.server setting
 * (call {@link #start()} from @BeforeClass, before the app starts); waits for its answers on the main looper.
 * Below, what the job tests share: the app's start, its screens and views, and the system's part (pictures, services).
 */
public final class Backend {
    private static Server server;

    /** The screens kept to close at the test's end, while a {@link Screens} rule runs. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private static boolean keeping;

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
            u = account(phone);
        }
        AppPref.setFirst(1);
        UserPref.setLoginKey(s.login(u));
        UserPref.setUserId(String.valueOf(u.id));
        return u;
    }

    /** A user of the app with this phone (password 123456) who is not signed in on this device. */
    public static User account(String phone) {
        Store s = store();
        synchronized (s) {
            User u = s.newUser();
            u.phone = phone;
            u.password = "123456";
            u.nickName = "用户" + u.id;
            u.sex = 1;
            return u;
        }
    }

    /** The user with a real-name certification the operator passed. */
    public static User certified(User u) {
        u.personal = new User.Certification(1);
        u.personal.state = User.Certification.PASSED;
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

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the answers to the requests the screens sent arrive (what a user waits for unseen). */
    public static void settle() {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    // ---- screens ----

    /** The screen that the given activity started last, set up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return keep(Robolectric.buildActivity(type, intent).setup());
    }

    /** The screen that from opens once the backend has answered. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName());
        });
        return next(from, type);
    }

    /** The screen of a controller, kept to close at the test's end while a {@link Screens} rule runs. */
    public static <T extends Activity> T keep(ActivityController<T> screen) {
        if (keeping) {
            screens.add(screen);
        }
        return screen.get();
    }

    /** Hands the finished screen's result back to the screen that started it and closes it if kept, as the system does. */
    public static void returnFrom(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        for (ActivityController<?> screen : screens) {
            if (screen.get() == finished) {
                close(screen);
            }
        }
        idle();
    }

    private static void close(ActivityController<?> screen) {
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    /** A @Rule: the screens the test opened are closed at its end, last first, as the system would. */
    public static final class Screens extends ExternalResource {
        @Override
        protected void before() {
            keeping = true;
        }

        @Override
        protected void after() {
            for (int i = screens.size() - 1; i >= 0; i--) {
                close(screens.get(i));
            }
            screens.clear();
            keeping = false;
        }
    }

    /** The main screen as the splash opens it for a signed-in user. */
    public static Ac_main startMain() {
        Ac_splash splash = keep(Robolectric.buildActivity(Ac_splash.class).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(splash, Ac_main.class);
    }

    /** The main screen as the splash starts it for a signed-in user, built at once (its controller). */
    public static ActivityController<Ac_main> mainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_main.class);
        intent.putExtra("string", "1");
        return Robolectric.buildActivity(Ac_main.class, intent).setup();
    }

    /** Taps a tab of the main screen's bottom bar (0 Home, 1 Seller, 2 lucky bags, 3 Discovery, 4 Me). */
    public static void tab(Ac_main main, int index) {
        ViewGroup pager = main.findViewById(R.id.m_vp);
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) pager.getParent()).getChildAt(1)).getChildAt(0);
        press(bar.getChildAt(index));
    }

    /** The main screen on its Me tab, once the balance shows. */
    public static Ac_main meTab(Ac_main main) {
        tab(main, 4);
        waitFor(() -> !text(main, R.id.cash).isEmpty());
        return main;
    }

    /** The fragment of this type that the screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The data binding of a screen's content. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // ---- views ----

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    /** Taps the view as a user would: it must show on the laid-out screen, with a width and a height. */
    public static void press(View view) {
        seen(view);
        view.performClick();
        idle();
    }

    /** Presses the view long as a user would: it must show, with a size. */
    public static void longPress(View view) {
        seen(view);
        view.performLongClick();
        idle();
    }

    private static void seen(View view) {
        idle();
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** Taps the row at this position of a list or grid as a user would: the row must show, with a size. */
    public static void pressItem(AdapterView<?> list, int position) {
        idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row not shown: " + position, row);
        seen(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Taps a view of a screen and returns the screen. */
    public static <T extends Activity> T tap(T screen, int id) {
        click(screen, id);
        return screen;
    }

    /** Taps the shown view with this text (or the clickable view holding it). */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text (or the clickable view holding it) in a dialog, sheet or row. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        press(v);
    }

    /** Types the text into the screen's field. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A finger drag over the list: down (dy > 0) pulls to refresh, up scrolls on. */
    public static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Does the screen show a view with exactly this text? */
    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown view with exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) of the screen that shows the text. */
    public static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row (a child) of a list that shows this text. */
    public static View row(ViewGroup list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The last element of a list. */
    public static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    // ---- the system's part: pictures and services ----

    /** A URL of a file the backend holds. */
    public static boolean uploaded(String url) {
        return url != null && url.contains("/files/") && store().file(url.substring(url.lastIndexOf('/') + 1)) != null;
    }

    /** A picture in the phone's gallery (MediaStore), as a camera would leave it. */
    public static void picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = file.getPath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** In the picture grid the screen opened, taps the picture; the screen compresses and uploads it. */
    public static void pickPicture(Activity from) {
        Ac_ui_grid grid = next(from, Ac_ui_grid.class);
        GridView cells = grid.findViewById(R.id.ui_grid_images);
        pressItem(cells, 0);
        if (!grid.isFinishing()) {
            click(grid, R.id.ui_grid_complete);
        }
        returnFrom(from, grid);
        runServices();
    }

    /** Runs the services the app started (the image compression), as the system would, and waits for the uploads. */
    public static void runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (CompressService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(CompressService.class, intent).create().handleIntent();
            }
        }
        idle();
        settle();
    }

    /** The phone's gallery: one picture and one video. */
    public static class Gallery extends ContentProvider {
        static String path;
        static String video;
        static long videoSize;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().contains("/video/")) {
                MatrixCursor v = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
                v.addRow(new Object[]{1, "room", video, 15000, videoSize});
                return v;
            }
            MatrixCursor c = new MatrixCursor(projection);
            File f = new File(path);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media.DISPLAY_NAME: row[i] = f.getName(); break;
                    case MediaStore.Images.Media.DATA: row[i] = path; break;
                    case MediaStore.Images.Media.SIZE: row[i] = f.length(); break;
                    case MediaStore.Images.Media.WIDTH: row[i] = 120; break;
                    case MediaStore.Images.Media.HEIGHT: row[i] = 160; break;
                    case MediaStore.Images.Media.MIME_TYPE: row[i] = "image/png"; break;
                    default: row[i] = f.lastModified() / 1000;
                }
            }
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Backend() {
    }
}
