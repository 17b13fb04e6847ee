package com.lorbetix.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.home.NewsFeeds;
import com.lorbetix.app.ui.activity.home.Notifications;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsFeedTest extends BackendTest {

    @Test
    public void newsTabListsTheNews() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment tab = AccountTest.openTab(home, R.id.navigation_notifications);
        assertTrue(tab instanceof NewsFeed);
        RecyclerView list = tab.requireView().findViewById(R.id.mNewsRecycler);
        // The adapter is set only once the news answer has come back, so the count is read after
        // waiting rather than right after setup.
        waitUntil("the news", () -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.mNoData).getVisibility());
    }

    @Test
    public void refusedAnswerShowsNoDataOnEveryNewsScreen() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        SharedPref.setAccessToken(app, "expired-token");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = AccountTest.openTab(home, R.id.navigation_notifications).requireView();
        // Each screen is built as its own activity, and its decor view is searched so the same
        // view ids can be checked on all three.
        View news = Robolectric.buildActivity(NewsFeeds.class).setup().get().getWindow().getDecorView();
        View notices = Robolectric.buildActivity(Notifications.class).setup().get().getWindow().getDecorView();
        for (View screen : new View[]{tab, news, notices}) {
            // Screens are awaited one after another; a later screen may already show its no-data
            // view when its turn comes.
            waitUntil("the no-data view", () -> screen.findViewById(R.id.mNoData).getVisibility() == View.VISIBLE);
        }
        // Only the latest alert is read, which works because every refused call carries the same
        // message.
        assertEquals("user not authorized", latestAlertMessage());
        assertEquals(View.GONE, tab.findViewById(R.id.mNewsRecycler).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.mNewsRecycler).getVisibility());
        assertEquals(View.GONE, notices.findViewById(R.id.mNotificationRecycler).getVisibility());
    }
}
