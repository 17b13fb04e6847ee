/*
 * Binds the booked_tax_list layout to two TextViews, txtTaxAmount and txtTaxName, under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which checks that both ids
 * exist, amount first and name second, before building the binding.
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

public final class BookedTaxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTaxAmount;

  @NonNull
  public final TextView txtTaxName;

  private BookedTaxListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTaxAmount,
      @NonNull TextView txtTaxName) {
    this.rootView = rootView;
    this.txtTaxAmount = txtTaxAmount;
    this.txtTaxName = txtTaxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedTaxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedTaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booked_tax_list, parent, false);
    // Attachment is done by hand after inflating; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedTaxListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives both failed lookups one shared exit to the exception, which reads id
    // to name the view that was not found.
    missingId: {
      id = R.id.txtTaxAmount;
      TextView txtTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxAmount == null) {
        break missingId;
      }

      id = R.id.txtTaxName;
      TextView txtTaxName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxName == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BookedTaxListBinding((LinearLayout) rootView, txtTaxAmount, txtTaxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
