/*
 * Holds the ten views of fragment_rewards as public final fields and offers static ways to obtain
 * them. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.fragment_rewards. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). FragmentRewardsBindingImpl fills the fields
 * through the protected constructor, which takes them in field-name order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.CircularSeekBar;

/**
 * Data binding base for fragment_rewards, holding the no-data text and the reward panel with
 * points, progress, balance and the invite and terms buttons.
 * The fields are the views that fragment Rewards uses.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {

    /**
     * Taken from slot 9 of FragmentRewardsBindingImpl's bindings array.
     */
    @NonNull
    public final Button btnInviteFriend;

    /**
     * Taken from slot 10, the highest slot, which sets the array size of 11.
     */
    @NonNull
    public final ImageView btnInviteFriendInfo;

    /**
     * Taken from slot 8.
     */
    @NonNull
    public final Button btnTandC;

    /**
     * Taken from slot 4. The Impl casts it to the app's CircularSeekBar, so another class at that
     * id throws ClassCastException.
     */
    @NonNull
    public final CircularSeekBar circularSeekBar;

    /**
     * Taken from slot 2.
     */
    @NonNull
    public final LinearLayout layoutReward;

    /**
     * Taken from slot 6.
     */
    @NonNull
    public final TextView txtBalance;

    /**
     * Taken from slot 1.
     */
    @NonNull
    public final TextView txtNoDataFound;

    /**
     * Taken from slot 3.
     */
    @NonNull
    public final TextView txtPointRewards;

    /**
     * Taken from slot 5.
     */
    @NonNull
    public final TextView txtPointRewardsDivide;

    /**
     * Taken from slot 7.
     */
    @NonNull
    public final TextView txtPoints;

    /**
     * The Impl's casts must follow this parameter order, not slot order: btnInviteFriend comes
     * first from slot 9, and txtPoints comes last from slot 7.
     */
    protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnInviteFriend, ImageView btnInviteFriendInfo, Button btnTandC,
        CircularSeekBar circularSeekBar, LinearLayout layoutReward, TextView txtBalance,
        TextView txtNoDataFound, TextView txtPointRewards, TextView txtPointRewardsDivide,
        TextView txtPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInviteFriend = btnInviteFriend;
        this.btnInviteFriendInfo = btnInviteFriendInfo;
        this.btnTandC = btnTandC;
        this.circularSeekBar = circularSeekBar;
        this.layoutReward = layoutReward;
        this.txtBalance = txtBalance;
        this.txtNoDataFound = txtNoDataFound;
        this.txtPointRewards = txtPointRewards;
        this.txtPointRewardsDivide = txtPointRewardsDivide;
        this.txtPoints = txtPoints;
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout params and the tree is not added to
        // it.
        return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and is attached nowhere.
        return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
    }

    public static FragmentRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_rewards.
        return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
    }
}
