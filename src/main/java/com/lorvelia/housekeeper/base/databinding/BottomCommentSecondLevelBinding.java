/*
 * Binds the bottom_comment_second_level layout to typed fields: a comment container and an
 * all-comments text view under a LinearLayout root. Both inflate overloads lead into bind, which
 * looks up each child by id and stops at the first one that is missing. The holder is built only
 * after both children are found. Callers keep the returned object and reach the views through its
 * final fields and getRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class BottomCommentSecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutCommentContainer;

  @NonNull
  public final TCustomPingFangRegularTextView tvAllComment;

  private BottomCommentSecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutCommentContainer,
      @NonNull TCustomPingFangRegularTextView tvAllComment) {
    this.rootView = rootView;
    this.layoutCommentContainer = layoutCommentContainer;
    this.tvAllComment = tvAllComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because passing false makes inflate return the layout's
    // own root rather than parent. The parent only lends layout parameters, and attaching is done
    // in the next step, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.bottom_comment_second_level, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentSecondLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_comment_container;
      LinearLayoutCompat layoutCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TCustomPingFangRegularTextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      return new BottomCommentSecondLevelBinding((LinearLayout) rootView, layoutCommentContainer,
          tvAllComment);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // container is found but tv_all_comment is absent, the message names tv_all_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
