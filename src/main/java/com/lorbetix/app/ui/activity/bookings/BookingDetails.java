/*
 * Shows one booking fetched from the server for the static mBookingId, and lets the user cancel it
 * or its orders, build a menu cart, filter the menu, pay, track a delivery and open invoices.
 * mFetchBooking is the hub: pull-to-refresh, socket status pushes, the status broadcast,
 * successful cancellations and a filter apply all re-request the booking and re-render the views,
 * and later status blocks override visibility set by earlier ones. Payment runs through
 * confirmPayment, which either reuses the response's initial-checkout data or calls the
 * initialize-checkout API, then fills CheckOut's static fields before starting that screen.
 * Listeners and inner adapters share state through fields: bKey records which overlay is open,
 * mMenuCartList holds cart counts and filterReq holds the filter sent with the detail and menu
 * requests. The inner adapters bind the response lists, and MenuAdapter also recomputes the cart
 * total each time a row binds.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityBookingDetailsBinding;
import com.lorbetix.app.pojo.BookingDetails.AddonItem;
import com.lorbetix.app.pojo.BookingDetails.BookingResponse;
import com.lorbetix.app.pojo.BookingDetails.BookingStatusArray;
import com.lorbetix.app.pojo.BookingDetails.Data;
import com.lorbetix.app.pojo.BookingDetails.MenuItemItem;
import com.lorbetix.app.pojo.BookingDetails.TaxDetail;
import com.lorbetix.app.pojo.Filter.FeaturesItem;
import com.lorbetix.app.pojo.Filter.FilterResponse;
import com.lorbetix.app.pojo.InitialCheckOut.InitialCheckoutResponse;
import com.lorbetix.app.pojo.InitialCheckOut.MenuItem;
import com.lorbetix.app.pojo.InitialCheckOut.TaxListItem;
import com.lorbetix.app.pojo.MenuPojo.DataItem;
import com.lorbetix.app.pojo.MenuPojo.MenuResponse;
import com.lorbetix.app.pojo.RewardResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.home.Rewards;
import com.lorbetix.app.ui.adapter.AboutFoodAdapter;
import com.lorbetix.app.ui.adapter.IngredientsFoodAdapter;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.utils.SocketManager;
import com.lorbetix.app.webservice.WebService;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Single-screen activity whose inner adapters are non-static, so they read and write this
 * activity's fields and binding directly. Every listener and network callback wraps its work in
 * try/catch, so an error logs and leaves the screen as it was rather than closing it.
 */
public class BookingDetails extends AppCompatActivity {

    private static final String TAG = "BookingDetails";
    /**
     * Public and static, and never assigned in this class, so it must hold the booking's id before
     * onCreate runs. Every detail fetch, status update, checkout, invoice request and hand-off to
     * other screens reads it.
     */
    public static String mBookingId = "";
    /** The order-status socket server; settable like WebService.baseurl. */
    public static String socketUrl = "https://api.orders.example";
    /**
     * Static, so it outlives this activity; each successful fetch overwrites it with the
     * response's outlet id. The menu request, checkout request and the static fields copied into
     * CheckOut, FeedBack and BookingTakeAwayDeliveryMenus all take it from here.
     */
    public static String mOutletId = "";
    ActivityBookingDetailsBinding binding;

    /**
     * Holds the number to dial while the CALL_PHONE permission request is pending, so
     * onRequestPermissionsResult can place the call once it is granted.
     */
    String mPhoneNumber = "";
    /**
     * An empty string means the booking has no promotion; mFetchBooking fills it from the response
     * and getInitializeCheckoutRequest sends it as promotionId.
     */
    String mPromotionId = "";
    /**
     * Shown as the price until the first response replaces it with the booking amount;
     * pull-to-refresh restores this default before refetching.
     */
    String mTableCharges = "100";
    /**
     * Running cart total written by MenuAdapter as rows bind; "0" keeps the confirm bar hidden
     * when the menu option is chosen.
     */
    String mMenuCharges = "0";
    /**
     * Key that selects the branch in confirmPayment, with values such as table, menu or promotion;
     * confirmPayment copies mBookingType into it first, so whatever was stored here earlier does
     * not decide the branch.
     */
    String mType = "table";
    /**
     * Status reduced to pending, accepted, cancel, declined or completed by mFetchBooking; the
     * promotion branch of confirmPayment checks for accepted.
     */
    String mStatus = "table";
    /**
     * Cancellation reason sent with the cancel request; the radio group sets it, and the free-text
     * box replaces it when that box is visible.
     */
    String mReason = "";
    /**
     * Starts as the server booking type on each fetch; the booking-type radios and the
     * completed-status blocks may change it to table, menu or promotion.
     */
    String mBookingType = "";
    /**
     * Last parsed booking; null until the first successful fetch, so click handlers that read it
     * before then throw and are caught.
     */
    Data bookingResponseData;
    /**
     * Holds the menu items of the add-on order bound most recently by AddOnAdapter.
     */
    ArrayList<MenuItemItem> mAddOnBookedList = new ArrayList<>();
    ArrayList<AddonItem> mAddOnList = new ArrayList<>();
    /**
     * Items of the main order, taken from the response for menu, takeAway and delivery payment
     * types.
     */
    ArrayList<MenuItemItem> mBookedList = new ArrayList<>();
    /**
     * Full menu from the last successful menu request; filter() searches this list, not the
     * adapter's current view.
     */
    ArrayList<DataItem> mMenuList = new ArrayList<>();
    /**
     * Cart of menu items the user adds; entries keep their count and are not removed when it falls
     * to 0, so loops over it must check the count.
     */
    ArrayList<DataItem> mMenuCartList = new ArrayList<>();
    JSONArray mList = new JSONArray();
    /**
     * Overlay state: "" is the plain detail view, "1" means the menu overlay is open, "2" means
     * the filter panel is open; the back button unwinds one step.
     */
    String bKey = "";
    BookedMenuAdapter mBookedMenuAdapter;
    AddOnBookedMenuAdapter mAddOnBookedMenuAdapter;
    MenuAdapter mMenuAdapter;
    AddOnAdapter mAddOnAdapter;
    /**
     * Filter sent as the "filter" key of both the detail request and the menu request; an empty
     * object means no filter.
     */
    JSONObject filterReq = new JSONObject();
    FeaturesAdapter mFeaturesAdapter;
    /**
     * Filter groups kept from the category API, only those named cuisine; mApply reads selected
     * features from here and mClear resets them.
     */
    ArrayList<com.lorbetix.app.pojo.Filter.DataItem> mMoreFeaturesItems = new ArrayList<>();
    SubFeaturesAdapter mSubFeaturesAdapter;
    /**
     * Overwritten with the features of whichever group row FeaturesAdapter bound last, and by
     * SubFeaturesAdapter clicks.
     */
    ArrayList<FeaturesItem> mFeaturesItems = new ArrayList<>();
    ArrayList<FeaturesItem> filteredList = new ArrayList<>();
    /**
     * Request code matched in onRequestPermissionsResult to recognise the call-permission answer.
     */
    private static final int REQUEST_CALL = 1;
    /**
     * Created in establishSocket and disconnected in onDestroy.
     */
    SocketManager socketManager;
    /**
     * Only the player created most recently is kept here, so onDestroy can release it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Server flag from the booking response; showDirectPayButton reads it to decide whether the
     * direct-pay layout may appear.
     */
    boolean isDirectPayShow = false;
    /**
     * Delivery id from the latest response, passed to the track-order screen.
     */
    String deliveryId = "";

