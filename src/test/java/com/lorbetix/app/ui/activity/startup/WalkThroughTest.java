/*
 * Steps through WalkThrough's ViewPager2 with its action button, checking the current page, the
 * slide title and the button label on each of the four slides, then taps Get Started. That tap
 * must set the verify flag to yes, which Splash reads to send later starts to Login, and must open
 * Login and finish the walkthrough.
 */
package com.lorbetix.app.ui.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WalkThroughTest extends BackendTest {

    @Test
    public void fourSlidesThenGetStartedOpensLogin() {
        WalkThrough walk = Robolectric.buildActivity(WalkThrough.class).setup().get();
        ViewPager2 pager = walk.findViewById(R.id.onboardingViewPager);
        Button action = walk.findViewById(R.id.buttonOnBoardingAction);
        // One indicator per slide, so four children.
        assertEquals(4, ((LinearLayout) walk.findViewById(R.id.layoutOnboardingIndicators)).getChildCount());
        String[] titles = {"Nearby Restaurants", "Book Your Favourite Menu",
                "Good Food, Better Experience and Best Deals.", "Day and Night"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(i, pager.getCurrentItem());
            assertEquals(titles[i], slideTitle(pager, i));
            // The first three slides read Next and advance one page; the fourth reads Get Started
            // and is tapped only after the loop.
            assertEquals(i < 3 ? "Next" : "Get Started", action.getText().toString());
            if (i < 3) {
                action.performClick();
                // Idling lets the page change settle before the next round reads getCurrentItem.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertNotEquals("yes", SharedPref.getVerifyCheck(app));
        action.performClick();
        assertEquals("yes", SharedPref.getVerifyCheck(app));
        assertEquals(Login.class.getName(), shadowOf(walk).getNextStartedActivity().getComponent().getClassName());
        assertTrue(walk.isFinishing());
    }

    private static String slideTitle(ViewPager2 pager, int position) {
        // ViewPager2's first child is its internal RecyclerView; measuring and laying it out at a
        // fixed 1080 by 1920 makes it bind the current page's holder, which
        // findViewHolderForAdapterPosition could otherwise return as null.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.textTitle)).getText().toString();
    }
}
