/*
 * Shows one vendor's outlets under a header built from the vendor details in this activity's
 * public static fields. onCreate fills the header, sets up the list and calls
 * callGetSubOutletsAPI. That method sends mVendorId through getSubOutletsRequest and turns the
 * reply's vendors into a SubOutletsAdapter, or shows the no-data view instead. The adapter binds
 * each outlet row and decides which buttons a row shows. Each tap opens DetailsPage or
 * BookingTakeAwayDeliveryMenus, setting that screen's static outlet id, and booking type where
 * used, just before the start call.
 */
package com.lorbetix.app.ui.activity.others;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivitySubOutletsBinding;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.SubCategories.Data;
import com.lorbetix.app.pojo.SubCategories.VendorsItem;
import com.lorbetix.app.ui.activity.bookings.BookingTakeAwayDeliveryMenus;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;

/**
 * Lists the outlets of one vendor chosen in Search, under a header with the vendor's image, name,
 * address, rank and rating. Tapping an outlet opens its details page.
 */
public class SubOutlets extends AppCompatActivity {

    /**
     * Generated binding for activity_sub_outlets. It is assigned first in onCreate, and both the
     * header code and the API callback rely on it being set.
     */
    ActivitySubOutletsBinding binding;
    SubOutletsAdapter mSubOutletsAdapter;
    String TAG = "SubOutlets";
    /**
     * Static hand-off fields: Search sets these before starting the activity, and onCreate reads
     * them.
     */
    public static String mVendorId = "", mOutletName = "", mAddress = "", mRanking = "", mRatings = "", mImage = "";

