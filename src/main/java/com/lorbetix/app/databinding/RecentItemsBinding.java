/*
 * Gives typed access to the 11 required children of the recent_items layout under a LinearLayout
 * root. Either inflate overload inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind checks each ID in alphabetical order and returns a holder only when all
 * are found; otherwise it throws with the resource name of the first missing ID. The children
 * include a TriangleLabelView from an external library alongside standard buttons, images and text
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

import jp.shts.android.library.TriangleLabelView;

public final class RecentItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClosed;

  /**
   * bind casts to TriangleLabelView, so the view under this ID must be of that class.
   */
  @NonNull
  public final TriangleLabelView discountView;

  @NonNull
  public final ImageView icov;

  @NonNull
  public final ImageView icovr;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final Button mBook;

  @NonNull
  public final Button mDelivery;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mOutletName;

  /**
   * This field is declared as a TextView here, while RatingsItemsBinding binds an ID of the same
   * name to a RatingBar. Each binding casts to the type used in its own layout.
   */
  @NonNull
  public final TextView mRatings;

  @NonNull
  public final Button mTakeAway;

  /**
   * The constructor is private, so holders are created only by bind, once every lookup has
   * returned a view.
   */
  private RecentItemsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClosed,
      @NonNull TriangleLabelView discountView, @NonNull ImageView icov, @NonNull ImageView icovr,
      @NonNull TextView mAddress, @NonNull Button mBook, @NonNull Button mDelivery,
      @NonNull ImageView mImage, @NonNull TextView mOutletName, @NonNull TextView mRatings,
      @NonNull Button mTakeAway) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.discountView = discountView;
    this.icov = icov;
    this.icovr = icovr;
    this.mAddress = mAddress;
    this.mBook = mBook;
    this.mDelivery = mDelivery;
    this.mImage = mImage;
    this.mOutletName = mOutletName;
    this.mRatings = mRatings;
    this.mTakeAway = mTakeAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate from attaching the view. The addView below attaches it
    // when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.recent_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemsBinding bind(@NonNull View rootView) {
    // Tracks the ID under search so the code after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      // btnClosed is checked first because lookups follow alphabetical ID order. Example: if
      // btnClosed is present but discountView is missing, the exception names discountView and the
      // remaining nine IDs are not searched.
      id = R.id.btnClosed;
      Button btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.discountView;
      TriangleLabelView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.icov;
      ImageView icov = ViewBindings.findChildViewById(rootView, id);
      if (icov == null) {
        break missingId;
      }

      id = R.id.icovr;
      ImageView icovr = ViewBindings.findChildViewById(rootView, id);
      if (icovr == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mBook;
      Button mBook = ViewBindings.findChildViewById(rootView, id);
      if (mBook == null) {
        break missingId;
      }

      id = R.id.mDelivery;
      Button mDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mDelivery == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mOutletName;
      TextView mOutletName = ViewBindings.findChildViewById(rootView, id);
      if (mOutletName == null) {
        break missingId;
      }

      id = R.id.mRatings;
      TextView mRatings = ViewBindings.findChildViewById(rootView, id);
      if (mRatings == null) {
        break missingId;
      }

      id = R.id.mTakeAway;
      Button mTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (mTakeAway == null) {
        break missingId;
      }

      return new RecentItemsBinding((LinearLayout) rootView, btnClosed, discountView, icov, icovr,
          mAddress, mBook, mDelivery, mImage, mOutletName, mRatings, mTakeAway);
    }
    // getResourceName gives the readable resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
