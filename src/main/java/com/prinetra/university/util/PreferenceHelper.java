package com.prinetra.university.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's older preferences file ("keep"), as the legacy screens read and write it. Values are
 * kept as text, as getString reads them; missing keys read as the given default.
 */
public class PreferenceHelper {
    private static final String FILE = "keep";
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putAll(Map<String, ?> values) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        editor.apply();
    }

    public void saveAll(Map<String, ?> values) {
        putAll(values);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
