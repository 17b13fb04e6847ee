/*
 * Binds new_outlet_list under a LinearLayout root: three text views for address, outlet name and
 * ranking, plus a ShapeableImageView and a RatingBar. The inflated root goes to bind, which looks
 * up all five children by id in a fixed order. A binding is returned only when every lookup
 * succeeds. Otherwise the first missing id is turned into its resource name and thrown inside a
 * NullPointerException.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorbetix.app.R;

public final class NewOutletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final ShapeableImageView mImage;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final TextView mRanking;

  @NonNull
  public final RatingBar mRatings;

  private NewOutletListBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddress,
      @NonNull ShapeableImageView mImage, @NonNull TextView mOutletName, @NonNull TextView mRanking,
      @NonNull RatingBar mRatings) {
    this.rootView = rootView;
    this.mAddress = mAddress;
    this.mImage = mImage;
    this.mOutletName = mOutletName;
    this.mRanking = mRanking;
    this.mRatings = mRatings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the root use parent's layout params, while the
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.new_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOutletListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go mAddress, mImage, mOutletName, mRanking, mRatings. If mOutletName and mRatings
    // are both missing, the break at mOutletName leaves id there, so only mOutletName is reported.
    missingId: {
      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mImage;
      ShapeableImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mOutletName;
      TextView mOutletName = ViewBindings.findChildViewById(rootView, id);
      if (mOutletName == null) {
        break missingId;
      }

      id = R.id.mRanking;
      TextView mRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRanking == null) {
        break missingId;
      }

      id = R.id.mRatings;
      RatingBar mRatings = ViewBindings.findChildViewById(rootView, id);
      if (mRatings == null) {
        break missingId;
      }

      // The constructor takes the views in this order. The cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new NewOutletListBinding((LinearLayout) rootView, mAddress, mImage, mOutletName,
          mRanking, mRatings);
    }
    // id here is the id of the first absent view, never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
