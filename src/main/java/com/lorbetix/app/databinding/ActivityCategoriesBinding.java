/*
 * Declares the binding for the activity_categories layout. It exposes three buttons (back, search
 * and see-all), two text views, two recycler views, the swipe-to-refresh container and the root
 * coordinator layout. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.activity_categories. When no component is given, DataBindingUtil's default component is
 * filled in. The class stores views only and sets no content itself.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbetix.app.R;

public abstract class ActivityCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final Button mBack;

  @NonNull
  public final TextView mCategoryName;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final RecyclerView mHCategoryRecycle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshPage;

  @NonNull
  public final Button mSearch;

  @NonNull
  public final Button mSeeAll;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Parameters follow field-name order, not the slot order the concrete subclass uses, so that
   * subclass must reorder its array entries to match. The three Button parameters and the two
   * RecyclerView parameters can be swapped without any compile error.
   */
  protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mBack, TextView mCategoryName, TextView mDescription, RecyclerView mHCategoryRecycle,
      RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshPage, Button mSearch, Button mSeeAll,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCategoryName = mCategoryName;
    this.mDescription = mDescription;
    this.mHCategoryRecycle = mHCategoryRecycle;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshPage = mRefreshPage;
    this.mSearch = mSearch;
    this.mSeeAll = mSeeAll;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument inflate that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated tree; with attachToRoot false the view stays detached
    // even when root is given.
    return ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, null, false, component);
  }

  public static ActivityCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_categories tree for this cast to hold.
    return (ActivityCategoriesBinding)bind(component, view, R.layout.activity_categories);
  }
}
