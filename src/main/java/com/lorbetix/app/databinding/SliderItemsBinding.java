/*
 * Binds the slider_items layout, whose RelativeLayout root holds one required ImageView. inflate
 * builds the tree and delegates to bind, which looks up that image by id. If the image is found,
 * bind returns a binding holding the root and the image; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class SliderItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImage;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies a non-null image.
   */
  private SliderItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImage) {
    this.rootView = rootView;
    this.mImage = mImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done with addView below, and only when requested.
    View root = inflater.inflate(R.layout.slider_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // Only a RelativeLayout root is accepted here; another root type fails this cast.
      return new SliderItemsBinding((RelativeLayout) rootView, mImage);
    }
    // With a single lookup, the only id this can report is R.id.mTime's counterpart here,
    // R.id.mImage, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
