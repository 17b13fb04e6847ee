/*
 * Checks that the wallet screen, once its balances load, shows zero for reward, balance and points
 * and hides the no-data text. It also checks that the terms button opens WalletTandC on the wallet
 * policy page, using RewardsTest.termsPageOpenedFrom.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WalletActivityTest extends BackendTest {

    @Test
    public void walletBalancesAndTerms() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitUntil("the balances", () -> screen.findViewById(R.id.layoutReward).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.txtNoDataFound).getVisibility());
        int[] ids = {R.id.txtReward, R.id.txtBalance, R.id.txtPoints};
        // All three fields must read "0" for a freshly logged-in user.
        for (int id : ids) {
            assertEquals("0", ((TextView) screen.findViewById(id)).getText().toString());
        }
        assertEquals("https://api.app-host.example/wallet_policy.html", RewardsTest.termsPageOpenedFrom(screen, WalletTandC.class));
    }
}
