/*
 * Binds the ratings layout, a RelativeLayout holding one RatingBar and one Button, to a holder
 * with typed fields. Inflation goes through bind, so a holder exists only when both children are
 * found; otherwise the exception names the missing ID.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class RatingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar mRatingBars;

  @NonNull
  public final Button mSubmit;

  private RatingsBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar mRatingBars,
      @NonNull Button mSubmit) {
    this.rootView = rootView;
    this.mRatingBars = mRatingBars;
    this.mSubmit = mSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRatingBars;
      // findChildViewById casts to the declared type, so a view under this ID that is not a
      // RatingBar fails with ClassCastException rather than with the missing-view exception.
      RatingBar mRatingBars = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBars == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      return new RatingsBinding((RelativeLayout) rootView, mRatingBars, mSubmit);
    }
    // getResourceName turns the int ID back into its full resource name, so the error shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
