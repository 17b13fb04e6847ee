/*
 * Wraps the outlets_item layout and gives typed access to its six named children: two images, two
 * text views and two nested LinearLayouts. inflate builds the tree and defers to bind, which finds
 * every child by ID and only then calls the private constructor, so no instance has a null field.
 * A missing ID aborts with a NullPointerException naming that ID, and a root that is not a
 * LinearLayout fails the cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class OutletsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final LinearLayout mOne;

  @NonNull
  public final LinearLayout mOutlet;

  @NonNull
  public final TextView mOutletName;

  private OutletsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ico,
      @NonNull TextView mAddress, @NonNull ImageView mImage, @NonNull LinearLayout mOne,
      @NonNull LinearLayout mOutlet, @NonNull TextView mOutletName) {
    this.rootView = rootView;
    this.ico = ico;
    this.mAddress = mAddress;
    this.mImage = mImage;
    this.mOne = mOne;
    this.mOutlet = mOutlet;
    this.mOutletName = mOutletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is attached only through addView and only when asked;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.outlets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order matters only for reporting: ico is checked first, so an item missing both ico and
      // mOutletName reports ico.
      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mOne;
      LinearLayout mOne = ViewBindings.findChildViewById(rootView, id);
      if (mOne == null) {
        break missingId;
      }

      id = R.id.mOutlet;
      LinearLayout mOutlet = ViewBindings.findChildViewById(rootView, id);
      if (mOutlet == null) {
        break missingId;
      }

      id = R.id.mOutletName;
      TextView mOutletName = ViewBindings.findChildViewById(rootView, id);
      if (mOutletName == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a different root class throws
      // ClassCastException here.
      return new OutletsItemBinding((LinearLayout) rootView, ico, mAddress, mImage, mOne, mOutlet,
          mOutletName);
    }
    // Resolves the failed ID to its package:id/name form for the message, for example one ending
    // :id/mOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
