/*
 * Checks the profile form a new user fills in after OTP: toasts for a missing name, a missing
 * email and a malformed email, then a server alert when the email belongs to another user.
 * loggedInUser stores a session for the new number, and setIsLogin(false) puts it back in the
 * post-OTP state. LoginProfile.mobileNo is set statically before the activity is built.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginProfileTest extends StartupTestBase {

    @Test
    public void nameAndEmailChecksAndTakenEmail() {
        backend.createUser("Asha", "9876543210", "asha@example.com", "secret1");
        loggedInUser("Ravi", "9123456780", "", "");
        SharedPref.setIsLogin(app, false); // a new user after OTP: session stored, profile not yet saved
        LoginProfile.mobileNo = "9123456780";
        LoginProfile profile = Robolectric.buildActivity(LoginProfile.class).setup().get();
        // Each row holds a name, an email and the expected toast, checked in order.
        String[][] cases = {
                {"", "", "Please enter your full name."},
                {"Ravi", "", "Please enter your email address."},
                {"Ravi", "ravi@example", "Please enter valid email address."},
        };
        for (String[] c : cases) {
            type(profile, R.id.mName, c[0]);
            type(profile, R.id.mEmail, c[1]);
            assertEquals(c[2], toastOnClick(profile, R.id.mContinue));
        }
        // Only the email is retyped; the name from the last case stays in place.
        type(profile, R.id.mEmail, "asha@example.com");
        profile.findViewById(R.id.mContinue).performClick();
        assertEquals("Email already registered", awaitAlert());
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
        // The refused save must leave the login flag false.
        assertFalse(SharedPref.getIsLogin(app));
    }
}
