/*
 * Holds typed references to the forty-two views of the activity_all_ratings layout: fifteen
 * RatingBars, mOverAllRate among them, five ProgressBars alongside TextViews named for the
 * excellent, very good, good, average and poor bands, outlet name and address texts, back and call
 * Buttons, a SwipeRefreshLayout, a ratings RecyclerView, and the EditText mTextMessage with the
 * mSendMessage and mChatBox layouts. Static inflate and bind overloads produce an instance from
 * R.layout.activity_all_ratings or from an inflated root, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbetix.app.R;

public abstract class ActivityAllRatingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icovr;

  @NonNull
  public final ImageView icovr1;

  @NonNull
  public final ImageView icovr2;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final LinearLayout mAllRates;

  @NonNull
  public final RatingBar mAtmosRate;

  /**
   * A TextView despite the Rate suffix, as are mExcellentRate, mGoodRate, mVeryGoodRate and
   * mPoorRate; set text on them, while the other Rate-named fields are RatingBars that take
   * setRating.
   */
  @NonNull
  public final TextView mAverageRate;

  @NonNull
  public final Button mBack;

  @NonNull
  public final RatingBar mBillingRate;

  @NonNull
  public final Button mCall;

  @NonNull
  public final LinearLayout mChatBox;

  @NonNull
  public final RatingBar mCleaningRate;

  @NonNull
  public final RatingBar mCompaintResoRate;

  @NonNull
  public final TextView mExcellentRate;

  @NonNull
  public final RatingBar mFoodTastelRate;

  @NonNull
  public final TextView mGoodRate;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final RatingBar mOutletTemperatureRate;

  /**
   * RatingBar.getRating returns a float, and the number of stars and the step size come from the
   * layout or setter calls, not from this class.
   */
  @NonNull
  public final RatingBar mOverAllRate;

  @NonNull
  public final RatingBar mParkingRate;

  @NonNull
  public final TextView mPoorRate;

  @NonNull
  public final RatingBar mPrivacyRate;

  @NonNull
  public final RatingBar mProffRate;

  /**
   * Its range comes from the layout or setMax, so a band count has to be scaled to that max before
   * setProgress; for example with max 100, 30 of 120 ratings gives progress 25.
   */
  @NonNull
  public final ProgressBar mProgressAverage;

  @NonNull
  public final ProgressBar mProgressExcellent;

  @NonNull
  public final ProgressBar mProgressGood;

  @NonNull
  public final ProgressBar mProgressPoor;

  @NonNull
  public final ProgressBar mProgressVeryGood;

  @NonNull
  public final TextView mRatings;

  @NonNull
  public final RecyclerView mRatingsRecycle;

  /**
   * Once the user pulls, SwipeRefreshLayout shows its spinner until code calls
   * setRefreshing(false), so a refresh listener must end with that call on success and on failure.
   */
  @NonNull
  public final SwipeRefreshLayout mRefreshPage;

  @NonNull
  public final RatingBar mSecurityRate;

  @NonNull
  public final LinearLayout mSendMessage;

  @NonNull
  public final RatingBar mServiceBehaviourRate;

  @NonNull
  public final RatingBar mServiceStandardRate;

  @NonNull
  public final RatingBar mSpeedServiceRate;

  /**
   * getText returns an Editable; call toString before sending the text on.
   */
  @NonNull
  public final EditText mTextMessage;

  @NonNull
  public final TextView mToUser;

  @NonNull
  public final TextView mVeryGoodRate;

  @NonNull
  public final TextView mViewMore;

  @NonNull
  public final RatingBar mWelcomeRcogRate;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Parameters run in field-name order, and fifteen share the RatingBar type, ten TextView and
   * five ProgressBar, so an argument swapped by a subclass compiles and only shows as the wrong
   * view at run time.
   */
  protected ActivityAllRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icovr, ImageView icovr1, ImageView icovr2, TextView mAddress,
      LinearLayout mAllRates, RatingBar mAtmosRate, TextView mAverageRate, Button mBack,
      RatingBar mBillingRate, Button mCall, LinearLayout mChatBox, RatingBar mCleaningRate,
      RatingBar mCompaintResoRate, TextView mExcellentRate, RatingBar mFoodTastelRate,
      TextView mGoodRate, TextView mOutletName, RatingBar mOutletTemperatureRate,
      RatingBar mOverAllRate, RatingBar mParkingRate, TextView mPoorRate, RatingBar mPrivacyRate,
      RatingBar mProffRate, ProgressBar mProgressAverage, ProgressBar mProgressExcellent,
      ProgressBar mProgressGood, ProgressBar mProgressPoor, ProgressBar mProgressVeryGood,
      TextView mRatings, RecyclerView mRatingsRecycle, SwipeRefreshLayout mRefreshPage,
      RatingBar mSecurityRate, LinearLayout mSendMessage, RatingBar mServiceBehaviourRate,
      RatingBar mServiceStandardRate, RatingBar mSpeedServiceRate, EditText mTextMessage,
      TextView mToUser, TextView mVeryGoodRate, TextView mViewMore, RatingBar mWelcomeRcogRate,
      CoordinatorLayout rootLayout) {
    // The base constructor runs first and keeps the root and component; the fields are final, so
    // each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.icovr = icovr;
    this.icovr1 = icovr1;
    this.icovr2 = icovr2;
    this.mAddress = mAddress;
    this.mAllRates = mAllRates;
    this.mAtmosRate = mAtmosRate;
    this.mAverageRate = mAverageRate;
    this.mBack = mBack;
    this.mBillingRate = mBillingRate;
    this.mCall = mCall;
    this.mChatBox = mChatBox;
    this.mCleaningRate = mCleaningRate;
    this.mCompaintResoRate = mCompaintResoRate;
    this.mExcellentRate = mExcellentRate;
    this.mFoodTastelRate = mFoodTastelRate;
    this.mGoodRate = mGoodRate;
    this.mOutletName = mOutletName;
    this.mOutletTemperatureRate = mOutletTemperatureRate;
    this.mOverAllRate = mOverAllRate;
    this.mParkingRate = mParkingRate;
    this.mPoorRate = mPoorRate;
    this.mPrivacyRate = mPrivacyRate;
    this.mProffRate = mProffRate;
    this.mProgressAverage = mProgressAverage;
    this.mProgressExcellent = mProgressExcellent;
    this.mProgressGood = mProgressGood;
    this.mProgressPoor = mProgressPoor;
    this.mProgressVeryGood = mProgressVeryGood;
    this.mRatings = mRatings;
    this.mRatingsRecycle = mRatingsRecycle;
    this.mRefreshPage = mRefreshPage;
    this.mSecurityRate = mSecurityRate;
    this.mSendMessage = mSendMessage;
    this.mServiceBehaviourRate = mServiceBehaviourRate;
    this.mServiceStandardRate = mServiceStandardRate;
    this.mSpeedServiceRate = mSpeedServiceRate;
    this.mTextMessage = mTextMessage;
    this.mToUser = mToUser;
    this.mVeryGoodRate = mVeryGoodRate;
    this.mViewMore = mViewMore;
    this.mWelcomeRcogRate = mWelcomeRcogRate;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAllRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRatingsBinding>inflateInternal(inflater, R.layout.activity_all_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRatingsBinding>inflateInternal(inflater, R.layout.activity_all_ratings, null, false, component);
  }

  public static ActivityAllRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of an inflated activity_all_ratings layout.
    return (ActivityAllRatingsBinding)bind(component, view, R.layout.activity_all_ratings);
  }
}
