/*
 * Declares the binding for the activity_check_out layout. It exposes buttons, editable fields,
 * recycler views, text views and many LinearLayout sections as final fields. Calling code can then
 * set content, toggle sections and attach listeners without view lookups. Nothing in the class
 * sets text, visibility or listeners; it only stores the views handed to its constructor. Creation
 * goes through the static inflate and bind overloads, each of which delegates to ViewDataBinding
 * with R.layout.activity_check_out. They use DataBindingUtil's default component unless a
 * deprecated overload is given one.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Callers obtain instances through inflate or bind rather than through the protected constructor.
 */
public abstract class ActivityCheckOutBinding extends ViewDataBinding {
  /**
   * A Button, whereas btnAddMoreAddress is an ImageView. Both accept click listeners, but only
   * this one carries text.
   */
  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final ImageView btnAddMoreAddress;

  /**
   * One of two EditText fields, along with mRedeemPoints; the other text fields are declared as
   * plain TextViews.
   */
  @NonNull
  public final EditText etWalletView;

  /**
   * The layout-prefixed fields are LinearLayout containers, so changing a container's visibility
   * shows or hides all of its children at once.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressList;

  @NonNull
  public final LinearLayout layoutDeliveryFee;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout layoutGrossAmount;

  @NonNull
  public final LinearLayout layoutHideTakeAway;

  @NonNull
  public final LinearLayout layoutNetAmount;

  @NonNull
  public final LinearLayout layoutPayableAmount;

  @NonNull
  public final TextView mAdjustable;

  @NonNull
  public final TextView mAppliedOutletDiscounts;

  @NonNull
  public final TextView mAppliedPoints;

  @NonNull
  public final LinearLayout mAppliedRedeemView;

  @NonNull
  public final TextView mAppliedLorbetixDiscounts;

  @NonNull
  public final TextView mAppliedWallet;

  @NonNull
  public final LinearLayout mAppliedWalletView;

  /**
   * mApplyRedeem, mApplyWallet, mBack and mCheckOut are Buttons exposed without listeners, so the
   * caller must attach them.
   */
  @NonNull
  public final Button mApplyRedeem;

  @NonNull
  public final LinearLayout mApplyRedeemView;

  @NonNull
  public final Button mApplyWallet;

  @NonNull
  public final LinearLayout mApplyWalletView;

  @NonNull
  public final LinearLayout mAvailableRedeemView;

  @NonNull
  public final LinearLayout mAvailableWalletView;

  @NonNull
  public final Button mBack;

  /**
   * Shows nothing until calling code gives it an adapter. The same holds for mGstRecycle,
   * recyclerViewAddress and taxList.
   */
  @NonNull
  public final RecyclerView mBookedMenuRecycle;

  @NonNull
  public final Button mCheckOut;

  @NonNull
  public final TextView mDiscountAmount;

  @NonNull
  public final TextView mDiscountText;

  @NonNull
  public final LinearLayout mDiscountView;

  @NonNull
  public final TextView mFinalTotal;

  @NonNull
  public final TextView mFoodAmount;

  @NonNull
  public final LinearLayout mFoodItemsView;

  @NonNull
  public final TextView mGrandTotal;

  @NonNull
  public final TextView mGrossTotal;

  @NonNull
  public final RecyclerView mGstRecycle;

  @NonNull
  public final TextView mNetTotal;

  @NonNull
  public final TextView mPayableTotal;

  @NonNull
  public final TextView mPromoAmount;

  @NonNull
  public final LinearLayout mPromoView;

  @NonNull
  public final TextView mRedeemOffer;

  /**
   * Editable like etWalletView; its text comes back as an Editable from getText() and may be
   * empty.
   */
  @NonNull
  public final EditText mRedeemPoints;

  /**
   * mRemoveRedeem and mRemoveWallet are ImageViews, so their clicks are handled through
   * View.setOnClickListener.
   */
  @NonNull
  public final ImageView mRemoveRedeem;

  @NonNull
  public final ImageView mRemoveWallet;

  /**
   * Keep this name as declared: the field name follows the view id in the layout, so renaming one
   * means renaming the other.
   */
  @NonNull
  public final TextView mRewardPoilcy;

  @NonNull
  public final TextView mRewardPoints;

  @NonNull
  public final LinearLayout mRewardView;

  @NonNull
  public final TextView mTableAmount;

  @NonNull
  public final LinearLayout mTableView;

  @NonNull
  public final TextView mTotalAppliedRewards;

  @NonNull
  public final TextView mTotalAppliedWallet;

  @NonNull
  public final TextView mTotalRedeemPoints;

  @NonNull
  public final TextView mTotalWalletBalance;

  @NonNull
  public final TextView mUserMobile;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView mWalletBalance;

  @NonNull
  public final LinearLayout mWalletView;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView taxList;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtToolBarTitle;

