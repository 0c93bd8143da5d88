/*
 * Wraps one private preferences file with typed getters and setters, plus named accessors for
 * fixed keys. Missing keys read as false, 0 or an empty string. getUser alone returns null when
 * nothing is stored, and it decodes the saved JSON with Gson. Most writes use apply(), which
 * updates memory at once and writes to disk later. putStringSync uses commit() and waits for the
 * disk write.
 */
package com.norsanix.app.nativemodules.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norsanix.app.nativemodules.common.data.model.userModels.User;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The instasolv preferences: the logged-in user, their ids and the screens' flags and counters.
 * Written in Java so that Kotlin callers may use both getUserId() and userId.
 */
public class SharedPreferenceUtil {
    /**
     * These strings are the stored key names. Changing one leaves values saved under the old name
     * unread.
     */
    private static final String PREFS_NAME = "instasolv_prefs";
    private static final String KEY_USER = "EXTRA_USER";
    private static final String KEY_USER_ID = "EXTRA_USER_ID";
    private static final String KEY_EXAM_ID = "EXTRA_EXAM_ID";
    private static final String KEY_IS_USER_ASKER_TYPE = "IS_USER_ASKER_TYPE";
    private static final String KEY_FEED_SESSION_COUNT = "KEY_FEED_SESSION_COUNT";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    @Inject
    public SharedPreferenceUtil(@ApplicationContext Context context) {
        // Uses the application context, so the preferences do not depend on any screen.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) { return getBoolean(key, false); }

    public boolean getBoolean(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }

    public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    public int getInt(String key) { return getInt(key, 0); }

    public int getInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }

    public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }

    /**
     * The empty default means getUserId and getExamId return an empty string, not null, for a
     * missing key.
     */
    public String getString(String key) { return getString(key, ""); }

    public String getString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }

    /** Written at once, so a request made right after sees the value. */
    public void putStringSync(String key, String value) { prefs.edit().putString(key, value).commit(); }

    public String getUserId() { return getString(KEY_USER_ID); }

    public void putUserId(String userId) { putString(KEY_USER_ID, userId); }

    public String getExamId() { return getString(KEY_EXAM_ID); }

    public void putExamId(String examId) { putString(KEY_EXAM_ID, examId == null ? "" : examId); }

    /**
     * Reads with a null default, so a missing user can be told apart from a stored one.
     */
    public User getUser() {
        String json = prefs.getString(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }

    public void putUser(User user) { putString(KEY_USER, gson.toJson(user)); }

    public boolean getIsUserAskererType() { return getBoolean(KEY_IS_USER_ASKER_TYPE); }

    public void putIsUserAskererType(boolean isAsker) { putBoolean(KEY_IS_USER_ASKER_TYPE, isAsker); }

    public int getFeedSessionCount() { return getInt(KEY_FEED_SESSION_COUNT); }

    /**
     * Reads the count and writes it back plus one, so the first call stores 1.
     */
    public void updateFeedSessionCount() { putInt(KEY_FEED_SESSION_COUNT, getFeedSessionCount() + 1); }

    /**
     * Removes every key in this file, including the X-Ved-Token and x-auth-token values the
     * instasolv client sends as headers.
     */
    public void clearAll() { prefs.edit().clear().apply(); }
}
