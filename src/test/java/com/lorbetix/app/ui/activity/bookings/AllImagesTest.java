/*
 * Exercises the outlet gallery screen, opened from an outlet's details page: it lists pictures in
 * a grid, and a tap on the top preview enlarges it in a dialog. The second test sets the outlet id
 * straight to an unknown one, so the server answers with an alert, and tapping the empty preview
 * only gives a toast asking to wait.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AllImagesTest extends BrowseTestBase {

    @Test
    public void showsTheOutletsGalleryAndEnlargesThePreview() {
        login();
        DetailsPage page = outlet("o-spice-route-cp");
        page.findViewById(R.id.mViewAll).performClick();
        AllImages gallery = open(page, AllImages.class);
        RecyclerView grid = gallery.findViewById(R.id.mAllImageRecycle);
        // Three outlet pictures and one per dish of its menu.
        waitUntil("the gallery", () -> count(grid) == 12);
        ImageView preview = gallery.findViewById(R.id.mImage);
        waitUntil("the preview", () -> preview.getDrawable() != null);
        preview.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The dialog holds the very same drawable as the preview, not a reloaded copy.
        assertEquals(preview.getDrawable(), ((ImageView) viewer.findViewById(R.id.mImage)).getDrawable());
    }

    @Test
    public void asksToWaitForTheImageOrAlertsAFailedAnswer() {
        login();
        // The static outlet id chooses which outlet a directly built AllImages loads.
        AllImages.mOutletId = "o-none";
        AllImages gallery = Robolectric.buildActivity(AllImages.class).setup().get();
        waitUntil("the alert", () -> "Outlet not found".equals(latestAlertMessage()));
        gallery.findViewById(R.id.mImage).performClick();
        assertEquals("Please wait we are retrieving image.", latestToast());
    }
}
