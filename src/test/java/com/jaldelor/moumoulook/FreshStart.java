package com.jaldelor.moumoulook;

import com.jaldelor.moumoulook.utils.SharedPrefsUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test is a fresh start of the app, as on a device: the preferences cache that SharedPrefsUtils keeps in a static
 * field still points at the previous test's application, so it is dropped before each test.
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SharedPrefsUtils.doNull();
    }
}
