package com.lorbetix.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lorbetix.app.ui.activity.bookings.BookingDetails;
import com.lorbetix.app.ui.fragment.History;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * Base of the job tests: starts the backend stand-in on a free loopback port, points the app at
 * it, and lets the paused main looper run until the stand-in's answers have been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() {
        // Port 0 lets the system pick a free port, so tests don't clash.
        backend = Backend.start(0);
        WebService.baseurl = backend.baseUrl();
        BookingDetails.socketUrl = backend.socketUrl();
        History.socketUrl = backend.socketUrl();
        app = RuntimeEnvironment.getApplication();
        // The system starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lorbetix.app.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.lorbetix.app.FacebookInitProvider");
        // Location is granted so permission checks in the screens pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // Gives up after 10 s. Each round runs the main looper's due work, checks, then sleeps 10
        // ms so the network threads can post their answers.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The message names what was awaited.
        fail("Timed out waiting for " + what);
    }

    /** Stores the session as the app does after a login, for a user made on the stand-in. */
    protected String[] loggedInUser(String name, String mobile, String email, String password) {
        // user[0] is the user id and user[1] the access token.
        String[] user = backend.createUser(name, mobile, email, password);
        SharedPref.setUserId(app, user[0]);
        SharedPref.setAccessToken(app, user[1]);
        SharedPref.setIsLogin(app, true);
        SharedPref.setVerifyCheck(app, "yes");
        return user;
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the latest alert the app showed (AppUtils.showAlert), or null. */
    protected String latestAlertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not an alert or has been dismissed.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
