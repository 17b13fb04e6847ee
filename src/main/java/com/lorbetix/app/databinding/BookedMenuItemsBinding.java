/*
 * Binds the booked_menu_items layout to three TextViews, mFoodAmount, mName and mQuantity, under a
 * LinearLayout root. Callers start either from inflate, which creates the tree and calls bind, or
 * from bind on an existing tree. Either way, the lookups run in the order the fields are declared,
 * and the first missing id aborts with its resource name.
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

public final class BookedMenuItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFoodAmount;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mQuantity;

  private BookedMenuItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView mFoodAmount,
      @NonNull TextView mName, @NonNull TextView mQuantity) {
    this.rootView = rootView;
    this.mFoodAmount = mFoodAmount;
    this.mName = mName;
    this.mQuantity = mQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is standalone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booked_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedMenuItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only mQuantity is missing, the first two lookups succeed, id ends at R.id.mQuantity, and
    // the exception names it.
    missingId: {
      id = R.id.mFoodAmount;
      TextView mFoodAmount = ViewBindings.findChildViewById(rootView, id);
      if (mFoodAmount == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mQuantity;
      TextView mQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BookedMenuItemsBinding((LinearLayout) rootView, mFoodAmount, mName, mQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
