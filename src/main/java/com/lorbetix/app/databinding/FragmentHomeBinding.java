/*
 * Declares typed references to the fragment_home views that callers use, together with the static
 * factories. The references are set once by a protected constructor that a subclass calls with
 * views cast from the mapped array. inflate builds R.layout.fragment_home into an optional parent
 * or detached, and bind wraps a root that is already inflated. Each overload without a component
 * forwards DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbetix.app.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for fragment_home, holding the city and profile bar, the search row, the
 * banner slider and the dashboard sections with their headers.
 * The fields are the views that Home uses.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters are both sorted by name, not by position in the layout, so
     * a field's place here says nothing about where its view sits on screen.
     */
    @NonNull
    public final Button btnGoToWeb;

    /**
     * btnMic, mSearchMore and mSearchNow are ImageViews, not Buttons, so only View-level listeners
     * and image setters apply to them.
     */
    @NonNull
    public final ImageView btnMic;

    @NonNull
    public final ImageView imageViewNewBanner;

    @NonNull
    public final LinearLayout layoutNewBanner;

    @NonNull
    public final TextView mAddress;

    /**
     * Each RecyclerView field is exposed bare; no adapter or items come from this binding.
     */
    @NonNull
    public final RecyclerView mCategoryRecycle;

    /**
     * Header fields are LinearLayouts held apart from the RecyclerView fields, so the visibility
     * of a header and of a list can be set independently.
     */
    @NonNull
    public final LinearLayout mCityHotHeader;

    @NonNull
    public final LinearLayout mCusineHeader;

    @NonNull
    public final LinearLayout mDishCategoryHeader;

    @NonNull
    public final RecyclerView mDishCategoryRecycler;

    @NonNull
    public final RecyclerView mEventRecycle;

    @NonNull
    public final RecyclerView mFavRecycle;

    @NonNull
    public final RecyclerView mFoodRecycle;

    @NonNull
    public final RecyclerView mHCategoryRecycle;

    @NonNull
    public final LinearLayout mHotDealHeader;

    @NonNull
    public final RecyclerView mHotDealRecycle;

    @NonNull
    public final LinearLayout mLikingHeader;

    @NonNull
    public final RecyclerView mLikingRecycler;

    @NonNull
    public final LinearLayout mOne;

    /**
     * mProfilePicture is a CircleImageView from the hdodenhof library, which draws its image
     * clipped to a circle.
     */
    @NonNull
    public final CircleImageView mProfilePicture;

    @NonNull
    public final LinearLayout mRecentHeader;

    @NonNull
    public final RecyclerView mRecentRecycler;

    /**
     * mRefreshPage is a SwipeRefreshLayout whose refresh listener and spinner state are managed by
     * the caller.
     */
    @NonNull
    public final SwipeRefreshLayout mRefreshPage;

    /**
     * mSearchField is the only EditText; the caller reads search text from it, because no two-way
     * binding exists here.
     */
    @NonNull
    public final EditText mSearchField;

    @NonNull
    public final ImageView mSearchMore;

    @NonNull
    public final ImageView mSearchNow;

    @NonNull
    public final TextView quickDelivery;

    /**
     * The type of slider comes from the autoimageslider library, so fragment_home must declare
     * that same class at this id or the cast in the subclass fails.
     */
    @NonNull
    public final SliderView slider;

    @NonNull
    public final TextView txtSeeAllQuickDelivery;

    /**
     * All 29 parameters are stored unchanged. Several share a type, with nine RecyclerViews and
     * eight LinearLayouts, so a subclass that passes two of them in swapped positions still
     * compiles but wires the wrong views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGoToWeb, ImageView btnMic, ImageView imageViewNewBanner,
        LinearLayout layoutNewBanner, TextView mAddress, RecyclerView mCategoryRecycle,
        LinearLayout mCityHotHeader, LinearLayout mCusineHeader, LinearLayout mDishCategoryHeader,
        RecyclerView mDishCategoryRecycler, RecyclerView mEventRecycle, RecyclerView mFavRecycle,
        RecyclerView mFoodRecycle, RecyclerView mHCategoryRecycle, LinearLayout mHotDealHeader,
        RecyclerView mHotDealRecycle, LinearLayout mLikingHeader, RecyclerView mLikingRecycler,
        LinearLayout mOne, CircleImageView mProfilePicture, LinearLayout mRecentHeader,
        RecyclerView mRecentRecycler, SwipeRefreshLayout mRefreshPage, EditText mSearchField,
        ImageView mSearchMore, ImageView mSearchNow, TextView quickDelivery, SliderView slider,
        TextView txtSeeAllQuickDelivery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToWeb = btnGoToWeb;
        this.btnMic = btnMic;
        this.imageViewNewBanner = imageViewNewBanner;
        this.layoutNewBanner = layoutNewBanner;
        this.mAddress = mAddress;
        this.mCategoryRecycle = mCategoryRecycle;
        this.mCityHotHeader = mCityHotHeader;
        this.mCusineHeader = mCusineHeader;
        this.mDishCategoryHeader = mDishCategoryHeader;
        this.mDishCategoryRecycler = mDishCategoryRecycler;
        this.mEventRecycle = mEventRecycle;
        this.mFavRecycle = mFavRecycle;
        this.mFoodRecycle = mFoodRecycle;
        this.mHCategoryRecycle = mHCategoryRecycle;
        this.mHotDealHeader = mHotDealHeader;
        this.mHotDealRecycle = mHotDealRecycle;
        this.mLikingHeader = mLikingHeader;
        this.mLikingRecycler = mLikingRecycler;
        this.mOne = mOne;
        this.mProfilePicture = mProfilePicture;
        this.mRecentHeader = mRecentHeader;
        this.mRecentRecycler = mRecentRecycler;
        this.mRefreshPage = mRefreshPage;
        this.mSearchField = mSearchField;
        this.mSearchMore = mSearchMore;
        this.mSearchNow = mSearchNow;
        this.quickDelivery = quickDelivery;
        this.slider = slider;
        this.txtSeeAllQuickDelivery = txtSeeAllQuickDelivery;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to the parent; when false the parent only
        // lends layout params, which is the usual choice inside a fragment's onCreateView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
