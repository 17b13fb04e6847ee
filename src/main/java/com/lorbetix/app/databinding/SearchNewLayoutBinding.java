/*
 * Holds typed references to the views of the search_new_layout layout. inflate creates the tree
 * and delegates to bind, which resolves seven children by id: two images, three text views, a
 * button and a rating bar. bind then wraps them together with the LinearLayout root. Code that
 * already has an inflated root, such as a reused list row, can call bind alone. A layout missing
 * any id throws a NullPointerException carrying that id's resource name instead of returning a
 * partly filled binding.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class SearchNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icov;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final Button mBook;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mOutletName;

  @NonNull
  public final TextView mRanking;

  @NonNull
  public final RatingBar mRates;

  /**
   * Private so that every binding comes from bind; the fields are final and set once, so a binding
   * always points at the same views.
   */
  private SearchNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icov,
      @NonNull TextView mAddress, @NonNull Button mBook, @NonNull ImageView mImage,
      @NonNull TextView mOutletName, @NonNull TextView mRanking, @NonNull RatingBar mRates) {
    this.rootView = rootView;
    this.icov = icov;
    this.mAddress = mAddress;
    this.mBook = mBook;
    this.mImage = mImage;
    this.mOutletName = mOutletName;
    this.mRanking = mRanking;
    this.mRates = mRates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from the
    // parent without adding it. Adding happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.search_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id kept in "id".
    int id;
    // Each step stores its id before the lookup, so whichever check fails leaves the right id in
    // "id" for the message below.
    missingId: {
      id = R.id.icov;
      ImageView icov = ViewBindings.findChildViewById(rootView, id);
      if (icov == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mBook;
      // The declared type must match the view in the layout. The stored reference is typed as a
      // Button, so a view of another class under this id does not fit.
      Button mBook = ViewBindings.findChildViewById(rootView, id);
      if (mBook == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mOutletName;
      TextView mOutletName = ViewBindings.findChildViewById(rootView, id);
      if (mOutletName == null) {
        break missingId;
      }

      id = R.id.mRanking;
      TextView mRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRanking == null) {
        break missingId;
      }

      id = R.id.mRates;
      RatingBar mRates = ViewBindings.findChildViewById(rootView, id);
      if (mRates == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // seven children were found.
      return new SearchNewLayoutBinding((LinearLayout) rootView, icov, mAddress, mBook, mImage,
          mOutletName, mRanking, mRates);
    }
    // Turns the failing id into its full resource name for the exception text, e.g. a missing
    // mRates reports R.id.mRates by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
