/*
 * Runs the home screen: it takes one location reading, then either opens a full-screen country and
 * city picker when SharedPref holds no city id, or shows the reward dialog once and starts a chain
 * of web calls in which each successful reply fills one section and starts the next, ending with
 * events. The coordinates, the saved city and the list fields are shared by the location, picker
 * and loading code. Inner adapters bind those lists to RecyclerViews and open other screens by
 * setting static fields on the target activity just before startActivity. In the picker, mKey,
 * mCityId and two listen flags tie the text watchers, adapters and searches together.
 */
package com.lorbetix.app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.lorbetix.app.AppController;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.FragmentHomeBinding;
import com.lorbetix.app.pojo.BannerResponse;
import com.lorbetix.app.pojo.Categories.CategoryResponse;
import com.lorbetix.app.pojo.Categories.DataItem;
import com.lorbetix.app.pojo.Categories.VendorsItem;
import com.lorbetix.app.pojo.CityPojo.CityItem;
import com.lorbetix.app.pojo.CityPojo.CityResponse;
import com.lorbetix.app.pojo.CountryPojo.CountryItem;
import com.lorbetix.app.pojo.CountryPojo.CountryResponse;
import com.lorbetix.app.pojo.Events.EventDataItem;
import com.lorbetix.app.pojo.Events.EventResponse;
import com.lorbetix.app.pojo.FoodPojo.FoodResponse;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.pojo.Recent.RecentResponse;
import com.lorbetix.app.pojo.RewardResponse;
import com.lorbetix.app.ui.activity.HomeActivity;
import com.lorbetix.app.ui.activity.account.EditProfile;
import com.lorbetix.app.ui.activity.bookings.BookingTakeAwayDeliveryMenus;
import com.lorbetix.app.ui.activity.bookings.DetailsPage;
import com.lorbetix.app.ui.activity.home.EventCustomPage;
import com.lorbetix.app.ui.activity.home.Events;
import com.lorbetix.app.ui.activity.home.Search;
import com.lorbetix.app.ui.activity.others.AllCategories;
import com.lorbetix.app.ui.activity.others.FoodCategory;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.shts.android.library.TriangleLabelView;

/**
 * Lifecycle order matters here: onCreateView inflates the data binding that nearly every method
 * reads through binding, then onViewCreated attaches the click and refresh listeners and calls
 * getLocation. Location callbacks and web replies arrive later and use binding and requireActivity
 * when they run.
 */
