/*
 * Binds the cancel_order layout, whose CoordinatorLayout root holds back, yes and no buttons, a
 * back image and a title. bind looks up five children by id in order and exposes the root twice:
 * privately as rootView for getRoot, and publicly as rootLayout. Any missing child stops binding
 * with a NullPointerException naming that id.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class CancelOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button mBack;

  @NonNull
  public final ImageView mBackImage;

  @NonNull
  public final Button mNo;

  @NonNull
  public final Button mYes;

  /**
   * Same object as the root view. It is not looked up by id, so it can never be the cause of the
   * missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  private CancelOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull Button mBack,
      @NonNull ImageView mBackImage, @NonNull Button mNo, @NonNull Button mYes,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBackImage = mBackImage;
    this.mNo = mNo;
    this.mYes = mYes;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBackImage;
      ImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBackImage == null) {
        break missingId;
      }

      id = R.id.mNo;
      Button mNo = ViewBindings.findChildViewById(rootView, id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mYes;
      Button mYes = ViewBindings.findChildViewById(rootView, id);
      if (mYes == null) {
        break missingId;
      }

      // The cast runs before txtTitle is looked up, so a root that is not a CoordinatorLayout
      // throws a ClassCastException even when txtTitle exists. At this point id still holds mYes,
      // but it is only read after a break.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same instance, cast twice.
      return new CancelOrderBinding((CoordinatorLayout) rootView, mBack, mBackImage, mNo, mYes,
          rootLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
