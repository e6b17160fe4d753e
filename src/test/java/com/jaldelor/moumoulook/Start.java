/*
 * Launches the app from its splash screen under Robolectric with the Backend running and follows
 * each screen it starts until none follows, then renders the last one's window to a PNG. Each
 * round idles the main looper for five seconds so delayed navigation fires, skips started intents
 * that name no component, and builds the named activity from the intent that started it.
 */
package com.jaldelor.moumoulook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jaldelor.moumoulook.view.ui.activity.Ac_splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (README): the backend replacement on this machine, then the launcher under Robolectric, following
 * the screens it opens as the app routes; saves the screen it shows to target/screens/start.png.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        // Prints the backend address the app is pointed at, read from the app.server property.
        System.out.println("backend: " + System.getProperty("app.server"));
        Activity screen = Robolectric.buildActivity(Ac_splash.class).setup().get();
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() == null) { // e.g. the permission request
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            // Resolves the target class by name and builds it with the original intent, so its
            // extras reach the new screen.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + type.getSimpleName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size; the class's native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/start.png");
        // Creates target/screens if missing before the file is written.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }
}
