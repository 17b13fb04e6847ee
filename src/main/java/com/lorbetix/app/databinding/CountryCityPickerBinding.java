/*
 * Binds the country_city_picker layout. Under its RelativeLayout root are two text fields for
 * country and city, a RecyclerView for each, and back, continue and near-me buttons. bind looks up
 * the seven children in the order the fields are declared, leaves id on the first one missing, and
 * builds the holder only when none is missing. getRoot returns that RelativeLayout root.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class CountryCityPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mBack;

  /**
   * mCity and mCityRecycle are separate views with separate ids, and nothing in this class links
   * them.
   */
  @NonNull
  public final EditText mCity;

  @NonNull
  public final RecyclerView mCityRecycle;

  @NonNull
  public final Button mContinue;

  @NonNull
  public final EditText mCountry;

  @NonNull
  public final RecyclerView mCountryRecycle;

  @NonNull
  public final Button mNearMe;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private CountryCityPickerBinding(@NonNull RelativeLayout rootView, @NonNull Button mBack,
      @NonNull EditText mCity, @NonNull RecyclerView mCityRecycle, @NonNull Button mContinue,
      @NonNull EditText mCountry, @NonNull RecyclerView mCountryRecycle,
      @NonNull Button mNearMe) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCity = mCity;
    this.mCityRecycle = mCityRecycle;
    this.mContinue = mContinue;
    this.mCountry = mCountry;
    this.mCountryRecycle = mCountryRecycle;
    this.mNearMe = mNearMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because the attach flag is false. The addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCityPickerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order is mBack, mCity, mCityRecycle, mContinue, mCountry, mCountryRecycle, mNearMe. A
    // layout lacking both country views reports mCountry, the fifth, because the block exits
    // before mCountryRecycle is checked.
    missingId: {
      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCity;
      EditText mCity = ViewBindings.findChildViewById(rootView, id);
      if (mCity == null) {
        break missingId;
      }

      id = R.id.mCityRecycle;
      RecyclerView mCityRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mCityRecycle == null) {
        break missingId;
      }

      id = R.id.mContinue;
      Button mContinue = ViewBindings.findChildViewById(rootView, id);
      if (mContinue == null) {
        break missingId;
      }

      id = R.id.mCountry;
      EditText mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mCountryRecycle;
      RecyclerView mCountryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mCountryRecycle == null) {
        break missingId;
      }

      id = R.id.mNearMe;
      Button mNearMe = ViewBindings.findChildViewById(rootView, id);
      if (mNearMe == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws a ClassCastException after
      // all seven lookups have passed.
      return new CountryCityPickerBinding((RelativeLayout) rootView, mBack, mCity, mCityRecycle,
          mContinue, mCountry, mCountryRecycle, mNearMe);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
