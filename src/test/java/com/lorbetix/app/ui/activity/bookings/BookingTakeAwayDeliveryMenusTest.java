/*
 * Robolectric tests of the take-away and delivery ordering screen, run against the backend. The
 * screen is configured through its static mOutletId and mBookingType before each launch. The open
 * helper returns only once the menu list has rows, and the tests then tap row controls and
 * Confirm. One test checks that a cart survives destroying and relaunching the screen and that
 * Confirm passes the quantity on to CheckOut. The other checks the prompt shown when a second
 * outlet is opened while a cart is held, and that an empty cart blocks Confirm.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class BookingTakeAwayDeliveryMenusTest extends BookingsTestBase {

    private ActivityController<BookingTakeAwayDeliveryMenus> open(String outletId, String type) {
        // The statics are set before the activity is built, so they are already in place when
        // setup() runs its lifecycle.
        BookingTakeAwayDeliveryMenus.mOutletId = outletId;
        BookingTakeAwayDeliveryMenus.mBookingType = type;
        ActivityController<BookingTakeAwayDeliveryMenus> c = Robolectric.buildActivity(BookingTakeAwayDeliveryMenus.class).setup();
        RecyclerView list = c.get().findViewById(R.id.mMenuRecycle);
        // The wait ends only when an adapter exists and holds at least one row, so callers can
        // safely ask for row 0.
        waitUntil("the menu", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return c;
    }

    @Test
    public void ordersFromTheMenuKeepingTheCartBetweenVisits() {
        login();
        ActivityController<BookingTakeAwayDeliveryMenus> first = open(PIZZA, "delivery");
        RecyclerView list = first.get().findViewById(R.id.mMenuRecycle);
        // layoutAdd puts the first item in the cart with a count of 1, and mPlus then raises it to
        // 2, which the mCount text shows.
        row(list, 0).findViewById(R.id.layoutAdd).performClick();
        row(list, 0).findViewById(R.id.mPlus).performClick();
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.mCount)).getText().toString());
        // The first screen is fully torn down, so the "2" seen after the second open has to come
        // from the stored cart rather than from the old views.
        first.pause().stop().destroy();

        BookingTakeAwayDeliveryMenus menus = open(PIZZA, "delivery").get();
        RecyclerView again = menus.findViewById(R.id.mMenuRecycle);
        assertEquals("2", ((TextView) row(again, 0).findViewById(R.id.mCount)).getText().toString());
        View confirm = menus.findViewById(R.id.mConfirm);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // nextActivity only peeks at the started intent, so the same intent can be read again on
        // the next line.
        waitUntil("checkout", () -> nextActivity(menus) != null);
        assertEquals(CheckOut.class.getName(), nextActivity(menus));
        // CheckOut's static fields carry the order: a non-empty order id, the quantity as the
        // string "2", and the delivery flag.
        assertFalse(CheckOut.mOrderId.isEmpty());
        assertEquals("2", CheckOut.mAddOnBookedList.get(0).getQuantity());
        assertTrue(CheckOut.isTakeDelivery);
    }

    @Test
    public void asksBeforeDiscardingAnotherOutletsCartAndNeedsAnItem() {
        login();
        RecyclerView list = open(PIZZA, "delivery").get().findViewById(R.id.mMenuRecycle);
        row(list, 0).findViewById(R.id.layoutAdd).performClick();
        assertEquals(PIZZA, SharedPref.getDeliveryTakeAwayCart().getOutletId());

        // The PIZZA cart is still stored when DRAGON is opened, so the discard prompt becomes the
        // latest dialog.
        BookingTakeAwayDeliveryMenus other = open(DRAGON, "takeAway").get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure!! Do you want to discard previous outlet cart menus?",
                ((TextView) prompt.findViewById(R.id.txtTitle)).getText().toString());
        prompt.findViewById(R.id.mYes).performClick();
        assertTrue(other.isFinishing());
        // Answering yes finishes the screen and leaves the stored cart with a null outlet id.
        assertEquals(null, SharedPref.getDeliveryTakeAwayCart().getOutletId());

        BookingTakeAwayDeliveryMenus fresh = open(DRAGON, "takeAway").get();
        View confirm = fresh.findViewById(R.id.mConfirm);
        // On a fresh launch with nothing in the cart, Confirm starts disabled; a click still shows
        // the toast and starts no activity.
        assertFalse(confirm.isEnabled());
        confirm.performClick();
        assertEquals("Please add menus to create Order.", latestToast());
        assertEquals(null, nextActivity(fresh));
    }
}
