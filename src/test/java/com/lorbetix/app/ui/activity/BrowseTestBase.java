package com.lorbetix.app.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.utils.SharedPref;

import org.robolectric.Robolectric;


/** Helpers shared by the browsing job tests (search, categories, outlet details, events). */
public abstract class BrowseTestBase extends BackendTest {
    /**
     * The city id that SharedPref holds after the city picker.
     */
    protected static final String DELHI = "c-new-delhi";

    /** A signed-in user who has chosen New Delhi, as the app stores it after login and the city picker. */
    protected void login() {
        loggedInUser("Asha", "9876543210", "asha@example.com", "secret1");
        SharedPref.setCityId(app, DELHI);
    }

    /** Lays a list out as a screen of the given height would and returns it. */
    protected static RecyclerView laidOut(RecyclerView list, int height) {
        // Exact 1080 px width and given height, so the rows are laid out as on a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The row at index of a list on screen (a tall screen, so every row is laid out). */
    protected static View row(RecyclerView list, int index) {
        // findViewByPosition finds only laid-out rows, so a 20000 px height lays out every row of
        // these lists.
        return laidOut(list, 20000).getLayoutManager().findViewByPosition(index);
    }

    protected static int count(RecyclerView list) {
        // 0 before the screen has set an adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits for the activity to start another and returns that Intent. */
    protected Intent next(Activity from) {
        // peek leaves the Intent in place; get then takes it, so a later call sees the following
        // start.
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for the next screen, checks which it is and opens it with its Intent. */
    protected <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = next(from);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The outlet page as the lists open it (DetailsPage.mOutletId set), once its details are shown. */
    protected com.lorbetix.app.ui.activity.bookings.DetailsPage outlet(String outletId) {
        // A static field, so it is set before the page is built.
        com.lorbetix.app.ui.activity.bookings.DetailsPage.mOutletId = outletId;
        com.lorbetix.app.ui.activity.bookings.DetailsPage page =
                Robolectric.buildActivity(com.lorbetix.app.ui.activity.bookings.DetailsPage.class).setup().get();
        // A non-empty outlet name is the sign that the details answer was handled.
        waitUntil("the outlet's details", () -> !text(page, com.lorbetix.app.R.id.mOutletName).isEmpty());
        return page;
    }

    protected static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }
}
