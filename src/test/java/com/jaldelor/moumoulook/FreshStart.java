package com.jaldelor.moumoulook;

import android.os.Looper;

import com.jaldelor.moumoulook.utils.SharedPrefsUtils;
import com.lzy.okgo.OkGo;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test is a fresh start of the app, as on a device: the preferences cache that SharedPrefsUtils keeps in a static
 * field still points at the previous test's application, so it is dropped before each test; and the previous test's
 * requests still on their way are cancelled, so that their answers don't reach this test's screens.
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SharedPrefsUtils.doNull();
        if (Looper.getMainLooper() != null) { // none before the first test
            OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        }
    }
}
