/*
 * Binds the nh_comment_item layout, a RelativeLayout holding an image view and a nested layout
 * that is wrapped in its own CompanyDetailCommentItemBinding. bind finds the container under
 * comment_ll, hands it to CompanyDetailCommentItemBinding.bind, and keeps that binding as a field.
 * The nested binding's views are therefore reached through commentLl rather than directly. inflate
 * creates the tree and delegates to bind as usual.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class NhCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding rather than a view, built from the sub-tree found under comment_ll.
   */
  @NonNull
  public final CompanyDetailCommentItemBinding commentLl;

  @NonNull
  public final ImageView commentMore;

  private NhCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyDetailCommentItemBinding commentLl, @NonNull ImageView commentMore) {
    this.rootView = rootView;
    this.commentLl = commentLl;
    this.commentMore = commentMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "commentLl";
      View commentLl = rootView.findViewById(R.id.comment_ll);
      if (commentLl == null) {
        break missingId;
      }
      // Runs before commentMore is looked up. Any exception thrown inside this call leaves this
      // method at once, so a missing comment_more is only reported once the nested bind has
      // succeeded.
      CompanyDetailCommentItemBinding binding_commentLl = CompanyDetailCommentItemBinding.bind(commentLl);

      missingId = "commentMore";
      ImageView commentMore = rootView.findViewById(R.id.comment_more);
      if (commentMore == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new NhCommentItemBinding((RelativeLayout) rootView, binding_commentLl, commentMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
