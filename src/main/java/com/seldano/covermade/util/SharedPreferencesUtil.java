/*
 * Wraps one private SharedPreferences file. put stores a Boolean as a boolean and any other value
 * as its String form. getSharedPreference chooses the read by the type of the default, so a key
 * must be read with a default of the kind it was written as.
 */
package com.seldano.covermade.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, of Boolean and String values.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "covermade";
    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything other than a Boolean is stored as text: an Integer 5 comes back as "5", and
            // null as "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public boolean contain(String key) {
        return preferences.contains(key);
    }

    /** The stored value, or defaultObject when none; its type tells which kind to read. */
    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        }
        // The default must then be a String or null, since any other type fails this cast.
        return preferences.getString(key, (String) defaultObject);
    }
}
