/*
 * Binds the all_categories layout: four Buttons, three ImageViews, five TextViews and a
 * TriangleLabelView from the jp.shts library, all under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the thirteen children in declaration order and throws
 * on the first absent one, naming its resource. Only bind calls the private constructor, so every
 * field of an instance is set.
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

public final class AllCategoriesBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClosed;

  /**
   * This type comes from the jp.shts library rather than the platform. The layout element with
   * this id must be that class, or its assignment in bind fails with a ClassCastException.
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

  @NonNull
  public final TextView mOutletOffers;

  @NonNull
  public final TextView mRanking;

  @NonNull
  public final TextView mRatings;

  @NonNull
  public final Button mTakeAway;

  /**
   * Called only from bind once all thirteen lookups succeed. Several parameters share the Button,
   * ImageView or TextView type, so the argument order in bind must match this list exactly.
   */
  private AllCategoriesBinding(@NonNull LinearLayout rootView, @NonNull Button btnClosed,
      @NonNull TriangleLabelView discountView, @NonNull ImageView icov, @NonNull ImageView icovr,
      @NonNull TextView mAddress, @NonNull Button mBook, @NonNull Button mDelivery,
      @NonNull ImageView mImage, @NonNull TextView mOutletName, @NonNull TextView mOutletOffers,
      @NonNull TextView mRanking, @NonNull TextView mRatings, @NonNull Button mTakeAway) {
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
    this.mOutletOffers = mOutletOffers;
    this.mRanking = mRanking;
    this.mRatings = mRatings;
    this.mTakeAway = mTakeAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination where the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. Attaching is done below, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // First lookup. A failure here leaves id as R.id.btnClosed, so the message names btnClosed.
      id = R.id.btnClosed;
      Button btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      // The generic result is cast to TriangleLabelView at this assignment, so a mismatched
      // element type throws ClassCastException rather than the missing-view error.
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

      id = R.id.mOutletOffers;
      TextView mOutletOffers = ViewBindings.findChildViewById(rootView, id);
      if (mOutletOffers == null) {
        break missingId;
      }

      id = R.id.mRanking;
      TextView mRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRanking == null) {
        break missingId;
      }

      id = R.id.mRatings;
      TextView mRatings = ViewBindings.findChildViewById(rootView, id);
      if (mRatings == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, every id has been found and control falls through to the
      // constructor call.
      id = R.id.mTakeAway;
      Button mTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (mTakeAway == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AllCategoriesBinding((LinearLayout) rootView, btnClosed, discountView, icov, icovr,
          mAddress, mBook, mDelivery, mImage, mOutletName, mOutletOffers, mRanking, mRatings,
          mTakeAway);
    }
    // Reached only through a break. For example, with btnClosed through mRatings found but
    // mTakeAway absent, id holds R.id.mTakeAway and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
