package com.jaldelor.moumoulook;

import android.os.Looper;

import com.jaldelor.moumoulook.utils.SharedPrefsUtils;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PutAdNew;
import com.lzy.okgo.OkGo;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test is a fresh start of the app, as on a device: the preferences cache that SharedPrefsUtils keeps in a static
 * field still points at the previous test's application, so it is dropped before each test; so is the choice of users
 * that the pay step keeps in a static field (only its onDestroy empties it, and the tests leave it open); and the
 * previous test's requests still on their way are cancelled, so that their answers don't reach this test's screens.
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SharedPrefsUtils.doNull();
        ReflectionHelpers.setStaticField(Ac_PutAdNew.class, "selected", null);
        if (Looper.getMainLooper() != null) { // none before the first test
            OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        }
    }
}
