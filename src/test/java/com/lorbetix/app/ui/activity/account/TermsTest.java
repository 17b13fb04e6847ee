/*
 * Checks that the account tab's policy links open the Terms activity with the right heading and
 * web page, and that a track-order page shown through Terms' static fields works too. shown builds
 * Terms from an intent and returns the heading text and the WebView's last loaded URL. The link
 * loop starts from HomeActivity's account tab, takes each intent the click started instead of
 * letting it run, and feeds it to shown.
 */
package com.lorbetix.app.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.fragment.AccountTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TermsTest extends BackendTest {

    /**
     * Returns {heading, url}; the URL is read from Robolectric's WebView shadow, which records the
     * load without fetching the page.
     */
    private static String[] shown(Intent intent) {
        Terms terms = Robolectric.buildActivity(Terms.class, intent).setup().get();
        String heading = ((TextView) terms.findViewById(R.id.mHeading)).getText().toString();
        String url = shadowOf((WebView) terms.findViewById(R.id.mWebView)).getLastLoadedUrl();
        return new String[]{heading, url};
    }

    @Test
    public void accountPagesAndTrackOrderPage() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment account = AccountTest.openTab(home, R.id.account);
        Object[][] pages = {
                {R.id.mPrivacy, "Privacy Policy", "https://company.example/privacy_policy.html"},
                {R.id.mTerms, "Terms & Conditions", "https://company.example/terms_conditions.html"},
                {R.id.mAboutUs, "About Us", "https://company.example/about_us.html"},
        };
        for (Object[] page : pages) {
            account.requireView().findViewById((Integer) page[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched with
            // its own launch only.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(Terms.class.getName(), next.getComponent().getClassName());
            String[] shown = shown(next);
            assertEquals(page[1], shown[0]);
            assertEquals(page[2], shown[1]);
        }

        // BookingTrackOrder sets these before it opens the page of the delivery partner.
        Terms.mType = "Track Order";
        Terms.URL = backend.baseUrl() + "track/12345";
        String[] shown = shown(new Intent(app, Terms.class));
        assertEquals("Track Order", shown[0]);
        assertEquals(backend.baseUrl() + "track/12345", shown[1]);
    }
}
