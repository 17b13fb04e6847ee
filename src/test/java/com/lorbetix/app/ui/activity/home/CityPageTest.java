/*
 * Tests of the city selection screen. Typing in the country field fills the country list; tapping
 * a country stores its id in SharedPref and the list is replaced by a new search. Typing in the
 * city field then lists matching cities, and tapping one stores the city id and fills the field.
 * The second test opens the date and time dialog from Continue and expects a time earlier today to
 * be refused with a toast.
 */
package com.lorbetix.app.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class CityPageTest extends BackendTest {

    /**
     * The list is laid out at exactly 1080x1920, and findViewHolderForAdapterPosition only has a
     * holder for rows bound in that area, so position must be among the visible rows or the
     * itemView read fails on null.
     */
    private View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(View row) {
        return ((TextView) row.findViewById(R.id.mName)).getText().toString();
    }

    @Test
    public void searchesCountryThenCityAndStoresTheChoice() {
        CityPage page = Robolectric.buildActivity(CityPage.class).setup().get();
        RecyclerView countries = page.findViewById(R.id.mCountryRecycle);
        RecyclerView cities = page.findViewById(R.id.mCityRecycle);

        ((EditText) page.findViewById(R.id.mCountry)).setText("arab");
        waitUntil("the countries", () -> countries.getAdapter() != null);
        assertEquals("United Arab Emirates", name(row(countries, 0)));
        // The old adapter is kept so the wait below can tell, by identity, when a new one replaces
        // it.
        Object found = countries.getAdapter();
        row(countries, 0).performClick();
        assertEquals("62c80cd663fffa707f67dd08", SharedPref.getCountryId(app));
        // Tapping a country makes the screen search again; waiting for the new adapter keeps that
        // answer from arriving during the city steps.
        waitUntil("the search for the chosen country", () -> countries.getAdapter() != found);

        ((EditText) page.findViewById(R.id.mCity)).setText("dub");
        waitUntil("the cities", () -> cities.getAdapter() != null);
        assertEquals(View.VISIBLE, cities.getVisibility());
        // Typing "dub" must leave exactly one city, so row 0 is the match.
        assertEquals(1, cities.getAdapter().getItemCount());
        assertEquals("Dubai", name(row(cities, 0)));
        row(cities, 0).performClick();
        assertEquals("c-dubai", SharedPref.getCityId(app));
        assertEquals("Dubai", ((EditText) page.findViewById(R.id.mCity)).getText().toString());
    }

    @Test
    public void continueTurnsDownATimeAlreadyPast() {
        CityPage page = Robolectric.buildActivity(CityPage.class).setup().get();
        page.findViewById(R.id.mContinue).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // The pickers are found by type in the dialog's view tree, because this dialog is not
        // looked up by view ids.
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        TimePicker time = find(picker.getWindow().getDecorView(), TimePicker.class);
        // Midnight today lies before the current time except during the first minute of the day,
        // which is the past time the screen should refuse.
        time.setHour(0);
        time.setMinute(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the button, so the toast exists when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please choose valid date", latestToast());
    }

    /**
     * Searches depth-first, checking the view itself before its children in index order; returns
     * the first match, or null if none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
