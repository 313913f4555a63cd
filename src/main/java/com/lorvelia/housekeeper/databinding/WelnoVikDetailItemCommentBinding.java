/*
 * Binds the house_case_detail_item_comment layout, whose RoundConstraintLayout root is also
 * exposed as commentLayout. bind checks for the children sub_comment_layout, a CommentListLayout,
 * and view, a plain View, in that order. If either is absent, it throws a NullPointerException
 * naming that id, so a returned binding has all fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.commentsdk.view.CommentListLayout;

public final class WelnoVikDetailItemCommentBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The root itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout commentLayout;

  @NonNull
  public final CommentListLayout subCommentLayout;

  @NonNull
  public final View view;

  private WelnoVikDetailItemCommentBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout commentLayout, @NonNull CommentListLayout subCommentLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.subCommentLayout = subCommentLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast, because the child lookup skips the root. A root of another
      // type fails here before any id is checked.
      RoundConstraintLayout commentLayout = (RoundConstraintLayout) rootView;

      id = R.id.sub_comment_layout;
      CommentListLayout subCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCommentLayout == null) {
        break missingId;
      }

      // The id is named view. Only its presence is checked, and no type beyond View is required.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so commentLayout and the root are one
      // object.
      return new WelnoVikDetailItemCommentBinding((RoundConstraintLayout) rootView, commentLayout,
          subCommentLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
