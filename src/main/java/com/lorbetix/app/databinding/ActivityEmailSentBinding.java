/*
 * Exposes the views of the activity_email_sent layout as final, non-null fields: four EditText
 * fields named mOne to mFour, a resend TextView, a continue button and the coordinator root. An
 * instance comes either from the inflate overloads, which build the layout, or from bind, which
 * wraps a view already built from it. Both routes end in the library call for this layout id,
 * which produces the concrete subclass that supplies the views.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public abstract class ActivityEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final Button mContinue;

  @NonNull
  public final EditText mFour;

  @NonNull
  public final EditText mOne;

  @NonNull
  public final TextView mResend;

  @NonNull
  public final EditText mThree;

  @NonNull
  public final EditText mTwo;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Stores each supplied view unchanged. Only a subclass can call this, and it must pass the views
   * in this parameter order.
   */
  protected ActivityEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mContinue, EditText mFour, EditText mOne, TextView mResend, EditText mThree,
      EditText mTwo, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContinue = mContinue;
    this.mFour = mFour;
    this.mOne = mOne;
    this.mResend = mResend;
    this.mThree = mThree;
    this.mTwo = mTwo;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSentBinding>inflateInternal(inflater, R.layout.activity_email_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is forced to false and the returned root is not yet in
    // any hierarchy.
    return ViewDataBinding.<ActivityEmailSentBinding>inflateInternal(inflater, R.layout.activity_email_sent, null, false, component);
  }

  public static ActivityEmailSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view rather than inflating one; the component argument is the only
    // difference from the one-argument form.
    return (ActivityEmailSentBinding)bind(component, view, R.layout.activity_email_sent);
  }
}
