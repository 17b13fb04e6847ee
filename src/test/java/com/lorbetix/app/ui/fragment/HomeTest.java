/*
 * Exercises the Home fragment hosted in HomeActivity. Tests cover loading the dashboard for a
 * saved city and a location fix, what its taps open, and pull to refresh. They also cover the city
 * picker shown when no city is saved, answers to location permission and settings requests, and
 * the one-time reward welcome. Each test signs a user in, may save a city and mark the welcome as
 * seen, then opens HomeActivity through openHome(), which stores the controller the other helpers
 * read. Data arrives asynchronously, so tests feed a fix with fixInDelhi() and then wait on a
 * visible result, such as the event list getting an adapter.
 */
package com.lorbetix.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParser;
import com.lorbetix.app.AppController;
import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.account.EditProfile;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;
import com.lorbetix.app.ui.activity.home.Events;
import com.lorbetix.app.ui.activity.home.Search;
import com.lorbetix.app.ui.activity.others.AllCategories;
import com.lorbetix.app.ui.activity.others.FoodCategory;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stub.host.LocationHost;

public class HomeTest extends BackendTest {
    /**
     * Set by openHome() in each test. shownHome(), opened() and the lifecycle steps all read it,
     * so openHome() must come first.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void signIn() {
        // Runs before every test, so each starts with the same signed-in user.
        loggedInUser("Asha", "9876543210", "asha@example.com", "secret1");
    }

    /**
     * With country and city saved, the dashboard loads directly instead of opening the city
     * picker.
     */
    private void savedCity() {
        SharedPref.setCountryId(app, "62c80cd663fffa707f67dd07");
        SharedPref.setCountryName(app, "India");
        SharedPref.setCityId(app, "c-new-delhi");
        SharedPref.setCityName(app, "new delhi");
    }

    private void rewardWelcomeSeen() {
        // commit() writes synchronously, so the flag is stored before HomeActivity is built. The
        // test that leaves it out sees the reward welcome dialog.
        AppController.getSpUserInfo().edit().putBoolean("isRewardShow", true).commit();
    }

