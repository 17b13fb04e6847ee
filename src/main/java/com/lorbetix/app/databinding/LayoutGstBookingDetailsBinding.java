/*
 * Gives typed access to the two text views of layout_gst_booking_details, which bind finds under a
 * LinearLayout root. Both inflate overloads end in bind, so a binding exists only when both views
 * are found. The first missing view stops the search and is reported by name.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class LayoutGstBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mGSTAmount;

  @NonNull
  public final TextView mGSTValue;

  private LayoutGstBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mGSTAmount, @NonNull TextView mGSTValue) {
    this.rootView = rootView;
    this.mGSTAmount = mGSTAmount;
    this.mGSTValue = mGSTValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGstBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGstBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gst_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGstBookingDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, mGSTAmount before mGSTValue. If both are missing, only
    // mGSTAmount is reported, because the break leaves id at its value.
    missingId: {
      id = R.id.mGSTAmount;
      TextView mGSTAmount = ViewBindings.findChildViewById(rootView, id);
      if (mGSTAmount == null) {
        break missingId;
      }

      id = R.id.mGSTValue;
      TextView mGSTValue = ViewBindings.findChildViewById(rootView, id);
      if (mGSTValue == null) {
        break missingId;
      }

      return new LayoutGstBookingDetailsBinding((LinearLayout) rootView, mGSTAmount, mGSTValue);
    }
    // The int id becomes its resource name, so the exception message carries a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
