/*
 * Wraps the rating_image_viewer layout in a holder of typed view references. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * pass the root to bind. bind looks up each required child by ID and either builds the holder or
 * throws an exception naming the first missing ID. The root is a CoordinatorLayout, and rootLayout
 * and getRoot return that same root object.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class RatingImageViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout mClose;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private RatingImageViewerBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout mClose,
      @NonNull ImageView mImage, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mImage = mImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view.
    // Attachment is then done by addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.rating_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id still set to the ID being sought.
    // Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.mClose;
      LinearLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast directly, so a layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new RatingImageViewerBinding((CoordinatorLayout) rootView, mClose, mImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
