package com.lorbetix.app.ui.activity.bookings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the booking job tests: the user's session, lists on screen, earlier bookings. */
public abstract class BookingsTestBase extends BackendTest {
    protected static final String PIZZA = "o-pizza-corner-dl";   // takes the order first, pays after acceptance
    protected static final String DRAGON = "o-dragon-bowl-dl";   // take away only, pays with the order
    protected static final String SPICE = "o-spice-route-cp";    // tables, direct pay

    protected String token;

    protected void login() {
        token = loggedInUser("Asha", "9876543210", "asha@example.com", "secret1")[1];
        SharedPref.setCityId(app, "c-new-delhi");
    }

    /** The row at index of a RecyclerView on screen, laid out tall enough to hold every row. */
    protected static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    protected static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until no request shows the app's progress dialog any more. */
    protected void settle() {
        waitUntil("the answers", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && hasLottie(d.getWindow().getDecorView())));
    }

    private static boolean hasLottie(View v) {
        if (v instanceof LottieAnimationView) return true;
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (hasLottie(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** Goes through the ordering screen: count of the first menu item, Confirm; returns CheckOut's intent. */
    protected Intent checkoutFromMenu(String outletId, String type, int count) {
        BookingTakeAwayDeliveryMenus.mOutletId = outletId;
        BookingTakeAwayDeliveryMenus.mBookingType = type;
        BookingTakeAwayDeliveryMenus menus = Robolectric.buildActivity(BookingTakeAwayDeliveryMenus.class).setup().get();
        RecyclerView list = menus.findViewById(R.id.mMenuRecycle);
        waitUntil("the menu", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).findViewById(R.id.layoutAdd).performClick();
        for (int i = 1; i < count; i++) row(list, 0).findViewById(R.id.mPlus).performClick();
        menus.findViewById(R.id.mConfirm).performClick();
        waitUntil("checkout", () -> nextActivity(menus) != null);
        return shadowOf(menus).getNextStartedActivity();
    }

    /** Calls the stand-in as an earlier session of the app did (for bookings made before the test). */
    protected JsonObject api(String path, String json) {
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!body.get("status").getAsString().equals("success")) {
                throw new AssertionError(path + ": " + body.get("message").getAsString());
            }
            return body;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected String firstItem(String outletId) {
        return api("order/getMenuList", "{\"outletId\":\"" + outletId + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("menuId").getAsString();
    }

    /** A take-away paid earlier at Dragon Bowl; returns its booking id. */
    protected String paidTakeAway(int quantity) {
        String orderId = api("order/getInitialOrderDetail", "{\"outletId\":\"" + DRAGON + "\",\"bookingType\":\"takeAway\","
                + "\"menu\":[{\"id\":\"" + firstItem(DRAGON) + "\",\"quantity\":" + quantity + "}]}")
                .getAsJsonObject("data").get("_id").getAsString();
        return pay(orderId);
    }

    /** Pays a bill as CheckOut and the payment service did; returns its booking id. */
    protected String pay(String orderId) {
        String order = "{\"orderId\":\"" + orderId + "\"}";
        api("order/createOrderCashFree", order);
        api("order/getCashFreeOrderDetail", order);
        return api("order/finalCheckout", order).getAsJsonObject("data").get("bookingId").getAsString();
    }

    protected JsonObject detail(String bookingId) {
        return api("order/getOrderDetail", "{\"bookingId\":\"" + bookingId + "\"}").getAsJsonObject("data");
    }

    /** A table for two at Spice Route requested earlier and accepted by the outlet. */
    protected String acceptedTable() {
        String bookingId = api("order/createOrder", "{\"outletId\":\"" + SPICE + "\",\"bookingType\":\"table\",\"person\":\"2\","
                + "\"date\":\"jan 5, 2030 8:00 pm\",\"time\":\"20:00\"}").getAsJsonObject("data").get("bookingId").getAsString();
        backend.setOrderStatus(bookingId, "accepted");
        return bookingId;
    }

    /** Pays a bill of a booking: "table" for its table charge, "menu" for items added to it. */
    protected void payForBooking(String bookingId, String type) {
        String menu = type.equals("menu") ? "[{\"id\":\"" + firstItem(SPICE) + "\",\"quantity\":1}]" : "[]";
        pay(api("order/initialCheckout", "{\"bookingId\":\"" + bookingId + "\",\"bookingType\":\"" + type + "\",\"menu\":" + menu + "}")
                .getAsJsonObject("data").get("_id").getAsString());
    }

    /** Wallet money: a paid take-away that the outlet then declined, so its amount went back to the wallet. */
    protected void walletCredit(int quantity) {
        backend.setOrderStatus(paidTakeAway(quantity), "decline");
    }

    /** A delivery order placed earlier at Pizza Corner (one item, two of it); returns its booking id. */
    protected String placedDeliveryOrder() {
        String address = api("order/addDeliveryAddress", "{\"addressType\":\"home\",\"address\":\"12 park street\","
                + "\"pinCode\":\"110001\",\"city\":\"new delhi\",\"state\":\"delhi\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("addressId").getAsString();
        String item = firstItem(PIZZA);
        return api("order/createOrder", "{\"outletId\":\"" + PIZZA + "\",\"bookingType\":\"delivery\",\"addressId\":\""
                + address + "\",\"menu\":[{\"id\":\"" + item + "\",\"quantity\":2}]}")
                .getAsJsonObject("data").get("bookingId").getAsString();
    }

    /** A take-away placed earlier at Pizza Corner, waiting for the outlet. */
    protected String placedTakeAway() {
        return api("order/createOrder", "{\"outletId\":\"" + PIZZA + "\",\"bookingType\":\"takeAway\",\"menu\":[{\"id\":\""
                + firstItem(PIZZA) + "\",\"quantity\":1}]}").getAsJsonObject("data").get("bookingId").getAsString();
    }

    /** A delivery order placed, accepted by the outlet and paid. */
    protected String paidDeliveryOrder() {
        String bookingId = placedDeliveryOrder();
        backend.setOrderStatus(bookingId, "accepted");
        pay(detail(bookingId).getAsJsonObject("initialCheckout").get("_id").getAsString());
        return bookingId;
    }

    /** BookingDetails as History and the payment screens open it, once its booking is shown. */
    protected BookingDetails openDetails(String bookingId) {
        BookingDetails.mBookingId = bookingId;
        BookingDetails details = Robolectric.buildActivity(BookingDetails.class).setup().get();
        waitUntil("the booking", () -> details.findViewById(R.id.layoutBookingDetails).getVisibility() == View.VISIBLE);
        settle();
        return details;
    }
}
