/*
 * Wraps the promotion_viewer layout, whose root is a CoordinatorLayout, and exposes nine child
 * views found by ID plus rootLayout. Both inflate overloads create the tree from
 * R.layout.promotion_viewer and pass the root to bind. bind looks up each child and stops at the
 * first missing one with a NullPointerException naming it. Otherwise it builds the instance
 * through the private constructor. rootLayout and the value of getRoot are the same object, so
 * either reaches the coordinator.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class PromotionViewerBinding implements ViewBinding {
  /**
   * Private reference to the root; rootLayout below refers to the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final TextView mApply;

  @NonNull
  public final Button mBack;

  @NonNull
  public final LinearLayout mBookViewLayout;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final TextView mDiscount;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mViewDetails;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private PromotionViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout designBottomSheet, @NonNull TextView mApply, @NonNull Button mBack,
      @NonNull LinearLayout mBookViewLayout, @NonNull TextView mDescription,
      @NonNull TextView mDiscount, @NonNull ImageView mImage, @NonNull TextView mName,
      @NonNull TextView mViewDetails, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.mApply = mApply;
    this.mBack = mBack;
    this.mBookViewLayout = mBookViewLayout;
    this.mDescription = mDescription;
    this.mDiscount = mDiscount;
    this.mImage = mImage;
    this.mName = mName;
    this.mViewDetails = mViewDetails;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, and with no parent to supply layout parameters; the caller attaches the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout parameters. Attaching is done by addView, so it happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The field is named designBottomSheet but the resource ID is design_bottom_sheet, so a
      // missing view is reported under the ID form. Checking begins here, so this view is named
      // first when several are absent.
      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.mApply;
      TextView mApply = ViewBindings.findChildViewById(rootView, id);
      if (mApply == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBookViewLayout;
      LinearLayout mBookViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBookViewLayout == null) {
        break missingId;
      }

      id = R.id.mDescription;
      TextView mDescription = ViewBindings.findChildViewById(rootView, id);
      if (mDescription == null) {
        break missingId;
      }

      id = R.id.mDiscount;
      TextView mDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mDiscount == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mViewDetails;
      TextView mViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (mViewDetails == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // rootView and rootLayout receive the same reference, cast twice.
      return new PromotionViewerBinding((CoordinatorLayout) rootView, designBottomSheet, mApply,
          mBack, mBookViewLayout, mDescription, mDiscount, mImage, mName, mViewDetails, rootLayout);
    }
    // For example, a layout lacking mViewDetails but having every earlier view yields a message
    // ending in :id/mViewDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
