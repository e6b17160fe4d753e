package com.jaldelor.moumoulook;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.view.ui.activity.Ac_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BagsScratchTest {
    @Test
    public void scratch() {
        Backend.start();
        backend.User m = Backend.signIn("13900000021");
        synchronized (Backend.store()) { backend.Ads ads = backend.Ads.of(Backend.store()); backend.Ads.Ad a = ads.add(m, 0); backend.Ads.setContent(a, "{\"content\":\"x\",\"photo\":[]}"); ads.fill(a, 300, 3); }
        Backend.signIn("13800009999");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Ac_main.class);
        intent.putExtra("string", "1");
        Ac_main main = Robolectric.buildActivity(Ac_main.class, intent).setup().get();
        final Thread mainT = Thread.currentThread();
        Thread w = new Thread(() -> {
            try { Thread.sleep(15000); } catch (Exception e) {}
            for (int k = 0; k < 8; k++) {
                System.out.println("SAMPLE " + k);
                for (StackTraceElement e : mainT.getStackTrace()) {
                    String c = e.getClassName();
                    if (!c.startsWith("java.lang.invoke") && !c.startsWith("jdk.") && !e.getMethodName().startsWith("$$robo")) System.out.println("  " + e);
                }
                try { Thread.sleep(300); } catch (Exception e) {}
            }
            System.exit(1);
        });
        w.setDaemon(true);
        w.start();
        for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(100); } catch (Exception e) {} }
        System.out.println("IDLE DONE");
        dump(main.getWindow().getDecorView(), "");
    }

    static void dump(View v, String ind) {
        if (v.getAnimation() != null) System.out.println(ind + "ANIM " + v.getClass().getName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getAnimation().getRepeatCount() + " vis=" + v.isShown());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
