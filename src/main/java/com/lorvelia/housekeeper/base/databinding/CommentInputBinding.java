/*
 * Binds comment_input, a LinearLayout root holding an emoji icon and a hint TextView. bind looks
 * up iv_emojy and then tv_comment_hint, also exposes the root as rlcomment, and throws with the
 * name of the first id it cannot find.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class CommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmojy;

  /**
   * Same LinearLayout object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rlcomment;

  @NonNull
  public final TextView tvCommentHint;

  private CommentInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmojy,
      @NonNull LinearLayout rlcomment, @NonNull TextView tvCommentHint) {
    this.rootView = rootView;
    this.ivEmojy = ivEmojy;
    this.rlcomment = rlcomment;
    this.tvCommentHint = tvCommentHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    int id;
    // If iv_emojy is missing, the tv_comment_hint lookup never runs and the message names
    // iv_emojy.
    missingId: {
      id = R.id.iv_emojy;
      ImageView ivEmojy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojy == null) {
        break missingId;
      }

      // Cast without any lookup; bind succeeds only when the root really is a LinearLayout.
      LinearLayout rlcomment = (LinearLayout) rootView;

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      return new CommentInputBinding((LinearLayout) rootView, ivEmojy, rlcomment, tvCommentHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
