/*
 * Tests the outlet menu screen: live text search over the loaded dishes, a veg and non-veg filter
 * opened from the search field's icon, and a dish details dialog with ingredient and about lists.
 * The second test opens the screen through the static outlet id, checks that a search with no
 * match gives a toast, and that an unknown outlet gives the server's alert.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AllMenusTest extends BrowseTestBase {

    @Test
    public void searchesAndFiltersTheMenuAndShowsAFoodsDetails() {
        login();
        DetailsPage page = outlet("o-spice-route-cp");
        page.findViewById(R.id.btnSeeMenu).performClick();
        AllMenus menus = open(page, AllMenus.class);
        RecyclerView list = menus.findViewById(R.id.mMenuRecycle);
        // This outlet has 9 dishes, the full list the search narrows.
        waitUntil("the menu", () -> count(list) == 9);

        EditText search = menus.findViewById(R.id.mSearchMenu);
        search.setText("paneer");
        // Lowercase "paneer" matches 2 of the 9 with "Paneer Tikka" first, so matching ignores
        // case; clearing the text restores the full list before the filter is tried.
        assertEquals(2, count(list));
        assertEquals("Paneer Tikka", text(row(list, 0), R.id.mName));
        search.setText("");

        // The filter opens from the search field's right-hand icon.
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP alone, 2 pixels inside the field's right edge at y 10, is enough to open
        // the filter.
        search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, search.getRight() - 2, 10, 0));
        assertEquals(View.VISIBLE, menus.findViewById(R.id.mFilterLayout).getVisibility());
        ((RadioButton) menus.findViewById(R.id.rbNonVeg)).setChecked(true);
        menus.findViewById(R.id.mApply).performClick();
        // The filtered list arrives after a delay, hence the wait for exactly 2 non-veg rows; the
        // menu layout is visible again afterwards.
        waitUntil("the non-veg dishes", () -> count(list) == 2);
        assertEquals(View.VISIBLE, menus.findViewById(R.id.mMenuLayout).getVisibility());

        View chicken = row(list, 0);
        assertEquals("Chicken Tikka", text(chicken, R.id.mName));
        ImageView picture = chicken.findViewById(R.id.mImage);
        // The picture is tapped only after its drawable has loaded.
        waitUntil("the dish's picture", () -> picture.getDrawable() != null);
        picture.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Chicken Tikka", text(details.findViewById(R.id.rootLayout), R.id.mName));
        // Chicken Tikka's details list 3 ingredients and 1 about entry.
        assertEquals(3, count(details.findViewById(R.id.mIngredientsRecycler)));
        assertEquals(1, count(details.findViewById(R.id.mAboutRecycler)));
    }

    @Test
    public void reportsNoMatchOrAFailedAnswer() {
        login();
        AllMenus.mOutletId = "o-spice-route-cp";
        AllMenus menus = Robolectric.buildActivity(AllMenus.class).setup().get();
        RecyclerView list = menus.findViewById(R.id.mMenuRecycle);
        waitUntil("the menu", () -> count(list) == 9);
        ((EditText) menus.findViewById(R.id.mSearchMenu)).setText("sushi");
        // The toast comes at once, since the search runs over the list already loaded.
        assertEquals("No Data Found..", latestToast());

        AllMenus.mOutletId = "o-none";
        // The activity is not kept; only the server's alert is checked.
        Robolectric.buildActivity(AllMenus.class).setup();
        waitUntil("the alert", () -> "Outlet not found".equals(latestAlertMessage()));
    }
}
