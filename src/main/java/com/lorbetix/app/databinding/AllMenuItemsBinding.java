/*
 * Binds the all_menu_items layout to twelve typed child views under a LinearLayout root: one
 * CardView, one ImageView, six TextViews, one RelativeLayout and three LinearLayouts. inflate
 * creates the tree from R.layout.all_menu_items and delegates to bind. bind looks up each id in a
 * fixed alphabetical order and stops at the first one that is missing. The fields are final and
 * set once in the private constructor, so a caller that needs a different tree must create a new
 * binding.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class AllMenuItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutAddRemove;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final TextView mCount;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final LinearLayout mMainLayout;

  @NonNull
  public final TextView mMinus;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPlus;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final LinearLayout mRemove;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AllMenuItemsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutAdd,
      @NonNull LinearLayout layoutAddRemove, @NonNull CardView mCard, @NonNull TextView mCount,
      @NonNull TextView mDescription, @NonNull ImageView mImage,
      @NonNull LinearLayout mMainLayout, @NonNull TextView mMinus, @NonNull TextView mName,
      @NonNull TextView mPlus, @NonNull TextView mPrice, @NonNull LinearLayout mRemove) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.layoutAddRemove = layoutAddRemove;
    this.mCard = mCard;
    this.mCount = mCount;
    this.mDescription = mDescription;
    this.mImage = mImage;
    this.mMainLayout = mMainLayout;
    this.mMinus = mMinus;
    this.mName = mName;
    this.mPlus = mPlus;
    this.mPrice = mPrice;
    this.mRemove = mRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so that it can build layout params for the root.
    // Adding to the parent happens below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.all_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMenuItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one exit. A break skips the constructor
    // call and falls through to the exception, using whatever id was assigned last. For example,
    // if every view up to mCount is found but mDescription is absent, id holds R.id.mDescription
    // when the break runs, and the message names that resource.
    missingId: {
      id = R.id.layoutAdd;
      RelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutAddRemove;
      LinearLayout layoutAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddRemove == null) {
        break missingId;
      }

      id = R.id.mCard;
      CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDescription;
      TextView mDescription = ViewBindings.findChildViewById(rootView, id);
      if (mDescription == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mMainLayout;
      LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainLayout == null) {
        break missingId;
      }

      id = R.id.mMinus;
      TextView mMinus = ViewBindings.findChildViewById(rootView, id);
      if (mMinus == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPlus;
      TextView mPlus = ViewBindings.findChildViewById(rootView, id);
      if (mPlus == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mRemove;
      LinearLayout mRemove = ViewBindings.findChildViewById(rootView, id);
      if (mRemove == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root passed
      // to bind to be a LinearLayout; otherwise ClassCastException is thrown here instead of the
      // missing-view exception.
      return new AllMenuItemsBinding((LinearLayout) rootView, layoutAdd, layoutAddRemove, mCard,
          mCount, mDescription, mImage, mMainLayout, mMinus, mName, mPlus, mPrice, mRemove);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
