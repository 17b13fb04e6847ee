/*
 * Wraps the booking_status_list_adapter layout, a LinearLayout root with one TextView,
 * mBookingStatusItem. inflate turns the XML into views and hands the root to bind. bind checks
 * that the TextView exists before building the holder, and getRoot then returns that same
 * LinearLayout.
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

public final class BookingStatusListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBookingStatusItem;

  private BookingStatusListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mBookingStatusItem) {
    this.rootView = rootView;
    this.mBookingStatusItem = mBookingStatusItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingStatusListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout attributes that need a container are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingStatusListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the attach flag given to the inflater is
    // false. The addView call below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.booking_status_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingStatusListAdapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mBookingStatusItem;
      TextView mBookingStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (mBookingStatusItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after the TextView
      // lookup has already passed.
      return new BookingStatusListAdapterBinding((LinearLayout) rootView, mBookingStatusItem);
    }
    // Reached only when mBookingStatusItem is missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
