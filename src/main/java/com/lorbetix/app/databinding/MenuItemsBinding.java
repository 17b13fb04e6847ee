/*
 * Binds menu_items, pairing a Button with a RecyclerView under a LinearLayout root. An inflate
 * overload or a direct bind call on an existing root returns the same object. It is built only
 * after both children are found by id; the first absent child ends the search with an exception
 * naming it.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class MenuItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mAddItems;

  @NonNull
  public final RecyclerView mMenuRecycle;

  private MenuItemsBinding(@NonNull LinearLayout rootView, @NonNull Button mAddItems,
      @NonNull RecyclerView mMenuRecycle) {
    this.rootView = rootView;
    this.mAddItems = mAddItems;
    this.mMenuRecycle = mMenuRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the right layout params.
    // Attachment happens only through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // mAddItems is checked first, so when both views are absent the error names mAddItems.
    missingId: {
      id = R.id.mAddItems;
      Button mAddItems = ViewBindings.findChildViewById(rootView, id);
      if (mAddItems == null) {
        break missingId;
      }

      id = R.id.mMenuRecycle;
      RecyclerView mMenuRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mMenuRecycle == null) {
        break missingId;
      }

      // The cast requires the root of menu_items to be a LinearLayout.
      return new MenuItemsBinding((LinearLayout) rootView, mAddItems, mMenuRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
