/*
 * Binds the discount_periods layout: a LinearLayout root with an alert ImageView, a back button, a
 * RecyclerView and a title TextView. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up the four children in field order and creates the holder only when each is
 * found. A missing child stops the lookups and raises NullPointerException with its resource name.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class DiscountPeriodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icRedAlert;

  @NonNull
  public final Button mBack;

  /**
   * Only exposed here; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewInstruction;

  @NonNull
  public final TextView txtTitle;

  private DiscountPeriodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icRedAlert,
      @NonNull Button mBack, @NonNull RecyclerView recyclerViewInstruction,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icRedAlert = icRedAlert;
    this.mBack = mBack;
    this.recyclerViewInstruction = recyclerViewInstruction;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params, but attaching is manual;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.discount_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountPeriodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The resource id is ic_red_alert while the field is icRedAlert; if the view is missing, the
      // message reports the resource name, ic_red_alert.
      id = R.id.ic_red_alert;
      ImageView icRedAlert = ViewBindings.findChildViewById(rootView, id);
      if (icRedAlert == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewInstruction;
      RecyclerView recyclerViewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInstruction == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is of another
      // type.
      return new DiscountPeriodsBinding((LinearLayout) rootView, icRedAlert, mBack,
          recyclerViewInstruction, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
