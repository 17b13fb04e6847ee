/*
 * Covers the notifications screen in two tests. One checks the list and the full-size image
 * dialog; the other checks the on/off switch, whose state is kept in SharedPref. The switch test
 * builds the activity twice to show that a second instance reads the value the first one stored.
 * Row views are created with NewsFeedsTest.layOut before findViewByPosition is used.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NotificationsTest extends BackendTest {

    @Test
    public void notificationsListAndImageViewer() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mNotificationRecycler);
        // The adapter is null until the notifications arrive, so counting before this would throw.
        waitUntil("the notifications", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        NewsFeedsTest.layOut(list);
        View welcome = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Welcome Bonus", ((TextView) welcome.findViewById(R.id.mTitle)).getText().toString());

        // A notice without a picture has nothing to open.
        welcome.findViewById(R.id.mImage).performClick();
        assertEquals("Please wait we are retrieving image.", latestToast());
        // The third notice carries a picture, so its click shows a dialog instead of the waiting
        // toast.
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.mImage).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // mClose is found inside the dialog's own view tree, and clicking it dismisses the dialog.
        viewer.findViewById(R.id.mClose).performClick();
        assertFalse(viewer.isShowing());
    }

    @Test
    public void notificationSwitchIsStoredAndShownAgain() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        Notifications first = Robolectric.buildActivity(Notifications.class).setup().get();
        CompoundButton on = first.findViewById(R.id.mSwitch);
        assertTrue(on.isChecked());
        on.performClick();
        // Turning the switch off stores the string "false" for the notification setting.
        assertEquals("false", SharedPref.get_notification(app));

        Notifications again = Robolectric.buildActivity(Notifications.class).setup().get();
        CompoundButton off = again.findViewById(R.id.mSwitch);
        assertFalse(off.isChecked());
        off.performClick();
        // Turning the switch back on stores an empty string, not "true".
        assertEquals("", SharedPref.get_notification(app));
    }
}
