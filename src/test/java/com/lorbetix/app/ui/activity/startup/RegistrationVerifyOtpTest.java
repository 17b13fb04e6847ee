/*
 * Checks RegistrationVerifyOtp's two refusals: fewer than four digits is caught on the screen with
 * a toast, while four digits the backend does not accept bring an Invalid OTP alert, no next
 * screen and no login.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegistrationVerifyOtpTest extends StartupTestBase {

    @Test
    public void incompleteAndWrongOtp() {
        // The user id is set on the static field directly, since no intent carries it here.
        RegistrationVerifyOtp.mUserId = backend.createUser("Asha", "9876543210", "asha@example.com", "secret1")[0];
        RegistrationVerifyOtp otp = Robolectric.buildActivity(RegistrationVerifyOtp.class).setup().get();
        enterOtp(otp, "123");
        assertEquals("Please fill valid OTP", toastOnClick(otp, R.id.mContinue));
        enterOtp(otp, "1234");
        otp.findViewById(R.id.mContinue).performClick();
        assertEquals("Invalid OTP", awaitAlert());
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
        assertFalse(SharedPref.getIsLogin(app));
    }
}
