/*
 * Binds the food_items layout, a LinearLayout root holding a CircleImageView from the de.hdodenhof
 * library, a TextView and a nested LinearLayout. inflate always routes through bind, which looks
 * up the three children by id in order and constructs the binding only when all are present.
 * Otherwise it throws NullPointerException carrying the resource name of the first missing id, so
 * every field of a built instance is non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FoodItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mImage;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LinearLayout mOne;

  private FoodItemsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView mImage,
      @NonNull TextView mName, @NonNull LinearLayout mOne) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mName = mName;
    this.mOne = mOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.food_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemsBinding bind(@NonNull View rootView) {
    int id;
    // With mImage present but mName absent, id holds R.id.mName when the break happens and mOne is
    // never searched.
    missingId: {
      id = R.id.mImage;
      CircleImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mOne;
      LinearLayout mOne = ViewBindings.findChildViewById(rootView, id);
      if (mOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FoodItemsBinding((LinearLayout) rootView, mImage, mName, mOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
