/*
 * Holds references to the views of the activity_details_page layout, so callers can reach them
 * without looking them up one by one. The protected constructor sets every field once, and a
 * concrete subclass calls it after it has mapped the inflated view tree. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that was already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every path ends in one
 * of two base-class calls.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBookNowInfo;

  @NonNull
  public final ImageView btnDeliveryInfo;

  @NonNull
  public final Button btnSeeMenu;

  @NonNull
  public final ImageView btnTakeAwayInfo;

  @NonNull
  public final ImageView icDisclaimer;

  @NonNull
  public final LikeButton icLikeDilike;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icovr;

  @NonNull
  public final LinearLayout layoutBookClosed;

  @NonNull
  public final LinearLayout layoutBookNow;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutTakeAway;

  /**
   * A project-specific text view. The other widgets here come from the platform, androidx or
   * Material, or from the imported library classes.
   */
  @NonNull
  public final SeeMoreTextView mAbouts;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final RecyclerView mAmenitiesRecycle;

  @NonNull
  public final TextView mAppliedPromo;

  @NonNull
  public final LinearLayout mAppliedPromoView;

  @NonNull
  public final TextView mAverageRate;

  @NonNull
  public final Button mBack;

  @NonNull
  public final MaterialButton mBookNow;

  @NonNull
  public final TextView mBusyTime;

  @NonNull
  public final Button mCall;

  @NonNull
  public final ImageView mCar;

  @NonNull
  public final LinearLayout mChooseDate;

  @NonNull
  public final LinearLayout mChooseGuest;

  @NonNull
  public final RecyclerView mCuisineRecycle;

  @NonNull
  public final TextView mCurrentDate;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final MaterialButton mDelivery;

  @NonNull
  public final TextView mEditReview;

  @NonNull
  public final TextView mExcellentRate;

  @NonNull
  public final TextView mGoodRate;

  @NonNull
  public final TextView mGuests;

  @NonNull
  public final ImageView mImage1;

  @NonNull
  public final ImageView mImage2;

  @NonNull
  public final ImageView mImage3;

  @NonNull
  public final RecyclerView mMealsRecycle;

  @NonNull
  public final RelativeLayout mOpenReviews;

  @NonNull
  public final TextView mOpenToday;

  @NonNull
  public final RecyclerView mOpeningTimeRecycle;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final TextView mOutletOffers;

  @NonNull
  public final RatingBar mOverAllRate;

  @NonNull
  public final TextView mOverAllRateNew;

  @NonNull
  public final TextView mPoorRate;

  @NonNull
  public final CircleImageView mProfilePicture;

  /**
   * The five progress bars are paired with the five rate text views. In the subclass mapping, each
   * bar sits in the slot just before its text, for example mProgressExcellent at 53 and
   * mExcellentRate at 54.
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
  public final TextView mPromoOffers;

  @NonNull
  public final TextView mRDate;

  @NonNull
  public final TextView mRUserAddress;

  @NonNull
  public final TextView mRUserName;

  @NonNull
  public final RatingBar mRUserRatings;

  @NonNull
  public final RatingBar mRUserRatingss;

  @NonNull
  public final TextView mRanking;

  @NonNull
  public final RatingBar mRating;

  @NonNull
  public final TextView mRatings;

  @NonNull
  public final RatingBar mRatings1;

  /**
   * Filled from slot 1 of the subclass mapping, the first entry after the root.
   */
  @NonNull
  public final SwipeRefreshLayout mRefreshPage;

  @NonNull
  public final TextView mRelatedHead;

  @NonNull
  public final RecyclerView mRelatedRecycle;

  @NonNull
  public final ImageView mRemove;

  @NonNull
  public final EditText mReview;

  @NonNull
  public final TextView mReviews;

  @NonNull
  public final TextView mReviewsCount;

  @NonNull
  public final TextView mReviewsCountNew;

  @NonNull
  public final TextView mRewardOffers;

  @NonNull
  public final TextView mSafety;

  @NonNull
  public final TextView mLorbetixDiscount;

  @NonNull
  public final TextView mLorbetixOffers;

  @NonNull
  public final Button mSubmitReview;

  @NonNull
  public final MaterialButton mTakeAway;

  @NonNull
  public final RecyclerView mTimeRecycle;

  @NonNull
  public final LinearLayout mUserEditRateView;

  @NonNull
  public final LinearLayout mUserRateView;

  @NonNull
  public final TextView mVeryGoodRate;

  @NonNull
  public final Button mViewAll;

  @NonNull
  public final TextView mViewDirections;

  @NonNull
  public final TextView mViewMore;

  @NonNull
  public final LinearLayout mViewPromotions;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout reviewLayout;

  /**
   * The layout's root view. The subclass fills it from slot 0 of the mapped array, which is the
   * slot data binding uses for the root rather than for an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Filled from slot 6 of the subclass mapping. It is the only field of this view type.
   */
  @NonNull
  public final SliderView sliderd;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass must pass its
   * casts in exactly that order. Two neighbours of the same type, such as mImage1 and mImage2,
   * could be swapped without a compile error, and the fields would then point at the wrong views.
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ActivityDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBookNowInfo, ImageView btnDeliveryInfo, Button btnSeeMenu,
      ImageView btnTakeAwayInfo, ImageView icDisclaimer, LikeButton icLikeDilike, ImageView icShare,
      ImageView icovr, LinearLayout layoutBookClosed, LinearLayout layoutBookNow,
      LinearLayout layoutDelivery, LinearLayout layoutTakeAway, SeeMoreTextView mAbouts,
      TextView mAddress, RecyclerView mAmenitiesRecycle, TextView mAppliedPromo,
      LinearLayout mAppliedPromoView, TextView mAverageRate, Button mBack, MaterialButton mBookNow,
      TextView mBusyTime, Button mCall, ImageView mCar, LinearLayout mChooseDate,
      LinearLayout mChooseGuest, RecyclerView mCuisineRecycle, TextView mCurrentDate, TextView mDate,
      MaterialButton mDelivery, TextView mEditReview, TextView mExcellentRate, TextView mGoodRate,
      TextView mGuests, ImageView mImage1, ImageView mImage2, ImageView mImage3,
      RecyclerView mMealsRecycle, RelativeLayout mOpenReviews, TextView mOpenToday,
      RecyclerView mOpeningTimeRecycle, TextView mOutletName, TextView mOutletOffers,
      RatingBar mOverAllRate, TextView mOverAllRateNew, TextView mPoorRate,
      CircleImageView mProfilePicture, ProgressBar mProgressAverage, ProgressBar mProgressExcellent,
      ProgressBar mProgressGood, ProgressBar mProgressPoor, ProgressBar mProgressVeryGood,
      TextView mPromoOffers, TextView mRDate, TextView mRUserAddress, TextView mRUserName,
      RatingBar mRUserRatings, RatingBar mRUserRatingss, TextView mRanking, RatingBar mRating,
      TextView mRatings, RatingBar mRatings1, SwipeRefreshLayout mRefreshPage,
      TextView mRelatedHead, RecyclerView mRelatedRecycle, ImageView mRemove, EditText mReview,
      TextView mReviews, TextView mReviewsCount, TextView mReviewsCountNew, TextView mRewardOffers,
      TextView mSafety, TextView mLorbetixDiscount, TextView mLorbetixOffers, Button mSubmitReview,
      MaterialButton mTakeAway, RecyclerView mTimeRecycle, LinearLayout mUserEditRateView,
      LinearLayout mUserRateView, TextView mVeryGoodRate, Button mViewAll, TextView mViewDirections,
      TextView mViewMore, LinearLayout mViewPromotions, LinearLayout rate, LinearLayout reviewLayout,
      CoordinatorLayout rootLayout, SliderView sliderd) {
    // The base constructor has to run first. It records the component and root and sets up the
    // rebind machinery that invalidateAll and executeBindings in the subclass rely on.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference only. The field points at the same view object that
    // lives in the inflated hierarchy.
    this.btnBookNowInfo = btnBookNowInfo;
    this.btnDeliveryInfo = btnDeliveryInfo;
    this.btnSeeMenu = btnSeeMenu;
    this.btnTakeAwayInfo = btnTakeAwayInfo;
    this.icDisclaimer = icDisclaimer;
    this.icLikeDilike = icLikeDilike;
    this.icShare = icShare;
    this.icovr = icovr;
    this.layoutBookClosed = layoutBookClosed;
    this.layoutBookNow = layoutBookNow;
    this.layoutDelivery = layoutDelivery;
    this.layoutTakeAway = layoutTakeAway;
    this.mAbouts = mAbouts;
    this.mAddress = mAddress;
    this.mAmenitiesRecycle = mAmenitiesRecycle;
    this.mAppliedPromo = mAppliedPromo;
    this.mAppliedPromoView = mAppliedPromoView;
    this.mAverageRate = mAverageRate;
    this.mBack = mBack;
    this.mBookNow = mBookNow;
    this.mBusyTime = mBusyTime;
    this.mCall = mCall;
    this.mCar = mCar;
    this.mChooseDate = mChooseDate;
    this.mChooseGuest = mChooseGuest;
    this.mCuisineRecycle = mCuisineRecycle;
    this.mCurrentDate = mCurrentDate;
    this.mDate = mDate;
    this.mDelivery = mDelivery;
    this.mEditReview = mEditReview;
    this.mExcellentRate = mExcellentRate;
    this.mGoodRate = mGoodRate;
    this.mGuests = mGuests;
    this.mImage1 = mImage1;
    this.mImage2 = mImage2;
    this.mImage3 = mImage3;
    this.mMealsRecycle = mMealsRecycle;
    this.mOpenReviews = mOpenReviews;
    this.mOpenToday = mOpenToday;
    this.mOpeningTimeRecycle = mOpeningTimeRecycle;
    this.mOutletName = mOutletName;
    this.mOutletOffers = mOutletOffers;
    this.mOverAllRate = mOverAllRate;
    this.mOverAllRateNew = mOverAllRateNew;
    this.mPoorRate = mPoorRate;
    this.mProfilePicture = mProfilePicture;
    this.mProgressAverage = mProgressAverage;
    this.mProgressExcellent = mProgressExcellent;
    this.mProgressGood = mProgressGood;
    this.mProgressPoor = mProgressPoor;
    this.mProgressVeryGood = mProgressVeryGood;
    this.mPromoOffers = mPromoOffers;
    this.mRDate = mRDate;
    this.mRUserAddress = mRUserAddress;
    this.mRUserName = mRUserName;
    this.mRUserRatings = mRUserRatings;
    this.mRUserRatingss = mRUserRatingss;
    this.mRanking = mRanking;
    this.mRating = mRating;
    this.mRatings = mRatings;
    this.mRatings1 = mRatings1;
    this.mRefreshPage = mRefreshPage;
    this.mRelatedHead = mRelatedHead;
    this.mRelatedRecycle = mRelatedRecycle;
    this.mRemove = mRemove;
    this.mReview = mReview;
    this.mReviews = mReviews;
    this.mReviewsCount = mReviewsCount;
    this.mReviewsCountNew = mReviewsCountNew;
    this.mRewardOffers = mRewardOffers;
    this.mSafety = mSafety;
    this.mLorbetixDiscount = mLorbetixDiscount;
    this.mLorbetixOffers = mLorbetixOffers;
    this.mSubmitReview = mSubmitReview;
    this.mTakeAway = mTakeAway;
    this.mTimeRecycle = mTimeRecycle;
    this.mUserEditRateView = mUserEditRateView;
    this.mUserRateView = mUserRateView;
    this.mVeryGoodRate = mVeryGoodRate;
    this.mViewAll = mViewAll;
    this.mViewDirections = mViewDirections;
    this.mViewMore = mViewMore;
    this.mViewPromotions = mViewPromotions;
    this.rate = rate;
    this.reviewLayout = reviewLayout;
    this.rootLayout = rootLayout;
    this.sliderd = sliderd;
  }

  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom component get the standard
    // setup. When root is non-null and attachToRoot is true, the inflated layout is added to root.
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to R.layout.activity_details_page. The explicit type argument
    // makes inflateInternal return this binding type without a cast, and the binding's root is the
    // top view of the new hierarchy.
    return ViewDataBinding.<ActivityDetailsPageBinding>inflateInternal(inflater, R.layout.activity_details_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The caller receives a detached hierarchy and must
    // place the binding's root itself, for example as an activity content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so nothing is attached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityDetailsPageBinding>inflateInternal(inflater, R.layout.activity_details_page, null, false, component);
  }

  public static ActivityDetailsPageBinding bind(@NonNull View view) {
    // For a view that is already inflated. The view passed in is expected to be the root of an
    // activity_details_page hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it. It relies on
    // the layout id passed here to pick the binding type for this layout.
    return (ActivityDetailsPageBinding)bind(component, view, R.layout.activity_details_page);
  }
}
