package com.prinetra.university.util;

import android.content.Context;

import com.prinetra.baselibrary.utils.temp.SPUtils;

import java.util.Map;

/**
 * The app's preferences as the older screens read and write them. Values are kept as text, as
 * getString reads them; missing keys read as the given default.
 */
public class PreferenceHelper {
    private final SPUtils preferences;

    private PreferenceHelper(SPUtils preferences) {
        this.preferences = preferences;
    }

    /**
     * SPUtils' default store, where the login, the profile and the score keep the same keys
     * ("allinfo", "kq", "subject"...).
     */
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(SPUtils.getInstance());
    }

    /**
     * The older "keep" file, which a logout leaves. The first commit calls with() once, for the 我的
     * grade card's "subject" mark of some areas, which so stays apart from the saved subjects that
     * the cards read.
     */
    public static PreferenceHelper with(Context context) {
        return new PreferenceHelper(SPUtils.getInstance("keep"));
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, Object value) {
        preferences.put(key, value == null ? null : String.valueOf(value));
    }

    public void putAll(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void clear() {
        preferences.clear();
    }
}
