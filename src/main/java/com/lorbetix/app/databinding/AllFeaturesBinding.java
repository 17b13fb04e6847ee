/*
 * Wraps the all_features layout so callers reach its RecyclerView and Button through typed fields
 * instead of repeated lookups. Callers either call inflate, which builds the view tree and hands
 * it to bind, or call bind directly on a tree inflated elsewhere. bind checks each required id in
 * turn and stops at the first one that is absent, throwing with that id's resource name. Every
 * field is final and set once, so a binding stays tied to the one tree it was built from.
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

public final class AllFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mAllFeaturesRecycle;

  @NonNull
  public final Button mBack;

  private AllFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mAllFeaturesRecycle, @NonNull Button mBack) {
    this.rootView = rootView;
    this.mAllFeaturesRecycle = mAllFeaturesRecycle;
    this.mBack = mBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is done
    // separately below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.all_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mAllFeaturesRecycle;
      RecyclerView mAllFeaturesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mAllFeaturesRecycle == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      return new AllFeaturesBinding((LinearLayout) rootView, mAllFeaturesRecycle, mBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
