/*
 * Tests HomeActivity against the Backend from BackendTest, with a logged-in user created before
 * each test. shownTab waits until the nav_fragment host holds a child fragment and returns the
 * first one. tapTab clicks a bottom-navigation item and reads the tab the same way. The tests
 * cover switching between the four tabs, the Firebase token reaching the profile, and the two
 * behaviours of the back button.
 */
package com.lorbetix.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.fragment.Account;
import com.lorbetix.app.ui.fragment.History;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.ui.fragment.NewsFeed;
import com.lorbetix.app.webservice.WebService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends BackendTest {
    private HomeActivity home;

    @Before
    public void openHome() {
        // The login is stored before the activity is built, so it opens already signed in.
        loggedInUser("Asha", "9876543210", "asha@example.com", "secret1");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The tab fragments live in the nav_fragment host's child manager, not the activity's, and the
     * wait covers transactions that finish later on the main looper.
     */
    private Fragment shownTab() {
        waitUntil("the tab", () -> !home.getSupportFragmentManager().findFragmentById(R.id.nav_fragment)
                .getChildFragmentManager().getFragments().isEmpty());
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    private Fragment tapTab(int id) {
        home.findViewById(id).performClick();
        return shownTab();
    }

    @Test
    public void bottomNavigationSwitchesBetweenTheFourTabs() {
        assertTrue(shownTab() instanceof Home);
        assertTrue(tapTab(R.id.history) instanceof History);
        assertTrue(tapTab(R.id.navigation_notifications) instanceof NewsFeed);
        assertTrue(tapTab(R.id.account) instanceof Account);
        assertTrue(tapTab(R.id.navigation_home) instanceof Home);
    }

    @Test
    public void deviceTokenIsPostedToTheBackend() throws Exception {
        // The expected value is the token that FirebaseMessaging hands out in this test run.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Polls the profile through the app's own API client until deviceToken matches, since the
        // app posts the token in the background.
        waitUntil("the stored token", () -> token.equals(profile().get("deviceToken").getAsString()));
    }

    private JsonObject profile() {
        try {
            // execute() blocks this test thread for the answer; any failure is wrapped in an
            // AssertionError, which fails the test.
            String body = WebService.getApiMethods(app).getProfile().execute().body();
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backOnHomeAsksBeforeClosingAndOtherTabsGoHome() {
        // On any tab other than Home, back starts HomeActivity again rather than closing, so the
        // started Intent names HomeActivity.
        tapTab(R.id.history);
        home.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tapTab(R.id.navigation_home);
        home.onBackPressed();
        // On the Home tab, back shows a confirmation dialog; mNo dismisses it and the activity
        // stays open.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.mNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // A second back followed by mYes finishes the activity.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.mYes).performClick();
        assertTrue(home.isFinishing());
    }
}
