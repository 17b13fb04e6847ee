/*
 * Shows the bill for an order whose figures are read from public static fields, lets the user
 * apply reward points and wallet balance, and then either creates a delivery or takeaway order or
 * pays through the Cashfree drop-in checkout. setOnCreateLayout renders those static values and
 * ends by asking the server for the wallet balance. The redeem and wallet handlers each recompute
 * the payable total as net amount minus applied points amount minus applied wallet amount.
 * Choosing an address re-runs the initial-order API, which overwrites the static fields and
 * renders the screen again. Paying goes executeCashFreeDetails, then startPaymentProcess, then
 * either mFinalCheckOut directly or the gateway, whose callbacks check status before
 * mFinalCheckOut opens PaymentSuccess; onDestroy resets most shared state.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityCheckOutBinding;
import com.lorbetix.app.pojo.AddressItem;
import com.lorbetix.app.pojo.ApplyRedeem.Data;
import com.lorbetix.app.pojo.ApplyRedeem.RedeemResponse;
import com.lorbetix.app.pojo.BookingDetails.TaxDetail;
import com.lorbetix.app.pojo.CreateOrderPojo.OrderResponse;
import com.lorbetix.app.pojo.InitialCheckOut.InitialCheckoutResponse;
import com.lorbetix.app.pojo.InitialCheckOut.MenuItem;
import com.lorbetix.app.pojo.InitialCheckOut.TaxListItem;
import com.lorbetix.app.pojo.MenuPojo.CartDataItem;
import com.lorbetix.app.pojo.WalletResponse;
import com.lorbetix.app.ui.activity.home.RewardTandC;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for both payment libraries: Cashfree reports through onPaymentVerify and
 * onPaymentFailure, Razorpay through onPaymentSuccess and onPaymentError. Both success callbacks
 * funnel into checkFinalPaymentStatus with mOrderId, so that field must still hold the server
 * order id when the gateway returns.
 */
public class CheckOut extends AppCompatActivity implements CFCheckoutResponseCallback, PaymentResultWithDataListener {

    /**
     * Log tag shared by every log call in the activity and its inner adapters.
     */
    private static final String TAG = "CheckOut";
    /*Required Data key..*/
    public static String mBookingId = "", mDirectPayAmount = "", mDiscountAmount = "", mFoodAmount = "", mGSTAmount = "", mGSTValue = "",
            mGrossAmount = "", mGrossTotal = "", mNetAmount = "", mNetTotal = "", mOrderId = "", mOutletDiscount = "", mOutletId = "",
            mPayableTotal = "", mPromotionAmount = "", mRedeemOffer = "", mRedeemPoint = "", mRedeemPointAmount = "", mLorbetixDiscount = "",
            mTableAmount = "", mType = "", mUserMobile = "", mUserName = "",mWalletBalance="";
    /**
     * isProductionPaymentMode picks the Cashfree PRODUCTION or SANDBOX environment and is also
     * sent to the server as the string "true" or "false". isTakeDelivery makes the checkout button
     * create an order instead of paying. The initial-order response overwrites both, and
     * clearAllData sets both back to false.
     */
    public static boolean isProductionPaymentMode, isTakeDelivery;


    /**
     * Sent unchanged as the "menu" value in both the create-order and the initial-order request;
     * nothing in this class fills it or resets it.
     */
    public static JSONArray menuArray;
    /**
     * Filled from the Cashfree order-details response. startCashFreePayment refuses to open the
     * payment sheet, and closes the screen, while either value is empty or still equals the
     * literal "ORDER_ID" or "TOKEN".
     */
    public String paymentSessionID = "", paymentOrderID = "";
    /**
     * Backs GSTAdapter. callInitializeCheckoutAPI replaces the list object instead of refilling
     * it, so setOnCreateLayout has to build a new GSTAdapter each time to show the new rows.
     */
    public static ArrayList<TaxDetail> taxDetailsList = new ArrayList<>();
    /**
     * Rows for the booked-items list; for the "promotion" type, whether it is empty decides which
     * of the two layouts is shown.
     */
    public static ArrayList<MenuItem> mAddOnBookedList = new ArrayList<>();
    /**
     * Saved addresses for delivery; a non-empty list shows the selectable list, and a delivery
     * checkout is blocked until it is non-empty and one row is selected.
     */
    public static ArrayList<AddressItem> addressList = new ArrayList<>();
    /*Activity Widget Initialization*/
    ActivityCheckOutBinding binding;
    /**
     * Rebuilt by setOnCreateLayout on every render pass; it keeps a reference to mAddOnBookedList
     * as it was at that moment.
     */
    AddOnBookedMenuAdapter mAddOnBookedMenuAdapter;
    /**
     * Null until setDeliveryLayout sees a non-empty addressList with take/delivery on; the
     * checkout and create-order code check for null before asking it for the selected id.
     */
    AddressListAdapter addressListAdapter;

    /**
     * Hold "0" while nothing is applied. The total recomputation treats "0" and "" as zero.
     * mAppliedPoints goes out as "redeemPoint" and mAppliedWalletAmount as "redeemAmount" in the
     * details, status and final-checkout requests; mAppliedPointsAmount only feeds the displayed
     * total.
     */
    String mAppliedPoints = "0", mAppliedPointsAmount = "0", mAppliedWalletAmount = "0";
    /**
     * Comes from the initial-order response and is shown only when mType is "delivery".
     */
    public static String deliveryCharge = "0";
    /**
     * Tax rows shown by TaxListAdapter; replaced wholesale by each initial-order response.
     */
    public static ArrayList<TaxListItem> taxList = new ArrayList<>();


