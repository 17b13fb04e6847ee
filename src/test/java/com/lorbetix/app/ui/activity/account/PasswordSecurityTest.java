/*
 * Tests the change-password screen against the test backend. fill types the three fields and
 * presses update, so each call is one submission. The first test sends a wrong old password and
 * expects the server's alert, then the right one and expects the screen to finish; it then uses
 * the app's real login call to check that the new password logs in and the old one no longer does.
 * The second test runs each local check, read as a toast, and confirms that none of them closes
 * the screen or leaves a dialog showing.
 */
package com.lorbetix.app.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.webservice.WebService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class PasswordSecurityTest extends BackendTest {

    /**
     * The press is part of fill, so callers only assert what follows the submission.
     */
    private static void fill(PasswordSecurity screen, String oldPass, String newPass, String confirm) {
        ((EditText) screen.findViewById(R.id.mOldPass)).setText(oldPass);
        ((EditText) screen.findViewById(R.id.mNewPass)).setText(newPass);
        ((EditText) screen.findViewById(R.id.mConfirmPass)).setText(confirm);
        screen.findViewById(R.id.mUpdate).performClick();
    }

    /** What the server answers to the app's email and password login call. */
    private String loginStatus(String email, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("loginType", "direct");
        // execute() runs the app's own login call synchronously, outside any screen, so the answer
        // reflects what the server now stores; the body is a JSON string whose status field is
        // returned.
        String body = WebService.getApiMethods(app).getLoginWithEmailPassword(params).execute().body();
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        return answer.get("status").getAsString();
    }

    @Test
    public void changedPasswordLogsInAndAWrongOldOneIsRefused() throws Exception {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        PasswordSecurity screen = Robolectric.buildActivity(PasswordSecurity.class).setup().get();
        fill(screen, "wrong11", "newpass1", "newpass1");
        waitUntil("the refusal", () -> "Old password is incorrect".equals(latestAlertMessage()));
        assertFalse(screen.isFinishing());
        // The refusal alert is dismissed before retrying on the same screen instance.
        ShadowDialog.getLatestDialog().dismiss();

        fill(screen, "secret1", "newpass1", "newpass1");
        // Finishing is the success signal, so the toast is read only after it.
        waitUntil("the update", screen::isFinishing);
        assertEquals("Password has been updated successfully", latestToast());
        assertEquals("success", loginStatus("asha@example.com", "newpass1"));
        // The old secret now gets "failure", which shows the password was replaced on the server,
        // not only accepted by the screen.
        assertEquals("failure", loginStatus("asha@example.com", "secret1"));
    }

    @Test
    public void checksEachField() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        PasswordSecurity screen = Robolectric.buildActivity(PasswordSecurity.class).setup().get();
        // Each row is {old, new, confirm, expected toast}; the second row has an empty new
        // password with a filled confirm and gets the new-password message, not a mismatch, so the
        // new field is checked before the two are compared.
        String[][] cases = {
                {"", "newpass1", "newpass1", "Please enter your old password."},
                {"secret1", "", "newpass1", "Please enter your new password."},
                {"secret1", "abc", "abc", "Password length must be 6 digit or more."},
                {"secret1", "newpass1", "", "Please enter confirm password."},
                {"secret1", "newpass1", "newpass2", "Confirm password doesn't match."},
        };
        for (String[] c : cases) {
            fill(screen, c[0], c[1], c[2]);
            assertEquals(c[3], latestToast());
        }
        assertFalse(screen.isFinishing());
        // This passes whether no dialog was ever created or the last one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
