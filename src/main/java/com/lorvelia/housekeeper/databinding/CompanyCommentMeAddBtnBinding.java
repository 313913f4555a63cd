/*
 * Wraps the company_comment_me_add_btn layout: a RelativeLayout root holding an included comment
 * item, an image view and a TMUIRoundButton. bind resolves each child in turn. The included item
 * is bound through CompanyDetailCommentItemBinding, so callers reach its views through commentLl.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyCommentMeAddBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A sub-binding rather than a View: bind finds the comment_ll view, passes it to
   * CompanyDetailCommentItemBinding.bind and stores the result.
   */
  @NonNull
  public final CompanyDetailCommentItemBinding commentLl;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final TMUIRoundButton commentSelfAdd;

  private CompanyCommentMeAddBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyDetailCommentItemBinding commentLl, @NonNull ImageView commentMore,
      @NonNull TMUIRoundButton commentSelfAdd) {
    this.rootView = rootView;
    this.commentLl = commentLl;
    this.commentMore = commentMore;
    this.commentSelfAdd = commentSelfAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentMeAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentMeAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.company_comment_me_add_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentMeAddBtnBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "commentLl";
      // Looked up as a plain View because only its presence is checked here. Typing its contents
      // is left to the nested bind.
      View commentLl = rootView.findViewById(R.id.comment_ll);
      if (commentLl == null) {
        break missingId;
      }
      // This nested bind runs before commentMore is checked, so anything it throws comes out ahead
      // of a missing-ID error for the two later views.
      CompanyDetailCommentItemBinding binding_commentLl = CompanyDetailCommentItemBinding.bind(commentLl);

      id = "commentMore";
      ImageView commentMore = rootView.findViewById(R.id.comment_more);
      if (commentMore == null) {
        break missingId;
      }

      id = "commentSelfAdd";
      TMUIRoundButton commentSelfAdd = rootView.findViewById(R.id.comment_self_add);
      if (commentSelfAdd == null) {
        break missingId;
      }

      return new CompanyCommentMeAddBtnBinding((RelativeLayout) rootView, binding_commentLl,
          commentMore, commentSelfAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
