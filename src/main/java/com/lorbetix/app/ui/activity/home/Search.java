/*
 * Shows an outlet search screen: the typed text and the chosen filter features are sent to the
 * search endpoint, and the returned vendors are listed, each one opening the outlet detail screen.
 * onCreate wires the controls, runs a search if a key is already held in the static mKey, and
 * loads the filter groups once. FeaturesAdapter shows each filter group with a nested
 * SubFeaturesAdapter over that group's own feature objects, so a tap flips a status that the Apply
 * handler later reads back into req. callSearchOutletAPI tags every request with mSearchSeq and
 * drops stale replies, and the static mAf flag decides whether a reply also closes the filter
 * panel.
 */
package com.lorbetix.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivitySearchBinding;
import com.lorbetix.app.pojo.Categories.AllCategories.VendorsItem;
import com.lorbetix.app.pojo.Filter.DataItem;
import com.lorbetix.app.pojo.Filter.FeaturesItem;
import com.lorbetix.app.pojo.Filter.FilterResponse;
import com.lorbetix.app.pojo.Search.SearchResponse;
import com.lorbetix.app.ui.activity.others.SubOutlets;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.webservice.WebService;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Search extends AppCompatActivity {

    private static final String TAG = Search.class.getSimpleName();
    ActivitySearchBinding binding;
    /**
     * Vendors currently listed. It is replaced wholesale by each non-empty search reply, never
     * appended to.
     */
    ArrayList<VendorsItem> mSearchItems = new ArrayList<>();
    SearchAdapter mSearchAdapter;
    // mAf is "1" while freshly applied filters should close the filter panel after the next search
    public static String mAf = "", mKey = "", mType = "";

    /**
     * Filter groups from the server. The FeaturesItem objects inside are the same ones the nested
     * adapters toggle, so their status values always reflect the current on-screen selection.
     */
    ArrayList<DataItem> mMoreFeaturesItems = new ArrayList<>();
    FeaturesAdapter mFeaturesAdapter;
    /**
     * Sent as the "filter" field of every search. It stays an empty object until Apply builds it,
     * and Clear resets it to empty.
     */
    JSONObject req = new JSONObject();
    ArrayList<FeaturesItem> mFeaturesItems = new ArrayList<>();
    SubFeaturesAdapter mSubFeaturesAdapter;
    ArrayList<FeaturesItem> filteredList = new ArrayList<>();
    // Counts search requests so only the reply to the most recent one is shown.
    private int mSearchSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        Log.e(TAG, "Search onCreate called...");
        // Everything below shares one try, so an exception in any step skips the listeners and
        // calls that follow it.
        try {

            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // The layout manager is set here, while the adapter is only attached when a non-empty
            // search reply arrives.
            binding.mSearchRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            // Any non-empty mType switches the hint to location wording. The type itself is only
            // sent in the request.
            if (!mType.equalsIgnoreCase("")) {
                binding.mSearchField.setHint("Search by street, area, city...");
            }

            // setText runs before the TextWatcher is attached further down, so it does not trigger
            // afterTextChanged, and the explicit call here is the only search for a carried-over
            // key.
            if (!mKey.trim().equalsIgnoreCase("")) {
                binding.mSearchField.setText(mKey);
                callSearchOutletAPI();
            }

            // Filter groups are fetched once per screen creation, independently of any search, and
            // they fill mMoreFeaturesItems when the reply arrives.
            callGetAllFilterCategoryAPI();

            binding.mClose.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    // Clearing the flag stops a later search reply from trying to close the panel
                    // again.
                    mAf = "";
                    Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_itemgone);
                    binding.mFilterLayout.startAnimation(fade_out);
                    binding.mFilterLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mFilter.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                    binding.mFilterLayout.startAnimation(fade_out);
                    binding.mFilterLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mApply.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    // Set before the search so that its reply, empty or not, hides the filter
                    // panel.
                    mAf = "1";
                    req = new JSONObject();
                    try {
                        // req maps each group name to an array of the ids whose status is "Yes".
                        // For example, a group named Cuisine with features id 3 marked Yes and id
                        // 5 marked No gives {"Cuisine":[3]}. A group with nothing selected still
                        // gets an empty array, and a repeated group name keeps only the last
                        // group's array.
                        for (int i = 0; i < mMoreFeaturesItems.size(); i++) {
                            JSONArray jsonArray = new JSONArray();
                            for (int j = 0; j < mMoreFeaturesItems.get(i).getFeatures().size(); j++) {
                                if (mMoreFeaturesItems.get(i).getFeatures().get(j).getStatus().equalsIgnoreCase("Yes")) {
                                    jsonArray.put(mMoreFeaturesItems.get(i).getFeatures().get(j).getId());
                                }
                            }
                            req.put(mMoreFeaturesItems.get(i).getName(), jsonArray);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                    callSearchOutletAPI();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mClear.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(this, v);
                    // Every feature is reset to "No" in place, which also resets the shared lists
                    // the nested adapters display.
                    for (int i = 0; i < mMoreFeaturesItems.size(); i++) {
                        for (int j = 0; j < mMoreFeaturesItems.get(i).getFeatures().size(); j++) {
                            mMoreFeaturesItems.get(i).getFeatures().get(j).setStatus("No");
                        }
                    }
                    req = new JSONObject();
                    // mFeaturesAdapter is only assigned once the filter groups arrive. Before
                    // that, this call throws, the catch below handles it, and no search runs.
                    mFeaturesAdapter.notifyDataSetChanged();
                    callSearchOutletAPI();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mSearchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs a search on every edit, including when the field becomes empty. Only the
                // reply to the most recent request is applied; earlier replies are ignored.
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        mKey = binding.mSearchField.getText().toString();
                        callSearchOutletAPI();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            // Arriving with comesFrom set to HOME opens the filter panel at once, instead of
            // waiting for a tap on the filter button.
            if (getIntent() != null && getIntent().hasExtra("comesFrom") && getIntent().getStringExtra("comesFrom").equalsIgnoreCase("HOME")) {
                Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_item);
                binding.mFilterLayout.startAnimation(fade_out);
                binding.mFilterLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Builds the body with org.json, then serialises it and re-parses it with Gson's JsonParser to
     * get a Gson JsonObject for the API call. For example, mKey "pizza" with no type or filters
     * gives {"searchKey":"pizza","searchType":"","filter":{},"device":"android"}. If anything
     * throws, an empty JsonObject is returned and sent as is.
     */
    private JsonObject getSearchOutletRequest() {
        JsonObject jsonObject = new JsonObject();
        try {
            JSONObject paramObject = new JSONObject();
            paramObject.put("searchKey", mKey);
            paramObject.put("searchType", mType);
            paramObject.put("filter", req);
            paramObject.put("device", "android");
            Log.e(TAG, "Request...." + paramObject);

            JsonParser jsonParser = new JsonParser();
            jsonObject = (JsonObject) jsonParser.parse(paramObject.toString());

            Log.e(TAG, "Request...." + jsonObject);

        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return jsonObject;
    }

    /**
     * Starts one search using the current mKey, mType and req. The reply fills the result list or
     * shows the no-data view, and may close the filter panel.
     */
    public void callSearchOutletAPI() {
        try {
            // Each call takes the next number. The callback compares its own number with the
            // latest one, so only the most recent request's reply updates the screen.
            final int seq = ++mSearchSeq;
            WebService.executeAPI(this, WebService.getApiMethods(this).searchOutlet(getSearchOutletRequest()), ((isSuccess, json, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // The progress dialog is dismissed before this check, so a stale reply still
                    // dismisses it.
                    if (seq != mSearchSeq) {
                        return;
                    }
                    // A reply counts as data only when the call succeeded and the body is neither
                    // empty nor the literal text "null". Anything else takes the else branch
                    // below.
                    if (isSuccess && !json.isEmpty() && !json.equalsIgnoreCase("null")) {
                        SearchResponse searchResponse = new Gson().fromJson(json, SearchResponse.class);
                        if (searchResponse.getVendors().isEmpty()) {
                            binding.mSearchRecycle.setVisibility(View.GONE);
                            binding.mNoData.setVisibility(View.VISIBLE);
                            // In both the empty and the non-empty branch, the panel is closed only
                            // when Apply set mAf. A search started by typing leaves an open panel
                            // as it is.
                            if (mAf.equalsIgnoreCase("1")) {
                                Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_itemgone);
                                binding.mFilterLayout.startAnimation(fade_out);
                                binding.mFilterLayout.setVisibility(View.GONE);
                                mAf = "";
                            }
                        } else {
                            if (mAf.equalsIgnoreCase("1")) {
                                Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_itemgone);
                                binding.mFilterLayout.startAnimation(fade_out);
                                binding.mFilterLayout.setVisibility(View.GONE);
                                mAf = "";
                            }
                            for (int i = 0; i < searchResponse.getVendors().size(); i++) {
                                // The cast relies on Gson filling List fields with an ArrayList.
                                // The result list is replaced by the reply's vendors, and a new
                                // adapter is attached to show them.
                                mSearchItems = (ArrayList<VendorsItem>) searchResponse.getVendors();
                                mSearchAdapter = new SearchAdapter(mSearchItems, this);
                                binding.mSearchRecycle.setAdapter(mSearchAdapter);
                                mSearchAdapter.notifyDataSetChanged();
                                binding.mSearchRecycle.setVisibility(View.VISIBLE);
                                binding.mNoData.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // On a failed or empty reply the panel is closed and mAf cleared whatever
                        // mAf held, so the panel also closes after a failed typed search.
                        binding.mSearchRecycle.setVisibility(View.GONE);
                        binding.mNoData.setVisibility(View.VISIBLE);
                        Animation fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onclick_itemgone);
                        binding.mFilterLayout.startAnimation(fade_out);
                        binding.mFilterLayout.setVisibility(View.GONE);
                        mAf = "";
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            }));
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Starts from the common parameters that AppUtils.getAPIRequest returns and adds an empty
     * city.
     */
    private Map<String, String> getAllFilterCategoryRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("city", "");
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * Shows the progress dialog, fetches the filter groups, and on success replaces
     * mMoreFeaturesItems and attaches a new FeaturesAdapter over it. Selections made before the
     * reply arrives are therefore lost.
     */
    public void callGetAllFilterCategoryAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(this, WebService.getApiMethods(this).getAllFilterCategory(getAllFilterCategoryRequest()), ((isSuccess, json, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !json.isEmpty() && !json.equalsIgnoreCase("null")) {
                        FilterResponse cuisinesResponse = new Gson().fromJson(json, FilterResponse.class);
                        binding.mAllFeaturesRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        for (int i = 0; i < cuisinesResponse.getData().size(); i++) {
                            mMoreFeaturesItems = (ArrayList<DataItem>) cuisinesResponse.getData();
                            mFeaturesAdapter = new FeaturesAdapter(mMoreFeaturesItems, this);
                            binding.mAllFeaturesRecycle.setAdapter(mFeaturesAdapter);
                            mFeaturesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Only the filter load shows the server message as an alert. A failed
                        // search just shows the no-data view.
                        AppUtils.showAlert(this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            }));
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Lists the filter groups, one row per DataItem. Each row has its own inner RecyclerView
     * listing that group's features.
     */
    public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.ViewHolder> {

        ArrayList<DataItem> arrayList;
        Context context;

        public FeaturesAdapter(ArrayList<DataItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public FeaturesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FeaturesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.more_features, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FeaturesAdapter.ViewHolder holder, int position) {
            try {

                holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));

                // The first two feature groups scroll in a single row, the rest in a three-row grid
                if (position == 0 || position == 1) {
                    holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(Search.this, RecyclerView.HORIZONTAL, false));
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    holder.mRecyclerView.setLayoutManager(gridLayoutManager);
                }

                // The fields mFeaturesItems, filteredList and mSubFeaturesAdapter are overwritten
                // on every bind, so they end up referring to the group bound last. Each inner
                // adapter gets the group's own feature list, not a copy, so its toggles change the
                // data Apply reads.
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

        /**
         * Returning the position makes every row its own view type. RecyclerView then never reuses
         * a holder from one position at another, so a row keeps the layout manager chosen for its
         * position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName;
            public RecyclerView mRecyclerView;

            public ViewHolder(View view) {
                super(view);

                mName = view.findViewById(R.id.mFeatures);
                mRecyclerView = view.findViewById(R.id.mFeaturesRecycle);

            }

        }
    }

    /**
     * Shows the features of one filter group as tappable chips. A tap toggles the feature's status
     * between "Yes" and "No" in the shared list.
     */
    public class SubFeaturesAdapter extends RecyclerView.Adapter<SubFeaturesAdapter.ViewHolder> {

        ArrayList<FeaturesItem> arrayList;
        Context context;
        RecyclerView recyclerViews;

        public SubFeaturesAdapter(ArrayList<FeaturesItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        /**
         * Keeps a reference to the hosting RecyclerView so a click can scroll it to the tapped
         * item. Clicks can only arrive after attachment, so the reference is set by then.
         */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerViews = recyclerView;
        }

        @NonNull
        @Override
        public SubFeaturesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SubFeaturesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cusine_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SubFeaturesAdapter.ViewHolder holder, int position) {
            try {

                // A feature with no name is shown with a fixed label instead of being left blank.
                if (arrayList.get(position).getName() != null) {
                    holder.mName.setText(Home.capitalize(arrayList.get(position).getName()));
                } else {
                    holder.mName.setText("Smart Card");
                }

                // Only the background tells selected from unselected, since both branches set the
                // same text colour. Any status other than "Yes" is shown as unselected.
                if (arrayList.get(position).getStatus().equalsIgnoreCase("Yes")) {
                    holder.mName.setBackground(ContextCompat.getDrawable(Search.this, R.drawable.more_rounded));
                    holder.mName.setTextColor(ContextCompat.getColor(Search.this, R.color.colorPrimary));
                } else {
                    holder.mName.setBackground(ContextCompat.getDrawable(Search.this, R.drawable.more_rounded_border));
                    holder.mName.setTextColor(ContextCompat.getColor(Search.this, R.color.colorPrimary));
                }

                // The listener captures the position it was bound at. That stays correct because
                // every toggle calls notifyDataSetChanged, which rebinds all rows and their
                // listeners.
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(Search.this, v);
                        // Only an exact "No" (case ignored) becomes "Yes". Any other value,
                        // including "Yes", becomes "No".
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

        /**
         * As in FeaturesAdapter, one view type per position, so no chip holder is reused at
         * another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName;

            public ViewHolder(View view) {
                super(view);

                mName = view.findViewById(R.id.mName);

            }

        }
    }


    /**
     * Lists the vendors returned by a search. Tapping the Book button or anywhere on the row opens
     * SubOutlets for that vendor.
     */
    public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

        ArrayList<VendorsItem> arrayList;
        Context context;

        public SearchAdapter(ArrayList<VendorsItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            Log.e(TAG, "arrayList: " + arrayList.size());
        }

        @NonNull
        @Override
        public SearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_new_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SearchAdapter.ViewHolder holder, int position) {
            try {

                // Address is the city and country joined by a space, for example "paris france",
                // then passed through Home.capitalize.
                holder.mAddress.setText(Home.capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(Home.capitalize(Home.capitalize(arrayList.get(position).getName())));
                // The rating string must parse as a float. If it is null or not numeric, the throw
                // skips the rest of this bind, including the image and both click listeners for
                // the row.
                holder.mRatings.setRating(Float.parseFloat(arrayList.get(position).getRating()));
                holder.mRanking.setText("Rank " + arrayList.get(position).getRanking());

                // Image loading has its own try, so a Glide failure does not stop the click
                // listeners below from being set.
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).fitCenter()
                            .placeholder(R.drawable.placeh)
                            .into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Vendor details are handed over by writing SubOutlets' static fields before
                // starting it, since the Intent carries no extras. The address here is not
                // capitalised, unlike the text shown in the row.
                holder.mBook.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(Search.this, v);
                        Intent sub = new Intent(Search.this, SubOutlets.class);
                        SubOutlets.mVendorId = arrayList.get(position).getVendorId();
                        SubOutlets.mOutletName = Home.capitalize(arrayList.get(position).getName());
                        SubOutlets.mAddress = arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry();
                        SubOutlets.mRanking = arrayList.get(position).getRanking();
                        SubOutlets.mRatings = arrayList.get(position).getRating();
                        SubOutlets.mImage = arrayList.get(position).getCoverImage();
                        startActivity(sub);

                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });

                // Tapping the row does the same hand-over as the Book button.
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(Search.this, v);
                        Intent sub = new Intent(Search.this, SubOutlets.class);
                        SubOutlets.mVendorId = arrayList.get(position).getVendorId();
                        SubOutlets.mOutletName = Home.capitalize(arrayList.get(position).getName());
                        SubOutlets.mAddress = arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry();
                        SubOutlets.mRanking = arrayList.get(position).getRanking();
                        SubOutlets.mRatings = arrayList.get(position).getRating();
                        SubOutlets.mImage = arrayList.get(position).getCoverImage();
                        startActivity(sub);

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

        /**
         * One view type per position, as in the other adapters in this file.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mOutletName, mRanking, mAddress;
            RatingBar mRatings;
            ImageView mImage;
            Button mBook;

            public ViewHolder(View view) {
                super(view);

                mRanking = view.findViewById(R.id.mRanking);
                mRatings = view.findViewById(R.id.mRates);
                mBook = view.findViewById(R.id.mBook);
                mOutletName = view.findViewById(R.id.mOutletName);
                mAddress = view.findViewById(R.id.mAddress);
                mImage = view.findViewById(R.id.mImage);

            }

        }
    }

}
