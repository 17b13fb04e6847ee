/*
 * Holds typed references to the views of the date_time_picker layout: a LinearLayout root with a
 * date picker, a time picker, two choose buttons, a back image, and close, date and time
 * containers. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id and builds the holder only when all eight are found. Otherwise it throws
 * NullPointerException naming the missing id's resource.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class DateTimePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dailyDatepicker;

  @NonNull
  public final TimePicker dailyTimepicker;

  @NonNull
  public final ImageView mBackImage;

  @NonNull
  public final Button mChooseDate;

  @NonNull
  public final Button mChooseTime;

  @NonNull
  public final LinearLayout mClose;

  @NonNull
  public final LinearLayout mDateView;

  @NonNull
  public final LinearLayout mTimeView;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private DateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dailyDatepicker,
      @NonNull TimePicker dailyTimepicker, @NonNull ImageView mBackImage,
      @NonNull Button mChooseDate, @NonNull Button mChooseTime, @NonNull LinearLayout mClose,
      @NonNull LinearLayout mDateView, @NonNull LinearLayout mTimeView) {
    this.rootView = rootView;
    this.dailyDatepicker = dailyDatepicker;
    this.dailyTimepicker = dailyTimepicker;
    this.mBackImage = mBackImage;
    this.mChooseDate = mChooseDate;
    this.mChooseTime = mChooseTime;
    this.mClose = mClose;
    this.mDateView = mDateView;
    this.mTimeView = mTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it, and
    // attaching is done by hand below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw while id still holds the id
    // being checked; for example, if mChooseTime is absent, the first four lookups succeed and the
    // message names mChooseTime, with the last three never searched.
    missingId: {
      id = R.id.daily_datepicker;
      DatePicker dailyDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (dailyDatepicker == null) {
        break missingId;
      }

      id = R.id.daily_timepicker;
      TimePicker dailyTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimepicker == null) {
        break missingId;
      }

      id = R.id.mBackImage;
      ImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBackImage == null) {
        break missingId;
      }

      id = R.id.mChooseDate;
      Button mChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (mChooseDate == null) {
        break missingId;
      }

      id = R.id.mChooseTime;
      Button mChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (mChooseTime == null) {
        break missingId;
      }

      id = R.id.mClose;
      LinearLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mDateView;
      LinearLayout mDateView = ViewBindings.findChildViewById(rootView, id);
      if (mDateView == null) {
        break missingId;
      }

      id = R.id.mTimeView;
      LinearLayout mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      return new DateTimePickerBinding((LinearLayout) rootView, dailyDatepicker, dailyTimepicker,
          mBackImage, mChooseDate, mChooseTime, mClose, mDateView, mTimeView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
