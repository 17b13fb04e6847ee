/*
 * Shows one outlet's menu as a searchable, filterable list in which the user builds a cart and
 * then starts checkout. onCreate wires the controls and requests the menu. Each successful menu
 * response replaces mMenuList, runs setCartData to fill mMenuCartList from the intent's order
 * extras or from the cart saved in SharedPref, and builds a new MenuAdapter. Row buttons change
 * counts in mMenuCartList, save it unless an "orderId" extra is present, and rebind every row,
 * which recomputes the total in binding.mPrice. Confirm sends the items with a positive count to
 * the checkout request, copies the response into CheckOut's static fields and opens CheckOut.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityTakeawaydeliveryMenusBinding;
import com.lorbetix.app.pojo.InitialCheckOut.Data;
import com.lorbetix.app.pojo.InitialCheckOut.InitialCheckoutResponse;
import com.lorbetix.app.pojo.InitialCheckOut.MenuItem;
import com.lorbetix.app.pojo.MenuPojo.CartDataItem;
import com.lorbetix.app.pojo.MenuPojo.DataItem;
import com.lorbetix.app.pojo.MenuPojo.MenuResponse;
import com.lorbetix.app.ui.adapter.AboutFoodAdapter;
import com.lorbetix.app.ui.adapter.IngredientsFoodAdapter;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookingTakeAwayDeliveryMenus extends AppCompatActivity {
    String TAG = "BookingTakeAwayDeliveryMenus";
    ActivityTakeawaydeliveryMenusBinding binding;
    /**
     * Outlet identifier sent in both requests, compared with the saved cart's outlet and copied
     * into CheckOut. It is static, so every instance shares it, and this class only reads it after
     * its empty initial value.
     */
    public static String mOutletId = "";
    /**
     * Booking type sent as "bookingType", compared with the saved cart's type and copied into
     * CheckOut.mType. Like mOutletId it is static and only read here.
     */
    public static String mBookingType = "";
    /**
     * Null until the first successful menu response, then replaced on every later response. mClear
     * checks it for null; filter() relies on the surrounding catch instead.
     */
    MenuAdapter mMenuAdapter;
    /**
     * Full item list from the latest menu response. Search matches only against this list, so its
     * results are limited to whatever filter the server last applied.
     */
    ArrayList<DataItem> mMenuList = new ArrayList<>();
    /**
     * Cart entries with their counts. Items added by the row buttons or by setCartData are the
     * same objects held in the displayed list, so setCount on a cart entry also changes the count
     * that row reads. An entry whose count drops to 0 stays in the list, and Confirm skips it.
     */
    ArrayList<DataItem> mMenuCartList = new ArrayList<>();
    /**
     * Filter keys sent as the nested "filter" object of the menu request. Apply rebuilds it and
     * Clear resets it, and an empty object sends no filter keys.
     */
    JSONObject filterReq = new JSONObject();
    /**
     * Holds "1" while the filter panel is shown and "" otherwise. The back button reads it to
     * decide between closing the panel and finishing the activity.
     */
    String bKey = "";

    /**
     * Binds the layout, attaches every click, touch and text listener, and finally requests the
     * menu. Each handler has its own try/catch, so an error in one logs and leaves the screen
     * running.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_takeawaydelivery_menus);

        Log.e(TAG, "BookingTakeAwayDeliveryMenus onCreate mBookingType : " + mBookingType + " mOutletId : " + mOutletId);

        try {

            // With the filter panel open, back hides the panel, animates the menu list back in and
            // restores the search cursor. Otherwise it finishes the activity.
            binding.mBack.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);

                    if (bKey.equalsIgnoreCase("1")) {
                        binding.mFilterLayout.setVisibility(View.GONE);
                        bKey = "";

                        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                        binding.mMenuLayout.startAnimation(myAnim);
                        binding.mMenuLayout.setVisibility(View.VISIBLE);
                        binding.mSearchMenu.setCursorVisible(true);
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Rebuilds the filter from the two radio groups and the trending checkbox, reloads the
            // menu, then returns to the list view. A radio group with no matching checked id adds
            // no key. For example, rbVeg with rbSoups gives {"VegNonVegType":"1","CourseType":"2"}
            // plus any "Trending" key.
            binding.mApply.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    // Starts from a fresh object so keys from an earlier Apply do not carry over
                    // into this request.
                    filterReq = new JSONObject();
                    try {
                        if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbVeg) {
                            filterReq.put("VegNonVegType", "1");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbNonVeg) {
                            filterReq.put("VegNonVegType", "2");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbBeverage) {
                            filterReq.put("VegNonVegType", "3");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbAll) {
                            filterReq.put("VegNonVegType", "4");
                        }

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

                        if (binding.cbFilterTrending.isChecked()) {
                            filterReq.put("Trending", "1");
                        } else if (binding.rgVegNonVeg.getCheckedRadioButtonId() == R.id.rbNonVeg) {
                            filterReq.put("Trending", "0");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }

                    // The response replaces mMenuList and builds a new adapter, so an active
                    // search text is no longer applied to what is shown.
                    callGetMenuListAPI();
                    // Clearing the flag makes the next back press finish the activity instead of
                    // looking for an open panel.
                    bKey = "";
                    binding.mFilterLayout.setVisibility(View.GONE);

                    Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                    binding.mMenuLayout.startAnimation(myAnim);
                    binding.mMenuLayout.setVisibility(View.VISIBLE);
                    binding.mSearchMenu.setCursorVisible(true);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Empties the filter keys and rebinds the current rows. The shown list changes only on
            // the next menu request, which would then carry an empty filter.
            binding.mClear.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);

                    filterReq = new JSONObject();

                    if (mMenuAdapter != null) {
                        mMenuAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // On ACTION_UP, a raw X at or past the view's right edge minus the width of drawable
            // index 2 (the right drawable in left, top, right, bottom order) counts as a filter
            // tap. For example, right 1000 with a 64-pixel drawable triggers from x 936. Such a
            // tap opens the panel and returns true to consume the event, and any other touch
            // returns false so the field handles it normally.
            binding.mSearchMenu.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Touch on the right compound drawable opens the filter panel
                        if (motionEvent.getRawX() >= binding.mSearchMenu.getRight() - binding.mSearchMenu.getCompoundDrawables()[2].getBounds().width()) {
                            try {
                                Log.e(TAG, "Right Filter Click: ");
                                AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);

                                binding.mSearchMenu.setCursorVisible(false);
                                binding.mMenuLayout.setVisibility(View.GONE);

                                // Marks the panel as open so the back button closes it first.
                                bKey = "1";

                                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                                binding.mFilterLayout.startAnimation(myAnim);
                                binding.mFilterLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });

            // Every edit reruns the search over the whole field text instead of only the changed
            // characters.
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

            // Collects the cart entries whose count is above zero into a JSON array of {id,
            // quantity, name, amount}, where amount is the unit price from getPrice. For example,
            // a cart of A×2 and B×0 sends one element for A with quantity 2. An empty array shows
            // a toast instead of calling the API.
            binding.mConfirm.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);

                    JSONArray mMenuArray = new JSONArray();
                    for (int i = 0; i < mMenuCartList.size(); i++) {
                        try {
                            JSONObject objQuestion = new JSONObject();
                            if (mMenuCartList.get(i).getCount() > 0) {
                                objQuestion.put("id", mMenuCartList.get(i).getMenuId());
                                objQuestion.put("quantity", mMenuCartList.get(i).getCount());
                                objQuestion.put("name", mMenuCartList.get(i).getName());
                                objQuestion.put("amount", mMenuCartList.get(i).getPrice());
                                mMenuArray.put(objQuestion);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    }

                    if (mMenuArray.length() > 0) {
                        callInitializeCheckoutAPI(mMenuArray);
                    } else {
                        Toast.makeText(BookingTakeAwayDeliveryMenus.this, "Please add menus to create Order.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The first load sends an empty filter object because filterReq has not been changed
            // yet.
            callGetMenuListAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Runs after each successful menu response, once mMenuList holds the new items, and decides
     * where the cart comes from before the adapter is built.
     */
    private void setCartData() {
        try {
            // An existing order is being edited only when "orderId" is present and "orderMenuList"
            // is a non-empty JSON array. In that case the cart is built once from that list, not from
            // the saved cart. The same three-part test is repeated in getInitialOrderRequest and
            // in the checkout callback, and all three must agree.
            if (getIntent() != null && getIntent().hasExtra("orderId") && getIntent().getStringExtra("orderMenuList") != null
                && !getIntent().getStringExtra("orderMenuList").isEmpty()) {
                Log.e(TAG, "setCartData if called: " + getIntent().getStringExtra("orderId"));

                // After the first load the cart already holds the order's items. Returning keeps
                // the user's edited counts when the menu is reloaded, for example after Apply.
                if (!mMenuCartList.isEmpty()) {
                    return;
                }

                ArrayList<MenuItem> mOrderMenuList = new Gson().fromJson(getIntent().getStringExtra("orderMenuList"), new TypeToken<ArrayList<MenuItem>>() {

                }.getType());

                // Matches each menu item to order lines by id and sets its count from the line's
                // quantity. For example, menu [A, B] and order [{id B, quantity "3"}] gives a cart
                // of [B with count 3]. Order lines whose id is not in the current menu are not
                // added, and a non-numeric quantity throws into the outer catch, leaving the cart
                // partly filled.
                for (int i = 0; i < mMenuList.size(); i++) {
                    for (int j = 0; j < mOrderMenuList.size(); j++) {
                        if (mMenuList.get(i).getMenuId().equals(mOrderMenuList.get(j).getId())) {
                            DataItem  dataItem = mMenuList.get(i);
                            dataItem.setCount(Integer.parseInt(mOrderMenuList.get(j).getQuantity()));
                            mMenuCartList.add(dataItem);
                        }
                    }
                }
            } else {
                Log.e(TAG, "setCartData else called: ");

                CartDataItem mCartData = SharedPref.getDeliveryTakeAwayCart();

                // A saved cart counts only if both its booking type and outlet are non-empty. If
                // both match the current values, case-insensitively, it becomes the cart. If
                // either differs, the discard dialog is shown, and a saved cart with an empty
                // field clears the in-memory cart.
                if (!mCartData.getBookingType().isEmpty() && !mCartData.getOutletId().isEmpty()) {
                    if (mCartData.getBookingType().equalsIgnoreCase(mBookingType) && mCartData.getOutletId().equalsIgnoreCase(mOutletId)) {
                        Log.e(TAG, "BookingTakeAwayDeliveryMenus get cart list called...");
                        // Takes the saved list object itself, so later row edits add to and change
                        // that same list before it is saved again.
                        mMenuCartList = mCartData.getCartMenusList();
                    } else {
                        clearCartAlert();
                        Log.e(TAG, "BookingTakeAwayDeliveryMenus show cart Discard popup called...");
                    }
                } else {
                    mMenuCartList.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether to drop a cart saved for another outlet or booking type. Every visible choice
     * closes this screen. Yes also replaces the saved cart with a new CartDataItem, and No leaves
     * it as it is.
     */
    public void clearCartAlert() {
        try {
            Dialog dialog = new Dialog(this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches cannot dismiss the dialog, so the user must pick
            // one of the visible buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.cancel_order);

            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            txtTitle.setText("Are you sure!! Do you want to discard previous outlet cart menus?");

            Button mBack = dialog.findViewById(R.id.mBack);
            ImageView mBackImage = dialog.findViewById(R.id.mBackImage);
            // With the back image and button hidden, only No and Yes are shown.
            mBackImage.setVisibility(View.GONE);
            mBack.setVisibility(View.GONE);
            Button mNo = dialog.findViewById(R.id.mNo);
            Button mYes = dialog.findViewById(R.id.mYes);

            mBack.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);
                    dialog.dismiss();
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            mYes.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);
                    SharedPref.setDeliveryTakeAwayCart(new CartDataItem());
                    dialog.dismiss();
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            mNo.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);
                    dialog.dismiss();
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            dialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the checkout request with org.json, then serializes it and parses it with Gson's
     * JsonParser, because this method returns a Gson JsonObject. If any step throws, the empty
     * JsonObject created first is returned.
     */
    private JsonObject getInitialOrderRequest(Context context, JSONArray mMenuArray) {
        JsonObject finalObject = new JsonObject();
        try {
            JSONObject jsonObject = new JSONObject();

            // Uses the same three-part order test as setCartData, so the bookingId is sent only
            // for the order that filled the cart. Otherwise it is an empty string.
            if (getIntent() != null && getIntent().hasExtra("orderId") && getIntent().getStringExtra("orderMenuList") != null &&
                    !getIntent().getStringExtra("orderMenuList").isEmpty()) {
                jsonObject.put("bookingId",getIntent().getStringExtra("orderId"));
            } else {
                jsonObject.put("bookingId","");
            }
            jsonObject.put("cityid", SharedPref.getCityId(context));
            jsonObject.put("outletId", mOutletId);
            // The date uses the default locale: abbreviated month, day, year, 12-hour time and the
            // am/pm marker, with the whole string lowercased. "time" is sent separately as 24-hour
            // HH:mm.
            jsonObject.put("date", "" + new SimpleDateFormat("MMM d, yyyy h:mm a").format(new Date()).toLowerCase());
            jsonObject.put("time", "" + new SimpleDateFormat("HH:mm").format(new Date()));
            // The person count is fixed at one, and the name, phone and promotion fields are sent
            // empty.
            jsonObject.put("person", "1");
            jsonObject.put("name","");
            jsonObject.put("phone","");
            jsonObject.put("promotionId","");
            jsonObject.put("bookingType", mBookingType);
            jsonObject.put("device", "android");
            // The total is the text onBindViewHolder last wrote into mPrice, which is the sum of
            // unit price times count over the cart.
            jsonObject.put("totalAmount", binding.mPrice.getText().toString());
            jsonObject.put("menu", mMenuArray);

            Log.e(TAG, "Request...." + jsonObject);

            JsonParser jsonParser = new JsonParser();
            finalObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return finalObject;
    }

    /**
     * Shows a progress dialog, posts the checkout request and dismisses the dialog when the
     * callback runs. On success it copies the response into CheckOut's static fields and opens
     * CheckOut. Otherwise it shows the error message in an alert.
     */
    public void callInitializeCheckoutAPI(JSONArray mMenuArray) {
        try {
            AppUtils.showProgressDialog(this);

            WebService.executeAPI(this, WebService.getApiMethods(this).getInitialOrderDetail(getInitialOrderRequest(this, mMenuArray)), (success, response, errorMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // A response counts only if the call succeeded and the body is neither empty
                    // nor the literal text "null".
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        InitialCheckoutResponse mCheckout = new Gson().fromJson(response, InitialCheckoutResponse.class);
                        Data mDetails = mCheckout.getData();

                        CheckOut.deliveryCharge = mDetails.getDeliveryCharge();
                        CheckOut.taxList = mDetails.getTaxList();
                        CheckOut.menuArray = mMenuArray;
                        CheckOut.isTakeDelivery = mDetails.getIsTakeDelivery();
                        CheckOut.mTableAmount = "0";
                        CheckOut.mFoodAmount = binding.mPrice.getText().toString();
                        CheckOut.mType = mBookingType;
                        CheckOut.isProductionPaymentMode = mDetails.getIsProductionPaymentMode();

                        CheckOut.mFoodAmount = mDetails.getGrossAmount();
                        CheckOut.mTableAmount = mDetails.getTableAmount();
                        CheckOut.mGSTValue = mDetails.getTaxApplied();
                        CheckOut.mGSTAmount = mDetails.getTaxAmount();

                        CheckOut.mGSTAmount = mDetails.getTaxAmount();
                        CheckOut.mNetAmount = mDetails.getNetAmount();
                        CheckOut.mGrossTotal = mDetails.getGrossTotalAmount();
                        CheckOut.mNetTotal = mDetails.getNetTotalAmount();
                        CheckOut.mPayableTotal = mDetails.getPayableTotalAmount();
                        CheckOut.mGrossAmount = mDetails.getGrossAmount();

                        CheckOut.mLorbetixDiscount = mDetails.getLorbetixDiscount();
                        CheckOut.mOutletDiscount = mDetails.getOutletDiscount();
                        CheckOut.mDiscountAmount = mDetails.getDiscountAmount();

                        CheckOut.mRedeemPoint = mDetails.getRedeemPoint();
                        CheckOut.mRedeemPointAmount = mDetails.getRedeemPointAmount();
                        CheckOut.mRedeemOffer = mDetails.getRedeemOffer();
                        CheckOut.mOrderId = mDetails.getId();

                        CheckOut.mOutletId = mOutletId;

                        // Uses the same order test as the request, so CheckOut receives the
                        // booking id that was sent.
                        if (getIntent() != null && getIntent().hasExtra("orderId") && getIntent().getStringExtra("orderMenuList") != null &&
                                !getIntent().getStringExtra("orderMenuList").isEmpty()) {
                            CheckOut.mBookingId = getIntent().getStringExtra("orderId");
                        } else {
                            CheckOut.mBookingId = "";
                        }
                        CheckOut.taxDetailsList.clear();
                        CheckOut.taxDetailsList = mDetails.getTaxDetail();
                        CheckOut.addressList = mDetails.getAddressList();

                        // mAddOnBookedList gets the response's menu list, or a new empty list when
                        // that list is empty.
                        if (!mDetails.getMenu().isEmpty()) {
                            for (int i = 0; i < mDetails.getMenu().size(); i++) {
                                CheckOut.mAddOnBookedList = (ArrayList) mDetails.getMenu();
                            }
                        } else {
                            CheckOut.mAddOnBookedList = new ArrayList<>();
                        }

                        // CheckOut is started on top of this activity, which stays in the back
                        // stack with its cart intact.
                        startActivity(new Intent(BookingTakeAwayDeliveryMenus.this, CheckOut.class));
                    } else {
                        AppUtils.showAlert(this, errorMessage);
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
     * Keeps the items of mMenuList whose name contains the text, ignoring case. For example, "pan"
     * matches "Paneer Tikka". Empty text matches every item and so restores the full list. With no
     * match a toast is shown and the adapter keeps the list it already had.
     */
    private void filter(String text) {
        try {
            ArrayList<DataItem> filterList = new ArrayList<>();

            for (DataItem item : mMenuList) {
                if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                    filterList.add(item);
                }
            }

            if (filterList.isEmpty()) {
                Toast.makeText(BookingTakeAwayDeliveryMenus.this, "No Data Found..", Toast.LENGTH_SHORT).show();
            } else {
                mMenuAdapter.filterList(filterList);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the menu request and converts it from org.json to a Gson JsonObject the same way
     * getInitialOrderRequest does. If any step throws, an empty JsonObject is returned.
     */
    private JsonObject getMenuListRequest() {
        JsonObject finalObject = new JsonObject();
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("outletId", mOutletId);
            jsonObject.put("cityid", SharedPref.getCityId(BookingTakeAwayDeliveryMenus.this));
            jsonObject.put("device", "android");
            // The filter object is sent nested, not merged, so an empty filterReq arrives as {}.
            jsonObject.put("filter", filterReq);

            Log.e(TAG, "Request...." + jsonObject);

            JsonParser jsonParser = new JsonParser();
            finalObject = (JsonObject) jsonParser.parse(jsonObject.toString());

            Log.e(TAG, "Request...." + finalObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return finalObject;
    }

    /**
     * Shows a progress dialog and requests the menu. On success it takes the response list as
     * mMenuList, runs setCartData and builds a new adapter, which also drops any filtered list the
     * old adapter held. On failure it shows the error message.
     */
    public void callGetMenuListAPI() {
        try {
            AppUtils.showProgressDialog(this);

            WebService.executeAPI(BookingTakeAwayDeliveryMenus.this, WebService.getApiMethods(this).getMenuList(getMenuListRequest()), (success, response, errorMessage) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    mMenuList.clear();

                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        MenuResponse data = new Gson().fromJson(response, MenuResponse.class);
                        for (int i = 0; i < data.getData().size(); i++) {
                            mMenuList = (ArrayList<DataItem>) data.getData();
                        }

                        // Must run after mMenuList is replaced, because the order branch matches
                        // against it, and before the adapter is built, so the first bind already
                        // shows the cart counts.
                        setCartData();

                        binding.mMenuRecycle.setLayoutManager(new LinearLayoutManager(BookingTakeAwayDeliveryMenus.this, LinearLayoutManager.VERTICAL, false));
                        mMenuAdapter = new MenuAdapter(mMenuList, BookingTakeAwayDeliveryMenus.this);
                        binding.mMenuRecycle.setAdapter(mMenuAdapter);
                        mMenuAdapter.notifyDataSetChanged();
                    } else {
                        AppUtils.showAlert(this, errorMessage);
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
     * An inner class, so it reads and changes the activity's mMenuCartList, binding and
     * mMenuAdapter directly. arrayList is the list currently shown: mMenuList or a search result
     * taken from it.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public MenuAdapter(ArrayList<DataItem> arrayList, Context ctx) {
            this.arrayList = arrayList;
            context = ctx;
        }

        /**
         * Swaps the shown list for the search result and rebinds every row. mMenuList itself is
         * left unchanged.
         */
        public void filterList(ArrayList<DataItem> filterList) {
            try {
                arrayList = filterList;
                notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView never reuses
         * one row's holder for another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_menu_items, parent, false));
        }

        /**
         * Fills one row from its item and the cart, recomputes the order total, enables or
         * disables Confirm, and attaches this row's image, plus, minus and add handlers.
         */
        @Override
        public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, int position) {
            try {
                holder.mMainLayout.setVisibility(View.VISIBLE);

                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mDescription.setText(arrayList.get(position).getCuisine());
                holder.mPrice.setText(arrayList.get(position).getPrice());

                // Shows the item's own count first, then replaces it with the count of any cart
                // entry whose menuId matches, ignoring case.
                holder.mCount.setText("" + arrayList.get(position).getCount());

                if (mMenuCartList != null && !mMenuCartList.isEmpty()) {
                    for (DataItem menu: mMenuCartList) {
                        if (menu.getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                            holder.mCount.setText("" + menu.getCount());
                        }
                    }
                }

                // Recomputes the total over the whole cart as price times count on every bind. For
                // example, A "120"×2 and B "50"×1 gives 290. Prices are parsed as integers, so a
                // price with a decimal part throws and skips the rest of this bind. With an empty
                // cart mPrice is not written, and with entries all at zero it becomes "0".
                int mTotal = 0;
                for (int i = 0; i < mMenuCartList.size(); i++) {
                    mTotal = mTotal + (Integer.parseInt(mMenuCartList.get(i).getPrice()) * mMenuCartList.get(i).getCount());
                    binding.mPrice.setText("" + mTotal);
                }

                // Opens a full-screen detail dialog that reuses the row's loaded drawable. While
                // Glide has not set a drawable yet, only a toast is shown.
                holder.mImage.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);
                        if (holder.mImage.getDrawable() != null) {
                            final Dialog dialog = new Dialog(BookingTakeAwayDeliveryMenus.this, R.style.DialogTheme);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(false);
                            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.setContentView(R.layout.food_details);

                            ImageView mImage = dialog.findViewById(R.id.mImage);
                            TextView mName = dialog.findViewById(R.id.mName);
                            TextView mCuisine = dialog.findViewById(R.id.mCuisine);
                            TextView mFoodInfo = dialog.findViewById(R.id.mFoodInfo);
                            TextView mPrice = dialog.findViewById(R.id.mPrice);
                            TextView txtOutletName = dialog.findViewById(R.id.txtOutletName);
                            RecyclerView mAboutRecycler = dialog.findViewById(R.id.mAboutRecycler);
                            RecyclerView mIngredientsRecycler = dialog.findViewById(R.id.mIngredientsRecycler);
                            mAboutRecycler.setLayoutManager(new LinearLayoutManager(BookingTakeAwayDeliveryMenus.this, LinearLayoutManager.VERTICAL, false));
                            mAboutRecycler.setAdapter(new AboutFoodAdapter(arrayList.get(position).getAboutDish(), BookingTakeAwayDeliveryMenus.this));

                            mIngredientsRecycler.setLayoutManager(new LinearLayoutManager(BookingTakeAwayDeliveryMenus.this, LinearLayoutManager.VERTICAL, false));
                            mIngredientsRecycler.setAdapter(new IngredientsFoodAdapter(arrayList.get(position).getIngredients(), BookingTakeAwayDeliveryMenus.this));
                            txtOutletName.setText(arrayList.get(position).getOutletName());
                            mPrice.setText("  " + arrayList.get(position).getPrice());
                            mName.setText(holder.mName.getText().toString());
                            mCuisine.setText("In " + holder.mDescription.getText().toString());
                            mFoodInfo.setText((arrayList.get(position).getDescription()));
                            mImage.setImageDrawable(holder.mImage.getDrawable());

                            Button mBack = dialog.findViewById(R.id.mBack);
                            mBack.setOnClickListener(view1 -> dialog.dismiss());
                            dialog.show();
                        } else {
                            Toast.makeText(BookingTakeAwayDeliveryMenus.this, "Please wait we are retrieving image.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Lowers the count of the matching cart entry, stopping at zero. For example, 1
                // becomes 0 and 0 stays 0. The entry stays in the cart, and rebinding every row
                // updates this row, the total and the Confirm state.
                holder.mMinus.setOnClickListener(view -> {
                    try {
                        Log.e(TAG, "holder.mPlus click called..");

                        AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);

                        if (mMenuCartList != null && !mMenuCartList.isEmpty()) {
                            for (int i = 0; i < mMenuCartList.size(); i++) {
                                if (mMenuCartList.get(i).getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                                    if(mMenuCartList.get(i).getCount() == 0 || mMenuCartList.get(i).getCount() == 1) {
                                        mMenuCartList.get(i).setCount(0);
                                    } else {
                                        mMenuCartList.get(i).setCount(mMenuCartList.get(i).getCount() - 1);
                                    }
                                }
                            }
                        }

                        // The cart is saved only when no "orderId" extra is present, so edits to
                        // an existing order never overwrite the saved cart. This check is looser
                        // than the three-part order test used elsewhere.
                        try {
                            if (getIntent() == null || !getIntent().hasExtra("orderId")) {
                                CartDataItem mCartItem = SharedPref.getDeliveryTakeAwayCart();
                                mCartItem.setOutletId(mOutletId);
                                mCartItem.setBookingType(mBookingType);
                                mCartItem.setCartMenusList(mMenuCartList);
                                SharedPref.setDeliveryTakeAwayCart(mCartItem);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mMenuAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Raises the count of an item that is already in the cart, capped at 99. For
                // example, 98 becomes 99 and 99 stays 99. An item not yet in the cart is added as
                // the row's own DataItem with count 1.
                holder.mPlus.setOnClickListener(view -> {
                    try {
                        Log.e(TAG, "holder.mPlus click called..");
                        AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, view);

                        if (mMenuCartList != null && !mMenuCartList.isEmpty() && (isItemAlreadyExist(arrayList.get(position)))) {
                            for (int i = 0; i < mMenuCartList.size(); i++) {
                                if (mMenuCartList.get(i).getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                                    Log.e(TAG, "holder.mPlus edit called..");
                                    if(mMenuCartList.get(i).getCount() == 99) {
                                        mMenuCartList.get(i).setCount(99);
                                    } else {
                                        mMenuCartList.get(i).setCount(mMenuCartList.get(i).getCount() + 1);
                                    }
                                }
                            }
                        } else {
                            Log.e(TAG, "holder.mPlus add called..");
                            DataItem dataItem = arrayList.get(position);
                            dataItem.setCount(1);
                            mMenuCartList.add(dataItem);
                        }

                        try {
                            if (getIntent() == null || !getIntent().hasExtra("orderId")) {
                                CartDataItem mCartItem = SharedPref.getDeliveryTakeAwayCart();
                                mCartItem.setOutletId(mOutletId);
                                mCartItem.setBookingType(mBookingType);
                                mCartItem.setCartMenusList(mMenuCartList);
                                SharedPref.setDeliveryTakeAwayCart(mCartItem);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mMenuAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Confirm is enabled unless the total text is exactly "0", so it also stays
                // enabled while mPrice still shows a total written earlier.
                if (!binding.mPrice.getText().toString().equalsIgnoreCase("0")) {
                    binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingTakeAwayDeliveryMenus.this, R.color.colorPrimary)));
                    binding.mConfirm.setEnabled(true);
                } else {
                    binding.mConfirm.setEnabled(false);
                    binding.mConfirm.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BookingTakeAwayDeliveryMenus.this, R.color.text_light)));
                }

                // Tints the name's compound drawable with the item's color code. A value
                // Color.parseColor cannot parse throws and skips the rest of this bind, including
                // the add handler and the visibility switch.
                TextViewCompat.setCompoundDrawableTintList(holder.mName, ColorStateList.valueOf(Color.parseColor(arrayList.get(position).getColorCode())));

                // Add sets an existing cart entry back to 1, for example one that minus left at 0,
                // or adds the row's item with count 1. It then saves and rebinds the same way plus
                // does.
                holder.layoutAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Log.e(TAG, "holder.layoutAdd click called..");
                            AppUtils.hideKeyboardOnClick(BookingTakeAwayDeliveryMenus.this, v);

                            if (mMenuCartList != null && !mMenuCartList.isEmpty() && (isItemAlreadyExist(arrayList.get(position)))) {
                                for (int i = 0; i < mMenuCartList.size(); i++) {
                                    if (mMenuCartList.get(i).getMenuId().equalsIgnoreCase(arrayList.get(position).getMenuId())) {
                                        Log.e(TAG, "holder.mPlus edit called..");
                                        mMenuCartList.get(i).setCount(1);
                                    }
                                }
                            } else {
                                Log.e(TAG, "holder.mPlus add called..");
                                DataItem mTakeAwayCartItem = arrayList.get(position);
                                mTakeAwayCartItem.setCount(1);
                                mMenuCartList.add(mTakeAwayCartItem);
                            }

                            try {
                                if (getIntent() == null || !getIntent().hasExtra("orderId")) {
                                    CartDataItem mCartItem = SharedPref.getDeliveryTakeAwayCart();
                                    mCartItem.setOutletId(mOutletId);
                                    mCartItem.setBookingType(mBookingType);
                                    mCartItem.setCartMenusList(mMenuCartList);
                                    SharedPref.setDeliveryTakeAwayCart(mCartItem);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mMenuAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Rows with a shown count above zero get the plus and minus controls, and the
                // others get the add button. This relies on mCount holding digits only.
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

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout mMainLayout, layoutAddRemove;
            ImageView mImage;
            TextView mName, mDescription, mPrice, mPlus, mMinus, mCount;
            RelativeLayout layoutAdd;

            public ViewHolder(@NonNull View itemView) {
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

        /**
         * Reports whether any cart entry has exactly the same menuId, compared case-sensitively
         * with equals. Plus and add use it to choose between changing an existing entry and adding
         * a new one.
         */
        private boolean isItemAlreadyExist(DataItem mTakeAwayCartItem) {
            try {
                for (int i = 0; i < mMenuCartList.size(); i++) {
                    if(mMenuCartList.get(i).getMenuId().equals(mTakeAwayCartItem.getMenuId())) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }
}
