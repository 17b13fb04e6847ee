/*
 * Exposes the views of the activity_feed_back layout as final, non-null fields. There are sixteen
 * MaterialRatingBar fields, two RadioGroups and four RadioButtons, three ImageViews, one EditText,
 * three Buttons, a LinearLayout and the coordinator root. An instance comes from inflate, which
 * builds the layout, or from bind, which wraps a view already built from it. Every overload ends
 * in the library call for this layout id, and the concrete subclass locates the views and passes
 * them to the constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically by name, with uppercase letters sorting before lowercase, and
   * this matches the constructor's parameter order.
   */
  @NonNull
  public final MaterialRatingBar mAboutSortifyRate;

  @NonNull
  public final MaterialRatingBar mAtmosRate;

  @NonNull
  public final Button mBack;

  @NonNull
  public final MaterialRatingBar mBillingRate;

  @NonNull
  public final MaterialRatingBar mCleaningRate;

  /**
   * mComeAgain and mRefer are the two RadioGroups. Which of the four RadioButton fields belongs to
   * each group is set by the layout, not here.
   */
  @NonNull
  public final RadioGroup mComeAgain;

  @NonNull
  public final MaterialRatingBar mCompaintResoRate;

  @NonNull
  public final MaterialRatingBar mFoodTastelRate;

  @NonNull
  public final ImageView mImage1;

  @NonNull
  public final ImageView mImage2;

  @NonNull
  public final ImageView mImage3;

  @NonNull
  public final RadioButton mNo;

  @NonNull
  public final MaterialRatingBar mOutletTemperatureRate;

  @NonNull
  public final MaterialRatingBar mOverAllRate;

  @NonNull
  public final MaterialRatingBar mParkingRate;

  @NonNull
  public final MaterialRatingBar mPrivacyRate;

  @NonNull
  public final MaterialRatingBar mProffRate;

  @NonNull
  public final RadioButton mRNo;

  @NonNull
  public final RadioButton mRYes;

  @NonNull
  public final RadioGroup mRefer;

  /**
   * This is the only text-input view in the layout.
   */
  @NonNull
  public final EditText mReview;

  @NonNull
  public final MaterialRatingBar mSecurityRate;

  @NonNull
  public final MaterialRatingBar mServiceBehaviourRate;

  @NonNull
  public final MaterialRatingBar mServiceStandardRate;

  @NonNull
  public final Button mSkip;

  @NonNull
  public final MaterialRatingBar mSpeedServiceRate;

  @NonNull
  public final Button mSubmitReview;

  @NonNull
  public final LinearLayout mUserEditRateView;

  @NonNull
  public final MaterialRatingBar mWelcomeRcogRate;

  @NonNull
  public final RadioButton mYes;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Thirty-one views arrive, and each is stored unchanged in the field of the same name.
   * _localFieldCount goes straight to the base class, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRatingBar mAboutSortifyRate, MaterialRatingBar mAtmosRate, Button mBack,
      MaterialRatingBar mBillingRate, MaterialRatingBar mCleaningRate, RadioGroup mComeAgain,
      MaterialRatingBar mCompaintResoRate, MaterialRatingBar mFoodTastelRate, ImageView mImage1,
      ImageView mImage2, ImageView mImage3, RadioButton mNo,
      MaterialRatingBar mOutletTemperatureRate, MaterialRatingBar mOverAllRate,
      MaterialRatingBar mParkingRate, MaterialRatingBar mPrivacyRate, MaterialRatingBar mProffRate,
      RadioButton mRNo, RadioButton mRYes, RadioGroup mRefer, EditText mReview,
      MaterialRatingBar mSecurityRate, MaterialRatingBar mServiceBehaviourRate,
      MaterialRatingBar mServiceStandardRate, Button mSkip, MaterialRatingBar mSpeedServiceRate,
      Button mSubmitReview, LinearLayout mUserEditRateView, MaterialRatingBar mWelcomeRcogRate,
      RadioButton mYes, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAboutSortifyRate = mAboutSortifyRate;
    this.mAtmosRate = mAtmosRate;
    this.mBack = mBack;
    this.mBillingRate = mBillingRate;
    this.mCleaningRate = mCleaningRate;
    this.mComeAgain = mComeAgain;
    this.mCompaintResoRate = mCompaintResoRate;
    this.mFoodTastelRate = mFoodTastelRate;
    this.mImage1 = mImage1;
    this.mImage2 = mImage2;
    this.mImage3 = mImage3;
    this.mNo = mNo;
    this.mOutletTemperatureRate = mOutletTemperatureRate;
    this.mOverAllRate = mOverAllRate;
    this.mParkingRate = mParkingRate;
    this.mPrivacyRate = mPrivacyRate;
    this.mProffRate = mProffRate;
    this.mRNo = mRNo;
    this.mRYes = mRYes;
    this.mRefer = mRefer;
    this.mReview = mReview;
    this.mSecurityRate = mSecurityRate;
    this.mServiceBehaviourRate = mServiceBehaviourRate;
    this.mServiceStandardRate = mServiceStandardRate;
    this.mSkip = mSkip;
    this.mSpeedServiceRate = mSpeedServiceRate;
    this.mSubmitReview = mSubmitReview;
    this.mUserEditRateView = mUserEditRateView;
    this.mWelcomeRcogRate = mWelcomeRcogRate;
    this.mYes = mYes;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without layout parameters taken from a
    // parent.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Meant for a hierarchy already inflated from activity_feed_back, such as one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding class for activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
