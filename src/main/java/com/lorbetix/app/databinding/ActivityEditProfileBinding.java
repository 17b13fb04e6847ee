/*
 * Gives typed, non-null access to the views of the activity_edit_profile layout: a back button,
 * name, mobile, email and old and new password fields, a circular profile picture, an
 * upload-picture label and an update button. Callers get an instance in one of two ways: the
 * inflate overloads build the layout, and bind wraps a view already built from it. Both routes end
 * in the library call for this layout id, and the concrete subclass locates the views and fills
 * the final fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button mBack;

  @NonNull
  public final EditText mEmail;

  @NonNull
  public final EditText mMobile;

  @NonNull
  public final EditText mName;

  @NonNull
  public final EditText mNewPass;

  @NonNull
  public final EditText mOldPass;

  @NonNull
  public final CircleImageView mProfilePicture;

  @NonNull
  public final Button mUpdate;

  @NonNull
  public final TextView mUploadPicture;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Only subclasses call this. Each view is stored unchanged in its field, so the caller must pass
   * views from the inflated hierarchy in exactly this parameter order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mBack, EditText mEmail, EditText mMobile, EditText mName, EditText mNewPass,
      EditText mOldPass, CircleImageView mProfilePicture, Button mUpdate, TextView mUploadPicture,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mEmail = mEmail;
    this.mMobile = mMobile;
    this.mName = mName;
    this.mNewPass = mNewPass;
    this.mOldPass = mOldPass;
    this.mProfilePicture = mProfilePicture;
    this.mUpdate = mUpdate;
    this.mUploadPicture = mUploadPicture;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and the
    // caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_edit_profile instead of inflating a new one.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
