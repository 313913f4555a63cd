/*
 * Binds the view_comment_input_fix layout, a LinearLayout root holding the ivEmojy image and the
 * tvCommentHint text. The inflate overloads feed bind, which finds ivEmojy, casts the root, then
 * finds tvCommentHint. It returns a binding only when both children exist and otherwise throws,
 * naming the missing id.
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

public final class ViewCommentInputFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmojy;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final TextView tvCommentHint;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ViewCommentInputFixBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmojy,
      @NonNull LinearLayout rlComment, @NonNull TextView tvCommentHint) {
    this.rootView = rootView;
    this.ivEmojy = ivEmojy;
    this.rlComment = rlComment;
    this.tvCommentHint = tvCommentHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentInputFixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentInputFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout type sets the params, but adding to it happens only below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_comment_input_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentInputFixBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names iv_emojy.
      id = R.id.iv_emojy;
      ImageView ivEmojy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojy == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout surfaces as
      // ClassCastException only once iv_emojy has been found.
      LinearLayout rlComment = (LinearLayout) rootView;

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      return new ViewCommentInputFixBinding((LinearLayout) rootView, ivEmojy, rlComment,
          tvCommentHint);
    }
    // With tv_comment_hint missing, id was set to R.id.tv_comment_hint just before the break, so
    // that name, in package:id/tv_comment_hint form, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
