/*
 * Runs the app once under Robolectric against a Backend started in the same process. It points the
 * web service and both socket URLs at that Backend, starts the Firebase and Facebook init
 * providers and grants location. It then launches Splash, lets four seconds of main-looper time
 * pass, and builds whichever activity Splash started. The try/finally stops the Backend even when
 * a step throws.
 */
package com.lorbetix.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lorbetix.app.ui.activity.bookings.BookingDetails;
import com.lorbetix.app.ui.activity.startup.Splash;
import com.lorbetix.app.ui.fragment.History;
import com.lorbetix.app.webservice.WebService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.backend.Backend;

/**
 * The app's start under Robolectric, its host here, with the backend stand-in on 127.0.0.1:
 * launches Splash, grants what a user would grant, and opens the screen Splash routes to.
 * Not part of the test run; start it with `mvn -B test -Dtest=StartApp` (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the backend.port system property, or 0 when it is unset.
        Backend backend = Backend.start(Integer.getInteger("backend.port", 0));
        try {
            System.out.println("Backend stand-in listening on " + backend.baseUrl());
            // These static fields are set before any activity is built, so the first screen
            // already uses this Backend.
            WebService.baseurl = backend.baseUrl();
            BookingDetails.socketUrl = backend.socketUrl();
            History.socketUrl = backend.socketUrl();
            Application app = RuntimeEnvironment.getApplication();
            // Started before Splash under the authorities passed here, so the SDKs are set up
            // before any screen calls them.
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lorbetix.app.firebaseinitprovider");
            Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.lorbetix.app.FacebookInitProvider");
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);

            Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
            System.out.println("Started " + splash.getLocalClassName());
            // Advances the simulated clock by four seconds and runs the main-looper tasks that
            // fall due in that time, so work Splash delayed gets to start its next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = shadowOf(splash).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Built with Splash's own Intent, so the opened screen receives the same extras.
            Activity opened = Robolectric.buildActivity(screen, next).setup().get();
            // Runs the tasks the new screen posted during setup before its name is printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Splash routed to " + opened.getLocalClassName());
        } finally {
            backend.stop();
        }
    }
}
