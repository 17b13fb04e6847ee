/*
 * Checks that the promotional email and message switches keep their state across fresh instances
 * of the permissions screen. Both start checked for this user; a click flips one and stores it,
 * read back from SharedPref as the string "false". Each new activity must show what the previous
 * one stored.
 */
package com.lorbetix.app.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PermissionsTest extends BackendTest {

    /**
     * Works for any switch id, since findViewById's generic return is taken as a CompoundButton.
     */
    private static CompoundButton switchOf(Permissions screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void promoSwitchesAreStoredAndShownAgain() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        Permissions first = Robolectric.buildActivity(Permissions.class).setup().get();
        assertTrue(switchOf(first, R.id.mSwitchEmail).isChecked());
        assertTrue(switchOf(first, R.id.mSwitchMessage).isChecked());
        switchOf(first, R.id.mSwitchEmail).performClick();
        assertEquals("false", SharedPref.getPromoEmail(app));

        // A second build is a new activity, so its states come from storage, not from the first
        // instance's views.
        Permissions again = Robolectric.buildActivity(Permissions.class).setup().get();
        assertFalse(switchOf(again, R.id.mSwitchEmail).isChecked());
        assertTrue(switchOf(again, R.id.mSwitchMessage).isChecked());
        switchOf(again, R.id.mSwitchEmail).performClick();
        switchOf(again, R.id.mSwitchMessage).performClick();

        // After both toggles, email is on and message off, which shows each switch is stored on
        // its own.
        Permissions third = Robolectric.buildActivity(Permissions.class).setup().get();
        assertTrue(switchOf(third, R.id.mSwitchEmail).isChecked());
        assertFalse(switchOf(third, R.id.mSwitchMessage).isChecked());
    }
}
