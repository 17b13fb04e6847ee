/*
 * Robolectric tests of the outlet details screen, built on the BrowseTestBase helpers login,
 * outlet, text, row, count, next and open. They cover the outlet data shown and the
 * related-outlets list, keeping the outlet across recreation, liking and unliking, and the
 * take-away and delivery buttons. They also cover the security measures screen and a table booking
 * through the date, time and guest dialogs to BookingDetails and the cancellation policy. The last
 * test covers the booking form's checks and an unknown outlet. Screens are chosen through static
 * fields such as DetailsPage.mOutletId, which tests set before building an activity and read after
 * a click.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;
import com.lorbetix.app.ui.activity.home.SecurityMeasures;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;

public class DetailsPageTest extends BrowseTestBase {
    /**
     * The constant is declared again here because this class extends BrowseTestBase, not
     * BookingsTestBase, which holds the same value.
     */
    private static final String SPICE = "o-spice-route-cp";

    @Test
    public void showsTheOutletAndOpensARelatedOne() {
        login();
        DetailsPage page = outlet(SPICE);
        assertEquals("Spice Route Connaught Place", text(page, R.id.mOutletName));
        assertEquals("14 Inner Circle, Connaught Place, New Delhi", text(page, R.id.mAddress));
        assertEquals("Rank 1", text(page, R.id.mRanking));
        assertEquals("2 Reviews", text(page, R.id.mReviewsCount));
        assertEquals("Classic north Indian cooking from a charcoal tandoor.", text(page, R.id.mAbouts));
        assertEquals("10% Off - flat 10% off on the total bill", text(page, R.id.mOutletOffers));
        assertEquals(7, count(page.findViewById(R.id.mOpeningTimeRecycle)));
        assertEquals("North Indian", text(row(page.findViewById(R.id.mCuisineRecycle), 0), R.id.mName));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutBookNow).getVisibility());

        RecyclerView related = page.findViewById(R.id.mRelatedRecycle);
        // Related outlets fill in after the page itself, so the test waits for rows before
        // checking the heading and the first entry.
        waitUntil("related outlets", () -> count(related) > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mRelatedHead).getVisibility());
        View first = row(related, 0);
        assertEquals("Little Italy", text(first, R.id.mOutletName));
        first.performClick();
        assertEquals(DetailsPage.class.getName(), next(page).getComponent().getClassName());
        // Tapping a related outlet relaunches DetailsPage and overwrites the static mOutletId with
        // that outlet's id.
        assertEquals("o-little-italy-dl", DetailsPage.mOutletId);
    }

    @Test
    public void keepsItsOutletWhenRecreatedAfterOpeningARelatedOne() {
        login();
        DetailsPage.mOutletId = SPICE;
        ActivityController<DetailsPage> controller = Robolectric.buildActivity(DetailsPage.class).setup();
        // Overwriting the static after setup copies what tapping a related outlet does; the check
        // below passes only if the recreated page keeps the outlet it was first built for.
        DetailsPage.mOutletId = "o-little-italy-dl";
        controller.recreate();
        DetailsPage page = controller.get();
        // The recreated page loads its details again, so the name is empty until the answer
        // arrives.
        waitUntil("the outlet's details", () -> !text(page, R.id.mOutletName).isEmpty());
        assertEquals("Spice Route Connaught Place", text(page, R.id.mOutletName));
    }

    @Test
    public void likesAndUnlikesTheOutlet() {
        login();
        LikeButton like = outlet(SPICE).findViewById(R.id.ic_likeDilike);
        assertFalse(like.isLiked());
        like.performClick();
        // Each poll sleeps 200 ms of real time, then calls outlet(SPICE) again and reads that
        // page's like button, so the state is checked as the server returns it.
        waitUntil("the like to be kept", () -> {
            idleFor(200);
            return outlet(SPICE).<LikeButton>findViewById(R.id.ic_likeDilike).isLiked();
        });
        LikeButton again = outlet(SPICE).findViewById(R.id.ic_likeDilike);
        again.performClick();
        // The unlike shows on the button at once; the wait then checks that it was also kept.
        assertFalse(again.isLiked());
        waitUntil("the unlike to be kept", () -> {
            idleFor(200);
            return !outlet(SPICE).<LikeButton>findViewById(R.id.ic_likeDilike).isLiked();
        });
    }

    @Test
    public void takeAwayAndDeliveryOpenTheOrderingScreen() {
        login();
        DetailsPage page = outlet(SPICE);
        // Both buttons open the same screen with the same mOutletId; only mBookingType differs,
        // "takeAway" or "delivery".
        page.findViewById(R.id.mTakeAway).performClick();
        assertEquals(BookingTakeAwayDeliveryMenus.class.getName(), next(page).getComponent().getClassName());
        assertEquals(SPICE, BookingTakeAwayDeliveryMenus.mOutletId);
        assertEquals("takeAway", BookingTakeAwayDeliveryMenus.mBookingType);
        page.findViewById(R.id.mDelivery).performClick();
        assertEquals(BookingTakeAwayDeliveryMenus.class.getName(), next(page).getComponent().getClassName());
        assertEquals("delivery", BookingTakeAwayDeliveryMenus.mBookingType);
    }

    @Test
    public void opensTheSecurityMeasures() {
        login();
        DetailsPage page = outlet(SPICE);
        page.findViewById(R.id.mSafety).performClick();
        SecurityMeasures measures = open(page, SecurityMeasures.class);
        RecyclerView list = measures.findViewById(R.id.mAllSafetyMeasures);
        assertEquals(3, count(list));
        View first = row(list, 0);
        assertEquals("Staff Vaccinated", text(first, R.id.txtTitle));
        View expand = first.findViewById(R.id.viewExpand);
        // The expand view is checked to have a nonzero height after row() laid out the list, so
        // the tap goes to a view that occupies space.
        assertTrue("the row can be tapped", expand.getHeight() > 0);
        expand.performClick();
        // Row 0 is looked up again after the tap, so the check reads whichever view holds position
        // 0 once the row has expanded.
        View value = row(list, 0).findViewById(R.id.txtTitleValue);
        assertEquals(View.VISIBLE, value.getVisibility());
        assertEquals("Yes", text(row(list, 0), R.id.txtTitleValue));
    }

    /** Picks tomorrow at 8 pm in the date and time dialog. */
    private void chooseTomorrowEvening(DetailsPage page) {
        // One dialog handles both steps: its mChooseDate confirms the date and moves on to the
        // time picker, and mChooseTime confirms the time.
        page.findViewById(R.id.mChooseDate).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over months and years, so a run on December 31 picks January 1 of the
        // next year, and tomorrow at 20:00 always lies in the future.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) picker.findViewById(R.id.daily_datepicker)).updateDate(tomorrow.get(Calendar.YEAR),
                tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.mChooseDate).performClick();
        TimePicker time = picker.findViewById(R.id.daily_timepicker);
        time.setHour(20);
        time.setMinute(0);
        picker.findViewById(R.id.mChooseTime).performClick();
    }

    private void chooseGuests(DetailsPage page, int index) {
        page.findViewById(R.id.mChooseGuest).performClick();
        // The guest index maps to a count, as the asserts show: index 0 gives "1 Guest" and index
        // 1 gives "2 Guests".
        row(ShadowDialog.getLatestDialog().findViewById(R.id.mGuestRecycle), index).performClick();
    }

    @Test
    public void booksATableForAFriendThenShowsTheCancellationPolicy() {
        login();
        DetailsPage page = outlet(SPICE);
        chooseTomorrowEvening(page);
        chooseGuests(page, 1);
        assertEquals("2 Guests", text(page, R.id.mGuests));
        page.findViewById(R.id.mBookNow).performClick();
        // Book Now shows a choice dialog; mBookForFriend replaces it with the friend form, which
        // then becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBookForFriend).performClick();
        Dialog friend = ShadowDialog.getLatestDialog();
        ((EditText) friend.findViewById(R.id.mUserName)).setText("Ravi");
        ((EditText) friend.findViewById(R.id.mMobile)).setText("9811111111");
        friend.findViewById(R.id.mSubmit).performClick();

        // Submitting the friend form creates the booking and starts BookingDetails; the policy
        // link is only used once it becomes visible.
        BookingDetails booking = open(page, BookingDetails.class);
        waitUntil("the booking", () -> booking.findViewById(R.id.txtCancellationPolicy).getVisibility() == View.VISIBLE);
        booking.findViewById(R.id.txtCancellationPolicy).performClick();
        CancellationPolicy policy = open(booking, CancellationPolicy.class);
        ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) policy.findViewById(R.id.mWebView));
        // Only the end of the URL is checked, so the test does not depend on the host the policy
        // is loaded from.
        assertTrue(web.getLastLoadedUrl().endsWith("cancellation_policy.html"));
    }

    @Test
    public void checksTheBookingFormAndReportsAnUnknownOutlet() {
        login();
        DetailsPage page = outlet(SPICE);
        // The form is checked in a fixed order, date and time, then guests, then name, then
        // mobile; each toast is asserted before the next field is filled.
        page.findViewById(R.id.mBookNow).performClick();
        assertEquals("Please choose date and time", latestToast());
        chooseTomorrowEvening(page);
        page.findViewById(R.id.mBookNow).performClick();
        assertEquals("Please choose guests", latestToast());
        chooseGuests(page, 0);
        assertEquals("1 Guest", text(page, R.id.mGuests));
        page.findViewById(R.id.mBookNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBookForFriend).performClick();
        Dialog friend = ShadowDialog.getLatestDialog();
        friend.findViewById(R.id.mSubmit).performClick();
        assertEquals("Please enter name", latestToast());
        ((EditText) friend.findViewById(R.id.mUserName)).setText("Ravi");
        friend.findViewById(R.id.mSubmit).performClick();
        assertEquals("Please enter mobile number", latestToast());

        // "o-none" is an outlet id the backend does not know, so the page shows the "Outlet not
        // found" alert rather than outlet data.
        DetailsPage.mOutletId = "o-none";
        Robolectric.buildActivity(DetailsPage.class).setup();
        waitUntil("the alert", () -> "Outlet not found".equals(latestAlertMessage()));
    }

    /**
     * The sleep blocks the real test thread rather than advancing the looper; on interrupt the
     * flag is set again so callers can still see it.
     */
    private static void idleFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
