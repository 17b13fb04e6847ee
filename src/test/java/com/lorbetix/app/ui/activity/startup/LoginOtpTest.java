/*
 * Logs a returning user in by mobile number and OTP, filling the four OTP boxes one digit at a
 * time. It then checks that HomeActivity opens, that the login flag is set, and that the stored
 * user id is the id the backend created.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginOtpTest extends BackendTest {

    @Test
    public void returningUserLogsInWithMobileAndOtp() {
        String[] user = backend.createUser("Asha", "9876543210", "asha@example.com", "secret1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.mEmail)).setText("9876543210");
        login.findViewById(R.id.mLogin).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        waitUntil("the OTP screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationVerifyOtp.class.getName(), next.getComponent().getClassName());

        RegistrationVerifyOtp otp = Robolectric.buildActivity(RegistrationVerifyOtp.class, next).setup().get();
        String code = backend.lastOtp("9876543210");
        int[] boxes = {R.id.mOne, R.id.mTwo, R.id.mThree, R.id.mFour};
        // One digit goes in each box: for a code such as 4821, mOne gets 4, mTwo gets 8, and so
        // on. A code shorter than four characters would throw in substring.
        for (int i = 0; i < 4; i++) {
            ((android.widget.EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.mContinue).performClick();
        waitUntil("home", () -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SharedPref.getIsLogin(app));
        // createUser returns the new user's id in element 0.
        assertEquals(user[0], SharedPref.getUserId(app));
    }
}
