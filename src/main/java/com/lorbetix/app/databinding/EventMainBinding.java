/*
 * Holds typed references to the views of the event_main layout: two TextViews, a RecyclerView and
 * a Button under a LinearLayout root. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated view to bind directly. bind looks up each child
 * by id and builds an instance only when all four are found, so every public field is non-null
 * once an instance exists.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class EventMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCategoryName;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Button mSeeAll;

  private EventMainBinding(@NonNull LinearLayout rootView, @NonNull TextView mCategoryName,
      @NonNull TextView mDescription, @NonNull RecyclerView mRecyclerView,
      @NonNull Button mSeeAll) {
    this.rootView = rootView;
    this.mCategoryName = mCategoryName;
    this.mDescription = mDescription;
    this.mRecyclerView = mRecyclerView;
    this.mSeeAll = mSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters; attaching
    // happens on the next line, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.event_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labelled block leaves the id of
    // the first missing view; if mDescription and mSeeAll are both absent, the message names
    // mDescription and mSeeAll is never searched.
    missingId: {
      id = R.id.mCategoryName;
      TextView mCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryName == null) {
        break missingId;
      }

      id = R.id.mDescription;
      TextView mDescription = ViewBindings.findChildViewById(rootView, id);
      if (mDescription == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSeeAll;
      Button mSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new EventMainBinding((LinearLayout) rootView, mCategoryName, mDescription,
          mRecyclerView, mSeeAll);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
