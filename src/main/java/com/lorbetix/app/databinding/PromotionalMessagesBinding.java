/*
 * Wraps the promotional_messages layout, whose root is a RelativeLayout, and gives typed access to
 * three children: a LinearLayout, an ImageView and a TextView. inflate creates the tree and passes
 * it to bind. bind finds the three by ID in the order mClose, mImage, mText and throws on the
 * first that is missing, so every instance holds all three.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class PromotionalMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mClose;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mText;

  private PromotionalMessagesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mClose,
      @NonNull ImageView mImage, @NonNull TextView mText) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mImage = mImage;
    this.mText = mText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionalMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionalMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so it happens only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.promotional_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionalMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.mClose;
      LinearLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mText;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class throws ClassCastException here.
      return new PromotionalMessagesBinding((RelativeLayout) rootView, mClose, mImage, mText);
    }
    // The message uses the resource name, such as one ending in :id/mText when only mText is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
