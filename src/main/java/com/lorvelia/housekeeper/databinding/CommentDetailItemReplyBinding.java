/*
 * Binds comment_detail_item_reply: a LinearLayout root that also serves as commentLayout, a
 * CommentListLayout for sub-comments, and a plain view. bind() resolves the two children in that
 * order and throws a NullPointerException naming the first absent ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.view.CommentListLayout;

public final class CommentDetailItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final CommentListLayout subCommentLayout;

  @NonNull
  public final View view;

  private CommentDetailItemReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull CommentListLayout subCommentLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.subCommentLayout = subCommentLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_detail_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailItemReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commentLayout is the root itself, so it needs no lookup and cannot fail. The first
      // assignment to id comes with the first real lookup below, so id is always set before any
      // break.
      LinearLayout commentLayout = (LinearLayout) rootView;

      id = R.id.sub_comment_layout;
      CommentListLayout subCommentLayout = (CommentListLayout) ViewBindings.findChildViewById(rootView,
          R.id.sub_comment_layout);
      if (subCommentLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a bare View because only its ID is checked, not its class; any view type under
      // R.id.view is accepted.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new CommentDetailItemReplyBinding((LinearLayout) rootView, commentLayout,
          subCommentLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
