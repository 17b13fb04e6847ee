/*
 * Lists the vendors of one category, fetched page by page from the seeAllVendors endpoint into a
 * vertical list, for a category handed over through the static mCategoryName and mCategoryId. When
 * the name is "Near Me" or "Quick Delivery", nothing is requested until a location fix arrives,
 * reached through the chain getLocation, permission result, enableLocationSettings, settings
 * result and getCurrentLocation. That fix then triggers both the vendor page and a horizontal row
 * of category chips from getAllVendors. The swipe refresh, the scroll listener and the response
 * callbacks share currentPage, totalPageCount and isLoading, and page 1 replaces the adapter while
 * later pages append to it. Each vendor row opens booking screens by setting static fields on them
 * before starting them, and its discount label opens a dialog of discount periods.
 */
package com.lorbetix.app.ui.activity.others;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityCategoriesBinding;
import com.lorbetix.app.pojo.Categories.AllCategories.AllCategoriesResponse;
import com.lorbetix.app.pojo.Categories.AllCategories.VendorsItem;
import com.lorbetix.app.pojo.Categories.CategoryResponse;
import com.lorbetix.app.pojo.Categories.DataItem;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.ui.activity.bookings.BookingTakeAwayDeliveryMenus;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;
import com.lorbetix.app.ui.activity.home.Search;
import com.lorbetix.app.ui.activity.startup.Login;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.shts.android.library.TriangleLabelView;

/**
 * The three adapters are inner classes, so they reach the binding, the paging fields and
 * showListDialog of the activity directly.
 */
public class AllCategories extends AppCompatActivity {
    /**
     * Static, so callers set them before starting this activity and onCreate reads them; they keep
     * their values across launches until overwritten. mCategoryName picks near-me mode, and
     * mCategoryId is sent as categoryId and replaced by chip taps.
     */
    public static String mCategoryName = "", mCategoryId = "", mDescription = "";

    LinearLayoutManager layoutManager;
    ActivityCategoriesBinding binding;
    CategoriesAdapter mCategoriesAdapter;
    HeadAdapter mHeadAdapter;
    ArrayList<VendorsItem> mAllCategories = new ArrayList<VendorsItem>();
    /**
     * Either "nearMe" or empty; it is sent as the categoryName request field, not the display
     * name.
     */
    public static String isNearMe = "";
    ArrayList<DataItem> mCategoryList = new ArrayList<>();
    String TAG = "AllCategories";

