/*
 * Binds discount_time_adapter, whose root is itself a TextView, so rootView and txtTitle refer to
 * the same view. Both inflate overloads inflate the layout and pass its root to bind, which does
 * no id lookup and only checks for null and casts.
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

public final class DiscountTimeAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTitle;

  private DiscountTimeAdapterBinding(@NonNull TextView rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountTimeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountTimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_time_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountTimeAdapterBinding bind(@NonNull View rootView) {
    // The explicit check gives NullPointerException with the message rootView instead of failing
    // later; a root that is not a TextView throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtTitle = (TextView) rootView;

    return new DiscountTimeAdapterBinding((TextView) rootView, txtTitle);
  }
}
