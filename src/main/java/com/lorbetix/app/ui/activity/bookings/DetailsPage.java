/*
 * Shows one outlet and lets the user act on it. onCreate wires the buttons, then
 * callGetOutletDetailAPI fetches the outlet; on success the reply becomes outletData,
 * setOutletDetails fills the page, and only then callGetRelatedOutletAPI loads the related list.
 * Buttons that read outletData do nothing or toast until it is set. Other screens receive their
 * input through static fields set just before startActivity, and the table booking collects
 * mBookingDate, mBookingTime, mGuestCount and mPromotionId from its dialogs before
 * callCreateOrderAPI sends them.
 */
package com.lorbetix.app.ui.activity.bookings;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.lorbetix.app.R;
import com.lorbetix.app.databinding.ActivityDetailsPageBinding;
import com.lorbetix.app.pojo.CreateOrderPojo.OrderResponse;
import com.lorbetix.app.pojo.OutletFacilityAvailable;
import com.lorbetix.app.pojo.OutletPojo.Availability;
import com.lorbetix.app.pojo.OutletPojo.CuisineItem;
import com.lorbetix.app.pojo.OutletPojo.Data;
import com.lorbetix.app.pojo.OutletPojo.FeaturesItem;
import com.lorbetix.app.pojo.OutletPojo.LorbetixDiscount;
import com.lorbetix.app.pojo.OutletPojo.MealsItem;
import com.lorbetix.app.pojo.OutletPojo.MoreFeaturesItem;
import com.lorbetix.app.pojo.OutletPojo.OpeningTimeItem;
import com.lorbetix.app.pojo.OutletPojo.OutletDiscount;
import com.lorbetix.app.pojo.OutletPojo.OutletPromotionItem;
import com.lorbetix.app.pojo.OutletPojo.SecurityMeasuresItem;
import com.lorbetix.app.pojo.OutletPojo.UserReview;
import com.lorbetix.app.pojo.RelatedPojo.RelatedResponse;
import com.lorbetix.app.pojo.RelatedPojo.VendorsItem;
import com.lorbetix.app.ui.activity.home.SecurityMeasures;
import com.lorbetix.app.ui.fragment.Home;
import com.lorbetix.app.utils.AppUtils;
import com.lorbetix.app.utils.SharedPref;
import com.lorbetix.app.webservice.WebService;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.shts.android.library.TriangleLabelView;

/**
 * The outlet page: details, like, share, gallery, menus, ratings, security measures and related
 * outlets; take away and delivery open the ordering screen, and the form books a table.
 */
public class DetailsPage extends AppCompatActivity {

    private static final String TAG = "DetailsPage";
    /**
     * Request code for the call permission; onRequestPermissionsResult acts only on this code and
     * then dials mPhone again.
     */
    int REQUEST_CALL = 1;
    /**
     * Static and must be set before launch. onCreate copies it into outletId, so a related outlet
     * opened from this page does not change the outlet this page works with.
     */
    public static String mOutletId = "";
    /**
     * The outlet this instance works with: every request, the share action and the ids handed to
     * AllImages, AllMenus and AllRatings use it, not mOutletId.
     */
    String outletId = "";
    /**
     * Set at the top of onCreate; listeners, adapters and callbacks all reach the views through
     * it.
     */
    ActivityDetailsPageBinding binding;
    /**
     * The last outlet details received; null until the first response arrives.
     */
    Data outletData;
    /**
     * Phone from the last details reply, empty until then or when the outlet has none; the call
     * button toasts instead of dialling while it is empty, and the permission callback dials it.
     */
    String mPhone = "";

