/*
 * Binds news_feed, holding a CardView, an ImageView and four text views under a LinearLayout root.
 * Both inflate overloads build the tree and end in bind, which searches the root's hierarchy for
 * the six ids in field order. The binding is built only after all six are found. The first absent
 * id stops the search and is reported by resource name in a NullPointerException.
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

public final class NewsFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mMessage;

  @NonNull
  public final TextView mReadMore;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private NewsFeedBinding(@NonNull LinearLayout rootView, @NonNull CardView mCard,
      @NonNull ImageView mImage, @NonNull TextView mMessage, @NonNull TextView mReadMore,
      @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCard = mCard;
    this.mImage = mImage;
    this.mMessage = mMessage;
    this.mReadMore = mReadMore;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break carries the failing view's id. Because mCard
    // is checked first, a layout missing both mCard and mTitle reports mCard.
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

      id = R.id.mReadMore;
      TextView mReadMore = ViewBindings.findChildViewById(rootView, id);
      if (mReadMore == null) {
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

      // Reached only after all six lookups returned non-null. The root must be a LinearLayout for
      // this cast.
      return new NewsFeedBinding((LinearLayout) rootView, mCard, mImage, mMessage, mReadMore, mTime,
          mTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
