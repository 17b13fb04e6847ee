/*
 * Binds direct_pay_layout: a LinearLayout root with the amount EditText etAmount and three
 * buttons, mBack, mNo and mYes. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks the four children in that order and constructs the holder only when all are
 * present. Otherwise it throws NullPointerException with the resource name of the first missing
 * view.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class DirectPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Button mBack;

  @NonNull
  public final Button mNo;

  @NonNull
  public final Button mYes;

  /**
   * Private; bind is the only caller, so every public field is non-null once the holder exists.
   */
  private DirectPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull Button mBack, @NonNull Button mNo, @NonNull Button mYes) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.mBack = mBack;
    this.mNo = mNo;
    this.mYes = mYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true it must be non-null, since
    // addView is called on it next.
    View root = inflater.inflate(R.layout.direct_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectPayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if etAmount and mBack are found but mNo is not, id still equals R.id.mNo when the
    // break reaches the throw, so the message names mNo and mYes is never looked up.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mNo;
      Button mNo = ViewBindings.findChildViewById(rootView, id);
      if (mNo == null) {
        break missingId;
      }

      id = R.id.mYes;
      Button mYes = ViewBindings.findChildViewById(rootView, id);
      if (mYes == null) {
        break missingId;
      }

      return new DirectPayLayoutBinding((LinearLayout) rootView, etAmount, mBack, mNo, mYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
