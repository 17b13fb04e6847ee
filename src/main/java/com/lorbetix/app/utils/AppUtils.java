/*
 * Static helpers shared across the app's screens: analytics logging, sharing an outlet, formatting
 * durations, building base API parameters, alerts, JSON checks, a progress dialog, network checks
 * and keyboard hiding. Most methods catch every exception and only log it, returning a fallback
 * value ("", false or a partly filled map) instead of throwing. The one piece of shared state is
 * progressDialog. showProgressDialog creates it lazily and dismissProgressDialog clears it, so
 * these two calls are meant to be used as a pair around a loading operation.
 */
package com.lorbetix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.basusingh.beautifulprogressdialog.BeautifulProgressDialog;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorbetix.app.AppController;
import com.lorbetix.app.pojo.OutletPojo.Data;
import com.lorbetix.app.ui.fragment.Home;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    private static final String TAG = AppUtils.class.getSimpleName();
    /**
     * Page size of 10; it is public and mutable, so a change by any caller affects every later
     * reader.
     */
    public static int perPage = 10;
    /**
     * A single dialog instance shared by all screens; it is created by showProgressDialog and set
     * back to null by dismissProgressDialog.
     */
    private static BeautifulProgressDialog progressDialog;

    /**
     * Logs a SELECT_CONTENT event with the stored user id as ITEM_ID, the event as ITEM_NAME and
     * "userId type" as CONTENT_TYPE; nothing is logged when analytics is not initialised.
     */
    public static void sendFirebaseEvent(Context context, String name, String event, String type) {
        try {
            if (AppController.getFirebaseAnalytics() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, SharedPref.getUserId(context));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, SharedPref.getUserId(context) + " " + type);
                AppController.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareOutletDetails(Context context, String outletId, Data outletDetailsResponseData) {
        try {
            // Work moves to a background thread because Glide's submit().get() blocks until the
            // bitmap has loaded.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the first outlet image is shared; an empty image list throws here
                        // and is caught below, so no share sheet appears.
                        Bitmap image = Glide.with(context).asBitmap().load(outletDetailsResponseData.getImages().get(0)).submit().get();

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // insertImage stores the bitmap in the device gallery and returns its
                        // content URI as a string, which the share intent can stream to other
                        // apps.
                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "Title", null);
                        Uri imageUri = Uri.parse(path);
                        if (imageUri != null) {
                            String description;
                            description = "https://share-link.example/app/details?id=" + outletId + "\n\n\nOutlet Details\n\nOutlet Name : " + Home.capitalize(outletDetailsResponseData.getName()) + "\nAddress : " + Home.capitalize(outletDetailsResponseData.getAddress());
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            sharingIntent.setDataAndType(imageUri, context.getContentResolver().getType(imageUri));
                            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, description);
                            context.startActivity(Intent.createChooser(sharingIntent, "Choose an app"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds and drops leading zero units; for example
     * 3725 gives 1h, remainder 125, 2m, 5s, so "01h 02m 05s", 75 gives "01m 15s" and 0 gives
     * "00s". A null argument fails when unboxed and returns "".
     */
    public static String getTimeFormat(Long seconds) {
        String timeFormatter;
        try {
            long longVal = seconds;
            long hours = longVal / 3600;
            long remainder = longVal - hours * 3600;
            long mins = remainder / 60;
            remainder = remainder - mins * 60;
            long secs = remainder;
            if (hours > 0) {
                timeFormatter = String.format("%02dh %02dm %02ds", hours, mins, secs);
            } else if (mins > 0) {
                timeFormatter = String.format("%02dm %02ds", mins, secs);
            } else {
                timeFormatter = String.format("%02ds", secs);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
            timeFormatter = "";
        }
        return timeFormatter;
    }

    /**
     * Returns a new map on each call with the base request parameters (stored city id and device
     * type), which callers can add to.
     */
    public static Map<String, String> getAPIRequest(Context context) {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("cityid", SharedPref.getCityId(context));
            map.put("device", "android");
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return map;
    }

    /**
     * Null or empty messages are ignored; the negative button's null listener just closes the
     * dialog.
     */
    public static void showAlert(Context context, String msg) {
        if (msg != null && !msg.isEmpty()) {
            android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context, com.lorbetix.app.R.style.AppThemeAlertDialog)
                    .setTitle(context.getResources().getString(com.lorbetix.app.R.string.app_name))
                    .setMessage(msg)
                    .setNegativeButton("Ok", null);
            dialog.show();
        }
    }

    public static void showExceptionAlert(Context context) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(com.lorbetix.app.R.string.txt_exception))
                .setNegativeButton("Dismiss", null);
        dialog.show();
    }

    /**
     * Returns true when the text parses as a JSON object or, failing that, as an array; for
     * example "[1,2]" fails as an object and passes as an array. Blank text and the literal "null"
     * (any case) return false.
     */
    public static boolean isJSONValid(String json) {
        try {
            if (json.trim().isEmpty() || json.trim().equalsIgnoreCase("null")) {
                return false;
            }
            new JSONObject(json);
        } catch (JSONException e) {
            try {
                new JSONArray(json);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The context must be an Activity; any other context throws ClassCastException, which is
     * logged, and no dialog appears. The isShowing check keeps repeated calls from stacking
     * dialogs.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (progressDialog == null) {
                progressDialog = new BeautifulProgressDialog((Activity) context, "withLottie", null);
                progressDialog.setLottieLocation("loader.json");
                progressDialog.setLottieLoop(true);
                progressDialog.setCancelable(false);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field makes the next show build a new dialog for the then-current
                // Activity.
                progressDialog = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Returns false when there is no active network, when it is not both available and connected,
     * or when the lookup throws.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isNetworkConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isNetworkConnected = (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return isNetworkConnected;
    }

    public static void hideKeyboardOnClick(Context context, View v) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open explicitly.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
