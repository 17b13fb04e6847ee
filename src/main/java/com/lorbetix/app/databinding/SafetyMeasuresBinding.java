/*
 * Holds typed references to the views of the safety_measures layout. Both inflate overloads build
 * the view tree from that layout and pass its root to bind, which looks up the four required
 * children by id and stores them in final fields. Callers can also call bind directly on a root
 * that was inflated elsewhere. Because every path ends in bind, a layout that lacks any of these
 * ids fails the same way, with a NullPointerException naming the id. getRoot hands back the
 * LinearLayout that the layout starts with.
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

public final class SafetyMeasuresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtExpand;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleValue;

  @NonNull
  public final LinearLayout viewExpand;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private SafetyMeasuresBinding(@NonNull LinearLayout rootView, @NonNull TextView txtExpand,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleValue,
      @NonNull LinearLayout viewExpand) {
    this.rootView = rootView;
    this.txtExpand = txtExpand;
    this.txtTitle = txtTitle;
    this.txtTitleValue = txtTitleValue;
    this.viewExpand = viewExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so it can supply
    // layout params for the root, and the view is added by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.safety_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyMeasuresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id kept in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if several ids are absent only
    // the earliest is reported.
    missingId: {
      id = R.id.txtExpand;
      TextView txtExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtExpand == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleValue;
      TextView txtTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleValue == null) {
        break missingId;
      }

      id = R.id.viewExpand;
      LinearLayout viewExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExpand == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new SafetyMeasuresBinding((LinearLayout) rootView, txtExpand, txtTitle, txtTitleValue,
          viewExpand);
    }
    // "id" still holds the id from the step that broke out, so a missing txtTitle reports the
    // resource name of R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