    /**
     * Wires every button and then renders the screen through setOnCreateLayout. All of it sits in
     * one try, so an exception while wiring any listener skips the remaining listeners and the
     * first render.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_out);
        Log.e(TAG, "CheckOut onCreate called...");
        try {
            AppUtils.sendFirebaseEvent(this, "4", "CheckoutDetails", "CheckoutDetails");
            // The layout manager for the tax list is set once here; each render pass in
            // setOnCreateLayout only swaps in a new adapter.
            binding.taxList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Closing the screen leads to onDestroy, which wipes the shared static checkout
            // fields.
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // Both address buttons open BookingAddAddress; when the user comes back, onRestart
            // rebuilds the address section from addressList.
            binding.btnAddMoreAddress.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    startActivity(new Intent(this, BookingAddAddress.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            binding.btnAddAddress.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, view);
                    startActivity(new Intent(this, BookingAddAddress.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mRewardPoilcy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        startActivity(new Intent(CheckOut.this, RewardTandC.class));
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // An empty field gets a toast instead of a request. Otherwise the trimmed text goes to
            // the redeem API with the current mOrderId, and the text is not checked for being a
            // number first.
            binding.mApplyRedeem.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    if (!binding.mRedeemPoints.getText().toString().trim().equalsIgnoreCase("")) {
                        callGetRedeemAmountAPI(mOrderId, binding.mRedeemPoints.getText().toString().trim());
                    } else {
                        Toast.makeText(this, "Please enter points to redeem.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            // Drops the applied points and shows the original points balance again; an applied
            // wallet amount stays in place and is still subtracted below.
            binding.mRemoveRedeem.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    mAppliedPoints = "0";
                    mAppliedPointsAmount = "0";
                    binding.mTotalRedeemPoints.setText(" " + mRedeemPoint);
                    binding.mRedeemPoints.setText("");
                    binding.mApplyRedeemView.setVisibility(View.VISIBLE);
                    binding.mAppliedRedeemView.setVisibility(View.GONE);
                    binding.mRewardView.setVisibility(View.GONE);

                    // Recomputes the payable total. For example, mNetAmount "500.4" with wallet
                    // "100" and no points gives Math.round(400.4) = 400, which is written to both
                    // total views. If mNetAmount is empty, Float.parseFloat throws, the catch logs
                    // it and both totals keep their old text.
                    float redeemAmount = 0, walletAmount = 0;
                    if (!mAppliedPointsAmount.isEmpty() && !mAppliedPointsAmount.equalsIgnoreCase("0"))
                        redeemAmount = Float.parseFloat(mAppliedPointsAmount);
                    if (!mAppliedWalletAmount.isEmpty() && !mAppliedWalletAmount.equalsIgnoreCase("0"))
                        walletAmount = Float.parseFloat(mAppliedWalletAmount);
                    int updatedAmount = Math.round(Float.parseFloat(mNetAmount) - redeemAmount - walletAmount);
                    binding.mFinalTotal.setText("" + updatedAmount);
                    binding.mGrandTotal.setText("" + updatedAmount);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Stores an empty CartDataItem first, in its own try, so a failure there does not stop
            // the checkout branch below.
            binding.mCheckOut.setOnClickListener(v -> {

                try {
                    SharedPref.setDeliveryTakeAwayCart(new CartDataItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With take/delivery on, a "delivery" order needs at least one address and a
                // selected row before the order is created, and any other type creates the order
                // at once. With it off, the flow fetches Cashfree order details and goes on to
                // payment.
                try {
                    if (isTakeDelivery) {
                        if (mType.equalsIgnoreCase("delivery")) {
                            if (addressList != null && addressList.size() > 0) {
                                if (addressListAdapter != null && !addressListAdapter.getSelectedAddressId().isEmpty()) {
                                    callCreateOrderAPI();
                                } else
                                    Toast.makeText(this, "Please select one address", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(this, "Please add address", Toast.LENGTH_SHORT).show();

                        } else callCreateOrderAPI();
                    } else {
                        executeCashFreeDetails(mOrderId);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Checks the entered wallet amount on the device before asking the server to apply it.
            binding.mApplyWallet.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    if (!binding.etWalletView.getText().toString().trim().equalsIgnoreCase("")) {

                        int enterWalletAmount = 0;
                        int totalFoodAmount = 0;
                        try {
                            // Integer.parseInt accepts only whole numbers. If either string is not
                            // one, for example "50.5" entered or a net amount of "450.5", that
                            // value stays 0 and the check below rejects the entry.
                            enterWalletAmount = Integer.parseInt(binding.etWalletView.getText().toString().trim());
                            totalFoodAmount = Integer.parseInt(mNetAmount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The accepted range is 1 up to the net amount inclusive. With a net
                        // amount of 300, an entry of 300 is accepted, while 0 and 301 get the
                        // toast.
                        if (enterWalletAmount <= 0 || enterWalletAmount > totalFoodAmount) {
                            Toast.makeText(this, "Please enter correct or you can not redeem more then final payment amount.", Toast.LENGTH_SHORT).show();
                        } else {
                            callApplyWalletAmountAPI(mOrderId, binding.etWalletView.getText().toString().trim());
                        }
                    } else {
                        Toast.makeText(this, "Please enter wallet amount.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Drops the applied wallet amount, restores the balance saved by
            // callGetWalletAmountAPI, and recomputes the total with only the points amount
            // subtracted.
            binding.mRemoveWallet.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    mAppliedWalletAmount = "0";
                    binding.mTotalWalletBalance.setText(" " + mWalletBalance);
                    binding.etWalletView.setText("");
                    binding.mApplyWalletView.setVisibility(View.VISIBLE);
                    binding.mAppliedWalletView.setVisibility(View.GONE);
                    binding.mWalletView.setVisibility(View.GONE);

                    float redeemAmount = 0, walletAmount = 0;
                    if (!mAppliedPointsAmount.isEmpty() && !mAppliedPointsAmount.equalsIgnoreCase("0"))
                        redeemAmount = Float.parseFloat(mAppliedPointsAmount);
                    if (!mAppliedWalletAmount.isEmpty() && !mAppliedWalletAmount.equalsIgnoreCase("0"))
                        walletAmount = Float.parseFloat(mAppliedWalletAmount);
                    int updatedAmount = Math.round(Float.parseFloat(mNetAmount) - redeemAmount - walletAmount);
                    binding.mFinalTotal.setText("" + updatedAmount);
                    binding.mGrandTotal.setText("" + updatedAmount);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            setOnCreateLayout();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /*Checkout Page Oncreate layout*/
    private void setOnCreateLayout() {
        // Renders the whole bill from the static fields and runs again after every initial-order
        // response, so it rebuilds adapters and fills every view each time. It branches on mType:
        // "Table" shows only the table amount, "promotion" without items shows only the promotion
        // amount, and any other case, or a promotion with items, shows the itemised bill with
        // taxes and redeem points. The common tail then fills the totals and discounts and starts
        // the wallet lookup.
        try {
            setDeliveryLayout();
            // Registers this activity as the Cashfree result callback before any payment can
            // start. Checkout.preload then loads Razorpay's checkout ahead of time.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(CheckOut.this);
            binding.mGstRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            Checkout.preload(getApplicationContext());
            // Table bookings hide discounts, taxes and items, and show the net amount as the table
            // amount labelled "Adjustable".
            if (mType.equalsIgnoreCase("Table")) {
                binding.mDiscountView.setVisibility(View.GONE);
                binding.mTableView.setVisibility(View.VISIBLE);
                binding.mGstRecycle.setVisibility(View.GONE);
                binding.mFoodItemsView.setVisibility(View.GONE);
                binding.mAdjustable.setText("Adjustable");
                binding.mTableAmount.setText(mNetAmount);
            } else if (mType.equalsIgnoreCase("promotion")) {
                // A promotion with no booked items shows only the promotion block, filled with the
                // gross amount.
                if (mAddOnBookedList.isEmpty()) {
                    Toast.makeText(this, "YESY", Toast.LENGTH_SHORT).show();
                    binding.mDiscountView.setVisibility(View.VISIBLE);
                    binding.mPromoView.setVisibility(View.VISIBLE);
                    binding.mTableView.setVisibility(View.GONE);
                    binding.mGstRecycle.setVisibility(View.GONE);
                    binding.mFoodItemsView.setVisibility(View.GONE);
                    binding.mPromoAmount.setText(mGrossAmount);
                } else {
                    Toast.makeText(this, "NO", Toast.LENGTH_SHORT).show();
                    binding.mBookedMenuRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    mAddOnBookedMenuAdapter = new AddOnBookedMenuAdapter(mAddOnBookedList, this);
                    binding.mBookedMenuRecycle.setAdapter(mAddOnBookedMenuAdapter);
                    mAddOnBookedMenuAdapter.notifyDataSetChanged();

                    binding.layoutGrossAmount.setVisibility(View.VISIBLE);
                    binding.layoutNetAmount.setVisibility(View.VISIBLE);
                    binding.layoutPayableAmount.setVisibility(View.VISIBLE);
                    binding.mAdjustable.setText("Adjusted");

                    binding.mDiscountView.setVisibility(View.VISIBLE);
                    // The table row appears only when mTableAmount parses as a whole number above
                    // 0. A string such as "50.0" throws, and the outer catch then skips every
                    // later step, including the wallet lookup.
                    if (!mTableAmount.isEmpty() && Integer.parseInt(mTableAmount) > 0) {
                        binding.mTableView.setVisibility(View.VISIBLE);
                        binding.mTableAmount.setText(mTableAmount);
                    } else binding.mTableView.setVisibility(View.GONE);
                    binding.mGstRecycle.setVisibility(View.VISIBLE);
                    binding.mGstRecycle.setAdapter(new GSTAdapter(taxDetailsList, this));
                    binding.mFoodItemsView.setVisibility(View.VISIBLE);
                    binding.mTableAmount.setText(mTableAmount);
                    // Only the exact string "0" hides the points section; any other value,
                    // including "", shows it with the balance and the capitalised offer text.
                    if (mRedeemPoint.equalsIgnoreCase("0")) binding.mAvailableRedeemView.setVisibility(View.GONE);
                    else {
                        binding.mAvailableRedeemView.setVisibility(View.VISIBLE);
                        binding.mApplyRedeemView.setVisibility(View.VISIBLE);
                        binding.mTotalRedeemPoints.setText(" " + mRedeemPoint);
                        binding.mRedeemOffer.setText(" " + Home.capitalize(mRedeemOffer));
                    }
                }
            } else {
                // Same itemised layout as a promotion with booked items.
                binding.mBookedMenuRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                mAddOnBookedMenuAdapter = new AddOnBookedMenuAdapter(mAddOnBookedList, this);
                binding.mBookedMenuRecycle.setAdapter(mAddOnBookedMenuAdapter);
                mAddOnBookedMenuAdapter.notifyDataSetChanged();

                binding.layoutGrossAmount.setVisibility(View.VISIBLE);
                binding.layoutNetAmount.setVisibility(View.VISIBLE);
                binding.layoutPayableAmount.setVisibility(View.VISIBLE);
                binding.mAdjustable.setText("Adjusted");

                binding.mDiscountView.setVisibility(View.VISIBLE);
                if (!mTableAmount.isEmpty() && Integer.parseInt(mTableAmount) > 0) {
                    binding.mTableView.setVisibility(View.VISIBLE);
                    binding.mTableAmount.setText(mTableAmount);
                } else binding.mTableView.setVisibility(View.GONE);
                binding.mGstRecycle.setVisibility(View.VISIBLE);
                binding.mGstRecycle.setAdapter(new GSTAdapter(taxDetailsList, this));
                binding.mFoodItemsView.setVisibility(View.VISIBLE);
                binding.mTableAmount.setText(mTableAmount);
                if (mRedeemPoint.equalsIgnoreCase("0")) binding.mAvailableRedeemView.setVisibility(View.GONE);
                else {
                    binding.mAvailableRedeemView.setVisibility(View.VISIBLE);
                    binding.mApplyRedeemView.setVisibility(View.VISIBLE);
                    binding.mTotalRedeemPoints.setText(" " + mRedeemPoint);
                    binding.mRedeemOffer.setText(" " + Home.capitalize(mRedeemOffer));
                }
            }

            // Common tail for every type. Both total views start at mNetAmount, and the redeem and
            // wallet handlers overwrite them later.
            binding.mDiscountAmount.setText(mDiscountAmount);
            binding.mFoodAmount.setText(mFoodAmount);

            // The outlet discount is shown as a flat percentage only when it parses above 0. For
            // example, "10" shows "Applied 10% Flat Discount."
            if (!mOutletDiscount.isEmpty() && Integer.parseInt(mOutletDiscount) > 0) {
                binding.mAppliedOutletDiscounts.setText("Applied " + mOutletDiscount + "% Flat Discount.");
                binding.mAppliedOutletDiscounts.setVisibility(View.VISIBLE);
            } else binding.mAppliedOutletDiscounts.setVisibility(View.GONE);

            if (!mLorbetixDiscount.isEmpty() && Integer.parseInt(mLorbetixDiscount) > 0) {
                binding.mAppliedLorbetixDiscounts.setText("Applied " + mLorbetixDiscount + "% Lorbetix Discount.");
                binding.mAppliedLorbetixDiscounts.setVisibility(View.VISIBLE);
            } else binding.mAppliedLorbetixDiscounts.setVisibility(View.GONE);

            binding.mGrossTotal.setText(mGrossTotal);
            binding.mNetTotal.setText(mNetTotal);
            binding.mPayableTotal.setText(mPayableTotal);
            binding.mFinalTotal.setText(mNetAmount);
            binding.mGrandTotal.setText(mNetAmount);
            binding.mUserName.setText(mUserName);
            binding.mUserMobile.setText(mUserMobile);
            // The delivery fee row is shown only for delivery orders, filled from deliveryCharge.
            if (mType.equalsIgnoreCase("delivery")) {
                binding.layoutDeliveryFee.setVisibility(View.VISIBLE);
                binding.txtDeliveryFee.setText("" + deliveryCharge);
            } else {
                binding.layoutDeliveryFee.setVisibility(View.GONE);
            }
            // Wraps the current taxList in a new adapter, because callInitializeCheckoutAPI may
            // have replaced the list object.
            binding.taxList.setAdapter(new TaxListAdapter(taxList, this));
            if (mType.equalsIgnoreCase("Table")) {
                binding.layoutFee.setVisibility(View.GONE);
            }
            // The wallet lookup runs at the end of every render pass, so it also repeats after
            // each address change.
            callGetWalletAmountAPI(mOrderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Booked Items list Adapter
     */
    public class AddOnBookedMenuAdapter extends RecyclerView.Adapter<AddOnBookedMenuAdapter.ViewHolder> {
        /**
         * Lists the booked menu items with name, amount and quantity. It binds straight to the
         * list it was given, so replacing mAddOnBookedList later needs a new adapter, which
         * setOnCreateLayout creates.
         */
        ArrayList<MenuItem> arrayList;
        Context context;

        public AddOnBookedMenuAdapter(ArrayList<MenuItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @NonNull
        @Override
        public AddOnBookedMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_menu_items, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddOnBookedMenuAdapter.ViewHolder holder, int position) {
            try {
                holder.mName.setText(arrayList.get(position).getName());
                holder.mFoodAmount.setText(arrayList.get(position).getAmount());
                holder.mQuantity.setText(arrayList.get(position).getQuantity());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        /**
         * The row id is just the position, so ids are not stable across data changes.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives every row its own type, so RecyclerView
         * never reuses a holder from one position for another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName, mQuantity, mFoodAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
                mQuantity = itemView.findViewById(R.id.mQuantity);
                mFoodAmount = itemView.findViewById(R.id.mFoodAmount);
            }
        }
    }

    /**
     * GST list Adapter
     */
    public class GSTAdapter extends RecyclerView.Adapter<GSTAdapter.ViewHolder> {
        /**
         * Shows one tax row per TaxDetail. The label joins the amount, a percent sign and the
         * upper-cased title, so amount 9 with title "cgst" reads "9% CGST", and the charge is
         * shown beside it.
         */
        ArrayList<TaxDetail> arrayList;
        Context context;

        public GSTAdapter(ArrayList<TaxDetail> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @NonNull
        @Override
        public GSTAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gst_booking_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GSTAdapter.ViewHolder holder, int position) {
            try {
                holder.mGSTValue.setText(arrayList.get(position).getAmount() + "% " + arrayList.get(position).getTitle().toUpperCase());
                holder.mGSTAmount.setText("" + arrayList.get(position).getCharge());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mGSTValue = itemView.findViewById(R.id.mGSTValue);
                mGSTAmount = itemView.findViewById(R.id.mGSTAmount);
            }
        }
    }


    /**
     * Shows one row per TaxListItem with its name and amount, bound to whichever taxList was
     * current when setOnCreateLayout ran.
     */
    public class TaxListAdapter extends RecyclerView.Adapter<TaxListAdapter.ViewHolder> {
        ArrayList<TaxListItem> arrayList;
        Context context;

        public TaxListAdapter(ArrayList<TaxListItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @NonNull
        @Override
        public TaxListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_tax_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TaxListAdapter.ViewHolder holder, int position) {
            try {
                holder.txtTaxName.setText(arrayList.get(position).getName());
                holder.txtTaxAmount.setText(arrayList.get(position).getAmount());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtTaxName = itemView.findViewById(R.id.txtTaxName);
                txtTaxAmount = itemView.findViewById(R.id.txtTaxAmount);
            }
        }
    }

    /**
     * Runs on every render pass and again from onRestart. With take/delivery on, it renames the
     * toolbar and button to "Create Order", hides the takeaway-only section, and either builds a
     * new address adapter or shows the add-address button. The address block itself is made
     * visible only for "delivery".
     */
    private void setDeliveryLayout() {
        try {
            if (isTakeDelivery) {
                binding.txtToolBarTitle.setText("Create Order");
                binding.mCheckOut.setText("Create Order");
                binding.layoutHideTakeAway.setVisibility(View.GONE);
                if (addressList != null && addressList.size() > 0) {
                    binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    addressListAdapter = new AddressListAdapter(addressList, this);
                    binding.recyclerViewAddress.setAdapter(addressListAdapter);
                    addressListAdapter.notifyDataSetChanged();
                    binding.layoutAddressList.setVisibility(View.VISIBLE);
                    binding.btnAddAddress.setVisibility(View.GONE);
                } else {
                    binding.layoutAddressList.setVisibility(View.GONE);
                    binding.btnAddAddress.setVisibility(View.VISIBLE);
                }
                if (mType.equalsIgnoreCase("delivery")) {
                    binding.layoutAddress.setVisibility(View.VISIBLE);
                }
            } else {
                binding.layoutAddress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Index into addressList of the chosen address, with -1 meaning none. It lives on the activity
     * rather than the adapter, so the selection survives when setDeliveryLayout builds a new
     * adapter.
     */
    int lastCheckedAddressPosition = -1;

    /**
     * Address List Adapter
     */
    public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
        /**
         * Single-choice address list: the radio buttons act as one group because each row is
         * checked only when its position matches lastCheckedAddressPosition.
         */
        ArrayList<AddressItem> arrayList;
        Context context;

        public AddressListAdapter(ArrayList<AddressItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @NonNull
        @Override
        public AddressListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_address_list_items, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressListAdapter.ViewHolder holder, int position) {
            try {
                // Setting the checked state on every bind, true or false, keeps only one row
                // checked as rows are redrawn.
                holder.rbAddress.setChecked(position == lastCheckedAddressPosition);
                holder.rbAddress.setText(arrayList.get(position).getAddress());
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        /**
         * Returns "" when no address has been picked; the checkout button treats that as no
         * selection and shows a toast.
         */
        public String getSelectedAddressId() {
            if (lastCheckedAddressPosition != -1)
                return arrayList.get(lastCheckedAddressPosition).getAddressId();
            else return "";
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
            RadioButton rbAddress;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                rbAddress = itemView.findViewById(R.id.rbAddress);
                rbAddress.setOnClickListener(v -> {
                    try {
                        // The old position is copied before it is overwritten, so both the
                        // previously checked row and the new one are redrawn. The pick then
                        // re-runs the initial-order API, which prices the order for that address.
                        int copyOfLastCheckedAddressPosition = lastCheckedAddressPosition;
                        lastCheckedAddressPosition = getAdapterPosition();
                        notifyItemChanged(copyOfLastCheckedAddressPosition);
                        notifyItemChanged(lastCheckedAddressPosition);
                        callInitializeCheckoutAPI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Delivery API Call..............
     **/
    private JsonObject getCreateOrderRequest(Context context) {
        // Builds the create-order body with org.json and then re-parses its text into a Gson
        // JsonObject for the API layer. If anything throws, the empty JsonObject from the first
        // line is returned.
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject paramObject = new JSONObject();
            if (mBookingId != null && !mBookingId.isEmpty()) paramObject.put("bookingId", mBookingId);
            else paramObject.put("bookingId", "");
            paramObject.put("cityid", SharedPref.getCityId(context));
            paramObject.put("outletId", mOutletId);
            // Formats the current time as "MMM d, yyyy h:mm a" and lower-cases it, so "PM" goes
            // out as "pm"; the next field repeats the time in 24-hour form such as "15:07".
            paramObject.put("date", "" + new SimpleDateFormat("MMM d, yyyy h:mm a").format(new Date()).toLowerCase());
            paramObject.put("time", "" + new SimpleDateFormat("HH:mm").format(new Date()));
            paramObject.put("person", "1");
            paramObject.put("name", "");
            paramObject.put("phone", "");
            paramObject.put("promotionId", "");
            paramObject.put("bookingType", mType);
            paramObject.put("device", "android");
            paramObject.put("totalAmount", mFoodAmount);
            paramObject.put("menu", menuArray);
            // Sends an empty id when no address list was ever built, which is the case for
            // takeaway orders.
            paramObject.put("addressId", addressListAdapter != null ? addressListAdapter.getSelectedAddressId() : "");
            Log.e(TAG, "Request...." + paramObject);
            jsonObject = (JsonObject) new JsonParser().parse(paramObject.toString());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Creates the order on the server. On success it hands the new booking id to BookingDetails
     * through its static field, opens that screen and closes this one; on failure it shows the
     * error in an alert.
     */
    public void callCreateOrderAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).createOrderNew(getCreateOrderRequest(this)),
                    (isSuccess, response, error) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                AppUtils.sendFirebaseEvent(this, "3", "Booking_" + mType, "Booking_" + mType);
                                BookingDetails.mBookingId = new Gson().fromJson(response, OrderResponse.class).getData().getBookingId();
                                startActivity(new Intent(this, BookingDetails.class));
                                finish();
                            } else {
                                AppUtils.showAlert(this, error);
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
     * Rebuilds the address section after returning from BookingAddAddress, so a new address
     * appears without a full re-render.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setDeliveryLayout();
    }

    /**
     * When the grand total reads exactly "0", points and wallet cover the whole bill, so the
     * gateway is skipped and mFinalCheckOut runs with the transaction id "applied_redeem"; any
     * other text goes to Cashfree.
     */
    private void startPaymentProcess() {
        try {
            if (binding.mGrandTotal.getText().toString().equalsIgnoreCase("0")) {
                mFinalCheckOut(mOrderId, "applied_redeem");
            } else {
                startCashFreePayment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the Razorpay checkout with fixed branding and the amount from the final total view;
     * the result comes back through onPaymentSuccess or onPaymentError.
     */
    public void startRazorPayPayment() {
        try {
            /*You need to pass current activity in order to let Razorpay create CheckoutActivity*/
            final Checkout checkout = new Checkout();
            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
            checkout.setImage(R.drawable.logorazor);
            JSONObject options = new JSONObject();
            options.put("name", "Lorbetix");
            options.put("description", "Bookings");
            //You can omit the image option to fetch the image from dashboard
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("theme.color", "#3EA99F");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            // Razorpay takes the amount in the smallest currency unit, so "00" is appended to the
            // whole-rupee total: "450" becomes "45000" paise.
            options.put("amount", binding.mFinalTotal.getText().toString() + "00");
            JSONObject preFill = new JSONObject();
            preFill.put("email", "test@razorpay.com");
            preFill.put("contact", "9999999999");
            options.put("prefill", preFill);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /*CashFree Payment Method*/
    public void startCashFreePayment() {
        // Cannot start without the gateway order and session ids from executeCashFreeDetails; if
        // either is missing it shows a toast and closes the screen.
        try {
            if (paymentOrderID.equals("ORDER_ID") || TextUtils.isEmpty(paymentOrderID)) {
                Toast.makeText(this, "Order Id Not Found.", Toast.LENGTH_SHORT).show();
                finish();
            } else if (paymentSessionID.equals("TOKEN") || TextUtils.isEmpty(paymentSessionID)) {
                Toast.makeText(this, "Session Id Not Found.", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                CFSession session = null;
                // The server-supplied flag chooses the live or the test Cashfree environment; the
                // same session id and order id are used in both.
                if (isProductionPaymentMode)
                    session = new CFSession.CFSessionBuilder().setEnvironment(CFSession.Environment.PRODUCTION).setPaymentSessionID(paymentSessionID).setOrderId(paymentOrderID).build();
                else
                    session = new CFSession.CFSessionBuilder().setEnvironment(CFSession.Environment.SANDBOX).setPaymentSessionID(paymentSessionID).setOrderId(paymentOrderID).build();
                // Limits the payment sheet to card and UPI; the theme below sets the colours of
                // the drop-in screen.
                CFPaymentComponent paymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder().add(CFPaymentComponent.CFPaymentModes.CARD).add(CFPaymentComponent.CFPaymentModes.UPI).build();
                CFTheme theme = new CFTheme.CFThemeBuilder().setNavigationBarBackgroundColor("#3EA99F").setNavigationBarTextColor("#ffffff").setButtonBackgroundColor("#3EA99F").setButtonTextColor("#ffffff").setPrimaryTextColor("#000000").setSecondaryTextColor("#000000").build();

                CFDropCheckoutPayment cfDropCheckoutPayment =
                        new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                                .setSession(session)
                                .setCFNativeCheckoutUITheme(theme)
                                .build();
                // Opens the drop-in checkout. The outcome arrives through onPaymentVerify or
                // onPaymentFailure, registered earlier in setOnCreateLayout.
                CFPaymentGatewayService.getInstance().doPayment(this, cfDropCheckoutPayment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*Call api for the get wallet balance*/

    private JsonObject getWalletRequest(String orderId) {
        // Sends the full points balance mRedeemPoint, not the applied points, together with the
        // order id.
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject paramObject = new JSONObject();
            paramObject.put("redeemPoint", mRedeemPoint);
            paramObject.put("orderId", orderId);
            paramObject.put("device", "android");
            Log.e(TAG, "Request...." + paramObject);
            jsonObject = (JsonObject) new JsonParser().parse(paramObject.toString());
            Log.e(TAG, "Request...." + jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Shows the wallet section only when the response allows wallet use and the balance is above
     * 0. It stores that balance in mWalletBalance so that removing an applied amount can show it
     * again.
     */
    public void callGetWalletAmountAPI(String orderId) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getWalletAmount(getWalletRequest(orderId)), (isSuccess, response, error) ->
            {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        WalletResponse walletResponse = new Gson().fromJson(response, WalletResponse.class);
                        if (walletResponse != null && walletResponse.getData() != null && walletResponse.getData().getIsWalletAllow() && walletResponse.getData().getWalletBalance() > 0) {
                            binding.mAvailableWalletView.setVisibility(View.VISIBLE);
                            binding.mApplyWalletView.setVisibility(View.VISIBLE);
                            binding.mTotalWalletBalance.setText(" " + walletResponse.getData().getWalletBalance());
                            mWalletBalance = "" + walletResponse.getData().getWalletBalance();

                        } else {
                            binding.mAvailableWalletView.setVisibility(View.GONE);
                        }
                    } else {
                        AppUtils.showAlert(this, error);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /*Apply wallet balance*/

    private JsonObject getApplyWalletRequest(String orderId, String walletAmount) {
        // Sends the entered amount as "redeemAmount" together with mNetAmount, so the server can
        // check it against the bill.
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject paramObject = new JSONObject();
            paramObject.put("redeemAmount", walletAmount);
            paramObject.put("netAmount", mNetAmount);
            paramObject.put("orderId", orderId);
            paramObject.put("device", "android");
            Log.e(TAG, "Request...." + paramObject);
            jsonObject = (JsonObject) new JsonParser().parse(paramObject.toString());
            Log.e(TAG, "Request...." + jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Applies wallet money on the server and uses the returned redeemWallet, not the typed value,
     * as mAppliedWalletAmount. For example, with net 500, 50 already applied from points and 100
     * from the wallet, both totals become 350.
     */
    public void callApplyWalletAmountAPI(String orderId, String redeemAmount) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).applyWalletAmount(getApplyWalletRequest(orderId,
                    redeemAmount)), (isSuccess, response, error) ->
            {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        WalletResponse walletResponse = new Gson().fromJson(response, WalletResponse.class);
                        if (walletResponse != null && walletResponse.getData() != null) {
                            WalletResponse.WalletData walletData = walletResponse.getData();
                            binding.mApplyWalletView.setVisibility(View.GONE);
                            binding.mWalletView.setVisibility(View.VISIBLE);
                            binding.mTotalWalletBalance.setText("" + walletData.getRestBalance());
                            binding.mWalletBalance.setText("Redeemed " + walletData.getRedeemWallet() + " Balance");
                            binding.mTotalAppliedWallet.setText("" + walletData.getRedeemWallet());

                            binding.mAppliedWalletView.setVisibility(View.VISIBLE);
                            binding.mAppliedWallet.setText("Woohoo! Applied ₹" + walletData.getRedeemWallet() + " from wallet balance!");
                            mAppliedWalletAmount = "" + walletData.getRedeemWallet();

                            float redeemPointAmount = 0, walletAmount = 0;
                            if (!mAppliedPointsAmount.isEmpty() && !mAppliedPointsAmount.equalsIgnoreCase("0"))
                                redeemPointAmount = Float.parseFloat(mAppliedPointsAmount);
                            if (!mAppliedWalletAmount.isEmpty() && !mAppliedWalletAmount.equalsIgnoreCase("0"))
                                walletAmount = Float.parseFloat(mAppliedWalletAmount);
                            int updatedAmount = Math.round(Float.parseFloat(mNetAmount) - redeemPointAmount - walletAmount);
                            binding.mFinalTotal.setText("" + updatedAmount);
                            binding.mGrandTotal.setText("" + updatedAmount);
                        }
                    } else {
                        AppUtils.showAlert(this, error);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /*Call API for Redeem Points*/
    private JsonObject getRedeemRequest(String orderId, String redeemPoints) {
        // Sends the points the user typed; the server works out how much money those points are
        // worth.
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject paramObject = new JSONObject();
            paramObject.put("redeemPoint", redeemPoints);
            paramObject.put("orderId", orderId);
            paramObject.put("device", "android");
            Log.e(TAG, "Request...." + paramObject);
            jsonObject = (JsonObject) new JsonParser().parse(paramObject.toString());
            Log.e(TAG, "Request...." + jsonObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Asks the server to turn the entered points into money off the bill. The response supplies
     * the redeemed points, their money value and the remaining balance, and the value is
     * subtracted from the net amount. For example, net "500", redeem amount "40" and no wallet
     * gives a total of 460.
     */
    public void callGetRedeemAmountAPI(String orderId, String redeemPoints) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getRedeemAmount(getRedeemRequest(orderId, redeemPoints)), (isSuccess, response, error) ->
            {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        Data data = new Gson().fromJson(response, RedeemResponse.class).getData();
                        binding.mApplyRedeemView.setVisibility(View.GONE);
                        binding.mRewardView.setVisibility(View.VISIBLE);
                        binding.mTotalRedeemPoints.setText(data.getRestPoint());
                        binding.mRewardPoints.setText("Redeemed " + data.getRedeemPoint() + " points");
                        binding.mTotalAppliedRewards.setText(data.getRedeemAmount());

                        binding.mAppliedRedeemView.setVisibility(View.VISIBLE);
                        binding.mAppliedPoints.setText("Woohoo! Applied " + data.getRedeemPoint() + " points!");
                        mAppliedPoints = data.getRedeemPoint();
                        mAppliedPointsAmount = data.getRedeemAmount();

                        float walletAmount = 0;
                        if (!mAppliedWalletAmount.isEmpty() && !mAppliedWalletAmount.equalsIgnoreCase("0"))
                            walletAmount = Float.parseFloat(mAppliedWalletAmount);
                        // Uses the money value straight from the response rather than
                        // mAppliedPointsAmount, which has just been set to the same string.
                        int updatedAmount = Math.round(Float.parseFloat(mNetAmount) - Float.parseFloat(data.getRedeemAmount()) - walletAmount);
                        binding.mFinalTotal.setText("" + updatedAmount);
                        binding.mGrandTotal.setText("" + updatedAmount);
                    } else {
                        AppUtils.showAlert(this, error);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /*Check Final payment status*/

    private Map<String, String> checkFinalPaymentStatusRequest(String orderId, String transId) {
        // Starts from the base map returned by AppUtils.getAPIRequest and adds the order,
        // transaction and applied amounts, plus the payment mode as "true" or "false".
        Map<String, String> paramObject = AppUtils.getAPIRequest(this);
        try {
            paramObject.put("orderId", orderId);
            paramObject.put("transId", transId);
            paramObject.put("redeemPoint", mAppliedPoints);
            paramObject.put("redeemAmount", mAppliedWalletAmount);
            paramObject.put("isProductionPaymentMode", "" + isProductionPaymentMode);
            Log.e(TAG, "Request...." + paramObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return paramObject;
    }

    /**
     * Confirms payment with the server before the booking is finished. Only a successful response
     * goes on to mFinalCheckOut with the same ids; otherwise an alert is shown and the user stays
     * on this screen.
     */
    public void checkFinalPaymentStatus(String orderId, String transId) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getCashFreeOrderPaymentStatus(checkFinalPaymentStatusRequest(orderId, transId)),
                    (isSuccess, response, error) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null"))
                                mFinalCheckOut(orderId, transId);
                            else AppUtils.showAlert(this, error);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /*Final checkout status*/
    private Map<String, String> getFinalCheckoutRequest(String orderId, String transId) {
        // Same fields as the status request except the payment-mode flag.
        Map<String, String> paramObject = AppUtils.getAPIRequest(this);
        try {
            paramObject.put("orderId", orderId);
            paramObject.put("transId", transId);
            paramObject.put("redeemPoint", mAppliedPoints);
            paramObject.put("redeemAmount", mAppliedWalletAmount);
            Log.e(TAG, "Request...." + paramObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return paramObject;
    }

    /**
     * Completes the checkout and opens PaymentSuccess. The booking id passed on is mBookingId when
     * set, otherwise the one in the response. The new-task and clear-task flags empty the back
     * stack, so Back cannot return to this checkout.
     */
    public void mFinalCheckOut(String orderId, String transId) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).finalCheckout(getFinalCheckoutRequest(orderId, transId)),
                    (isSuccess, response, error) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                InitialCheckoutResponse initialCheckoutResponse = new Gson().fromJson(response, InitialCheckoutResponse.class);
                                PaymentSuccess.mOutletId = mOutletId;
                                PaymentSuccess.mBookingId = mBookingId.isEmpty() ? initialCheckoutResponse.getData().getBookingId() : mBookingId;
                                Intent j = new Intent(this, PaymentSuccess.class);
                                j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(j);
                                finish();
                            } else {
                                AppUtils.showAlert(this, error);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    //CashFree details

    private Map<String, String> getCashFreeDetailsRequest(String orderId) {
        // Sends the applied points and wallet amount so that the gateway order the server creates
        // can reflect them, plus the payment-mode flag.
        Map<String, String> paramObject = AppUtils.getAPIRequest(this);
        try {
            paramObject.put("orderId", orderId);
            paramObject.put("redeemPoint", mAppliedPoints);
            paramObject.put("redeemAmount", mAppliedWalletAmount);
            paramObject.put("isProductionPaymentMode", "" + isProductionPaymentMode);
            Log.e(TAG, "Request...." + paramObject);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return paramObject;
    }

    /**
     * Fetches the Cashfree order id and session id for mOrderId, stores them and then calls
     * startPaymentProcess. That call happens even when the total is "0", and the session is then
     * unused.
     */
    public void executeCashFreeDetails(String orderId) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getCashFreeOrderDetails(getCashFreeDetailsRequest(orderId)),
                    (isSuccess, response, error) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                InitialCheckoutResponse initialCheckoutResponse = new Gson().fromJson(response, InitialCheckoutResponse.class);
                                paymentOrderID = initialCheckoutResponse.getData().getOrderId();
                                paymentSessionID = initialCheckoutResponse.getData().getPaymentSessionID();
                                startPaymentProcess();
                            } else {
                                AppUtils.showAlert(this, error);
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
     * Razorpay success: its payment id becomes the transaction id checked against mOrderId.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            checkFinalPaymentStatus(mOrderId, s);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Razorpay failure only shows a toast, so the user stays on this screen and can try again.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Cashfree success: the order id it passes is ignored in favour of mOrderId, and the fixed
     * transaction id "payment_verified" is sent for the status check.
     */
    @Override
    public void onPaymentVerify(String s) {
        try {
            Log.e("onPaymentVerify", "verifyPayment triggered");
            checkFinalPaymentStatus(mOrderId, "payment_verified");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cashfree failure logs the message and shows a toast; nothing else changes, so checkout can
     * be retried.
     */
    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId) {
        try {
            Log.e("onPaymentFailure", "onPaymentFailure orderID : " + orderId + " error : " + cfErrorResponse.getMessage());
            Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initial Order Details call
     */
    private JsonObject getInitialOrderRequest(Context context) {
        // Same body as the create-order request without bookingId. It reads addressListAdapter
        // directly, and the only caller shown is an address row click, which means the adapter
        // already exists.
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject paramObject = new JSONObject();
            paramObject.put("cityid", SharedPref.getCityId(context));
            paramObject.put("outletId", mOutletId);
            paramObject.put("date", "" + new SimpleDateFormat("MMM d, yyyy h:mm a").format(new Date()).toLowerCase());
            paramObject.put("time", "" + new SimpleDateFormat("HH:mm").format(new Date()));
            paramObject.put("person", "1");
            paramObject.put("name", "");
            paramObject.put("phone", "");
            paramObject.put("promotionId", "");
            paramObject.put("bookingType", mType);
            paramObject.put("device", "android");
            paramObject.put("totalAmount", mFoodAmount);
            paramObject.put("menu", menuArray);
            paramObject.put("addressId", addressListAdapter.getSelectedAddressId());
            Log.e(TAG, "Request...." + paramObject);
            jsonObject = (JsonObject) new JsonParser().parse(paramObject.toString());
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Re-prices the order for the chosen address. It overwrites the shared static fields with the
     * server's figures, replaces the tax, address and menu lists, and re-renders through
     * setOnCreateLayout, which runs the wallet lookup again.
     */
    public void callInitializeCheckoutAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getInitialOrderDetail(getInitialOrderRequest(this)), (isSuccess, response, error) ->
            {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        com.lorbetix.app.pojo.InitialCheckOut.Data data = new Gson().fromJson(response, InitialCheckoutResponse.class).getData();
                        deliveryCharge = data.getDeliveryCharge();
                        taxList = data.getTaxList();
                        isTakeDelivery = data.getIsTakeDelivery();
                        mTableAmount = "0";
                        isProductionPaymentMode = data.getIsProductionPaymentMode();
                        mFoodAmount = data.getGrossAmount();
                        mTableAmount = data.getTableAmount();
                        mGSTValue = data.getTaxApplied();
                        mGSTAmount = data.getTaxAmount();
                        mGSTAmount = data.getTaxAmount();
                        mNetAmount = data.getNetAmount();
                        mGrossTotal = data.getGrossTotalAmount();
                        mNetTotal = data.getNetTotalAmount();
                        mPayableTotal = data.getPayableTotalAmount();
                        mGrossAmount = data.getGrossAmount();
                        mLorbetixDiscount = data.getLorbetixDiscount();
                        mOutletDiscount = data.getOutletDiscount();
                        mDiscountAmount = data.getDiscountAmount();
                        mRedeemPoint = data.getRedeemPoint();
                        mRedeemPointAmount = data.getRedeemPointAmount();
                        mRedeemOffer = data.getRedeemOffer();
                        mOrderId = data.getId();
                        // Clearing the old list empties what the attached GSTAdapter shows until
                        // setOnCreateLayout attaches a new adapter over the replacement list.
                        taxDetailsList.clear();
                        taxDetailsList = data.getTaxDetail();
                        addressList = data.getAddressList();
                        // The response's menu list becomes the booked-items list (cast to
                        // ArrayList); an empty menu gets a fresh empty list instead.
                        if (!data.getMenu().isEmpty()) {
                            for (int i = 0; i < data.getMenu().size(); i++) {
                                mAddOnBookedList = (ArrayList<MenuItem>) data.getMenu();
                            }
                        } else mAddOnBookedList = new ArrayList<>();
                        // Rendering again is what makes the new figures visible, since every view
                        // is filled from the static fields.
                        setOnCreateLayout();
                    } else {
                        AppUtils.showAlert(this, error);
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
     * Clears the static checkout state when the screen goes away, so the next launch does not show
     * this order's figures.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearAllData();
    }

    /**
     * Resets both the static and the instance checkout fields. menuArray, deliveryCharge, taxList,
     * mDirectPayAmount and mWalletBalance are left as they are.
     */
    private void clearAllData() {
        try {
            mBookingId = "";
            mDiscountAmount = "";
            mFoodAmount = "";
            mGSTAmount = "";
            mGSTValue = "";
            mGrossAmount = "";
            mGrossTotal = "";
            mNetAmount = "";
            mNetTotal = "";
            mOrderId = "";
            mOutletDiscount = "";
            mOutletId = "";
            mPayableTotal = "";
            mPromotionAmount = "";
            mRedeemOffer = "";
            mRedeemPoint = "";
            mRedeemPointAmount = "";
            mLorbetixDiscount = "";
            mTableAmount = "";
            mType = "";
            mUserMobile = "";
            mUserName = "";

            mAppliedPoints = "0";
            mAppliedPointsAmount = "0";
            mAppliedWalletAmount = "0";

            paymentOrderID = "";
            paymentSessionID = "";

            isProductionPaymentMode = false;
            isTakeDelivery = false;

            // New list objects are assigned instead of clearing the old ones, so any adapter still
            // holding an old list keeps its rows.
            taxDetailsList = new ArrayList<>();
            mAddOnBookedList = new ArrayList<>();
            addressList = new ArrayList<>();
            // Clears the address selection, so getSelectedAddressId returns "" until the user
            // picks a row again.
            lastCheckedAddressPosition = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
