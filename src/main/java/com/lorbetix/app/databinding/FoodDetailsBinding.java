/*
 * Binds the food_details layout, exposing two RecyclerViews, a RatingBar, an ImageView, a Button
 * and six TextViews under a CoordinatorLayout root. inflate builds the view tree without attaching
 * it to the parent and then calls bind. bind resolves eleven children by id in a fixed order,
 * casts the root for rootLayout, and constructs the binding only when every lookup succeeds;
 * otherwise it throws NullPointerException naming the first missing id. getRoot() and rootLayout
 * are the same object.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class FoodDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mAboutRecycler;

  @NonNull
  public final Button mBack;

  @NonNull
  public final TextView mCuisine;

  @NonNull
  public final TextView mFoodInfo;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final RecyclerView mIngredientsRecycler;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final RatingBar mRatings;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtRating;

  private FoodDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mAboutRecycler, @NonNull Button mBack, @NonNull TextView mCuisine,
      @NonNull TextView mFoodInfo, @NonNull ImageView mImage,
      @NonNull RecyclerView mIngredientsRecycler, @NonNull TextView mName, @NonNull TextView mPrice,
      @NonNull RatingBar mRatings, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView txtOutletName, @NonNull TextView txtRating) {
    this.rootView = rootView;
    this.mAboutRecycler = mAboutRecycler;
    this.mBack = mBack;
    this.mCuisine = mCuisine;
    this.mFoodInfo = mFoodInfo;
    this.mImage = mImage;
    this.mIngredientsRecycler = mIngredientsRecycler;
    this.mName = mName;
    this.mPrice = mPrice;
    this.mRatings = mRatings;
    this.rootLayout = rootLayout;
    this.txtOutletName = txtOutletName;
    this.txtRating = txtRating;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.food_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break carries the id that failed; if only
    // txtRating is missing, every earlier lookup succeeds, id ends at R.id.txtRating and the
    // exception names it.
    missingId: {
      id = R.id.mAboutRecycler;
      RecyclerView mAboutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mAboutRecycler == null) {
        break missingId;
      }

      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCuisine;
      TextView mCuisine = ViewBindings.findChildViewById(rootView, id);
      if (mCuisine == null) {
        break missingId;
      }

      id = R.id.mFoodInfo;
      TextView mFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (mFoodInfo == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mIngredientsRecycler;
      RecyclerView mIngredientsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mIngredientsRecycler == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mRatings;
      RatingBar mRatings = ViewBindings.findChildViewById(rootView, id);
      if (mRatings == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves id untouched, so a later missing child still
      // reports its own id; it throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.txtOutletName;
      TextView txtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletName == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the TextView type, so
      // swapping two, such as mCuisine and mFoodInfo, would compile and bind views to the wrong
      // fields.
      return new FoodDetailsBinding((CoordinatorLayout) rootView, mAboutRecycler, mBack, mCuisine,
          mFoodInfo, mImage, mIngredientsRecycler, mName, mPrice, mRatings, rootLayout,
          txtOutletName, txtRating);
    }
    // The resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
