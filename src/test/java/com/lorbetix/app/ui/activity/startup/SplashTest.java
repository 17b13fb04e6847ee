/*
 * Checks where Splash routes from the two flags SharedPref holds: no flags leads to WalkThrough,
 * verify set to yes together with login leads to HomeActivity, and verify alone leads to Login.
 * Each test builds Splash, lets four seconds of main-looper time pass and reads the activity it
 * started.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Fine location is granted to the application before each test, so every route is checked with
     * the permission held.
     */
    @Before
    public void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private String routeFromSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Idling advances the looper clock, so work Splash posted with a delay of up to four
        // seconds runs; a longer delay would leave next null and the next line would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void freshInstallGoesToWalkThrough() {
        assertEquals(WalkThrough.class.getName(), routeFromSplash());
    }

    @Test
    public void verifiedAndLoggedInGoesHome() {
        SharedPref.setVerifyCheck(RuntimeEnvironment.getApplication(), "yes");
        SharedPref.setIsLogin(RuntimeEnvironment.getApplication(), true);
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void verifiedButLoggedOutGoesToLogin() {
        SharedPref.setVerifyCheck(RuntimeEnvironment.getApplication(), "yes");
        assertEquals(Login.class.getName(), routeFromSplash());
    }
}
