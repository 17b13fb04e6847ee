/*
 * Wraps the promotion_viewer_details layout and exposes twelve children found by ID, among them a
 * MaterialButton from the Material Components library next to plain platform widgets. The two
 * inflate overloads build the tree and call bind. bind searches for each child in a fixed order
 * and either constructs the binding with all of them or throws a NullPointerException naming the
 * first absent ID. The root is cast to LinearLayout, so the layout's top element must be one, and
 * the private constructor means no binding can exist with a null field.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorbetix.app.R;

public final class PromotionViewerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, unlike the Button bound under the same ID in the promotion_viewer binding;
   * the view's class must match this type or the assignment in bind fails at runtime.
   */
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final MaterialButton mBookNow;

  @NonNull
  public final LinearLayout mChooseDate;

  @NonNull
  public final LinearLayout mChooseGuest;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final TextView mEventDate;

  @NonNull
  public final TextView mEventTime;

  @NonNull
  public final TextView mGuests;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mVenue;

  private PromotionViewerDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBack,
      @NonNull MaterialButton mBookNow, @NonNull LinearLayout mChooseDate,
      @NonNull LinearLayout mChooseGuest, @NonNull TextView mDate, @NonNull TextView mDescription,
      @NonNull TextView mEventDate, @NonNull TextView mEventTime, @NonNull TextView mGuests,
      @NonNull TextView mName, @NonNull TextView mPrice, @NonNull TextView mVenue) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBookNow = mBookNow;
    this.mChooseDate = mChooseDate;
    this.mChooseGuest = mChooseGuest;
    this.mDate = mDate;
    this.mDescription = mDescription;
    this.mEventDate = mEventDate;
    this.mEventTime = mEventTime;
    this.mGuests = mGuests;
    this.mName = mName;
    this.mPrice = mPrice;
    this.mVenue = mVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionViewerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionViewerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment, when requested, happens through addView on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.promotion_viewer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static PromotionViewerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // First lookup; a layout missing both mBack and mVenue reports mBack, the earlier one in
      // this order.
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBookNow;
      // Typed as MaterialButton, so the view at this ID must be that class or a subclass.
      MaterialButton mBookNow = ViewBindings.findChildViewById(rootView, id);
      if (mBookNow == null) {
        break missingId;
      }

      id = R.id.mChooseDate;
      LinearLayout mChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (mChooseDate == null) {
        break missingId;
      }

      id = R.id.mChooseGuest;
      LinearLayout mChooseGuest = ViewBindings.findChildViewById(rootView, id);
      if (mChooseGuest == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDescription;
      TextView mDescription = ViewBindings.findChildViewById(rootView, id);
      if (mDescription == null) {
        break missingId;
      }

      id = R.id.mEventDate;
      TextView mEventDate = ViewBindings.findChildViewById(rootView, id);
      if (mEventDate == null) {
        break missingId;
      }

      id = R.id.mEventTime;
      TextView mEventTime = ViewBindings.findChildViewById(rootView, id);
      if (mEventTime == null) {
        break missingId;
      }

      id = R.id.mGuests;
      TextView mGuests = ViewBindings.findChildViewById(rootView, id);
      if (mGuests == null) {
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

      id = R.id.mVenue;
      TextView mVenue = ViewBindings.findChildViewById(rootView, id);
      if (mVenue == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned views; a ClassCastException here means the
      // root is not a LinearLayout.
      return new PromotionViewerDetailsBinding((LinearLayout) rootView, mBack, mBookNow,
          mChooseDate, mChooseGuest, mDate, mDescription, mEventDate, mEventTime, mGuests, mName,
          mPrice, mVenue);
    }
    // getResourceName turns the numeric ID into package:id/name; for example, a missing mPrice
    // gives a name ending in :id/mPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
