/*
 * Binds more_features, exposing a TextView and a RecyclerView found under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind finds the two children in order and
 * either returns a complete binding or throws, naming the first view it could not find.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class MoreFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mFeatures;

  @NonNull
  public final RecyclerView mFeaturesRecycle;

  private MoreFeaturesBinding(@NonNull LinearLayout rootView, @NonNull TextView mFeatures,
      @NonNull RecyclerView mFeaturesRecycle) {
    this.rootView = rootView;
    this.mFeatures = mFeatures;
    this.mFeaturesRecycle = mFeaturesRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFeaturesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so at any break it holds the id of the view just found
    // missing. With mFeatures present but mFeaturesRecycle absent, the message names
    // mFeaturesRecycle.
    missingId: {
      id = R.id.mFeatures;
      TextView mFeatures = ViewBindings.findChildViewById(rootView, id);
      if (mFeatures == null) {
        break missingId;
      }

      id = R.id.mFeaturesRecycle;
      RecyclerView mFeaturesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mFeaturesRecycle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new MoreFeaturesBinding((LinearLayout) rootView, mFeatures, mFeaturesRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
