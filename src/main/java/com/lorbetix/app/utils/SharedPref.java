/*
 * Gives the app static getters and setters over Android SharedPreferences, one key per value, for
 * the signed-in user, location, promo settings and a delivery or takeaway cart. A referrer string
 * lives in the default preferences. Every other value goes through the store returned by
 * AppController.getSpUserInfo(), so the Context arguments of those methods are not read. Strings
 * default to "" and the login flag to false when nothing is stored, writes use apply(), and the
 * cart is kept as a Gson JSON string.
 */
package com.lorbetix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.lorbetix.app.AppController;
import com.lorbetix.app.pojo.MenuPojo.CartDataItem;

public class SharedPref {
    public static final String ISLEVEL = "ISLEVEL";
    public static final String ROLE = "ROLE";
    public static final String VERIFY_CHECK = "VERIFY_CHECK";
    public static final String SET_ADDRS = "SET_ADDRS";
    public static final String SET_MOBILE = "SET_MOBILE";
    public static final String SET_EMAIL = "SET_EMAIL";
    public static final String SET_NAME = "SET_NAME";
    /**
     * The stored key is "UID", not the constant's name; setUserId/getUserId and set_uid/get_uid
     * both use it, so set_uid(ctx, "42") makes getUserId return "42".
     */
    public static final String SET_UID = "UID";
    /**
     * Stored under "DEVICE_TOKEN"; setAccessToken and getAccessToken are the methods here that use
     * it.
     */
    public static final String SET_DEVICE_TOKEN = "DEVICE_TOKEN";
    /**
     * PROFILE_IMAGE and PICTURE are separate keys, so set_profile_image and set_profile_pic never
     * overwrite each other.
     */
    public static final String PROFILE_IMAGE = "PROFILE_IMAGE";
    public static final String FLEETSTATION = "FLEETSTATION";
    public static final String CartDeliveryTakeAway = "CartDeliveryTakeAway";//Delivery or Takeaway cart select
    public static final String HOMESTATION = "HOMESTATION";
    public static final String DATE = "DATE";
    public static final String CITYID = "CITYID";
    public static final String COUNTRYID = "COUNTRYID";
    public static final String PICTURE = "PICTURE";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String PROMOMESSAGE = "PROMOMESSAGE";
    public static final String PROMOEMAIL = "PROMOEMAIL";
    public static final String CITYNAME = "CITYNAME";
    public static final String COUNTRYNAME = "COUNTRYNAME";
    public static final String USER_INFO = "sp_userinfo";
    public static final String isRewardShow = "isRewardShow";
    public static final String IS_LOGIN = "IS_LOGIN";

    /**
     * Returns "" both when REFERRER_DATA was never written and after clearReferer has run; the
     * value is read from the default preferences, not from AppController's store.
     */
    public static String getReferer(Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String refer = "";
        if (mPrefs.contains("REFERRER_DATA")) {
            refer = mPrefs.getString("REFERRER_DATA", "");
        }
        return refer;
    }

    /**
     * Overwrites the value with "" rather than removing the key, so contains() stays true
     * afterwards; does nothing if the key was never written.
     */
    public static void clearReferer(Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (mPrefs.contains("REFERRER_DATA")) {
            mPrefs.edit().putString("REFERRER_DATA", "").apply();
        }
    }

    /**
     * Returns false until setIsLogin has stored a value, and again after clearLogoutSP.
     */
    public static Boolean getIsLogin(Context context) {
        return AppController.getSpUserInfo().getBoolean(IS_LOGIN, false);
    }

    /**
     * val must be non-null: putBoolean takes a primitive, so a null Boolean is unboxed and throws
     * NullPointerException.
     */
    public static void setIsLogin(Context context, Boolean val) {
        AppController.getSpUserInfo().edit().putBoolean(IS_LOGIN, val).apply();
    }

    /**
     * Removes every key in the store from AppController.getSpUserInfo() at once, so the getters
     * below return their defaults afterwards and getDeliveryTakeAwayCart returns a new
     * CartDataItem.
     */
    public static void clearLogoutSP() {
        AppController.getSpUserInfo().edit().clear().apply();
    }

    public static String getCountryName(Context context) {
        return AppController.getSpUserInfo().getString(COUNTRYNAME, "");
    }

