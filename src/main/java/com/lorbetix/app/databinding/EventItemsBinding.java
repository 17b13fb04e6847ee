/*
 * Binds the event_items layout, whose root is a CardView holding the button mCheck, the TextView
 * mEventName and the ImageView mImage. Both inflate overloads inflate the layout and pass its root
 * to bind. bind searches the three children by id in that order and builds the holder only when
 * every lookup succeeds. Otherwise it throws NullPointerException with the first missing view's
 * resource name.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class EventItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button mCheck;

  @NonNull
  public final TextView mEventName;

  @NonNull
  public final ImageView mImage;

  private EventItemsBinding(@NonNull CardView rootView, @NonNull Button mCheck,
      @NonNull TextView mEventName, @NonNull ImageView mImage) {
    this.rootView = rootView;
    this.mCheck = mCheck;
    this.mEventName = mEventName;
    this.mImage = mImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is done by addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.event_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if mCheck is found but mEventName is not, id still holds R.id.mEventName at the
    // break, so the message names it and mImage is never looked up.
    missingId: {
      id = R.id.mCheck;
      Button mCheck = ViewBindings.findChildViewById(rootView, id);
      if (mCheck == null) {
        break missingId;
      }

      id = R.id.mEventName;
      TextView mEventName = ViewBindings.findChildViewById(rootView, id);
      if (mEventName == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type throws ClassCastException
      // here.
      return new EventItemsBinding((CardView) rootView, mCheck, mEventName, mImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