  /**
   * Views arrive by position after the three superclass arguments. Long runs of parameters share a
   * type, such as the LinearLayout and TextView ones. A subclass that misorders an argument still
   * compiles but wires the wrong view into a field.
   */
  protected ActivityCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAddress, ImageView btnAddMoreAddress, EditText etWalletView,
      LinearLayout layoutAddress, LinearLayout layoutAddressList, LinearLayout layoutDeliveryFee,
      LinearLayout layoutFee, LinearLayout layoutGrossAmount, LinearLayout layoutHideTakeAway,
      LinearLayout layoutNetAmount, LinearLayout layoutPayableAmount, TextView mAdjustable,
      TextView mAppliedOutletDiscounts, TextView mAppliedPoints, LinearLayout mAppliedRedeemView,
      TextView mAppliedLorbetixDiscounts, TextView mAppliedWallet, LinearLayout mAppliedWalletView,
      Button mApplyRedeem, LinearLayout mApplyRedeemView, Button mApplyWallet,
      LinearLayout mApplyWalletView, LinearLayout mAvailableRedeemView,
      LinearLayout mAvailableWalletView, Button mBack, RecyclerView mBookedMenuRecycle,
      Button mCheckOut, TextView mDiscountAmount, TextView mDiscountText,
      LinearLayout mDiscountView, TextView mFinalTotal, TextView mFoodAmount,
      LinearLayout mFoodItemsView, TextView mGrandTotal, TextView mGrossTotal,
      RecyclerView mGstRecycle, TextView mNetTotal, TextView mPayableTotal, TextView mPromoAmount,
      LinearLayout mPromoView, TextView mRedeemOffer, EditText mRedeemPoints,
      ImageView mRemoveRedeem, ImageView mRemoveWallet, TextView mRewardPoilcy,
      TextView mRewardPoints, LinearLayout mRewardView, TextView mTableAmount,
      LinearLayout mTableView, TextView mTotalAppliedRewards, TextView mTotalAppliedWallet,
      TextView mTotalRedeemPoints, TextView mTotalWalletBalance, TextView mUserMobile,
      TextView mUserName, TextView mWalletBalance, LinearLayout mWalletView,
      RecyclerView recyclerViewAddress, CoordinatorLayout rootLayout, RecyclerView taxList,
      TextView txtDeliveryFee, TextView txtToolBarTitle) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnAddMoreAddress = btnAddMoreAddress;
    this.etWalletView = etWalletView;
    this.layoutAddress = layoutAddress;
    this.layoutAddressList = layoutAddressList;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutFee = layoutFee;
    this.layoutGrossAmount = layoutGrossAmount;
    this.layoutHideTakeAway = layoutHideTakeAway;
    this.layoutNetAmount = layoutNetAmount;
    this.layoutPayableAmount = layoutPayableAmount;
    this.mAdjustable = mAdjustable;
    this.mAppliedOutletDiscounts = mAppliedOutletDiscounts;
    this.mAppliedPoints = mAppliedPoints;
    this.mAppliedRedeemView = mAppliedRedeemView;
    this.mAppliedLorbetixDiscounts = mAppliedLorbetixDiscounts;
    this.mAppliedWallet = mAppliedWallet;
    this.mAppliedWalletView = mAppliedWalletView;
    this.mApplyRedeem = mApplyRedeem;
    this.mApplyRedeemView = mApplyRedeemView;
    this.mApplyWallet = mApplyWallet;
    this.mApplyWalletView = mApplyWalletView;
    this.mAvailableRedeemView = mAvailableRedeemView;
    this.mAvailableWalletView = mAvailableWalletView;
    this.mBack = mBack;
    this.mBookedMenuRecycle = mBookedMenuRecycle;
    this.mCheckOut = mCheckOut;
    this.mDiscountAmount = mDiscountAmount;
    this.mDiscountText = mDiscountText;
    this.mDiscountView = mDiscountView;
    this.mFinalTotal = mFinalTotal;
    this.mFoodAmount = mFoodAmount;
    this.mFoodItemsView = mFoodItemsView;
    this.mGrandTotal = mGrandTotal;
    this.mGrossTotal = mGrossTotal;
    this.mGstRecycle = mGstRecycle;
    this.mNetTotal = mNetTotal;
    this.mPayableTotal = mPayableTotal;
    this.mPromoAmount = mPromoAmount;
    this.mPromoView = mPromoView;
    this.mRedeemOffer = mRedeemOffer;
    this.mRedeemPoints = mRedeemPoints;
    this.mRemoveRedeem = mRemoveRedeem;
    this.mRemoveWallet = mRemoveWallet;
    this.mRewardPoilcy = mRewardPoilcy;
    this.mRewardPoints = mRewardPoints;
    this.mRewardView = mRewardView;
    this.mTableAmount = mTableAmount;
    this.mTableView = mTableView;
    this.mTotalAppliedRewards = mTotalAppliedRewards;
    this.mTotalAppliedWallet = mTotalAppliedWallet;
    this.mTotalRedeemPoints = mTotalRedeemPoints;
    this.mTotalWalletBalance = mTotalWalletBalance;
    this.mUserMobile = mUserMobile;
    this.mUserName = mUserName;
    this.mWalletBalance = mWalletBalance;
    this.mWalletView = mWalletView;
    this.recyclerViewAddress = recyclerViewAddress;
    this.rootLayout = rootLayout;
    this.taxList = taxList;
    this.txtDeliveryFee = txtDeliveryFee;
    // Each field is final and set once here, so the references cannot be swapped later. If a view
    // is replaced in the tree, its field keeps pointing at the old one.
    this.txtToolBarTitle = txtToolBarTitle;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_check_out, attaches it to root only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params from a parent and no attachment.
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, null, false, component);
  }

  public static ActivityCheckOutBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_check_out tree.
    return (ActivityCheckOutBinding)bind(component, view, R.layout.activity_check_out);
  }
}
