/*
 * Binds the addon_booked_menu_items layout to typed fields: eighteen TextViews, three
 * RecyclerViews and three LinearLayouts under a LinearLayout root. Each of the twenty-four
 * children is required. bind finds them by id in the order the fields are declared and returns an
 * instance only when all are found. The inflate overloads only create the view tree and delegate
 * to bind, so the private constructor is reached solely through bind. Instances hold final
 * references and do not fill, show or hide any view themselves.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class AddonBookedMenuItemsBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. Its type matches the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddonTableAmount;

  @NonNull
  public final TextView mAdjustable;

  @NonNull
  public final TextView mAppliedOutletDiscounts;

  @NonNull
  public final TextView mAppliedLorbetixDiscounts;

  /**
   * The RecyclerView fields are bound as bare views. A RecyclerView shows no items until the
   * caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView mBookedMenuRecycle;

  @NonNull
  public final TextView mDiscountAmount;

  @NonNull
  public final TextView mDiscountText;

  @NonNull
  public final TextView mFinalTotal;

  @NonNull
  public final TextView mGrossTotal;

  @NonNull
  public final RecyclerView mGstRecycle;

  @NonNull
  public final TextView mNetTotal;

  @NonNull
  public final TextView mOrderId;

  @NonNull
  public final TextView mOrderIdCancel;

  @NonNull
  public final TextView mOrderIdCancelled;

  @NonNull
  public final TextView mPayableTotal;

  @NonNull
  public final TextView mRewardPoints;

  /**
   * The three LinearLayout fields are typed as LinearLayout, so their layout elements must be
   * LinearLayouts or subclasses for bind to succeed.
   */
  @NonNull
  public final LinearLayout mRewardView;

  @NonNull
  public final LinearLayout mTableView;

  @NonNull
  public final TextView mTotalAppliedRewards;

  @NonNull
  public final TextView mTotalAppliedWallet;

  @NonNull
  public final TextView mWalletAmount;

  @NonNull
  public final LinearLayout mWalletView;

  @NonNull
  public final RecyclerView taxListAddon;

  @NonNull
  public final TextView txtDownloadInvoice;

  /**
   * Private and called only from bind after all twenty-four lookups succeed, so no field can hold
   * null. The parameter order must stay in step with the single call in bind, because many
   * neighbouring parameters share the TextView type and a swap would still compile.
   */
  private AddonBookedMenuItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAddonTableAmount, @NonNull TextView mAdjustable,
      @NonNull TextView mAppliedOutletDiscounts, @NonNull TextView mAppliedLorbetixDiscounts,
      @NonNull RecyclerView mBookedMenuRecycle, @NonNull TextView mDiscountAmount,
      @NonNull TextView mDiscountText, @NonNull TextView mFinalTotal, @NonNull TextView mGrossTotal,
      @NonNull RecyclerView mGstRecycle, @NonNull TextView mNetTotal, @NonNull TextView mOrderId,
      @NonNull TextView mOrderIdCancel, @NonNull TextView mOrderIdCancelled,
      @NonNull TextView mPayableTotal, @NonNull TextView mRewardPoints,
      @NonNull LinearLayout mRewardView, @NonNull LinearLayout mTableView,
      @NonNull TextView mTotalAppliedRewards, @NonNull TextView mTotalAppliedWallet,
      @NonNull TextView mWalletAmount, @NonNull LinearLayout mWalletView,
      @NonNull RecyclerView taxListAddon, @NonNull TextView txtDownloadInvoice) {
    this.rootView = rootView;
    this.mAddonTableAmount = mAddonTableAmount;
    this.mAdjustable = mAdjustable;
    this.mAppliedOutletDiscounts = mAppliedOutletDiscounts;
    this.mAppliedLorbetixDiscounts = mAppliedLorbetixDiscounts;
    this.mBookedMenuRecycle = mBookedMenuRecycle;
    this.mDiscountAmount = mDiscountAmount;
    this.mDiscountText = mDiscountText;
    this.mFinalTotal = mFinalTotal;
    this.mGrossTotal = mGrossTotal;
    this.mGstRecycle = mGstRecycle;
    this.mNetTotal = mNetTotal;
    this.mOrderId = mOrderId;
    this.mOrderIdCancel = mOrderIdCancel;
    this.mOrderIdCancelled = mOrderIdCancelled;
    this.mPayableTotal = mPayableTotal;
    this.mRewardPoints = mRewardPoints;
    this.mRewardView = mRewardView;
    this.mTableView = mTableView;
    this.mTotalAppliedRewards = mTotalAppliedRewards;
    this.mTotalAppliedWallet = mTotalAppliedWallet;
    this.mWalletAmount = mWalletAmount;
    this.mWalletView = mWalletView;
    this.taxListAddon = taxListAddon;
    this.txtDownloadInvoice = txtDownloadInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonBookedMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination where the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonBookedMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than the parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.addon_booked_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. It must be the root of this layout, because the
   * lookups search its children and the view itself is cast to LinearLayout.
   */
  @NonNull
  public static AddonBookedMenuItemsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // First lookup. If it fails, id already holds R.id.mAddonTableAmount when the break jumps
      // past the block.
      id = R.id.mAddonTableAmount;
      TextView mAddonTableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAddonTableAmount == null) {
        break missingId;
      }

      id = R.id.mAdjustable;
      TextView mAdjustable = ViewBindings.findChildViewById(rootView, id);
      if (mAdjustable == null) {
        break missingId;
      }

      id = R.id.mAppliedOutletDiscounts;
      TextView mAppliedOutletDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (mAppliedOutletDiscounts == null) {
        break missingId;
      }

      id = R.id.mAppliedLorbetixDiscounts;
      TextView mAppliedLorbetixDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (mAppliedLorbetixDiscounts == null) {
        break missingId;
      }

      // The generic lookup result is cast to RecyclerView at this assignment. The layout element
      // must be a RecyclerView, or a ClassCastException is thrown here instead of the missing-view
      // error.
      id = R.id.mBookedMenuRecycle;
      RecyclerView mBookedMenuRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mBookedMenuRecycle == null) {
        break missingId;
      }

      id = R.id.mDiscountAmount;
      TextView mDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountAmount == null) {
        break missingId;
      }

      id = R.id.mDiscountText;
      TextView mDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountText == null) {
        break missingId;
      }

      id = R.id.mFinalTotal;
      TextView mFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (mFinalTotal == null) {
        break missingId;
      }

      id = R.id.mGrossTotal;
      TextView mGrossTotal = ViewBindings.findChildViewById(rootView, id);
      if (mGrossTotal == null) {
        break missingId;
      }

      id = R.id.mGstRecycle;
      RecyclerView mGstRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mGstRecycle == null) {
        break missingId;
      }

      id = R.id.mNetTotal;
      TextView mNetTotal = ViewBindings.findChildViewById(rootView, id);
      if (mNetTotal == null) {
        break missingId;
      }

      id = R.id.mOrderId;
      TextView mOrderId = ViewBindings.findChildViewById(rootView, id);
      if (mOrderId == null) {
        break missingId;
      }

      id = R.id.mOrderIdCancel;
      TextView mOrderIdCancel = ViewBindings.findChildViewById(rootView, id);
      if (mOrderIdCancel == null) {
        break missingId;
      }

      id = R.id.mOrderIdCancelled;
      TextView mOrderIdCancelled = ViewBindings.findChildViewById(rootView, id);
      if (mOrderIdCancelled == null) {
        break missingId;
      }

      id = R.id.mPayableTotal;
      TextView mPayableTotal = ViewBindings.findChildViewById(rootView, id);
      if (mPayableTotal == null) {
        break missingId;
      }

      id = R.id.mRewardPoints;
      TextView mRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (mRewardPoints == null) {
        break missingId;
      }

      // The first of the three LinearLayout lookups. The same type rule applies to mTableView and
      // mWalletView below.
      id = R.id.mRewardView;
      LinearLayout mRewardView = ViewBindings.findChildViewById(rootView, id);
      if (mRewardView == null) {
        break missingId;
      }

      id = R.id.mTableView;
      LinearLayout mTableView = ViewBindings.findChildViewById(rootView, id);
      if (mTableView == null) {
        break missingId;
      }

      id = R.id.mTotalAppliedRewards;
      TextView mTotalAppliedRewards = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAppliedRewards == null) {
        break missingId;
      }

      id = R.id.mTotalAppliedWallet;
      TextView mTotalAppliedWallet = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAppliedWallet == null) {
        break missingId;
      }

      id = R.id.mWalletAmount;
      TextView mWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (mWalletAmount == null) {
        break missingId;
      }

      id = R.id.mWalletView;
      LinearLayout mWalletView = ViewBindings.findChildViewById(rootView, id);
      if (mWalletView == null) {
        break missingId;
      }

      id = R.id.taxListAddon;
      RecyclerView taxListAddon = ViewBindings.findChildViewById(rootView, id);
      if (taxListAddon == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control reach the constructor call below.
      id = R.id.txtDownloadInvoice;
      TextView txtDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadInvoice == null) {
        break missingId;
      }

      // Reached only when none of the twenty-four checks broke out. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new AddonBookedMenuItemsBinding((LinearLayout) rootView, mAddonTableAmount,
          mAdjustable, mAppliedOutletDiscounts, mAppliedLorbetixDiscounts, mBookedMenuRecycle,
          mDiscountAmount, mDiscountText, mFinalTotal, mGrossTotal, mGstRecycle, mNetTotal,
          mOrderId, mOrderIdCancel, mOrderIdCancelled, mPayableTotal, mRewardPoints, mRewardView,
          mTableView, mTotalAppliedRewards, mTotalAppliedWallet, mWalletAmount, mWalletView,
          taxListAddon, txtDownloadInvoice);
    }
    // id is the last value assigned before the break. With the first sixteen views present and
    // mRewardView absent, it holds R.id.mRewardView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout missing any required child. Views after the
    // first missing one are never checked, so only one id is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
