/*
 * Binds the all_promotions layout to a RecyclerView and a Button under a LinearLayout root.
 * inflate produces the tree from R.layout.all_promotions and passes it to bind. bind can also be
 * called directly on a tree inflated some other way, as long as that tree contains both ids.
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

public final class AllPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mAllPromoRecycler;

  @NonNull
  public final Button mBack;

  private AllPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mAllPromoRecycler, @NonNull Button mBack) {
    this.rootView = rootView;
    this.mAllPromoRecycler = mAllPromoRecycler;
    this.mBack = mBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are absent the message names
      // mAllPromoRecycler.
      id = R.id.mAllPromoRecycler;
      RecyclerView mAllPromoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mAllPromoRecycler == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      // ClassCastException results here if the supplied root is not a LinearLayout, even when both
      // children were found.
      return new AllPromotionsBinding((LinearLayout) rootView, mAllPromoRecycler, mBack);
    }
    // The exception message is the fixed prefix followed by the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
