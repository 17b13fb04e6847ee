/*
 * Holds the views of the activity_events layout as final, non-null fields. These are a heading, a
 * back button, an image slider from the autoimageslider library, an outlet name, map and car
 * images, address text, a date-time container with a date label, a message text and the
 * coordinator root. Code obtains an instance through inflate, to build the layout, or through
 * bind, to wrap a view built from it earlier. Each route ends in the library call keyed to this
 * layout id, and the concrete subclass supplies the views.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;
import com.lorbetix.app.R;

public abstract class ActivityEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCar;

  @NonNull
  public final ImageView imageViewMap;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final Button mBack;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mHeading;

  @NonNull
  public final TextView mMessage;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SliderView slider;

  /**
   * Eleven views arrive in alphabetical field order and are stored unchanged. The callers are
   * subclasses that have already located them in the inflated tree.
   */
  protected ActivityEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCar, ImageView imageViewMap, LinearLayout layoutDateTime, TextView mAddress,
      Button mBack, TextView mDate, TextView mHeading, TextView mMessage, TextView mOutletName,
      CoordinatorLayout rootLayout, SliderView slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCar = imageViewCar;
    this.imageViewMap = imageViewMap;
    this.layoutDateTime = layoutDateTime;
    this.mAddress = mAddress;
    this.mBack = mBack;
    this.mDate = mDate;
    this.mHeading = mHeading;
    this.mMessage = mMessage;
    this.mOutletName = mOutletName;
    this.rootLayout = rootLayout;
    this.slider = slider;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventsBinding>inflateInternal(inflater, R.layout.activity_events, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root for the caller to attach.
    return ViewDataBinding.<ActivityEventsBinding>inflateInternal(inflater, R.layout.activity_events, null, false, component);
  }

  public static ActivityEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (ActivityEventsBinding)bind(component, view, R.layout.activity_events);
  }
}
