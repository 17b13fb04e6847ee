/*
 * Gives typed access to the views of the adapter_menu_checkout_items layout: a card, an image,
 * four text views and a LinearLayout named mRemove. Both inflate overloads end in bind, and the
 * constructor is private, so every instance has passed the same checks. bind looks up each child
 * in field order and stops at the first absent one. If a layout edit drops or renames any of the
 * seven ids, binding fails with that id's resource name instead of failing later at use.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class AdapterMenuCheckoutItemsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is not one of the seven children, because the lookups
   * search below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final TextView mCount;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final LinearLayout mRemove;

  private AdapterMenuCheckoutItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView mCard, @NonNull TextView mCount, @NonNull TextView mDescription,
      @NonNull ImageView mImage, @NonNull TextView mName, @NonNull TextView mPrice,
      @NonNull LinearLayout mRemove) {
    this.rootView = rootView;
    this.mCard = mCard;
    this.mCount = mCount;
    this.mDescription = mDescription;
    this.mImage = mImage;
    this.mName = mName;
    this.mPrice = mPrice;
    this.mRemove = mRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuCheckoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false is the one combination where the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuCheckoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_menu_checkout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuCheckoutItemsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCard;
      CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDescription;
      TextView mDescription = ViewBindings.findChildViewById(rootView, id);
      if (mDescription == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mRemove;
      // mRemove is typed as LinearLayout, so the layout element with this id must be a
      // LinearLayout or a subclass. Otherwise the generic lookup result fails this assignment with
      // a ClassCastException.
      LinearLayout mRemove = ViewBindings.findChildViewById(rootView, id);
      if (mRemove == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the new instance is null.
      return new AdapterMenuCheckoutItemsBinding((LinearLayout) rootView, mCard, mCount,
          mDescription, mImage, mName, mPrice, mRemove);
    }
    // getResourceName gives the id in its package:type/entry form, which concat appends to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
