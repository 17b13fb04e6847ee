/*
 * Binds the close_app layout, a LinearLayout root with three buttons: mBack, mNo and mYes. Callers
 * get a binding from inflate or bind. bind looks up the buttons in that order and builds the
 * holder only when all three are found.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class CloseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBack;

  @NonNull
  public final Button mNo;

  @NonNull
  public final Button mYes;

  /**
   * Private, so a binding can only be created through bind, which ensures every field is non-null.
   */
  private CloseAppBinding(@NonNull LinearLayout rootView, @NonNull Button mBack,
      @NonNull Button mNo, @NonNull Button mYes) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mNo = mNo;
    this.mYes = mYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and the inflater never attaches. The addView
    // below attaches on request and throws if the parent is null.
    View root = inflater.inflate(R.layout.close_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAppBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Example: if the layout defines mBack and mNo but not mYes, the first two lookups pass, id is
    // left at mYes, and the exception message names it.
    missingId: {
      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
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

      // The cast requires a LinearLayout root and throws a ClassCastException for any other type.
      return new CloseAppBinding((LinearLayout) rootView, mBack, mNo, mYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
