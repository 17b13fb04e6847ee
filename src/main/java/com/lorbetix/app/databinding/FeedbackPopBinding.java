/*
 * Binds the feedback_pop layout, a CoordinatorLayout root holding a RelativeLayout, three
 * EditTexts and three Buttons. inflate creates the view tree detached from the parent and passes
 * it to bind, which resolves each child by id in a fixed order and constructs the binding only
 * after all seven are found. The root is exposed twice, through getRoot() and through rootLayout,
 * and both refer to the same object.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class FeedbackPopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final Button mBack;

  @NonNull
  public final EditText mEmail;

  @NonNull
  public final EditText mMessage;

  @NonNull
  public final EditText mName;

  @NonNull
  public final Button mSearch;

  @NonNull
  public final Button mSubmit;

  /**
   * The same object that getRoot returns; it is taken by casting the root itself rather than by an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private FeedbackPopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout designBottomSheet, @NonNull Button mBack, @NonNull EditText mEmail,
      @NonNull EditText mMessage, @NonNull EditText mName, @NonNull Button mSearch,
      @NonNull Button mSubmit, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.mBack = mBack;
    this.mEmail = mEmail;
    this.mMessage = mMessage;
    this.mName = mName;
    this.mSearch = mSearch;
    this.mSubmit = mSubmit;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.feedback_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the id of the first missing view; views
    // after it are not searched. If mEmail is absent, the message names mEmail even if mSubmit is
    // also absent.
    missingId: {
      id = R.id.design_bottom_sheet;
      RelativeLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mEmail;
      EditText mEmail = ViewBindings.findChildViewById(rootView, id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mMessage;
      EditText mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mName;
      EditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mSearch;
      Button mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root is cast rather
      // than looked up; a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FeedbackPopBinding((CoordinatorLayout) rootView, designBottomSheet, mBack, mEmail,
          mMessage, mName, mSearch, mSubmit, rootLayout);
    }
    // Converts the leftover id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
