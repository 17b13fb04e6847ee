/*
 * Drives the search screen as opened from home. The first test picks a filter chip, applies it,
 * narrows the results by typed text, then opens a brand's outlets and one outlet's details.
 * openFromHome clears the static Search.mKey and Search.mType so values left by an earlier test do
 * not change the screen, and passes comesFrom=HOME. The second test covers empty answers: an
 * unmatched query, an unknown vendor on SubOutlets, and a search built after the access token is
 * cleared.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;
import com.lorbetix.app.ui.activity.others.SubOutlets;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends BrowseTestBase {

    private Search openFromHome() {
        Search.mKey = "";
        Search.mType = "";
        Intent intent = new Intent(app, Search.class).putExtra("comesFrom", "HOME");
        return Robolectric.buildActivity(Search.class, intent).setup().get();
    }

    @Test
    public void searchesByFilterAndTextThenOpensTheBrandsOutlets() {
        login();
        Search search = openFromHome();
        RecyclerView groups = search.findViewById(R.id.mAllFeaturesRecycle);
        // Rows are counted only after at least one filter group has arrived, since row(groups, 0)
        // needs it.
        waitUntil("the filter groups", () -> count(groups) > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.mFilterLayout).getVisibility());

        // Cuisine is the first group; its first chip is North Indian.
        RecyclerView cuisines = row(groups, 0).findViewById(R.id.mFeaturesRecycle);
        View northIndian = row(cuisines, 0);
        assertEquals("North Indian", text(northIndian, R.id.mName));
        northIndian.performClick();
        // Clicking the chip only selects it; the filtered search is triggered by mApply.
        search.findViewById(R.id.mApply).performClick();
        RecyclerView results = search.findViewById(R.id.mSearchRecycle);
        // The panel closing and the filtered results arriving are awaited separately.
        waitUntil("the filtered results", () -> search.findViewById(R.id.mFilterLayout).getVisibility() == View.GONE);
        waitUntil("three brands", () -> count(results) == 3);

        ((EditText) search.findViewById(R.id.mSearchField)).setText("spice");
        // Typing "spice" narrows the list from the three filtered brands to one.
        waitUntil("one brand", () -> count(results) == 1);
        View spiceRoute = row(results, 0);
        assertEquals("Spice Route", text(spiceRoute, R.id.mOutletName));
        spiceRoute.performClick();

        SubOutlets outlets = open(search, SubOutlets.class);
        assertEquals("Spice Route", text(outlets, R.id.mOutletName));
        RecyclerView list = outlets.findViewById(R.id.mRecyclerView);
        waitUntil("the brand's outlets", () -> count(list) == 3);
        View first = row(list, 0);
        assertEquals("Spice Route Connaught Place", text(first, R.id.mOutletName));
        first.performClick();
        assertEquals(DetailsPage.class.getName(), next(outlets).getComponent().getClassName());
        // The chosen outlet's id reaches DetailsPage through its static mOutletId.
        assertEquals("o-spice-route-cp", DetailsPage.mOutletId);
    }

    @Test
    public void showsNoDataForNoMatchOrAFailedAnswer() {
        login();
        Search search = openFromHome();
        ((EditText) search.findViewById(R.id.mSearchField)).setText("no such outlet");
        waitUntil("no data", () -> search.findViewById(R.id.mNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.mSearchRecycle).getVisibility());

        // SubOutlets reads its vendor from the static mVendorId, so the field is set before the
        // activity is built.
        SubOutlets.mVendorId = "v-unknown";
        SubOutlets outlets = Robolectric.buildActivity(SubOutlets.class).setup().get();
        waitUntil("the sub-outlets alert", () -> "Vendor not found".equals(latestAlertMessage()));
        assertEquals(View.VISIBLE, outlets.findViewById(R.id.mNoData).getVisibility());

        // Without a session the stand-in refuses: the filter load alerts, the search shows no data.
        SharedPref.setAccessToken(app, "");
        // Unlike openFromHome, this screen gets a preset key and no comesFrom extra.
        Search.mKey = "spice";
        Search signedOut = Robolectric.buildActivity(Search.class).setup().get();
        waitUntil("the alert", () -> "user not authorized".equals(latestAlertMessage()));
        waitUntil("no data", () -> signedOut.findViewById(R.id.mNoData).getVisibility() == View.VISIBLE);
    }
}
