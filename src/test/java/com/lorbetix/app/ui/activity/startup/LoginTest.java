/*
 * Covers the ways into the app from Login: OTP for a new user followed by the profile form, the
 * mobile-number checks, Google sign-in, a Facebook profile for known and unknown users, and the
 * terms and privacy links. Each next screen is built from the intent the previous one started. The
 * Google result is fed back through receiveResult with an intent made by googleResult. The
 * Facebook path is reached by calling callGetLoginWithFacebookAPI directly with a parsed profile.
 * assertSignedIn holds the SharedPref values each successful sign-in must leave.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.pojo.FacebookResponse;
import com.lorbetix.app.ui.activity.account.Terms;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends StartupTestBase {

    @Test
    public void newUserLogsInWithOtpAndSavesProfile() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.mEmail, "9123456780");
        login.findViewById(R.id.mLogin).performClick();
        Intent toOtp = awaitNext(login);
        assertEquals(RegistrationVerifyOtp.class.getName(), className(toOtp));

        RegistrationVerifyOtp otp = Robolectric.buildActivity(RegistrationVerifyOtp.class, toOtp).setup().get();
        enterOtp(otp, backend.lastOtp("9123456780"));
        otp.findViewById(R.id.mContinue).performClick();
        Intent toProfile = awaitNext(otp);
        assertEquals(LoginProfile.class.getName(), className(toProfile));
        // After OTP a new user already has a stored user id but is not yet flagged as logged in.
        // Only saving the profile sets the flag.
        assertFalse(SharedPref.getIsLogin(app));
        String userId = SharedPref.getUserId(app);
        assertFalse(userId.isEmpty());

        LoginProfile profile = Robolectric.buildActivity(LoginProfile.class, toProfile).setup().get();
        EditText mobile = profile.findViewById(R.id.mMobile);
        assertEquals("9123456780", mobile.getText().toString());
        // The mobile field arrives filled with the verified number and cannot be edited.
        assertFalse(mobile.isEnabled());
        type(profile, R.id.mName, "Ravi Kumar");
        type(profile, R.id.mEmail, "ravi@example.com");
        profile.findViewById(R.id.mContinue).performClick();
        assertEquals(HomeActivity.class.getName(), className(awaitNext(profile)));
        assertTrue(SharedPref.getIsLogin(app));
        assertEquals("yes", SharedPref.getVerifyCheck(app));
        assertEquals("Ravi Kumar", SharedPref.get_Name(app));
        // Saving the profile keeps the user id issued at OTP time.
        assertEquals(userId, SharedPref.getUserId(app));
    }

    @Test
    public void mobileNumberChecksAndRefusedNumber() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        String[][] cases = {
                {"", "Please enter your mobile number."},
                {"98765", "Please enter your valid mobile number."},
        };
        for (String[] c : cases) {
            type(login, R.id.mEmail, c[0]);
            // The input doubles as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], toastOnClick(login, R.id.mLogin));
        }
        // "98765-4321" gets past the toast checks but is refused by the server with an alert, and
        // no screen is opened.
        type(login, R.id.mEmail, "98765-4321");
        login.findViewById(R.id.mLogin).performClick();
        assertEquals("Please enter a valid mobile number", awaitAlert());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void googleSignInResultLogsIn() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.mGoogle).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        assertTrue(className(signIn).endsWith("SignInHubActivity"));
        // receiveResult hands the intent to Login as if the sign-in activity had returned
        // RESULT_OK.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                googleResult("108234", "meera@example.com", "Meera Nair"));
        assertEquals(HomeActivity.class.getName(), className(awaitNext(login)));
        assertSignedIn("Meera Nair");
    }

    @Test
    public void facebookProfileOfKnownUserLogsIn() {
        String[] user = backend.createUser("Kiran Rao", "9988776655", "kiran@example.com", "secret1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        facebookProfile(login, "{\"id\":\"5501\",\"name\":\"Kiran Rao\",\"email\":\"kiran@example.com\"}");
        assertEquals(HomeActivity.class.getName(), className(awaitNext(login)));
        assertSignedIn("Kiran Rao");
        // The stored id is that of the user created above with the same email.
        assertEquals(user[0], SharedPref.getUserId(app));
    }

    @Test
    public void facebookProfileOfNewUserGoesToRegistration() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        facebookProfile(login, "{\"id\":\"7702\",\"name\":\"Dev Shah\",\"email\":\"dev@example.com\"}");
        Intent next = awaitNext(login);
        // An unknown Facebook user goes to Registration without being flagged as logged in.
        assertEquals(Registration.class.getName(), className(next));
        assertFalse(SharedPref.getIsLogin(app));

        Registration registration = Robolectric.buildActivity(Registration.class, next).setup().get();
        assertEquals("Dev Shah", ((EditText) registration.findViewById(R.id.mName)).getText().toString());
        assertEquals("dev@example.com", ((EditText) registration.findViewById(R.id.mEmail)).getText().toString());
        // On this path the name and email come prefilled from the profile, and the Facebook
        // registration button is hidden.
        assertEquals(View.GONE, registration.findViewById(R.id.mFacebookReg).getVisibility());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Each row holds the clicked view id, the expected heading and the expected page URL.
        Object[][] links = {
                {R.id.mTerms, "Terms & Conditions", "https://company.example/terms_conditions.html"},
                {R.id.mPrivacy, "Privacy Policy", "https://company.example/privacy_policy.html"},
        };
        for (Object[] link : links) {
            // Both links open Terms, which differs only in its heading and loaded page.
            login.findViewById((Integer) link[0]).performClick();
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(Terms.class.getName(), className(next));
            Terms page = Robolectric.buildActivity(Terms.class, next).setup().get();
            assertEquals(link[1], ((TextView) page.findViewById(R.id.mHeading)).getText().toString());
            assertEquals(link[2], shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        }
    }

    /** The sign-in result Intent Google's sign-in activity hands back. */
    static Intent googleResult(String id, String email, String name) {
        try {
            // zab builds the account from JSON. expirationTime is the current epoch second plus
            // 3600, so the account is valid for an hour.
            GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + id + "\",\"email\":\"" + email
                    + "\",\"displayName\":\"" + name + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                    + "\",\"grantedScopes\":[\"email\",\"profile\"],\"obfuscatedIdentifier\":\"" + id + "\"}");
            // The account and a success Status travel under the keys googleSignInAccount and
            // googleSignInStatus.
            return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (org.json.JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to keep callers free of throws
            // clauses.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Facebook's Graph "me" profile JSON, handed on as the app's GraphJSONObjectCallback does once
     * Facebook (a host that can't be had here) has answered.
     */
    private static void facebookProfile(Login login, String json) {
        // Gson maps the id, name and email fields onto FacebookResponse, which Login then handles
        // directly.
        login.callGetLoginWithFacebookAPI(new Gson().fromJson(json, FacebookResponse.class));
    }

    /**
     * A signed-in session has the login flag set, verify check "yes", a non-empty access token and
     * user id, and the given display name.
     */
    private void assertSignedIn(String name) {
        assertTrue(SharedPref.getIsLogin(app));
        assertEquals("yes", SharedPref.getVerifyCheck(app));
        assertNotEquals("", SharedPref.getAccessToken(app));
        assertNotEquals("", SharedPref.getUserId(app));
        assertEquals(name, SharedPref.get_Name(app));
    }
}
