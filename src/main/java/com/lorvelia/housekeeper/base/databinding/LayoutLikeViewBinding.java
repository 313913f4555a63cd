/*
 * Binds the like-view layout: `inflate` builds the view tree from `R.layout.layout_like_view`,
 * optionally adds it to a parent, and passes the root to `bind`. `bind` looks up the like
 * animation view and the count text and wraps them, together with the root, in one holder whose
 * fields are final. The root `FrameLayout` fills both `rootView` and `layoutLike`. `bind` throws
 * if either child is missing, so any instance it returns has every field set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class LayoutLikeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final FrameLayout layoutLike;

  @NonNull
  public final TextView tvLikeNum;

  private LayoutLikeViewBinding(@NonNull FrameLayout rootView, @NonNull TAnimateLikeView ivLike,
      @NonNull FrameLayout layoutLike, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `attachToRoot` false lets the inflater build the root's layout params
    // from the parent without attaching it. Attaching is left to `addView` below, only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.layout_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves `id` at the lookup that
    // failed. For example, if `iv_like` is found but `tv_like_num` is not, the exception names
    // `tv_like_num`.
    missingId: {
      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // This one is not looked up: it is the root itself, so a root that is not a `FrameLayout`
      // fails here with `ClassCastException` rather than with the missing-view error.
      FrameLayout layoutLike = (FrameLayout) rootView;

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new LayoutLikeViewBinding((FrameLayout) rootView, ivLike, layoutLike, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
