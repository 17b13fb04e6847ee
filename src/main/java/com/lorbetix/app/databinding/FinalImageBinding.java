/*
 * Binds the final_image layout: a CoordinatorLayout root holding a CropImageView from the
 * com.canhub.cropper library, an ImageView, a LinearLayout and two MaterialButtons. Both inflate
 * overloads funnel into bind, which finds the five children by id and throws NullPointerException
 * naming the first one missing, so no instance ever holds a null field. rootLayout and getRoot()
 * return the same object.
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

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.lorbetix.app.R;

public final class FinalImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final LinearLayout mBottom;

  @NonNull
  public final MaterialButton mCancel;

  @NonNull
  public final MaterialButton mSave;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private FinalImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull ImageView mBack,
      @NonNull LinearLayout mBottom, @NonNull MaterialButton mCancel,
      @NonNull MaterialButton mSave, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.mBack = mBack;
    this.mBottom = mBottom;
    this.mCancel = mCancel;
    this.mSave = mSave;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout parameters; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.final_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id always holds the one being tried; if the layout
    // lacked both mBack and mSave, the exception would name mBack.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBottom;
      LinearLayout mBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mCancel;
      MaterialButton mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mSave;
      MaterialButton mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches descendants only, so it is
      // cast instead; a non-CoordinatorLayout root throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // rootView is cast twice, once for the rootView field and once through rootLayout, and both
      // casts refer to one object.
      return new FinalImageBinding((CoordinatorLayout) rootView, cropImageView, mBack, mBottom,
          mCancel, mSave, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
