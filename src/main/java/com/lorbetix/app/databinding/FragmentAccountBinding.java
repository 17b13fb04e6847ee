/*
 * Declares the data-binding class for the fragment_account layout: public final view references,
 * set once by the constructor after it forwards its first three arguments to ViewDataBinding. The
 * class is abstract, so callers get instances through the static inflate and bind methods. These
 * all pass the fragment_account layout id to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given. No per-id lookup or
 * missing-view check appears in this class; the views arrive as constructor arguments.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so it is never constructed directly; the protected constructor receives every view
 * already resolved.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mAboutUs;

  @NonNull
  public final ImageView mAc;

  @NonNull
  public final ImageView mAc1;

  @NonNull
  public final ImageView mAc2;

  @NonNull
  public final ImageView mAc3;

  @NonNull
  public final ImageView mAc4;

  @NonNull
  public final ImageView mAc5;

  @NonNull
  public final ImageView mAc6;

  @NonNull
  public final ImageView mAc7;

  @NonNull
  public final ImageView mAc73;

  @NonNull
  public final ImageView mAc731;

  @NonNull
  public final ImageView mAc7311;

  @NonNull
  public final ImageView mAc77;

  @NonNull
  public final ImageView mAc771;

  @NonNull
  public final ImageView mAc7711;

  @NonNull
  public final ImageView mAc8;

  @NonNull
  public final FrameLayout mAccountFragment;

  @NonNull
  public final ImageView mAce;

  @NonNull
  public final ImageView mAce1;

  @NonNull
  public final ImageView mAce2;

  @NonNull
  public final ImageView mAce3;

  @NonNull
  public final ImageView mAce4;

  @NonNull
  public final ImageView mAce5;

  @NonNull
  public final ImageView mAce6;

  @NonNull
  public final ImageView mAce7;

  @NonNull
  public final ImageView mAce8;

  @NonNull
  public final ImageView mAcez;

  @NonNull
  public final ImageView mAcz;

  @NonNull
  public final Button mDeleteUser;

  @NonNull
  public final LinearLayout mEditProfile;

  @NonNull
  public final TextView mEmail;

  @NonNull
  public final LinearLayout mFeedback;

  @NonNull
  public final Button mLogout;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LinearLayout mNews;

  @NonNull
  public final LinearLayout mNotification;

  @NonNull
  public final LinearLayout mPasswordChange;

  @NonNull
  public final LinearLayout mPermissions;

  @NonNull
  public final LinearLayout mPrivacy;

  @NonNull
  public final CircleImageView mProfilePicture;

  @NonNull
  public final LinearLayout mRateNow;

  @NonNull
  public final LinearLayout mReport;

  @NonNull
  public final LinearLayout mRewards;

  @NonNull
  public final LinearLayout mTerms;

  @NonNull
  public final TextView mVersion;

  @NonNull
  public final LinearLayout mWallet;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor
   * before any field is set. The view arguments are positional, and many share the ImageView or
   * LinearLayout type, so reordering them compiles but attaches views to the wrong fields.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mAboutUs, ImageView mAc, ImageView mAc1, ImageView mAc2, ImageView mAc3,
      ImageView mAc4, ImageView mAc5, ImageView mAc6, ImageView mAc7, ImageView mAc73,
      ImageView mAc731, ImageView mAc7311, ImageView mAc77, ImageView mAc771, ImageView mAc7711,
      ImageView mAc8, FrameLayout mAccountFragment, ImageView mAce, ImageView mAce1,
      ImageView mAce2, ImageView mAce3, ImageView mAce4, ImageView mAce5, ImageView mAce6,
      ImageView mAce7, ImageView mAce8, ImageView mAcez, ImageView mAcz, Button mDeleteUser,
      LinearLayout mEditProfile, TextView mEmail, LinearLayout mFeedback, Button mLogout,
      TextView mName, LinearLayout mNews, LinearLayout mNotification,
      LinearLayout mPasswordChange, LinearLayout mPermissions, LinearLayout mPrivacy,
      CircleImageView mProfilePicture, LinearLayout mRateNow, LinearLayout mReport,
      LinearLayout mRewards, LinearLayout mTerms, TextView mVersion, LinearLayout mWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAboutUs = mAboutUs;
    this.mAc = mAc;
    this.mAc1 = mAc1;
    this.mAc2 = mAc2;
    this.mAc3 = mAc3;
    this.mAc4 = mAc4;
    this.mAc5 = mAc5;
    this.mAc6 = mAc6;
    this.mAc7 = mAc7;
    this.mAc73 = mAc73;
    this.mAc731 = mAc731;
    this.mAc7311 = mAc7311;
    this.mAc77 = mAc77;
    this.mAc771 = mAc771;
    this.mAc7711 = mAc7711;
    this.mAc8 = mAc8;
    this.mAccountFragment = mAccountFragment;
    this.mAce = mAce;
    this.mAce1 = mAce1;
    this.mAce2 = mAce2;
    this.mAce3 = mAce3;
    this.mAce4 = mAce4;
    this.mAce5 = mAce5;
    this.mAce6 = mAce6;
    this.mAce7 = mAce7;
    this.mAce8 = mAce8;
    this.mAcez = mAcez;
    this.mAcz = mAcz;
    this.mDeleteUser = mDeleteUser;
    this.mEditProfile = mEditProfile;
    this.mEmail = mEmail;
    this.mFeedback = mFeedback;
    this.mLogout = mLogout;
    this.mName = mName;
    this.mNews = mNews;
    this.mNotification = mNotification;
    this.mPasswordChange = mPasswordChange;
    this.mPermissions = mPermissions;
    this.mPrivacy = mPrivacy;
    this.mProfilePicture = mProfilePicture;
    this.mRateNow = mRateNow;
    this.mReport = mReport;
    this.mRewards = mRewards;
    this.mTerms = mTerms;
    this.mVersion = mVersion;
    this.mWallet = mWallet;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point delegates to the deprecated four-argument overload with the
    // default component, so both paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account into root according to attachToRoot; the
    // explicit type argument types the result as FragmentAccountBinding.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below passes null and false, so the inflated root stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; unlike the inflate methods, its
    // return value is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the fragment_account layout id and casts the result
    // to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