public class Home extends Fragment {


    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult. RQS_RECORDING has
     * the same value 1, which does not clash because the speech result comes back through
     * onActivityResult, a different callback.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final String TAG = "Home";
    /**
     * Request code for the system dialog that asks to turn on location; its answer returns to
     * onActivityResult, where the value 2 keeps it apart from RQS_RECORDING's 1.
     */
    private static final int LOCATION_CHECK_SETTINGS_REQUEST_CODE = 2;
    /**
     * Request code for the speech recognizer started by the mic button; onActivityResult reads
     * recognized text only under this code.
     */
    static final int RQS_RECORDING = 1;
    /**
     * The picker dialog currently on screen; showCountryPicker builds a new one on every call, and
     * the Continue and Near Me handlers dismiss it through this field.
     */
    Dialog dialog1;
    SubEventAdapter mSubEventAdapter;
    HeadAdapter mHeadAdapter;
    EventAdapter mEventAdapter;
    SubCategoryAdapter mSubCategoryAdapter;
    CountryAdapter mCountryAdapter;
    HotDealAdapter mHotDealAdapter;
    LikingAdapter mLikingAdapter;
    FavAdapter mFavAdapter;
    DishAdapter dishAdapter;
    RecentAdapter mRecentAdapter;
    CityAdapter mCityAdapter;
    FoodAdapter mFoodAdapter;
    GridLayoutManager gridLayoutDishCategoryManager, gridLayoutManager;
    /**
     * Views of the picker dialog, assigned in showCountryPicker and used by the text watchers,
     * CountryAdapter, CityAdapter and the search callbacks; they stay null until the picker has
     * been built once.
     */
    EditText mCountry, mCity;
    Button mContinue, mNearMe;
    RecyclerView mCityRecycle, mCountryRecycle;
    /**
     * Countries from the latest accepted search; each successful reply replaces the reference with
     * the list from the parsed response, and the new CountryAdapter holds that same list.
     */
    ArrayList<CountryItem> mCountryList = new ArrayList<>();
    /**
     * Cities from the server; setCityFilterList filters this list by mKey, so once it has entries,
     * typing a city name filters locally instead of calling the server.
     */
    ArrayList<CityItem> mCityList = new ArrayList<>();
    /**
     * While true, any edit of the country field clears the chosen city and starts a country
     * search; CountryAdapter turns it off around its own setText so picking a country does not
     * trigger another search.
     */
    boolean listenForCountryChanges = true;
    /**
     * Same role for the city field: CityAdapter sets it false while it writes the picked name, so
     * the city watcher does not rebuild the filtered list.
     */
    boolean listenForCityChanges = true;
    // Counts country searches so only the reply to the most recent one is shown.
    private int mSearchSeq = 0;
    /**
     * Ids of the chosen country and city. An empty mCityId means no city is chosen, and the Quick
     * Delivery, Continue and Near Me handlers then only show a toast.
     */
    String mCountryId = "";
    String mCityId = "";
    /**
     * Trimmed text of whichever picker field changed last; it is sent as the country search key
     * and used by setCityFilterList as the city filter.
     */
    String mKey = "";
    /**
     * Lists behind the home sections. Each loader replaces the reference with the list from its
     * parsed response, and the adapter created there holds that same list object.
     */
    ArrayList<DataItem> mCategoryList = new ArrayList<>();
    ArrayList<com.lorbetix.app.pojo.Events.DataItem> mEventList = new ArrayList<>();
    ArrayList<EventDataItem> mEventSubList = new ArrayList<>();
    ArrayList<VendorsItem> mSubCategoryList = new ArrayList<>();
    ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> mRecentList = new ArrayList<>();
    ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> mFavList = new ArrayList<>();
    ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> mLikingList = new ArrayList<>();
    ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> mHotDealList = new ArrayList<>();
    /**
     * Cuisine tiles and dish tiles share the FoodPojo item type and the food_items layout but come
     * from two different requests in the chain.
     */
    ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem> mFoodList = new ArrayList<>();
    ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem> mDishCategoryList = new ArrayList<>();
    /**
     * Set in onCreateView; location and web callbacks write to its views whenever their replies
     * arrive.
     */
    FragmentHomeBinding binding;
    /**
     * Coordinates of the latest location reading, 0.0 until one arrives. Every home request sends
     * them as strings, so a latitude of 48.85 goes out as "48.85".
     */
    double latitude = 0.0, longitude = 0.0;
    /**
     * Asks for high-accuracy updates every 10000 ms and accepts them as often as every 3000 ms.
     * The same object is used for the settings check and for the update request, so the check
     * tests exactly what the request later needs.
     */
    LocationRequest locationRequest = LocationRequest.create()
            .setInterval(10000)
            .setFastestInterval(3000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    /**
     * Starts the location flow: without fine location permission it asks for both fine and coarse
     * and continues in onRequestPermissionsResult; with it, it goes straight to the settings
     * check.
     */
    private void getLocation() {
        try {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        LOCATION_PERMISSION_REQUEST_CODE);
            } else {
                enableLocationSettings();
            }
        } catch (Exception e) {
            // requireActivity throws IllegalStateException when the fragment is not attached; that
            // and any other failure here is only printed, and the home screen stays unloaded.
            e.printStackTrace();
        }
    }

    /**
     * Continues the flow begun in getLocation. An empty result array, which Android delivers when
     * the permission request is interrupted, is ignored, so no toast appears and nothing loads.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                // Either entry granted, fine or coarse (approximate) location, is enough.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) { //if permission granted.
                    enableLocationSettings();
                } else {
                    // With both permissions refused the flow stops here: no location, no picker
                    // and no home sections until getLocation runs again, for example through pull
                    // to refresh.
                    Toast.makeText(requireActivity(), "Location Permission is denied!", Toast.LENGTH_SHORT).show();
                    AppUtils.dismissProgressDialog();
                }
            }
        }
    }

    /**
     * Checks whether the device location settings meet locationRequest before asking for updates.
     * Success goes on to getCurrentLocation; a failure Android can resolve shows the system
     * dialog, whose outcome returns to onActivityResult under
     * LOCATION_CHECK_SETTINGS_REQUEST_CODE.
     */
    protected void enableLocationSettings() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build());

        // Passing the activity scopes both listeners to it, so Play services removes them when the
        // activity stops and a late result is not delivered to a stopped screen.
        result.addOnSuccessListener(requireActivity(), locationSettingsResponse -> {
            getCurrentLocation();
        });
        result.addOnFailureListener(requireActivity(), e -> {
            AppUtils.dismissProgressDialog();
            // Only a ResolvableApiException carries a resolution; any other failure ends the flow
            // right after the progress dialog is dismissed, with no message shown.
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Started through the fragment rather than the activity, so the result is
                    // routed to this fragment's onActivityResult; the null fill-in intent, zero
                    // flags and null options leave the resolution intent unchanged.
                    startIntentSenderForResult(resolvable.getResolution().getIntentSender(), LOCATION_CHECK_SETTINGS_REQUEST_CODE, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendEx) {
                    Log.e(TAG, "Exception: ", sendEx);
                }
            }
        });
    }

    /**
     * Requests live updates and keeps only the first batch. Either fine or coarse permission is
     * enough; with neither it dismisses the progress dialog and returns without a request.
     */
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AppUtils.dismissProgressDialog();
            return;
        }
        // The progress dialog shown here stays up until the first batch of locations arrives and
        // the callback dismisses it.
        AppUtils.showProgressDialog(requireActivity());
        // The activity is captured once so the callback can still reach the location client after
        // the fragment is detached, when requireActivity would throw.
        final Activity activity = requireActivity();

        // Updates are delivered on the main looper, so the callback can touch views and SharedPref
        // directly without switching threads.
        LocationServices.getFusedLocationProviderClient(activity)
                .requestLocationUpdates(locationRequest, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        AppUtils.dismissProgressDialog();
                        // Updates are removed on the first result, so each call to
                        // getCurrentLocation yields one fix and no further callbacks. A fix that
                        // comes after the user has left this screen is not used.
                        LocationServices.getFusedLocationProviderClient(activity)
                                .removeLocationUpdates(this);
                        if (!isAdded()) return;
                        // A batch with no locations is skipped; because updates were already
                        // removed above, the screen then stays unloaded until the flow is started
                        // again.
                        if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                            // The list runs from oldest to newest, so the last index is the newest
                            // reading; with three locations the index is 2.
                            int latestLocationIndex = locationResult.getLocations().size() - 1;
                            latitude = locationResult.getLocations().get(latestLocationIndex).getLatitude();
                            longitude = locationResult.getLocations().get(latestLocationIndex).getLongitude();

                            Log.e(TAG, "latitude: " + latitude);
                            Log.e(TAG, "longitude: " + longitude);

                            // No saved city id means no city has been picked yet, so the picker
                            // opens instead of the sections; the else branch loads content only
                            // once a city id is saved.
                            if (SharedPref.getCityId(requireActivity()).isEmpty()) {
                                showCountryPicker();
                            } else {
                                // showRewardDialog stores isRewardShow as true before showing, so
                                // the reward dialog appears once for as long as that stored flag
                                // stays true.
                                if (!AppController.getSpUserInfo().getBoolean("isRewardShow", false)) {
                                    showRewardDialog(requireActivity());
                                }
                                // Starts the section chain; latitude and longitude were just set,
                                // so the first request already carries the new reading.
                                callGetAllBannersAPI();
                                if (!SharedPref.getCityId(requireActivity()).isEmpty()) {
                                    // Copies the saved id into mCityId so the Quick Delivery link
                                    // on the main screen passes its city check without opening the
                                    // picker.
                                    mCityId = SharedPref.getCityId(requireActivity());
                                }
                                // For saved names "paris" and "FRANCE", capitalize turns "paris
                                // FRANCE" into "Paris France".
                                binding.mAddress.setText(capitalize(SharedPref.getCityName(requireActivity()) + " " + SharedPref.getCountryName(requireActivity())));

                            }
                        }
                    }
                }, Looper.getMainLooper());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to the container itself; binding is kept for all later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Log.e(TAG, "Fragment Home onCreateView called...");
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e(TAG, "Fragment Home onViewCreated called...");
        try {
            // These flags go on the host activity's window, not only this fragment: the keyboard
            // opens visible and the window resizes around it.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            HomeActivity.mPage = "1";
            HomeActivity.mContext = requireActivity();

            try {
                // Caught on its own so a failed image load does not skip the listener setup that
                // follows.
                Glide.with(requireActivity()).load(SharedPref.get_profile_pic(requireActivity())).fitCenter().into(binding.mProfilePicture);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The address line reopens the picker at any time, prefilled from the saved country
            // and city.
            binding.mAddress.setOnClickListener(v-> showCountryPicker());
            binding.mCategoryRecycle.setVisibility(View.GONE);
            binding.mFavRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.mEventRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            binding.mHCategoryRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.mRecentRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.mLikingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.mHotDealRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Two rows that scroll sideways: items fill each column top then bottom, so five items
            // make three columns with the last one half filled. Nested scrolling is off so the
            // outer scroll container handles vertical drags, and fixed size tells RecyclerView
            // that adapter changes do not alter its own size.
            binding.mFoodRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            binding.mFoodRecycle.setNestedScrollingEnabled(false);
            binding.mFoodRecycle.setHasFixedSize(true);

            // Same two-row sideways grid, here for dish categories.
            binding.mDishCategoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            binding.mDishCategoryRecycler.setNestedScrollingEnabled(false);
            binding.mDishCategoryRecycler.setHasFixedSize(true);

            // Quick Delivery needs a chosen city; AllCategories is told through its static fields
            // to use an empty category id under the title "Quick Delivery".
            binding.txtSeeAllQuickDelivery.setOnClickListener(v -> {
                try{
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    if(mCityId.isEmpty()){
                        Toast.makeText(requireActivity(), "Please choose City", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(requireActivity(), AllCategories.class);
                        AllCategories.mCategoryId = "";
                        AllCategories.mCategoryName = "Quick Delivery";
                        startActivity(intent);
                    }
                }catch (Exception ex){
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // Opens the registration page in whichever app handles ACTION_VIEW for web links; if
            // no such app exists, the ActivityNotFoundException is logged.
            binding.btnGoToWeb.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://partners.dining-portal.example/vendor-registration"));
                    startActivity(intent);
                }catch (Exception ex){
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // Hands the typed text to Search through its static mKey and clears its mType, both
            // set before startActivity so they are in place when Search starts; only this path
            // adds the comesFrom extra "HOME".
            binding.mSearchMore.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    Search.mKey = binding.mSearchField.getText().toString();
                    Intent intent = new Intent(requireActivity(), Search.class);
                    intent.putExtra("comesFrom", "HOME");
                    Search.mType = "";
                    startActivity(intent);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
            binding.mProfilePicture.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), EditProfile.class));
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
            // Same launch as the keyboard search action: field text copied to Search.mKey, mType
            // cleared, no extra.
            binding.mSearchNow.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    Search.mKey = binding.mSearchField.getText().toString();
                    Intent intent = new Intent(requireActivity(), Search.class);
                    Search.mType = "";
                    startActivity(intent);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
            binding.mSearchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Key-up events return false and fall through to the default handling; the soft
                    // keyboard's action comes without a key event and is handled like key-down.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    Log.e(TAG, "onEditorAction: " + actionId);
                    // Only the search action starts Search; any other key-down or editor action is
                    // still reported as handled by returning true, so the field does not fall back
                    // to its default behaviour for it.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                        try {
                            AppUtils.hideKeyboardOnClick(requireActivity(), v);
                            Search.mKey = binding.mSearchField.getText().toString();
                            Intent intent = new Intent(requireActivity(), Search.class);
                            Search.mType = "";
                            startActivity(intent);
                        } catch (Exception ex) {
                            Log.e(TAG, "Exception: ", ex);
                        }
                    }
                    return true;
                }
            });
            // Starts the system speech recognizer with default settings; the recognized text
            // returns to onActivityResult under RQS_RECORDING. A device with no recognizer throws
            // ActivityNotFoundException, which is logged.
            binding.btnMic.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    startActivityForResult(intent, RQS_RECORDING);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            binding.mOne.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                    startActivity(new Intent(requireActivity(), DetailsPage.class));
                }catch (Exception ex){
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // The spinner is stopped at once, so it does not track loading; the refresh then
            // reruns the whole flow from permission check to the section chain.
            binding.mRefreshPage.setOnRefreshListener(() -> {
              try{
                  binding.mRefreshPage.setRefreshing(false);
                  getLocation();
              }catch (Exception ex){
                  Log.e(TAG, "Exception: ", ex);
              }
            });
            // First load, the same flow pull to refresh reruns later.
            getLocation();
        } catch (Exception ex) {
            Log.e(TAG, "Exception: ", ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (LOCATION_CHECK_SETTINGS_REQUEST_CODE == requestCode) {
                // RESULT_OK means location was switched on, so the location request is made now;
                // any other result stops the flow with a toast.
                if (Activity.RESULT_OK == resultCode) {
                    getCurrentLocation();
                } else {
                    Toast.makeText(requireActivity(), "Please On Location!", Toast.LENGTH_SHORT).show();
                    AppUtils.dismissProgressDialog();
                }
            }
            // EXTRA_RESULTS holds the recognizer's hypotheses, best first; the first one is placed
            // in the search field and used as the search key, just as if it had been typed and
            // submitted.
            if (requestCode == RQS_RECORDING && (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) && !data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).isEmpty()) {
                String micText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
                Log.e(TAG, "micText: " + micText);
                binding.mSearchField.setText(micText);
                // Moves the cursor to the end of the inserted text, so for "pizza" the selection
                // index is 5.
                binding.mSearchField.setSelection(binding.mSearchField.getText().length());
                Search.mKey = binding.mSearchField.getText().toString();
                Intent intent = new Intent(requireActivity(), Search.class);
                Search.mType = "";
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the full-screen picker. The city list is fetched first when no CityAdapter exists yet
     * or the list is empty, so later typing in the city field can filter locally.
     */
    public void showCountryPicker() {
        try {

            try {
                if (mCityAdapter != null) {
                    if (mCityList == null || mCityList.isEmpty()) {
                        callSearchCityAPI();
                    }
                } else {
                    callSearchCityAPI();
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }

            // A new non-cancelable dialog on each call: back press and outside taps do not close
            // it; only Continue or Near Me with a chosen city do.
            dialog1 = new Dialog(requireActivity(), R.style.DialogTheme1);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(false);
            Objects.requireNonNull(dialog1.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog1.setContentView(R.layout.country_city_picker);
            mCountry = dialog1.findViewById(R.id.mCountry);
            mCity = dialog1.findViewById(R.id.mCity);
            mCityRecycle = dialog1.findViewById(R.id.mCityRecycle);
            mCountryRecycle = dialog1.findViewById(R.id.mCountryRecycle);
            mContinue = dialog1.findViewById(R.id.mContinue);
            mNearMe = dialog1.findViewById(R.id.mNearMe);
            // Both result lists scroll vertically inside the dialog and are shown or hidden by the
            // watchers and search callbacks.
            mCountryRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            mCityRecycle.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));

            // Prefill from the saved choice, done before the text watchers are attached below, so
            // setting these texts neither clears mCityId nor starts a search.
            if (!SharedPref.getCityId(requireActivity()).isEmpty()) {
                mCountryId = SharedPref.getCountryId(requireActivity());
                mCityId = SharedPref.getCityId(requireActivity());
                mCity.setText(capitalize(SharedPref.getCityName(requireActivity()).trim()));
                mCountry.setText(capitalize(SharedPref.getCountryName(requireActivity()).trim()));
            }
            // Tapping the country field only calls hideKeyboardOnClick; searching is driven
            // entirely by the text watcher.
            mCountry.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(requireActivity(), v);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            mCountry.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (listenForCountryChanges) {
                            // Any edit of the country text drops the chosen city: mCityId and the
                            // city field are cleared before mKey is taken. Clearing the city field
                            // runs the city watcher with an empty key, which does nothing, and
                            // mKey is then overwritten with the country text, so the search below
                            // sends that text.
                            mCityId = "";
                            mCity.setText("");
                            mKey = mCountry.getText().toString().trim();
                            // Blank or spaces-only text sends no request, so clearing the field
                            // leaves the last country results list as it was.
                            if (!mKey.trim().isEmpty()) {
                                callSearchCountryAPI();
                            }
                        }

                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }

                public void afterTextChanged(Editable s) {

                }
            });

            mCity.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                public void afterTextChanged(Editable s) {
                    try {
                        if (listenForCityChanges) {
                            // The city watcher reuses mKey, so after a city edit the next country
                            // search would send the city text only if the country field changes
                            // again, which resets mKey first.
                            mKey = mCity.getText().toString().trim();
                            if (!mKey.trim().isEmpty()) {
                                try {
                                    // Filters the cached city list when it is loaded and an
                                    // adapter exists; otherwise fetches all cities, whose callback
                                    // applies the same filter with the current mKey. Either way
                                    // the city list is shown and the country list hidden.
                                    if (mCityAdapter != null && mCityList != null && !mCityList.isEmpty()) {
                                        setCityFilterList();
                                    } else {
                                        callSearchCityAPI();
                                    }
                                    mCityRecycle.setVisibility(View.VISIBLE);
                                    mCountryRecycle.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    Log.e(TAG, "Exception: ", e);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                }
            });

            mContinue.setOnClickListener(v -> {
                try {
                    // Continue needs a picked city. The address is rebuilt from SharedPref, which
                    // CountryAdapter and CityAdapter wrote on tap, then recreate() rebuilds the
                    // activity with the new saved choice.
                    if (mCityId.isEmpty()) {
                        Toast.makeText(requireActivity(), "Please choose City", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        binding.mAddress.setText(capitalize(SharedPref.getCityName(requireActivity()) + " " + SharedPref.getCountryName(requireActivity())));
                        dialog1.dismiss();
                        requireActivity().recreate();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // Near Me also needs a city but keeps the activity as is: it closes the picker and
            // opens AllCategories under the title "Near Me" with an empty category id.
            mNearMe.setOnClickListener(v-> {
                try{
                    if(mCityId.isEmpty()){
                        Toast.makeText(requireActivity(), "Please choose City", Toast.LENGTH_SHORT).show();
                    }else {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        binding.mAddress.setText(capitalize(SharedPref.getCityName(requireActivity()) + " " + SharedPref.getCountryName(requireActivity())));
                        dialog1.dismiss();
                        Intent intent = new Intent(requireActivity(), AllCategories.class);
                        AllCategories.mCategoryId = "";
                        AllCategories.mCategoryName = "Near Me";
                        startActivity(intent);
                    }
                }catch (Exception ex){
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            dialog1.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Lowercases the text, splits on single spaces and uppercases the first letter of each piece:
     * "paris FRANCE" gives "Paris France". A trailing space vanishes because split drops trailing
     * empty pieces, so "rome " gives "Rome". An empty piece, as from "", a leading space or a
     * double space, makes substring throw and the catch returns the input unchanged; null input
     * likewise comes back as null.
     */
    public static String capitalize(String str) {
        try {
            StringBuilder Cap = new StringBuilder();
            String lcString = str.toLowerCase();
            String[] splited = lcString.split(" ");
            for (int i = 0; i < splited.length; i++) {
                String eachString = splited[i];
                // A space goes before every piece after the first, restoring the single spaces
                // that split removed.
                if (i > 0 && eachString.length() > 0) {
                    Cap.append(" ");
                }
                eachString = eachString.substring(0, 1).toUpperCase() +
                        eachString.substring(1);
                Cap.append(eachString);
            }
            return Cap.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Lists country search results in the picker; tapping a row commits that country at once.
     */
    public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
        ArrayList<CountryItem> arrayList;
        Context context;

        public CountryAdapter(ArrayList<CountryItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.country_city_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // Country names are shown exactly as received, unlike city names, which pass
                // through capitalize.
                holder.mName.setText(arrayList.get(position).getName());

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        // The flag is off only while the field text is set, so the country watcher
                        // neither clears the city nor searches again; the choice goes to
                        // SharedPref now, before Continue is pressed.
                        listenForCountryChanges = false;
                        SharedPref.setCountryId(context, arrayList.get(position).getCountryId());
                        SharedPref.setCountryName(context, arrayList.get(position).getName());
                        mCountry.setText(arrayList.get(position).getName());
                        mCountryId = arrayList.get(position).getCountryId();
                        mCityRecycle.setVisibility(View.GONE);
                        mCountryRecycle.setVisibility(View.GONE);
                        listenForCountryChanges = true;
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
         * Returning the position as the view type gives every row its own type, so RecyclerView
         * reuses a holder only for the same position; the other adapters here do the same.
         */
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
     * Shows the full-screen reward offer. It closes only through Close or Invite; Invite dismisses
     * it and then fetches the referral code to share.
     */
    public void showRewardDialog(Context context) {
        try {
            Dialog dialog = new Dialog(context, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.dialog_rewards);
            Button btnClose = dialog.findViewById(R.id.btnClose);
            ImageView btnInviteFriendInfo = dialog.findViewById(R.id.btnInviteFriendInfo);
            Button btnInviteFriend = dialog.findViewById(R.id.btnInviteFriend);
            btnClose.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(context, v);
                    dialog.dismiss();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
            btnInviteFriend.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(context, v);
                    dialog.dismiss();
                    callGetRewardsAPI();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
            // Shows a modal tooltip above the info icon using the invite_friend_info layout, with
            // its text in txtTitle; a tap inside or outside closes it.
            btnInviteFriendInfo.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(context, v);
                    SimpleTooltip tooltip = new SimpleTooltip.Builder(requireActivity())
                            .anchorView(btnInviteFriendInfo)
                            .text("Dear Lorbetix User")
                            .gravity(Gravity.TOP)
                            .dismissOnOutsideTouch(true)
                            .dismissOnInsideTouch(true)
                            .arrowColor(Color.parseColor("#B3D4A5"))
                            .modal(true)
                            .animated(true)
                            .contentView(R.layout.invite_friend_info, R.id.txtTitle)
                            .focusable(true)
                            .build();

                    tooltip.show();
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });

            // The shown flag is stored before the dialog appears, so it is not shown again even if
            // the app closes while it is open; apply() updates the preferences in memory at once
            // and writes to disk in the background.
            AppController.getSpUserInfo().edit().putBoolean("isRewardShow", true).apply();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the referral code from the server and hands a prefilled invitation to the share
     * sheet; a failed request shows the server message in an alert.
     */
    public void callGetRewardsAPI() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getRewardDetail(), (isSuccess, responseBody, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    // The literal body "null" is rejected because Gson parses it into a null
                    // object; an empty body is rejected as well, and both go to the alert branch.
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        RewardResponse rewardResponse = new Gson().fromJson(responseBody, RewardResponse.class);
                        try {
                            // If the parsed response or its data is null, the exception is printed
                            // inside this inner try and no share sheet opens.
                            String referralCode = rewardResponse.getData().getReferralCode();
                            String subject;
                            String shareText;
                            subject = "Referral";
                            // The referral code is appended as the final referrer value of the
                            // download link, so a code ABC123 makes the text end with
                            // referrer=ABC123; the inviter's name comes from SharedPref.
                            shareText = "Dear Guest,\n\nYour friend " + SharedPref.get_Name(requireActivity()) + " has invited you to join Lorbetix to use Dining Facilitation.\n\n\u2022 Use Lorbetix for all your dining service requirements.\n\u2022 Earn 1000 points on downloading Lorbetix.\n\u2022 Earn points every time you use Lorbetix to book your next meal.\n\u2022 Refer your friends and earn 1000 points for each referral.\n\nEnjoy.... Your Dining is Sorted !!\n\nDownload Now\n\nhttps://play.google.com/store/apps/details?id=com.lorbetix.app&referrer=" + referralCode;
                            shareText(subject, shareText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Wraps the text in an ACTION_SEND text/plain intent and always shows the system chooser, even
     * when a default app is set for sharing.
     */
    public void shareText(String subject, String body) {
        try {
            Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
            txtIntent.setType("text/plain");
            txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(txtIntent, "Share referal code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the profile picture each time the fragment resumes, so a picture changed on another
     * screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "Fragment Home onResume called...");
        try {
            Glide.with(requireActivity()).load(SharedPref.get_profile_pic(requireActivity())).fitCenter().into(binding.mProfilePicture);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Feeds the banner slider; the URL list is kept as given, so its size sets the page count and
     * each page loads the URL at its position.
     */
    public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

        private final List<String> mSliderItems;

        // The slider shows the images behind these urls
        public SliderAdapter(Context context, ArrayList<String> mSliderItems) {
            this.mSliderItems = mSliderItems;
        }

        @Override
        public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_items, null);
            return new SliderAdapterViewHolder(inflate);
        }

        // Loads the banner image for this position
        @Override
        public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
            try {
                // Glide.with(view) ties the request to the lifecycle of the screen holding the
                // view, so it is cancelled when that screen goes away.
                Glide.with(viewHolder.itemView)
                        .load(mSliderItems.get(position))
                        .fitCenter()
                        .into(viewHolder.imageViewBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Number of banners in the slider
        @Override
        public int getCount() {
            return mSliderItems.size();
        }


        class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
            View itemView;
            ImageView imageViewBackground;

            public SliderAdapterViewHolder(View itemView) {
                super(itemView);
                imageViewBackground = itemView.findViewById(R.id.mImage);
                this.itemView = itemView;
            }
        }

    }

    /**
     * Draws the category chips above the sections and routes taps: one special name opens location
     * search, every other chip opens AllCategories for its category.
     */
    public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public HeadAdapter(ArrayList<DataItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cusine_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // Names are compared ignoring case; "search by location" and "See All Outlets" get
                // a #ffff8800 fill with white text, every other chip a white fill, 2 px black
                // border and black text.
                if (arrayList.get(position).getCategoryName().equalsIgnoreCase("search by location") || arrayList.get(position).getCategoryName().equalsIgnoreCase("See All Outlets")) {
                    GradientDrawable drawable = (GradientDrawable) holder.mName.getBackground();
                    // mutate() gives this view its own drawable state, so recolouring one chip
                    // does not recolour other views that share the background resource.
                    drawable.mutate();
                    drawable.setColor(Color.parseColor("#ffff8800"));
                    holder.mName.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    GradientDrawable drawable = (GradientDrawable) holder.mName.getBackground();
                    drawable.mutate();
                    drawable.setColor(Color.parseColor("#FFFFFF"));
                    drawable.setStroke(2, Color.parseColor("#000000"));
                    holder.mName.setTextColor(Color.parseColor("#000000"));
                }
                // Chip labels pass through capitalize, so "see all outlets" and "SEE ALL OUTLETS"
                // both read "See All Outlets".
                holder.mName.setText(capitalize(arrayList.get(position).getCategoryName()));
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        // Only "search by location" goes to Search, with mType "searchByLocation";
                        // "See All Outlets" shares the coloured look but opens AllCategories like
                        // any other chip.
                        if (arrayList.get(position).getCategoryName().equalsIgnoreCase("search by location")) {
                            Intent intent = new Intent(requireActivity(), Search.class);
                            Search.mType = "searchByLocation";
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(requireActivity(), AllCategories.class);
                            AllCategories.mCategoryId = arrayList.get(position).getCategoryId();
                            AllCategories.mCategoryName = arrayList.get(position).getCategoryName();
                            startActivity(intent);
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
     * Each event category row holds its own horizontal list of events, built on bind from that
     * row's event data.
     */
    public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.Events.DataItem> arrayList;
        Context context;

        public EventAdapter(ArrayList<com.lorbetix.app.pojo.Events.DataItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_main, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                // mEventSubList and mSubEventAdapter are fragment fields, so after binding they
                // hold the most recently bound row's data.
                mEventSubList = (ArrayList<EventDataItem>) arrayList.get(position).getEventData();
                mSubEventAdapter = new SubEventAdapter(arrayList.get(position).getCategoryId(), mEventSubList, requireActivity());
                holder.mRecyclerView.setAdapter(mSubEventAdapter);
                mSubEventAdapter.notifyDataSetChanged();

                holder.mCategoryName.setText(capitalize(arrayList.get(position).getCategoryName()));
                // For a category named "live music" the row reads "Live Music" with the line
                // "Explore Now Live Music".
                holder.mDescription.setText("Explore Now " + capitalize(arrayList.get(position).getCategoryName()));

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
            RecyclerView mRecyclerView;
            TextView mCategoryName;
            TextView mDescription;
            Button mSeeAll;

            public ViewHolder(View itemView) {
                super(itemView);
                mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
                mCategoryName = itemView.findViewById(R.id.mCategoryName);
                mDescription = itemView.findViewById(R.id.mDescription);
                mSeeAll = itemView.findViewById(R.id.mSeeAll);
            }
        }
    }

    /**
     * Same nested pattern for vendor categories: each row lists its vendors sideways, and See All
     * opens AllCategories with that category's id and name.
     */
    public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
        ArrayList<DataItem> arrayList;
        Context context;

        public HomeAdapter(ArrayList<DataItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                mSubCategoryList = (ArrayList<VendorsItem>) arrayList.get(position).getVendors();
                mSubCategoryAdapter = new SubCategoryAdapter(mSubCategoryList, requireActivity());
                holder.mRecyclerView.setAdapter(mSubCategoryAdapter);
                mSubCategoryAdapter.notifyDataSetChanged();
                holder.mCategoryName.setText(capitalize(arrayList.get(position).getCategoryName()));
                // A category "cafes" shows "Cafes" with the line "Best Of Today In Cafes".
                holder.mDescription.setText("Best Of Today In " + capitalize(arrayList.get(position).getCategoryName()));
                holder.mSeeAll.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), AllCategories.class);
                        AllCategories.mCategoryId = arrayList.get(position).getCategoryId();
                        AllCategories.mCategoryName = arrayList.get(position).getCategoryName();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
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
            RecyclerView mRecyclerView;
            TextView mCategoryName;
            TextView mDescription;
            Button mSeeAll;

            public ViewHolder(View itemView) {
                super(itemView);
                mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
                mCategoryName = itemView.findViewById(R.id.mCategoryName);
                mDescription = itemView.findViewById(R.id.mDescription);
                mSeeAll = itemView.findViewById(R.id.mSeeAll);
            }
        }
    }


    /**
     * Outlet cards inside a vendor category row; a tap opens DetailsPage for that outlet.
     */
    public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
        ArrayList<VendorsItem> arrayList;
        Context context;

        public SubCategoryAdapter(ArrayList<VendorsItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.outlets_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // City and country are joined and capitalized, so "rome" and "ITALY" show as "Rome
                // Italy".
                holder.mAddress.setText(capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(capitalize(arrayList.get(position).getName()));
                try {
                    Glide.with(context).load(arrayList.get(position).getCoverImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        // The outlet id goes through DetailsPage's static mOutletId, set before
                        // startActivity so it is in place when that page starts.
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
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
            LinearLayout mOutlet;
            TextView mOutletName;
            TextView mAddress;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                mOutlet = itemView.findViewById(R.id.mOutlet);
                mOutletName = itemView.findViewById(R.id.mOutletName);
                mAddress = itemView.findViewById(R.id.mAddress);
                mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }

    /**
     * Cards for recently visited outlets with Book, Take Away and Delivery buttons, a discount
     * badge and an open or closed state.
     */
    public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList;
        Context context;

        public RecentAdapter(ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.mAddress.setText(capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());
                // The noimages placeholder fills the image while the cover loads.
                Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).placeholder(R.drawable.noimages).fitCenter().into(holder.mImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listener and state setup sits in a second try block, so a failure while filling
            // texts or loading the image does not leave the buttons without listeners.
            try {

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                // Book opens DetailsPage, the same as tapping the card; Take Away and Delivery
                // open BookingTakeAwayDeliveryMenus with mBookingType "takeAway" or "delivery" and
                // the outlet id, all through static fields.
                holder.mBook.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.mTakeAway.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });
                holder.mDelivery.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                // The badge starts hidden and is shown only when a discount object exists, its
                // status is true and the discount text is not empty.
                holder.discountView.setVisibility(View.GONE);

                if (arrayList.get(position).getOutletDiscount() != null) {
                    if (arrayList.get(position).getOutletDiscount().isStatus()) {

                        // With the extra discount text present the badge reads discount, percent
                        // sign and that text, so "15" with "Off Bill" shows "15% Off Bill";
                        // without it the badge reads "15%".
                        if (arrayList.get(position).getOutletDiscount().getLorbetixDiscount() != null && !arrayList.get(position).getOutletDiscount().getLorbetixDiscount().isEmpty()) {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "% " + arrayList.get(position).getOutletDiscount().getLorbetixDiscount());
                            }
                        } else {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "%");
                            }
                        }
                    }
                }

                holder.discountView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        // The periods dialog opens only when the outlet has a non-empty list of
                        // discount periods; otherwise the tap only hides the keyboard.
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                // A closed outlet, a null facility object, or all three facilities off each show
                // only the Closed button. Otherwise each button follows its own flag: table and
                // delivery on with take-away off shows Book and Delivery and hides Take Away and
                // Closed.
                if (!arrayList.get(position).getIsOutletOpen()) {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                } else {
                    if (arrayList.get(position).getOutletFacilityAvailable() != null) {
                        OutletFacilityAvailable outletFacilityAvailable = arrayList.get(position).getOutletFacilityAvailable();
                        if (outletFacilityAvailable.getIsTableOpen() || outletFacilityAvailable.getIsTakeAwayOpen() || outletFacilityAvailable.getIsDeliveryOpen()) {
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
            TriangleLabelView discountView;
            TextView mRatings;
            Button mBook, mDelivery;
            Button mTakeAway, btnClosed;
            TextView mOutletName;
            TextView mAddress;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                discountView = itemView.findViewById(R.id.discountView);
                mRatings = itemView.findViewById(R.id.mRatings);
                mBook = itemView.findViewById(R.id.mBook);
                mDelivery = itemView.findViewById(R.id.mDelivery);
                mTakeAway = itemView.findViewById(R.id.mTakeAway);
                mOutletName = itemView.findViewById(R.id.mOutletName);
                mAddress = itemView.findViewById(R.id.mAddress);
                mImage = itemView.findViewById(R.id.mImage);
                btnClosed = itemView.findViewById(R.id.btnClosed);

            }
        }
    }

    /**
     * Favourite outlets of the city, drawn like RecentAdapter cards but without a placeholder
     * image; the open and closed button logic runs in the first try block, the listeners and
     * discount badge in the second.
     */
    public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList;
        Context context;

        public FavAdapter(ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.mAddress.setText(capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());

                Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).fitCenter().into(holder.mImage);

                if (!arrayList.get(position).getIsOutletOpen()) {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                } else {
                    if (arrayList.get(position).getOutletFacilityAvailable() != null) {
                        OutletFacilityAvailable outletFacilityAvailable = arrayList.get(position).getOutletFacilityAvailable();
                        if (outletFacilityAvailable.getIsTableOpen() || outletFacilityAvailable.getIsTakeAwayOpen() || outletFacilityAvailable.getIsDeliveryOpen()) {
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
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Kept in its own try block, so a failure in the button-state code above still leaves
            // the card and its buttons clickable.
            try {
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.mBook.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.mTakeAway.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });
                holder.mDelivery.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                // Badge rules match RecentAdapter: hidden unless a discount is present, active and
                // has non-empty text.
                holder.discountView.setVisibility(View.GONE);

                if (arrayList.get(position).getOutletDiscount() != null) {
                    if (arrayList.get(position).getOutletDiscount().isStatus()) {

                        if (arrayList.get(position).getOutletDiscount().getLorbetixDiscount() != null && !arrayList.get(position).getOutletDiscount().getLorbetixDiscount().isEmpty()) {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "% " + arrayList.get(position).getOutletDiscount().getLorbetixDiscount());
                            }
                        } else {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "%");
                            }
                        }
                    }
                }

                holder.discountView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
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
            TriangleLabelView discountView;
            TextView mRatings;
            Button mBook, mDelivery;
            Button mTakeAway, btnClosed;
            TextView mOutletName;
            TextView mAddress;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                discountView = itemView.findViewById(R.id.discountView);
                mRatings = itemView.findViewById(R.id.mRatings);
                mBook = itemView.findViewById(R.id.mBook);
                mDelivery = itemView.findViewById(R.id.mDelivery);
                mTakeAway = itemView.findViewById(R.id.mTakeAway);
                mOutletName = itemView.findViewById(R.id.mOutletName);
                mAddress = itemView.findViewById(R.id.mAddress);
                mImage = itemView.findViewById(R.id.mImage);
                btnClosed = itemView.findViewById(R.id.btnClosed);
            }
        }
    }

    /**
     * Outlet cards for the liking section, with the same buttons, badge and open rules; apart from
     * the image load everything sits in one try block, so an exception skips the rest of that
     * row's setup.
     */
    public class LikingAdapter extends RecyclerView.Adapter<LikingAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList;
        Context context;

        public LikingAdapter(ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.mAddress.setText(capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());
                try {
                    // The image load has its own try so a failed load does not stop the listeners
                    // below.
                    Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).placeholder(R.drawable.noimages).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.mBook.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });
                holder.mTakeAway.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });
                holder.mDelivery.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.discountView.setVisibility(View.GONE);

                if (arrayList.get(position).getOutletDiscount() != null) {
                    if (arrayList.get(position).getOutletDiscount().isStatus()) {

                        if (arrayList.get(position).getOutletDiscount().getLorbetixDiscount() != null && !arrayList.get(position).getOutletDiscount().getLorbetixDiscount().isEmpty()) {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "% " + arrayList.get(position).getOutletDiscount().getLorbetixDiscount());
                            }
                        } else {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "%");
                            }
                        }
                    }
                }

                holder.discountView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                if (!arrayList.get(position).getIsOutletOpen()) {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                } else {
                    if (arrayList.get(position).getOutletFacilityAvailable() != null) {
                        OutletFacilityAvailable outletFacilityAvailable = arrayList.get(position).getOutletFacilityAvailable();
                        if (outletFacilityAvailable.getIsTableOpen() || outletFacilityAvailable.getIsTakeAwayOpen() || outletFacilityAvailable.getIsDeliveryOpen()) {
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
                }
            } catch (Exception ex) {
                Log.e(TAG, "Exception: ", ex);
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
            TriangleLabelView discountView;
            TextView mRatings;
            Button mBook, mDelivery;
            Button mTakeAway, btnClosed;
            TextView mOutletName;
            TextView mAddress;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                discountView = itemView.findViewById(R.id.discountView);
                mRatings = itemView.findViewById(R.id.mRatings);
                mBook = itemView.findViewById(R.id.mBook);
                mDelivery = itemView.findViewById(R.id.mDelivery);
                mTakeAway = itemView.findViewById(R.id.mTakeAway);
                mOutletName = itemView.findViewById(R.id.mOutletName);
                mAddress = itemView.findViewById(R.id.mAddress);
                mImage = itemView.findViewById(R.id.mImage);
                btnClosed = itemView.findViewById(R.id.btnClosed);

            }
        }
    }

    /**
     * Outlet cards for hot deals: open state in the first try block, listeners and badge in the
     * second as in FavAdapter, with the same placeholder image as RecentAdapter.
     */
    public class HotDealAdapter extends RecyclerView.Adapter<HotDealAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList;
        Context context;

        public HotDealAdapter(ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.mAddress.setText(capitalize(arrayList.get(position).getCity() + " " + arrayList.get(position).getCountry()));
                holder.mOutletName.setText(capitalize(arrayList.get(position).getName()));
                holder.mRatings.setText(arrayList.get(position).getRating());
                Glide.with(holder.itemView).load(arrayList.get(position).getCoverImage()).placeholder(R.drawable.noimages).fitCenter().into(holder.mImage);

                if (!arrayList.get(position).getIsOutletOpen()) {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.btnClosed.setVisibility(View.VISIBLE);
                } else {
                    if (arrayList.get(position).getOutletFacilityAvailable() != null) {
                        OutletFacilityAvailable outletFacilityAvailable = arrayList.get(position).getOutletFacilityAvailable();
                        if (outletFacilityAvailable.getIsTableOpen() || outletFacilityAvailable.getIsTakeAwayOpen() || outletFacilityAvailable.getIsDeliveryOpen()) {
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
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.mBook.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), DetailsPage.class);
                        DetailsPage.mOutletId = arrayList.get(position).getOutletId();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.mTakeAway.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "takeAway";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });
                holder.mDelivery.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), BookingTakeAwayDeliveryMenus.class);
                        BookingTakeAwayDeliveryMenus.mOutletId = arrayList.get(position).getOutletId();
                        BookingTakeAwayDeliveryMenus.mBookingType = "delivery";
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.discountView.setVisibility(View.GONE);
                if (arrayList.get(position).getOutletDiscount() != null) {
                    if (arrayList.get(position).getOutletDiscount().isStatus()) {

                        if (arrayList.get(position).getOutletDiscount().getLorbetixDiscount() != null && !arrayList.get(position).getOutletDiscount().getLorbetixDiscount().isEmpty()) {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "% " + arrayList.get(position).getOutletDiscount().getLorbetixDiscount());
                            }
                        } else {
                            String mDiscount = capitalize(arrayList.get(position).getOutletDiscount().getDiscount());
                            if (!mDiscount.isEmpty()) {
                                holder.discountView.setVisibility(View.VISIBLE);
                                holder.discountView.setPrimaryText(capitalize(arrayList.get(position).getOutletDiscount().getDiscount()) + "%");
                            }
                        }
                    }
                }

                holder.discountView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        if (arrayList.get(position).getDiscountArray() != null && !arrayList.get(position).getDiscountArray().isEmpty()) {
                            showListDialog(arrayList.get(position).getDiscountArray());
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

            } catch (Exception ex) {
                Log.e(TAG, "Exception: ", ex);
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
            TriangleLabelView discountView;
            TextView mRatings;
            Button mBook, mDelivery;
            Button mTakeAway, btnClosed;
            TextView mOutletName;
            TextView mAddress;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                discountView = itemView.findViewById(R.id.discountView);
                mRatings = itemView.findViewById(R.id.mRatings);
                mBook = itemView.findViewById(R.id.mBook);
                mDelivery = itemView.findViewById(R.id.mDelivery);
                mTakeAway = itemView.findViewById(R.id.mTakeAway);
                mOutletName = itemView.findViewById(R.id.mOutletName);
                mAddress = itemView.findViewById(R.id.mAddress);
                mImage = itemView.findViewById(R.id.mImage);
                btnClosed = itemView.findViewById(R.id.btnClosed);

            }
        }
    }

    /**
     * Event cards inside an event category row; catId is that row's category id and is handed to
     * Events on a tap.
     */
    public class SubEventAdapter extends RecyclerView.Adapter<SubEventAdapter.ViewHolder> {
        ArrayList<EventDataItem> arrayList;
        Context context;
        int catId;

        public SubEventAdapter(int catId, ArrayList<EventDataItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
            this.catId = catId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                try {
                    Glide.with(context).load(arrayList.get(position).getCoverImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mEventName.setText(capitalize(arrayList.get(position).getName()));

                // The Check button and the whole card act the same. A custom event opens
                // EventCustomPage with its eventURL extra; any other event copies its category,
                // banners, name, description, address, date and coordinates into Events' static
                // fields before starting it.
                holder.mCheck.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        if (arrayList.get(position).getIsCustomEvent()) {
                            Intent i = new Intent(requireActivity(), EventCustomPage.class);
                            i.putExtra("eventURL", arrayList.get(position).getEventURL());
                            startActivity(i);
                        } else {
                            Intent intent = new Intent(requireActivity(), Events.class);
                            Events.catId = catId;
                            Events.mSliderBanners = arrayList.get(position).getCoverImageArray();
                            Events.mHead = arrayList.get(position).getName();
                            Events.mDescription = arrayList.get(position).getDescription();
                            Events.mAddress = arrayList.get(position).getAddress();
                            Events.mDate = arrayList.get(position).getDate();
                            Events.mLatitude = arrayList.get(position).getLatitude();
                            Events.mLongitude = arrayList.get(position).getLongitude();
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
                    }
                });

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        if (arrayList.get(position).getIsCustomEvent()) {
                            Intent i = new Intent(requireActivity(), EventCustomPage.class);
                            i.putExtra("eventURL", arrayList.get(position).getEventURL());
                            startActivity(i);
                        } else {
                            Intent intent = new Intent(requireActivity(), Events.class);
                            Events.catId = catId;
                            Events.mSliderBanners = arrayList.get(position).getCoverImageArray();
                            Events.mHead = arrayList.get(position).getName();
                            Events.mDescription = arrayList.get(position).getDescription();
                            Events.mAddress = arrayList.get(position).getAddress();
                            Events.mDate = arrayList.get(position).getDate();
                            Events.mLatitude = arrayList.get(position).getLatitude();
                            Events.mLongitude = arrayList.get(position).getLongitude();
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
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
            Button mCheck;
            TextView mEventName;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                mCheck = itemView.findViewById(R.id.mCheck);
                mEventName = itemView.findViewById(R.id.mEventName);
                mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }


    // Home sections load one after another: banners, vendors, food, dishes, recent, liking, hot deals, favourites, events
    public void callGetAllBannersAPI() {
        // The progress dialog is shown once for the whole chain and the callbacks that follow
        // dismiss it again. Each later step runs only when its own request succeeds, so one
        // failure leaves every following section unloaded and shows the server message.
        try {
            AppUtils.showProgressDialog(requireActivity());
            Map<String, String> request = getAllHomeAPIRequest();
            // Every home request takes the common fields from getAllHomeAPIRequest plus the
            // current coordinates as strings.
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getAllBanners(request), (isSuccess, responseBody, message) -> {

                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        BannerResponse bannerResponse = new Gson().fromJson(responseBody, BannerResponse.class);
                        // Empty or null banners leave the slider as it was, yet the chain still
                        // moves on to vendors.
                        if (bannerResponse != null && bannerResponse.getBanners() != null && !bannerResponse.getBanners().isEmpty()) {
                            SliderAdapter sliderAdapter = new SliderAdapter(requireActivity(), bannerResponse.getBanners());
                            // set default height as per device screen resolution
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int width = displayMetrics.widthPixels;
                            Log.e(TAG, "********width: " + width);
                            Log.e(TAG, "********height: " + binding.slider.getLayoutParams().height);
                            // The slider height follows screen width at a 1.25 ratio: a 1080 px
                            // wide screen gives 864 px.
                            binding.slider.getLayoutParams().height = (int) (width / 1.25);
                            // Pages change on their own in direction 1 every 3 seconds, starting
                            // as soon as the adapter is set.
                            binding.slider.setAutoCycleDirection(1);
                            binding.slider.setSliderAdapter(sliderAdapter);
                            binding.slider.setScrollTimeInSec(3); //set scroll delay in seconds
                            binding.slider.setAutoCycle(true);
                            binding.slider.startAutoCycle();

                            // The extra banner strip is width / 3.5 high, 308 px on a 1080 px
                            // screen after the cast drops the fraction, and hidden when no image
                            // URL is given.
                            if(bannerResponse.getBannerImage()!=null && !bannerResponse.getBannerImage().isEmpty()){
                                binding.layoutNewBanner.setVisibility(View.VISIBLE);
                                binding.layoutNewBanner.getLayoutParams().height = (int) (width / 3.5);
                                Glide.with(requireActivity()).load(bannerResponse.getBannerImage()).fitCenter().into(binding.imageViewNewBanner);
                            }else {
                                binding.layoutNewBanner.setVisibility(View.GONE);
                            }
                        }

                        // Vendors load next whether or not banners were shown.
                        callGetAllVendorsAPI();
                    } else {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Second step: fills the category chips, then starts the food categories.
     */
    public void callGetAllVendorsAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getAllVendors(request), (isSuccess, responseBody, message) -> {

                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        CategoryResponse categoryResponse = new Gson().fromJson(responseBody, CategoryResponse.class);
                        // An empty or null category list leaves the chips unchanged, and the food
                        // step still runs.
                        if (categoryResponse != null && categoryResponse.getData() != null && !categoryResponse.getData().isEmpty()) {
                            for (int i = 0; i < categoryResponse.getData().size(); i++) {
                                mCategoryList = (ArrayList<DataItem>) categoryResponse.getData();

                                mHeadAdapter = new HeadAdapter(mCategoryList, requireActivity());
                                binding.mHCategoryRecycle.setAdapter(mHeadAdapter);
                                mHeadAdapter.notifyDataSetChanged();
                            }
                        }
                        callGetFoodCategoryAPI();
                    } else {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Last step of the chain: shows the event categories and starts no further call. On failure
     * the event list is hidden and the server message shown.
     */
    public void callGetEventFavouriteAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getEventAttractionFavorite(request), (isSuccess, responseBody, message) -> {

                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        EventResponse eventResponse = new Gson().fromJson(responseBody, EventResponse.class);
                        binding.mEventRecycle.setVisibility(View.VISIBLE);
                        for (int i = 0; i < eventResponse.getData().size(); i++) {
                            mEventList = (ArrayList<com.lorbetix.app.pojo.Events.DataItem>) eventResponse.getData();
                            mEventAdapter = new EventAdapter(mEventList, requireActivity());
                            binding.mEventRecycle.setAdapter(mEventAdapter);
                            mEventAdapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.mEventRecycle.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Fifth step: recently visited outlets, then the liking section.
     */
    public void callGetRecentVisitAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getRecentVisit(request), (isSuccess, responseBody, message) -> {

                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        RecentResponse recentResponse = new Gson().fromJson(responseBody, RecentResponse.class);
                        // Header and list are hidden first and shown again only when the list has
                        // entries, so an empty reply keeps the section out of view while the chain
                        // continues.
                        binding.mRecentHeader.setVisibility(View.GONE);
                        binding.mRecentRecycler.setVisibility(View.GONE);
                        mRecentList = (ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem>) recentResponse.getVendors();
                        for (int i = 0; i < recentResponse.getVendors().size(); i++) {
                            mRecentAdapter = new RecentAdapter(mRecentList, requireActivity());
                            binding.mRecentRecycler.setAdapter(mRecentAdapter);
                            mRecentAdapter.notifyDataSetChanged();
                        }
                        if (mRecentList.size() > 0) {
                            binding.mRecentHeader.setVisibility(View.VISIBLE);
                            binding.mRecentRecycler.setVisibility(View.VISIBLE);
                        }
                        callGetYourLikingAPI();
                    } else {
                        AppUtils.dismissProgressDialog();
                        binding.mRecentHeader.setVisibility(View.GONE);
                        binding.mRecentRecycler.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Eighth step: favourite outlets of the city, then the events.
     */
    public void callGetCityFavouriteAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getCityFavourite(request), (isSuccess, responseBody, message) -> {

                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        RecentResponse recentResponse = new Gson().fromJson(responseBody, RecentResponse.class);
                        binding.mCityHotHeader.setVisibility(View.GONE);
                        binding.mFavRecycle.setVisibility(View.VISIBLE);
                        mFavList = (ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem>) recentResponse.getVendors();
                        for (int i = 0; i < recentResponse.getVendors().size(); i++) {
                            mFavAdapter = new FavAdapter(mFavList, requireActivity());
                            binding.mFavRecycle.setAdapter(mFavAdapter);
                            mFavAdapter.notifyDataSetChanged();
                        }
                        if (mFavList.size() > 0) {
                            binding.mCityHotHeader.setVisibility(View.VISIBLE);
                            binding.mFavRecycle.setVisibility(View.VISIBLE);
                        }
                        callGetEventFavouriteAPI();
                    } else {
                        AppUtils.dismissProgressDialog();
                        binding.mCityHotHeader.setVisibility(View.GONE);
                        binding.mFavRecycle.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Sixth step: liking outlets plus the discount title, then hot deals.
     */
    public void callGetYourLikingAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getYourLiking(request), (isSuccess, responseBody, message) -> {

                try {
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        RecentResponse recentResponse = new Gson().fromJson(responseBody, RecentResponse.class);
                        binding.mLikingHeader.setVisibility(View.GONE);
                        binding.mLikingRecycler.setVisibility(View.GONE);
                        // A non-empty discount title becomes the text of the quickDelivery view; a
                        // null or empty title hides that view.
                        if(recentResponse.getDiscountTitle()!=null && !recentResponse.getDiscountTitle().isEmpty()){
                            binding.quickDelivery.setVisibility(View.VISIBLE);
                            binding.quickDelivery.setText(recentResponse.getDiscountTitle()+"");
                        }else {
                            binding.quickDelivery.setVisibility(View.GONE);
                        }
                        mLikingList = (ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem>) recentResponse.getVendors();
                        for (int i = 0; i < recentResponse.getVendors().size(); i++) {
                            mLikingAdapter = new LikingAdapter(mLikingList, requireActivity());
                            binding.mLikingRecycler.setAdapter(mLikingAdapter);
                            mLikingAdapter.notifyDataSetChanged();
                        }
                        if (mLikingList.size() > 0) {
                            binding.mLikingHeader.setVisibility(View.VISIBLE);
                            binding.mLikingRecycler.setVisibility(View.VISIBLE);
                        }
                        callGetHotDealsAPI();
                    } else {
                        AppUtils.dismissProgressDialog();
                        binding.mLikingHeader.setVisibility(View.GONE);
                        binding.mLikingRecycler.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Seventh step: hot deals, then city favourites.
     */
    public void callGetHotDealsAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getHotDeals(request), (isSuccess, responseBody, message) -> {

                try {
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        RecentResponse recentResponse = new Gson().fromJson(responseBody, RecentResponse.class);
                        binding.mHotDealHeader.setVisibility(View.GONE);
                        binding.mHotDealRecycle.setVisibility(View.GONE);
                        mHotDealList = (ArrayList<com.lorbetix.app.pojo.Recent.VendorsItem>) recentResponse.getVendors();
                        for (int i = 0; i < recentResponse.getVendors().size(); i++) {
                            mHotDealAdapter = new HotDealAdapter(mHotDealList, requireActivity());
                            binding.mHotDealRecycle.setAdapter(mHotDealAdapter);
                            mHotDealAdapter.notifyDataSetChanged();
                        }

                        if (mHotDealList.size() > 0) {
                            binding.mHotDealHeader.setVisibility(View.VISIBLE);
                            binding.mHotDealRecycle.setVisibility(View.VISIBLE);
                        }

                        callGetCityFavouriteAPI();
                    } else {
                        AppUtils.dismissProgressDialog();
                        binding.mHotDealHeader.setVisibility(View.GONE);
                        binding.mHotDealRecycle.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Third step: cuisine tiles in the two-row grid, then dish categories.
     */
    public void callGetFoodCategoryAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getFoodCategory(request), (isSuccess, responseBody, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        FoodResponse categoryResponse = new Gson().fromJson(responseBody, FoodResponse.class);
                        // Hidden first and shown only for a non-empty list, so an empty reply
                        // keeps the cuisine section out of view while dishes still load.
                        binding.mFoodRecycle.setVisibility(View.GONE);
                        binding.mCusineHeader.setVisibility(View.GONE);
                        mFoodList = (ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem>) categoryResponse.getData();
                        for (int i = 0; i < categoryResponse.getData().size(); i++) {
                            mFoodAdapter = new FoodAdapter(mFoodList, requireActivity());
                            binding.mFoodRecycle.setAdapter(mFoodAdapter);
                            mFoodAdapter.notifyDataSetChanged();
                        }

                        if (mFoodList.size() > 0) {
                            binding.mFoodRecycle.setVisibility(View.VISIBLE);
                            binding.mCusineHeader.setVisibility(View.VISIBLE);
                        }

                        callGetDishCategoryAPI();

                    } else {
                        AppUtils.dismissProgressDialog();
                        binding.mFoodRecycle.setVisibility(View.GONE);
                        binding.mCusineHeader.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Fourth step: dish category tiles, then recent visits.
     */
    public void callGetDishCategoryAPI() {
        try {
            Map<String, String> request = getAllHomeAPIRequest();
            request.put("latitude", latitude + "");
            request.put("longitude", longitude + "");

            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getDishCategory(request), (isSuccess, responseBody, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        FoodResponse categoryResponse = new Gson().fromJson(responseBody, FoodResponse.class);
                        binding.mDishCategoryRecycler.setVisibility(View.GONE);
                        binding.mDishCategoryHeader.setVisibility(View.GONE);
                        mDishCategoryList = (ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem>) categoryResponse.getData();
                        for (int i = 0; i < categoryResponse.getData().size(); i++) {
                            dishAdapter = new DishAdapter(mDishCategoryList, requireActivity());
                            binding.mDishCategoryRecycler.setAdapter(dishAdapter);
                            dishAdapter.notifyDataSetChanged();
                        }

                        if (mDishCategoryList.size() > 0) {
                            binding.mDishCategoryRecycler.setVisibility(View.VISIBLE);
                            binding.mDishCategoryHeader.setVisibility(View.VISIBLE);
                        }


                        callGetRecentVisitAPI();

                    } else {
                        AppUtils.dismissProgressDialog();
                        binding.mDishCategoryRecycler.setVisibility(View.GONE);
                        binding.mDishCategoryHeader.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }


    /**
     * Builds the shared home request from AppUtils.getAPIRequest with "city" put as an empty
     * string and logs it; each caller then adds latitude and longitude.
     */
    private Map<String, String> getAllHomeAPIRequest() {
        Map<String, String> localMap = AppUtils.getAPIRequest(requireActivity());
        try {
            localMap.put("city", "");
            Log.e(TAG, "Request...." + localMap);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        return localMap;
    }

    /**
     * Common fields with searchKey set to the current mKey.
     */
    private Map<String, String> getSearchCityRequest() {
        Map<String, String> localMap = AppUtils.getAPIRequest(requireActivity());
        try {
            localMap.put("searchKey", mKey);
            Log.e(TAG, "Request...." + localMap);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        return localMap;
    }

    /**
     * Rebuilds the city adapter from mCityList: an empty key shows every city, otherwise names
     * containing the key ignoring case, so "an" keeps "Milan" and "Antwerp" but drops "Oslo". A
     * new adapter is built on each call.
     */
    private void setCityFilterList() {
        try {
            if (mKey.isEmpty()) {
                mCityAdapter = new CityAdapter(mCityList, requireActivity());
            } else {
                ArrayList<CityItem> country = new ArrayList<>();
                for (CityItem data : mCityList) {
                    if (data.getName().toLowerCase().contains(mKey.toLowerCase())) {
                        country.add(data);
                    }
                }
                mCityAdapter = new CityAdapter(country, requireActivity());
            }
            mCityRecycle.setAdapter(mCityAdapter);
            mCityAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches every city with no search key; the reply replaces mCityList and is filtered at once
     * with the current mKey. An empty reply or a failed request hides the city list.
     */
    public void callSearchCityAPI() {
        try {
            AppUtils.showProgressDialog(requireActivity());
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).getCities(), (isSuccess, responseBody, message) -> {

                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        CityResponse cityResponse = new Gson().fromJson(responseBody, CityResponse.class);
                        // An empty reply hides the list but leaves mCityList unchanged, so later
                        // typing still filters the earlier cities.
                        if (cityResponse.getCity().isEmpty()) {
                            mCityRecycle.setVisibility(View.GONE);
                        } else {
                            mCityList.clear();
                            mCountryList.clear();
                            for (int i = 0; i < cityResponse.getCity().size(); i++) {
                                mCityList = (ArrayList<CityItem>) cityResponse.getCity();
                            }
                            setCityFilterList();
                        }
                    } else {
                        mCityRecycle.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Country search request: common fields plus searchKey from mKey, which the country watcher
     * has just set to the trimmed country text.
     */
    private Map<String, String> getSearchCountryRequest() {
        Map<String, String> localMap = AppUtils.getAPIRequest(requireActivity());
        try {
            localMap.put("searchKey", mKey);
            Log.e(TAG, "Request...." + localMap);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        return localMap;
    }

    public void callSearchCountryAPI() {
        try {
            // Each call takes the next number before the request goes out, and a reply whose
            // number is no longer the latest returns early. Typing "fr" then "fra" stamps 1 and 2;
            // if reply 1 arrives after call 2 started it finds 2 and is dropped, so the list shows
            // only results for "fra".
            final int seq = ++mSearchSeq;
            WebService.executeAPI(requireActivity(), WebService.getApiMethods(requireActivity()).searchCountry(getSearchCountryRequest()), (isSuccess, responseBody, message) -> {

                try {
                    // The progress dialog is dismissed before the number check, so even a dropped
                    // reply closes it.
                    AppUtils.dismissProgressDialog();
                    if (seq != mSearchSeq) {
                        return;
                    }
                    if (isSuccess && !responseBody.isEmpty() && !responseBody.equalsIgnoreCase("null")) {
                        CountryResponse countryResponse = new Gson().fromJson(responseBody, CountryResponse.class);
                        // An empty result hides the country list, keeping the previous adapter but
                        // out of view.
                        if (countryResponse.getCountry().isEmpty()) {
                            mCountryRecycle.setVisibility(View.GONE);
                        } else {
                            // A non-empty result shows countries and hides cities; both cached
                            // lists are cleared first, so the next city edit finds an empty
                            // mCityList and fetches the cities again.
                            mCountryRecycle.setVisibility(View.VISIBLE);
                            mCityRecycle.setVisibility(View.GONE);
                            mCountryList.clear();
                            mCityList.clear();
                            for (int i = 0; i < countryResponse.getCountry().size(); i++) {
                                mCountryList = (ArrayList<CountryItem>) countryResponse.getCountry();
                                mCountryAdapter = new CountryAdapter(mCountryList, requireActivity());
                                mCountryRecycle.setAdapter(mCountryAdapter);
                                mCountryAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mCountryRecycle.setVisibility(View.GONE);
                        AppUtils.showAlert(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception: ", ex);
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * City rows in the picker; a tap commits that city immediately.
     */
    public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
        ArrayList<CityItem> arrayList;
        Context context;

        public CityAdapter(ArrayList<CityItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.country_city_items, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // City names pass through capitalize, so "new york" shows as "New York".
                holder.mName.setText(capitalize(arrayList.get(position).getName()));

                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        // With the flag off, the city watcher ignores this setText and the
                        // filtered list is not rebuilt; the id and name go to SharedPref at once,
                        // where the address line and Continue read them. The cursor then goes
                        // after the last character, index 6 for "Berlin".
                        listenForCityChanges = false;
                        SharedPref.setCityId(context, arrayList.get(position).getCityId());
                        SharedPref.setCityName(context, arrayList.get(position).getName());
                        mCityId = arrayList.get(position).getCityId();
                        mCity.setText(capitalize(arrayList.get(position).getName()));
                        mCity.setSelection(mCity.getText().toString().length());
                        mCityRecycle.setVisibility(View.GONE);
                        mCountryRecycle.setVisibility(View.GONE);
                        listenForCityChanges = true;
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
     * Dish category tiles; a tap opens FoodCategory with the tile's id and name through its static
     * fields and the extra "from" set to "dish", which the cuisine tiles do not send.
     */
    public class DishAdapter extends RecyclerView.Adapter<DishAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem> arrayList;
        Context context;

        public DishAdapter(ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem> categoryList, Context homeActivity) {
            this.arrayList = categoryList;
            this.context = homeActivity;
        }

        @NonNull
        @Override
        public DishAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new DishAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_items, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DishAdapter.ViewHolder holder, int position) {
            try {
                // Tile names are shown exactly as received, without capitalize.
                holder.mName.setText(arrayList.get(position).getName());
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), FoodCategory.class);
                        FoodCategory.mCategoryId = arrayList.get(position).getId();
                        FoodCategory.mCategoryName = arrayList.get(position).getName();
                        intent.putExtra("from", "dish");
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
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

        // Every position gets its own view type
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
                mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }

    /**
     * Cuisine tiles; a tap opens FoodCategory with that tile's id and name through its static
     * fields, without the "from" extra.
     */
    public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {
        ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem> arrayList;
        Context context;

        public FoodAdapter(ArrayList<com.lorbetix.app.pojo.FoodPojo.DataItem> categoryList, Context homeActivity) {
            this.arrayList = categoryList;
            this.context = homeActivity;
        }

        @NonNull
        @Override
        public FoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new FoodAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_items, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FoodAdapter.ViewHolder holder, int position) {
            try {
                holder.mName.setText(arrayList.get(position).getName());
                try {
                    Glide.with(holder.itemView).load(arrayList.get(position).getImage()).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.itemView.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(requireActivity(), v);
                        Intent intent = new Intent(requireActivity(), FoodCategory.class);
                        FoodCategory.mCategoryId = arrayList.get(position).getId();
                        FoodCategory.mCategoryName = arrayList.get(position).getName();
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception: ", ex);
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

        // Every position gets its own view type
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName;
            ImageView mImage;

            public ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
                mImage = itemView.findViewById(R.id.mImage);
            }
        }
    }

    /**
     * Rows of the discount periods dialog: date range, time and discount for each period.
     */
    public class DiscountPeriodAdapter extends RecyclerView.Adapter<DiscountPeriodAdapter.ViewHolder> {
        List<OpeningTimeItem> arrayList = new ArrayList<>();
        Context context;

        public DiscountPeriodAdapter(List<OpeningTimeItem> arrayList, Context input) {
            this.arrayList = arrayList;
            this.context = input;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_periods_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The range reads start date, the word "to", then end date.
            holder.txtDate.setText(arrayList.get(position).getFromDate() + " to " + arrayList.get(position).getToDate());
            // Appending "" makes the argument a String, so setText never takes the int overload
            // that treats its argument as a resource id.
            holder.txtTime.setText(arrayList.get(position).getTime() + "");
            holder.txtDiscount.setText(arrayList.get(position).getDiscount() + "");

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtDate;
            TextView txtTime;
            TextView txtDiscount;

            public ViewHolder(View itemView) {
                super(itemView);
                txtDate = itemView.findViewById(R.id.txtDate);
                txtTime = itemView.findViewById(R.id.txtTime);
                txtDiscount = itemView.findViewById(R.id.txtDiscount);
            }
        }
    }

    /**
     * Full-screen, non-cancelable list of discount periods for one outlet; only Back closes it.
     */
    private void showListDialog(List<OpeningTimeItem> arrayList) {
        try {
            Dialog dialog = new Dialog(requireActivity(), R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.discount_periods);
            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            txtTitle.setText("Discount Periods");
            Button mBack = dialog.findViewById(R.id.mBack);

            RecyclerView recyclerViewInstruction = dialog.findViewById(R.id.recyclerViewInstruction);
            LinearLayoutManager horizontalLayoutManagaer1 = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerViewInstruction.setLayoutManager(horizontalLayoutManagaer1);

            // The divider takes the layout manager's vertical orientation, so lines are drawn
            // between rows.
            recyclerViewInstruction.addItemDecoration(new DividerItemDecoration(recyclerViewInstruction.getContext(),
                    horizontalLayoutManagaer1.getOrientation()));
            DiscountPeriodAdapter discountPeriodAdapter = new DiscountPeriodAdapter(arrayList, requireActivity());
            recyclerViewInstruction.setAdapter(discountPeriodAdapter);
            discountPeriodAdapter.notifyDataSetChanged();

            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
