/*
 * Binds opening_time, exposing a days text view and a time text view under a LinearLayout root.
 * The inflated root goes to bind, which finds both children by id and returns a binding, or throws
 * naming the first one missing.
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

public final class OpeningTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDays;

  @NonNull
  public final TextView mTime;

  private OpeningTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView mDays,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDays = mDays;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.opening_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // mDays is looked up before mTime, so a layout lacking both reports mDays.
    missingId: {
      id = R.id.mDays;
      TextView mDays = ViewBindings.findChildViewById(rootView, id);
      if (mDays == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      return new OpeningTimeBinding((LinearLayout) rootView, mDays, mTime);
    }
    // The message holds the resource name of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
