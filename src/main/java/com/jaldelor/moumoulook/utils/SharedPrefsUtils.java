/*
 * Wraps one private SharedPreferences file with typed getters and setters. newInstance keeps the
 * first instance it builds in a static field and returns it to every later caller, whatever file
 * name they pass, until doNull clears it. The public constructor skips that cache.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

	private static SharedPrefsUtils spUtils;

	private SharedPreferences settings;

	public SharedPrefsUtils(Context context, String sp) {
		settings = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
	}

	/**
	 * The sp argument only matters on the call that creates the cached instance; after that it is
	 * ignored.
	 */
	public static SharedPrefsUtils newInstance(Context context, String sp) {
		if (spUtils == null) {
			spUtils = new SharedPrefsUtils(context, sp);
		}
		return spUtils;
	}

	public String getPrefString(String key, String defaultValue) {
		return settings.getString(key, defaultValue);
	}

	/**
	 * apply updates the in-memory values at once and writes to disk in the background, so an
	 * immediate read already sees the new value.
	 */
	public void setPrefString(String key, String val) {
		settings.edit().putString(key, val).apply();
	}

	public boolean getPrefBoolean(String key, boolean defaultValue) {
		return settings.getBoolean(key, defaultValue);
	}

	public boolean hasKey(String key){
		return settings.contains(key);
	}

	public void setPrefBoolean(String key, boolean val) {
		settings.edit().putBoolean(key, val).apply();
	}

	public void setPrefInt(String key, int val) {
		settings.edit().putInt(key, val).apply();
	}

	public int getPrefInt(String key, int defaultValue) {
		return settings.getInt(key, defaultValue);
	}

	public void setPrefFloat(String key, float val) {
		settings.edit().putFloat(key, val).apply();
	}

	/**
	 * The int is widened and stored as a float, so it must be read back with getPrefFloat, not
	 * getPrefInt.
	 */
	public void setPrefFloat(String key, int val) {
		settings.edit().putFloat(key, val).apply();
	}

	public float getPrefFloat(String key, float defaultValue) {
		return settings.getFloat(key, defaultValue);
	}

	public float getPrefFloat(String key, int defaultValue) {
		return settings.getFloat(key, defaultValue);
	}

	public void setPrefLong(String key, long val) {
		settings.edit().putLong(key, val).apply();
	}

	public long getPrefLong(String key, long defaultValue) {
		return settings.getLong(key, defaultValue);
	}

	/**
	 * Removes every key in this file, including keys not written through this class.
	 */
	public void clearPreference() {
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.apply();
	}

	public static void doNull() {
		if (spUtils != null) {
			spUtils = null;
		}
	}
}
