/*
 * Binds the views of the adapter_all_menu layout to typed fields, so callers reach a card, an
 * image, a nested LinearLayout and three text views without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required child by id, in
 * field order, and creates an instance only when all six are present. An instance holds only final
 * references, so it can be made once per inflated view and kept with it.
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

public final class AdapterAllMenuBinding implements ViewBinding {
  /**
   * The inflated root stays private and is exposed through getRoot, typed as the LinearLayout that
   * bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final LinearLayout mMainLayout;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPrice;

  private AdapterAllMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView mCard,
      @NonNull TextView mDescription, @NonNull ImageView mImage,
      @NonNull LinearLayout mMainLayout, @NonNull TextView mName, @NonNull TextView mPrice) {
    this.rootView = rootView;
    this.mCard = mCard;
    this.mDescription = mDescription;
    this.mImage = mImage;
    this.mMainLayout = mMainLayout;
    this.mName = mName;
    this.mPrice = mPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_all_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCard;
      CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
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

      id = R.id.mMainLayout;
      LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainLayout == null) {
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

      // Reached only when all six lookups succeeded. The cast requires the layout's top element to
      // be a LinearLayout, or a ClassCastException is thrown here.
      return new AdapterAllMenuBinding((LinearLayout) rootView, mCard, mDescription, mImage,
          mMainLayout, mName, mPrice);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, with mCard found but mDescription absent, the message names mDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
