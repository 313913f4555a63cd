/*
 * Binds the dialog_comment_all layout, whose root is itself a CommentAllLayout. bind checks the
 * root for null and casts it once, and the same object is stored as both rootView and
 * commentlayout, so getRoot and commentlayout are interchangeable.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentAllLayout;

public final class DialogCommentAllBinding implements ViewBinding {
  @NonNull
  private final CommentAllLayout rootView;

  @NonNull
  public final CommentAllLayout commentlayout;

  private DialogCommentAllBinding(@NonNull CommentAllLayout rootView,
      @NonNull CommentAllLayout commentlayout) {
    this.rootView = rootView;
    this.commentlayout = commentlayout;
  }

  @Override
  @NonNull
  public CommentAllLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The root is added to parent by hand when
    // attachToParent is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_comment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CommentAllLayout throws ClassCastException here.
    CommentAllLayout commentlayout = (CommentAllLayout) rootView;

    return new DialogCommentAllBinding((CommentAllLayout) rootView, commentlayout);
  }
}
