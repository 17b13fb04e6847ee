/*
 * Checks the CheckOut screen end to end: building it from a menu selection, adding and picking a
 * delivery address in BookingAddAddress, applying reward points and wallet money, and paying
 * through Cashfree or, at a zero total, without it. Helpers wrap steps that each need settle()
 * afterwards, so asynchronous pricing has finished before totals are read. Navigation is checked
 * through the intents the screen starts. Each order's stored state is read back with detail(),
 * using the booking id the next screen was given in its static field.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.google.gson.JsonObject;
import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CheckOutTest extends BookingsTestBase {

    /**
     * settle() after setup lets the first bill load, so totals are filled in when the test reads
     * them.
     */
    private CheckOut open(Intent intent) {
        CheckOut checkout = Robolectric.buildActivity(CheckOut.class, intent).setup().get();
        settle();
        return checkout;
    }

    /**
     * Sets the field, taps the button that applies it, and settles, so the toast, alert or new
     * total is ready to assert.
     */
    private void type(CheckOut checkout, int field, String value, int button) {
        ((EditText) checkout.findViewById(field)).setText(value);
        checkout.findViewById(button).performClick();
        settle();
    }

    /** BookingAddAddress as CheckOut opened it: a home address typed in and saved. */
    private void addAddress(Intent intent) {
        // Built from the intent CheckOut started, so it carries whatever extras CheckOut passed.
        BookingAddAddress address = Robolectric.buildActivity(BookingAddAddress.class, intent).setup().get();
        ((EditText) address.findViewById(R.id.etAddress)).setText("12 park street");
        ((EditText) address.findViewById(R.id.etCity)).setText("new delhi");
        ((EditText) address.findViewById(R.id.etState)).setText("delhi");
        ((EditText) address.findViewById(R.id.etPinCode)).setText("110001");
        address.findViewById(R.id.btnAddAddress).performClick();
        // The activity finishes itself once the save succeeds. Waiting on that means the address
        // exists before CheckOut resumes.
        waitUntil("the address saved", address::isFinishing);
    }

    @Test
    public void createsADeliveryOrderToANewAddress() {
        login();
        // The controller is kept so CheckOut can be paused and stopped while the address screen
        // runs, then restarted as when the user comes back.
        ActivityController<CheckOut> controller = Robolectric.buildActivity(CheckOut.class, checkoutFromMenu(PIZZA, "delivery", 1)).setup();
        CheckOut checkout = controller.get();
        settle();
        checkout.findViewById(R.id.btnAddAddress).performClick();
        Intent add = shadowOf(checkout).getNextStartedActivity();
        assertEquals(BookingAddAddress.class.getName(), add.getComponent().getClassName());
        controller.pause().stop();

        addAddress(add);
        // Resuming after the address was saved makes CheckOut reload its address list, which is
        // why the list layout is visible below.
        controller.restart().resume();
        RecyclerView addresses = checkout.findViewById(R.id.recyclerViewAddress);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.layoutAddressList).getVisibility());
        // Choosing an address reprices the order and replaces mOrderId. Remembering the old id
        // lets the wait detect the new bill instead of sleeping.
        String priced = CheckOut.mOrderId;
        row(addresses, 0).findViewById(R.id.rbAddress).performClick();
        waitUntil("the bill for the address", () -> !CheckOut.mOrderId.equals(priced));
        settle();
        // The delivery fee appears once an address is chosen; this order's fee is 40.
        assertEquals("40", text(checkout, R.id.txtDeliveryFee));

        checkout.findViewById(R.id.mCheckOut).performClick();
        waitUntil("booking details", () -> nextActivity(checkout) != null);
        assertEquals(BookingDetails.class.getName(), nextActivity(checkout));
        // The new booking is read back by the id BookingDetails was given, and must be a pending
        // delivery.
        JsonObject booking = detail(BookingDetails.mBookingId);
        assertEquals("delivery", booking.get("bookingType").getAsString());
        assertEquals("pending", booking.get("bookingStatus").getAsString());
    }

    @Test
    public void checksTheDeliveryAddress() {
        login();
        ActivityController<CheckOut> controller = Robolectric.buildActivity(CheckOut.class, checkoutFromMenu(PIZZA, "delivery", 1)).setup();
        CheckOut checkout = controller.get();
        settle();
        // With no address at all, checkout is refused.
        checkout.findViewById(R.id.mCheckOut).performClick();
        assertEquals("Please add address", latestToast());

        checkout.findViewById(R.id.btnAddAddress).performClick();
        controller.pause().stop();
        addAddress(shadowOf(checkout).getNextStartedActivity());
        controller.restart().resume();
        // One address exists but none is selected, so checkout is still refused, with a different
        // toast.
        assertEquals(1, ((RecyclerView) checkout.findViewById(R.id.recyclerViewAddress)).getAdapter().getItemCount());
        checkout.findViewById(R.id.mCheckOut).performClick();
        assertEquals("Please select one address", latestToast());
    }

    @Test
    public void appliesRewardPointsAndWalletMoney() {
        login();
        walletCredit(1);
        CheckOut checkout = open(checkoutFromMenu(DRAGON, "takeAway", 2));
        // Two of DRAGON give 320. The labels show 1000 points and a wallet balance of 163, each
        // with a leading space.
        assertEquals("320", text(checkout, R.id.mGrandTotal));
        assertEquals(" 1000", text(checkout, R.id.mTotalRedeemPoints));
        assertEquals(" 163", text(checkout, R.id.mTotalWalletBalance));

        // Trace: 200 points lower 320 to 300, then 100 from the wallet lowers 300 to 200, which is
        // also the final total.
        type(checkout, R.id.mRedeemPoints, "200", R.id.mApplyRedeem);
        assertEquals("Woohoo! Applied 200 points!", text(checkout, R.id.mAppliedPoints));
        assertEquals("300", text(checkout, R.id.mGrandTotal));

        type(checkout, R.id.etWalletView, "100", R.id.mApplyWallet);
        assertEquals("Woohoo! Applied \u20B9100 from wallet balance!", text(checkout, R.id.mAppliedWallet));
        assertEquals("200", text(checkout, R.id.mGrandTotal));
        assertEquals("200", text(checkout, R.id.mFinalTotal));
    }

    @Test
    public void checksPointsAndWalletAmounts() {
        login();
        walletCredit(1);
        CheckOut checkout = open(checkoutFromMenu(DRAGON, "takeAway", 2));
        type(checkout, R.id.mRedeemPoints, "", R.id.mApplyRedeem);
        assertEquals("Please enter points to redeem.", latestToast());
        // 5000 exceeds the 1000 points held. 900 is within them but above the cap the screen gives
        // for a 320 order, which is 640 points.
        type(checkout, R.id.mRedeemPoints, "5000", R.id.mApplyRedeem);
        assertEquals("You do not have enough points", latestAlertMessage());
        type(checkout, R.id.mRedeemPoints, "900", R.id.mApplyRedeem);
        assertEquals("You can redeem up to 640 points on this order", latestAlertMessage());

        type(checkout, R.id.etWalletView, "", R.id.mApplyWallet);
        assertEquals("Please enter wallet amount.", latestToast());
        // 0 and 321 are both refused: the amount must be above 0 and not above the 320 total.
        for (String wrong : new String[]{"0", "321"}) {
            type(checkout, R.id.etWalletView, wrong, R.id.mApplyWallet);
            assertEquals("Please enter correct or you can not redeem more then final payment amount.", latestToast());
        }
        // 200 is within the total but above the 163 balance, so it is refused by alert and the
        // total stays 320.
        type(checkout, R.id.etWalletView, "200", R.id.mApplyWallet);
        assertEquals("Insufficient wallet balance", latestAlertMessage());
        assertEquals("320", text(checkout, R.id.mGrandTotal));
    }

    @Test
    public void paysForAnOrderThroughCashfree() {
        login();
        CheckOut checkout = open(checkoutFromMenu(DRAGON, "takeAway", 1));
        checkout.findViewById(R.id.mCheckOut).performClick();
        // With verification off the payment ends in failure: a toast and no next screen.
        waitUntil("the payment's end", () -> "Payment Failed".equals(latestToast()));
        assertEquals(null, nextActivity(checkout));

        // The flag is reset in finally, so a failed wait cannot leave it on for later tests.
        CFPaymentGatewayService.setVerifyForTests(true);
        try {
            checkout.findViewById(R.id.mCheckOut).performClick();
            waitUntil("payment success", () -> nextActivity(checkout) != null);
        } finally {
            CFPaymentGatewayService.setVerifyForTests(false);
        }
        Intent success = shadowOf(checkout).getNextStartedActivity();
        assertEquals(PaymentSuccess.class.getName(), success.getComponent().getClassName());
        ActivityController<PaymentSuccess> shown = Robolectric.buildActivity(PaymentSuccess.class, success).setup();
        // The user leaves the app and comes back, then turns the device, before tapping Continue.
        shown.pause().stop().restart().start().resume();
        // recreate() builds a new PaymentSuccess instance, so Continue must still work from what
        // survives recreation.
        PaymentSuccess done = shown.recreate().get();
        done.findViewById(R.id.mContinue).performClick();
        assertEquals(BookingDetails.class.getName(), nextActivity(done));
        JsonObject booking = detail(BookingDetails.mBookingId);
        // The booking opened after Continue must show a completed payment.
        assertEquals("completed", booking.get("paymentStatus").getAsString());
        assertEquals("takeAway", booking.get("bookingType").getAsString());
    }

    @Test
    public void aZeroTotalIsSettledWithoutThePaymentService() {
        login();
        walletCredit(2);
        CheckOut checkout = open(checkoutFromMenu(DRAGON, "takeAway", 1));
        // Applying all 163 of the wallet brings this order's total to 0.
        type(checkout, R.id.etWalletView, "163", R.id.mApplyWallet);
        assertEquals("0", text(checkout, R.id.mGrandTotal));
        // At a zero total, checkout goes straight to PaymentSuccess, and the booking records the
        // whole payment as wallet money.
        checkout.findViewById(R.id.mCheckOut).performClick();
        waitUntil("payment success", () -> nextActivity(checkout) != null);
        assertEquals(PaymentSuccess.class.getName(), nextActivity(checkout));
        JsonObject booking = detail(PaymentSuccess.mBookingId);
        assertEquals("completed", booking.get("paymentStatus").getAsString());
        assertEquals("163", booking.getAsJsonObject("paymentInfo").get("walletAmount").getAsString());
    }
}
