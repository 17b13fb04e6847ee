/*
 * Binds the all_promotional_items layout, rooted in a LinearLayout, to six child views: a
 * CardView, an ImageView and four TextViews. inflate creates the tree and always ends in bind.
 * bind resolves the ids in declaration order and throws on the first one it cannot find, so a
 * returned binding never holds a null field.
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

public final class AllPromotionalItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mApply;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final TextView mDiscount;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mName;

  /**
   * Private, so the only path to an instance is through bind's non-null checks.
   */
  private AllPromotionalItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView mApply, @NonNull TextView mDescription, @NonNull TextView mDiscount,
      @NonNull ImageView mImage, @NonNull TextView mName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mApply = mApply;
    this.mDescription = mDescription;
    this.mDiscount = mDiscount;
    this.mImage = mImage;
    this.mName = mName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPromotionalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPromotionalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards, so it gets
    // parent-derived layout params whether or not it is attached. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.all_promotional_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPromotionalItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One id variable serves all six lookups because it is overwritten before each one. The value
    // left in it when a break runs identifies the failing view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mApply;
      TextView mApply = ViewBindings.findChildViewById(rootView, id);
      if (mApply == null) {
        break missingId;
      }

      id = R.id.mDescription;
      TextView mDescription = ViewBindings.findChildViewById(rootView, id);
      if (mDescription == null) {
        break missingId;
      }

      id = R.id.mDiscount;
      TextView mDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mDiscount == null) {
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

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new AllPromotionalItemsBinding((LinearLayout) rootView, cardView, mApply, mDescription,
          mDiscount, mImage, mName);
    }
    // Every missing view produces the same NullPointerException type, so callers can tell which
    // view failed only from the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