    /**
     * Table booking form. mBookingDate holds the chosen date and time; mBookingTime is the time as
     * "HH:mm" and stays empty until a time has been chosen.
     */
    Calendar mBookingDate = Calendar.getInstance();
    String mBookingTime = "";
    /**
     * Guest count as text, "1" to "20", set by GuestAdapter; empty until chosen, which Book Now
     * rejects.
     */
    String mGuestCount = "";
    /**
     * Promotion id sent with the table booking, empty for none; PromotionAdapter's Apply sets it
     * and mRemove clears it.
     */
    String mPromotionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_page);
        Log.e(TAG, "DetailsPage onCreate called...");
        // A saved id wins over the static one, so a recreated page keeps its own outlet even after
        // a related outlet changed mOutletId; without the saved key the static value is used.
        outletId = savedInstanceState != null ? savedInstanceState.getString("outletId", mOutletId) : mOutletId;

        try {
            binding.mBack.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    finish();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Layout managers are attached now; the adapters follow once setOutletDetails has the
            // data.
            binding.mOpeningTimeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.mCuisineRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.mMealsRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.mAmenitiesRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.mRelatedRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            // Reviews are written from the booking; this page only shows the user's own review.
            binding.mUserEditRateView.setVisibility(View.GONE);
            // Hidden until setOutletDetails finds a rating by this user.
            binding.mUserRateView.setVisibility(View.GONE);
            binding.mEditReview.setVisibility(View.GONE);
            // Shown again only when a promotion is applied.
            binding.mAppliedPromoView.setVisibility(View.GONE);
            // Stays hidden unless the related call returns at least one vendor.
            binding.mRelatedHead.setVisibility(View.GONE);
            // The booking time is chosen in the date and time picker; the outlet details carry no
            // time slots to list here.
            binding.mTimeRecycle.setVisibility(View.GONE);
            // Today's date as weekday abbreviation, day number, short month and year, in the
            // default locale.
            binding.mCurrentDate.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(new Date()));

            binding.icShare.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Share needs the loaded details; before the first successful reply a tap does
                    // nothing.
                    if (outletData != null) {
                        AppUtils.shareOutletDetails(DetailsPage.this, outletId, outletData);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Fires after the button has switched state, so each tap sends the new state: liked
            // sends "like", unliked sends "dislike".
            binding.icLikeDilike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    callLikeDislikeAPI(true);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    callLikeDislikeAPI(false);
                }
            });

            binding.icDisclaimer.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    ArrayList<String> disclaimers = new ArrayList<>();
                    if (outletData != null && outletData.getOutletDisclaimerList() != null) {
                        for (OpeningTimeItem item : outletData.getOutletDisclaimerList()) {
                            // A serial number becomes a prefix: serial "2" with content "No
                            // smoking" gives "2. No smoking"; a null or empty serial leaves the
                            // content alone.
                            if (item.getSerialNumber() != null && !item.getSerialNumber().isEmpty()) {
                                disclaimers.add(item.getSerialNumber() + ". " + item.getContent());
                            } else {
                                disclaimers.add(item.getContent());
                            }
                        }
                    }
                    // Covers both a missing outletData and an empty or missing disclaimer list.
                    if (disclaimers.isEmpty()) {
                        Toast.makeText(DetailsPage.this, "No disclaimer found", Toast.LENGTH_SHORT).show();
                    } else {
                        showListDialog("Disclaimer", disclaimers);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mOutletOffers.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // The discount periods open only when there are entries.
                    if (outletData != null && outletData.getDiscountArray() != null && !outletData.getDiscountArray().isEmpty()) {
                        ArrayList<String> periods = new ArrayList<>();
                        for (OpeningTimeItem item : outletData.getDiscountArray()) {
                            // Three lines per period: the from and to values, the time, then the
                            // discount, so a discount of 10 ends with "10% Off".
                            periods.add(item.getFromDate() + " to " + item.getToDate() + "\n" + item.getTime() + "\n" + item.getDiscount() + "% Off");
                        }
                        showListDialog("Discount Periods", periods);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mViewAll.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // AllImages reads this static id, so it is set before startActivity; AllMenus
                    // below works the same way.
                    AllImages.mOutletId = outletId;
                    startActivity(new Intent(DetailsPage.this, AllImages.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.btnSeeMenu.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    AllMenus.mOutletId = outletId;
                    startActivity(new Intent(DetailsPage.this, AllMenus.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mCall.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // mPhone stays empty until the details load, and also when the outlet has no
                    // phone.
                    if (mPhone.isEmpty()) {
                        Toast.makeText(DetailsPage.this, "No Number Found", Toast.LENGTH_SHORT).show();
                    } else {
                        makePhoneCall(mPhone);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mViewDirections.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    if (outletData != null) {
                        // The outlet's latitude and longitude become the destination; if no app
                        // can open the URL, the ActivityNotFoundException branch below shows a
                        // toast.
                        String uri = "http://maps.google.com/maps?&daddr=" + outletData.getLatitude() + "," + outletData.getLongitude();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    }
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(DetailsPage.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mCar.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Passes this page as the context; goToUberApp adds FLAG_ACTIVITY_NEW_TASK to
                    // whichever intent it ends up with.
                    goToUberApp(DetailsPage.this);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mOpenReviews.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // AllRatings takes everything through statics; all of them are set before
                    // startActivity, and null texts become empty strings through getValue.
                    if (outletData != null) {
                        AllRatings.mOutletId = outletId;
                        AllRatings.mOutletName = getValue(outletData.getName());
                        AllRatings.mAddress = getValue(outletData.getAddress());
                        AllRatings.mRatings = getValue(outletData.getRating());
                        AllRatings.mPhone = mPhone;
                        if (outletData.getOutletRating() != null) {
                            AllRatings.mPE = outletData.getOutletRating().getExcellent();
                            AllRatings.mPVG = outletData.getOutletRating().getVeryGood();
                            AllRatings.mPG = outletData.getOutletRating().getGood();
                            AllRatings.mPA = outletData.getOutletRating().getAverage();
                            AllRatings.mPP = outletData.getOutletRating().getPoor();
                        } else {
                            // Every band is zeroed when the outlet has no rating breakdown, so
                            // AllRatings never keeps counts from an earlier outlet.
                            AllRatings.mPE = 0;
                            AllRatings.mPVG = 0;
                            AllRatings.mPG = 0;
                            AllRatings.mPA = 0;
                            AllRatings.mPP = 0;
                        }
                        startActivity(new Intent(DetailsPage.this, AllRatings.class));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mViewMore.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Opens only with a non-empty feature list; otherwise a toast.
                    if (outletData != null && outletData.getMoreFeatures() != null && !outletData.getMoreFeatures().isEmpty()) {
                        showAllFeaturesDialog(outletData.getMoreFeatures());
                    } else {
                        Toast.makeText(DetailsPage.this, "No features found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mSafety.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // An empty list, never null, is handed over when there are no measures, so
                    // SecurityMeasures never shows an earlier outlet's list.
                    if (outletData != null && outletData.getSecurityMeasures() != null) {
                        SecurityMeasures.safetyMeasuresArrayList = outletData.getSecurityMeasures();
                    } else {
                        SecurityMeasures.safetyMeasuresArrayList = new ArrayList<SecurityMeasuresItem>();
                    }
                    startActivity(new Intent(DetailsPage.this, SecurityMeasures.class));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mViewPromotions.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Does nothing without promotions; setOutletDetails also hides this button in
                    // that case.
                    if (outletData != null && outletData.getOutletPromotion() != null && !outletData.getOutletPromotion().isEmpty()) {
                        showAllPromotionsDialog(outletData.getOutletPromotion());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mRemove.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Clearing the id drops the promotion from the next booking request.
                    mPromotionId = "";
                    binding.mAppliedPromo.setText("");
                    binding.mAppliedPromoView.setVisibility(View.GONE);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mChooseDate.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // The picker sets mBookingDate and mBookingTime only when a future moment is
                    // chosen.
                    showDateTimeDialog();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mChooseGuest.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    showGuestPickerDialog();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mBookNow.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Time is checked before guests, so with both missing only the time toast
                    // appears.
                    if (mBookingTime.isEmpty()) {
                        Toast.makeText(DetailsPage.this, "Please choose date and time", Toast.LENGTH_SHORT).show();
                    } else if (mGuestCount.isEmpty()) {
                        Toast.makeText(DetailsPage.this, "Please choose guests", Toast.LENGTH_SHORT).show();
                    } else {
                        showBookForDialog();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mTakeAway.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Take away and delivery open the same ordering screen and differ only in the
                    // type string.
                    openOrderingScreen(outletId, "takeAway");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            binding.mDelivery.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    openOrderingScreen(outletId, "delivery");
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // Each info button shows its own text in a tooltip anchored to that button.
            binding.btnBookNowInfo.setOnClickListener(v -> showInfoTooltip(binding.btnBookNowInfo, "Book a table for the chosen date, time and guests."));
            binding.btnTakeAwayInfo.setOnClickListener(v -> showInfoTooltip(binding.btnTakeAwayInfo, "Order from the menu and pick it up at the outlet."));
            binding.btnDeliveryInfo.setOnClickListener(v -> showInfoTooltip(binding.btnDeliveryInfo, "Order from the menu and get it delivered to your address."));

            binding.mRefreshPage.setOnRefreshListener(() -> {
                try {
                    // The spinner is stopped at once because the call shows its own progress
                    // dialog.
                    binding.mRefreshPage.setRefreshing(false);
                    // Reloads the details and, after they succeed, the related outlets as well.
                    callGetOutletDetailAPI();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });

            // First load; everything that depends on outletData waits for this to succeed.
            callGetOutletDetailAPI();
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of onCreate, keeping this page's outlet across
        // recreation.
        outState.putString("outletId", outletId);
    }

    private String getValue(String value) {
        // Turns null into "" so labels and concatenations never show the text "null".
        return value != null ? value : "";
    }

    private void openOrderingScreen(String id, String type) {
        Intent intent = new Intent(DetailsPage.this, BookingTakeAwayDeliveryMenus.class);
        // The ordering screen reads these statics, so both are set before startActivity; id may be
        // this outlet or a related one.
        BookingTakeAwayDeliveryMenus.mOutletId = id;
        BookingTakeAwayDeliveryMenus.mBookingType = type;
        startActivity(intent);
    }

    private Map<String, String> getOutletDetailRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            // Only the outlet id is added to the common request map.
            params.put("outletId", outletId);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    //Get outlet details
    public void callGetOutletDetailAPI() {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(DetailsPage.this, WebService.getApiMethods(this).getOutletDetail(getOutletDetailRequest()), (isSuccess, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        // The reply is parsed as a tree first so only its "data" object is mapped
                        // to Data.
                        JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                        // Replaced on every successful load, including pull-to-refresh, so the
                        // buttons always read the latest reply.
                        outletData = new Gson().fromJson(jsonObject.get("data"), Data.class);
                        setOutletDetails(outletData);
                        // Related outlets load only after the details succeed, and without a
                        // progress dialog.
                        callGetRelatedOutletAPI();
                    } else {
                        AppUtils.showAlert(this, message);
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
     * Fills the page from the outlet details. Each part has its own try, so one missing value does
     * not leave the rest of the page empty.
     */
    private void setOutletDetails(Data data) {
        // Set first and outside every try, so the call button has the current number even if a
        // later part fails.
        mPhone = getValue(data.getPhone());

        try {
            // The slider is set only when there are images; otherwise it keeps what it showed
            // before.
            if (data.getImages() != null && !data.getImages().isEmpty()) {
                SliderAdapter adapter = new SliderAdapter(this, new ArrayList<>(data.getImages()));
                binding.sliderd.setAutoCycleDirection(1);
                binding.sliderd.setSliderAdapter(adapter);
                // Three seconds per slide while auto-cycling.
                binding.sliderd.setScrollTimeInSec(3);
                binding.sliderd.setAutoCycle(true);
                binding.sliderd.startAutoCycle();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            // The like button starts from the server's state for this user.
            binding.icLikeDilike.setLiked(data.getIsLiked());
            binding.mOutletName.setText(Home.capitalize(getValue(data.getName())));
            // Ranking "5" shows as "Rank 5".
            binding.mRanking.setText("Rank " + getValue(data.getRanking()));
            binding.mAddress.setText(Home.capitalize(getValue(data.getAddress())));
            binding.mOpenToday.setText(getValue(data.getOpenStatus()));
            binding.mAbouts.setContent(getValue(data.getAbout()));

            binding.mOverAllRateNew.setText(getValue(data.getRating()));
            binding.mRatings.setText(getValue(data.getRating()));
            // The same count feeds both labels, e.g. 12 gives "12 Reviews".
            binding.mReviewsCount.setText(data.getTotalReview() + " Reviews");
            binding.mReviewsCountNew.setText(data.getTotalReview() + " Reviews");
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            // A rating text such as "4.5" sets both star bars to 4.5; a null or non-numeric value
            // throws here and leaves the bars as they were, while the text labels above are
            // already set.
            float rating = Float.parseFloat(data.getRating());
            binding.mOverAllRate.setRating(rating);
            binding.mRatings1.setRating(rating);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            // Each band shows its count both as the bar's progress and as its label.
            if (data.getOutletRating() != null) {
                binding.mProgressExcellent.setProgress(data.getOutletRating().getExcellent());
                binding.mProgressVeryGood.setProgress(data.getOutletRating().getVeryGood());
                binding.mProgressGood.setProgress(data.getOutletRating().getGood());
                binding.mProgressAverage.setProgress(data.getOutletRating().getAverage());
                binding.mProgressPoor.setProgress(data.getOutletRating().getPoor());
                binding.mExcellentRate.setText("" + data.getOutletRating().getExcellent());
                binding.mVeryGoodRate.setText("" + data.getOutletRating().getVeryGood());
                binding.mGoodRate.setText("" + data.getOutletRating().getGood());
                binding.mAverageRate.setText("" + data.getOutletRating().getAverage());
                binding.mPoorRate.setText("" + data.getOutletRating().getPoor());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            // A null list becomes an empty one so the adapter's count works.
            binding.mOpeningTimeRecycle.setAdapter(new OpeningTimeAdapter(data.getOpeningTime() != null ? data.getOpeningTime() : new ArrayList<>(), this));

            // Cuisines and meals are reduced to their names so one NameAdapter class serves both.
            ArrayList<String> cuisines = new ArrayList<>();
            if (data.getCuisine() != null) {
                for (CuisineItem item : data.getCuisine()) {
                    cuisines.add(item.getName());
                }
            }
            binding.mCuisineRecycle.setAdapter(new NameAdapter(cuisines, R.layout.cusine_layout, this));

            ArrayList<String> meals = new ArrayList<>();
            if (data.getMeals() != null) {
                for (MealsItem item : data.getMeals()) {
                    meals.add(item.getName());
                }
            }
            binding.mMealsRecycle.setAdapter(new NameAdapter(meals, R.layout.cusine_layout, this));

            // Amenities are already names and are copied into a new list for the adapter.
            binding.mAmenitiesRecycle.setAdapter(new NameAdapter(data.getAmenities() != null ? new ArrayList<>(data.getAmenities()) : new ArrayList<>(), R.layout.amenities_layout, this));
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            OutletDiscount outletDiscount = data.getOutletDiscount();
            // Shown only when the status is true: discount 20 with description "On food" reads
            // "20% Off - On food", and without a description just "20% Off".
            if (outletDiscount != null && outletDiscount.isStatus()) {
                binding.mOutletOffers.setVisibility(View.VISIBLE);
                if (outletDiscount.getDescription() != null && !outletDiscount.getDescription().isEmpty()) {
                    binding.mOutletOffers.setText(outletDiscount.getDiscount() + "% Off - " + outletDiscount.getDescription());
                } else {
                    binding.mOutletOffers.setText(outletDiscount.getDiscount() + "% Off");
                }
            } else {
                binding.mOutletOffers.setVisibility(View.GONE);
            }

            LorbetixDiscount lorbetixDiscount = data.getLorbetixDiscount();
            // Both views go together and are visible only when this discount's status is true.
            if (lorbetixDiscount != null && lorbetixDiscount.isStatus()) {
                binding.mLorbetixDiscount.setVisibility(View.VISIBLE);
                binding.mLorbetixOffers.setVisibility(View.VISIBLE);
                binding.mLorbetixDiscount.setText(lorbetixDiscount.getDiscount() + "% Off");
                binding.mLorbetixOffers.setText(getValue(lorbetixDiscount.getDescription()));
            } else {
                binding.mLorbetixDiscount.setVisibility(View.GONE);
                binding.mLorbetixOffers.setVisibility(View.GONE);
            }

            // Reward text, e.g. rewardPoint "50" gives "Earn 50 reward points".
            if (data.isIsReward()) {
                binding.mRewardOffers.setVisibility(View.VISIBLE);
                binding.mRewardOffers.setText("Earn " + getValue(data.getRewardPoint()) + " reward points");
            } else {
                binding.mRewardOffers.setVisibility(View.GONE);
            }

            if (data.getOutletPromotion() != null && !data.getOutletPromotion().isEmpty()) {
                binding.mViewPromotions.setVisibility(View.VISIBLE);
                binding.mPromoOffers.setVisibility(View.VISIBLE);
                // The label counts the promotions, e.g. 3 gives "3 Promotions available".
                binding.mPromoOffers.setText(data.getOutletPromotion().size() + " Promotions available");
            } else {
                binding.mViewPromotions.setVisibility(View.GONE);
                binding.mPromoOffers.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            Availability availability = data.getAvailability();
            // Hidden when the availability note, its busyTime, or the text itself is missing or
            // empty.
            if (availability != null && availability.getBusyTime() != null && !availability.getBusyTime().isEmpty()) {
                binding.mBusyTime.setVisibility(View.VISIBLE);
                binding.mBusyTime.setText("Busy time : " + availability.getBusyTime());
            } else {
                binding.mBusyTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            OutletFacilityAvailable facility = data.getOutletFacilityAvailable();
            // Booking buttons need the outlet open and at least one facility open, and each then
            // shows by its own flag: an open outlet with only take away open shows take away
            // alone, while a closed outlet or no facility shows only the closed layout.
            if (data.getIsOutletOpen() && facility != null && (facility.getIsTableOpen() || facility.getIsTakeAwayOpen() || facility.getIsDeliveryOpen())) {
                binding.layoutBookNow.setVisibility(facility.getIsTableOpen() ? View.VISIBLE : View.GONE);
                binding.layoutTakeAway.setVisibility(facility.getIsTakeAwayOpen() ? View.VISIBLE : View.GONE);
                binding.layoutDelivery.setVisibility(facility.getIsDeliveryOpen() ? View.VISIBLE : View.GONE);
                binding.layoutBookClosed.setVisibility(View.GONE);
            } else {
                binding.layoutBookNow.setVisibility(View.GONE);
                binding.layoutTakeAway.setVisibility(View.GONE);
                binding.layoutDelivery.setVisibility(View.GONE);
                binding.layoutBookClosed.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }

        try {
            UserReview userReview = data.getUserReview();
            // The user's own review shows only when isRated is true and the review object is
            // present.
            if (data.isIsRated() && userReview != null) {
                binding.mUserRateView.setVisibility(View.VISIBLE);
                binding.mRUserName.setText(Home.capitalize(getValue(userReview.getName())));
                binding.mReviews.setText(getValue(userReview.getMessage()));
                binding.mRDate.setText(getValue(userReview.getDate()));
                try {
                    // Its own try, so a bad rating text leaves both star bars unset but keeps the
                    // name, message, date and picture.
                    float rating = Float.parseFloat(userReview.getRating());
                    binding.mRUserRatings.setRating(rating);
                    binding.mRUserRatingss.setRating(rating);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
                // R.drawable.userimg shows while the picture loads.
                Glide.with(this).load(userReview.getUserImage()).placeholder(R.drawable.userimg).fitCenter().into(binding.mProfilePicture);
            } else {
                binding.mUserRateView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private Map<String, String> getRelatedOutletRequest() {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("outletId", outletId);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    //Get related outlets; a failure only leaves the related list hidden
    public void callGetRelatedOutletAPI() {
        try {
            // No progress dialog here; the details callback has already dismissed its own.
            WebService.executeAPI(DetailsPage.this, WebService.getApiMethods(this).getRelatedOutlet(getRelatedOutletRequest()), (isSuccess, response, message) -> {
                try {
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        RelatedResponse relatedResponse = new Gson().fromJson(response, RelatedResponse.class);
                        // An empty or missing vendor list hides both the heading and the list,
                        // also after a refresh that used to have vendors.
                        if (relatedResponse.getVendors() != null && !relatedResponse.getVendors().isEmpty()) {
                            binding.mRelatedHead.setVisibility(View.VISIBLE);
                            binding.mRelatedRecycle.setVisibility(View.VISIBLE);
                            // The vendors are copied into a new list for the adapter.
                            binding.mRelatedRecycle.setAdapter(new RelatedAdapter(new ArrayList<>(relatedResponse.getVendors()), DetailsPage.this));
                        } else {
                            binding.mRelatedHead.setVisibility(View.GONE);
                            binding.mRelatedRecycle.setVisibility(View.GONE);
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

    private Map<String, String> getLikeDislikeRequest(String type) {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            params.put("outletId", outletId);
            // type is "like" or "dislike", chosen from the button's new state.
            params.put("type", type);
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    /**
     * The button has already changed when this runs; a failed request puts it back.
     */
    public void callLikeDislikeAPI(boolean isLiked) {
        try {
            // No progress dialog, so the page stays usable while the request runs.
            WebService.executeAPI(DetailsPage.this, WebService.getApiMethods(this).postLikeDislikeAPI(getLikeDislikeRequest(isLiked ? "like" : "dislike")), (isSuccess, response, message) -> {
                try {
                    if (!isSuccess) {
                        binding.icLikeDilike.setLiked(!isLiked);
                        AppUtils.showAlert(this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private Map<String, String> getCreateOrderRequest(String name, String phone) {
        Map<String, String> params = AppUtils.getAPIRequest(this);
        try {
            // An empty bookingId is sent with every new table booking.
            params.put("bookingId", "");
            params.put("outletId", outletId);
            // Lower-cased output of "MMM d, yyyy h:mm a" in the default locale, so the month
            // abbreviation and the AM/PM marker are sent in lower case.
            params.put("date", new SimpleDateFormat("MMM d, yyyy h:mm a").format(mBookingDate.getTime()).toLowerCase());
            // The same moment as date, as 24-hour "HH:mm", e.g. 7:05 PM gives "19:05".
            params.put("time", mBookingTime);
            params.put("person", mGuestCount);
            params.put("name", name);
            params.put("phone", phone);
            // Empty when no promotion is applied; the key is sent either way.
            params.put("promotionId", mPromotionId);
            params.put("bookingType", "table");
            Log.e(TAG, "Request...." + params);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
        return params;
    }

    //Book a table; the new booking opens in BookingDetails
    public void callCreateOrderAPI(String name, String phone) {
        try {
            AppUtils.showProgressDialog(this);
            WebService.executeAPI(DetailsPage.this, WebService.getApiMethods(this).createOrder(getCreateOrderRequest(name, phone)), (isSuccess, response, message) -> {
                try {
                    AppUtils.dismissProgressDialog();
                    if (isSuccess && !response.isEmpty() && !response.equalsIgnoreCase("null")) {
                        // The analytics event is sent only after a successful booking.
                        AppUtils.sendFirebaseEvent(this, "3", "Booking_table", "Booking_table");
                        // BookingDetails reads this static id, so it is set before startActivity;
                        // this page stays open underneath.
                        BookingDetails.mBookingId = new Gson().fromJson(response, OrderResponse.class).getData().getBookingId();
                        startActivity(new Intent(DetailsPage.this, BookingDetails.class));
                    } else {
                        AppUtils.showAlert(this, message);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    private void showInfoTooltip(View anchor, String text) {
        try {
            AppUtils.hideKeyboardOnClick(DetailsPage.this, anchor);
            // A modal tooltip above the anchor, closed by a touch inside or outside it; the text
            // goes into txtTitle of the info layout.
            new SimpleTooltip.Builder(this).anchorView(anchor).text(text).gravity(Gravity.TOP).dismissOnOutsideTouch(true).dismissOnInsideTouch(true).arrowColor(Color.parseColor("#B3D4A5")).modal(true).animated(true).contentView(R.layout.delievry_takeaway_info, R.id.txtTitle).focusable(true).build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen list of text rows (disclaimers or discount periods), closed through Back.
     */
    private void showListDialog(String title, ArrayList<String> rows) {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key does not close it; the same holds for every dialog
            // below.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.discount_time);
            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            Button mBack = dialog.findViewById(R.id.mBack);
            RecyclerView recyclerViewInstruction = dialog.findViewById(R.id.recyclerViewInstruction);
            LinearLayoutManager layoutManager = new LinearLayoutManager(DetailsPage.this, LinearLayoutManager.VERTICAL, false);
            recyclerViewInstruction.setLayoutManager(layoutManager);
            // Draws a divider between rows in the list's own orientation.
            recyclerViewInstruction.addItemDecoration(new DividerItemDecoration(recyclerViewInstruction.getContext(), layoutManager.getOrientation()));
            recyclerViewInstruction.setAdapter(new TextAdapter(rows, DetailsPage.this));
            mBack.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAllFeaturesDialog(List<MoreFeaturesItem> features) {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.all_features);
            Button mBack = dialog.findViewById(R.id.mBack);
            RecyclerView mAllFeaturesRecycle = dialog.findViewById(R.id.mAllFeaturesRecycle);
            mAllFeaturesRecycle.setLayoutManager(new LinearLayoutManager(DetailsPage.this, LinearLayoutManager.VERTICAL, false));
            mAllFeaturesRecycle.setAdapter(new FeaturesAdapter(features, DetailsPage.this));
            mBack.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAllPromotionsDialog(List<OutletPromotionItem> promotions) {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.all_promotions);
            Button mBack = dialog.findViewById(R.id.mBack);
            RecyclerView mAllPromoRecycler = dialog.findViewById(R.id.mAllPromoRecycler);
            mAllPromoRecycler.setLayoutManager(new LinearLayoutManager(DetailsPage.this, LinearLayoutManager.VERTICAL, false));
            // The dialog is handed to the adapter so Apply can close it.
            mAllPromoRecycler.setAdapter(new PromotionAdapter(promotions, DetailsPage.this, dialog));
            mBack.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Date first, then time; the booking time is taken only when Choose Time is pressed.
     */
    private void showDateTimeDialog() {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.date_time_picker);
            DatePicker datePicker = dialog.findViewById(R.id.daily_datepicker);
            TimePicker timePicker = dialog.findViewById(R.id.daily_timepicker);
            LinearLayout mDateView = dialog.findViewById(R.id.mDateView);
            LinearLayout mTimeView = dialog.findViewById(R.id.mTimeView);
            LinearLayout mClose = dialog.findViewById(R.id.mClose);
            ImageView mBackImage = dialog.findViewById(R.id.mBackImage);
            Button mChooseDate = dialog.findViewById(R.id.mChooseDate);
            Button mChooseTime = dialog.findViewById(R.id.mChooseTime);

            // One second before now, so today can still be picked while earlier days cannot.
            datePicker.setMinDate(System.currentTimeMillis() - 1000);
            mDateView.setVisibility(View.VISIBLE);
            mTimeView.setVisibility(View.GONE);
            mBackImage.setVisibility(View.GONE);

            mClose.setOnClickListener(v -> dialog.dismiss());
            // Choose Date only swaps to the time view; nothing is stored yet.
            mChooseDate.setOnClickListener(v -> {
                mDateView.setVisibility(View.GONE);
                mTimeView.setVisibility(View.VISIBLE);
                mBackImage.setVisibility(View.VISIBLE);
            });
            // Back returns to the date view and keeps the date picked so far.
            mBackImage.setOnClickListener(v -> {
                mTimeView.setVisibility(View.GONE);
                mBackImage.setVisibility(View.GONE);
                mDateView.setVisibility(View.VISIBLE);
            });
            mChooseTime.setOnClickListener(v -> {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Seconds are zeroed, while milliseconds keep the value Calendar.getInstance
                    // gave.
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
                    // Compared with the current moment: today with an hour already past is
                    // rejected, and the dialog stays open for another choice.
                    if (calendar.before(Calendar.getInstance())) {
                        Toast.makeText(DetailsPage.this, "Please choose a future time", Toast.LENGTH_SHORT).show();
                    } else {
                        mBookingDate = calendar;
                        // getHour is 24-hour, so 7:05 PM is stored as "19:05".
                        mBookingTime = String.format("%02d:%02d", timePicker.getHour(), timePicker.getMinute());
                        // The label shows day, short month, year and 12-hour time in the default
                        // locale.
                        binding.mDate.setText(new SimpleDateFormat("d MMM yyyy, h:mm a").format(mBookingDate.getTime()));
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGuestPickerDialog() {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.guest_picker);
            Button mBack = dialog.findViewById(R.id.mBack);
            RecyclerView mGuestRecycle = dialog.findViewById(R.id.mGuestRecycle);
            mGuestRecycle.setLayoutManager(new LinearLayoutManager(DetailsPage.this, LinearLayoutManager.VERTICAL, false));
            // Twenty rows, offering counts 1 to 20.
            mGuestRecycle.setAdapter(new GuestAdapter(20, DetailsPage.this, dialog));
            mBack.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBookForDialog() {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.book_for);
            Button mBack = dialog.findViewById(R.id.mBack);
            Button mBookMySelf = dialog.findViewById(R.id.mBookMySelf);
            Button mBookForFriend = dialog.findViewById(R.id.mBookForFriend);
            mBack.setOnClickListener(v -> dialog.dismiss());
            mBookMySelf.setOnClickListener(v -> {
                dialog.dismiss();
                // Books for the user with the name and mobile read through SharedPref.
                callCreateOrderAPI(SharedPref.get_Name(DetailsPage.this), SharedPref.get_Mobile(DetailsPage.this));
            });
            mBookForFriend.setOnClickListener(v -> {
                dialog.dismiss();
                // The choice dialog closes before the friend form opens.
                showBookForFriendDialog();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBookForFriendDialog() {
        try {
            Dialog dialog = new Dialog(DetailsPage.this, R.style.DialogTheme1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.bookforfirendlayout);
            Button mBack = dialog.findViewById(R.id.mBack);
            EditText mUserName = dialog.findViewById(R.id.mUserName);
            EditText mMobile = dialog.findViewById(R.id.mMobile);
            Button mSubmit = dialog.findViewById(R.id.mSubmit);
            mBack.setOnClickListener(v -> dialog.dismiss());
            mSubmit.setOnClickListener(v -> {
                try {
                    AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                    // Name and mobile need only be non-empty; no length or format is checked here.
                    if (mUserName.getText().toString().trim().isEmpty()) {
                        Toast.makeText(DetailsPage.this, "Please enter name", Toast.LENGTH_SHORT).show();
                    } else if (mMobile.getText().toString().trim().isEmpty()) {
                        Toast.makeText(DetailsPage.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        callCreateOrderAPI(mUserName.getText().toString().trim(), mMobile.getText().toString().trim());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void makePhoneCall(String number) {
        try {
            if (!number.trim().isEmpty()) {
                // Without the permission it only asks; the answer arrives in
                // onRequestPermissionsResult, which calls this again with mPhone.
                if (ContextCompat.checkSelfPermission(DetailsPage.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DetailsPage.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
                } else {
                    String dial = "tel:" + number;
                    // ACTION_CALL dials at once, which is why the permission check comes first.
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
        try {
            if (requestCode == REQUEST_CALL) {
                // An empty result array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall(mPhone);
                } else {
                    Toast.makeText(DetailsPage.this, "Permission DENIED", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
        }
    }

    /**
     * Opens Uber, or its store page when it is not installed.
     */
    public void goToUberApp(Context context) {
        PackageManager pm = context.getPackageManager();
        // Null when Uber is not installed or has no launch activity.
        Intent launchIntent = pm.getLaunchIntentForPackage("com.ubercab");
        if (launchIntent == null) {
            launchIntent = new Intent(Intent.ACTION_VIEW);
            // Falls back to the store page for the same package.
            launchIntent.setData(Uri.parse("market://details?id=com.ubercab"));
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * Slider adapter showing the outlet images
     */
    public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {
        private final ArrayList<String> mSliderItems;

        /**
         * The context is accepted but not kept; only the URL list is stored.
         */
        public SliderAdapter(Context context, ArrayList<String> sliderItems) {
            this.mSliderItems = sliderItems;
        }

        @Override
        public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_items, null);
            return new SliderAdapterViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
            try {
                // Each slide loads its image URL with Glide, fitted inside the view.
                Glide.with(viewHolder.itemView)
                        .load(mSliderItems.get(position))
                        .fitCenter()
                        .into(viewHolder.imageViewBackground);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            // The count follows the list given at construction.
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
     * Opening hours, one row per day.
     */
    public class OpeningTimeAdapter extends RecyclerView.Adapter<OpeningTimeAdapter.ViewHolder> {
        /**
         * Rows come from the list given at construction; setOutletDetails always passes a list,
         * never null.
         */
        List<OpeningTimeItem> arrayList;
        Context context;

        public OpeningTimeAdapter(List<OpeningTimeItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.opening_time, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                holder.mDays.setText(Home.capitalize(getValue(arrayList.get(position).getDay())));
                // A full-day entry reads "Open 24 Hours"; otherwise from and to are joined, e.g.
                // "10:00" and "22:00" give "10:00 - 22:00".
                if (arrayList.get(position).isFullDay()) {
                    holder.mTime.setText("Open 24 Hours");
                } else {
                    holder.mTime.setText(arrayList.get(position).getFromTime() + " - " + arrayList.get(position).getToTime());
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
            TextView mDays;
            TextView mTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mDays = itemView.findViewById(R.id.mDays);
                mTime = itemView.findViewById(R.id.mTime);
            }
        }
    }

    /**
     * Name chips (cuisines, meals, amenities, features) in a layout with an mName text view.
     */
    public class NameAdapter extends RecyclerView.Adapter<NameAdapter.ViewHolder> {
        ArrayList<String> arrayList;
        int layoutId;
        Context context;

        public NameAdapter(ArrayList<String> arrayList, int layoutId, Context context) {
            this.arrayList = arrayList;
            // The row layout is passed in, so one adapter class serves cuisine, meal, amenity and
            // feature chips; each layout needs a TextView with id mName.
            this.layoutId = layoutId;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // Each name is null-safe through getValue and capitalized through Home.capitalize.
                holder.mName.setText(Home.capitalize(getValue(arrayList.get(position))));
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.mName);
            }
        }
    }

    /**
     * Feature groups, each with its features as chips.
     */
    public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.ViewHolder> {
        List<MoreFeaturesItem> arrayList;
        Context context;

        public FeaturesAdapter(List<MoreFeaturesItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.more_features, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                holder.mFeatures.setText(Home.capitalize(getValue(arrayList.get(position).getName())));
                // Feature names are rebuilt, and a new layout manager and adapter set, on every
                // bind, including when a row is recycled.
                ArrayList<String> names = new ArrayList<>();
                if (arrayList.get(position).getFeatures() != null) {
                    for (FeaturesItem item : arrayList.get(position).getFeatures()) {
                        names.add(item.getFeatureName());
                    }
                }
                holder.mFeaturesRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.mFeaturesRecycle.setAdapter(new NameAdapter(names, R.layout.amenities_layout, context));
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mFeatures;
            RecyclerView mFeaturesRecycle;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mFeatures = itemView.findViewById(R.id.mFeatures);
                mFeaturesRecycle = itemView.findViewById(R.id.mFeaturesRecycle);
            }
        }
    }

    /**
     * Plain text rows of the list dialog.
     */
    public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {
        ArrayList<String> arrayList;
        Context context;

        public TextAdapter(ArrayList<String> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_time_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtTitle.setText(arrayList.get(position));
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtTitle;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The row layout's root is the text view itself.
                txtTitle = (TextView) itemView;
            }
        }
    }

    /**
     * Guest counts from 1 to the given number; a tap sets the count and closes the picker.
     */
    public class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.ViewHolder> {
        /**
         * Number of rows; each row's count is its position plus one.
         */
        int count;
        Context context;
        Dialog dialog;

        public GuestAdapter(int count, Context context, Dialog dialog) {
            this.count = count;
            this.context = context;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.time_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position 0 is one guest: position 0 gives "1" and "1 Guest", position 3 gives "4"
            // and "4 Guests".
            String guests = "" + (position + 1);
            holder.mTime.setText(guests);
            holder.itemView.setOnClickListener(v -> {
                try {
                    mGuestCount = guests;
                    // Only "1" takes the singular label.
                    binding.mGuests.setText(guests + (guests.equals("1") ? " Guest" : " Guests"));
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            });
        }

        @Override
        public int getItemCount() {
            return count;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTime = itemView.findViewById(R.id.mTime);
            }
        }
    }

    /**
     * Outlet promotions; Apply makes the promotion part of the table booking.
     */
    public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {
        List<OutletPromotionItem> arrayList;
        Context context;
        Dialog dialog;

        public PromotionAdapter(List<OutletPromotionItem> arrayList, Context context, Dialog dialog) {
            this.arrayList = arrayList;
            this.context = context;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_promotional_items, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                OutletPromotionItem item = arrayList.get(position);
                holder.mName.setText(Home.capitalize(getValue(item.getName())));
                holder.mDescription.setText(getValue(item.getDescription()));
                // The discount text gets the suffix, e.g. "15" shows "15% Off".
                holder.mDiscount.setText(getValue(item.getDiscount()) + "% Off");
                try {
                    Glide.with(context).load(item.getImage()).placeholder(R.drawable.noimages).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mApply.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                        // A null id becomes "", which the booking request then sends as an empty
                        // promotionId.
                        mPromotionId = getValue(item.getPromotionId());
                        binding.mAppliedPromo.setText(Home.capitalize(getValue(item.getName())));
                        binding.mAppliedPromoView.setVisibility(View.VISIBLE);
                        // Applying a promotion replaces any earlier one and closes the list.
                        dialog.dismiss();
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

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mImage;
            TextView mName;
            TextView mDescription;
            TextView mDiscount;
            TextView mApply;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImage = itemView.findViewById(R.id.mImage);
                mName = itemView.findViewById(R.id.mName);
                mDescription = itemView.findViewById(R.id.mDescription);
                mDiscount = itemView.findViewById(R.id.mDiscount);
                mApply = itemView.findViewById(R.id.mApply);
            }
        }
    }

    /**
     * Related outlets, with booking buttons shown according to the facilities that are open.
     */
    public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {
        ArrayList<VendorsItem> arrayList;
        Context context;

        public RelatedAdapter(ArrayList<VendorsItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.related_items, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                VendorsItem item = arrayList.get(position);
                holder.mOutletName.setText(Home.capitalize(getValue(item.getName())));
                holder.mAddress.setText(Home.capitalize(getValue(item.getAddress())));
                holder.mRatings.setText(getValue(item.getRating()));
                try {
                    Glide.with(context).load(item.getCoverImage()).placeholder(R.drawable.noimages).fitCenter().into(holder.mImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reset to hidden on every bind, because a recycled row may still show the
                // previous outlet's label.
                holder.discountView.setVisibility(View.GONE);
                // Shown only with status true and a non-empty discount, e.g. "10" labels the
                // corner "10%".
                if (item.getOutletDiscount() != null && item.getOutletDiscount().isStatus()
                        && item.getOutletDiscount().getDiscount() != null && !item.getOutletDiscount().getDiscount().isEmpty()) {
                    holder.discountView.setVisibility(View.VISIBLE);
                    holder.discountView.setPrimaryText(item.getOutletDiscount().getDiscount() + "%");
                }

                OutletFacilityAvailable facility = item.getOutletFacilityAvailable();
                // Same rule as the page's own booking buttons: open outlet, at least one open
                // facility, then each button by its flag.
                if (item.getIsOutletOpen() && facility != null && (facility.getIsTableOpen() || facility.getIsTakeAwayOpen() || facility.getIsDeliveryOpen())) {
                    holder.mBook.setVisibility(facility.getIsTableOpen() ? View.VISIBLE : View.GONE);
                    holder.mTakeAway.setVisibility(facility.getIsTakeAwayOpen() ? View.VISIBLE : View.GONE);
                    holder.mDelivery.setVisibility(facility.getIsDeliveryOpen() ? View.VISIBLE : View.GONE);
                    holder.layoutBookClosed.setVisibility(View.GONE);
                } else {
                    holder.mBook.setVisibility(View.GONE);
                    holder.mTakeAway.setVisibility(View.GONE);
                    holder.mDelivery.setVisibility(View.GONE);
                    holder.layoutBookClosed.setVisibility(View.VISIBLE);
                }

                holder.itemView.setOnClickListener(v -> openOutlet(v, item.getOutletId()));
                // Book opens the related outlet's page, the same as tapping the row.
                holder.mBook.setOnClickListener(v -> openOutlet(v, item.getOutletId()));
                holder.mTakeAway.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                        openOrderingScreen(item.getOutletId(), "takeAway");
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
                holder.mDelivery.setOnClickListener(v -> {
                    try {
                        AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                        openOrderingScreen(item.getOutletId(), "delivery");
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: ", e);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        private void openOutlet(View v, String id) {
            try {
                AppUtils.hideKeyboardOnClick(DetailsPage.this, v);
                Intent intent = new Intent(DetailsPage.this, DetailsPage.class);
                // A new DetailsPage starts on top of this one and reads the static id in its
                // onCreate.
                DetailsPage.mOutletId = id;
                startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TriangleLabelView discountView;
            ImageView mImage;
            TextView mOutletName;
            TextView mAddress;
            TextView mRatings;
            Button mBook, mTakeAway, mDelivery;
            LinearLayout layoutBookClosed;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                discountView = itemView.findViewById(R.id.discountView);
                mImage = itemView.findViewById(R.id.mImage);
                mOutletName = itemView.findViewById(R.id.mOutletName);
                mAddress = itemView.findViewById(R.id.mAddress);
                mRatings = itemView.findViewById(R.id.mRatings);
                mBook = itemView.findViewById(R.id.mBook);
                mTakeAway = itemView.findViewById(R.id.mTakeAway);
                mDelivery = itemView.findViewById(R.id.mDelivery);
                layoutBookClosed = itemView.findViewById(R.id.layoutBookClosed);
            }
        }
    }
}
