/*
 * Binds the booked_gstview_items layout to two TextViews and a LinearLayout named mGSTView, all
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up
 * mGSTAmount1, mGSTValue and mGSTView in that order and throws on the first one missing, so all
 * three fields are non-null on every returned binding.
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

public final class BookedGstviewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mGSTAmount1;

  @NonNull
  public final TextView mGSTValue;

  @NonNull
  public final LinearLayout mGSTView;

  private BookedGstviewItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView mGSTAmount1,
      @NonNull TextView mGSTValue, @NonNull LinearLayout mGSTView) {
    this.rootView = rootView;
    this.mGSTAmount1 = mGSTAmount1;
    this.mGSTValue = mGSTValue;
    this.mGSTView = mGSTView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedGstviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedGstviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is a separate addView
    // call that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.booked_gstview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedGstviewItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mGSTAmount1;
      TextView mGSTAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (mGSTAmount1 == null) {
        break missingId;
      }

      id = R.id.mGSTValue;
      TextView mGSTValue = ViewBindings.findChildViewById(rootView, id);
      if (mGSTValue == null) {
        break missingId;
      }

      id = R.id.mGSTView;
      LinearLayout mGSTView = ViewBindings.findChildViewById(rootView, id);
      if (mGSTView == null) {
        break missingId;
      }

      // Reaching this call means all three lookups succeeded. The root must itself be a
      // LinearLayout, or the cast fails.
      return new BookedGstviewItemsBinding((LinearLayout) rootView, mGSTAmount1, mGSTValue,
          mGSTView);
    }
    // The numeric id is converted to its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