    /**
     * The header is filled from whatever the static fields hold when onCreate runs. A field left
     * at its default "" gives a blank name or address, "Rank " with no number, and an empty rating
     * bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_outlets);
        Log.e(TAG, "SubOutlets onCreate called...");
        try {
            // Back only hides the keyboard and finishes; no result is returned to the caller.
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(SubOutlets.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // The header shows the vendor passed in through the static fields.
            binding.mOutletName.setText(mOutletName);
            binding.mAddress.setText(Home.capitalize(mAddress));
            binding.mRanking.setText("Rank " + mRanking);
            try {
                // The rating comes as a string; a value that does not parse leaves the bar empty.
                binding.mRatings.setRating(Float.parseFloat(mRatings));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The placeholder is shown until the image loads; an empty mImage leaves the
                // placeholder in place.
                Glide.with(this).load(mImage).fitCenter().placeholder(R.drawable.placeh).into(binding.mImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The layout manager is set before the call so the adapter built in the callback can
            // attach to a ready list.
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(SubOutlets.this, LinearLayoutManager.VERTICAL, false));
            callGetSubOutletsAPI();

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Starts from the map AppUtils.getAPIRequest returns and adds "vendorId". An empty mVendorId
     * is still sent as "".
     */
    private Map<String, String> getSubOutletsRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(SubOutlets.this);
        try {
            params.put("vendorId", mVendorId);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Shows the progress dialog, then runs the request asynchronously through
     * WebService.executeAPI. The callback dismisses the dialog before anything else, then picks
     * one of three outcomes: a filled list, the no-data view, or the no-data view plus an alert
     * with error_message.
     */
    public void callGetSubOutletsAPI() {
        try {
            AppUtils.showProgressDialog(SubOutlets.this);
            WebService.executeAPI(SubOutlets.this, WebService.getApiMethods(SubOutlets.this).getSubOutlets(getSubOutletsRequest()),
                    (success, response, error_message) -> {
                        try {
                            AppUtils.dismissProgressDialog();
                            // A reply counts only if the call succeeded and the body is neither
                            // empty nor the literal text "null", compared without regard to case.
                            // Any other reply takes the alert branch.
                            if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                                Gson gson = new Gson();
                                // The reply carries the vendor's outlets under "data" as one
                                // SubCategories.Data object.
                                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                                // If the reply has no "data" key, get returns null and Gson maps
                                // that to a null Data, so control reaches the no-data branch
                                // below.
                                Data data = gson.fromJson(jsonObject.get("data"), Data.class);
                                if (data != null && data.getVendors() != null && !data.getVendors().isEmpty()) {
                                    // The vendors are copied into a new ArrayList, so the adapter
                                    // keeps its own list. Each successful reply replaces the
                                    // adapter rather than adding rows to the old one.
                                    mSubOutletsAdapter = new SubOutletsAdapter(new ArrayList<>(data.getVendors()), SubOutlets.this);
                                    binding.mRecyclerView.setAdapter(mSubOutletsAdapter);
                                    mSubOutletsAdapter.notifyDataSetChanged();
                                    binding.mRecyclerView.setVisibility(View.VISIBLE);
                                    binding.mNoData.setVisibility(View.GONE);
                                } else {
                                    // A good reply with no vendors hides the list and shows the
                                    // no-data view, without an alert.
                                    binding.mRecyclerView.setVisibility(View.GONE);
                                    binding.mNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.mRecyclerView.setVisibility(View.GONE);
                                binding.mNoData.setVisibility(View.VISIBLE);
                                AppUtils.showAlert(SubOutlets.this, error_message);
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
     * Adapter for the vendor's outlet rows. It shows name, address, rating and cover image, and its
     * buttons depend on the open and facility flags.
     */
    public class SubOutletsAdapter extends RecyclerView.Adapter<SubOutletsAdapter.ViewHolder> {
        /**
         * Rows as copied from the reply; nothing in this file changes the list after construction,
         * so the size and positions stay fixed.
         */
        ArrayList<VendorsItem> arrayList;
        Context context;

        public SubOutletsAdapter(ArrayList<VendorsItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public SubOutletsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.all_categories, parent, false);

            return new SubOutletsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SubOutletsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                // City and country are joined with a single space before capitalising, so a city
                // "paris" with an empty country yields text from "paris ".
                holder.mAddress.setText(Home.capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());
                // Outlets carry neither a rank nor a discount of their own.
                holder.mRanking.setVisibility(View.GONE);
                holder.mOutletOffers.setVisibility(View.GONE);
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The book button and the whole row both open DetailsPage for this outlet. Each
                // handler reads the outlet through the position captured when the row was bound.
                holder.mBook.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(SubOutlets.this, view);
                        Intent intent = new Intent(SubOutlets.this, DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Take-away and delivery start the same screen with the same outlet id; only
                // mBookingType differs, "takeAway" here and "delivery" below.
                holder.mTakeAway.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(SubOutlets.this, view);
                        Intent intent = new Intent(SubOutlets.this, BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                holder.mDelivery.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(SubOutlets.this, view);
                        Intent intent = new Intent(SubOutlets.this, BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                holder.itemView.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(SubOutlets.this, view);
                        Intent intent = new Intent(SubOutlets.this, DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // A closed outlet, or one without any open facility, shows only the closed button;
                // otherwise each button is visible only when its own facility is open.
                OutletFacilityAvailable outletFacilityAvailable = arrayList.get(position).getOutletFacilityAvailable();
                // Example: an open outlet with table open, take-away closed and delivery open
                // takes the else branch. Book and delivery show, take-away and closed are hidden.
                // The same outlet with all three facilities closed shows only the closed button.
                if (!arrayList.get(position).getIsOutletOpen() || outletFacilityAvailable == null
                        || (!outletFacilityAvailable.getIsTableOpen() && !outletFacilityAvailable.getIsTakeAwayOpen() && !outletFacilityAvailable.getIsDeliveryOpen())) {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                } else {
                    holder.mBook.setVisibility(outletFacilityAvailable.getIsTableOpen() ? View.VISIBLE : View.GONE);
                    holder.mTakeAway.setVisibility(outletFacilityAvailable.getIsTakeAwayOpen() ? View.VISIBLE : View.GONE);
                    holder.mDelivery.setVisibility(outletFacilityAvailable.getIsDeliveryOpen() ? View.VISIBLE : View.GONE);
                    holder.btnClosed.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list copy given to the constructor.
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just the row positions.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so a row's view is never
            // reused for a different position.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            Button btnClosed;
            TextView mOutletOffers, mRatings, mRanking;
            Button mBook, mDelivery, mTakeAway;
            TextView mOutletName, mAddress;
            ImageView mImage;

            /**
             * Looks up the all_categories views once per holder; the casts require those ids to be
             * Buttons, TextViews and an ImageView as declared.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                btnClosed = (Button) itemView.findViewById(R.id.btnClosed);
                mOutletOffers = (TextView) itemView.findViewById(R.id.mOutletOffers);
                mRatings = (TextView) itemView.findViewById(R.id.mRatings);
                mRanking = (TextView) itemView.findViewById(R.id.mRanking);
                mBook = (Button) itemView.findViewById(R.id.mBook);
                mDelivery = (Button) itemView.findViewById(R.id.mDelivery);
                mTakeAway = (Button) itemView.findViewById(R.id.mTakeAway);
                mOutletName = (TextView) itemView.findViewById(R.id.mOutletName);
                mAddress = (TextView) itemView.findViewById(R.id.mAddress);
                mImage = (ImageView) itemView.findViewById(R.id.mImage);

            }

        }
    }
}
