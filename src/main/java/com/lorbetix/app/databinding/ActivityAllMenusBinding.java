/*
 * Holds typed references to the twenty-four views of the activity_all_menus layout: a search
 * EditText mSearchMenu, the RecyclerViews mMenuRecycle and mAllFeaturesRecycle, the mMenuLayout
 * and mFilterLayout containers, two RadioGroups, twelve RadioButtons, a trending CheckBox, back,
 * clear and apply Buttons and the CoordinatorLayout root. Static inflate and bind overloads
 * produce an instance from the layout or from an inflated root; those without a component pass
 * DataBindingUtil's default component to their deprecated siblings, which name
 * R.layout.activity_all_menus.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

public abstract class ActivityAllMenusBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFilterTrending;

  @NonNull
  public final RecyclerView mAllFeaturesRecycle;

  @NonNull
  public final Button mApply;

  @NonNull
  public final Button mBack;

  @NonNull
  public final Button mClear;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final RelativeLayout mMenuLayout;

  @NonNull
  public final RecyclerView mMenuRecycle;

  @NonNull
  public final EditText mSearchMenu;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBeverage;

  @NonNull
  public final RadioButton rbBreads;

  @NonNull
  public final RadioButton rbCourseAll;

  @NonNull
  public final RadioButton rbDesserts;

  @NonNull
  public final RadioButton rbDrinks;

  @NonNull
  public final RadioButton rbMainCourse;

  @NonNull
  public final RadioButton rbNonVeg;

  @NonNull
  public final RadioButton rbSalads;

  @NonNull
  public final RadioButton rbSoups;

  @NonNull
  public final RadioButton rbStarters;

  @NonNull
  public final RadioButton rbVeg;

  /**
   * RadioGroup allows one checked RadioButton among its direct children, so
   * getCheckedRadioButtonId here gives the selection without testing each rb field; it returns -1
   * when none is checked.
   */
  @NonNull
  public final RadioGroup rgCourse;

  /**
   * Same single-choice rule as rgCourse; which rb fields are its children is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgVegNonVeg;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Parameters follow field-name order rather than layout order, and twelve share the RadioButton
   * type, three Button and two RecyclerView, so a swapped argument in the subclass still compiles
   * and only shows up as the wrong view at run time.
   */
  protected ActivityAllMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFilterTrending, RecyclerView mAllFeaturesRecycle, Button mApply, Button mBack,
      Button mClear, LinearLayout mFilterLayout, RelativeLayout mMenuLayout,
      RecyclerView mMenuRecycle, EditText mSearchMenu, RadioButton rbAll, RadioButton rbBeverage,
      RadioButton rbBreads, RadioButton rbCourseAll, RadioButton rbDesserts, RadioButton rbDrinks,
      RadioButton rbMainCourse, RadioButton rbNonVeg, RadioButton rbSalads, RadioButton rbSoups,
      RadioButton rbStarters, RadioButton rbVeg, RadioGroup rgCourse, RadioGroup rgVegNonVeg,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilterTrending = cbFilterTrending;
    this.mAllFeaturesRecycle = mAllFeaturesRecycle;
    this.mApply = mApply;
    this.mBack = mBack;
    this.mClear = mClear;
    this.mFilterLayout = mFilterLayout;
    this.mMenuLayout = mMenuLayout;
    this.mMenuRecycle = mMenuRecycle;
    this.mSearchMenu = mSearchMenu;
    this.rbAll = rbAll;
    this.rbBeverage = rbBeverage;
    this.rbBreads = rbBreads;
    this.rbCourseAll = rbCourseAll;
    this.rbDesserts = rbDesserts;
    this.rbDrinks = rbDrinks;
    this.rbMainCourse = rbMainCourse;
    this.rbNonVeg = rbNonVeg;
    this.rbSalads = rbSalads;
    this.rbSoups = rbSoups;
    this.rbStarters = rbStarters;
    this.rbVeg = rbVeg;
    this.rgCourse = rgCourse;
    this.rgVegNonVeg = rgVegNonVeg;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityAllMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMenusBinding>inflateInternal(inflater, R.layout.activity_all_menus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as an activity does before setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMenusBinding>inflateInternal(inflater, R.layout.activity_all_menus, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated activity_all_menus layout, as when the
   * layout was inflated without a binding.
   */
  public static ActivityAllMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMenusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllMenusBinding)bind(component, view, R.layout.activity_all_menus);
  }
}
