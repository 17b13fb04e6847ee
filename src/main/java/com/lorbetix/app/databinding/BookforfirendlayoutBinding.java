/*
 * Binds the views of the bookforfirendlayout layout, whose RelativeLayout root holds two buttons,
 * two text fields and two RecyclerViews. Callers either inflate the layout with one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id and builds an immutable holder. The public final fields give direct access to those
 * children, and getRoot returns the root view itself.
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

public final class BookforfirendlayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mBack;

  @NonNull
  public final RecyclerView mCityRecycle;

  @NonNull
  public final RecyclerView mCountryRecycle;

  @NonNull
  public final EditText mMobile;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final EditText mUserName;

  private BookforfirendlayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button mBack,
      @NonNull RecyclerView mCityRecycle, @NonNull RecyclerView mCountryRecycle,
      @NonNull EditText mMobile, @NonNull Button mSubmit, @NonNull EditText mUserName) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCityRecycle = mCityRecycle;
    this.mCountryRecycle = mCountryRecycle;
    this.mMobile = mMobile;
    this.mSubmit = mSubmit;
    this.mUserName = mUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookforfirendlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout attributes that depend on a container are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookforfirendlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. The
    // inflater's attach flag is always false, and attaching is done by hand below, so both
    // branches return the layout root rather than the parent. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bookforfirendlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookforfirendlayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Children are checked in a fixed order, and the first null lookup jumps past the return. For
    // example, with both mBack and mMobile absent, the error names mBack.
    missingId: {
      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCityRecycle;
      RecyclerView mCityRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mCityRecycle == null) {
        break missingId;
      }

      id = R.id.mCountryRecycle;
      RecyclerView mCountryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mCountryRecycle == null) {
        break missingId;
      }

      id = R.id.mMobile;
      EditText mMobile = ViewBindings.findChildViewById(rootView, id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      Button mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new BookforfirendlayoutBinding((RelativeLayout) rootView, mBack, mCityRecycle,
          mCountryRecycle, mMobile, mSubmit, mUserName);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
