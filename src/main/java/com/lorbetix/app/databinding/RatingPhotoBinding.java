/*
 * Holds typed references to the three required children of the rating_photo layout, whose root is
 * a RelativeLayout. The inflate overloads inflate the layout, optionally attach it, and delegate
 * to bind. bind searches the root's children for each ID in turn and either returns a holder or
 * throws an exception naming the first ID it could not find.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class RatingPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mImage;

  private RatingPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CardView mCard,
      @NonNull ImageView mDelete, @NonNull ImageView mImage) {
    this.rootView = rootView;
    this.mCard = mCard;
    this.mDelete = mDelete;
    this.mImage = mImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The view is attached later by addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if mCard is found but mDelete is not, id is R.id.mDelete at the break, the
      // message names mDelete, and mImage is never searched.
      id = R.id.mCard;
      CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      return new RatingPhotoBinding((RelativeLayout) rootView, mCard, mDelete, mImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
