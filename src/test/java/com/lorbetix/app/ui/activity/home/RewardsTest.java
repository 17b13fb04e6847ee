/*
 * Tests the rewards screen: the balances shown after loading, the invite info popup, the invite
 * text with its referrer code, and the terms page. termsPageOpenedFrom is shared with
 * WalletActivityTest. It clicks btnTandC, checks which activity was started, builds that activity
 * from the same intent and returns the URL its WebView loaded. The refusal test runs both the
 * rewards and wallet screens with an invalid access token. It expects the reward layout hidden and
 * the no-data text shown.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RewardsTest extends BackendTest {

    private static String text(Activity screen, int id) {
        // A wrong id fails here with a ClassCastException or NullPointerException, not an
        // assertion message.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The page a terms screen opened from this one asks its WebView to load. */
    static String termsPageOpenedFrom(Activity screen, Class<? extends Activity> termsScreen) {
        screen.findViewById(R.id.btnTandC).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(termsScreen.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands on whatever extras the source screen added.
        Activity terms = Robolectric.buildActivity(termsScreen, next).setup().get();
        return shadowOf((WebView) terms.findViewById(R.id.mWebView)).getLastLoadedUrl();
    }

    @Test
    public void rewardPointsInviteAndTerms() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        Rewards screen = Robolectric.buildActivity(Rewards.class).setup().get();
        // The null check keeps the condition from throwing before the reward layout exists.
        waitUntil("the reward points", () -> screen.findViewById(R.id.layoutReward) != null
                && screen.findViewById(R.id.layoutReward).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.txtNoDataFound).getVisibility());
        assertEquals("10 Points  =  \u20B91 REWARD", text(screen, R.id.txtPointRewards));
        assertEquals("1000", text(screen, R.id.txtPointRewardsDivide));
        assertEquals("1000", text(screen, R.id.txtBalance));
        assertEquals("0", text(screen, R.id.txtPoints));

        screen.findViewById(R.id.btnInviteFriendInfo).performClick();
        // The info popup is a PopupWindow, so it is found through the application shadow rather
        // than as a dialog.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // The name must be stored before the invite click, because the message checked below has
        // to contain it.
        SharedPref.set_name(app, "Asha Rao");
        screen.findViewById(R.id.btnInviteFriend).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER wraps the real share intent in EXTRA_INTENT, so the message is read from
        // that inner intent's EXTRA_TEXT.
        String message = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains("Your friend Asha Rao has invited you"));
        // (?s) lets .* span newlines. The message must end with &referrer=LBX followed by exactly
        // six uppercase hex digits, for example &referrer=LBX0A1B2C.
        assertTrue(message, message.matches("(?s).*&referrer=LBX[0-9A-F]{6}$"));

        assertEquals("https://api.appvendor.example/reward_policy.html", termsPageOpenedFrom(screen, RewardTandC.class));
    }

    @Test
    public void refusedAnswerKeepsRewardsAndWalletHidden() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        SharedPref.setAccessToken(app, "expired-token");
        // A raw Class array lets one loop cover both screens, which share the layoutReward and
        // txtNoDataFound ids.
        for (Class<? extends Activity> screen : new Class[]{Rewards.class, WalletActivity.class}) {
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            waitUntil("the refusal", () -> "user not authorized".equals(latestAlertMessage()));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
            assertEquals(View.GONE, shown.findViewById(R.id.layoutReward).getVisibility());
            assertEquals(View.VISIBLE, shown.findViewById(R.id.txtNoDataFound).getVisibility());
        }
    }
}
