/*
 * Binds the cusine_layout layout, a LinearLayout root holding one TextView, mName. Each inflate
 * overload hands its root to bind, which checks for mName and returns a holder whose fields are
 * non-null.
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

public final class CusineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mName;

  private CusineLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mName) {
    this.rootView = rootView;
    this.mName = mName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to build the root's layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attachment is left to addView below, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cusine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusineLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
      return new CusineLayoutBinding((LinearLayout) rootView, mName);
    }
    // Only mName is looked up, so a missing view here is always that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
