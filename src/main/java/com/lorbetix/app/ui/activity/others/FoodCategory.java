/*
 * Shows a paged, vertically scrolling list of vendors for a category or dish that another screen
 * picks by setting the static mCategoryId and mCategoryName before launch. onCreate wires the back
 * and search buttons, installs a scroll listener and requests page 1. callGetCategoryByMealAPI
 * chooses the dish or meal endpoint from a "from" intent extra, parses the JSON into
 * FoodCategoryResponse, and either installs a new CategoriesAdapter for page 1 or appends later
 * pages through addData. The scroll listener and the response callback share the paging state
 * currentPage, totalPageCount and isLoading. Row buttons hand the outlet id to booking screens
 * through their static fields before starting them, and the offers label opens a dialog of
 * discount periods built with DiscountPeriodAdapter.
 */
package com.lorbetix.app.ui.activity.others;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityFoodCategoryBinding;
import com.lorbetix.app.pojo.FoodCategoryPojo.FoodCategoryResponse;
import com.lorbetix.app.pojo.FoodCategoryPojo.VendorsItem;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.ui.activity.bookings.BookingTakeAwayDeliveryMenus;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;
import com.lorbetix.app.ui.activity.home.Search;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoodCategory extends AppCompatActivity {

    ActivityFoodCategoryBinding binding;
    ArrayList<VendorsItem> mAllCategories = new ArrayList<>();
    CategoriesAdapter mCategoriesAdapter;
    String TAG = "FoodCategory";
    /**
     * Read each time a request is built, not only at launch, and lowercased there into the "name"
     * or "dishId" parameter, so it must be set before this activity starts.
     */
    public static String mCategoryId = "";
    /**
     * Read once in onCreate for the title, so later changes do not update the screen.
     */
    public static String mCategoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_category);
        Log.e(TAG, "FoodCategory onCreate called...");
        try {
            // Hides the keyboard before finishing so it does not stay open over the previous
            // screen.
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(FoodCategory.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mCategoryName.setText(Home.capitalize(mCategoryName));
            binding.mSearch.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(FoodCategory.this, v);
                    // Search.mType is a static field kept between launches, so it is overwritten
                    // with an empty string here before Search is started.
                    com.lorbetix.app.ui.activity.home.Search.mType = "";
                    Intent intent = new Intent(FoodCategory.this, Search.class);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Kept in a field because the scroll listener needs the child count, item count and
            // first visible position from it.
            layoutManager = new LinearLayoutManager(FoodCategory.this, LinearLayoutManager.VERTICAL, false);
            binding.mRecyclerView.setLayoutManager(layoutManager);
            binding.mRecyclerView.setHasFixedSize(true);
            binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls (dy > 0) can trigger a load; upward scrolls and the
                    // initial layout pass are ignored.
                    if (dy > 0) {
                        try {
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            // Loads when the last item is on screen, no request is in flight, and
                            // the list holds at least one full page. Example with perPage 10: 10
                            // items, first visible position 6 and 4 visible gives 6 + 4 = 10 >=
                            // 10, so the next page is requested. isLoading stops repeated scroll
                            // events from sending the same page twice.
                            if (!isLoading && (visibleItemCount + pastVisibleItem) >= totalItemCount && pastVisibleItem >= 0 && totalItemCount >= perPage) {
                                // currentPage is advanced before the call because the request map
                                // reads it. A failed response moves it back by one.
                                if (currentPage < totalPageCount) {
                                    currentPage = currentPage + 1;
                                    callGetCategoryByMealAPI();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
            // Page 1 makes the callback build a new adapter, not append. The one-page total only
            // lasts until the first response replaces it.
            currentPage = 1;
            totalPageCount = 1;
            callGetCategoryByMealAPI();

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    // Paginatons code...
    private int perPage = AppUtils.perPage;
    /**
     * 1-based page index sent as "page". The scroll listener advances it and the failure branch of
     * the callback rolls it back.
     */
    private int currentPage = 1;
    /**
     * Recomputed from the response's total count after each non-empty successful response. The
     * scroll listener never requests a page beyond it.
     */
    private int totalPageCount = 1;
    /**
     * Set to true when a request starts and back to false at the start of its callback, whether or
     * not it succeeded.
     */
    private boolean isLoading = false;
    LinearLayoutManager layoutManager;

    /**
     * Starts from the common parameters returned by AppUtils.getAPIRequest and adds the category,
     * page size and current page. If adding a value throws, the exception is logged and the partly
     * filled map is still returned.
     */
    private Map<String, String> getCategoryByMealRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(FoodCategory.this);
        try {
            params.put("name", mCategoryId.toLowerCase());
            params.put("perPage", "" + perPage);
            params.put("page", "" + currentPage);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Same as getCategoryByMealRequest, except the lowercased id goes under "dishId" for the
     * by-dish endpoint.
     */
    private Map<String, String> getVendorByDishRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(FoodCategory.this);
        try {
            params.put("dishId", mCategoryId.toLowerCase());
            params.put("perPage", "" + perPage);
            params.put("page", "" + currentPage);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Row adapter for vendors. It works on the list it is given, and later pages are appended to
     * that same list.
     */
    public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
        ArrayList<VendorsItem> arrayList;
        Context context;

        /**
         * Stores the list reference itself, so addData grows the list that was passed in, which
         * for page 1 is the parsed response's vendor list.
         */
        public CategoriesAdapter(ArrayList<VendorsItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public FoodCategory.CategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.all_categories, parent, false);

            return new FoodCategory.CategoriesAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(FoodCategory.CategoriesAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                // City and country are joined with a single space and then capitalized as one
                // string.
                holder.mAddress.setText(Home.capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(Home.capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());
                holder.mRanking.setText("Rank " + arrayList.get(position).getRanking());
                try {
                    // An image load failure is caught on its own, so the rest of the row is still
                    // bound.
                    Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Book and a tap on the whole row both open DetailsPage. The outlet id goes
                // through DetailsPage's static field, set before startActivity. The position used
                // is the one captured when the row was bound.
                holder.mBook.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(FoodCategory.this, view);
                        Intent intent = new Intent(FoodCategory.this, DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Opens the same menu screen as Delivery, telling them apart only by the
                // "takeAway" value in the static mBookingType.
                holder.mTakeAway.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(FoodCategory.this, view);
                        Intent intent = new Intent(FoodCategory.this, BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Same path as Take Away, with mBookingType set to "delivery".
                holder.mDelivery.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(FoodCategory.this, view);
                        Intent intent = new Intent(FoodCategory.this, BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                holder.itemView.setOnClickListener(view -> {
                    try {
                        AppUtils.hideKeyboardOnClick(FoodCategory.this, view);
                        Intent intent = new Intent(FoodCategory.this, DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // The offer label is shown only when a discount object exists and its status is
                // true. The else branch hides it explicitly so a reused row never keeps an old
                // label.
                if (arrayList.get(position).getOutletDiscount() != null && arrayList.get(position).getOutletDiscount().isStatus()) {
                    holder.mOutletOffers.setVisibility(View.VISIBLE);
                    holder.mOutletOffers.setText(Home.capitalize(arrayList.get(position).getOutletDiscount().getDescription()));
                } else {
                    holder.mOutletOffers.setVisibility(View.GONE);
                }

                // The listener is attached even to a hidden label, but the dialog opens only when
                // the vendor has a non-empty discount list.
                holder.mOutletOffers.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(FoodCategory.this, v);
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // The Closed button replaces all three actions when the outlet is closed, when its
                // facility data is missing, or when table, take-away and delivery are all off.
                // Otherwise each action follows its own flag. Example: table on, take-away off,
                // delivery on shows Book and Delivery and hides Take Away and Closed.
                if (!arrayList.get(position).getIsOutletOpen()) {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                } else {
                    if (arrayList.get(position).getOutletFacilityAvailable() != null) {
                        OutletFacilityAvailable outletFacilityAvailable = arrayList.get(position).getOutletFacilityAvailable();
                        if (!outletFacilityAvailable.getIsTableOpen() && !outletFacilityAvailable.getIsTakeAwayOpen() && !outletFacilityAvailable.getIsDeliveryOpen()) {
                            holder.mBook.setVisibility(View.GONE);
                            holder.mTakeAway.setVisibility(View.GONE);
                            holder.mDelivery.setVisibility(View.GONE);
                            holder.btnClosed.setVisibility(View.VISIBLE);
                        } else {
                            if (outletFacilityAvailable.getIsTableOpen()) {
                                holder.mBook.setVisibility(View.VISIBLE);
                            } else {
                                holder.mBook.setVisibility(View.GONE);
                            }
                            if (outletFacilityAvailable.getIsTakeAwayOpen()) {
                                holder.mTakeAway.setVisibility(View.VISIBLE);
                            } else {
                                holder.mTakeAway.setVisibility(View.GONE);
                            }
                            if (outletFacilityAvailable.getIsDeliveryOpen()) {
                                holder.mDelivery.setVisibility(View.VISIBLE);
                            } else {
                                holder.mDelivery.setVisibility(View.GONE);
                            }
                            holder.btnClosed.setVisibility(View.GONE);
                        }
                    } else {
                        holder.mBook.setVisibility(View.GONE);
                        holder.mTakeAway.setVisibility(View.GONE);
                        holder.mDelivery.setVisibility(View.GONE);
                        holder.btnClosed.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Ids equal positions. Because each position is also its own view type, RecyclerView only
         * reuses a holder for the same position. onCreateViewHolder ignores the type, so every row
         * uses the same layout.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Caches the row's views once per holder so binding avoids repeated findViewById lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            Button btnClosed;
            TextView mOutletOffers, mRatings, mRanking;
            Button mBook, mDelivery, mTakeAway;
            TextView mOutletName, mAddress;
            ImageView mImage;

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

        /**
         * Notifies only the appended range instead of the whole list, so existing rows keep their
         * state. Example: with 10 rows, adding 10 calls notifyItemRangeInserted(10, 10).
         */
        public void addData(ArrayList<VendorsItem> list) {
            try {
                int originalSize = arrayList.size();
                arrayList.addAll(list);
                notifyItemRangeInserted(originalSize, list.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the progress dialog and sets isLoading before the request. The callback clears both
     * whatever the result.
     */
    public void callGetCategoryByMealAPI() {
        try {
            AppUtils.showProgressDialog(FoodCategory.this);
            isLoading = true;

            // Opened with a "from" extra: vendors by dish, otherwise vendors by meal category
            WebService.executeAPI(FoodCategory.this,
                    (getIntent() != null && getIntent().hasExtra("from") && getIntent().getStringExtra("from") != null)
                            ? WebService.getApiMethods(FoodCategory.this).getVendorByDish(getVendorByDishRequest())
                            : WebService.getApiMethods(FoodCategory.this).getCategoryByMeal(getCategoryByMealRequest()),
                    (success, response, error_message) -> {
                try {
                    isLoading = false;
                    AppUtils.dismissProgressDialog();
                    // A successful call still counts as a failure if the body is empty or the
                    // literal text "null". That case takes the alert branch with the service's
                    // error message.
                    if (success && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        Gson gson = new Gson();
                        FoodCategoryResponse dishesWiseVendors = gson.fromJson(response, FoodCategoryResponse.class);
                        // An empty or missing vendor list changes neither the rows nor
                        // totalPageCount.
                        if (dishesWiseVendors != null && dishesWiseVendors.getData() != null && dishesWiseVendors.getData().getVendors() != null && !dishesWiseVendors.getData().getVendors().isEmpty()) {
                            // Rounds up so a partial last page still counts. Example: totalData 25
                            // with perPage 10 gives ceil(2.5) = 3 pages.
                            totalPageCount = (int) Math.ceil((double) dishesWiseVendors.getTotalData() / perPage);
                            if (currentPage == 1) {
                                try {
                                    // The cast works because Gson fills List fields with ArrayList
                                    // by default. A new adapter replaces any previous one, which
                                    // covers a fresh page 1.
                                    mCategoriesAdapter = new CategoriesAdapter((ArrayList<VendorsItem>) dishesWiseVendors.getData().getVendors(), FoodCategory.this);
                                    binding.mRecyclerView.setAdapter(mCategoriesAdapter);
                                    mCategoriesAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Later pages are appended. If no adapter exists yet, the page is
                                // dropped.
                                if (mCategoriesAdapter != null) {
                                    mCategoriesAdapter.addData((ArrayList<VendorsItem>) dishesWiseVendors.getData().getVendors());
                                }
                            }
                        }
                    } else {
                        AppUtils.showAlert(FoodCategory.this, error_message);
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
     * Rows for the discount-period dialog, each showing a from–to date range, a time and a
     * discount value.
     */
    public class DiscountPeriodAdapter extends RecyclerView.Adapter<DiscountPeriodAdapter.ViewHolder> {
        List<OpeningTimeItem> arrayList = new ArrayList<>();
        Context context;

        public DiscountPeriodAdapter(List<OpeningTimeItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public DiscountPeriodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discount_periods_adapter, parent, false);
            return new DiscountPeriodAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DiscountPeriodAdapter.ViewHolder holder, int position) {
            // Dates are shown as "from to to". The time and discount are turned into text by
            // concatenating them with an empty string.
            holder.txtDate.setText(arrayList.get(position).getFromDate() + " to " + arrayList.get(position).getToDate());
            holder.txtTime.setText(arrayList.get(position).getTime() + "");
            holder.txtDiscount.setText(arrayList.get(position).getDiscount() + "");
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtDate, txtTime, txtDiscount;

            public ViewHolder(View itemView) {
                super(itemView);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                txtTime = (TextView) itemView.findViewById(R.id.txtTime);
                txtDiscount = (TextView) itemView.findViewById(R.id.txtDiscount);
            }
        }
    }

    public static String mDescription = "";

    /**
     * Builds and shows a full-screen dialog listing the given periods. setCancelable(false) blocks
     * the back key and outside taps, so the dialog's own back button is the only way to dismiss
     * it.
     */
    private void showListDialog(List<OpeningTimeItem> openingTime) {
        try {
            final Dialog dialogInstruction = new Dialog(FoodCategory.this, R.style.DialogTheme1);
            // The title feature must be requested before setContentView, because Android rejects
            // feature requests once content has been added.
            dialogInstruction.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogInstruction.setCancelable(false);
            dialogInstruction.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogInstruction.setContentView(R.layout.discount_periods);

            TextView txtTitle = (TextView) dialogInstruction.findViewById(R.id.txtTitle);
            txtTitle.setText("Discount Periods");
            Button mBack = (Button) dialogInstruction.findViewById(R.id.mBack);

            RecyclerView mRecyclerView = (RecyclerView) dialogInstruction.findViewById(R.id.recyclerViewInstruction);
            RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(FoodCategory.this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager2);
            // Puts a divider between rows, using the same vertical orientation as the layout
            // manager.
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), ((LinearLayoutManager) layoutManager2).getOrientation()));
            DiscountPeriodAdapter discountPeriodAdapter = new DiscountPeriodAdapter(openingTime, FoodCategory.this);
            mRecyclerView.setAdapter(discountPeriodAdapter);
            discountPeriodAdapter.notifyDataSetChanged();

            // Dismisses only this dialog instance, leaving the activity open.
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogInstruction.dismiss();
                }
            });

            dialogInstruction.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
