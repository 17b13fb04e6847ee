/*
 * Checks the add-address form's local validation: each row fills address, city, state and pin code
 * with one bad value, expects its toast, and the screen must stay open through all of them.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BookingAddAddressTest extends BookingsTestBase {

    @Test
    public void checksEachFieldBeforeSaving() {
        login();
        BookingAddAddress screen = Robolectric.buildActivity(BookingAddAddress.class).setup().get();
        // Rows are {address, city, state, pin, toast}; the four-digit pin "1100" is refused as
        // invalid while "110001" passes in the other rows.
        String[][] cases = {
                {"", "new delhi", "delhi", "110001", "Please enter your address."},
                {"12 park street", "new delhi", "delhi", "1100", "Please enter valid pin code."},
                {"12 park street", "", "delhi", "110001", "Please enter your city."},
                {"12 park street", "new delhi", "", "110001", "Please enter your state."},
        };
        for (String[] c : cases) {
            ((EditText) screen.findViewById(R.id.etAddress)).setText(c[0]);
            ((EditText) screen.findViewById(R.id.etCity)).setText(c[1]);
            ((EditText) screen.findViewById(R.id.etState)).setText(c[2]);
            ((EditText) screen.findViewById(R.id.etPinCode)).setText(c[3]);
            screen.findViewById(R.id.btnAddAddress).performClick();
            assertEquals(c[4], latestToast());
        }
        // No row saved or closed the screen.
        assertFalse(screen.isFinishing());
    }
}
