/*
 * Exposes typed references to the views of the activity_booking_details layout, so activity code
 * can reach each widget without looking it up by id. Static inflate and bind methods are the entry
 * points: they inflate or attach to that layout and return the binding. Those calls go through
 * ViewDataBinding, which builds the concrete instance, and its constructor copies each view into a
 * matching public final field. Callers then configure the views through those fields, such as
 * adapters for the RecyclerViews and listeners for the buttons and radio groups.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbetix.app.R;

/**
 * The class is abstract and its constructor is protected, so it cannot be created with new by
 * callers; instances come only from the inflate and bind factories below, which return the
 * concrete type ViewDataBinding builds for this layout. Each field type mirrors the tag used in
 * the layout file, so changing a widget's tag requires changing both the field type and the
 * matching constructor parameter.
 */
public abstract class ActivityBookingDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned once in the constructor, so activity code reads
   * it directly but can never point it at a different view. The NonNull annotation is a promise to
   * readers, not a check: the constructor stores whatever it receives.
   */
  @NonNull
  public final Button btnAddMenu;

  @NonNull
  public final Button btnEditMenu;

  @NonNull
  public final Button btnRewards;

  @NonNull
  public final Button btnTrackOrder;

  @NonNull
  public final LinearLayout cancelPolicyDelivery;

  @NonNull
  public final CheckBox cbFilterTrending;

  /**
   * Declared as a RelativeLayout while its neighbour layoutNoBookingDetails is a LinearLayout;
   * code that casts or reads layout params from these fields must use the matching params class
   * for each.
   */
  @NonNull
  public final RelativeLayout layoutBookingDetails;

  @NonNull
  public final LinearLayout layoutDeliveryFee;

  @NonNull
  public final LinearLayout layoutNoBookingDetails;

  @NonNull
  public final Button mAddItems1;

  @NonNull
  public final LinearLayout mAddMoreLayout1;

  /**
   * Like every RecyclerView field here, this one shows no items until the caller gives it a layout
   * manager and an adapter; the binding only holds the reference and sets neither.
   */
  @NonNull
  public final RecyclerView mAddOnRecycle;

  @NonNull
  public final LinearLayout mAddOnView;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mAdjust;

  @NonNull
  public final TextView mAdjustable;

  @NonNull
  public final RecyclerView mAllFeaturesRecycle;

  @NonNull
  public final TextView mAppliedOutletDiscounts;

  @NonNull
  public final TextView mAppliedLorbetixDiscounts;

  @NonNull
  public final Button mApply;

  @NonNull
  public final Button mBack;

  @NonNull
  public final RecyclerView mBookedMenuRecycle;

  @NonNull
  public final TextView mBookingDateTime;

  @NonNull
  public final TextView mBookingStatus;

  @NonNull
  public final RecyclerView mBookingStatusRecycle;

  @NonNull
  public final ImageView mBookingTypeImage;

  @NonNull
  public final TextView mBookingTypeText;

  @NonNull
  public final LinearLayout mBookingTypeView;

  @NonNull
  public final Button mCall;

  @NonNull
  public final Button mCancel;

  @NonNull
  public final Button mCancelBooking;

  @NonNull
  public final LinearLayout mCancelNowView;

  @NonNull
  public final LinearLayout mCancelView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final Button mClear;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final Button mConfirm1;

  @NonNull
  public final LinearLayout mConfirmLayout;

  @NonNull
  public final TextView mDateTime;

  @NonNull
  public final LinearLayout mDealSelect;

  @NonNull
  public final Button mDirectPay;

  @NonNull
  public final ImageView mDirectPayInfo;

  @NonNull
  public final LinearLayout mDirectPayLayout;

  @NonNull
  public final TextView mDiscountAmount;

  @NonNull
  public final TextView mDiscountText;

  @NonNull
  public final LinearLayout mDiscountView;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final TextView mFinalPayment;

  @NonNull
  public final TextView mFinalTotal;

  /**
   * A second RecyclerView, separate from taxList further down; each has its own adapter and layout
   * manager, so data given to one does not appear in the other.
   */
  @NonNull
  public final RecyclerView mGSTRecyclerView;

  @NonNull
  public final TextView mGrossTotal;

  @NonNull
  public final TextView mGuests;

  @NonNull
  public final RelativeLayout mMainMenu;

  @NonNull
  public final TextView mManagerContact;

  @NonNull
  public final LinearLayout mManagerDetails;

  @NonNull
  public final TextView mManagerName;

  @NonNull
  public final RecyclerView mMenuRecycle;

  @NonNull
  public final LinearLayout mMenuView;

  @NonNull
  public final TextView mNetTotal;

  @NonNull
  public final LinearLayout mNotTableView;

  @NonNull
  public final TextView mOTP;

  @NonNull
  public final LinearLayout mOTPView;

  @NonNull
  public final TextView mOrderId;

  @NonNull
  public final TextView mOrderIdCancel;

  @NonNull
  public final TextView mOrderIdCancelled;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final TextView mOutletOffers;

  @NonNull
  public final TextView mPayableTotal;

  @NonNull
  public final LinearLayout mPaymentDetailsView;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mPrice1;

  @NonNull
  public final TextView mPromoDescription;

  @NonNull
  public final ImageView mPromoImage;

  @NonNull
  public final TextView mPromoName;

  @NonNull
  public final LinearLayout mPromoView;

  @NonNull
  public final Button mQuit;

  /**
   * The RadioGroup and the buttons radio0 through radio6 are separate fields, so a listener on the
   * group and a direct check on a button are independent calls made through different references.
   */
  @NonNull
  public final RadioGroup mRadio;

  @NonNull
  public final TextView mRatings;

  @NonNull
  public final TextView mRatings1;

  /**
   * The swipe refresh container only reports the gesture; the caller must set its listener and
   * turn off the refreshing indicator after reloading, or the spinner keeps showing.
   */
  @NonNull
  public final SwipeRefreshLayout mRefreshPage;

  /**
   * One of two EditText fields, with mSearchMenu; text typed into them stays in the views, and
   * callers read it through these references when needed.
   */
  @NonNull
  public final EditText mReview;

  @NonNull
  public final TextView mReviewsCount;

  @NonNull
  public final TextView mRewardPoints;

  @NonNull
  public final LinearLayout mRewardView;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final EditText mSearchMenu;

  @NonNull
  public final TextView mLorbetixDiscount;

  @NonNull
  public final TextView mLorbetixOffers;

  @NonNull
  public final TextView mLorbetixOffersNew;

  @NonNull
  public final TextView mStatusMessage;

  @NonNull
  public final TextView mTableAmount;

  @NonNull
  public final TextView mTableBookingText;

  @NonNull
  public final LinearLayout mTableView;

  @NonNull
  public final TextView mTakeAwayTime;

  @NonNull
  public final TextView mTotalAppliedRewards;

  @NonNull
  public final TextView mTotalAppliedWallet;

  @NonNull
  public final TextView mUserContact;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final LinearLayout mV;

  @NonNull
  public final TextView mWalletAmount;

  @NonNull
  public final LinearLayout mWalletView;

  /**
   * Seven buttons of the same type, radio0 through radio6, are held as separate named fields
   * rather than an array, so any loop over them must list each field explicitly.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radioBookTable;

  @NonNull
  public final RadioButton radioBookTableMenu;

  @NonNull
  public final RadioGroup radioGroupBookingType;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBeverage;

  @NonNull
  public final RadioButton rbBreads;

  @NonNull
  public final RadioButton rbCourseAll;

  @NonNull
  public final RadioButton rbDesserts;

  @NonNull
  public final RadioButton rbDrinks;

  @NonNull
  public final RadioButton rbMainCourse;

  @NonNull
  public final RadioButton rbNonVeg;

  @NonNull
  public final RadioButton rbSalads;

  @NonNull
  public final RadioButton rbSoups;

  @NonNull
  public final RadioButton rbStarters;

  @NonNull
  public final RadioButton rbVeg;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final RadioGroup rgCourse;

  @NonNull
  public final RadioGroup rgVegNonVeg;

  /**
   * The CoordinatorLayout is stored as its own field; callers that need a parent view for a
   * Snackbar or similar can pass this reference.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView taxList;

  @NonNull
  public final TextView txtCancellationPolicy;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtDownloadInvoice;

  /**
   * Arguments are matched to fields purely by position, and many neighbouring parameters share a
   * type such as Button or TextView, so two swapped arguments still compile but would wire the
   * wrong widget to a field. The order here must stay in step with whatever code calls this
   * constructor.
   */
  protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMenu, Button btnEditMenu, Button btnRewards, Button btnTrackOrder,
      LinearLayout cancelPolicyDelivery, CheckBox cbFilterTrending,
      RelativeLayout layoutBookingDetails, LinearLayout layoutDeliveryFee,
      LinearLayout layoutNoBookingDetails, Button mAddItems1, LinearLayout mAddMoreLayout1,
      RecyclerView mAddOnRecycle, LinearLayout mAddOnView, TextView mAddress, TextView mAdjust,
      TextView mAdjustable, RecyclerView mAllFeaturesRecycle, TextView mAppliedOutletDiscounts,
      TextView mAppliedLorbetixDiscounts, Button mApply, Button mBack,
      RecyclerView mBookedMenuRecycle, TextView mBookingDateTime, TextView mBookingStatus,
      RecyclerView mBookingStatusRecycle, ImageView mBookingTypeImage,
      TextView mBookingTypeText, LinearLayout mBookingTypeView, Button mCall, Button mCancel,
      Button mCancelBooking, LinearLayout mCancelNowView, LinearLayout mCancelView, CardView mCard,
      Button mClear, Button mConfirm, Button mConfirm1, LinearLayout mConfirmLayout,
      TextView mDateTime, LinearLayout mDealSelect, Button mDirectPay, ImageView mDirectPayInfo,
      LinearLayout mDirectPayLayout, TextView mDiscountAmount, TextView mDiscountText,
      LinearLayout mDiscountView, LinearLayout mFilterLayout, TextView mFinalPayment,
      TextView mFinalTotal, RecyclerView mGSTRecyclerView, TextView mGrossTotal, TextView mGuests,
      RelativeLayout mMainMenu, TextView mManagerContact, LinearLayout mManagerDetails,
      TextView mManagerName, RecyclerView mMenuRecycle, LinearLayout mMenuView, TextView mNetTotal,
      LinearLayout mNotTableView, TextView mOTP, LinearLayout mOTPView, TextView mOrderId,
      TextView mOrderIdCancel, TextView mOrderIdCancelled, TextView mOutletName,
      TextView mOutletOffers, TextView mPayableTotal, LinearLayout mPaymentDetailsView,
      TextView mPrice, TextView mPrice1, TextView mPromoDescription, ImageView mPromoImage,
      TextView mPromoName, LinearLayout mPromoView, Button mQuit, RadioGroup mRadio,
      TextView mRatings, TextView mRatings1, SwipeRefreshLayout mRefreshPage, EditText mReview,
      TextView mReviewsCount, TextView mRewardPoints, LinearLayout mRewardView,
      NestedScrollView mScroll, EditText mSearchMenu, TextView mLorbetixDiscount,
      TextView mLorbetixOffers, TextView mLorbetixOffersNew, TextView mStatusMessage,
      TextView mTableAmount, TextView mTableBookingText, LinearLayout mTableView,
      TextView mTakeAwayTime, TextView mTotalAppliedRewards, TextView mTotalAppliedWallet,
      TextView mUserContact, TextView mUserName, LinearLayout mV, TextView mWalletAmount,
      LinearLayout mWalletView, RadioButton radio0, RadioButton radio1, RadioButton radio2,
      RadioButton radio3, RadioButton radio4, RadioButton radio5, RadioButton radio6,
      RadioButton radioBookTable, RadioButton radioBookTableMenu, RadioGroup radioGroupBookingType,
      RadioButton rbAll, RadioButton rbBeverage, RadioButton rbBreads, RadioButton rbCourseAll,
      RadioButton rbDesserts, RadioButton rbDrinks, RadioButton rbMainCourse, RadioButton rbNonVeg,
      RadioButton rbSalads, RadioButton rbSoups, RadioButton rbStarters, RadioButton rbVeg,
      LinearLayout reviewLayout, RadioGroup rgCourse, RadioGroup rgVegNonVeg,
      CoordinatorLayout rootLayout, RecyclerView taxList, TextView txtCancellationPolicy,
      TextView txtDeliveryFee, TextView txtDownloadInvoice) {
    // Java requires the super call first; it hands the binding component, the root view and the
    // local field count to ViewDataBinding, which keeps them for its own bookkeeping before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference as given, with no null check or copying of the view, so
    // the field and the layout share the same view object.
    this.btnAddMenu = btnAddMenu;
    this.btnEditMenu = btnEditMenu;
    this.btnRewards = btnRewards;
    this.btnTrackOrder = btnTrackOrder;
    this.cancelPolicyDelivery = cancelPolicyDelivery;
    this.cbFilterTrending = cbFilterTrending;
    this.layoutBookingDetails = layoutBookingDetails;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutNoBookingDetails = layoutNoBookingDetails;
    this.mAddItems1 = mAddItems1;
    this.mAddMoreLayout1 = mAddMoreLayout1;
    this.mAddOnRecycle = mAddOnRecycle;
    this.mAddOnView = mAddOnView;
    this.mAddress = mAddress;
    this.mAdjust = mAdjust;
    this.mAdjustable = mAdjustable;
    this.mAllFeaturesRecycle = mAllFeaturesRecycle;
    this.mAppliedOutletDiscounts = mAppliedOutletDiscounts;
    this.mAppliedLorbetixDiscounts = mAppliedLorbetixDiscounts;
    this.mApply = mApply;
    this.mBack = mBack;
    this.mBookedMenuRecycle = mBookedMenuRecycle;
    this.mBookingDateTime = mBookingDateTime;
    this.mBookingStatus = mBookingStatus;
    this.mBookingStatusRecycle = mBookingStatusRecycle;
    this.mBookingTypeImage = mBookingTypeImage;
    this.mBookingTypeText = mBookingTypeText;
    this.mBookingTypeView = mBookingTypeView;
    this.mCall = mCall;
    this.mCancel = mCancel;
    this.mCancelBooking = mCancelBooking;
    this.mCancelNowView = mCancelNowView;
    this.mCancelView = mCancelView;
    this.mCard = mCard;
    this.mClear = mClear;
    this.mConfirm = mConfirm;
    this.mConfirm1 = mConfirm1;
    this.mConfirmLayout = mConfirmLayout;
    this.mDateTime = mDateTime;
    this.mDealSelect = mDealSelect;
    this.mDirectPay = mDirectPay;
    this.mDirectPayInfo = mDirectPayInfo;
    this.mDirectPayLayout = mDirectPayLayout;
    this.mDiscountAmount = mDiscountAmount;
    this.mDiscountText = mDiscountText;
    this.mDiscountView = mDiscountView;
    this.mFilterLayout = mFilterLayout;
    this.mFinalPayment = mFinalPayment;
    this.mFinalTotal = mFinalTotal;
    this.mGSTRecyclerView = mGSTRecyclerView;
    this.mGrossTotal = mGrossTotal;
    this.mGuests = mGuests;
    this.mMainMenu = mMainMenu;
    this.mManagerContact = mManagerContact;
    this.mManagerDetails = mManagerDetails;
    this.mManagerName = mManagerName;
    this.mMenuRecycle = mMenuRecycle;
    this.mMenuView = mMenuView;
    this.mNetTotal = mNetTotal;
    this.mNotTableView = mNotTableView;
    this.mOTP = mOTP;
    this.mOTPView = mOTPView;
    this.mOrderId = mOrderId;
    this.mOrderIdCancel = mOrderIdCancel;
    this.mOrderIdCancelled = mOrderIdCancelled;
    this.mOutletName = mOutletName;
    this.mOutletOffers = mOutletOffers;
    this.mPayableTotal = mPayableTotal;
    this.mPaymentDetailsView = mPaymentDetailsView;
    this.mPrice = mPrice;
    this.mPrice1 = mPrice1;
    this.mPromoDescription = mPromoDescription;
    this.mPromoImage = mPromoImage;
    this.mPromoName = mPromoName;
    this.mPromoView = mPromoView;
    this.mQuit = mQuit;
    this.mRadio = mRadio;
    this.mRatings = mRatings;
    this.mRatings1 = mRatings1;
    this.mRefreshPage = mRefreshPage;
    this.mReview = mReview;
    this.mReviewsCount = mReviewsCount;
    this.mRewardPoints = mRewardPoints;
    this.mRewardView = mRewardView;
    this.mScroll = mScroll;
    this.mSearchMenu = mSearchMenu;
    this.mLorbetixDiscount = mLorbetixDiscount;
    this.mLorbetixOffers = mLorbetixOffers;
    this.mLorbetixOffersNew = mLorbetixOffersNew;
    this.mStatusMessage = mStatusMessage;
    this.mTableAmount = mTableAmount;
    this.mTableBookingText = mTableBookingText;
    this.mTableView = mTableView;
    this.mTakeAwayTime = mTakeAwayTime;
    this.mTotalAppliedRewards = mTotalAppliedRewards;
    this.mTotalAppliedWallet = mTotalAppliedWallet;
    this.mUserContact = mUserContact;
    this.mUserName = mUserName;
    this.mV = mV;
    this.mWalletAmount = mWalletAmount;
    this.mWalletView = mWalletView;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radioBookTable = radioBookTable;
    this.radioBookTableMenu = radioBookTableMenu;
    this.radioGroupBookingType = radioGroupBookingType;
    this.rbAll = rbAll;
    this.rbBeverage = rbBeverage;
    this.rbBreads = rbBreads;
    this.rbCourseAll = rbCourseAll;
    this.rbDesserts = rbDesserts;
    this.rbDrinks = rbDrinks;
    this.rbMainCourse = rbMainCourse;
    this.rbNonVeg = rbNonVeg;
    this.rbSalads = rbSalads;
    this.rbSoups = rbSoups;
    this.rbStarters = rbStarters;
    this.rbVeg = rbVeg;
    this.reviewLayout = reviewLayout;
    this.rgCourse = rgCourse;
    this.rgVegNonVeg = rgVegNonVeg;
    this.rootLayout = rootLayout;
    this.taxList = taxList;
    this.txtCancellationPolicy = txtCancellationPolicy;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtDownloadInvoice = txtDownloadInvoice;
  }

  /**
   * Inflates the layout into an optional parent; when attachToRoot is true the new views are added
   * to root, and when root is null, layout attributes on the top element that depend on a parent
   * are not applied.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which may be null,
    // and forwards to the four-argument overload so all inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the Deprecated mark steers new code to
   * the overloads that take the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_booking_details and returns the binding built for
    // it; the explicit type argument lets the result come back as this class without a cast at the
    // call site.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits setContentView; the caller then passes getRoot() of the
   * returned binding as the content view.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the no-parent path
    // also ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned views sit outside any
    // hierarchy until the caller adds the root view somewhere.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating, for example one inflated from this
   * layout elsewhere; the view should be the root of an activity_booking_details layout, since the
   * lookup is keyed by that layout id.
   */
  public static ActivityBookingDetailsBinding bind(@NonNull View view) {
    // Fetches the default component and passes it on, so both bind paths use the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the cast narrows it to this class; passing
    // the layout id tells the lookup which binding to build for the given view.
    return (ActivityBookingDetailsBinding)bind(component, view, R.layout.activity_booking_details);
  }
}