    /**
     * Wires every static listener, opens the socket, then starts the first booking fetch and the
     * filter-category request. Views that depend on the booking are filled later in
     * mFetchBooking's callback, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener below is attached, since each one reaches its
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details);

        Log.e(TAG, "BookingDetails onCreate called...");
        try {

            // Sends an analytics event through AppUtils tagged with this screen's name.
            AppUtils.sendFirebaseEvent(BookingDetails.this, "7", "BookingDetails", "BookingDetails");

            // Opened before the first fetch so that any status push from the server triggers a
            // refetch while the screen is shown.
            establishSocket();
            // Shows the default table charge until the response supplies the booking amount.
            binding.mPrice.setText(mTableCharges);

            binding.taxList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.mMenuRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.mBookedMenuRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.mAddOnRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            // Opens the order-edit screen with the current order's items; it relies on
            // bookingResponseData, so a tap before the first successful fetch throws and is only
            // logged.
            binding.btnEditMenu.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    ArrayList<MenuItem> myList = new ArrayList<>();
                    for (int i = 0; i < bookingResponseData.getPaymentInfo().getMenuItem().size(); i++) {
                        try {
                            MenuItem menuItem = new MenuItem();
                            // Items whose quantity string is "0" are left out, so only ordered
                            // items are passed on; a failure on one item skips just that item.
                            if (!bookingResponseData.getPaymentInfo().getMenuItem().get(i).getQuantity().equalsIgnoreCase("0")) {
                                menuItem.setId(bookingResponseData.getPaymentInfo().getMenuItem().get(i).getId());
                                menuItem.setQuantity(bookingResponseData.getPaymentInfo().getMenuItem().get(i).getQuantity() + "");
                                menuItem.setName(bookingResponseData.getPaymentInfo().getMenuItem().get(i).getName());
                                menuItem.setAmount(bookingResponseData.getPaymentInfo().getMenuItem().get(i).getAmount());
                                myList.add(menuItem);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    }
                    Intent intent = new Intent(BookingDetails.this, BookingTakeAwayDeliveryMenus.class);
                    // These statics on the next screen are assigned before startActivity so they
                    // are in place when it reads them.
                    BookingTakeAwayDeliveryMenus.mOutletId = mOutletId;
                    BookingTakeAwayDeliveryMenus.mBookingType = mBookingType;
                    Log.e(TAG, "mBookingId: " + mBookingId);
                    intent.putExtra("orderId", mBookingId + "");
                    // The item list travels as one JSON string in the intent extra orderMenuList,
                    // with the order id in orderId.
                    intent.putExtra("orderMenuList", new Gson().toJson(myList) + "");
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Back steps through the overlay state: with the menu open ("1") it closes the menu,
            // with the filter open ("2") it returns to the menu, and otherwise it leaves the
            // screen.
            binding.mBack.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    if (bKey.equalsIgnoreCase("1")) {
                        // A cart total of "0" means nothing was added, so the confirm bar is
                        // hidden once the menu closes.
                        if (binding.mPrice1.getText().toString().equalsIgnoreCase("0")) {
                            binding.mConfirmLayout.setVisibility(View.GONE);
                        } else {
                            binding.mConfirmLayout.setVisibility(View.VISIBLE);
                        }
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_itemgone);
                        binding.mMainMenu.startAnimation(animation);
                        binding.mMainMenu.setVisibility(View.GONE);
                        // Pull-to-refresh is disabled while an overlay is open and turned back on
                        // only here, on return to the detail view.
                        binding.mRefreshPage.setEnabled(true);
                        bKey = "";
                    } else if (bKey.equalsIgnoreCase("2")) {
                        binding.mFilterLayout.setVisibility(View.GONE);
                        bKey = "1";
                        binding.mRefreshPage.setEnabled(false);
                        binding.mConfirmLayout.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                        binding.mMainMenu.startAnimation(animation);
                        binding.mMainMenu.setVisibility(View.VISIBLE);
                        binding.mSearchMenu.setCursorVisible(true);
                    } else {
                        // After a payment this screen was opened with FromPaymentSuccess, so
                        // leaving clears the task and opens the home screen instead of going back.
                        if (getIntent() != null && getIntent().hasExtra("FromPaymentSuccess") && getIntent().getBooleanExtra("FromPaymentSuccess", false)) {
                            Intent intent5 = new Intent(BookingDetails.this, HomeActivity.class);
                            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent5);
                            finish();
                        } else finish();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.mCancel.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    // Reveals the cancel panel with the reason radios; nothing is sent until
                    // mCancelBooking is pressed.
                    binding.mCancelNowView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.btnTrackOrder.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    Log.e(TAG, "On Click deliveryId: " + deliveryId);
                    Intent intent = new Intent(BookingDetails.this, BookingTrackOrder.class);
                    // deliveryId comes from the latest fetch, so it is empty if no response has
                    // arrived yet.
                    intent.putExtra("deliveryId", deliveryId);
                    intent.putExtra("bookingId", mBookingId);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Each radio stores its own label as the cancellation reason; only radio4 also shows
            // the free-text box, whose text replaces the reason at submit time.
            binding.mRadio.setOnCheckedChangeListener((radioGroup, i) -> {
                if (R.id.radio0 == i) {
                    binding.mReview.setVisibility(View.GONE);
                    mReason = binding.radio0.getText().toString();
                } else if (R.id.radio1 == i) {
                    binding.mReview.setVisibility(View.GONE);
                    mReason = binding.radio1.getText().toString();
                } else if (R.id.radio2 == i) {
                    binding.mReview.setVisibility(View.GONE);
                    mReason = binding.radio2.getText().toString();
                } else if (R.id.radio3 == i) {
                    mReason = binding.radio3.getText().toString();
                    binding.mReview.setVisibility(View.GONE);
                } else if (R.id.radio4 == i) {
                    binding.mReview.setVisibility(View.VISIBLE);
                    mReason = binding.radio4.getText().toString();
                } else if (R.id.radio5 == i) {
                    mReason = binding.radio5.getText().toString();
                    binding.mReview.setVisibility(View.GONE);
                } else if (R.id.radio6 == i) {
                    mReason = binding.radio6.getText().toString();
                    binding.mReview.setVisibility(View.GONE);
                }
            });
            binding.mQuit.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    // Hides the cancel panel without sending anything; mReason keeps the last
                    // chosen value.
                    binding.mCancelNowView.setVisibility(View.GONE);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mCancelBooking.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    binding.mCancelNowView.setVisibility(View.GONE);
                    // When the free-text box is visible (radio4 chosen) its text replaces the
                    // radio label as the reason sent.
                    if (binding.mReview.getVisibility() == View.VISIBLE) {
                        mReason = binding.mReview.getText().toString();
                    }
                    // Sends status cancel for the whole booking; on success the booking is fetched
                    // again to show the new state.
                    callUpdateOrderStatusAPI("cancel");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mConfirm.setOnClickListener(view -> {
                AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                // Hands off to confirmPayment, which picks the checkout path from mBookingType.
                confirmPayment();
            });
            binding.mReviewsCount.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    // FeedBack reads these statics, so they are assigned before the screen starts;
                    // an empty mFrom is what this screen passes.
                    FeedBack.mOutletId = mOutletId;
                    FeedBack.mBookingId = mBookingId;
                    FeedBack.mFrom = "";
                    startActivity(new Intent(BookingDetails.this, FeedBack.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // Done button of the menu overlay; it performs the same close as back in state "1" and
            // returns bKey to "".
            binding.mConfirm1.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    if (binding.mPrice1.getText().toString().equalsIgnoreCase("0")) {
                        binding.mConfirmLayout.setVisibility(View.GONE);
                    } else {
                        binding.mConfirmLayout.setVisibility(View.VISIBLE);
                    }
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_itemgone);
                    binding.mMainMenu.startAnimation(animation);
                    binding.mMainMenu.setVisibility(View.GONE);
                    binding.mRefreshPage.setEnabled(true);
                    bKey = "";
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Opens the menu overlay and moves bKey to "1"; btnAddMenu below does the same thing.
            binding.mAddItems1.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    bKey = "1";
                    binding.mRefreshPage.setEnabled(false);
                    binding.mConfirmLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                    binding.mMainMenu.startAnimation(animation);
                    binding.mMainMenu.setVisibility(View.VISIBLE);
                    binding.mSearchMenu.setCursorVisible(true);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.btnAddMenu.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    bKey = "1";
                    binding.mRefreshPage.setEnabled(false);
                    binding.mConfirmLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                    binding.mMainMenu.startAnimation(animation);
                    binding.mMainMenu.setVisibility(View.VISIBLE);
                    binding.mSearchMenu.setCursorVisible(true);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Every text change re-runs filter over the full menu, so deleting characters widens
            // the results again.
            binding.mSearchMenu.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        filter(binding.mSearchMenu.getText().toString());
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            binding.mSearchMenu.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only the finger-up event is checked, so a tap on the drawable opens the
                    // filter once.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Touch on the right compound drawable opens the filter
                        if (event.getRawX() >= (binding.mSearchMenu.getRight() - binding.mSearchMenu.getCompoundDrawables()[2].getBounds().width())) {
                            try {
                                Log.e(TAG, "Right Filter Click: ");
                                AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                                binding.mSearchMenu.setCursorVisible(false);
                                binding.mMainMenu.setVisibility(View.GONE);
                                bKey = "2";
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                                binding.mFilterLayout.startAnimation(animation);
                                binding.mFilterLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning true consumes the touch, so the search box does not take
                            // focus when the filter icon is tapped.
                            return true;
                        }
                    }
                    return false;
                }
            });

            // Builds a new filterReq from the panel, refetches the booking with fromFilter set,
            // and reopens the menu overlay.
            binding.mApply.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    filterReq = new JSONObject();
                    try {
                        // One key per kept feature group, named after the group, holding the ids
                        // whose status is Yes; a group with nothing selected still adds an empty
                        // array.
                        for (int mPosition = 0; mPosition < mMoreFeaturesItems.size(); mPosition++) {
                            JSONArray jsonArray = new JSONArray();
                            for (int mPosition1 = 0; mPosition1 < mMoreFeaturesItems.get(mPosition).getFeatures().size(); mPosition1++) {
                                if (mMoreFeaturesItems.get(mPosition).getFeatures().get(mPosition1).getStatus().equalsIgnoreCase("Yes")) {
                                    jsonArray.put(mMoreFeaturesItems.get(mPosition).getFeatures().get(mPosition1).getId());
                                }
                            }
                            filterReq.put(mMoreFeaturesItems.get(mPosition).getName(), jsonArray);
                        }

                        // Veg radios map to VegNonVegType 1 to 4 in the order veg, non-veg,
                        // beverage, all; with none checked the key is left out.
                        if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbVeg) {
                            filterReq.put("VegNonVegType", "1");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbNonVeg) {
                            filterReq.put("VegNonVegType", "2");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbBeverage) {
                            filterReq.put("VegNonVegType", "3");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbAll) {
                            filterReq.put("VegNonVegType", "4");
                        }

                        // Course radios map to CourseType 1 to 8 in the order all, soups,
                        // starters, salads, main course, breads, desserts, drinks; with none
                        // checked the key is omitted.
                        if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbCourseAll) {
                            filterReq.put("CourseType", "1");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbSoups) {
                            filterReq.put("CourseType", "2");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbStarters) {
                            filterReq.put("CourseType", "3");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbSalads) {
                            filterReq.put("CourseType", "4");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbMainCourse) {
                            filterReq.put("CourseType", "5");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbBreads) {
                            filterReq.put("CourseType", "6");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbDesserts) {
                            filterReq.put("CourseType", "7");
                        } else if (binding.rgCourse.getCheckedRadioButtonId() == R.id.rbDrinks) {
                            filterReq.put("CourseType", "8");
                        }

                        // Trending is "1" when ticked; when unticked, "0" is sent only if non-veg
                        // is selected, and otherwise the key is left out.
                        if (binding.cbFilterTrending.isChecked()) {
                            filterReq.put("Trending", "1");
                        } else {
                            if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbNonVeg) {
                                filterReq.put("Trending", "0");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }

                    // API Will Call Here....
                    mFetchBooking(mBookingId, true);
                    // The fetch above is asynchronous, so the overlay switches back to the menu
                    // straight away and the lists update when the response arrives.
                    binding.mFilterLayout.setVisibility(View.GONE);
                    bKey = "1";
                    binding.mRefreshPage.setEnabled(false);
                    binding.mConfirmLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                    binding.mMainMenu.startAnimation(animation);
                    binding.mMainMenu.setVisibility(View.VISIBLE);
                    binding.mSearchMenu.setCursorVisible(true);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Resets the filter request and every feature status to No and clears both radio
            // groups; it does not refetch, so the lists keep the last filter until Apply.
            binding.mClear.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                    filterReq = new JSONObject();
                    for (int mPosition = 0; mPosition < mMoreFeaturesItems.size(); mPosition++) {
                        for (int mPosition1 = 0; mPosition1 < mMoreFeaturesItems.get(mPosition).getFeatures().size(); mPosition1++) {
                            mMoreFeaturesItems.get(mPosition).getFeatures().get(mPosition1).setStatus("No");
                        }
                    }
                    // mFeaturesAdapter is only created once the category API succeeds; before that
                    // this throws and the rest of the reset is skipped.
                    mFeaturesAdapter.notifyDataSetChanged();
                    binding.rgCourse.clearCheck();
                    binding.rgVegNonVeg.clearCheck();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Switches the confirm area between table mode, priced at mTableCharges, and
            // table-with-menu mode, priced at the cart total mMenuCharges.
            binding.radioGroupBookingType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.radioBookTable) {
                        mType = "table";
                        mBookingType = "table";
                        binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                        binding.mConfirm.setEnabled(true);
                        binding.mPrice.setText(mTableCharges);
                        binding.mAdjust.setVisibility(View.VISIBLE);
                        binding.mAddMoreLayout1.setVisibility(View.GONE);
                        binding.mConfirmLayout.setVisibility(View.VISIBLE);
                        binding.mMenuView.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.radioBookTableMenu) {
                        mType = "menu";
                        mBookingType = "menu";
                        binding.mPrice.setText(mMenuCharges);
                        // With an empty cart the menu total is "0", so the confirm bar stays
                        // hidden until an item is added.
                        if (mMenuCharges.equalsIgnoreCase("0")) {
                            binding.mConfirmLayout.setVisibility(View.GONE);
                        } else {
                            binding.mConfirmLayout.setVisibility(View.VISIBLE);
                        }
                        binding.mMenuRecycle.setVisibility(View.VISIBLE);
                        binding.mAdjust.setVisibility(View.GONE);
                        binding.mAddMoreLayout1.setVisibility(View.VISIBLE);
                        binding.mMenuView.setVisibility(View.VISIBLE);
                    }
                    // Called after each switch because direct pay is hidden whenever the menu
                    // section is visible and a booking-type radio is checked.
                    showDirectPayButton();
                }
            });

            // Resets every field that mFetchBooking and the cart rely on to its default, hides
            // both result layouts and fetches again.
            binding.mRefreshPage.setOnRefreshListener(() -> {
                try {
                    mPromotionId = "";
                    mTableCharges = "100";
                    mMenuCharges = "0";
                    mType = "table";
                    mStatus = "table";
                    mReason = "";
                    mBookingType = "";
                    mAddOnBookedList = new ArrayList<>();
                    mAddOnList = new ArrayList<>();
                    mBookedList = new ArrayList<>();
                    mMenuList = new ArrayList<>();
                    mList = new JSONArray();
                    mMenuCartList = new ArrayList<>();
                    bKey = "";
                    binding.layoutBookingDetails.setVisibility(View.GONE);
                    binding.layoutNoBookingDetails.setVisibility(View.GONE);
                    mFetchBooking(mBookingId, false);
                    // The spinner stops at once; the progress dialog shown by mFetchBooking covers
                    // the wait instead.
                    binding.mRefreshPage.setRefreshing(false);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // The detail fetch also starts the menu request from its callback, so the menu always
            // uses the outlet id from the booking.
            mFetchBooking(mBookingId, false);
            // Loads the filter groups once; they are not reloaded by pull-to-refresh.
            callGetAllFilterCategoryAPI();

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Puts the screen into table-with-menu mode without touching the radio group; mFetchBooking
     * calls it after an applied filter so the filtered menu is visible.
     */
    private void showTableWithMenuLayoutOnApply() {
        try {
            mType = "menu";
            mBookingType = "menu";
            binding.mPrice.setText(mMenuCharges);
            if (mMenuCharges.equalsIgnoreCase("0")) {
                binding.mConfirmLayout.setVisibility(View.GONE);
            } else {
                binding.mConfirmLayout.setVisibility(View.VISIBLE);
            }
            binding.mMenuRecycle.setVisibility(View.VISIBLE);
            binding.mAdjust.setVisibility(View.GONE);
            binding.mAddMoreLayout1.setVisibility(View.VISIBLE);
            binding.mMenuView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the socket for socketUrl, registers callbacks that only log except for status
     * alerts, then starts the connection for the stored user id. Any setup error is printed and
     * the screen works without live updates.
     */
    private void establishSocket() {
        try {
            Log.e(TAG, "SocketLogs establishSocket: called...");
            socketManager = new SocketManager(socketUrl);
            socketManager.addSocketConnectionListener(new SocketManager.SocketConnectionListener() {
                @Override
                public void onConnectionSuccessful() {
                    Log.e(TAG, "SocketLogs Socket onConnectionSuccessful");
                }

                @Override
                public void onConnectionInitialized() {
                    Log.e(TAG, "SocketLogs Socket onConnectionInitialized");
                }

                @Override
                public void onConnectionDisconnected() {
                    Log.e(TAG, "SocketLogs Socket onConnectionDisconnected");
                }

                @Override
                public void onConnectionError(Exception error) {
                    Log.e(TAG, "SocketLogs Socket onConnectionError: " + error.getMessage());
                }

                // A status push plays the alert sound and refetches the booking so the shown
                // status matches the server.
                @Override
                public void onUpdateStatusAlert(String data) {
                    Log.e(TAG, "SocketLogs Socket onUpdateStatusAlert: " + data);
                    playAudioSocket();
                    mFetchBooking(mBookingId, false);
                }
            });
            // The connection is initialised with the user id stored in SharedPref before
            // socketConnect is called.
            socketManager.socketInitConnection(SharedPref.getUserId(BookingDetails.this));
            socketManager.socketConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new player for the bundled sound and keeps only the latest one in
     * mediaPlayer; each player releases itself when playback ends.
     */
    private void playAudioSocket() {
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.audio);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) mp.release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnecting here stops status pushes from calling mFetchBooking after the screen is
        // gone.
        super.onDestroy();
        try {
            if (socketManager != null) {
                Log.e(TAG, "SocketLogs onDestroy Disconnect event: ");
                socketManager.socketDisconnect();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the checkout path from mBookingType: table and promotion call the initialize-checkout
     * API with an empty menu, delivery and takeAway reuse the booking's initial-checkout data, and
     * any other type sends the cart. Each path first fills the CheckOut statics that its screen
     * reads.
     */
    private void confirmPayment() {
        try {
            // mType is overwritten here, so the branch below depends only on mBookingType;
            // promotion is reached when mBookingType is promotion.
            mType = mBookingType;
            CheckOut.mUserName = binding.mUserName.getText().toString();
            CheckOut.mUserMobile = binding.mUserContact.getText().toString();
            CheckOut.mType = mBookingType;
            CheckOut.mUserName = binding.mUserName.getText().toString();
            JSONArray array = new JSONArray();
            // Table checkout sends an empty menu array, and the request takes its total from the
            // price currently shown.
            if (mType.equalsIgnoreCase("table")) {
                CheckOut.mTableAmount = binding.mPrice.getText().toString();
                CheckOut.mFoodAmount = "0";
                Log.e(TAG, "confirmPayment() callInitializeCheckoutAPI table called: ");
                callInitializeCheckoutAPI(mType, array);
            } else if (mType.equalsIgnoreCase("promotion")) {
                CheckOut.mPromotionAmount = binding.mPrice.getText().toString();
                CheckOut.mFoodAmount = "0";
                Log.e(TAG, "confirmPayment() callInitializeCheckoutAPI promotion called: ");
                // An accepted booking is checked out as promotion; in any other status the request
                // is sent with type menu.
                if (mStatus.equalsIgnoreCase("accepted")) {
                    callInitializeCheckoutAPI(mType, array);
                } else {
                    callInitializeCheckoutAPI("menu", array);
                }
            } else if (mType.equalsIgnoreCase("delivery") || mType.equalsIgnoreCase("takeAway")) {
                ////// for delivery
                CheckOut.mTableAmount = "0";
                // For delivery and takeAway the shown price is recorded as the food amount and the
                // table amount as "0".
                CheckOut.mFoodAmount = binding.mPrice.getText().toString();
                // Builds the menu array from the ordered items, skipping quantity "0";
                // moveToDeliveryCheckout does not send it anywhere.
                for (int i = 0; i < bookingResponseData.getPaymentInfo().getMenuItem().size(); i++) {
                    try {
                        JSONObject object = new JSONObject();
                        if (!bookingResponseData.getPaymentInfo().getMenuItem().get(i).getQuantity().equalsIgnoreCase("0")) {
                            object.put("id", bookingResponseData.getPaymentInfo().getMenuItem().get(i).getId());
                            object.put("quantity", bookingResponseData.getPaymentInfo().getMenuItem().get(i).getQuantity());
                            object.put("name", bookingResponseData.getPaymentInfo().getMenuItem().get(i).getName());
                            object.put("amount", bookingResponseData.getPaymentInfo().getMenuItem().get(i).getAmount());
                            array.put(object);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
                Log.e(TAG, "confirmPayment() moveToDeliveryCheckout called: ");
                moveToDeliveryCheckout(mType, array);
            } else {
                ///// for add menu
                CheckOut.mTableAmount = "0";
                // Any remaining type, such as menu, pays for the cart, so the table amount is "0"
                // and the food amount is the shown cart total.
                CheckOut.mFoodAmount = binding.mPrice.getText().toString();
                // Only cart entries with a count above 0 are sent, since entries reduced to 0 stay
                // in the list. Example: counts 2 and 0 send one object with quantity 2.
                for (int i = 0; i < mMenuCartList.size(); i++) {
                    try {
                        JSONObject object = new JSONObject();
                        if (mMenuCartList.get(i).getCount() > 0) {
                            object.put("id", mMenuCartList.get(i).getMenuId());
                            object.put("quantity", mMenuCartList.get(i).getCount());
                            object.put("name", mMenuCartList.get(i).getName());
                            object.put("amount", mMenuCartList.get(i).getPrice());
                            array.put(object);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
                Log.e(TAG, "confirmPayment() callInitializeCheckoutAPI else called: ");
                callInitializeCheckoutAPI(mType, array);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Opens checkout without a network call by copying the amounts, order id and tax details from
     * the initial-checkout part of the last booking response. A null initial checkout throws
     * before startActivity, so nothing opens and the error is only logged.
     */
    private void moveToDeliveryCheckout(String type, JSONArray array) {
        try {
            CheckOut.isTakeDelivery = false;
            CheckOut.isProductionPaymentMode = bookingResponseData.getInitialCheckout().getIsProductionPaymentMode();
            CheckOut.mFoodAmount = bookingResponseData.getInitialCheckout().getGrossAmount();
            CheckOut.mTableAmount = bookingResponseData.getInitialCheckout().getTableAmount();
            CheckOut.mGSTValue = bookingResponseData.getInitialCheckout().getTaxApplied();
            CheckOut.mGSTAmount = bookingResponseData.getInitialCheckout().getTaxAmount();
            CheckOut.mGSTAmount = bookingResponseData.getInitialCheckout().getTaxAmount();
            CheckOut.mNetAmount = bookingResponseData.getInitialCheckout().getNetAmount();
            CheckOut.mGrossTotal = bookingResponseData.getInitialCheckout().getGrossTotalAmount();
            CheckOut.mNetTotal = bookingResponseData.getInitialCheckout().getNetTotalAmount();
            CheckOut.mPayableTotal = bookingResponseData.getInitialCheckout().getPayableTotalAmount();
            CheckOut.mGrossAmount = bookingResponseData.getInitialCheckout().getGrossAmount();
            CheckOut.mLorbetixDiscount = bookingResponseData.getInitialCheckout().getLorbetixDiscount();
            CheckOut.mOutletDiscount = bookingResponseData.getInitialCheckout().getOutletDiscount();
            CheckOut.mDiscountAmount = bookingResponseData.getInitialCheckout().getDiscountAmount();
            CheckOut.mRedeemPoint = bookingResponseData.getInitialCheckout().getRedeemPoint();
            CheckOut.mRedeemPointAmount = bookingResponseData.getInitialCheckout().getRedeemPointAmount();
            CheckOut.mRedeemOffer = bookingResponseData.getInitialCheckout().getRedeemOffer();
            CheckOut.mOrderId = bookingResponseData.getInitialCheckout().getId();
            // Outlet and booking ids come from this screen's fields, not from the initial-checkout
            // data.
            CheckOut.mOutletId = mOutletId;

            CheckOut.mBookingId = mBookingId;
            // The old static list is cleared before it is replaced, unless it is already the same
            // object as the new list.
            if (CheckOut.taxDetailsList != bookingResponseData.getInitialCheckout().getTaxDetail()) {
                CheckOut.taxDetailsList.clear();
            }
            CheckOut.taxDetailsList = bookingResponseData.getInitialCheckout().getTaxDetail();

            // for add on
            if (bookingResponseData.getInitialCheckout() != null && bookingResponseData.getInitialCheckout().getMenu() != null && !bookingResponseData.getInitialCheckout().getMenu().isEmpty()) {
                // Ends with CheckOut.mAddOnBookedList being the response's menu list; an empty or
                // missing menu gives a new empty list instead.
                for (int i = 0; i < bookingResponseData.getInitialCheckout().getMenu().size(); i++) {
                    CheckOut.mAddOnBookedList = (ArrayList) bookingResponseData.getInitialCheckout().getMenu();
                }
                Log.e(TAG, "confirmPayment() 1 CheckOut.mAddOnBookedList size: "+CheckOut.mAddOnBookedList.size());
            } else {
                CheckOut.mAddOnBookedList = new ArrayList<>();
                Log.e(TAG, "confirmPayment() 2 CheckOut.mAddOnBookedList size: "+CheckOut.mAddOnBookedList.size());
            }
            // CheckOut is started only after every static above is set, since it reads them when
            // it opens.
            startActivity(new Intent(BookingDetails.this,CheckOut.class));
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Starts a direct-pay checkout for the amount typed in the dialog, with table, food and
     * promotion amounts zeroed. The request is sent with type directPay, which makes
     * getInitializeCheckoutRequest send this amount as the total.
     */
    private void confirmDirectPayPayment(String mDirectPayAmount) {
        try {
            CheckOut.mUserName = binding.mUserName.getText().toString();
            CheckOut.mUserMobile = binding.mUserContact.getText().toString();
            CheckOut.mType = "directPay";
            CheckOut.mUserName = binding.mUserName.getText().toString();
            CheckOut.mTableAmount = "0";
            CheckOut.mFoodAmount = "0";
            CheckOut.mPromotionAmount = "0";
            CheckOut.mDirectPayAmount = mDirectPayAmount;
            JSONArray array = new JSONArray();
            callInitializeCheckoutAPI(CheckOut.mType, array);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Shows a full-screen confirmation for cancelling one order, either the main order or an
     * add-on order. Only the Yes button sends the cancellation; back and No only close the dialog,
     * which cannot be dismissed any other way.
     */
    public void mCancelAlert(String cancelOrderId) {
        try {
            Dialog dialog = new Dialog(BookingDetails.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.cancel_order);
            Button mBack = dialog.findViewById(R.id.mBack);
            Button mNo = dialog.findViewById(R.id.mNo);
            Button mYes = dialog.findViewById(R.id.mYes);
            mBack.setOnClickListener(view -> dialog.dismiss());
            mYes.setOnClickListener(view -> {
                dialog.dismiss();
                cancelBookingOrder(cancelOrderId);
            });
            mNo.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Refetches the booking when a BookingStatusUpdate broadcast arrives carrying getNotification
     * set to true; any other broadcast is ignored.
     */
    BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.hasExtra("getNotification")) {
                    if (intent.getBooleanExtra("getNotification", false)) {
                        mFetchBooking(mBookingId, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Registers for the status broadcast each time the screen resumes; onStop unregisters it, so
     * updates arrive only while the screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8 and later registration passes the exported flag; earlier versions
                // use the two-argument form.
                registerReceiver(notificationReceiver, new IntentFilter("BookingStatusUpdate"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(notificationReceiver, new IntentFilter("BookingStatusUpdate"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // If the receiver is not registered this throws, and the catch only prints it.
            unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the common request map built by AppUtils and adds an empty city.
     */
    private Map<String, String> getAllFilterCategoryRequest() {
        Map<String, String> param = AppUtils.getAPIRequest(BookingDetails.this);
        try {
            param.put("city", "");
            Log.e(TAG, "Request...." + param);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return param;
    }

    /**
     * Loads the filter categories and keeps only the cuisine groups for the filter panel; on
     * failure the server's message is shown and the panel stays empty.
     */
    public void callGetAllFilterCategoryAPI() {
        try {
            AppUtils.showProgressDialog(BookingDetails.this);
            Call<String> call = WebService.getApiMethods(this).getAllFilterCategory(getAllFilterCategoryRequest());
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        FilterResponse getFilter = new Gson().fromJson(response, FilterResponse.class);
                        binding.mAllFeaturesRecycle.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                        mMoreFeaturesItems.clear();
                        for (int i = 0; i < getFilter.getData().size(); i++) {
                            // The group name is compared ignoring case, so "Cuisine" and "cuisine"
                            // both pass.
                            if (getFilter.getData().get(i).getName().equalsIgnoreCase("cuisine")) {
                                mMoreFeaturesItems.add(getFilter.getData().get(i));
                                // The adapter is recreated for each cuisine group found, so it
                                // ends bound to the full kept list.
                                mFeaturesAdapter = new FeaturesAdapter(mMoreFeaturesItems, BookingDetails.this);
                                binding.mAllFeaturesRecycle.setAdapter(mFeaturesAdapter);
                                mFeaturesAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        AppUtils.showAlert(BookingDetails.this, failureMessage);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the body with org.json and converts it to a Gson JsonObject for the API call; if that
     * fails an empty JsonObject is returned.
     */
    private JsonObject getOrderCancelRequest(String cancelOrderId) {
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject param = new JSONObject();
            param.put("orderId", cancelOrderId);
            param.put("device", "android");
            Log.e(TAG, "Request...." + param);
            jsonObject = (JsonObject) new JsonParser().parse(param.toString());
            Log.e(TAG, "Request...." + jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Sends the cancellation for one order id and refetches the booking on success; on failure the
     * server's message is shown.
     */
    private void cancelBookingOrder(String cancelOrderId) {
        try {
            Log.e(TAG, "cancelBookingOrder: cancelOrderId : " + cancelOrderId);
            AppUtils.showProgressDialog(BookingDetails.this);
            Call<String> call = WebService.getApiMethods(this).cancelOrder(getOrderCancelRequest(cancelOrderId));
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        mFetchBooking(mBookingId, false);
                    } else {
                        AppUtils.showAlert(BookingDetails.this, failureMessage);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Body for the detail request; it carries the current filterReq, so an applied filter changes
     * the detail response too.
     */
    private JsonObject getOrderDetailsRequest(String mBookingId) {
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject param = new JSONObject();
            param.put("bookingId", mBookingId);
            // filterReq is nested as an object under the key filter; before any apply it is empty.
            param.put("filter", filterReq);
            param.put("cityid", SharedPref.getCityId(BookingDetails.this));
            param.put("device", "android");
            Log.e(TAG, "Request...." + param);
            jsonObject = (JsonObject) new JsonParser().parse(param.toString());
            Log.e(TAG, "Request...." + jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Fetches the booking and re-renders the whole screen from it. A response counts as successful
     * only when it is non-empty and not the literal "null". Rendering runs in a fixed order:
     * header and payment sections first, then status blocks that override their visibility, then
     * direct pay, pending-payment, filter and edit-menu handling. A completed takeAway or delivery
     * payment returns early and skips that last part. Any exception during rendering hides the
     * details and shows the no-booking layout.
     */
    public void mFetchBooking(String mBookingId, boolean fromFilter) {
        try {
            AppUtils.showProgressDialog(BookingDetails.this);
            Call<String> call = WebService.getApiMethods(this).getOrderDetail(getOrderDetailsRequest(mBookingId));
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {

                        // The details layout is shown before parsing, so an exception later in
                        // this block falls to the catch, which hides it again.
                        binding.layoutBookingDetails.setVisibility(View.VISIBLE);
                        binding.layoutNoBookingDetails.setVisibility(View.GONE);

                        BookingResponse bookingResponse = new Gson().fromJson(response, BookingResponse.class);
                        // Stored in the field because click handlers and AddOnAdapter read it
                        // after this callback ends.
                        bookingResponseData = bookingResponse.getData();

                        // Has its own catch so that a missing delivery charge or tax list does not
                        // stop the rest of the render.
                        try {
                            CheckOut.deliveryCharge = bookingResponseData.getPaymentInfo().getDeliveryCharge();
                            CheckOut.taxList = bookingResponseData.getPaymentInfo().getTaxList();
                            if (bookingResponseData.getBookingType().equalsIgnoreCase("delivery")) {
                                binding.layoutDeliveryFee.setVisibility(View.VISIBLE);
                                // The fee row appears only for delivery bookings and shows
                                // CheckOut.deliveryCharge as text.
                                binding.txtDeliveryFee.setText(CheckOut.deliveryCharge + "");
                            } else {
                                binding.layoutDeliveryFee.setVisibility(View.GONE);
                            }
                            binding.taxList.setAdapter(new TaxListAdapter(CheckOut.taxList, BookingDetails.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The track button is shown only when payment, booking type delivery and
                        // booking status completed all hold.
                        if (bookingResponseData.getPaymentStatus().equalsIgnoreCase("completed") && bookingResponseData.getBookingType().equalsIgnoreCase("delivery") && bookingResponseData.getBookingStatus().equalsIgnoreCase("completed") && !bookingResponseData.getBookingStatus().equalsIgnoreCase("cancel")) {
                            binding.btnTrackOrder.setVisibility(View.VISIBLE);
                        }
                        deliveryId = bookingResponseData.getDeliveryId();
                        Log.e(TAG, "On Get deliveryId: " + deliveryId);

                        // Rewards are offered for every status except pending.
                        if (!bookingResponseData.getBookingStatus().equalsIgnoreCase("pending")) {
                            binding.btnRewards.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnRewards.setVisibility(View.GONE);
                        }

                        binding.btnRewards.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    AppUtils.hideKeyboardOnClick(BookingDetails.this,v);
                                    Intent intent = new Intent(BookingDetails.this,Rewards.class);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Log.e(TAG, "Exception: ", e);
                                }
                            }
                        });

                        mBookingType = bookingResponseData.getBookingType();
                        // The booking amount becomes the table charge used by the table radio and
                        // by the no-promotion branch below.
                        mTableCharges = bookingResponseData.getBookingAmount();

                        // The per-order cancel link appears only when the server allows it and
                        // cancels by the payment info's order id.
                        if (bookingResponseData.getPaymentInfo() != null && bookingResponseData.getPaymentInfo().getIsOrderCancel()) {
                            binding.mOrderIdCancel.setVisibility(View.VISIBLE);
                            binding.mOrderIdCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        mCancelAlert(bookingResponseData.getPaymentInfo().getOrderId());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            binding.mOrderIdCancel.setVisibility(View.GONE);
                        }

                        if (bookingResponseData.getPaymentInfo() != null && bookingResponseData.getPaymentInfo().getIsOrderCancelled()) {
                            binding.mOrderIdCancelled.setVisibility(View.VISIBLE);
                        } else {
                            binding.mOrderIdCancelled.setVisibility(View.GONE);
                        }

                        // isCancel shows the cancel section and the policy link; when false only
                        // the policy link is hidden here, and the status blocks decide the cancel
                        // section.
                        if (bookingResponseData.getIsCancel()) {
                            binding.mCancelView.setVisibility(View.VISIBLE);
                            binding.txtCancellationPolicy.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtCancellationPolicy.setVisibility(View.GONE);
                        }
                        binding.txtCancellationPolicy.setOnClickListener(v -> {
                            startActivity(new Intent(BookingDetails.this, CancellationPolicy.class));
                        });
                        // The code is shown only when the server marks OTP available and the
                        // secure code is non-empty.
                        if (bookingResponseData.isOtpAvailable()) {
                            if (!bookingResponseData.getSecureCode().isEmpty()) {
                                binding.mOTPView.setVisibility(View.VISIBLE);
                                binding.mOTP.setText("Your OTP : " + bookingResponseData.getSecureCode());
                            } else {
                                binding.mOTPView.setVisibility(View.GONE);
                            }
                        } else {
                            binding.mOTPView.setVisibility(View.GONE);
                        }
                        // Sets the booking-type header; table keeps the adjust control visible,
                        // while delivery, takeAway and unknown types hide it, and unknown types
                        // hide the header too.
                        if (mBookingType.equalsIgnoreCase("table")) {
                            binding.mAdjust.setVisibility(View.VISIBLE);
                            binding.mBookingTypeView.setVisibility(View.VISIBLE);
                            binding.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(BookingDetails.this, R.drawable.tm));
                            binding.mBookingTypeText.setText("Table/Menu");
                            binding.mTakeAwayTime.setText("Book your table or menu.");
                        } else if (mBookingType.equalsIgnoreCase("delivery")) {
                            binding.mAdjust.setVisibility(View.GONE);
                            binding.mBookingTypeView.setVisibility(View.VISIBLE);
                            binding.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(BookingDetails.this, R.drawable.mb));
                            binding.mBookingTypeText.setText("Delivery Order");
                            binding.mTakeAwayTime.setText("Enjoy food at your doorstep.");
                        } else if (mBookingType.equalsIgnoreCase("takeAway")) {
                            binding.mAdjust.setVisibility(View.GONE);
                            binding.mTakeAwayTime.setText("Take away at " + bookingResponseData.getBookingDateTime());
                            binding.mBookingTypeView.setVisibility(View.VISIBLE);
                            binding.mBookingTypeImage.setImageDrawable(ContextCompat.getDrawable(BookingDetails.this, R.drawable.ta));
                            binding.mBookingTypeText.setText("Take Away Order");
                        } else {
                            binding.mAdjust.setVisibility(View.GONE);
                            binding.mBookingTypeView.setVisibility(View.GONE);
                        }
                        // Overwrites the static outlet id, which the menu request started below
                        // depends on.
                        mOutletId = bookingResponseData.getOutletId().getId();
                        binding.mRatings.setText(bookingResponseData.getTotalReview() + "");
                        binding.mRatings1.setText(bookingResponseData.getRating());
                        binding.mOutletName.setText(Home.capitalize(bookingResponseData.getOutletName()));
                        binding.mAddress.setText("  " + Home.capitalize(bookingResponseData.getAddress()));

                        binding.mUserName.setText(Home.capitalize(bookingResponseData.getUserName()));
                        binding.mUserContact.setText(bookingResponseData.getUserPhone());

                        // Manager name, phone and call button are shown only once the booking is
                        // accepted or completed.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("accepted") || bookingResponseData.getBookingStatus().equalsIgnoreCase("completed")) {
                            binding.mManagerDetails.setVisibility(View.VISIBLE);
                            binding.mManagerName.setText(Home.capitalize(bookingResponseData.getManagerName()));
                            binding.mManagerContact.setText(bookingResponseData.getManagerPhone());
                            binding.mCall.setOnClickListener(view -> {
                                try {
                                    AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                                    makePhoneCall(bookingResponseData.getManagerPhone());
                                } catch (Exception e) {
                                    Log.e(TAG, "Exception: ", e);
                                }
                            });
                        } else {
                            binding.mManagerDetails.setVisibility(View.GONE);
                        }

                        binding.mGuests.setText("  Total Guest : " + bookingResponseData.getTotalGuests());
                        binding.mBookingDateTime.setText("  Booking Made On : " + bookingResponseData.getBookingMadeOnDateTime());
                        binding.mDateTime.setText("  Booking Date Time : " + bookingResponseData.getBookingDateTime());
                        binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                        // Started on every render, so each refetch also replaces the menu list
                        // using the current outlet and filterReq.
                        callGetMenuListAPI();
                        // A non-empty promotion id switches the price to the promotion amount and
                        // sets mType to promotion; a null promotion object throws and ends in the
                        // no-details layout.
                        if (!bookingResponseData.getPromotionDetails().getPromotionId().equalsIgnoreCase("")) {
                            binding.mPromoView.setVisibility(View.VISIBLE);
                            try {
                                Glide.with(BookingDetails.this)
                                        .load(bookingResponseData.getPromotionDetails().getImage())
                                        .fitCenter()
                                        .into(binding.mPromoImage);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mPromotionId = bookingResponseData.getPromotionDetails().getPromotionId();
                            binding.mPromoName.setText(Home.capitalize(bookingResponseData.getPromotionDetails().getName()));
                            binding.mPromoDescription.setText(Home.capitalize(bookingResponseData.getPromotionDetails().getDescription()));
                            mType = "promotion";
                            binding.mPrice.setText(bookingResponseData.getPromotionDetails().getAmount());
                        } else {
                            mPromotionId = "";
                            binding.mPrice.setText(mTableCharges);
                            binding.mPromoView.setVisibility(View.GONE);
                        }

                        if (bookingResponseData.getOutletDiscount() != null && bookingResponseData.getOutletDiscount().isStatus()) {
                            binding.mOutletOffers.setVisibility(View.VISIBLE);
                            binding.mOutletOffers.setText(Home.capitalize(bookingResponseData.getOutletDiscount().getDescription()));
                        } else {
                            binding.mOutletOffers.setVisibility(View.GONE);
                        }

                        // Unlike getOutletDiscount above, getLorbetixDiscount is not null-checked.
                        // A null skips the rest of the rendering, because the outer catch shows
                        // the no-details layout.
                        if (bookingResponseData.getLorbetixDiscount().isStatus()) {
                            binding.mLorbetixDiscount.setVisibility(View.VISIBLE);
                            binding.mLorbetixDiscount.setText("GET EXTRA " + bookingResponseData.getLorbetixDiscount().getDiscount() + "% DISCOUNT");

                            binding.mLorbetixOffers.setVisibility(View.VISIBLE);
                            binding.mLorbetixOffers.setText(Home.capitalize(bookingResponseData.getLorbetixDiscount().getDescription()));
                        } else {
                            binding.mLorbetixOffers.setVisibility(View.GONE);
                            binding.mLorbetixDiscount.setVisibility(View.GONE);
                        }

                        // Payment type decides the breakdown: menu, takeAway and delivery show the
                        // item list and totals, promotion shows a single promotional amount, and
                        // any other type is shown as a table booking.
                        if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("menu")) {
                            if (!bookingResponseData.getPaymentInfo().getMenuItem().isEmpty()) {
                                for (int i = 0; i < bookingResponseData.getPaymentInfo().getMenuItem().size(); i++) {
                                    // Ends with mBookedList being the response's item list, bound
                                    // to a new adapter; an empty list leaves any earlier adapter
                                    // in place.
                                    mBookedList = (ArrayList<MenuItemItem>) bookingResponseData.getPaymentInfo().getMenuItem();
                                    mBookedMenuAdapter = new BookedMenuAdapter(mBookedList, BookingDetails.this);
                                    binding.mBookedMenuRecycle.setAdapter(mBookedMenuAdapter);
                                    mBookedMenuAdapter.notifyDataSetChanged();
                                }
                            }
                            binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                            binding.mTableView.setVisibility(View.GONE);
                            binding.mNotTableView.setVisibility(View.VISIBLE);
                            binding.mFinalTotal.setText(bookingResponseData.getPaymentInfo().getNetAmount());

                            binding.mGrossTotal.setText(bookingResponseData.getPaymentInfo().getGrossTotalAmount());
                            binding.mNetTotal.setText(bookingResponseData.getPaymentInfo().getNetTotalAmount());
                            binding.mPayableTotal.setText(bookingResponseData.getPaymentInfo().getPayableTotalAmount());

                            binding.mOrderId.setText("#OrderId: " + bookingResponseData.getPaymentInfo().getOrderId());
                            binding.mDiscountAmount.setText(bookingResponseData.getPaymentInfo().getDiscountAmount());
                            binding.mDiscountView.setVisibility(View.VISIBLE);

                            // The discount strings must be whole numbers; "10" shows "Applied 10%
                            // Flat Discount.", "0" hides the line and a value such as "10.5"
                            // throws and ends the render.
                            if (Integer.parseInt(bookingResponseData.getPaymentInfo().getOutletDiscount()) > 0) {
                                binding.mAppliedOutletDiscounts.setText("Applied " + bookingResponseData.getPaymentInfo().getOutletDiscount() + "% Flat Discount.");
                                binding.mAppliedOutletDiscounts.setVisibility(View.VISIBLE);
                            } else {
                                binding.mAppliedOutletDiscounts.setVisibility(View.GONE);
                            }

                            // The second discount follows the same rule: a positive whole number
                            // shows the line, "0" hides it.
                            if (Integer.parseInt(bookingResponseData.getPaymentInfo().getLorbetixDiscount()) > 0) {
                                binding.mAppliedLorbetixDiscounts.setText("Applied " + bookingResponseData.getPaymentInfo().getLorbetixDiscount() + "% Tablevo Discount.");
                                binding.mAppliedLorbetixDiscounts.setVisibility(View.VISIBLE);
                            } else {
                                binding.mAppliedLorbetixDiscounts.setVisibility(View.GONE);
                            }

                            // The tax rows appear only for a non-empty tax list; otherwise the
                            // recycler keeps whatever visibility it already had.
                            if (bookingResponseData.getPaymentInfo().getTaxDetail() != null && !bookingResponseData.getPaymentInfo().getTaxDetail().isEmpty()) {
                                binding.mGSTRecyclerView.setVisibility(View.VISIBLE);
                                binding.mGSTRecyclerView.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                                GSTViewAdapter gstViewAdapter = new GSTViewAdapter(bookingResponseData.getPaymentInfo().getTaxDetail(), BookingDetails.this);
                                binding.mGSTRecyclerView.setAdapter(gstViewAdapter);
                                gstViewAdapter.notifyDataSetChanged();
                            }
                            binding.mBookedMenuRecycle.setVisibility(View.VISIBLE);

                        } else if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("promotion")) {
                            // A promotional booking shows one amount labelled Promotional Booking,
                            // with no discount, tax or item rows.
                            binding.mDiscountView.setVisibility(View.GONE);
                            binding.mGSTRecyclerView.setVisibility(View.GONE);
                            binding.mBookedMenuRecycle.setVisibility(View.GONE);
                            binding.mOrderId.setText("#OrderId: " + bookingResponseData.getPaymentInfo().getOrderId());
                            binding.mTableAmount.setText(bookingResponseData.getPaymentInfo().getNetAmount());
                            binding.mTableBookingText.setText("Promotional Booking");
                            binding.mAdjustable.setVisibility(View.GONE);
                            binding.mFinalTotal.setText(bookingResponseData.getPaymentInfo().getNetAmount());
                        } else if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("takeAway") || bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("delivery")) {
                            // TakeAway and delivery render like the menu branch, but the add-menu
                            // controls are hidden at the end.
                            if (!bookingResponseData.getPaymentInfo().getMenuItem().isEmpty()) {
                                for (int i = 0; i < bookingResponseData.getPaymentInfo().getMenuItem().size(); i++) {
                                    mBookedList = (ArrayList<MenuItemItem>) bookingResponseData.getPaymentInfo().getMenuItem();
                                    mBookedMenuAdapter = new BookedMenuAdapter(mBookedList, BookingDetails.this);
                                    binding.mBookedMenuRecycle.setAdapter(mBookedMenuAdapter);
                                    mBookedMenuAdapter.notifyDataSetChanged();
                                }
                            }
                            binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                            binding.mTableView.setVisibility(View.GONE);
                            binding.mNotTableView.setVisibility(View.VISIBLE);
                            binding.mFinalTotal.setText(bookingResponseData.getPaymentInfo().getNetAmount());
                            binding.mGrossTotal.setText(bookingResponseData.getPaymentInfo().getGrossTotalAmount());
                            binding.mNetTotal.setText(bookingResponseData.getPaymentInfo().getNetTotalAmount());
                            binding.mPayableTotal.setText(bookingResponseData.getPaymentInfo().getPayableTotalAmount());

                            binding.mOrderId.setText("#OrderId: " + bookingResponseData.getPaymentInfo().getOrderId());
                            binding.mDiscountAmount.setText(bookingResponseData.getPaymentInfo().getDiscountAmount());
                            binding.mDiscountView.setVisibility(View.VISIBLE);

                            if (Integer.parseInt(bookingResponseData.getPaymentInfo().getOutletDiscount()) > 0) {
                                binding.mAppliedOutletDiscounts.setText("Applied " + bookingResponseData.getPaymentInfo().getOutletDiscount() + "% Flat Discount.");
                                binding.mAppliedOutletDiscounts.setVisibility(View.VISIBLE);
                            } else {
                                binding.mAppliedOutletDiscounts.setVisibility(View.GONE);
                            }

                            if (Integer.parseInt(bookingResponseData.getPaymentInfo().getLorbetixDiscount()) > 0) {
                                binding.mAppliedLorbetixDiscounts.setText("Applied " + bookingResponseData.getPaymentInfo().getLorbetixDiscount() + "% Tablevo Discount.");
                                binding.mAppliedLorbetixDiscounts.setVisibility(View.VISIBLE);
                            } else {
                                binding.mAppliedLorbetixDiscounts.setVisibility(View.GONE);
                            }


                            if (bookingResponseData.getPaymentInfo().getTaxDetail() != null && !bookingResponseData.getPaymentInfo().getTaxDetail().isEmpty()) {
                                binding.mGSTRecyclerView.setVisibility(View.VISIBLE);
                                binding.mGSTRecyclerView.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                                GSTViewAdapter gstViewAdapter = new GSTViewAdapter(bookingResponseData.getPaymentInfo().getTaxDetail(), BookingDetails.this);
                                binding.mGSTRecyclerView.setAdapter(gstViewAdapter);
                                gstViewAdapter.notifyDataSetChanged();
                            }
                            binding.mBookedMenuRecycle.setVisibility(View.VISIBLE);
                            binding.btnAddMenu.setVisibility(View.GONE);
                            binding.mAddMoreLayout1.setVisibility(View.GONE);

                        } else {
                            // Any other payment type is rendered as a plain table booking with the
                            // adjustable note visible.
                            binding.mDiscountView.setVisibility(View.GONE);
                            binding.mGSTRecyclerView.setVisibility(View.GONE);
                            binding.mBookedMenuRecycle.setVisibility(View.GONE);
                            binding.mTableBookingText.setText("Table Booking");

                            binding.mAdjustable.setVisibility(View.VISIBLE);
                            binding.mOrderId.setText("#OrderId: " + bookingResponseData.getPaymentInfo().getOrderId());
                            binding.mTableAmount.setText(bookingResponseData.getPaymentInfo().getNetAmount());
                            binding.mFinalTotal.setText(bookingResponseData.getPaymentInfo().getNetAmount());
                        }

                        // A null redeem point hides the reward row; "0" also hides it, and any
                        // other value shows the amount and points.
                        if (bookingResponseData.getPaymentInfo().getRedeemPoint() != null) {
                            if (bookingResponseData.getPaymentInfo().getRedeemPoint().equalsIgnoreCase("0")) {
                                binding.mRewardView.setVisibility(View.GONE);
                            } else {
                                binding.mRewardView.setVisibility(View.VISIBLE);
                                binding.mTotalAppliedRewards.setText(bookingResponseData.getPaymentInfo().getRedeemAmount());
                                binding.mRewardPoints.setText("Redeemed " + bookingResponseData.getPaymentInfo().getRedeemPoint() + " points");
                            }
                        } else {
                            binding.mRewardView.setVisibility(View.GONE);
                        }


                        // The wallet row appears only for a non-null, non-empty value other than
                        // "0"; "0.00" would still show.
                        if (bookingResponseData.getPaymentInfo().getWalletAmount() != null && !bookingResponseData.getPaymentInfo().getWalletAmount().isEmpty() && !bookingResponseData.getPaymentInfo().getWalletAmount().equalsIgnoreCase("0")) {
                            binding.mWalletView.setVisibility(View.VISIBLE);
                            binding.mTotalAppliedWallet.setText(bookingResponseData.getPaymentInfo().getWalletAmount());
                            binding.mWalletAmount.setText("Redeemed \u20B9 " + bookingResponseData.getPaymentInfo().getWalletAmount() + " from wallet balance");
                        } else {
                            binding.mWalletView.setVisibility(View.GONE);
                        }

                        // Each add-on order becomes one AddOnAdapter row with its own items,
                        // taxes, totals and cancel link; an empty list hides the section.
                        if (!bookingResponseData.getAddon().isEmpty()) {
                            binding.mAddOnView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < bookingResponseData.getAddon().size(); i++) {
                                // Ends with mAddOnList being the response's add-on list bound to a
                                // new adapter.
                                mAddOnList = (ArrayList<AddonItem>) bookingResponseData.getAddon();

                                mAddOnAdapter = new AddOnAdapter(mAddOnList, BookingDetails.this);
                                binding.mAddOnRecycle.setAdapter(mAddOnAdapter);
                                mAddOnAdapter.notifyDataSetChanged();
                            }
                        } else {
                            binding.mAddOnView.setVisibility(View.GONE);
                        }

                        // Pending bookings disable and grey out confirm, hide the menu section and
                        // confirm bar, and keep the cancel section visible.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("pending")) {
                            mStatus = "pending";
                            binding.mCancelView.setVisibility(View.VISIBLE);
                            binding.mMenuView.setVisibility(View.GONE);
                            binding.mBookingStatus.setText("  Pending Approval");
                            binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.text_light));
                            binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.text_light)));
                            binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                            binding.mConfirm.setEnabled(false);
                            binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.text_light)));
                            binding.btnAddMenu.setVisibility(View.GONE);
                            binding.mConfirmLayout.setVisibility(View.GONE);
                        }
                        // Both "accepted" and "accept" are treated as accepted; mStatus becomes
                        // accepted, which confirmPayment checks for promotions.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("accepted") || bookingResponseData.getBookingStatus().equalsIgnoreCase("accept")) {
                            binding.mCancelView.setVisibility(View.VISIBLE);
                            mStatus = "accepted";
                            binding.mBookingStatus.setText("  Booking Accepted");
                            // The confirm bar appears only when the table radio is checked or a
                            // promotion is set; otherwise it keeps its earlier visibility.
                            if (binding.radioGroupBookingType.getCheckedRadioButtonId() == R.id.radioBookTable || mType.equalsIgnoreCase("promotion")) {
                                binding.mConfirmLayout.setVisibility(View.VISIBLE);
                            }
                            // A promotion booking cannot add menu items, so the menu section is
                            // hidden when a promotion id is present.
                            if (mPromotionId.equalsIgnoreCase("")) {
                                binding.mMenuView.setVisibility(View.VISIBLE);
                            } else {
                                binding.mMenuView.setVisibility(View.GONE);
                            }

                            binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                            binding.mStatusMessage.setText("Booking Accepted Successfully");
                            binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                            binding.mConfirm.setEnabled(true);
                            binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                            binding.btnAddMenu.setVisibility(View.GONE);


                            // Accepted takeAway and delivery bookings can add items, so the menu
                            // section and add-more row appear while the confirm bar is hidden.
                            if (bookingResponseData.getBookingType().equalsIgnoreCase("takeAway")) {
                                mBookingType = "takeAway";
                                binding.mMenuView.setVisibility(View.VISIBLE);
                                binding.mAddMoreLayout1.setVisibility(View.VISIBLE);
                                binding.mConfirmLayout.setVisibility(View.GONE);
                            }
                            if (bookingResponseData.getBookingType().equalsIgnoreCase("delivery")) {
                                mBookingType = "delivery";
                                binding.mMenuView.setVisibility(View.VISIBLE);
                                binding.mAddMoreLayout1.setVisibility(View.VISIBLE);
                                binding.mConfirmLayout.setVisibility(View.GONE);
                            }
                        }
                        // Cancelled bookings hide the cancel section, menu and confirm controls
                        // and show the status in red.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("cancel")) {
                            mStatus = "cancel";
                            binding.mBookingStatus.setText("  Cancelled");
                            binding.mCancelView.setVisibility(View.GONE);
                            binding.mMenuView.setVisibility(View.GONE);
                            binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.redish1));
                            binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.redish1)));
                            binding.mStatusMessage.setText("Cancelled By User");
                            binding.mConfirmLayout.setVisibility(View.GONE);
                            binding.btnAddMenu.setVisibility(View.GONE);
                        }
                        // Declined bookings are handled like cancelled ones, with the status shown
                        // in red.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("decline")) {
                            mStatus = "declined";
                            binding.mBookingStatus.setText("  Declined");
                            binding.mCancelView.setVisibility(View.GONE);
                            binding.mMenuView.setVisibility(View.GONE);
                            binding.btnAddMenu.setVisibility(View.GONE);
                            binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.redish1));
                            binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                            binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.redish1)));
                            binding.mStatusMessage.setText("Declined By Vendor");
                            binding.mConfirmLayout.setVisibility(View.GONE);
                            binding.btnAddMenu.setVisibility(View.GONE);
                        }
                        // Completed bookings are labelled Upcoming while isVerified is "no" and
                        // Completed otherwise; the payment type then picks one of the blocks
                        // below.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("completed")) {

                            if (bookingResponseData.getIsVerified().equalsIgnoreCase("no")) {
                                binding.mBookingStatus.setText("  Paid & Upcoming");
                            } else {
                                binding.mBookingStatus.setText("  Paid & Completed");
                            }

                            binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                            mStatus = "completed";
                            // A completed takeAway payment renders its own timeline, add-on,
                            // feedback and invoice state and returns, so direct pay,
                            // pending-payment, filter and edit-menu handling below do not run.
                            if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("takeAway")) {
                                binding.radioBookTableMenu.setChecked(true);
                                binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                                binding.mAddMoreLayout1.setVisibility(View.GONE);
                                binding.mMenuView.setVisibility(View.GONE);
                                binding.mCancelView.setVisibility(View.GONE);
                                binding.btnAddMenu.setVisibility(View.GONE);
                                binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                                if (bookingResponseData.getIsVerified().equalsIgnoreCase("no")) {
                                    binding.mBookingStatus.setText("  Paid & Upcoming");
                                } else {
                                    binding.mBookingStatus.setText("  Paid & Completed ");
                                }
                                binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                                binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                                binding.mConfirmLayout.setVisibility(View.GONE);
                                if (bookingResponseData.getBookingStatus().equalsIgnoreCase("accepted") || bookingResponseData.getBookingStatus().equalsIgnoreCase("accept") || bookingResponseData.getBookingStatus().equalsIgnoreCase("completed")) {
                                    binding.mBookingStatusRecycle.setVisibility(View.VISIBLE);
                                    binding.mBookingStatusRecycle.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                                    BookingStatusArrayAdapter bookingStatusArray = new BookingStatusArrayAdapter(bookingResponseData.getBookingStatusArray(), BookingDetails.this);
                                    binding.mBookingStatusRecycle.setAdapter(bookingStatusArray);
                                } else {
                                    binding.mBookingStatusRecycle.setVisibility(View.GONE);
                                }
                                if (!bookingResponseData.isCanAddOn()) {
                                    binding.btnAddMenu.setVisibility(View.GONE);
                                    binding.mAddMoreLayout1.setVisibility(View.GONE);
                                }
                                if (bookingResponseData.isFeedback()) {
                                    binding.mReviewsCount.setVisibility(View.GONE);
                                } else {
                                    binding.mReviewsCount.setVisibility(View.VISIBLE);
                                }

                                // The invoice link is offered only when the confirm bar is hidden,
                                // which this block has just ensured.
                                if (bookingResponseData.getBookingStatus().equalsIgnoreCase("completed") && binding.mConfirmLayout.getVisibility() != View.VISIBLE) {
                                    binding.txtDownloadInvoice.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtDownloadInvoice.setVisibility(View.GONE);
                                }
                                binding.txtDownloadInvoice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.hideKeyboardOnClick(BookingDetails.this, v);
                                        callDownloadInvoiceAPI(bookingResponseData.getPaymentInfo().getOrderId());
                                    }
                                });
                                // Ends the callback for completed takeAway, so later blocks cannot
                                // undo this state.
                                return;
                            }

                            // A completed delivery payment follows the same path and also returns
                            // early.
                            if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("delivery")) {
                                binding.radioBookTableMenu.setChecked(true);
                                binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                                binding.btnAddMenu.setVisibility(View.GONE);
                                binding.mAddMoreLayout1.setVisibility(View.GONE);
                                binding.mMenuView.setVisibility(View.GONE);
                                binding.mCancelView.setVisibility(View.GONE);
                                binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                                if (bookingResponseData.getIsVerified().equalsIgnoreCase("no")) {
                                    binding.mBookingStatus.setText("  Paid & Upcoming");
                                } else {
                                    binding.mBookingStatus.setText("  Paid & Completed");
                                }
                                binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                                binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                                binding.mConfirmLayout.setVisibility(View.GONE);
                                if (bookingResponseData.getBookingStatus().equalsIgnoreCase("accepted") || bookingResponseData.getBookingStatus().equalsIgnoreCase("accept") || bookingResponseData.getBookingStatus().equalsIgnoreCase("completed")) {
                                    binding.mBookingStatusRecycle.setVisibility(View.VISIBLE);
                                    binding.mBookingStatusRecycle.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                                    BookingStatusArrayAdapter bookingStatusArray = new BookingStatusArrayAdapter(bookingResponseData.getBookingStatusArray(), BookingDetails.this);
                                    binding.mBookingStatusRecycle.setAdapter(bookingStatusArray);
                                } else {
                                    binding.mBookingStatusRecycle.setVisibility(View.GONE);
                                }
                                if (!bookingResponseData.isCanAddOn()) {
                                    binding.btnAddMenu.setVisibility(View.GONE);
                                    binding.mAddMoreLayout1.setVisibility(View.GONE);
                                }
                                if (bookingResponseData.isFeedback()) {
                                    binding.mReviewsCount.setVisibility(View.GONE);
                                } else {
                                    binding.mReviewsCount.setVisibility(View.VISIBLE);
                                }

                                if (bookingResponseData.getBookingStatus().equalsIgnoreCase("completed") && binding.mConfirmLayout.getVisibility() != View.VISIBLE) {
                                    binding.txtDownloadInvoice.setVisibility(View.VISIBLE);
                                } else {
                                    binding.txtDownloadInvoice.setVisibility(View.GONE);
                                }
                                binding.txtDownloadInvoice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.hideKeyboardOnClick(BookingDetails.this, v);
                                        callDownloadInvoiceAPI(bookingResponseData.getPaymentInfo().getOrderId());
                                    }
                                });
                                return;
                            }
                            // A completed promotion stores promotion in both type fields so a
                            // later confirmPayment takes the promotion branch; adding items stays
                            // hidden.
                            if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("promotion")) {
                                mType = "promotion";
                                mBookingType = "promotion";
                                binding.radioBookTableMenu.setChecked(true);
                                binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                                binding.btnAddMenu.setVisibility(View.GONE);
                                binding.mAddMoreLayout1.setVisibility(View.GONE);
                                binding.mMenuView.setVisibility(View.GONE);
                                binding.mCancelView.setVisibility(View.GONE);
                                binding.txtCancellationPolicy.setVisibility(View.GONE);
                                binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                                if (bookingResponseData.getIsVerified().equalsIgnoreCase("no")) {
                                    binding.mBookingStatus.setText("  Paid & Upcoming");
                                } else {
                                    binding.mBookingStatus.setText("  Paid & Completed");
                                }
                                binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                                binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                                binding.mConfirmLayout.setVisibility(View.GONE);
                            }
                            // A completed table booking shows btnAddMenu, so items can still be
                            // added; the check at the end then hides the add-more row.
                            if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("table")) {
                                mType = "table";
                                mBookingType = "table";
                                binding.radioBookTableMenu.setChecked(true);
                                binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                                binding.btnAddMenu.setVisibility(View.VISIBLE);
                                binding.mMenuView.setVisibility(View.GONE);
                                binding.mCancelView.setVisibility(View.GONE);
                                binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                                if (bookingResponseData.getIsVerified().equalsIgnoreCase("no")) {
                                    binding.mBookingStatus.setText("  Paid & Upcoming");
                                } else {
                                    binding.mBookingStatus.setText("  Paid & Completed");
                                }
                                binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                                binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                                binding.mConfirmLayout.setVisibility(View.GONE);
                            }
                            // A completed menu booking is handled like a completed table booking,
                            // with btnAddMenu shown.
                            if (bookingResponseData.getPaymentInfo().getType().equalsIgnoreCase("menu")) {
                                mType = "menu";
                                mBookingType = "menu";
                                binding.radioBookTableMenu.setChecked(true);
                                binding.mPaymentDetailsView.setVisibility(View.VISIBLE);
                                binding.btnAddMenu.setVisibility(View.VISIBLE);
                                binding.mMenuView.setVisibility(View.GONE);
                                binding.mCancelView.setVisibility(View.GONE);
                                binding.mBookingStatus.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                                if (bookingResponseData.getIsVerified().equalsIgnoreCase("no")) {
                                    binding.mBookingStatus.setText("  Paid & Upcoming");
                                } else {
                                    binding.mBookingStatus.setText("  Paid & Completed");
                                }
                                binding.mBookingStatus.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                                binding.mStatusMessage.setText(bookingResponseData.getStatusMessage());
                                binding.mConfirmLayout.setVisibility(View.GONE);
                            }
                        }
                        // The status timeline is shown for accepted and completed bookings and
                        // hidden for every other status.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("accepted") || bookingResponseData.getBookingStatus().equalsIgnoreCase("accept") || bookingResponseData.getBookingStatus().equalsIgnoreCase("completed")) {
                            binding.mBookingStatusRecycle.setVisibility(View.VISIBLE);
                            binding.mBookingStatusRecycle.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                            BookingStatusArrayAdapter bookingStatusArray = new BookingStatusArrayAdapter(bookingResponseData.getBookingStatusArray(), BookingDetails.this);
                            binding.mBookingStatusRecycle.setAdapter(bookingStatusArray);
                        } else {
                            binding.mBookingStatusRecycle.setVisibility(View.GONE);
                        }
                        // canAddOn false hides both add buttons, whatever the status blocks set
                        // earlier.
                        if (!bookingResponseData.isCanAddOn()) {
                            binding.btnAddMenu.setVisibility(View.GONE);
                            binding.mAddMoreLayout1.setVisibility(View.GONE);
                        }
                        // The feedback entry appears only while no feedback has been given for the
                        // booking.
                        if (bookingResponseData.isFeedback()) {
                            binding.mReviewsCount.setVisibility(View.GONE);
                        } else {
                            binding.mReviewsCount.setVisibility(View.VISIBLE);
                        }
                        // btnAddMenu and the add-more row are not both shown; the button takes
                        // priority.
                        if (binding.btnAddMenu.getVisibility() == View.VISIBLE) {
                            binding.mAddMoreLayout1.setVisibility(View.GONE);
                        }

                        // The invoice link appears only for completed bookings while the confirm
                        // bar is hidden, which is when nothing is left to pay.
                        if (bookingResponseData.getBookingStatus().equalsIgnoreCase("completed") && binding.mConfirmLayout.getVisibility() != View.VISIBLE) {
                            binding.txtDownloadInvoice.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtDownloadInvoice.setVisibility(View.GONE);
                        }

                        binding.txtDownloadInvoice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.hideKeyboardOnClick(BookingDetails.this, v);
                                callDownloadInvoiceAPI(bookingResponseData.getPaymentInfo().getOrderId());
                            }
                        });

                        // Stores the server flag first, because showDirectPayButton reads it
                        // together with the current menu and radio state.
                        isDirectPayShow = bookingResponseData.getIsDirectPay();
                        showDirectPayButton();

                        binding.mDirectPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                                showDirectPayDialog();
                            }
                        });

                        binding.mDirectPayInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                                showDirectPayInfoDialog();
                            }
                        });

                        // For delivery and takeAway with payment pending, the final total is shown
                        // in red; if the booking is accepted the net amount becomes the price and
                        // confirm turns into Check Final Bill, hidden when that amount is "0".
                        if (bookingResponseData.getBookingType().equalsIgnoreCase("delivery") || bookingResponseData.getBookingType().equalsIgnoreCase("takeAway")) {
                            if (bookingResponseData.getPaymentStatus().equalsIgnoreCase("pending")) {
                                binding.mFinalPayment.setTextColor(Color.RED);
                                binding.mFinalTotal.setTextColor(Color.RED);
                                TextViewCompat.setCompoundDrawableTintList(binding.mFinalTotal, ColorStateList.valueOf(Color.RED));
                                if (bookingResponseData.getBookingStatus().equalsIgnoreCase("accepted")) {
                                    binding.mPrice.setText(bookingResponseData.getPaymentInfo().getNetAmount());
                                    binding.mConfirm.setText("Check Final Bill");
                                    if (!binding.mPrice.getText().toString().equalsIgnoreCase("0")) {
                                        binding.mConfirmLayout.setVisibility(View.VISIBLE);
                                        binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                                        binding.mConfirm.setEnabled(true);
                                    } else {
                                        binding.mConfirmLayout.setVisibility(View.GONE);
                                        binding.mConfirm.setEnabled(false);
                                        binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.text_light)));
                                    }
                                }
                            }
                            // TakeAway and delivery always hide the add-more row here, after the
                            // status blocks have run.
                            binding.mAddMoreLayout1.setVisibility(View.GONE);
                        }

                        // After an applied filter the table-with-menu radio is checked, which runs
                        // its listener, and the same layout is then set directly so the filtered
                        // menu shows.
                        if (fromFilter) {
                            binding.radioGroupBookingType.clearCheck();
                            binding.radioBookTableMenu.setChecked(true);
                            showTableWithMenuLayoutOnApply();
                        }

                        // The delivery cancellation policy is shown only while the cancel section
                        // is visible for a delivery booking.
                        if (bookingResponseData.getBookingType().equalsIgnoreCase("delivery") && binding.mCancelView.getVisibility() == View.VISIBLE) {
                            binding.cancelPolicyDelivery.setVisibility(View.VISIBLE);
                        }

                        // TakeAway and delivery never show the menu section here; editing is
                        // offered only when the server allows it.
                        if (bookingResponseData.getBookingType().equalsIgnoreCase("delivery") || bookingResponseData.getBookingType().equalsIgnoreCase("takeAway")) {
                            binding.mMenuView.setVisibility(View.GONE);
                            if (bookingResponseData.getIsDeliveryTakeAwayOrderEdit()) {
                                binding.btnEditMenu.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnEditMenu.setVisibility(View.GONE);
                            }
                        } else {
                            binding.btnEditMenu.setVisibility(View.GONE);
                        }

                    } else {
                        // A failed or empty response shows the no-booking layout and the server's
                        // failure message.
                        binding.layoutBookingDetails.setVisibility(View.GONE);
                        binding.layoutNoBookingDetails.setVisibility(View.VISIBLE);
                        AppUtils.showAlert(BookingDetails.this, failureMessage);
                    }
                } catch (Exception e) {
                    // Any exception while rendering, such as a null field or a non-numeric
                    // discount, leaves the no-booking layout shown, even though some views were
                    // already filled.
                    e.printStackTrace();
                    Log.e(TAG, "Exception: " + e.getMessage());
                    binding.layoutBookingDetails.setVisibility(View.GONE);
                    binding.layoutNoBookingDetails.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // Reached if the request cannot even be built or sent, with the same layout result.
            Log.e(TAG, "Exception: ", e);
            binding.layoutBookingDetails.setVisibility(View.GONE);
            binding.layoutNoBookingDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Direct pay is shown only when the booking allows it and the screen is not in an active menu
     * choice; visible menu section plus any checked booking-type radio hides it.
     */
    private void showDirectPayButton() {
        try {
            if (isDirectPayShow) {
                if (binding.mMenuView.getVisibility() == View.VISIBLE && binding.radioGroupBookingType.getCheckedRadioButtonId() != -1) {
                    binding.mDirectPayLayout.setVisibility(View.GONE);
                } else {
                    binding.mDirectPayLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.mDirectPayLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal tooltip above the direct-pay layout using the direct_pay_info layout; touching
     * inside or outside it dismisses it.
     */
    private void showDirectPayInfoDialog() {
        try {
            new SimpleTooltip.Builder(this).anchorView(binding.mDirectPayLayout).text("Dear Guest").gravity(Gravity.TOP).dismissOnOutsideTouch(true).dismissOnInsideTouch(true).arrowColor(Color.parseColor("#B3D4A5")).modal(true).animated(true).contentView(R.layout.direct_pay_info, R.id.txtTitle).focusable(true).build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a direct-pay amount in a full-screen dialog that closes only through its buttons;
     * Yes checks the input and the network before starting the direct-pay checkout.
     */
    private void showDirectPayDialog() {
        try {
            Dialog dialog = new Dialog(BookingDetails.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.direct_pay_layout);
            EditText etAmount = dialog.findViewById(R.id.etAmount);
            Button mBack = dialog.findViewById(R.id.mBack);
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button mNo = dialog.findViewById(R.id.mNo);
            mNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button mYes = dialog.findViewById(R.id.mYes);
            mYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Empty input shows a toast and keeps the dialog open.
                        if (Objects.requireNonNull(etAmount.getText()).toString().equalsIgnoreCase("")) {
                            Toast.makeText(BookingDetails.this, "Please enter amount.", Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(Objects.requireNonNull(etAmount.getText()).toString()) <= 0) {
                            Toast.makeText(BookingDetails.this, "Please enter greater then zero", Toast.LENGTH_SHORT).show();
                        } else if (!AppUtils.isNetworkAvailable(BookingDetails.this)) {
                            Toast.makeText(BookingDetails.this, getResources().getString(R.string.txt_networkAlert), Toast.LENGTH_SHORT).show();
                        } else {
                            AppUtils.hideKeyboardOnClick(BookingDetails.this, v);
                            dialog.dismiss();
                            // The dialog is dismissed before checkout starts, and the typed text
                            // is passed on as the amount string.
                            confirmDirectPayPayment(etAmount.getText().toString());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoice request from the common AppUtils map plus this booking's id and the chosen order id.
     */
    private Map<String, String> getDownloadInvoiceAPIRequest(String mId) {
        Map<String, String> param = AppUtils.getAPIRequest(BookingDetails.this);
        try {
            param.put("bookingId", mBookingId);
            param.put("orderId", mId);
            Log.e(TAG, "Request...." + param);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return param;
    }

    /**
     * Asks the server for an invoice file for one order, opens the returned URL with ACTION_VIEW,
     * and three seconds later asks the server to delete that file. A failed response shows no
     * message.
     */
    public void callDownloadInvoiceAPI(String mId) {
        try {
            Call<String> call = WebService.getApiMethods(this).downloadPdfInvoice(getDownloadInvoiceAPIRequest(mId));
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        RewardResponse rewardResponse = new Gson().fromJson(response, RewardResponse.class);
                        RewardResponse.RewardData responseData = rewardResponse.getData();

                        // Launch the URL in external browser
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(responseData.getURL()));
                        // Any app that handles ACTION_VIEW for the URL may open it; if none exists
                        // this throws and the delete below is never scheduled.
                        startActivity(intent);

                        // Delete the pdf file in server
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Runs 3000 ms after the viewer was started and sends the file
                                    // name the server returned with the same order id.
                                    deleteDownloadInvoiceAPI(mId, responseData.getFileName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Delete request carrying the booking id, order id and file name from the invoice response.
     */
    private Map<String, String> deleteDownloadInvoiceAPIRequest(String mId, String fileName) {
        Map<String, String> param = AppUtils.getAPIRequest(BookingDetails.this);
        try {
            param.put("bookingId", mBookingId);
            param.put("orderId", mId);
            param.put("fileName", fileName);

            Log.e(TAG, "Request...." + param);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return param;
    }

    /**
     * Fire-and-forget delete of the invoice file; the response is not read and only the progress
     * dialog is dismissed.
     */
    public void deleteDownloadInvoiceAPI(String mId, String fileName) {
        try {
            Call<String> call = WebService.getApiMethods(this).deleteDownloadPdfInvoice(deleteDownloadInvoiceAPIRequest(mId, fileName));
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Checkout body: outlet, menu array, promotion id, type and booking id. The total is the
     * direct-pay amount for directPay and otherwise the price text on screen, so callers must have
     * set mPrice first.
     */
    private JsonObject getInitializeCheckoutRequest(String type, JSONArray array) {
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject param = new JSONObject();
            param.put("outletId", mOutletId);
            param.put("menu", array);
            param.put("promotionId", mPromotionId);
            param.put("bookingType", type);
            param.put("bookingId", mBookingId);
            if (type.equalsIgnoreCase("directPay")) {
                param.put("totalAmount", CheckOut.mDirectPayAmount);
            } else {
                param.put("totalAmount", binding.mPrice.getText().toString());
            }
            param.put("device", "android");

            Log.e(TAG, "Request...." + param);
            jsonObject = (JsonObject) new JsonParser().parse(param.toString());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Asks the server to price a checkout and, on success, copies every amount, discount, reward
     * and tax detail into CheckOut's statics before starting that screen; on failure the server's
     * message is shown and nothing opens.
     */
    public void callInitializeCheckoutAPI(String type, JSONArray array) {
        try {
            AppUtils.showProgressDialog(BookingDetails.this);
            Call<String> call = WebService.getApiMethods(this).initializeCheckout(getInitializeCheckoutRequest(type, array));
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        com.lorbetix.app.pojo.InitialCheckOut.InitialCheckoutResponse checkoutResponse = new Gson().fromJson(response, InitialCheckoutResponse.class);
                        com.lorbetix.app.pojo.InitialCheckOut.Data data = checkoutResponse.getData();
                        CheckOut.deliveryCharge = data.getDeliveryCharge();
                        CheckOut.taxList = data.getTaxList();
                        // isTakeDelivery is set to false on this path, as it is in
                        // moveToDeliveryCheckout.
                        CheckOut.isTakeDelivery = false;
                        CheckOut.isProductionPaymentMode = data.getIsProductionPaymentMode();
                        CheckOut.mFoodAmount = data.getGrossAmount();
                        CheckOut.mTableAmount = data.getTableAmount();
                        CheckOut.mGSTValue = data.getTaxApplied();
                        CheckOut.mGSTAmount = data.getTaxAmount();
                        CheckOut.mGSTAmount = data.getTaxAmount();
                        CheckOut.mNetAmount = data.getNetAmount();

                        CheckOut.mGrossTotal = data.getGrossTotalAmount();
                        CheckOut.mNetTotal = data.getNetTotalAmount();
                        CheckOut.mPayableTotal = data.getPayableTotalAmount();

                        CheckOut.mGrossAmount = data.getGrossAmount();

                        CheckOut.mLorbetixDiscount = data.getLorbetixDiscount();
                        CheckOut.mOutletDiscount = data.getOutletDiscount();

                        CheckOut.mDiscountAmount = data.getDiscountAmount();
                        CheckOut.mRedeemPoint = data.getRedeemPoint();
                        CheckOut.mRedeemPointAmount = data.getRedeemPointAmount();
                        CheckOut.mRedeemOffer = data.getRedeemOffer();
                        CheckOut.mOrderId = data.getId();
                        CheckOut.mOutletId = mOutletId;
                        CheckOut.mBookingId = mBookingId;
                        CheckOut.taxDetailsList.clear();
                        CheckOut.taxDetailsList = data.getTaxDetail();

                        // for add on
                        if (!data.getMenu().isEmpty()) {
                            // Ends with CheckOut.mAddOnBookedList being the response's menu list;
                            // an empty menu gives a new empty list.
                            for (int i = 0; i < data.getMenu().size(); i++) {
                                CheckOut.mAddOnBookedList = (ArrayList) data.getMenu();
                            }
                        } else {
                            CheckOut.mAddOnBookedList = new ArrayList<>();
                        }
                        startActivity(new Intent(BookingDetails.this, CheckOut.class));
                    } else {
                        AppUtils.showAlert(BookingDetails.this, failureMessage);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Status request: the booking id, the new status and the current mReason, so the reason must
     * be set before the call.
     */
    private Map<String, String> getUpdateOrderStatusRequest(String type) {
        Map<String, String> param = AppUtils.getAPIRequest(BookingDetails.this);
        try {
            param.put("bookingId", mBookingId);
            param.put("status", type);
            param.put("reason", mReason);
            Log.e(TAG, "Request...." + param);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return param;
    }

    /**
     * Sends a status change for the whole booking and refetches it on success so the new status is
     * shown.
     */
    public void callUpdateOrderStatusAPI(String type) {
        try {
            AppUtils.showProgressDialog(BookingDetails.this);
            Call<String> call = WebService.getApiMethods(this).updateOrderStatus(getUpdateOrderStatusRequest(type));
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        MenuResponse menuResponse = new Gson().fromJson(response, MenuResponse.class);
                        mFetchBooking(mBookingId, false);
                    } else {
                        AppUtils.showAlert(BookingDetails.this, failureMessage);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Menu request for the current outlet with the same filterReq as the detail request, so
     * filters narrow the menu too.
     */
    private JsonObject getMenuListRequest() {
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject param = new JSONObject();
            param.put("outletId", mOutletId);
            param.put("filter", filterReq);
            param.put("cityid", SharedPref.getCityId(BookingDetails.this));
            param.put("device", "android");
            Log.e(TAG, "Request...." + param);
            jsonObject = (JsonObject) new JsonParser().parse(param.toString());
            Log.e(TAG, "Request...." + jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Replaces the menu list and its adapter from the server for the current outlet and filter.
     */
    public void callGetMenuListAPI() {
        try {
            AppUtils.showProgressDialog(BookingDetails.this);
            Call<String> call = WebService.getApiMethods(this).getMenuList(getMenuListRequest());
            WebService.executeAPI(BookingDetails.this, call, (success, response, failureMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // The list is cleared before the result is checked, so after a failure it
                    // stays empty and search finds nothing.
                    mMenuList.clear();
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        MenuResponse menuResponse = new Gson().fromJson(response, MenuResponse.class);
                        for (int i = 0; i < menuResponse.getData().size(); i++) {
                            // Ends with mMenuList being the response's data list; the new adapter
                            // starts from the full list and so drops any search in progress.
                            mMenuList = (ArrayList<DataItem>) menuResponse.getData();
                        }
                        mMenuAdapter = new MenuAdapter(mMenuList, BookingDetails.this);
                        binding.mMenuRecycle.setAdapter(mMenuAdapter);
                        mMenuAdapter.notifyDataSetChanged();
                    } else {
                        AppUtils.showAlert(BookingDetails.this, failureMessage);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Case-insensitive substring match over the full menu; "pan" matches "Paneer Tikka". An empty
     * search matches every item; no match shows a toast and leaves the last result showing.
     */
    private void filter(String text) {
        try {
            ArrayList<DataItem> filteredList = new ArrayList<>();
            for (DataItem item : mMenuList) {
                if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            if (filteredList.isEmpty()) {
                Toast.makeText(BookingDetails.this, "No Data Found..", Toast.LENGTH_SHORT).show();
            } else {
                // mMenuAdapter is null until the first menu response, so a search before then
                // throws and is only logged.
                mMenuAdapter.filterList(filteredList);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * A blank number shows a toast. Without CALL_PHONE the number is kept and permission
     * requested; the call is retried from onRequestPermissionsResult.
     */
    private void makePhoneCall(String number) {
        try {
            if (number.trim().isEmpty()) {
                Toast.makeText(BookingDetails.this, "Enter Phone Number", Toast.LENGTH_SHORT).show();
            } else {
                if (ContextCompat.checkSelfPermission(BookingDetails.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Kept so the call can be placed once the permission is granted
                    mPhoneNumber = number;
                    ActivityCompat.requestPermissions(BookingDetails.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
                } else {
                    String dial = "tel:" + number;
                    // ACTION_CALL places the call directly, which is why the permission is needed.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(dial)));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL) {
            try {
                // Only a grant of the first requested permission retries the call with the stored
                // number; a denial or empty result shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall(mPhoneNumber);
                } else {
                    Toast.makeText(BookingDetails.this, "Permission DENIED", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }
    }

    /**
     * The system back key always leaves the screen, unlike mBack, which first closes an open menu
     * or filter overlay; after a payment it also clears the task and opens home.
     */
    @Override
    public void onBackPressed() {
        if (getIntent() != null && getIntent().hasExtra("FromPaymentSuccess") && getIntent().getBooleanExtra("FromPaymentSuccess", false)) {
            Intent intent = new Intent(BookingDetails.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else finish();
    }

    /**
     * Binds the main order's items, showing name, amount and quantity strings as received.
     */
    public class BookedMenuAdapter extends RecyclerView.Adapter<BookedMenuAdapter.ViewHolder> {
        ArrayList<MenuItemItem> arrayList;
        Context context;

        public BookedMenuAdapter(ArrayList<MenuItemItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public BookedMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_menu_items, parent, false);
            BookedMenuAdapter.ViewHolder viewHolder = new BookedMenuAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final BookedMenuAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mName.setText(arrayList.get(position).getName());
                holder.mFoodAmount.setText(arrayList.get(position).getAmount());
                holder.mQuantity.setText(arrayList.get(position).getQuantity());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives each row its own type, so a holder made
         * for one position is never rebound to another. The other adapters here do the same.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName, mQuantity, mFoodAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
                mQuantity = itemView.findViewById(R.id.mQuantity);
                mFoodAmount = itemView.findViewById(R.id.mFoodAmount);
            }
        }
    }

    /**
     * Binds tax rows as name and amount from the tax list of the booking or of an add-on order.
     */
    public class TaxListAdapter extends RecyclerView.Adapter<TaxListAdapter.ViewHolder> {
        ArrayList<TaxListItem> arrayList;
        Context context;

        public TaxListAdapter(ArrayList<TaxListItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public TaxListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_tax_list, parent, false);
            TaxListAdapter.ViewHolder viewHolder = new TaxListAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final TaxListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.txtTaxName.setText(arrayList.get(position).getName());
                holder.txtTaxAmount.setText(arrayList.get(position).getAmount());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView txtTaxName, txtTaxAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                txtTaxName = itemView.findViewById(R.id.txtTaxName);
                txtTaxAmount = itemView.findViewById(R.id.txtTaxAmount);
            }
        }
    }

    /**
     * Binds the items of one add-on order in the same layout and format as BookedMenuAdapter.
     */
    public class AddOnBookedMenuAdapter extends RecyclerView.Adapter<AddOnBookedMenuAdapter.ViewHolder> {
        ArrayList<MenuItemItem> arrayList;
        Context context;

        public AddOnBookedMenuAdapter(ArrayList<MenuItemItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public AddOnBookedMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_menu_items, parent, false);
            AddOnBookedMenuAdapter.ViewHolder viewHolder = new AddOnBookedMenuAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final AddOnBookedMenuAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mName.setText(arrayList.get(position).getName());
                holder.mFoodAmount.setText(arrayList.get(position).getAmount());
                holder.mQuantity.setText(arrayList.get(position).getQuantity());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName, mQuantity, mFoodAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
                mQuantity = itemView.findViewById(R.id.mQuantity);
                mFoodAmount = itemView.findViewById(R.id.mFoodAmount);
            }
        }
    }

    /**
     * Tax rows for an add-on order, shown as amount percent plus the title in capitals; amount "5"
     * and title "cgst" read "5% CGST", with the charge shown separately.
     */
    public class GSTAdapter extends RecyclerView.Adapter<GSTAdapter.ViewHolder> {
        ArrayList<TaxDetail> arrayList;
        Context context;

        public GSTAdapter(ArrayList<TaxDetail> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public GSTAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gst_booking_details, parent, false);
            GSTAdapter.ViewHolder viewHolder = new GSTAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final GSTAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mGSTValue.setText(arrayList.get(position).getAmount() + "% " + arrayList.get(position).getTitle().toUpperCase());
                holder.mGSTAmount.setText(arrayList.get(position).getCharge() + "");
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mGSTValue, mGSTAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                mGSTValue = itemView.findViewById(R.id.mGSTValue);
                mGSTAmount = itemView.findViewById(R.id.mGSTAmount);
            }
        }
    }

    /**
     * Shows the menu with add, plus and minus controls and keeps mMenuCartList in step. Each bind
     * also recomputes the cart total into mMenuCharges and both price views and enables or greys
     * out both confirm buttons. Every change calls notifyDataSetChanged, which rebinds all rows.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public MenuAdapter(ArrayList<DataItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        /**
         * Swaps in the search result for display only; mMenuList and the cart are left unchanged.
         */
        public void filterList(ArrayList<DataItem> filterlist) {
            try {
                arrayList = filterlist;
                notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_menu_items, parent, false);
            MenuAdapter.ViewHolder viewHolder = new MenuAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final MenuAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mMainLayout.setVisibility(View.VISIBLE);
                try {
                    // Loading image using url from Glide
                    Glide.with(holder.itemView)
                            .load(arrayList.get(position).getImage())
                            .fitCenter()
                            .into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mDescription.setText(arrayList.get(position).getCuisine());
                holder.mPrice.setText(arrayList.get(position).getPrice());
                // The row starts with the item's own count; a cart entry with the same menu id,
                // compared ignoring case, replaces it below.
                holder.mCount.setText(arrayList.get(position).getCount() + "");

                if (mMenuCartList != null && !mMenuCartList.isEmpty()) {
                    for (DataItem data : mMenuCartList) {
                        if (data.getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                            holder.mCount.setText(data.getCount() + "");
                        }
                    }
                }

                // The total is rebuilt from the whole cart on every bind. With prices "120" x2 and
                // "50" x1 it reaches 240, then 290, and 290 is shown. An empty cart leaves the
                // shown prices untouched, and a non-integer price throws, skipping the rest of
                // this bind.
                int total = 0;
                for (int i = 0; i < mMenuCartList.size(); i++) {
                    total = total + (Integer.parseInt(mMenuCartList.get(i).getPrice()) * (mMenuCartList.get(i).getCount()));
                    // The total is written only in table-with-menu mode or for takeAway and
                    // delivery bookings; in plain table mode the table charge stays shown.
                    if ((binding.radioGroupBookingType.getCheckedRadioButtonId() == R.id.radioBookTableMenu) || (mBookingType.equalsIgnoreCase("takeAway")) || (mBookingType.equalsIgnoreCase("delivery"))) {
                        mMenuCharges = total + "";
                        binding.mPrice.setText(total + "");
                        binding.mPrice1.setText(total + "");
                    }
                }

                // Tapping the image opens a full-screen dish dialog with about and ingredient
                // lists, reusing the drawable already loaded into the row.
                holder.mImage.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                        // Until the image has loaded there is no drawable, so a toast asks the
                        // user to wait instead of opening the dialog.
                        if (holder.mImage.getDrawable() != null) {
                            final Dialog dialog = new Dialog(BookingDetails.this, R.style.DialogTheme);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(false);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog.setContentView(R.layout.food_details);
                            ImageView mImage = dialog.findViewById(R.id.mImage);

                            TextView mName = dialog.findViewById(R.id.mName);
                            TextView mCuisine = dialog.findViewById(R.id.mCuisine);
                            TextView mFoodInfo = dialog.findViewById(R.id.mFoodInfo);
                            TextView mPrice = dialog.findViewById(R.id.mPrice);
                            TextView txtOutletName = dialog.findViewById(R.id.txtOutletName);
                            RecyclerView mAboutRecycler = dialog.findViewById(R.id.mAboutRecycler);
                            RecyclerView mIngredientsRecycler = dialog.findViewById(R.id.mIngredientsRecycler);
                            mAboutRecycler.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                            AboutFoodAdapter aboutFoodAdapter = new AboutFoodAdapter(arrayList.get(position).getAboutDish(), BookingDetails.this);
                            mAboutRecycler.setAdapter(aboutFoodAdapter);
                            mIngredientsRecycler.setLayoutManager(new LinearLayoutManager(BookingDetails.this, LinearLayoutManager.VERTICAL, false));
                            IngredientsFoodAdapter ingredientsFoodAdapter = new IngredientsFoodAdapter(arrayList.get(position).getIngredients(), BookingDetails.this);
                            mIngredientsRecycler.setAdapter(ingredientsFoodAdapter);
                            txtOutletName.setText(arrayList.get(position).getOutletName());
                            mPrice.setText("  " + arrayList.get(position).getPrice());
                            mName.setText(holder.mName.getText().toString());
                            mCuisine.setText("In " + holder.mDescription.getText().toString());
                            mFoodInfo.setText(arrayList.get(position).getDescription());
                            mImage.setImageDrawable(holder.mImage.getDrawable());
                            Button mBack = dialog.findViewById(R.id.mBack);
                            mBack.setOnClickListener(view91 -> dialog.dismiss());
                            dialog.show();
                        } else {
                            Toast.makeText(BookingDetails.this, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Lowers the matching cart count by one, stopping at 0; the entry stays in the
                // cart, so confirmPayment must skip zero counts. A row with no cart entry is
                // unchanged.
                holder.mMinus.setOnClickListener(view -> {
                    try {
                        Log.e(TAG, "holder.mPlus click called..");
                        AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                        if (mMenuCartList != null && !mMenuCartList.isEmpty()) {
                            for (int i = 0; i < mMenuCartList.size(); i++) {
                                if (mMenuCartList.get(i).getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                                    if (mMenuCartList.get(i).getCount() == 0 || mMenuCartList.get(i).getCount() == 1) {
                                        mMenuCartList.get(i).setCount(0);
                                    } else {
                                        mMenuCartList.get(i).setCount((mMenuCartList.get(i).getCount() - 1));
                                    }
                                }
                            }
                        }
                        mMenuAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Raises the matching cart count, capped at 99; an item not yet in the cart is
                // added with count 1.
                holder.mPlus.setOnClickListener(view -> {
                    try {
                        Log.e(TAG, "holder.mPlus click called..");
                        AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                        if (mMenuCartList != null && !mMenuCartList.isEmpty()) {
                            if (isItemAlreadyExist(arrayList.get(position))) {
                                for (int i = 0; i < mMenuCartList.size(); i++) {
                                    if (mMenuCartList.get(i).getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                                        Log.e(TAG, "holder.mPlus edit called..");
                                        // A count of 99 stays at 99, so quantities never exceed
                                        // 99.
                                        if (mMenuCartList.get(i).getCount() == 99) {
                                            mMenuCartList.get(i).setCount(99);
                                        } else {
                                            mMenuCartList.get(i).setCount(mMenuCartList.get(i).getCount() + 1);
                                        }
                                    }
                                }
                            } else {
                                Log.e(TAG, "holder.mPlus add called..");
                                // The cart stores the same object as the menu list, so setting its
                                // count changes the count the row shows too.
                                DataItem dataItem = arrayList.get(position);
                                dataItem.setCount(1);
                                mMenuCartList.add(dataItem);
                            }
                        } else {
                            Log.e(TAG, "holder.mPlus add called..");
                            DataItem dataItem = arrayList.get(position);
                            dataItem.setCount(1);
                            mMenuCartList.add(dataItem);
                        }
                        mMenuAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // The main confirm button is enabled for any shown price other than "0".
                if (!binding.mPrice.getText().toString().equalsIgnoreCase("0")) {
                    binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                    binding.mConfirm.setEnabled(true);
                } else {
                    binding.mConfirm.setEnabled(false);
                    binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.text_light)));
                }
                // The overlay button reads Add Now while the cart total is non-zero and Cancel
                // when it is "0"; it is never disabled here, so Cancel still closes the overlay.
                if (!binding.mPrice1.getText().toString().equalsIgnoreCase("0")) {
                    binding.mConfirm1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                    binding.mConfirm1.setEnabled(true);
                    binding.mConfirm1.setText("Add Now");
                } else {
                    binding.mConfirm1.setText("Cancel");
                    binding.mConfirm1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.text_light)));
                }

                // The item's color code tints the name's drawable; a value Color.parseColor
                // rejects throws and skips the add listener and visibility steps below.
                TextViewCompat.setCompoundDrawableTintList(holder.mName, ColorStateList.valueOf(Color.parseColor(arrayList.get(position).getColorCode())));
                // The single Add button puts the item in the cart with count 1, resetting an
                // existing entry to 1 rather than adding to it.
                holder.layoutAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Log.e(TAG, "holder.layoutAdd click called..");
                            AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                            if (mMenuCartList != null && !mMenuCartList.isEmpty()) {
                                if (isItemAlreadyExist(arrayList.get(position))) {
                                    for (int i = 0; i < mMenuCartList.size(); i++) {
                                        if (mMenuCartList.get(i).getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                                            Log.e(TAG, "holder.mPlus edit called..");
                                            mMenuCartList.get(i).setCount(1);
                                        }
                                    }
                                } else {
                                    Log.e(TAG, "holder.mPlus add called..");
                                    DataItem dataItem = arrayList.get(position);
                                    dataItem.setCount(1);
                                    mMenuCartList.add(dataItem);
                                }
                            } else {
                                Log.e(TAG, "holder.mPlus add called..");
                                DataItem dataItem = arrayList.get(position);
                                dataItem.setCount(1);
                                mMenuCartList.add(dataItem);
                            }
                            mMenuAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // A shown count above 0 swaps the Add button for the plus and minus controls.
                if (Integer.parseInt(holder.mCount.getText().toString()) > 0) {
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.layoutAddRemove.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.layoutAddRemove.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        /**
         * Matches cart entries by exact, case-sensitive menu id; returns false on any exception.
         */
        private boolean isItemAlreadyExist(DataItem dataItem) {
            try {
                for (int i = 0; i < mMenuCartList.size(); i++) {
                    if (mMenuCartList.get(i).getMenuId().equals(dataItem.getMenuId())) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName, mDescription, mPrice, mPlus, mMinus, mCount;
            LinearLayout mMainLayout, layoutAddRemove;
            RelativeLayout layoutAdd;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                layoutAddRemove = itemView.findViewById(R.id.layoutAddRemove);
                layoutAdd = itemView.findViewById(R.id.layoutAdd);

                mName = itemView.findViewById(R.id.mName);
                mMainLayout = itemView.findViewById(R.id.mMainLayout);
                mDescription = itemView.findViewById(R.id.mDescription);
                mPrice = itemView.findViewById(R.id.mPrice);
                mImage = itemView.findViewById(R.id.mImage);
                mPlus = itemView.findViewById(R.id.mPlus);
                mMinus = itemView.findViewById(R.id.mMinus);
                mCount = itemView.findViewById(R.id.mCount);
            }
        }
    }

    /**
     * One row per add-on order, with its own item list, tax and GST lists, totals, discounts,
     * rewards, wallet, table amount, cancel link and invoice link.
     */
    public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.ViewHolder> {
        ArrayList<AddonItem> arrayList;
        Context context;

        public AddOnAdapter(ArrayList<AddonItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public AddOnAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addon_booked_menu_items, parent, false);
            AddOnAdapter.ViewHolder viewHolder = new AddOnAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final AddOnAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mBookedMenuRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.taxListAddon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // Binds the order's items to a new adapter; mAddOnBookedList ends holding the list
                // of the row bound last.
                if (!arrayList.get(position).getMenuItem().isEmpty()) {
                    for (int i = 0; i < arrayList.get(position).getMenuItem().size(); i++) {
                        mAddOnBookedList = (ArrayList<MenuItemItem>) arrayList.get(position).getMenuItem();
                        mAddOnBookedMenuAdapter = new AddOnBookedMenuAdapter(mAddOnBookedList, BookingDetails.this);
                        holder.mBookedMenuRecycle.setAdapter(mAddOnBookedMenuAdapter);
                        mAddOnBookedMenuAdapter.notifyDataSetChanged();
                    }
                }
                // GST rows come from the order's own tax details, using the layout manager set
                // when the holder was created.
                holder.mGstRecycle.setAdapter(new GSTAdapter(arrayList.get(position).getTaxDetail(), BookingDetails.this));

                holder.mOrderId.setText("#OrderId: " + arrayList.get(position).getOrderId());
                if (arrayList.get(position).getIsOrderCancel()) {
                    holder.mOrderIdCancel.setVisibility(View.VISIBLE);
                    holder.mOrderIdCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                mCancelAlert(arrayList.get(position).getOrderId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    holder.mOrderIdCancel.setVisibility(View.GONE);
                }

                if (arrayList.get(position).getIsOrderCancelled()) {
                    holder.mOrderIdCancelled.setVisibility(View.VISIBLE);
                } else {
                    holder.mOrderIdCancelled.setVisibility(View.GONE);
                }

                // Reads the screen's current confirm bar, so the link reflects its state when this
                // row binds and is not updated if the bar changes later.
                if (bookingResponseData.getBookingStatus().equalsIgnoreCase("completed") && binding.mConfirmLayout.getVisibility() != View.VISIBLE) {
                    holder.txtDownloadInvoice.setVisibility(View.VISIBLE);
                } else {
                    holder.txtDownloadInvoice.setVisibility(View.GONE);
                }

                holder.txtDownloadInvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.hideKeyboardOnClick(BookingDetails.this, v);
                        callDownloadInvoiceAPI(arrayList.get(position).getOrderId());
                    }
                });

                holder.mFinalTotal.setText(arrayList.get(position).getNetAmount() + "");

                holder.mGrossTotal.setText(arrayList.get(position).getGrossTotalAmount() + "");
                holder.mNetTotal.setText(arrayList.get(position).getNetTotalAmount() + "");
                holder.mPayableTotal.setText(arrayList.get(position).getPayableTotalAmount() + "");

                holder.taxListAddon.setAdapter(new TaxListAdapter(arrayList.get(position).getTaxList(), BookingDetails.this));

                // Discount strings must be whole numbers; a value that does not parse throws and
                // skips the rest of this row's binding.
                if (Integer.parseInt(arrayList.get(position).getOutletDiscount()) > 0) {
                    holder.mAppliedOutletDiscounts.setText("Applied " + arrayList.get(position).getOutletDiscount() + "% Flat Discount.");
                    holder.mAppliedOutletDiscounts.setVisibility(View.VISIBLE);
                } else {
                    holder.mAppliedOutletDiscounts.setVisibility(View.GONE);
                }

                if (Integer.parseInt(arrayList.get(position).getLorbetixDiscount()) > 0) {
                    holder.mAppliedLorbetixDiscounts.setText("Applied " + arrayList.get(position).getLorbetixDiscount() + "% Tablevo Discount.");
                    holder.mAppliedLorbetixDiscounts.setVisibility(View.VISIBLE);
                } else {
                    holder.mAppliedLorbetixDiscounts.setVisibility(View.GONE);
                }

                // Unlike the main order, the redeem point is not null-checked; "0" hides the
                // reward row and any other value shows it.
                if (arrayList.get(position).getRedeemPoint().equalsIgnoreCase("0")) {
                    holder.mRewardView.setVisibility(View.GONE);
                } else {
                    holder.mRewardView.setVisibility(View.VISIBLE);
                    holder.mTotalAppliedRewards.setText(arrayList.get(position).getRedeemAmount());
                    holder.mRewardPoints.setText("Redeemed " + arrayList.get(position).getRedeemPoint() + " points");
                }

                if (arrayList.get(position).getWalletAmount() != null && !arrayList.get(position).getWalletAmount().isEmpty() && !arrayList.get(position).getWalletAmount().equalsIgnoreCase("0")) {
                    holder.mWalletView.setVisibility(View.VISIBLE);
                    holder.mTotalAppliedWallet.setText(arrayList.get(position).getWalletAmount());
                    holder.mWalletAmount.setText("Redeemed \u20B9 " + arrayList.get(position).getWalletAmount() + " from wallet balance");
                } else {
                    holder.mWalletView.setVisibility(View.GONE);
                }

                holder.mOrderId.setText("#OrderId: " + arrayList.get(position).getOrderId());
                // A table amount above 0 shows the table row; its own try keeps a failure here
                // from affecting the rest of the row.
                try {
                    if (arrayList.get(position).getTableAmount() > 0) {
                        holder.mTableView.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTableView.setVisibility(View.GONE);
                    }

                    holder.mDiscountAmount.setText(arrayList.get(position).getDiscountAmount());
                    holder.mAddonTableAmount.setText(arrayList.get(position).getTableAmount() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mOrderId, mOrderIdCancel, mOrderIdCancelled, mTotalAppliedRewards, mRewardPoints, mDiscountAmount, mFinalTotal, mAppliedLorbetixDiscounts, mAppliedOutletDiscounts, mWalletAmount, mTotalAppliedWallet, txtDownloadInvoice;
            TextView mAddonTableAmount;
            LinearLayout mTableView, mRewardView, mWalletView;
            RecyclerView mBookedMenuRecycle, taxListAddon;

            RecyclerView mGstRecycle;
            TextView mGrossTotal, mNetTotal, mPayableTotal;

            public ViewHolder(View itemView) {
                super(itemView);
                taxListAddon = itemView.findViewById(R.id.taxListAddon);
                mWalletAmount = itemView.findViewById(R.id.mWalletAmount);
                mTotalAppliedWallet = itemView.findViewById(R.id.mTotalAppliedWallet);
                txtDownloadInvoice = itemView.findViewById(R.id.txtDownloadInvoice);

                mOrderId = itemView.findViewById(R.id.mOrderId);
                mOrderIdCancel = itemView.findViewById(R.id.mOrderIdCancel);
                mOrderIdCancelled = itemView.findViewById(R.id.mOrderIdCancelled);

                mRewardPoints = itemView.findViewById(R.id.mRewardPoints);
                mWalletView = itemView.findViewById(R.id.mWalletView);
                mRewardView = itemView.findViewById(R.id.mRewardView);
                mTotalAppliedRewards = itemView.findViewById(R.id.mTotalAppliedRewards);
                mAddonTableAmount = itemView.findViewById(R.id.mAddonTableAmount);
                mTableView = itemView.findViewById(R.id.mTableView);
                mBookedMenuRecycle = itemView.findViewById(R.id.mBookedMenuRecycle);
                mDiscountAmount = itemView.findViewById(R.id.mDiscountAmount);

                mGstRecycle = itemView.findViewById(R.id.mGstRecycle);
                mAppliedLorbetixDiscounts = itemView.findViewById(R.id.mAppliedLorbetixDiscounts);
                mAppliedOutletDiscounts = itemView.findViewById(R.id.mAppliedOutletDiscounts);
                mFinalTotal = itemView.findViewById(R.id.mFinalTotal);

                mGrossTotal = itemView.findViewById(R.id.mGrossTotal);
                mNetTotal = itemView.findViewById(R.id.mNetTotal);
                mPayableTotal = itemView.findViewById(R.id.mPayableTotal);
                // Uses the adapter's context field, which the adapter constructor sets before any
                // holder is created.
                mGstRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            }
        }
    }

    /**
     * One row per filter group, each holding a horizontal grid of selectable features.
     */
    public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.Filter.DataItem> arrayList;
        Context context;

        public FeaturesAdapter(ArrayList<com.lorbetix.app.pojo.Filter.DataItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public FeaturesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_features, parent, false);
            FeaturesAdapter.ViewHolder viewHolder = new FeaturesAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final FeaturesAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                // A horizontal grid with three rows, so features fill columns of three that scroll
                // sideways.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                holder.mRecyclerView.setLayoutManager(layoutManager);

                // These shared fields end up pointing at the features of whichever group was bound
                // last.
                mFeaturesItems = (ArrayList<FeaturesItem>) arrayList.get(position).getFeatures();
                filteredList = (ArrayList<FeaturesItem>) arrayList.get(position).getFeatures();

                mSubFeaturesAdapter = new SubFeaturesAdapter(mFeaturesItems, context);
                holder.mRecyclerView.setAdapter(mSubFeaturesAdapter);
                mSubFeaturesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName;
            public RecyclerView mRecyclerView;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mFeatures);
                mRecyclerView = itemView.findViewById(R.id.mFeaturesRecycle);

            }
        }
    }

    /**
     * Feature chips for one filter group; a tap flips the feature's status between Yes and No,
     * which mApply later reads from mMoreFeaturesItems.
     */
    public class SubFeaturesAdapter extends RecyclerView.Adapter<SubFeaturesAdapter.ViewHolder> {
        ArrayList<FeaturesItem> arrayList;
        Context context;
        RecyclerView recyclerViews;

        public SubFeaturesAdapter(ArrayList<FeaturesItem> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        /**
         * Kept so a tap can scroll this grid to the chip that was tapped.
         */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerViews = recyclerView;
        }

        @Override
        public SubFeaturesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cusine_layout, parent, false);
            SubFeaturesAdapter.ViewHolder viewHolder = new SubFeaturesAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final SubFeaturesAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                // A feature with a null name is shown as Smart Card.
                if (arrayList.get(position).getName() != null) {
                    holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                } else {
                    holder.mName.setText("Smart Card");
                }

                // Selected (Yes) chips get a filled background; others get a border only, with the
                // same text colour.
                if (arrayList.get(position).getStatus().equalsIgnoreCase("Yes")) {
                    holder.mName.setBackground(ContextCompat.getDrawable(BookingDetails.this, R.drawable.more_rounded));
                    holder.mName.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                } else {
                    holder.mName.setBackground(ContextCompat.getDrawable(BookingDetails.this, R.drawable.more_rounded_border));
                    holder.mName.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                }

                holder.itemView.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(BookingDetails.this, view);
                        // No becomes Yes; any other status, including Yes, becomes No.
                        if (arrayList.get(position).getStatus().equalsIgnoreCase("No")) {
                            arrayList.get(position).setStatus("Yes");
                            recyclerViews.scrollToPosition(position);
                        } else {
                            arrayList.get(position).setStatus("No");
                            recyclerViews.scrollToPosition(position);
                        }
                        mFeaturesItems = arrayList;
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);

            }
        }
    }

    /**
     * Booking timeline: each step's title is tinted in the primary colour when its status is true
     * and red when false.
     */
    public class BookingStatusArrayAdapter extends RecyclerView.Adapter<BookingStatusArrayAdapter.ViewHolder> {
        ArrayList<BookingStatusArray> arrayList;
        Context context;

        public BookingStatusArrayAdapter(ArrayList<BookingStatusArray> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public BookingStatusArrayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_status_list_adapter, parent, false);
            BookingStatusArrayAdapter.ViewHolder viewHolder = new BookingStatusArrayAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final BookingStatusArrayAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mBookingStatusItem.setText("  " + arrayList.get(position).getTitle());
                if (arrayList.get(position).getStatus()) {
                    holder.mBookingStatusItem.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary)));
                    holder.mBookingStatusItem.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.colorPrimary));
                } else {
                    holder.mBookingStatusItem.setTextColor(ContextCompat.getColor(BookingDetails.this, R.color.redish1));
                    holder.mBookingStatusItem.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingDetails.this, R.color.redish1)));
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mBookingStatusItem;

            public ViewHolder(View itemView) {
                super(itemView);
                mBookingStatusItem = itemView.findViewById(R.id.mBookingStatusItem);
            }
        }
    }

    /**
     * Main-order tax rows in the same amount-percent-plus-title format as GSTAdapter, using a
     * different layout and amount view.
     */
    public class GSTViewAdapter extends RecyclerView.Adapter<GSTViewAdapter.ViewHolder> {
        ArrayList<TaxDetail> arrayList;
        Context context;

        public GSTViewAdapter(ArrayList<TaxDetail> arrayList1, Context context1) {
            this.arrayList = arrayList1;
            this.context = context1;
        }

        @Override
        public GSTViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_gstview_items, parent, false);
            GSTViewAdapter.ViewHolder viewHolder = new GSTViewAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final GSTViewAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.mGSTValue.setText(arrayList.get(position).getAmount() + "% " + arrayList.get(position).getTitle().toUpperCase());
                holder.mGSTAmount1.setText(arrayList.get(position).getCharge() + "");
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mGSTValue, mGSTAmount1;

            public ViewHolder(View itemView) {
                super(itemView);
                mGSTValue = itemView.findViewById(R.id.mGSTValue);
                mGSTAmount1 = itemView.findViewById(R.id.mGSTAmount1);
            }
        }
    }
}
