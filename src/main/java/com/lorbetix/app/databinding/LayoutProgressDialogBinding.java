/*
 * Binds layout_progress_dialog, holding its Lottie animation view and its LinearLayout root. Only
 * the animation view is looked up by id. The root is exposed twice, through getRoot and through
 * the public parent field, and both are the same object.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbetix.app.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout parent;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater while keeping attach false lets the root take layout params
    // from it. The addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The parent field is the root view itself, not a looked-up child. So no id check runs for
      // it, and no missing-view error can name it.
      LinearLayout parent = (LinearLayout) rootView;

      return new LayoutProgressDialogBinding((LinearLayout) rootView, lottie, parent);
    }
    // This line is reached only when lottie was not found, so id is always R.id.lottie here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
