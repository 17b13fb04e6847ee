/*
 * Holds direct references to the location picker layout's views without data binding. inflate
 * builds the tree from R.layout.activity_location_picker, attaching it to the parent itself when
 * asked, and passes the root to bind. bind looks up each required child by id and fails with the
 * missing view's resource name if any is absent. The root is stored twice, as rootView returned by
 * getRoot and as the public rootLayout, both the same CoordinatorLayout.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbetix.app.R;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSaveLocation;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView directionTool;

  @NonNull
  public final FloatingActionButton fabSelectLocation;

  @NonNull
  public final ImageView googleMapsTool;

  @NonNull
  public final ImageView imgCurrentloc;

  @NonNull
  public final TextView imgSearch;

  @NonNull
  public final Button mBack;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private ActivityLocationPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveLocation, @NonNull CardView cardSearch,
      @NonNull ImageView directionTool, @NonNull FloatingActionButton fabSelectLocation,
      @NonNull ImageView googleMapsTool, @NonNull ImageView imgCurrentloc,
      @NonNull TextView imgSearch, @NonNull Button mBack, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.btnSaveLocation = btnSaveLocation;
    this.cardSearch = cardSearch;
    this.directionTool = directionTool;
    this.fabSelectLocation = fabSelectLocation;
    this.googleMapsTool = googleMapsTool;
    this.imgCurrentloc = imgCurrentloc;
    this.imgSearch = imgSearch;
    this.mBack = mBack;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
    // parent, then adds it by hand. parent must be non-null when attachToParent is true, and
    // layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found; the order here decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.btnSaveLocation;
      Button btnSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocation == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.direction_tool;
      ImageView directionTool = ViewBindings.findChildViewById(rootView, id);
      if (directionTool == null) {
        break missingId;
      }

      id = R.id.fab_select_location;
      FloatingActionButton fabSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectLocation == null) {
        break missingId;
      }

      id = R.id.google_maps_tool;
      ImageView googleMapsTool = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsTool == null) {
        break missingId;
      }

      id = R.id.imgCurrentloc;
      ImageView imgCurrentloc = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentloc == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      TextView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      // No lookup is needed for the root, because the layout's root view is itself rootLayout;
      // this cast and the one below give the same object and throw ClassCastException if the root
      // is another type.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new ActivityLocationPickerBinding((CoordinatorLayout) rootView, btnSaveLocation,
          cardSearch, directionTool, fabSelectLocation, googleMapsTool, imgCurrentloc, imgSearch,
          mBack, rootLayout);
    }
    // getResourceName gives the full name in the form package:id/name, so the message names the
    // exact view; the failure is thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
