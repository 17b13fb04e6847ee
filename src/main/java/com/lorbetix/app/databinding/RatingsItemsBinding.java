/*
 * Binds the ratings_items layout, a LinearLayout root with 24 required children, to one holder
 * whose public final fields give typed access to each of them. Both inflate overloads inflate the
 * layout, attach it only on request, and hand the root to bind. bind looks up the IDs one at a
 * time in alphabetical order of their names and stops at the first one that is absent. Either
 * every field is filled, or no holder is created and an exception names the missing ID. Callers
 * then read or change the views through the fields, and the holder keeps no other state.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RatingsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAddReply;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mAdminDate;

  @NonNull
  public final TextView mAdminName;

  /**
   * This field and mProfilePicture are the only CircleImageView children, and bind requires both
   * of them.
   */
  @NonNull
  public final CircleImageView mAdminPicture;

  @NonNull
  public final TextView mAdminReply;

  @NonNull
  public final LinearLayout mAdminView;

  /**
   * This is one of two RecyclerView children; the other is mRecyclerView. bind looks each one up
   * under its own ID.
   */
  @NonNull
  public final RecyclerView mCommentsRecycle;

  @NonNull
  public final TextView mDate;

  /**
   * mDislikeComment, mDislikeCount and mDislikeImage are three separate required views: a
   * LinearLayout, a TextView and an ImageView, each with its own ID. The like trio below has the
   * same three types.
   */
  @NonNull
  public final LinearLayout mDislikeComment;

  @NonNull
  public final TextView mDislikeCount;

  @NonNull
  public final ImageView mDislikeImage;

  @NonNull
  public final LinearLayout mLikeComment;

  @NonNull
  public final TextView mLikeCount;

  @NonNull
  public final ImageView mLikeImage;

  @NonNull
  public final TextView mName;

  @NonNull
  public final CircleImageView mProfilePicture;

  /**
   * mRatings and mRatingsas are both RatingBar children with separate IDs, and bind fails if
   * either one is absent.
   */
  @NonNull
  public final RatingBar mRatings;

  @NonNull
  public final RatingBar mRatingsas;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mReply;

  @NonNull
  public final TextView mReviews;

  @NonNull
  public final LinearLayout mSend;

  @NonNull
  public final TextView mShowHide;

  /**
   * The constructor is private, so holders come only from bind after every lookup has succeeded.
   * This is what lets all 24 fields be marked non-null.
   */
  private RatingsItemsBinding(@NonNull LinearLayout rootView, @NonNull EditText mAddReply,
      @NonNull TextView mAddress, @NonNull TextView mAdminDate, @NonNull TextView mAdminName,
      @NonNull CircleImageView mAdminPicture, @NonNull TextView mAdminReply,
      @NonNull LinearLayout mAdminView, @NonNull RecyclerView mCommentsRecycle,
      @NonNull TextView mDate, @NonNull LinearLayout mDislikeComment,
      @NonNull TextView mDislikeCount, @NonNull ImageView mDislikeImage,
      @NonNull LinearLayout mLikeComment, @NonNull TextView mLikeCount,
      @NonNull ImageView mLikeImage, @NonNull TextView mName,
      @NonNull CircleImageView mProfilePicture, @NonNull RatingBar mRatings,
      @NonNull RatingBar mRatingsas, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mReply, @NonNull TextView mReviews, @NonNull LinearLayout mSend,
      @NonNull TextView mShowHide) {
    this.rootView = rootView;
    this.mAddReply = mAddReply;
    this.mAddress = mAddress;
    this.mAdminDate = mAdminDate;
    this.mAdminName = mAdminName;
    this.mAdminPicture = mAdminPicture;
    this.mAdminReply = mAdminReply;
    this.mAdminView = mAdminView;
    this.mCommentsRecycle = mCommentsRecycle;
    this.mDate = mDate;
    this.mDislikeComment = mDislikeComment;
    this.mDislikeCount = mDislikeCount;
    this.mDislikeImage = mDislikeImage;
    this.mLikeComment = mLikeComment;
    this.mLikeCount = mLikeCount;
    this.mLikeImage = mLikeImage;
    this.mName = mName;
    this.mProfilePicture = mProfilePicture;
    this.mRatings = mRatings;
    this.mRatingsas = mRatingsas;
    this.mRecyclerView = mRecyclerView;
    this.mReply = mReply;
    this.mReviews = mReviews;
    this.mSend = mSend;
    this.mShowHide = mShowHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so changes made through it affect the
    // inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static RatingsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ratings_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsItemsBinding bind(@NonNull View rootView) {
    // id always names the view currently being sought, so after a break it tells the code below
    // which lookup failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name. If both mAddress and mDate were missing, the
      // exception would name mAddress, and mDate would only be reported on a later run once
      // mAddress exists.
      id = R.id.mAddReply;
      // findChildViewById searches the root's children rather than the root itself, and it casts
      // the result to the declared type. An ID bound to a different view class therefore fails
      // with ClassCastException instead of the missing-view message.
      EditText mAddReply = ViewBindings.findChildViewById(rootView, id);
      if (mAddReply == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mAdminDate;
      TextView mAdminDate = ViewBindings.findChildViewById(rootView, id);
      if (mAdminDate == null) {
        break missingId;
      }

      id = R.id.mAdminName;
      TextView mAdminName = ViewBindings.findChildViewById(rootView, id);
      if (mAdminName == null) {
        break missingId;
      }

      id = R.id.mAdminPicture;
      CircleImageView mAdminPicture = ViewBindings.findChildViewById(rootView, id);
      if (mAdminPicture == null) {
        break missingId;
      }

      id = R.id.mAdminReply;
      TextView mAdminReply = ViewBindings.findChildViewById(rootView, id);
      if (mAdminReply == null) {
        break missingId;
      }

      id = R.id.mAdminView;
      LinearLayout mAdminView = ViewBindings.findChildViewById(rootView, id);
      if (mAdminView == null) {
        break missingId;
      }

      id = R.id.mCommentsRecycle;
      RecyclerView mCommentsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsRecycle == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDislikeComment;
      LinearLayout mDislikeComment = ViewBindings.findChildViewById(rootView, id);
      if (mDislikeComment == null) {
        break missingId;
      }

      id = R.id.mDislikeCount;
      TextView mDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (mDislikeCount == null) {
        break missingId;
      }

      id = R.id.mDislikeImage;
      ImageView mDislikeImage = ViewBindings.findChildViewById(rootView, id);
      if (mDislikeImage == null) {
        break missingId;
      }

      id = R.id.mLikeComment;
      LinearLayout mLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (mLikeComment == null) {
        break missingId;
      }

      id = R.id.mLikeCount;
      TextView mLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (mLikeCount == null) {
        break missingId;
      }

      id = R.id.mLikeImage;
      ImageView mLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (mLikeImage == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mProfilePicture;
      CircleImageView mProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (mProfilePicture == null) {
        break missingId;
      }

      id = R.id.mRatings;
      RatingBar mRatings = ViewBindings.findChildViewById(rootView, id);
      if (mRatings == null) {
        break missingId;
      }

      id = R.id.mRatingsas;
      RatingBar mRatingsas = ViewBindings.findChildViewById(rootView, id);
      if (mRatingsas == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mReply;
      LinearLayout mReply = ViewBindings.findChildViewById(rootView, id);
      if (mReply == null) {
        break missingId;
      }

      id = R.id.mReviews;
      TextView mReviews = ViewBindings.findChildViewById(rootView, id);
      if (mReviews == null) {
        break missingId;
      }

      id = R.id.mSend;
      LinearLayout mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      // This is the last check. Once mShowHide is found, all 24 lookups have succeeded and the
      // holder is built.
      id = R.id.mShowHide;
      TextView mShowHide = ViewBindings.findChildViewById(rootView, id);
      if (mShowHide == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type such as
      // TextView or LinearLayout, so a swapped pair would still compile but wire a field to the
      // wrong view.
      return new RatingsItemsBinding((LinearLayout) rootView, mAddReply, mAddress, mAdminDate,
          mAdminName, mAdminPicture, mAdminReply, mAdminView, mCommentsRecycle, mDate,
          mDislikeComment, mDislikeCount, mDislikeImage, mLikeComment, mLikeCount, mLikeImage,
          mName, mProfilePicture, mRatings, mRatingsas, mRecyclerView, mReply, mReviews, mSend,
          mShowHide);
    }
    // This is reached only by a break. getResourceName converts the failing int ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