    private Home openHome() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return shownHome();
    }

    private Home shownHome() {
        // Home is the first fragment in the navigation host's child manager. After a city change
        // the host may hold a new instance, so this is looked up on each call.
        return (Home) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** The device gets a location fix in New Delhi. */
    private void fixInDelhi() {
        LocationHost.fix(28.61, 77.2);
    }

    private RecyclerView list(Home home, int id) {
        return home.requireView().findViewById(id);
    }

    private int count(Home home, int id) {
        RecyclerView.Adapter<?> adapter = list(home, id).getAdapter();
        // A hidden list counts as empty, as does one without an adapter yet, so sections the
        // screen hides read 0.
        return list(home, id).getVisibility() != View.VISIBLE || adapter == null ? 0 : adapter.getItemCount();
    }

    private View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080 by 1920 makes the list bind its first rows.
        // Without that, findViewHolderForAdapterPosition returns null and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Events are the last call of the dashboard chain. */
    private void waitForDashboard(Home home) {
        waitUntil("the dashboard", () -> list(home, R.id.mEventRecycle).getAdapter() != null);
    }

    /** The shown dialog holding the given view (a progress dialog may have opened after it), or null. */
    private Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    private String opened() {
        // getNextStartedActivity removes the intent it returns, so successive calls see started
        // screens in the order the taps started them. With none started, this throws.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Pulls the page down as a finger would. The widget calls its listener when its spinner's view
     * animation ends, which needs real drawing; without it the test makes that call.
     */
    private void pullToRefresh(Home home) throws Exception {
        SwipeRefreshLayout page = home.requireView().findViewById(R.id.mRefreshPage);
        long t = SystemClock.uptimeMillis();
        // Down at y 100, moves every 50 pixels to 1500, then up: a pull long enough for the widget
        // to enter refreshing, which the assert confirms.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 150; y <= 1500; y += 50) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, 200, 1500, 0));
        assertTrue(page.isRefreshing());
        // The private listener field is read by reflection to make the call the widget would make
        // at the end of its animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();
        // Runs the work the refresh posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, String> outlet(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("outletId", id);
        return params;
    }

    private String serverProfile(String field) throws Exception {
        String body = WebService.getApiMethods(app).getProfile().execute().body();
        // Reads one field of the profile's data object, such as the referral code the share text
        // must end with.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get(field).getAsString();
    }

    @Test
    public void dashboardFillsEverySectionForTheSavedCityAndFix() throws Exception {
        savedCity();
        rewardWelcomeSeen();
        // Opening one outlet's details and liking another before Home opens gives the recent and
        // liking sections one outlet each.
        WebService.getApiMethods(app).getOutletDetail(outlet("o-dosa-point-dl")).execute();
        Map<String, String> like = outlet("o-green-leaf-dl");
        like.put("type", "like");
        WebService.getApiMethods(app).postLikeDislikeAPI(like).execute();

        Home home = openHome();
        fixInDelhi();
        waitForDashboard(home);

        // Each section is then checked against the server's data: the address line, three slider
        // pages, six quick categories led by "Search By Location", ten favourites and three event
        // categories.
        assertEquals("New Delhi India", text(home.requireView(), R.id.mAddress));
        assertEquals(3, ((ViewGroup) home.requireView().findViewById(R.id.slider)).getChildCount());
        assertEquals("Search By Location", text(row(list(home, R.id.mHCategoryRecycle), 0), R.id.mName));
        assertEquals(6, count(home, R.id.mHCategoryRecycle));
        assertTrue(count(home, R.id.mFoodRecycle) > 0);
        assertTrue(count(home, R.id.mDishCategoryRecycler) > 0);
        assertEquals("Dosa Point Karol Bagh", text(row(list(home, R.id.mRecentRecycler), 0), R.id.mOutletName));
        assertEquals("Green Leaf", text(row(list(home, R.id.mLikingRecycler), 0), R.id.mOutletName));
        assertEquals("Pizza Corner", text(row(list(home, R.id.mHotDealRecycle), 0), R.id.mOutletName));
        assertEquals(10, count(home, R.id.mFavRecycle));
        assertEquals("Concerts", text(row(list(home, R.id.mEventRecycle), 0), R.id.mCategoryName));
        assertEquals(3, count(home, R.id.mEventRecycle));
    }

    @Test
    public void dashboardTapsOpenTheScreensTheyName() {
        savedCity();
        rewardWelcomeSeen();
        Home home = openHome();
        fixInDelhi();
        waitForDashboard(home);

        // Each tap is followed by one opened() call that takes that tap's intent, so the order of
        // taps and checks must match.
        row(list(home, R.id.mHotDealRecycle), 0).performClick();
        assertEquals(DetailsPage.class.getName(), opened());
        assertEquals("o-pizza-corner-dl", DetailsPage.mOutletId);
        row(list(home, R.id.mHCategoryRecycle), 0).performClick();
        assertEquals(Search.class.getName(), opened());
        assertEquals("searchByLocation", Search.mType);
        // Category row 2 opens AllCategories with the category name in lower case.
        row(list(home, R.id.mHCategoryRecycle), 2).performClick();
        assertEquals(AllCategories.class.getName(), opened());
        assertEquals("fine dining", AllCategories.mCategoryName);
        row(list(home, R.id.mFoodRecycle), 0).performClick();
        assertEquals(FoodCategory.class.getName(), opened());
        row(list(home, R.id.mDishCategoryRecycler), 0).performClick();
        // Read directly because the check needs the intent's "from" extra, not only its class.
        Intent dish = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("dish", dish.getStringExtra("from"));
        // Events sit in a list nested inside each event-category row; the first event of the first
        // row is tapped.
        row(row(list(home, R.id.mEventRecycle), 0).findViewById(R.id.mRecyclerView), 0).performClick();
        assertEquals(Events.class.getName(), opened());
        assertEquals("sufi night at the fort", Events.mHead);

        EditText search = home.requireView().findViewById(R.id.mSearchField);
        search.setText("pizza");
        // The IME search action on the field opens Search with the typed text as its key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Search.class.getName(), opened());
        assertEquals("pizza", Search.mKey);
        home.requireView().findViewById(R.id.mProfilePicture).performClick();
        assertEquals(EditProfile.class.getName(), opened());
    }

    @Test
    public void pullToRefreshReloadsTheDashboard() throws Exception {
        savedCity();
        rewardWelcomeSeen();
        Home home = openHome();
        fixInDelhi();
        waitForDashboard(home);
        // Nothing is liked yet, so the liking section reads 0.
        assertEquals(0, count(home, R.id.mLikingRecycler));

        // The like is made on the server after the dashboard loaded, so only a reload can show it.
        Map<String, String> like = outlet("o-royal-dine-dl");
        like.put("type", "like");
        WebService.getApiMethods(app).postLikeDislikeAPI(like).execute();
        pullToRefresh(home);
        // The reload waits for a fresh fix like the first load, so one is fed again.
        fixInDelhi();
        waitUntil("the reloaded liking", () -> count(home, R.id.mLikingRecycler) == 1);
        assertEquals("Royal Dine", text(row(list(home, R.id.mLikingRecycler), 0), R.id.mOutletName));
    }

    @Test
    public void failedDashboardCallShowsTheServersMessage() {
        savedCity();
        rewardWelcomeSeen();
        // The saved token is replaced with one the server rejects, and the server's message is
        // shown as an alert.
        SharedPref.setAccessToken(app, "lapsed-session");
        openHome();
        fixInDelhi();
        waitUntil("the alert", () -> latestAlertMessage() != null);
        assertEquals("user not authorized", latestAlertMessage());
    }

    @Test
    public void withoutASavedCityThePickerStoresTheChosenCityAndReloads() {
        rewardWelcomeSeen();
        Home home = openHome();
        fixInDelhi();
        // Without a saved city the picker dialog opens. A progress dialog may sit on top of it,
        // hence dialogWith.
        waitUntil("the picker", () -> dialogWith(R.id.mCountry) != null);
        Dialog picker = dialogWith(R.id.mCountry);

        ((EditText) picker.findViewById(R.id.mCountry)).setText("ind");
        RecyclerView countries = picker.findViewById(R.id.mCountryRecycle);
        waitUntil("the countries", () -> countries.getAdapter() != null);
        assertEquals(1, countries.getAdapter().getItemCount());
        row(countries, 0).performClick();
        assertEquals("India", SharedPref.getCountryName(app));

        ((EditText) picker.findViewById(R.id.mCity)).setText("del");
        RecyclerView cities = picker.findViewById(R.id.mCityRecycle);
        waitUntil("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 1);
        assertEquals("New Delhi", text(row(cities, 0), R.id.mName));
        row(cities, 0).performClick();
        // Continue saves the chosen city's id.
        picker.findViewById(R.id.mContinue).performClick();
        assertEquals("c-new-delhi", SharedPref.getCityId(app));

        // Idling runs the reload that follows. That reload replaces Home with a new instance,
        // which then loads the dashboard for the saved city.
        shadowOf(Looper.getMainLooper()).idle();
        Home reloaded = shownHome();
        assertNotSame(home, reloaded);
        fixInDelhi();
        waitForDashboard(reloaded);
        assertEquals("New Delhi India", text(reloaded.requireView(), R.id.mAddress));
        assertEquals(10, count(reloaded, R.id.mFavRecycle));
    }

    @Test
    public void withoutAChosenCityEachWayOnAsksForOne() {
        rewardWelcomeSeen();
        Home home = openHome();
        fixInDelhi();
        waitUntil("the picker", () -> dialogWith(R.id.mCountry) != null);
        Dialog picker = dialogWith(R.id.mCountry);
        // Continue and Near Me in the picker, and the home page's see-all link, all need a city.
        View[] ways = {picker.findViewById(R.id.mContinue), picker.findViewById(R.id.mNearMe),
                home.requireView().findViewById(R.id.txtSeeAllQuickDelivery)};
        for (View way : ways) {
            // The toast record is cleared each time, so each assert sees the toast from its own
            // tap and not the one before.
            ShadowToast.reset();
            way.performClick();
            assertEquals("Please choose City", latestToast());
        }
        // None of the three taps closes the picker or starts a screen.
        assertTrue(picker.isShowing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionAndLocationLeftOffAreReported() throws Exception {
        savedCity();
        rewardWelcomeSeen();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Home home = openHome();
        Activity activity = controller.get();
        // The permission request HomeActivity made on opening is answered with both denied, using
        // its own request code and permission list.
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Location Permission is denied!", latestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permission is now granted but location services are off, so a refresh asks to turn them
        // on through an intent sender. Cancelling that gives a toast.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        pullToRefresh(home);
        ShadowActivity.IntentSenderRequest turnOn = shadowOf(activity).getLastIntentSenderRequest();
        shadowOf(activity).callOnActivityResult(turnOn.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Please On Location!", latestToast());

        pullToRefresh(home);
        // Location is switched on before the request is answered with OK, after which a fix loads
        // the dashboard.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        turnOn = shadowOf(activity).getLastIntentSenderRequest();
        shadowOf(activity).callOnActivityResult(turnOn.requestCode, Activity.RESULT_OK, null);
        fixInDelhi();
        waitForDashboard(home);
    }

    @Test
    public void approximateLocationAloneLoadsTheDashboard() {
        savedCity();
        rewardWelcomeSeen();
        // Fine location is denied but coarse is granted; the dashboard still loads from the fix.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Home home = openHome();
        ShadowActivity.PermissionsRequest ask = shadowOf(controller.get()).getLastRequestedPermission();
        controller.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        fixInDelhi();
        waitForDashboard(home);
    }

    @Test
    public void aFixAfterLeavingHomeIsNotUsed() {
        savedCity();
        rewardWelcomeSeen();
        openHome();
        // Home is destroyed before any fix arrives. The fix must then find no location listener
        // still registered.
        controller.pause().stop().destroy();
        fixInDelhi();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void rewardWelcomeShowsOnceAndInviteSharesTheReferralCode() throws Exception {
        savedCity();
        // rewardWelcomeSeen() is left out, so the welcome dialog appears along with the dashboard.
        Home home = openHome();
        fixInDelhi();
        waitUntil("the welcome", () -> dialogWith(R.id.btnInviteFriend) != null);
        Dialog welcome = dialogWith(R.id.btnInviteFriend);
        waitForDashboard(home);

        welcome.findViewById(R.id.btnInviteFriend).performClick();
        // The share starts asynchronously, so the wait peeks without taking the intent.
        waitUntil("the share sheet", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the share intent. Its text must end with the referrer parameter set to
        // the user's referral code from the server.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=" + serverProfile("referralCode")));

        // Dialog records are cleared so that after the reload only new dialogs are found. The
        // progress dialog shows the reload ran, and no welcome shows a second time.
        ShadowDialog.reset();
        pullToRefresh(home);
        fixInDelhi();
        waitUntil("the reload's progress", () -> ShadowDialog.getLatestDialog() != null);
        assertNull(dialogWith(R.id.btnInviteFriend));
    }
}
