/*
 * Walks the password reset path Login, ForgotPassword, VerifyOtp, NewPassword and back to Login.
 * Each screen is built from the intent the previous one started, so extras carry over. The OTP
 * comes from backend.lastOtp for the number. After the reset, passwordLogin proves the change. The
 * second test covers the mobile field's toasts and the alert for an unregistered number.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.home.NewPassword;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class ForgotPasswordTest extends StartupTestBase {

    @Test
    public void resetPasswordWithOtpThenNewPasswordLogsIn() {
        backend.createUser("Asha", "9876543210", "asha@example.com", "secret1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.mForgotPass).performClick();
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPassword.class.getName(), className(toForgot));

        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, toForgot).setup().get();
        type(forgot, R.id.mMobile, "9876543210");
        forgot.findViewById(R.id.mSubmit).performClick();
        Intent toOtp = awaitNext(forgot);
        assertEquals(VerifyOtp.class.getName(), className(toOtp));

        VerifyOtp otp = Robolectric.buildActivity(VerifyOtp.class, toOtp).setup().get();
        // The code the backend issued for this number is typed into the OTP boxes.
        enterOtp(otp, backend.lastOtp("9876543210"));
        otp.findViewById(R.id.mContinue).performClick();
        Intent toNew = awaitNext(otp);
        assertEquals(NewPassword.class.getName(), className(toNew));

        NewPassword reset = Robolectric.buildActivity(NewPassword.class, toNew).setup().get();
        type(reset, R.id.mNewPass, "fresh77");
        type(reset, R.id.mConfirmPass, "fresh77");
        reset.findViewById(R.id.mResetPass).performClick();
        assertEquals(Login.class.getName(), className(awaitNext(reset)));
        assertEquals("Login successfully", passwordLogin("9876543210", "fresh77"));
        // Both checks are needed: the new password signs in and the old one is now rejected.
        assertEquals("Invalid email or password", passwordLogin("9876543210", "secret1"));
    }

    @Test
    public void mobileChecksAndUnknownNumber() {
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        // Each row pairs an input with its toast: empty, then five digits.
        String[][] cases = {
                {"", "Please enter your mobile number"},
                {"98765", "Please enter valid mobile number"},
        };
        for (String[] c : cases) {
            type(forgot, R.id.mMobile, c[0]);
            assertEquals(c[1], toastOnClick(forgot, R.id.mSubmit));
        }
        // 9111111111 has a valid length but no user was created with it, so the server refuses it
        // with an alert rather than the screen with a toast.
        type(forgot, R.id.mMobile, "9111111111");
        forgot.findViewById(R.id.mSubmit).performClick();
        assertEquals("This mobile number is not registered", awaitAlert());
        assertEquals(null, shadowOf(forgot).getNextStartedActivity());
    }

    /**
     * The app's own user/login call with a password (no screen sends one: Login signs in by OTP);
     * returns the stand-in's message.
     */
    private String passwordLogin(String mobile, String password) {
        Map<String, String> request = AppUtils.getAPIRequest(app);
        // The mobile number goes under the "email" key, added to the base request map together
        // with the password and loginType "direct".
        request.put("email", mobile);
        request.put("password", password);
        request.put("loginType", "direct");
        // A one-element array lets the lambda write the answer. A null entry means no answer yet,
        // which the wait below checks.
        String[] message = new String[1];
        WebService.executeAPI(app, WebService.getApiMethods(app).getLoginWithEmailPassword(request),
                (success, response, msg) -> message[0] = msg);
        waitUntil("the login answer", () -> message[0] != null);
        return message[0];
    }
}
