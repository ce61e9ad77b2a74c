package com.quavemex.leyi.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Key/value store kept in the app's SharedPreferences. Strings are stored as they are, bytes as
 * Base64 text under their key.
 */
public class LocalStorage {

    private static final String PREFS_NAME = "local_storage";

    private static LocalStorage instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private LocalStorage(Context appContext) {
        this.appContext = appContext;
        this.prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One store per application; a new application context (a new process or test) gets a new one.
     */
    public static synchronized LocalStorage getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instance.appContext != app) {
            instance = new LocalStorage(app);
        }
        return instance;
    }

    /**
     * Never null: "" when the key is absent.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * null when the key is absent.
     */
    public byte[] getBytes(String key) {
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * A null value removes the key.
     */
    public void putBytes(String key, byte[] value) {
        if (value == null) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
        }
    }
}
