/*
 * Binds the time_layout layout, whose LinearLayout root holds a single required TextView. inflate
 * builds the tree and delegates to bind, which looks up that text view by id. On success bind
 * returns a binding of root and text view; if the text view is missing, it throws a
 * NullPointerException with the id's resource name.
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

public final class TimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTime;

  /**
   * Private, so bind is the only way to create an instance, and it has already found the text
   * view.
   */
  private TimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if given, only informs the root's
    // layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TimeLayoutBinding((LinearLayout) rootView, mTime);
    }
    // Reports the one possible missing id, R.id.mTime, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
