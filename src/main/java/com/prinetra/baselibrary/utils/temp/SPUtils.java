/*
 * Wraps blankj's SPUtils for one named preferences file. Each getInstance call builds a new
 * wrapper around blankj's instance for that name, and every put, get and clear is passed on
 * unchanged.
 */
package com.prinetra.baselibrary.utils.temp;

import java.util.Set;

/**
 * SharedPreferences by file name, over blankj's SPUtils, so that it shares the files of every other
 * SPUtils in the app; getInstance() is blankj's default file. Missing keys read as "", false, -1
 * or the given default.
 */
public class SPUtils {
    /**
     * Wrappers built for the same name read and write the same file, so a value put through one is
     * seen through another.
     */
    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(com.blankj.utilcode.util.SPUtils sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(spName));
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    /**
     * Android keeps int and long values apart, so a key put as an int must be read with getInt;
     * reading it as a long throws ClassCastException.
     */
    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, long value) {
        sp.put(key, value);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    public void put(String key, Set<String> value) {
        sp.put(key, value);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return sp.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * The returned set may be the preferences' own instance, so copy it before changing it and
     * store changes with put.
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * Removes every key in this named file, including keys written through other wrappers of the
     * same name.
     */
    public void clear() {
        sp.clear();
    }
}
