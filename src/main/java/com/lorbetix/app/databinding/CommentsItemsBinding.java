/*
 * Binds the comments_items layout, a LinearLayout root with eleven children. They are the user
 * name, picture, reply text and date, like and dislike areas each made of a container, an image
 * and a count, and a reply container. bind looks up the eleven ids in the order the fields are
 * declared and stops at the first one missing. Only when all are present does it build the holder,
 * whose root getRoot returns.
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

import com.lorbetix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDate;

  /**
   * Container view for the dislike control, bound by its own id separately from mDislikeImage and
   * mDislikeCount.
   */
  @NonNull
  public final LinearLayout mDislikeComment;

  @NonNull
  public final TextView mDislikeCount;

  @NonNull
  public final ImageView mDislikeImage;

  /**
   * Container view for the like control, found by its own id and distinct from mLikeImage and
   * mLikeCount.
   */
  @NonNull
  public final LinearLayout mLikeComment;

  @NonNull
  public final TextView mLikeCount;

  @NonNull
  public final ImageView mLikeImage;

  @NonNull
  public final LinearLayout mReply;

  @NonNull
  public final TextView mUserName;

  /**
   * A CircleImageView rather than a plain ImageView. The matching lookup in bind assigns to that
   * type, so the layout element must be that class or a subclass, or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView mUserPicture;

  @NonNull
  public final TextView mUserReply;

  /**
   * Takes every child already looked up. Because it is private, bind is the only caller.
   */
  private CommentsItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView mDate,
      @NonNull LinearLayout mDislikeComment, @NonNull TextView mDislikeCount,
      @NonNull ImageView mDislikeImage, @NonNull LinearLayout mLikeComment,
      @NonNull TextView mLikeCount, @NonNull ImageView mLikeImage, @NonNull LinearLayout mReply,
      @NonNull TextView mUserName, @NonNull CircleImageView mUserPicture,
      @NonNull TextView mUserReply) {
    this.rootView = rootView;
    this.mDate = mDate;
    this.mDislikeComment = mDislikeComment;
    this.mDislikeCount = mDislikeCount;
    this.mDislikeImage = mDislikeImage;
    this.mLikeComment = mLikeComment;
    this.mLikeCount = mLikeCount;
    this.mLikeImage = mLikeImage;
    this.mReply = mReply;
    this.mUserName = mUserName;
    this.mUserPicture = mUserPicture;
    this.mUserReply = mUserReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so the parent only shapes layout params. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.comments_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Eleven lookups run one after another. If both mLikeCount and mReply are missing, the block
    // breaks at mLikeCount, the sixth, and the message names only that one. Adding it and binding
    // again would then report mReply.
    missingId: {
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

      id = R.id.mReply;
      LinearLayout mReply = ViewBindings.findChildViewById(rootView, id);
      if (mReply == null) {
        break missingId;
      }

      id = R.id.mUserName;
      TextView mUserName = ViewBindings.findChildViewById(rootView, id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserPicture;
      CircleImageView mUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (mUserPicture == null) {
        break missingId;
      }

      id = R.id.mUserReply;
      TextView mUserReply = ViewBindings.findChildViewById(rootView, id);
      if (mUserReply == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share a
      // type (TextView appears four times), so swapping two would still compile but bind the wrong
      // views.
      return new CommentsItemsBinding((LinearLayout) rootView, mDate, mDislikeComment, mDislikeCount,
          mDislikeImage, mLikeComment, mLikeCount, mLikeImage, mReply, mUserName, mUserPicture,
          mUserReply);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
