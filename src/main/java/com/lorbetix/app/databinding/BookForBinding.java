/*
 * Binds the book_for layout to three Buttons under a RelativeLayout root. inflate creates the tree
 * and hands it to bind, which looks up mBack, mBookForFriend and mBookMySelf in that order. If one
 * is absent it throws, naming the first absent id; otherwise all three buttons go to the private
 * constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbetix.app.R;

public final class BookForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mBack;

  @NonNull
  public final Button mBookForFriend;

  @NonNull
  public final Button mBookMySelf;

  private BookForBinding(@NonNull RelativeLayout rootView, @NonNull Button mBack,
      @NonNull Button mBookForFriend, @NonNull Button mBookMySelf) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBookForFriend = mBookForFriend;
    this.mBookMySelf = mBookMySelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and attaching manually means the parent shapes the layout params even
    // when the root is not added. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.book_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookForBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mBack is found but mBookForFriend is not, the break leaves id at R.id.mBookForFriend, and
    // mBookMySelf is never looked up.
    missingId: {
      id = R.id.mBack;
      Button mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBookForFriend;
      Button mBookForFriend = ViewBindings.findChildViewById(rootView, id);
      if (mBookForFriend == null) {
        break missingId;
      }

      id = R.id.mBookMySelf;
      Button mBookMySelf = ViewBindings.findChildViewById(rootView, id);
      if (mBookMySelf == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new BookForBinding((RelativeLayout) rootView, mBack, mBookForFriend, mBookMySelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
