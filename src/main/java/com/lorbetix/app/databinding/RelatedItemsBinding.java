/*
 * Binds the related_items layout, a LinearLayout root with 11 required children, to a holder of
 * typed fields. Its set of views matches the recent_items holder, except that a LinearLayout named
 * layoutBookClosed takes the place of the btnClosed button, which also shifts where it falls in
 * the lookup order. inflate produces the view tree, and bind checks and wraps it, throwing with
 * the name of the first missing ID when any child is absent.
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

public final class RelatedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriangleLabelView discountView;

  @NonNull
  public final ImageView icov;

  @NonNull
  public final ImageView icovr;

  /**
   * This is a LinearLayout, not a Button. Code that reuses handling written for
   * RecentItemsBinding.btnClosed must account for the different type.
   */
  @NonNull
  public final LinearLayout layoutBookClosed;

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

  @NonNull
  public final TextView mRatings;

  @NonNull
  public final Button mTakeAway;

  /**
   * The constructor is reachable only from bind, so each field passed in has already been found
   * and cast to its declared type.
   */
  private RelatedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TriangleLabelView discountView, @NonNull ImageView icov, @NonNull ImageView icovr,
      @NonNull LinearLayout layoutBookClosed, @NonNull TextView mAddress, @NonNull Button mBook,
      @NonNull Button mDelivery, @NonNull ImageView mImage, @NonNull TextView mOutletName,
      @NonNull TextView mRatings, @NonNull Button mTakeAway) {
    this.rootView = rootView;
    this.discountView = discountView;
    this.icov = icov;
    this.icovr = icovr;
    this.layoutBookClosed = layoutBookClosed;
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
  public static RelatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation cannot take layout params from a container, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.related_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block early with id still holding that lookup's ID.
    // Success returns from inside the block.
    missingId: {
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

      // Example: with discountView, icov and icovr present but layoutBookClosed absent, id equals
      // R.id.layoutBookClosed at the break, and the seven lookups after it are skipped.
      id = R.id.layoutBookClosed;
      LinearLayout layoutBookClosed = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookClosed == null) {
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

      // The root is cast to LinearLayout rather than looked up, so a layout with another root type
      // fails here with ClassCastException.
      return new RelatedItemsBinding((LinearLayout) rootView, discountView, icov, icovr,
          layoutBookClosed, mAddress, mBook, mDelivery, mImage, mOutletName, mRatings, mTakeAway);
    }
    // This is reached only after a break. getResourceName maps the int ID to its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
