/*
 * Exercises the Account tab of HomeActivity for a stored user: the profile it loads, editing it in
 * EditProfile, the rows that open other screens, logout, account deletion and the rate and
 * feedback dialogs. Tabs are opened by clicking the bottom navigation and the shown fragment is
 * read from the NavHostFragment's child manager. Profile text arrives from the backend later, so
 * tests wait for it through accountTab. Started screens are read from Robolectric's record of
 * starts and built by hand from those intents when a flow continues, and logout and deletion share
 * one check of the cleared session.
 */
package com.lorbetix.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.account.EditProfile;
import com.lorbetix.app.ui.activity.account.PasswordSecurity;
import com.lorbetix.app.ui.activity.account.Permissions;
import com.lorbetix.app.ui.activity.home.NewsFeeds;
import com.lorbetix.app.ui.activity.home.Notifications;
import com.lorbetix.app.ui.activity.home.Rewards;
import com.lorbetix.app.ui.activity.home.WalletActivity;
import com.lorbetix.app.ui.activity.startup.Login;
import com.lorbetix.app.ui.activity.startup.RegistrationVerifyOtp;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends BackendTest {

    /** Opens one of HomeActivity's bottom tabs as a user would and returns the fragment it shows. */
    public static Fragment openTab(HomeActivity home, int tab) {
        home.findViewById(tab).performClick();
        // Idling runs the navigation the click queued, so the new destination is in place when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The destination shown is the primary navigation fragment of the NavHostFragment's child
        // manager, not of the activity's manager.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** Home, then the Account tab once it shows the stored user's profile. */
    private Fragment accountTab(ActivityController<HomeActivity> controller) {
        Fragment account = openTab(controller.get(), R.id.account);
        // The profile loads after the tab appears, so the name is polled; every caller must create
        // its user as Asha Rao or this wait never comes true.
        waitUntil("the profile", () -> text(account, R.id.mName).equals("Asha Rao"));
        return account;
    }

    @Test
    public void profileIsShownAndEditedInEditProfile() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment account = accountTab(controller);
        assertEquals("asha@example.com", text(account, R.id.mEmail));

        account.requireView().findViewById(R.id.mEditProfile).performClick();
        // getNextStartedActivity takes the intent off the record, and it is then used to build
        // EditProfile by hand.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EditProfile.class.getName(), next.getComponent().getClassName());
        // Home is paused and stopped as it would be behind EditProfile, so the later restart and
        // resume run the Account tab's return path, which must reload the profile.
        controller.pause().stop();
        EditProfile edit = Robolectric.buildActivity(EditProfile.class, next).setup().get();
        EditText name = edit.findViewById(R.id.mName);
        // EditProfile loads the profile itself; its fields are edited only after the old name
        // shows.
        waitUntil("the profile in EditProfile", () -> name.getText().toString().equals("Asha Rao"));
        assertEquals("9876543210", ((EditText) edit.findViewById(R.id.mMobile)).getText().toString());
        name.setText("Asha R Menon");
        ((EditText) edit.findViewById(R.id.mEmail)).setText("asha.menon@example.com");
        edit.findViewById(R.id.mUpdate).performClick();
        // A successful update must finish EditProfile and show a toast.
        waitUntil("the update", edit::isFinishing);
        assertEquals("Profile has been updated successfully", latestToast());

        // Back on Home, the tab must show the new name and email, and the name stored in
        // SharedPref must follow.
        controller.restart().resume();
        waitUntil("the changed profile", () -> text(account, R.id.mName).equals("Asha R Menon"));
        assertEquals("asha.menon@example.com", text(account, R.id.mEmail));
        assertEquals("Asha R Menon", SharedPref.get_Name(app));
    }

    @Test
    public void accountRowsOpenTheirScreens() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment account = openTab(home, R.id.account);
        // Each row pairs a view id with the activity its click must start; starts are recorded at
        // once, and getNextStartedActivity removes each so the next row is checked against its own
        // start.
        Object[][] rows = {
                {R.id.mPasswordChange, PasswordSecurity.class}, {R.id.mWallet, WalletActivity.class},
                {R.id.mRewards, Rewards.class}, {R.id.mNotification, Notifications.class},
                {R.id.mNews, NewsFeeds.class}, {R.id.mPermissions, Permissions.class},
        };
        for (Object[] row : rows) {
            account.requireView().findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment account = accountTab(controller);
        account.requireView().findViewById(R.id.mLogout).performClick();
        assertLoggedOutToLogin(controller.get());
    }

    @Test
    public void deletedAccountIsLoggedOutAndCannotLogInAgain() {
        String[] user = loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment account = accountTab(controller);
        // The first tap is cancelled in the confirmation: the account stays.
        account.requireView().findViewById(R.id.mDeleteUser).performClick();
        // Cancelling the confirmation and idling the looper must leave the session in place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPref.getIsLogin(app));
        account.requireView().findViewById(R.id.mDeleteUser).performClick();
        // Confirming sends the deletion to the backend, so Login's start is awaited before the
        // session checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("Login", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        // The Login intent that comes back is reused below to build the Login screen.
        Intent next = assertLoggedOutToLogin(controller.get());

        // The number now belongs to no account: logging in with it starts a new user's sign-up.
        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        ((EditText) login.findViewById(R.id.mEmail)).setText("9876543210");
        login.findViewById(R.id.mLogin).performClick();
        waitUntil("the OTP screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Login with the freed number must mark the OTP screen for a new user with a new user id,
        // not the deleted one held in user[0].
        assertTrue(RegistrationVerifyOtp.isNewUser);
        assertNotEquals(user[0], RegistrationVerifyOtp.mUserId);
    }

    /**
     * Login must be started with FLAG_ACTIVITY_CLEAR_TASK, tested as one bit since other flags may
     * be set too, Home must be finishing, and the login flag, token and user id must be false and
     * empty; the intent is consumed and returned.
     */
    private Intent assertLoggedOutToLogin(HomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertFalse(SharedPref.getIsLogin(app));
        assertEquals("", SharedPref.getAccessToken(app));
        assertEquals("", SharedPref.getUserId(app));
        return next;
    }

    @Test
    public void rateAndFeedbackDialogs() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        Fragment account = accountTab(Robolectric.buildActivity(HomeActivity.class).setup());

        account.requireView().findViewById(R.id.mRateNow).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.mRatingBars)).setRating(4);
        // A rating of four followed by submit must close the rate dialog.
        rate.findViewById(R.id.mSubmit).performClick();
        assertFalse(rate.isShowing());

        Dialog feedback = openFeedback(account);
        // The feedback dialog is prefilled with the profile's name and email, so only the message
        // is typed.
        assertEquals("Asha Rao", field(feedback, R.id.mName).getText().toString());
        assertEquals("asha@example.com", field(feedback, R.id.mEmail).getText().toString());
        field(feedback, R.id.mMessage).setText("Booking was quick.");
        feedback.findViewById(R.id.mSubmit).performClick();
        assertEquals("Thanks for your feedback!", latestToast());
        assertFalse(feedback.isShowing());
    }

    @Test
    public void feedbackChecksEachField() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        Fragment account = accountTab(Robolectric.buildActivity(HomeActivity.class).setup());
        Dialog feedback = openFeedback(account);
        // Each round refills all three fields and empties one, so the toast names that field
        // alone, in the order name, email, message; the dialog must stay open each time.
        int[] emptied = {R.id.mName, R.id.mEmail, R.id.mMessage};
        String[] messages = {"Please fill your name!", "Please fill your email!", "Please fill your message!"};
        for (int i = 0; i < emptied.length; i++) {
            field(feedback, R.id.mName).setText("Asha Rao");
            field(feedback, R.id.mEmail).setText("asha@example.com");
            field(feedback, R.id.mMessage).setText("Booking was quick.");
            field(feedback, emptied[i]).setText("");
            feedback.findViewById(R.id.mSubmit).performClick();
            assertEquals(messages[i], latestToast());
            assertTrue(feedback.isShowing());
        }
    }

    private Dialog openFeedback(Fragment account) {
        account.requireView().findViewById(R.id.mFeedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        return feedback;
    }

    /**
     * findViewById takes its type from the return type, so a view of another kind throws
     * ClassCastException here.
     */
    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }
}
