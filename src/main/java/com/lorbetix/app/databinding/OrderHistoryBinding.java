/*
 * Wraps the order_history layout so callers reach its sixteen child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.order_history and hand its root to bind. bind finds each child by ID and passes them to
 * the private constructor, and it is also the entry point when the tree already exists.
 * Construction only happens through bind, so every instance holds non-null references for all
 * fields, and a layout lacking any ID throws instead of yielding a partial binding. The root must
 * be a LinearLayout, or the cast in bind fails.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class OrderHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the view passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mBookingType;

  @NonNull
  public final ImageView mBookingTypeImage;

  @NonNull
  public final RelativeLayout mBookingTypeView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final Button mCheck;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final Button mDelete;

  @NonNull
  public final RelativeLayout mFeed;

  @NonNull
  public final TextView mFeedback;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mOTP;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final TextView mStatus;

  /**
   * Private, so bind is the only producer; it stores the references unchecked because bind has
   * already rejected nulls.
   */
  private OrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull ImageView ic2, @NonNull TextView mAddress, @NonNull TextView mBookingType,
      @NonNull ImageView mBookingTypeImage, @NonNull RelativeLayout mBookingTypeView,
      @NonNull CardView mCard, @NonNull Button mCheck, @NonNull TextView mDate,
      @NonNull Button mDelete, @NonNull RelativeLayout mFeed, @NonNull TextView mFeedback,
      @NonNull ImageView mImage, @NonNull TextView mOTP, @NonNull TextView mOutletName,
      @NonNull TextView mStatus) {
    this.rootView = rootView;
    this.ic = ic;
    this.ic2 = ic2;
    this.mAddress = mAddress;
    this.mBookingType = mBookingType;
    this.mBookingTypeImage = mBookingTypeImage;
    this.mBookingTypeView = mBookingTypeView;
    this.mCard = mCard;
    this.mCheck = mCheck;
    this.mDate = mDate;
    this.mDelete = mDelete;
    this.mFeed = mFeed;
    this.mFeedback = mFeedback;
    this.mImage = mImage;
    this.mOTP = mOTP;
    this.mOutletName = mOutletName;
    this.mStatus = mStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate matching layout parameters, while attachToRoot
    // false keeps the view detached until the explicit addView below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Labeled block: each failed lookup leaves id holding the ID just tried, and the code after
    // the block turns it into a resource name. The block is left either by the return inside it or
    // by a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; with both mDate and mStatus absent, the message names mDate.
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mBookingType;
      TextView mBookingType = ViewBindings.findChildViewById(rootView, id);
      if (mBookingType == null) {
        break missingId;
      }

      id = R.id.mBookingTypeImage;
      ImageView mBookingTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (mBookingTypeImage == null) {
        break missingId;
      }

      id = R.id.mBookingTypeView;
      RelativeLayout mBookingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (mBookingTypeView == null) {
        break missingId;
      }

      id = R.id.mCard;
      CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.mCheck;
      Button mCheck = ViewBindings.findChildViewById(rootView, id);
      if (mCheck == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDelete;
      Button mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mFeed;
      RelativeLayout mFeed = ViewBindings.findChildViewById(rootView, id);
      if (mFeed == null) {
        break missingId;
      }

      id = R.id.mFeedback;
      TextView mFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mFeedback == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mOTP;
      TextView mOTP = ViewBindings.findChildViewById(rootView, id);
      if (mOTP == null) {
        break missingId;
      }

      id = R.id.mOutletName;
      TextView mOutletName = ViewBindings.findChildViewById(rootView, id);
      if (mOutletName == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OrderHistoryBinding((LinearLayout) rootView, ic, ic2, mAddress, mBookingType,
          mBookingTypeImage, mBookingTypeView, mCard, mCheck, mDate, mDelete, mFeed, mFeedback,
          mImage, mOTP, mOutletName, mStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing mStatus yields a message
    // ending in :id/mStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
