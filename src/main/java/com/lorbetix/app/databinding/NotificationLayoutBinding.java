/*
 * Binds notification_layout: a CardView, an ImageView, and title, message and time text views
 * under a LinearLayout root. inflate produces the root and passes it to bind. bind looks up five
 * ids in field order and builds the binding only when all are found; otherwise it throws, naming
 * the first one it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mMessage;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView mCard,
      @NonNull ImageView mImage, @NonNull TextView mMessage, @NonNull TextView mTime,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCard = mCard;
    this.mImage = mImage;
    this.mMessage = mMessage;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attachment is left to the
    // addView call, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before every lookup and never after a failure, so the label break carries
    // the failing id. If mImage is present but mMessage is not, the error names mMessage even when
    // later views are also missing.
    missingId: {
      id = R.id.mCard;
      CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mMessage;
      TextView mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // before a binding exists.
      return new NotificationLayoutBinding((LinearLayout) rootView, mCard, mImage, mMessage, mTime,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
