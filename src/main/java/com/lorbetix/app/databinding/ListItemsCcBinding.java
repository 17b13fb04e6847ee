/*
 * Binds list_items_cc, whose root is a single TextView. bind casts that root and exposes it both
 * through getRoot and as text1.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbetix.app.R;

public final class ListItemsCcBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ListItemsCcBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_items_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsCcBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here directly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same view. A root that is not a TextView fails this cast
    // with a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ListItemsCcBinding((TextView) rootView, text1);
  }
}
