/*
 * Drives the sign-up screens end to end against the backend: Registration checks its fields in a
 * fixed order and shows a toast for the first failure, a valid form goes on to
 * RegistrationVerifyOtp, and a correct code from the backend leads to HomeActivity with the
 * session saved in SharedPref. Robolectric records activity starts instead of running them, so
 * each next screen is built by hand from the intent the previous one started. A sign-up the
 * backend refuses shows an alert instead, and Google sign-up skips the OTP step. The typing,
 * waiting and reading of toasts and alerts come from StartupTestBase.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RegistrationTest extends StartupTestBase {

    @Test
    public void registerWithBirthDateAndReferralThenVerifyOtp() throws Exception {
        // createUser returns an array whose second element is used here as the user's access
        // token, to fetch the referral code the backend gave this friend.
        String[] friend = backend.createUser("Asha", "9876543210", "asha@example.com", "secret1");
        String code = referralCode(friend[1]);
        // The install referrer (Play) hands over the friend's code; Login and Registration store it so.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("REFERRER_DATA", code).apply();

        // Registration is expected to read REFERRER_DATA when it starts and prefill the referral
        // field with it.
        Registration registration = Robolectric.buildActivity(Registration.class).setup().get();
        assertEquals(code, ((TextView) registration.findViewById(R.id.mReferral)).getText().toString());
        fill(registration, "Neha Singh", "9000011111", "neha@example.com", "secret9");
        registration.findViewById(R.id.mDOB).performClick();
        // Clicking mDOB opens a DatePickerDialog, and ShadowDialog hands back the one just shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May: 1995, 4, 7 must appear as 07-05-1995,
        // day, month and year with two-digit day and month.
        picker.updateDate(1995, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through the main looper's queue, so the looper is
        // idled before mDOB is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07-05-1995", ((TextView) registration.findViewById(R.id.mDOB)).getText().toString());
        registration.findViewById(R.id.mRegister).performClick();
        // Registering goes through the network, so awaitNext polls until a start is recorded
        // instead of reading it at once.
        Intent toOtp = awaitNext(registration);
        assertEquals(RegistrationVerifyOtp.class.getName(), className(toOtp));
        // Once the form has been sent on, the stored referrer code is expected to read empty.
        assertEquals("", SharedPref.getReferer(app));

        // The OTP screen is built from Registration's own intent, so it gets whatever extras
        // Registration attached.
        RegistrationVerifyOtp otp = Robolectric.buildActivity(RegistrationVerifyOtp.class, toOtp).setup().get();
        // lastOtp gives the code the backend last issued for the number just registered.
        enterOtp(otp, backend.lastOtp("9000011111"));
        otp.findViewById(R.id.mContinue).performClick();
        assertEquals(HomeActivity.class.getName(), className(awaitNext(otp)));
        // A finished sign-up must leave a full session: logged in, verify flag yes, and a
        // non-empty user id and access token.
        assertTrue(SharedPref.getIsLogin(app));
        assertEquals("yes", SharedPref.getVerifyCheck(app));
        assertFalse(SharedPref.getUserId(app).isEmpty());
        assertFalse(SharedPref.getAccessToken(app).isEmpty());
    }

    @Test
    public void registrationAfterAnUnfinishedOtpLoginGoesHome() throws Exception {
        // A number with no account is typed in Login, which must send it to the sign-up OTP
        // screen; that screen is left unanswered.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.mEmail, "9554433221");
        login.findViewById(R.id.mLogin).performClick();
        assertEquals(RegistrationVerifyOtp.class.getName(), className(awaitNext(login)));
        // The user backs out of the OTP screen and Login without a code, and registers instead.

        Registration registration = Robolectric.buildActivity(Registration.class).setup().get();
        ((TextView) registration.findViewById(R.id.mDOB)).setText("07-05-1995");
        // mDOB gets its text set directly, without the picker; the form only needs the field
        // filled.
        fill(registration, "Neha Singh", "9667788990", "neha@example.com", "secret9");
        registration.findViewById(R.id.mRegister).performClick();
        RegistrationVerifyOtp otp = Robolectric.buildActivity(RegistrationVerifyOtp.class, awaitNext(registration)).setup().get();
        enterOtp(otp, backend.lastOtp("9667788990"));
        otp.findViewById(R.id.mContinue).performClick();
        assertEquals(HomeActivity.class.getName(), className(awaitNext(otp)));
        // The profile is fetched synchronously with the saved session; its phone must be the
        // registered number, not the 9554433221 left from the unfinished login.
        String profile = WebService.getApiMethods(app).getProfile().execute().body();
        assertEquals("9667788990", JsonParser.parseString(profile).getAsJsonObject()
                .getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void fieldChecksInOrder() {
        Registration registration = Robolectric.buildActivity(Registration.class).setup().get();
        // Each row makes every earlier field valid and leaves the next one wrong or blank, so its
        // message is the first failing check and the rows must follow Registration's order; e.g.
        // 90000 has five digits and fails the valid-number check, abc has three characters and
        // fails the six-or-more rule, and the last row passes every text check but has no date
        // picked.
        String[][] cases = {
                {"", "", "", "", "Please enter your full name."},
                {"Neha", "", "", "", "Please enter your mobile number."},
                {"Neha", "90000", "", "", "Please enter your valid mobile number."},
                {"Neha", "9000011111", "", "", "Please enter your email address."},
                {"Neha", "9000011111", "neha@", "", "Please enter valid email address."},
                {"Neha", "9000011111", "neha@example.com", "", "Please enter your password."},
                {"Neha", "9000011111", "neha@example.com", "abc", "Password length must be 6 digit or more."},
                {"Neha", "9000011111", "neha@example.com", "secret9", "Please select your date of birth."},
        };
        for (String[] c : cases) {
            fill(registration, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], toastOnClick(registration, R.id.mRegister));
        }
        // None of the eight failed checks may start another screen.
        assertEquals(null, shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void refusedRegistration() {
        // Asha's account already holds 9876543210, so registering Neha with that number is refused
        // by the backend with an alert, not a field toast.
        backend.createUser("Asha", "9876543210", "asha@example.com", "secret1");
        Registration registration = Robolectric.buildActivity(Registration.class).setup().get();
        ((TextView) registration.findViewById(R.id.mDOB)).setText("07-05-1995");
        fill(registration, "Neha", "9876543210", "neha@example.com", "secret9");
        registration.findViewById(R.id.mRegister).performClick();
        assertEquals("Mobile number already registered", awaitAlert());
        assertEquals(null, shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void googleSignUpLogsIn() {
        Registration registration = Robolectric.buildActivity(Registration.class).setup().get();
        registration.findViewById(R.id.mGoogle).performClick();
        // The Google button starts a sign-in activity; its intent is taken and answered with
        // RESULT_OK and a Google result for a new user.
        Intent signIn = shadowOf(registration).getNextStartedActivity();
        shadowOf(registration).receiveResult(signIn, Activity.RESULT_OK,
                LoginTest.googleResult("207711", "omar@example.com", "Omar Ali"));
        // There is no OTP screen here: a Google sign-up goes straight to HomeActivity and saves
        // the same session fields as the phone path.
        assertEquals(HomeActivity.class.getName(), className(awaitNext(registration)));
        assertTrue(SharedPref.getIsLogin(app));
        assertEquals("yes", SharedPref.getVerifyCheck(app));
        assertFalse(SharedPref.getUserId(app).isEmpty());
        assertFalse(SharedPref.getAccessToken(app).isEmpty());
    }

    private static void fill(Registration registration, String name, String mobile, String email, String password) {
        type(registration, R.id.mName, name);
        type(registration, R.id.mMobile, mobile);
        type(registration, R.id.mEmail, email);
        type(registration, R.id.mPassword, password);
    }

    /** The user's own referral code, from the stand-in's profile answer. */
    private String referralCode(String accessToken) throws Exception {
        // A plain HTTP GET with the bearer token reads data.referralCode from the profile answer;
        // try-with-resources closes the stream.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "account/getUpdateProfile").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + accessToken);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("data").getString("referralCode");
        }
    }
}
