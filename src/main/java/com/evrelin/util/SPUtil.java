/*
 * Static helpers over private SharedPreferences files named by the caller. put picks the typed
 * setter from the runtime class of the value, and get picks the getter from the class of the
 * default. A key must therefore always be read with a default of the type it was written with.
 */
package com.evrelin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in a named SharedPreferences file. The type of a value is taken from
 * the value written, or from the default when reading.
 */
public class SPUtil {

    private static SharedPreferences getSp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Strings, booleans, ints, longs and floats keep their type; anything else is stored as its
     * toString().
     */
    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context, fileName).edit();
        // Doubles and other types fall to the string branch: put(…, 3.5) stores "3.5", which must
        // then be read with a string default.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value passes null to putString, which the editor treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but the new value can be read from the same file
        // at once.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultValue when the key is missing. A null default reads a
     * string.
     */
    public static Object get(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences sp = getSp(context, fileName);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // Reading a key stored with a different type throws ClassCastException, for example an
            // int read with a Long default.
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context context, String fileName, String key) {
        getSp(context, fileName).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String fileName, String key) {
        return getSp(context, fileName).contains(key);
    }
}
