package com.lorbetix.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorbetix.app.utils.SharedPref;

/**
 * The application: holds the user-info preferences (SharedPref.USER_INFO) and the analytics
 * instance that the screens reach through the static getters.
 */
public class AppController extends Application {
    private static SharedPreferences spUserInfo;
    private static FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, and static so screens reach it without a Context.
        spUserInfo = getSharedPreferences(SharedPref.USER_INFO, Context.MODE_PRIVATE);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Null until onCreate has run, so nothing may call it earlier, such as a content provider's
     * onCreate.
     */
    public static SharedPreferences getSpUserInfo() {
        return spUserInfo;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
}
