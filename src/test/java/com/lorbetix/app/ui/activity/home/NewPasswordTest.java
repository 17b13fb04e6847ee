/*
 * Checks the input validation toasts of NewPassword, and that a reset is refused with an alert
 * when no OTP was verified first. The user id is written to the static NewPassword.mUserId before
 * the activity is built, in place of the OTP flow that would normally lead here.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.startup.StartupTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewPasswordTest extends StartupTestBase {

    @Test
    public void passwordChecksAndResetWithoutOtp() {
        NewPassword.mUserId = backend.createUser("Asha", "9876543210", "asha@example.com", "secret1")[0];
        NewPassword reset = Robolectric.buildActivity(NewPassword.class).setup().get();
        // Each row holds a new password, its confirmation and the expected toast. Rows three and
        // four show that the length check also applies to the confirmation: "fresh77" with "fresh"
        // still fails on length. A mismatch is reported only when both values pass the length
        // check.
        String[][] cases = {
                {"", "", "Please fill new password"},
                {"fresh77", "", "Please confirm password"},
                {"fresh", "fresh", "Password must be 6 digits"},
                {"fresh77", "fresh", "Password must be 6 digits"},
                {"fresh77", "fresh78", "Password does not match"},
        };
        for (String[] c : cases) {
            type(reset, R.id.mNewPass, c[0]);
            type(reset, R.id.mConfirmPass, c[1]);
            assertEquals(c[2], toastOnClick(reset, R.id.mResetPass));
        }
        // Only the confirmation is retyped. The new-password field still holds "fresh77" from the
        // last case, so both fields now match.
        type(reset, R.id.mConfirmPass, "fresh77");
        reset.findViewById(R.id.mResetPass).performClick();
        assertEquals("Please verify the OTP first", awaitAlert());
        // No started activity means the refused reset keeps the user on this screen.
        assertEquals(null, shadowOf(reset).getNextStartedActivity());
    }
}
