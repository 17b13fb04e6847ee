/*
 * Tests the event detail screen and the custom-event web page using event data fetched directly
 * from the home/eventAttractionFavorite call. category() makes that call after login() and picks
 * one category by its exact name. The detail test copies the chosen event into the static fields
 * of Events before building the activity, because the screen fills its views from them. The
 * custom-event test instead passes the event URL as the "eventURL" extra and checks what the
 * WebView last loaded.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.pojo.Events.DataItem;
import com.lorbetix.app.pojo.Events.EventDataItem;
import com.lorbetix.app.pojo.Events.EventResponse;
import com.lorbetix.app.ui.activity.BrowseTestBase;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EventsTest extends BrowseTestBase {

    /** The events of a category as the dashboard receives them (home/eventAttractionFavorite). */
    private DataItem category(String name) throws Exception {
        // execute() makes the call on the test thread, so the body can be parsed at once without
        // waiting.
        String body = WebService.getApiMethods(app).getEventAttractionFavorite(AppUtils.getAPIRequest(app)).execute().body();
        for (DataItem item : new Gson().fromJson(body, EventResponse.class).getData()) {
            // The match is exact and case-sensitive, and the first matching category wins. If no
            // category matches, the loop falls through to the AssertionError, which names the
            // missing category.
            if (item.getCategoryName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError("no category " + name);
    }

    @Test
    public void anEventOpensItsDetailsWithAMapsLink() throws Exception {
        login();
        DataItem food = category("food festivals");
        EventDataItem event = food.getEventData().get(0);
        // As the dashboard's event row hands the event on.
        Events.catId = food.getCategoryId();
        Events.mSliderBanners = event.getCoverImageArray();
        Events.mHead = event.getName();
        Events.mDescription = event.getDescription();
        Events.mAddress = event.getAddress();
        Events.mDate = event.getDate();
        Events.mLatitude = event.getLatitude();
        Events.mLongitude = event.getLongitude();
        // setup() runs the activity through create and resume, so every static field above must
        // already hold this event's values when it is called.
        Events screen = Robolectric.buildActivity(Events.class).setup().get();

        assertEquals("Street Food Carnival", text(screen, R.id.mHeading));
        assertEquals("first weekend of every month", text(screen, R.id.mDate));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutDateTime).getVisibility());
        assertEquals("Jawaharlal Nehru Stadium, New Delhi", text(screen, R.id.mAddress));
        assertEquals("Chaat, kebabs and sweets from fifty stalls.", text(screen, R.id.mMessage));
        // Clicking the map icon should start an ACTION_VIEW intent. Its data is a directions URL
        // with the event's latitude and longitude joined as daddr=lat,long, here 28.5828 and
        // 77.2344.
        screen.findViewById(R.id.imageViewMap).performClick();
        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.com/maps?&daddr=28.5828,77.2344", maps.getDataString());
    }

    @Test
    public void aCustomEventOpensItsWebPage() throws Exception {
        login();
        EventDataItem event = category("attractions").getEventData().get(1);
        // Index 1 of the attractions category must be a custom event. Otherwise the page check
        // below would be testing the wrong kind of event.
        assertTrue(event.getIsCustomEvent());
        EventCustomPage page = Robolectric.buildActivity(EventCustomPage.class,
                new Intent(app, EventCustomPage.class).putExtra("eventURL", event.getEventURL())).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // The expected URL is built on backend.baseUrl(), so the check follows the running backend
        // rather than a fixed host.
        assertEquals(backend.baseUrl() + "pages/diwali-mela.html", url);
    }
}