    /*Location*/
    double latitude = 0.0, longitude = 0.0;
    /**
     * One request object serves both the settings check and the update request, so the settings
     * the device is asked to satisfy match what getCurrentLocation asks for: updates every 10 s,
     * at most every 3 s, high accuracy.
     */
    LocationRequest locationRequest = LocationRequest.create().setInterval(10000).setFastestInterval(3000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int LOCATION_CHECK_SETTINGS_REQUEST_CODE = 2;

    /**
     * Paging state: totalPageCount stays 1 until the first response computes it, and isLoading
     * keeps the scroll listener from starting a second request while one is pending.
     */
    private int perPage = AppUtils.perPage;
    private int currentPage = 1;
    private int totalPageCount = 1;
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories);
        Log.e(TAG, "AllCategories onCreate called...");
        try {
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.mRecyclerView.setLayoutManager(layoutManager);
            // Item changes do not change the RecyclerView's own size, so the list need not be
            // re-laid out on each insert.
            binding.mRecyclerView.setHasFixedSize(true);

            binding.mHCategoryRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            // Near-me mode shows the chip row and waits for a location before requesting anything.
            // Other categories are requested at once with latitude and longitude still at 0.0.
            if (mCategoryName.equalsIgnoreCase("Near Me") || mCategoryName.equalsIgnoreCase("Quick Delivery")) {
                binding.mHCategoryRecycle.setVisibility(View.VISIBLE);
                isNearMe = "nearMe";
                getLocation();
            } else {
                isNearMe = "";
                binding.mHCategoryRecycle.setVisibility(View.GONE);
                callSeeAllVendorsAPI();
            }

            binding.mRefreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // The spinner is stopped at once; the progress dialog shown by the request
                        // is the loading indicator instead.
                        binding.mRefreshPage.setRefreshing(false);
                        // Back on page 1, the response builds a new adapter in place of the old
                        // list rather than appending to it.
                        currentPage = 1;
                        totalPageCount = 1;

                        if (mCategoryName.equalsIgnoreCase("Near Me") || mCategoryName.equalsIgnoreCase("Quick Delivery")) {
                            binding.mHCategoryRecycle.setVisibility(View.VISIBLE);
                            isNearMe = "nearMe";
                            getLocation();
                        } else {
                            isNearMe = "";
                            binding.mHCategoryRecycle.setVisibility(View.GONE);
                            callSeeAllVendorsAPI();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /*This piece of code implements Load more on Scrolling of recycle view...*/
            binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolling can reach the end of the list, so upward scrolls are
                    // ignored.
                    if (dy > 0) {
                        try {
                            int totalItem = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            // The end is reached when the visible count plus the first visible
                            // position covers the total; with 10 items and 4 visible from position
                            // 6, 4 + 6 = 10 >= 10. scrollOutItems >= 0 excludes the -1 returned
                            // when nothing is laid out.
                            int scrollOutItems = layoutManager.findFirstVisibleItemPosition();

                            if (!isLoading && (totalItem + scrollOutItems >= totalItemCount) && scrollOutItems >= 0) {
                                // A list shorter than one page has nothing further, and page
                                // numbers stop at totalPageCount; with 3 pages, scrolling loads
                                // pages 2 and 3 and then stops.
                                if (totalItemCount >= perPage && currentPage < totalPageCount) {
                                    // The page number is raised before the request is sent, and
                                    // callSeeAllVendorsAPI lowers it again if that request fails.
                                    currentPage++;
                                    if (mCategoryName.equalsIgnoreCase("Near Me") || mCategoryName.equalsIgnoreCase("Quick Delivery")) {
                                        binding.mHCategoryRecycle.setVisibility(View.VISIBLE);
                                        isNearMe = "nearMe";
                                        // isLoading is set here because the location round trip
                                        // comes before callSeeAllVendorsAPI sets it. Every failure
                                        // path and the location callback clear it. Each later page
                                        // in this mode takes a fresh fix, which also refetches the
                                        // chip row.
                                        isLoading = true;
                                        getLocation();
                                    } else {
                                        isNearMe = "";
                                        binding.mHCategoryRecycle.setVisibility(View.GONE);
                                        callSeeAllVendorsAPI();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            // The title shows the passed category name; chip taps later replace it.
            binding.mCategoryName.setText(Home.capitalize(mCategoryName));

            // Closing the keyboard first, then finishing returns to the screen that launched this
            // one.
            binding.mBack.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mSearch.setOnClickListener(view -> {
                try {
                    AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                    Intent mIntent = new Intent(AllCategories.this, Search.class);
                    // Search reads its static mType when it starts, so it is cleared before
                    // launching.
                    Search.mType = "";
                    startActivity(mIntent);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * First step of the location chain. Only fine location is checked here; when it is missing
     * both permissions are requested and the chain continues in onRequestPermissionsResult.
     */
    private void getLocation() {
        try {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            } else {
                enableLocationSettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the chain after the permission dialog. On denial it clears isLoading and the
     * progress dialog so a later scroll or refresh can try again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either entry granted, fine or coarse (approximate) location, is enough. An empty
        // result, as from a cancelled request, is ignored.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                enableLocationSettings();
            } else {
                Toast.makeText(this, "Location Permission is denied!", Toast.LENGTH_SHORT).show();
                isLoading = false;
                AppUtils.dismissProgressDialog();
            }
        }
    }

    /**
     * Receives the outcome of the settings dialog started in enableLocationSettings; any result
     * other than RESULT_OK leaves the screen without a location and clears the loading state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LOCATION_CHECK_SETTINGS_REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                getCurrentLocation();
            } else {
                Toast.makeText(this, "Please On Location!", Toast.LENGTH_SHORT).show();
                isLoading = false;
                AppUtils.dismissProgressDialog();
            }
        }
    }

    /**
     * Asks the settings client whether device settings meet locationRequest, and on success goes
     * straight to getCurrentLocation. On failure the loading state is cleared first for every kind
     * of failure. A resolvable failure then shows the system dialog, whose answer arrives in
     * onActivityResult under LOCATION_CHECK_SETTINGS_REQUEST_CODE; any other failure ends the
     * chain here.
     */
    protected void enableLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build()).addOnSuccessListener(this, locationSettingsResponse -> {
            getCurrentLocation();
        }).addOnFailureListener(this, e -> {
            isLoading = false;
            AppUtils.dismissProgressDialog();
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(this, LOCATION_CHECK_SETTINGS_REQUEST_CODE);
                } catch (IntentSender.SendIntentException sendEx) {
                    Log.e(TAG, "Exception: ", sendEx);
                }
            }
        });
    }

    /**
     * Permission is checked again because this can be reached from the settings dialog result;
     * either fine or coarse permission lets it continue.
     */
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isLoading = false;
            AppUtils.dismissProgressDialog();
            return;
        }

        // The progress dialog covers the wait for the first fix; the callback dismisses it.
        AppUtils.showProgressDialog(this);
        // Passing the main looper makes the callback run on the main thread, where it updates
        // views and starts requests.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);
                isLoading = false;
                AppUtils.dismissProgressDialog();
                // Updates are removed after the first result, so one fix drives one pair of
                // requests instead of new requests on every interval.
                LocationServices.getFusedLocationProviderClient(AllCategories.this).removeLocationUpdates(this);
                if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                    // The last location in the batch is the newest.
                    int index = locationResult.getLocations().size() - 1;
                    latitude = locationResult.getLocations().get(index).getLatitude();
                    longitude = locationResult.getLocations().get(index).getLongitude();

                    // Both requests read the stored latitude and longitude; the vendor request
                    // uses whatever currentPage the caller set.
                    callSeeAllVendorsAPI();
                    callGetAllVendorsAPI();

                }
            }
        }, getMainLooper());
    }

    /**
     * Builds on the base map from AppUtils.getAPIRequest and adds the filters. Numbers become
     * strings through concatenation, so page 2 at 10 per page sends "page"="2", "perPage"="10",
     * and an unlocated request sends "0.0" coordinates.
     */
    private Map<String, String> getSeeAllVendorsRequest() {
        Map<String, String> mRequest = AppUtils.getAPIRequest(AllCategories.this);
        try {
            mRequest.put("categoryId", mCategoryId);
            mRequest.put("categoryName", isNearMe);
            mRequest.put("latitude", "" + latitude);
            mRequest.put("longitude", "" + longitude);
            mRequest.put("perPage", "" + perPage);
            mRequest.put("page", "" + currentPage);
            Log.e(TAG, "Request...." + mRequest);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return mRequest;
    }

    /**
     * Sets isLoading before sending and clears it in the callback. A response counts only when the
     * call succeeded and the body is neither empty nor the text "null".
     */
    public void callSeeAllVendorsAPI() {
        try {
            AppUtils.showProgressDialog(AllCategories.this);
            isLoading = true;
            WebService.executeAPI(AllCategories.this, WebService.getApiMethods(AllCategories.this).seeAllVendors(getSeeAllVendorsRequest()), (isSuccess, responseBody, responseMsg) -> {
                try {
                    isLoading = false;
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        AllCategoriesResponse mRespose = new Gson().fromJson(responseBody, AllCategoriesResponse.class);
                        if (mRespose != null && mRespose.getData() != null) {
                            // Pages needed for the server's total, counting a last partial page:
                            // 25 vendors at 10 per page gives 3. The scroll listener stops
                            // loading more once currentPage reaches this value.
                            totalPageCount = (int) Math.ceil((double) mRespose.getTotalData() / perPage);
                            if (currentPage == 1) {
                                try {
                                    // The new adapter holds the vendor list from the response
                                    // itself, and later pages are appended to that same list
                                    // through addData.
                                    mCategoriesAdapter = new CategoriesAdapter((ArrayList<VendorsItem>) mRespose.getData().getVendors(), AllCategories.this);
                                    binding.mRecyclerView.setAdapter(mCategoriesAdapter);
                                    mCategoriesAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (mCategoriesAdapter != null) {
                                // A later page that arrives with no adapter yet is dropped.
                                mCategoriesAdapter.addData((ArrayList<VendorsItem>) mRespose.getData().getVendors());
                            }
                        }
                    } else {
                        AppUtils.showAlert(AllCategories.this, responseMsg);
                        // A failed later page is requested again on the next scroll.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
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
     * One row per vendor from R.layout.all_categories. Listeners are attached on each bind and
     * capture that bind's position, so they act on the vendor at that position in arrayList.
     */
    public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
        ArrayList<VendorsItem> arrayList;
        Context context;

        public CategoriesAdapter(ArrayList<VendorsItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public CategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoriesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_categories, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoriesAdapter.ViewHolder holder, int position) {
            try {
                // City and country are joined with a space before capitalizing, so "paris" and
                // "france" become one line.
                holder.mAddress.setText(Home.capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());
                holder.mRanking.setText("Rank " + arrayList.get(position).getRanking());
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).fitCenter().placeholder(R.drawable.noimages).into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mBook.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                        Intent mIntent = new Intent(AllCategories.this, DetailsPage.class);
                        // DetailsPage reads its static mOutletId when it starts, so the id must be
                        // set before startActivity.
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(mIntent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                holder.mTakeAway.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                        Intent mIntent = new Intent(AllCategories.this, BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        // Take away and delivery open the same screen and differ only in
                        // mBookingType, "takeAway" or "delivery".
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(mIntent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                holder.mDelivery.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                        Intent mIntent = new Intent(AllCategories.this, BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(mIntent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Tapping anywhere on the row does the same as the Book button.
                holder.itemView.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(context, view);
                        Intent mIntent = new Intent(AllCategories.this, DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(mIntent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // The offer text and the triangle label open the same dialog, and only when the
                // vendor has a non-empty discount array.
                holder.mOutletOffers.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // The offer text shows only for a discount object whose status is true; otherwise
                // it is hidden.
                if (arrayList.get(position).getOutletDiscount() != null && arrayList.get(position).getOutletDiscount().isStatus()) {
                    holder.mOutletOffers.setVisibility(View.VISIBLE);
                    holder.mOutletOffers.setText(Home.capitalize(arrayList.get(position).getOutletDiscount().getDescription()));
                } else {
                    holder.mOutletOffers.setVisibility(View.GONE);
                }

                // A closed outlet, a missing facility object, or all three facilities closed all
                // give the same result: only the Closed button. Otherwise each button follows its
                // own flag and Closed is hidden. Every branch sets all four buttons, so no row
                // keeps the state of an earlier bind.
                if (arrayList.get(position).getIsOutletOpen()) {
                    if (arrayList.get(position).getOutletFacilityAvailable() != null) {
                        OutletFacilityAvailable mFacility = arrayList.get(position).getOutletFacilityAvailable();
                        if (mFacility.getIsTableOpen() || mFacility.getIsTakeAwayOpen() || mFacility.getIsDeliveryOpen()) {
                            if (mFacility.getIsTableOpen()) {
                                holder.mBook.setVisibility(View.VISIBLE);
                            } else {
                                holder.mBook.setVisibility(View.GONE);
                            }

                            if (mFacility.getIsTakeAwayOpen()) {
                                holder.mTakeAway.setVisibility(View.VISIBLE);
                            } else {
                                holder.mTakeAway.setVisibility(View.GONE);
                            }

                            if (mFacility.getIsDeliveryOpen()) {
                                holder.mDelivery.setVisibility(View.VISIBLE);
                            } else {
                                holder.mDelivery.setVisibility(View.GONE);
                            }
                            holder.btnClosed.setVisibility(View.GONE);
                        } else {
                            holder.mBook.setVisibility(View.GONE);
                            holder.mTakeAway.setVisibility(View.GONE);
                            holder.mDelivery.setVisibility(View.GONE);
                            holder.btnClosed.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.mBook.setVisibility(View.GONE);
                        holder.mTakeAway.setVisibility(View.GONE);
                        holder.mDelivery.setVisibility(View.GONE);
                        holder.btnClosed.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                }

                // The label is hidden first and shown only for an active discount with non-empty
                // text. With discount "15" and a Lorbetix discount "OFF" it reads "15% OFF"; with
                // no Lorbetix discount it reads "15%".
                holder.discountView.setVisibility(View.GONE);
                if (arrayList.get(position).getOutletDiscount() != null && arrayList.get(position).getOutletDiscount().isStatus()) {
                    if (arrayList.get(position).getOutletDiscount().getLorbetixDiscount() != null && !arrayList.get(position).getOutletDiscount().getLorbetixDiscount().isEmpty()) {
                        if (!Home.capitalize(arrayList.get(position).getOutletDiscount().getDiscount()).isEmpty()) {
                            holder.discountView.setVisibility(View.VISIBLE);
                            holder.discountView.setPrimaryText(Home.capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "% " + arrayList.get(position).getOutletDiscount().getLorbetixDiscount());
                        }
                    } else {
                        if (!Home.capitalize(arrayList.get(position).getOutletDiscount().getDiscount()).isEmpty()) {
                            holder.discountView.setVisibility(View.VISIBLE);
                            holder.discountView.setPrimaryText(Home.capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "%");
                        }
                    }
                }

                holder.discountView.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllCategories.this, view);
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a holder is only ever reused for the same
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        // Method to Add Vendors In Adapter
        public void addData(ArrayList<VendorsItem> mData) {
            try {
                // Only the new range is announced, starting at the old size: 10 existing rows plus
                // 10 new ones insert at 10 with count 10, and existing rows are not rebound.
                int previousDataSize = arrayList.size();
                arrayList.addAll(mData);
                notifyItemRangeInserted(previousDataSize, mData.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks up the row's views once, so binds do not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mImage;
            TextView mOutletName, mRatings, mRanking, mAddress, mOutletOffers;
            Button mBook, mTakeAway, mDelivery, btnClosed;
            TriangleLabelView discountView;

            public ViewHolder(View itemView) {
                super(itemView);
                this.discountView = itemView.findViewById(R.id.discountView);
                this.btnClosed = itemView.findViewById(R.id.btnClosed);
                this.mOutletOffers = itemView.findViewById(R.id.mOutletOffers);
                this.mRatings = itemView.findViewById(R.id.mRatings);
                this.mRanking = itemView.findViewById(R.id.mRanking);
                this.mBook = itemView.findViewById(R.id.mBook);
                this.mDelivery = itemView.findViewById(R.id.mDelivery);
                this.mTakeAway = itemView.findViewById(R.id.mTakeAway);
                this.mOutletName = itemView.findViewById(R.id.mOutletName);
                this.mAddress = itemView.findViewById(R.id.mAddress);
                this.mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }

    /**
     * Shows the discount periods in a full-screen dialog with a fixed title. setCancelable(false)
     * blocks the back key and outside taps, so the dialog's own back button is the only way to
     * close it.
     */
    private void showListDialog(List<OpeningTimeItem> mDataArray) {
        try {
            final Dialog dialog = new Dialog(AllCategories.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.discount_periods);
            TextView mTitle = dialog.findViewById(R.id.txtTitle);
            mTitle.setText("Discount Periods");

            Button mBack = (Button) dialog.findViewById(R.id.mBack);

            RecyclerView recyclerCancelReason = (RecyclerView) dialog.findViewById(R.id.recyclerViewInstruction);
            LinearLayoutManager layoutManager = new LinearLayoutManager(AllCategories.this, RecyclerView.VERTICAL, false);
            recyclerCancelReason.setLayoutManager(layoutManager);
            recyclerCancelReason.addItemDecoration(new DividerItemDecoration(recyclerCancelReason.getContext(), layoutManager.getOrientation()));
            DiscountPeriodAdapter mAdapter = new DiscountPeriodAdapter(mDataArray, AllCategories.this);
            recyclerCancelReason.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the dialog list with one row per period, showing the date range, the time and the
     * discount.
     */
    public class DiscountPeriodAdapter extends RecyclerView.Adapter<DiscountPeriodAdapter.ViewHolder> {
        Context context;
        List<OpeningTimeItem> arrayList = new ArrayList<>();

        public DiscountPeriodAdapter(List<OpeningTimeItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public DiscountPeriodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DiscountPeriodAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_periods_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DiscountPeriodAdapter.ViewHolder holder, final int position) {
            // The date range reads as "<from> to <to>"; the other fields are turned into strings
            // by concatenation.
            holder.txtDate.setText(arrayList.get(position).getFromDate() + " to " + arrayList.get(position).getToDate());
            holder.txtTime.setText("" + arrayList.get(position).getTime());
            holder.txtDiscount.setText("" + arrayList.get(position).getDiscount());
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtDate, txtTime, txtDiscount;

            public ViewHolder(View itemView) {
                super(itemView);
                this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                this.txtTime = (TextView) itemView.findViewById(R.id.txtTime);
                this.txtDiscount = (TextView) itemView.findViewById(R.id.txtDiscount);
            }
        }
    }

    /**
     * Sends an empty city with the stored coordinates, so the chip list depends on the last fix.
     */
    private Map<String, String> getAllVendorsAPIRequest() {
        Map<String, String> mRequest = AppUtils.getAPIRequest(this);
        try {
            mRequest.put("city", "");
            mRequest.put("latitude", "" + latitude);
            mRequest.put("longitude", "" + longitude);
            Log.e(TAG, "Request...." + mRequest);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return mRequest;
    }

    /**
     * Fetches the categories for the chip row and does not touch isLoading. A non-empty list is
     * installed in a new HeadAdapter. On failure, the message "user not authorized" (any case)
     * logs out of Facebook and Google, goes to Login and finishes. The alert with the message is
     * shown in every failure case.
     */
    public void callGetAllVendorsAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(AllCategories.this, WebService.getApiMethods(AllCategories.this).getAllVendors(getAllVendorsAPIRequest()), (isSuccess, responseBody, responseMsg) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        CategoryResponse mResponse = new Gson().fromJson(responseBody, CategoryResponse.class);
                        if (mResponse != null && mResponse.getData() != null && !mResponse.getData().isEmpty()) {
                            for (int i = 0; i < mResponse.getData().size(); i++) {
                                mCategoryList = (ArrayList<DataItem>) mResponse.getData();
                                mHeadAdapter = new HeadAdapter(mCategoryList, AllCategories.this);
                                binding.mHCategoryRecycle.setAdapter(mHeadAdapter);
                                mHeadAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (responseMsg != null && responseMsg.equalsIgnoreCase("user not authorized")) {
                            LoginManager.getInstance().logOut();
                            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(AllCategories.this, gso);
                            // Sign-out runs asynchronously with an empty listener; Login is
                            // started without waiting for it.
                            googleSignInClient.signOut().addOnCompleteListener(AllCategories.this, task -> {
                            });
                            Toast.makeText(AllCategories.this, "Session Expired", Toast.LENGTH_SHORT).show();
                            Intent mIntent = new Intent(getApplicationContext(), Login.class);
                            // The flags clear the task, so back from Login does not return to this
                            // screen.
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mIntent);
                            finish();
                        }
                        AppUtils.showAlert(AllCategories.this, responseMsg);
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
     * Horizontal category chips. index holds the selected position, and a tap reloads the vendor
     * list for that category from page 1.
     */
    public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public HeadAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public HeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HeadAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cusine_layout, parent, false));
        }

        /**
         * -1 means no chip is selected, so every chip starts with the bordered style.
         */
        int index = -1;

        @Override
        public void onBindViewHolder(HeadAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                // The item at position 0 is bound but its text view is hidden.
                if (position == 0) {
                    holder.mName.setVisibility(View.GONE);
                } else {
                    holder.mName.setVisibility(View.VISIBLE);
                }
                holder.mName.setText(Home.capitalize(arrayList.get(position).getCategoryName()));
                // The selected chip gets the filled background and all others the bordered one;
                // the text colour is the same for both.
                if (index == position) {
                    holder.mName.setBackground(ContextCompat.getDrawable(AllCategories.this, R.drawable.more_rounded));
                    holder.mName.setTextColor(ContextCompat.getColor(AllCategories.this, R.color.colorPrimary));
                } else {
                    holder.mName.setBackground(ContextCompat.getDrawable(AllCategories.this, R.drawable.more_rounded_border));
                    holder.mName.setTextColor(ContextCompat.getColor(AllCategories.this, R.color.colorPrimary));
                }
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(AllCategories.this, v);
                        index = position;
                        // Rebinding every chip moves the filled style from the previous selection
                        // to this one.
                        notifyDataSetChanged();
                        // mCategoryId is static, so refreshes and later pages request this
                        // category, and the value also carries into the next launch unless a
                        // caller sets it.
                        mCategoryId = arrayList.get(position).getCategoryId();

                        // Position 1 restores the screen's own title. Any other chip shows its
                        // name followed by " Near Me", so a category "pizza" becomes the
                        // capitalized form of "pizza Near Me".
                        if (position == 1) {
                            if (mCategoryName.equalsIgnoreCase("Near Me")) {
                                binding.mCategoryName.setText("Near Me");
                            } else if (mCategoryName.equalsIgnoreCase("Quick Delivery")) {
                                binding.mCategoryName.setText("Quick Delivery");
                            }
                        } else {
                            binding.mCategoryName.setText(Home.capitalize(arrayList.get(position).getCategoryName() + " Near Me"));
                        }

                        // A new category starts again from page 1, so its list replaces the old one.
                        currentPage = 1;
                        callSeeAllVendorsAPI();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Holds the single text view that shows the chip name.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName;

            public ViewHolder(View itemView) {
                super(itemView);
                this.mName = itemView.findViewById(R.id.mName);
            }
        }
    }
}
