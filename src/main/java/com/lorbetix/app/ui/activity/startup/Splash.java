/*
 * Startup screen that checks for a Play Store update, asks for location, camera and notification
 * permissions, then after a delay routes by stored flags. onCreate posts checkAppUpdate; an
 * available update that allows the immediate type runs the in-app flow, whose launcher calls
 * startApp on RESULT_OK, while other updates open the store listing. No update, or a failed check,
 * calls startApp directly. startApp either asks for permissions or goes straight to
 * moveToNextScreen, and the permission callback moves on whatever the user chose. moveToNextScreen
 * waits 3000 ms, then picks HomeActivity, Login or WalkThrough.
 */
package com.lorbetix.app.ui.activity.startup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.SharedPref;

import java.security.MessageDigest;

public class Splash extends AppCompatActivity {

    String TAG = Splash.class.getSimpleName();
    private AppUpdateManager appUpdateManager;

    /**
     * Requested together in one dialog, though only ACCESS_FINE_LOCATION is checked when deciding
     * whether to ask.
     */
    String[] permissionArr = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS
    };

    // notes - Result of the update flow, continue into the app when it succeeds
    private final ActivityResultLauncher<IntentSenderRequest> updateActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        // Registered as a field initializer because the activity result API needs
                        // registration before the activity starts; any result other than
                        // RESULT_OK, a cancel included, shows a toast and does not call startApp.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            startApp();
                        } else {
                            Log.e(TAG, "Update flow failed or canceled.");
                            Toast.makeText(this, "Update failed, Please try again!", Toast.LENGTH_SHORT).show();
                        }
                    });

    public void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.e("TAG", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (Exception e) {
            Log.e("TAG", "printHashKey()", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Log.e(TAG, "Splash onCreate called...");

        try {
            Log.e("SplashScreen", "Splash.this.getPackageName(): " + Splash.this.getPackageName());

            // Posting defers the update check to a later main-thread message, after onCreate has
            // returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    checkAppUpdate();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void checkAppUpdate() {
        try {
            // Create an instance of the manager
            appUpdateManager = AppUpdateManagerFactory.create(this);

            // Fetch the update info
            Task<AppUpdateInfo> appUpdateInfoCheck = appUpdateManager.getAppUpdateInfo();

            // Check whether an update is available
            appUpdateInfoCheck.addOnSuccessListener(appUpdateInfo -> {
                // Only UPDATE_AVAILABLE goes to handleAppUpdate; every other availability value
                // starts the app.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.e(TAG, "Update available");
                    handleAppUpdate(appUpdateInfo);
                } else {
                    Log.e(TAG, "App is up-to-date");
                    startApp();
                }
            });

            // notes - Log any failures
            appUpdateInfoCheck.addOnFailureListener(e -> {
                // A failed check still continues into the app rather than holding the user on this
                // screen.
                Log.e(TAG, "Failed to check for updates: " + e.getMessage());
                startApp();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the manager created in checkAppUpdate, so it must only run after that method, as it
     * does from its success listener.
     */
    private void handleAppUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // notes - Check if an immediate update is allowed and available
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // The flow's outcome arrives in updateActivityResultLauncher; this catch only
                // covers a failure to start it.
                try {
                    // notes - Request immediate update
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateActivityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());

                } catch (Exception e) {
                    Toast.makeText(this, "Update failed, Please try again!", Toast.LENGTH_SHORT).show();
                    Log.e("SplashScreen", "Update flow failed: " + e.getMessage());
                }
            } else {
                // notes - Open the Play Store if an immediate update isn't possible
                try {
                    // Opens the store listing for this package through a plain VIEW intent,
                    // leaving the update to the user.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startApp() {
        try {
            // If fine location is already granted, no request is made, even when camera or
            // notification permission is missing.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissionArr, 5);
            } else {
                moveToNextScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            Log.e(TAG, "Splash onRequestPermissionsResult called...");
            // Moves on whatever the request code or grant results were, so a denied permission
            // still leads to the next screen.
            moveToNextScreen();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void moveToNextScreen() {
        try {
            // The 3000 ms delay starts after permissions are settled, so the splash stays at least
            // that long from this point.
            new Handler().postDelayed(() -> {
                // Routing: verify flag yes with login true goes to HomeActivity, yes with login
                // false goes to Login, and anything else goes to WalkThrough.
                if (SharedPref.getVerifyCheck(this).equalsIgnoreCase("yes")) {
                    if (SharedPref.getIsLogin(this)) {
                        startActivityToNext(new Intent(this, HomeActivity.class));
                    } else {
                        startActivityToNext(new Intent(getApplicationContext(), Login.class));
                    }
                } else {
                    startActivityToNext(new Intent(this, WalkThrough.class));
                }
            }, 3000);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void startActivityToNext(Intent intent) {
        try {
            // The flags start the target on a cleared task and finish() drops this screen, so back
            // from the next screen does not return to the splash.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }
}