    public static void setCountryName(Context context, String val) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        AppController.getSpUserInfo().edit().putString(COUNTRYNAME, val).apply();
    }

    public static String getCityName(Context context) {
        return AppController.getSpUserInfo().getString(CITYNAME, "");
    }

    public static void setCityName(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(CITYNAME, val).apply();
    }

    public static String getAccessToken(Context context) {
        return AppController.getSpUserInfo().getString(SET_DEVICE_TOKEN, "");
    }

    public static void setAccessToken(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(SET_DEVICE_TOKEN, val).apply();
    }

    public static void setUserId(Context context, String user) {
        AppController.getSpUserInfo().edit().putString(SET_UID, user).apply();
    }

    public static String getUserId(Context context) {
        return AppController.getSpUserInfo().getString(SET_UID, "");
    }

    public static String getPromoMessage(Context context) {
        return AppController.getSpUserInfo().getString(PROMOMESSAGE, "");
    }

    public static void setPromoMessage(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(PROMOMESSAGE, val).apply();
    }

    public static String getPromoEmail(Context context) {
        return AppController.getSpUserInfo().getString(PROMOEMAIL, "");
    }

    public static void setPromoEmail(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(PROMOEMAIL, val).apply();
    }

    /**
     * Notification and promo settings are kept as plain strings; each getter returns "" until its
     * setter has run.
     */
    public static String get_notification(Context context) {
        return AppController.getSpUserInfo().getString(NOTIFICATION, "");
    }

    public static void setNotification(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(NOTIFICATION, val).apply();
    }

    public static String get_profile_pic(Context context) {
        return AppController.getSpUserInfo().getString(PICTURE, "");
    }

    public static void set_profile_pic(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(PICTURE, val).apply();
    }


    /**
     * Returns a new CartDataItem when nothing is stored, otherwise Gson parses the stored JSON. A
     * stored "null" from setDeliveryTakeAwayCart(null) parses back to null. Text Gson cannot parse
     * makes fromJson throw, and this method does not catch it.
     */
    public static CartDataItem getDeliveryTakeAwayCart() {
        if (AppController.getSpUserInfo().getString(CartDeliveryTakeAway, "").isEmpty()) {
            return new CartDataItem();
        } else {
            Gson gson = new Gson();
            return gson.fromJson(AppController.getSpUserInfo().getString(CartDeliveryTakeAway, ""), CartDataItem.class);
        }
    }

    /**
     * Stores the cart as Gson JSON under CartDeliveryTakeAway, replacing any earlier cart; if
     * serialization throws, the stack trace is printed and the previous value stays.
     */
    public static void setDeliveryTakeAwayCart(CartDataItem obj) {
        try {
            Gson gson = new Gson();
            AppController.getSpUserInfo().edit().putString(CartDeliveryTakeAway, gson.toJson(obj)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCityId(Context context) {
        return AppController.getSpUserInfo().getString(CITYID, "");
    }

    public static void setCityId(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(CITYID, val).apply();
    }

    public static String getCountryId(Context context) {
        return AppController.getSpUserInfo().getString(COUNTRYID, "");
    }

    public static void setCountryId(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(COUNTRYID, val).apply();
    }

    /**
     * The date string is stored exactly as given; no parsing or format check happens here.
     */
    public static String get_date(Context context) {
        return AppController.getSpUserInfo().getString(DATE, "");
    }

    public static void set_date(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(DATE, val).apply();
    }

    public static String get_home_station(Context context) {
        return AppController.getSpUserInfo().getString(HOMESTATION, "");
    }

    public static void set_home_station(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(HOMESTATION, val).apply();
    }

    public static String get_fleet_station(Context context) {
        return AppController.getSpUserInfo().getString(FLEETSTATION, "");
    }

    public static void set_fleet_station(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(FLEETSTATION, val).apply();
    }

    public static String get_profile_iamge(Context context) {
        return AppController.getSpUserInfo().getString(PROFILE_IMAGE, "");
    }

    public static void set_profile_image(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(PROFILE_IMAGE, val).apply();
    }

    public static String get_uid(Context context) {
        return AppController.getSpUserInfo().getString(SET_UID, "");
    }

    public static void set_uid(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(SET_UID, val).apply();
    }

    public static String get_Name(Context context) {
        return AppController.getSpUserInfo().getString(SET_NAME, "");
    }

    public static void set_name(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(SET_NAME, val).apply();
    }// END name

    public static void set_Email(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(SET_EMAIL, val).apply();
    }

    public static String get_Email(Context context) {
        return AppController.getSpUserInfo().getString(SET_EMAIL, "");
    }// END email

    public static void set_Mobile(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(SET_MOBILE, val).apply();
    }

    public static String get_Mobile(Context context) {
        return AppController.getSpUserInfo().getString(SET_MOBILE, "");
    }// END mobile

    public static void set_Addrs(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(SET_ADDRS, val).apply();
    }

    public static String get_Addrs(Context context) {
        return AppController.getSpUserInfo().getString(SET_ADDRS, "");
    }// END address

    public static void setVerifyCheck(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(VERIFY_CHECK, val).apply();
    }

    public static String getVerifyCheck(Context context) {
        return AppController.getSpUserInfo().getString(VERIFY_CHECK, "");
    }

    public static void set_role(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(ROLE, val).apply();
    }

    public static String get_role(Context context) {
        return AppController.getSpUserInfo().getString(ROLE, "");
    }

    public static void set_is_level(Context context, String val) {
        AppController.getSpUserInfo().edit().putString(ISLEVEL, val).apply();
    }

    public static String get_is_level(Context context) {
        return AppController.getSpUserInfo().getString(ISLEVEL, "");
    }
}
