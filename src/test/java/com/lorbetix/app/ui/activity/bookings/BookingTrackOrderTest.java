/*
 * Tests of the order-tracking screen, reached from BookingDetails through its Track Order button.
 * openTracking launches BookingTrackOrder with the intent that details started. It then waits for
 * the OTP text and advances the main looper by one second. stepNumbersShown draws the step view
 * onto an offscreen canvas and collects the single digits it drew, which are the steps not yet
 * done. The tests compare those steps, the bill figures, and what the call button does with and
 * without a driver's number.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class BookingTrackOrderTest extends BookingsTestBase {

    private BookingTrackOrder openTracking(String bookingId) {
        BookingDetails details = openDetails(bookingId);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnTrackOrder).getVisibility());
        details.findViewById(R.id.btnTrackOrder).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The intent is consumed from details and handed to the new activity, so any extras put on
        // it reach BookingTrackOrder.
        BookingTrackOrder track = Robolectric.buildActivity(BookingTrackOrder.class, intent).setup().get();
        waitUntil("the delivery", () -> text(track, R.id.txtOTP).startsWith("One-Time Password"));
        // One second of main-looper time lets work posted with a delay of up to a second run
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return track;
    }

    /** The step numbers the StepView draws: the steps not yet done (done ones show a check mark). */
    private static List<String> stepNumbersShown(View stepView) {
        // Math.max(1, ...) keeps the bitmap at least 1x1, because Bitmap.createBitmap rejects a
        // width or height of zero, which a view that was never laid out reports.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, stepView.getWidth()), Math.max(1, stepView.getHeight()),
                Bitmap.Config.ARGB_8888));
        stepView.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            String text = drawn.getDrawnTextEvent(i).text;
            // The pattern matches exactly one digit, so other drawn labels are skipped; for
            // example, "3" counts while "10" or "Placed" does not.
            if (text.matches("\\d")) numbers.add(text);
        }
        return numbers;
    }

    @Test
    public void tracksADeliveryOnItsWay() {
        login();
        String bookingId = paidDeliveryOrder();
        // Setting the status to dispatched marks steps 1 and 2 as done, which is why only 3, 4 and
        // 5 are drawn as numbers below.
        backend.setOrderStatus(bookingId, "dispatched");
        BookingTrackOrder track = openTracking(bookingId);
        assertEquals("Your order is on the way", text(track, R.id.txtOrderTitle));
        assertEquals(List.of("3", "4", "5"), stepNumbersShown(track.findViewById(R.id.step_view)));
        JsonObject bill = detail(bookingId).getAsJsonObject("paymentInfo");
        // The grand total is read back from the booking's paymentInfo rather than hard-coded: the
        // rupee sign followed by netAmount.
        assertEquals("\u20B9" + bill.get("netAmount").getAsString(), text(track, R.id.txtGrandTotal));
        assertEquals("\u20B940", text(track, R.id.txtDeliveryCharges));

        // CALL_PHONE is granted before the tap so that the call can go ahead and start an
        // ACTION_CALL intent with a tel URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        track.findViewById(R.id.imageViewCall).performClick();
        Intent call = shadowOf(track).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
    }

    @Test
    public void saysWhenTheDriversNumberIsNotSharedYet() {
        login();
        BookingTrackOrder track = openTracking(paidDeliveryOrder());
        // With the order only paid, step 1 alone is done, so steps 2 to 5 still show their
        // numbers.
        assertEquals(List.of("2", "3", "4", "5"), stepNumbersShown(track.findViewById(R.id.step_view)));
        track.findViewById(R.id.imageViewCall).performClick();
        // No driver number is known yet, so the tap shows a toast and starts nothing.
        assertEquals("No Number Found", latestToast());
        assertNull(shadowOf(track).getNextStartedActivity());
    }
}
