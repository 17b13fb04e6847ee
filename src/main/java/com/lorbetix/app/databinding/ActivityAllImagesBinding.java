/*
 * Holds typed references to the views of the activity_all_images layout, namely a back Button, an
 * ImageView and a RecyclerView under a CoordinatorLayout root, and creates instances either by
 * inflating that layout or by wrapping an already inflated root. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated sibling,
 * which hands R.layout.activity_all_images to the ViewDataBinding base.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

public abstract class ActivityAllImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mAllImageRecycle;

  @NonNull
  public final Button mBack;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Protected so instances come only from the factories below; _localFieldCount is the number of
   * observable fields the base tracks, and ActivityAllImagesBindingImpl passes 0.
   */
  protected ActivityAllImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mAllImageRecycle, Button mBack, ImageView mImage,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAllImageRecycle = mAllImageRecycle;
    this.mBack = mBack;
    this.mImage = mImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllImagesBinding>inflateInternal(inflater, R.layout.activity_all_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy or pass it to setContentView.
    return ViewDataBinding.<ActivityAllImagesBinding>inflateInternal(inflater, R.layout.activity_all_images, null, false, component);
  }

  public static ActivityAllImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllImagesBinding)bind(component, view, R.layout.activity_all_images);
  }
}
