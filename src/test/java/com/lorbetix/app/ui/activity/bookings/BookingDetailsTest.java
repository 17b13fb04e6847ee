/*
 * Tests the booking details screen on bookings made through the base class's helpers: placed
 * delivery orders, accepted tables and paid take-aways. Each test opens the screen for a booking
 * id, acts on it, then checks the visible text and, through detail(bookingId), the booking the
 * server stores. Actions that lead to checkout are checked through the next started activity and
 * CheckOut's static fields; only the edit test builds CheckOut itself and pays. Status changes are
 * watched live over the screen's socket in one test; server refusals are read from alerts, local
 * checks from toasts.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

public class BookingDetailsTest extends BookingsTestBase {

    /**
     * Delegates to the base class's openDetails.
     */
    private BookingDetails open(String bookingId) {
        return openDetails(bookingId);
    }

    /**
     * The status is also the wait's label; shown statuses carry two leading spaces, so callers
     * pass them with the spaces, as in "  Cancelled".
     */
    private void waitForStatus(BookingDetails details, String status) {
        waitUntil(status, () -> text(details, R.id.mBookingStatus).equals(status));
    }

    private static boolean shown(BookingDetails details, int id) {
        return details.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsAPlacedOrder() {
        login();
        String bookingId = placedDeliveryOrder();
        BookingDetails details = open(bookingId);
        assertEquals("Pizza Corner", text(details, R.id.mOutletName));
        // A new delivery order is pending approval, and the cancel and edit views are offered in
        // that state.
        assertEquals("  Pending Approval", text(details, R.id.mBookingStatus));
        assertEquals("Delivery Order", text(details, R.id.mBookingTypeText));
        RecyclerView items = details.findViewById(R.id.mBookedMenuRecycle);
        assertEquals("2", ((TextView) row(items, 0).findViewById(R.id.mQuantity)).getText().toString());
        // The total shown must equal the server's netAmount string exactly, formatting included.
        assertEquals(detail(bookingId).getAsJsonObject("paymentInfo").get("netAmount").getAsString(), text(details, R.id.mFinalTotal));
        assertTrue(shown(details, R.id.mCancelView));
        assertTrue(shown(details, R.id.btnEditMenu));
    }

    @Test
    public void cancelsTheBookingWithAReason() {
        login();
        String bookingId = placedDeliveryOrder();
        BookingDetails details = open(bookingId);
        details.findViewById(R.id.mCancel).performClick();
        assertTrue(shown(details, R.id.mCancelNowView));
        // radio1 picks a cancellation reason; the last test shows the server refuses a cancel
        // without one.
        details.findViewById(R.id.radio1).performClick();
        details.findViewById(R.id.mCancelBooking).performClick();
        waitForStatus(details, "  Cancelled");
        assertEquals("Cancelled By User", text(details, R.id.mStatusMessage));
        // The server stores the status as "cancel" while the screen shows "  Cancelled".
        assertEquals("cancel", detail(bookingId).get("bookingStatus").getAsString());
    }

    @Test
    public void cancelsOneAddedOrder() {
        login();
        String bookingId = acceptedTable();
        // Paying for the table and then for a menu leaves an add-on order, listed first.
        payForBooking(bookingId, "table");
        payForBooking(bookingId, "menu");
        BookingDetails details = open(bookingId);
        RecyclerView addOns = details.findViewById(R.id.mAddOnRecycle);
        row(addOns, 0).findViewById(R.id.mOrderIdCancel).performClick();
        // The cancel asks for confirmation, given by mYes in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mYes).performClick();
        // After the cancel the row swaps its cancel button for a cancelled label.
        waitUntil("the cancelled order", () -> row(addOns, 0).findViewById(R.id.mOrderIdCancelled).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(addOns, 0).findViewById(R.id.mOrderIdCancel).getVisibility());
        assertTrue(detail(bookingId).getAsJsonArray("addon").get(0).getAsJsonObject().get("isOrderCancelled").getAsBoolean());
    }

    @Test
    public void addsMenuItemsToAPaidTable() {
        login();
        String bookingId = acceptedTable();
        payForBooking(bookingId, "table");
        BookingDetails details = open(bookingId);
        // With the table paid, the add-menu button shows the menu inside this screen instead of
        // opening a new activity.
        details.findViewById(R.id.btnAddMenu).performClick();
        assertTrue(shown(details, R.id.mMainMenu));
        row(details.findViewById(R.id.mMenuRecycle), 0).findViewById(R.id.layoutAdd).performClick();
        // Both confirm buttons are pressed, in this order, before checkout starts.
        details.findViewById(R.id.mConfirm1).performClick();
        details.findViewById(R.id.mConfirm).performClick();
        waitUntil("checkout", () -> nextActivity(details) != null);
        assertEquals(CheckOut.class.getName(), nextActivity(details));
        // CheckOut is not built here; its static fields show what this screen passed on: the
        // booking id and one add-on item of quantity "1" from a single tap.
        assertEquals(bookingId, CheckOut.mBookingId);
        assertEquals(1, CheckOut.mAddOnBookedList.size());
        assertEquals("1", CheckOut.mAddOnBookedList.get(0).getQuantity());
    }

    @Test
    public void paysAnAmountDirectly() {
        login();
        BookingDetails details = open(acceptedTable());
        assertTrue(shown(details, R.id.mDirectPayLayout));
        // An accepted table offers direct payment.
        details.findViewById(R.id.mDirectPay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etAmount)).setText("500");
        dialog.findViewById(R.id.mYes).performClick();
        waitUntil("checkout", () -> nextActivity(details) != null);
        assertEquals(CheckOut.class.getName(), nextActivity(details));
        assertEquals("directPay", CheckOut.mType);
        // The typed amount reaches checkout unchanged as the string "500", with type "directPay".
        assertEquals("500", CheckOut.mGrossAmount);
    }

    @Test
    public void checksTheDirectPayAmount() {
        login();
        BookingDetails details = open(acceptedTable());
        details.findViewById(R.id.mDirectPay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty amount and "0" are both refused locally, the second by the greater-than-zero
        // check.
        String[][] cases = {{"", "Please enter amount."}, {"0", "Please enter greater then zero"}};
        for (String[] c : cases) {
            ((EditText) dialog.findViewById(R.id.etAmount)).setText(c[0]);
            dialog.findViewById(R.id.mYes).performClick();
            assertEquals(c[1], latestToast());
        }
        assertTrue(dialog.isShowing());
        // No checkout was started, and the dialog stays open for correction.
        assertEquals(null, nextActivity(details));
    }

    @Test
    public void downloadsTheInvoiceThenRemovesItsFile() throws IOException {
        login();
        BookingDetails details = open(paidTakeAway(1));
        assertTrue(shown(details, R.id.txtDownloadInvoice));
        details.findViewById(R.id.txtDownloadInvoice).performClick();
        // peek leaves the intent in place so the next call can take it.
        waitUntil("the invoice", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data is the invoice URL served over HTTP, and it answers 200 right
        // after the download.
        URL invoice = new URL(view.getData().toString());
        assertEquals(200, ((HttpURLConnection) invoice.openConnection()).getResponseCode());
        // Running the main looper 3 seconds ahead lets delayed work there run before the test
        // waits for the file to answer 404.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("the file removed", () -> {
            try {
                return ((HttpURLConnection) invoice.openConnection()).getResponseCode() == 404;
            } catch (IOException e) {
                // A failed connection counts as not removed yet, so only a real 404 ends the wait.
                return false;
            }
        });
    }

    @Test
    public void editsAPlacedDeliveryOrder() {
        login();
        String bookingId = placedDeliveryOrder();
        BookingDetails details = open(bookingId);
        details.findViewById(R.id.btnEditMenu).performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(BookingTakeAwayDeliveryMenus.class.getName(), edit.getComponent().getClassName());

        // Building the menus activity from the edit intent opens it on this booking's items, which
        // shows as the count of 2 from the placed order.
        BookingTakeAwayDeliveryMenus menus = Robolectric.buildActivity(BookingTakeAwayDeliveryMenus.class, edit).setup().get();
        RecyclerView list = menus.findViewById(R.id.mMenuRecycle);
        waitUntil("the menu", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.mCount)).getText().toString());
        row(list, 0).findViewById(R.id.mPlus).performClick();
        // Applying a filter reloads the menu; the edited quantity stays.
        menus.findViewById(R.id.mApply).performClick();
        settle();
        // 2 plus one tap on plus gives 3, and the count survives the filter's reload.
        assertEquals("3", ((TextView) row(list, 0).findViewById(R.id.mCount)).getText().toString());
        menus.findViewById(R.id.mConfirm).performClick();
        waitUntil("checkout", () -> nextActivity(menus) != null);

        CheckOut checkout = Robolectric.buildActivity(CheckOut.class, shadowOf(menus).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(bookingId, CheckOut.mBookingId);
        // This keeps the order id priced before an address is chosen; picking an address reprices
        // and changes it, which the wait below detects.
        String priced = CheckOut.mOrderId;
        row(checkout.findViewById(R.id.recyclerViewAddress), 0).findViewById(R.id.rbAddress).performClick();
        waitUntil("the bill for the address", () -> !CheckOut.mOrderId.equals(priced));
        settle();
        checkout.findViewById(R.id.mCheckOut).performClick();
        waitUntil("booking details", () -> nextActivity(checkout) != null);
        // Checkout returns to booking details for the same booking, and the server now stores
        // quantity 3 for the first item.
        assertEquals(bookingId, BookingDetails.mBookingId);
        assertEquals("3", detail(bookingId).getAsJsonObject("paymentInfo").getAsJsonArray("menuItem").get(0)
                .getAsJsonObject().get("quantity").getAsString());
    }

    @Test
    public void confirmsAnAcceptedDeliveryAgainWithItsTaxes() {
        login();
        String bookingId = placedDeliveryOrder();
        // Moving the order to accepted before opening makes the confirm button lead to checkout
        // with tax details.
        backend.setOrderStatus(bookingId, "accepted");
        BookingDetails details = open(bookingId);
        details.findViewById(R.id.mConfirm).performClick();
        assertEquals(CheckOut.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CheckOut.taxDetailsList.isEmpty());

        // Back on the booking, confirmed again without a new fetch.
        details.findViewById(R.id.mConfirm).performClick();
        // taxDetailsList is static, so this checks the second press did not empty it.
        assertFalse(CheckOut.taxDetailsList.isEmpty());
    }

    @Test
    public void fetchesAgainWhenTheOutletChangesTheStatus() {
        login();
        String bookingId = placedDeliveryOrder();
        BookingDetails details = open(bookingId);
        // The status is changed only after the socket connects, so the update must reach the open
        // screen over it.
        waitUntil("the status socket", () -> details.socketManager.isSocketConnected());
        backend.setOrderStatus(bookingId, "accepted");
        waitForStatus(details, "  Booking Accepted");
        // In the accepted state the confirm button reads "Check Final Bill".
        assertEquals("Check Final Bill", text(details, R.id.mConfirm));
    }

    @Test
    public void reportsWhatTheServerRefuses() {
        login();
        // The static id set before building decides which booking the screen loads; "unknown"
        // makes the server refuse.
        BookingDetails.mBookingId = "unknown";
        BookingDetails missing = Robolectric.buildActivity(BookingDetails.class).setup().get();
        waitUntil("the answer", () -> latestAlertMessage() != null);
        assertEquals("Booking not found", latestAlertMessage());
        // On refusal the no-details layout is shown.
        assertTrue(shown((BookingDetails) missing, R.id.layoutNoBookingDetails));

        BookingDetails details = open(placedDeliveryOrder());
        details.findViewById(R.id.mCancel).performClick();
        // Unlike the cancel test, no reason is picked, so the server answers with a refusal.
        details.findViewById(R.id.mCancelBooking).performClick();
        waitUntil("the refusal", () -> latestAlertMessage() != null);
        assertEquals("Please select a reason for cancellation", latestAlertMessage());
    }
}
