/*
 * Declares the data-binding holder for the dialog_rewards layout: two buttons, an info ImageView
 * and the FrameLayout layoutReward, all set through the protected constructor by
 * DialogRewardsBindingImpl. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind goes through ViewDataBinding's bind with the same id. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public abstract class DialogRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final ImageView btnInviteFriendInfo;

  @NonNull
  public final FrameLayout layoutReward;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * DialogRewardsBindingImpl passes 0.
   */
  protected DialogRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnInviteFriend, ImageView btnInviteFriendInfo,
      FrameLayout layoutReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInviteFriend = btnInviteFriend;
    this.btnInviteFriendInfo = btnInviteFriendInfo;
    this.layoutReward = layoutReward;
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, and component is handed on
    // unchanged.
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, the same as the single-argument inflate.
    return ViewDataBinding.<DialogRewardsBinding>inflateInternal(inflater, R.layout.dialog_rewards, null, false, component);
  }

  public static DialogRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_rewards; the layout id is passed so that the
    // binding created matches that layout.
    return (DialogRewardsBinding)bind(component, view, R.layout.dialog_rewards);
  }
}
