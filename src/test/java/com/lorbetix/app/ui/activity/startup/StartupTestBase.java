package com.lorbetix.app.ui.activity.startup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the sign-up, sign-in and password-reset tests. */
public abstract class StartupTestBase extends BackendTest {

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types a code into the four OTP boxes (mOne..mFour), one character a box. */
    protected static void enterOtp(Activity screen, String code) {
        int[] boxes = {R.id.mOne, R.id.mTwo, R.id.mThree, R.id.mFour};
        for (int i = 0; i < boxes.length; i++) {
            // Codes shorter than four leave the remaining boxes empty; "123" clears the fourth.
            // Characters past the fourth are ignored.
            type(screen, boxes[i], i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    /** Clicks and returns the toast the click showed at once (a field check's message), or null. */
    protected static String toastOnClick(Activity screen, int id) {
        // Cleared first so an earlier toast can't count. Null means the click showed no toast, for
        // example because the input passed and went to the server.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next activity the screen starts and returns its intent. */
    protected Intent awaitNext(Activity screen) {
        waitUntil("the next screen after " + screen.getClass().getSimpleName(),
                () -> shadowOf(screen).peekNextStartedActivity() != null);
        // get removes the intent, so the next awaitNext waits for a fresh one.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits for the app's alert (a failed answer), closes it and returns its message. */
    protected String awaitAlert() {
        waitUntil("an alert", () -> latestAlertMessage() != null);
        // The message is read before the dialog is dismissed.
        String message = latestAlertMessage();
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.dismiss();
        return message;
    }

    protected static String className(Intent intent) {
        // Only explicit intents have a component. An implicit one would throw here.
        return intent.getComponent().getClassName();
    }
}
