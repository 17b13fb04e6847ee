/*
 * Drives the History tab of HomeActivity against bookings the test places at the backend: paging,
 * the status tabs, pull-to-refresh, deleting, opening a booking and its feedback, and live status
 * changes over a socket. openHistory selects the tab through the bottom navigation and waits until
 * History has a view and an adapter, then settles, as tap does after each click. Rows are counted
 * from the adapter, and the home field keeps the activity so the screens it starts can be read.
 */
package com.lorbetix.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.bookings.BookingDetails;
import com.lorbetix.app.ui.activity.bookings.BookingsTestBase;
import com.lorbetix.app.ui.activity.bookings.FeedBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

public class HistoryTest extends BookingsTestBase {
    private HomeActivity home;

    /** History as the bottom navigation opens it, once its first page is shown. */
    private History openHistory() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigatin_view)).setSelectedItemId(R.id.history);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
        // Navigation creates the destination later and its list adapter later still, so all three
        // conditions are polled before the cast below.
        waitUntil("history", () -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof History h && h.getView() != null && list(h).getAdapter() != null;
        });
        History history = (History) host.getChildFragmentManager().getPrimaryNavigationFragment();
        settle();
        return history;
    }

    private static RecyclerView list(History history) {
        return history.requireView().findViewById(R.id.mHistoryRecycler);
    }

    /**
     * Counts the adapter's items, not the laid-out rows, so pages loaded past the screen count
     * too.
     */
    private static int rows(History history) {
        return list(history).getAdapter().getItemCount();
    }

    private void tap(History history, int id) {
        history.requireView().findViewById(id).performClick();
        settle();
    }

    private static String status(History history, int index) {
        return ((TextView) row(list(history), index).findViewById(R.id.mStatus)).getText().toString();
    }

    /** What the layout does when a finger pulls the list down from its top: it calls its refresh listener. */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // SwipeRefreshLayout's private mListener is read by reflection and its onRefresh called,
        // the call a pull gesture ends in; the spinner state is left alone, and a library that
        // renames the field makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void showsBookingsByTabPageByPage() throws ReflectiveOperationException {
        login();
        // Eleven pending bookings, one cancelled and one paid make 13: the first page shows 10 and
        // scrolling to the end loads the other 3.
        for (int i = 0; i < 11; i++) placedTakeAway();
        backend.setOrderStatus(placedTakeAway(), "cancel");
        paidTakeAway(1);
        History history = openHistory();
        assertEquals(10, rows(history));
        RecyclerView list = list(history);
        list.scrollBy(0, 100000);
        waitUntil("the next page", () -> rows(history) == 13);

        // Upcoming holds only the paid booking and Cancelled only the cancelled one; Incomplete
        // shows a first page of 10.
        tap(history, R.id.mUpcoming);
        assertEquals(1, rows(history));
        assertEquals("Status : Upcoming", status(history, 0));
        tap(history, R.id.mCancelled);
        assertEquals(1, rows(history));
        assertEquals("Status : Cancel", status(history, 0));
        tap(history, R.id.mIncomplete);
        assertEquals(10, rows(history));

        // After the refresh the list must again hold 10 rows, led by the Upcoming booking.
        pullDown(history.requireView().findViewById(R.id.mRefreshPage));
        waitUntil("the refreshed list", () -> list(history).getAdapter().getItemCount() == 10
                && status(history, 0).equals("Status : Upcoming"));
    }

    @Test
    public void deletesAFinishedBooking() {
        login();
        placedTakeAway();
        String cancelled = placedTakeAway();
        backend.setOrderStatus(cancelled, "cancel");
        History history = openHistory();
        // Row 0 must be the cancelled booking, the one placed last; once it is deleted only the
        // pending one remains.
        assertEquals(2, rows(history));
        row(list(history), 0).findViewById(R.id.mDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mYes).performClick();
        waitUntil("the list without it", () -> rows(history) == 1);
        assertEquals("Status : Pending", status(history, 0));
    }

    @Test
    public void refusesToDeleteABookingStillOpen() {
        login();
        placedTakeAway();
        History history = openHistory();
        row(list(history), 0).findViewById(R.id.mDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mYes).performClick();
        // A pending booking is refused by the backend with an alert and stays in the list.
        waitUntil("the refusal", () -> latestAlertMessage() != null);
        assertEquals("Only cancelled or completed bookings can be deleted", latestAlertMessage());
        assertEquals(1, rows(history));
    }

    @Test
    public void opensABookingAndItsFeedback() {
        login();
        String bookingId = paidTakeAway(1);
        History history = openHistory();
        row(list(history), 0).findViewById(R.id.mCheck).performClick();
        assertEquals(BookingDetails.class.getName(), nextActivity(home));
        shadowOf(home).getNextStartedActivity();
        // The chosen booking reaches BookingDetails, and FeedBack together with its outlet,
        // through their static fields.
        assertEquals(bookingId, BookingDetails.mBookingId);

        row(list(history), 0).findViewById(R.id.mFeedback).performClick();
        assertEquals(FeedBack.class.getName(), nextActivity(home));
        assertEquals(bookingId, FeedBack.mBookingId);
        assertEquals(DRAGON, FeedBack.mOutletId);
    }

    @Test
    public void reloadsWhenTheOutletChangesAStatus() {
        login();
        String bookingId = placedTakeAway();
        History history = openHistory();
        assertEquals("Status : Pending", status(history, 0));
        // The status is changed only after the socket connects, or its event could arrive before
        // History listens; the row must then update in place without adding a second row.
        waitUntil("the status socket", () -> history.socketManager.isSocketConnected());
        backend.setOrderStatus(bookingId, "accepted");
        waitUntil("the new status", () -> status(history, 0).equals("Status : Accepted"));
        assertEquals(1, rows(history));
    }
}
