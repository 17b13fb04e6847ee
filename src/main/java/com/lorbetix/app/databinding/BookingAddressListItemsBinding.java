/*
 * Holds the single RadioButton, rbAddress, of the booking_address_list_items layout under a
 * LinearLayout root. Both inflate overloads lead into bind, which fails at once if the button is
 * absent, so a returned binding never has a null rbAddress.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class BookingAddressListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAddress;

  private BookingAddressListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAddress) {
    this.rootView = rootView;
    this.rbAddress = rbAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingAddressListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingAddressListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView below.
    // Passing true for attachToParent with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.booking_address_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingAddressListItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rbAddress;
      RadioButton rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new BookingAddressListItemsBinding((LinearLayout) rootView, rbAddress);
    }
    // With only one lookup, id can only hold rbAddress here, so the message always names that
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
