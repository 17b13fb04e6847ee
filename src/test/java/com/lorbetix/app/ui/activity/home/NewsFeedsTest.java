/*
 * Checks that the news list fills from the backend and that tapping a story's read-more opens
 * Events carrying that story's title and image. layOut() is public and static so NotificationsTest
 * can reuse it. It forces the RecyclerView to create its row views, because findViewByPosition
 * returns null for positions that have not been laid out.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsFeedsTest extends BackendTest {

    /** Lays the list out as the screen would draw it. */
    public static void layOut(RecyclerView list) {
        // Measures exactly 1080 by 1920 pixels so the layout manager binds several rows. With a
        // much smaller height, fewer rows would exist and later positions would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void newsListOpensTheStory() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        NewsFeeds news = Robolectric.buildActivity(NewsFeeds.class).setup().get();
        RecyclerView list = news.findViewById(R.id.mNewsRecycler);
        // getAdapter() is null until the news has been set, so the count below would throw a
        // NullPointerException if read earlier.
        waitUntil("the news", () -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.mNoData).getVisibility());

        layOut(list);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Weekend Brunch Offers", ((TextView) first.findViewById(R.id.mTitle)).getText().toString());
        assertEquals("10 Dec 2025", ((TextView) first.findViewById(R.id.mTime)).getText().toString());
        first.findViewById(R.id.mReadMore).performClick();
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(Events.class.getName(), next.getComponent().getClassName());
        // Events.mHead receives the title in lower case, while the row shows it in title case, so
        // both forms are asserted.
        assertEquals("weekend brunch offers", Events.mHead);
        // The image is expected as a path resolved against the backend's base URL.
        assertEquals(backend.baseUrl() + "images/news-weekend-brunch.png", Events.mImage);
    }
}
