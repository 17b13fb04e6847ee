/*
 * Tests the AllCategories outlet list, opened as the home screen opens it, by setting the static
 * category id and name first. It covers paging a named category, listing outlets near a location
 * fix, and narrowing by category chip. It also covers the screen's answers to an unknown category
 * and to refused location permission. An empty category id with the name "Near Me" makes the
 * screen list by location, so those tests feed LocationHost fixes and permission results.
 */
package com.lorbetix.app.ui.activity.others;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;
import com.lorbetix.app.ui.activity.bookings.BookingTakeAwayDeliveryMenus;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.host.LocationHost;

public class AllCategoriesTest extends BrowseTestBase {

    /**
     * The screen reads these static fields when built, so they are set before buildActivity.
     */
    private AllCategories openFromHome(String categoryId, String categoryName) {
        AllCategories.mCategoryId = categoryId;
        AllCategories.mCategoryName = categoryName;
        return Robolectric.buildActivity(AllCategories.class).setup().get();
    }

    @Test
    public void pagesThroughACategoryAndOpensAnOutlet() {
        login();
        AllCategories screen = openFromHome("cat-all-outlets", "See All Outlets");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Page one holds 10 outlets. The category has 12, so scrolling to the end loads a last
        // page of 2.
        waitUntil("the first page", () -> count(list) == 10);
        assertEquals("See All Outlets", text(screen, R.id.mCategoryName));
        // laidOut gives the list a 1920-pixel height so the large scroll can carry it to the end,
        // which starts the next page.
        laidOut(list, 1920).scrollBy(0, 100000);
        waitUntil("the last, partial page", () -> count(list) == 12);

        View first = row(list, 0);
        assertEquals("Spice Route Connaught Place", text(first, R.id.mOutletName));
        // The take-away button and the row itself lead to different screens. Each check reads the
        // intent just started and the static field set for it.
        first.findViewById(R.id.mTakeAway).performClick();
        assertEquals(BookingTakeAwayDeliveryMenus.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("takeAway", BookingTakeAwayDeliveryMenus.mBookingType);
        first.performClick();
        assertEquals(DetailsPage.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("o-spice-route-cp", DetailsPage.mOutletId);
    }

    @Test
    public void showsOutletsNearMeAndNarrowsThemByCategoryChip() {
        login();
        AllCategories screen = openFromHome("", "Near Me");
        // The fix is given after the screen is open, and the nearby list is awaited only after it.
        LocationHost.fix(28.6315, 77.2167);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        RecyclerView chips = screen.findViewById(R.id.mHCategoryRecycle);
        waitUntil("outlets near the fix and the chips", () -> count(list) == 10 && count(chips) > 0);
        laidOut(list, 1920).scrollBy(0, 100000);
        // A second fix follows the scroll, as loading the next nearby page waits for another
        // location.
        LocationHost.fix(28.6315, 77.2167);
        waitUntil("the second page", () -> count(list) == 12);

        // Chip 3 is "Casual Dining"; choosing it cuts the 12 nearby outlets to 6 and renames the
        // heading.
        View casual = row(chips, 3);
        assertEquals("Casual Dining", text(casual, R.id.mName));
        casual.performClick();
        waitUntil("casual dining near me", () -> count(list) == 6);
        assertEquals("Casual Dining Near Me", text(screen, R.id.mCategoryName));
    }

    @Test
    public void approximateLocationAloneShowsOutletsNearMe() {
        login();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AllCategories nearMe = openFromHome("", "Near Me");
        // Request code 1 is the one the screen asks with, as the last test asserts. Fine location
        // denied with coarse granted still lists outlets.
        nearMe.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        LocationHost.fix(28.6315, 77.2167);
        RecyclerView list = nearMe.findViewById(R.id.mRecyclerView);
        waitUntil("outlets near the fix", () -> count(list) == 10);
    }

    @Test
    public void reportsAnUnknownCategoryOrRefusedLocation() {
        login();
        openFromHome("cat-none", "Nothing");
        waitUntil("the alert", () -> "Category not found".equals(latestAlertMessage()));

        // With both permissions denied the screen asks with code 1, and a result denying both
        // gives a toast.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AllCategories nearMe = openFromHome("", "Near Me");
        assertEquals(1, shadowOf(nearMe).getLastRequestedPermission().requestCode);
        nearMe.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Location Permission is denied!", latestToast());
    }
}
