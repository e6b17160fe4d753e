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
        Backend.signIn("13800009999");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Ac_main.class);
        intent.putExtra("string", "1");
        Ac_main main = Robolectric.buildActivity(Ac_main.class, intent).setup().get();
        for (int i = 0; i < 3000; i++) { if (i % 500 == 0) { System.out.println("T " + i + " " + android.os.SystemClock.uptimeMillis()); dump(main.getWindow().getDecorView(), ""); }
                        shadowOf(Looper.getMainLooper()).runOneTask();
        }
        dump(main.getWindow().getDecorView(), "");
    }

    static void dump(View v, String ind) {
        if (v.isLayoutRequested()) System.out.println(ind + v.getClass().getName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " anim=" + v.getAnimation());
        else if (v.getAnimation() != null) System.out.println(ind + "ANIM " + v.getClass().getName());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
