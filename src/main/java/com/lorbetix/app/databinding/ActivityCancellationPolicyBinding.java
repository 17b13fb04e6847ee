/*
 * Exposes the back button, web view and root coordinator layout of the
 * activity_cancellation_policy layout as final fields. Every static inflate and bind overload ends
 * in a ViewDataBinding call with that layout id. The short forms supply DataBindingUtil's default
 * component, and the component-taking forms are deprecated. Instances come from those static
 * methods, which return the concrete binding for the layout.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public abstract class ActivityCancellationPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button mBack;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Views arrive by position after the three ViewDataBinding arguments, which are forwarded
   * unchanged to the superclass.
   */
  protected ActivityCancellationPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mBack, WebView mWebView, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mWebView = mWebView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCancellationPolicyBinding>inflateInternal(inflater, R.layout.activity_cancellation_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<ActivityCancellationPolicyBinding>inflateInternal(inflater, R.layout.activity_cancellation_policy, null, false, component);
  }

  public static ActivityCancellationPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_cancellation_policy tree.
    return (ActivityCancellationPolicyBinding)bind(component, view, R.layout.activity_cancellation_policy);
  }
}
