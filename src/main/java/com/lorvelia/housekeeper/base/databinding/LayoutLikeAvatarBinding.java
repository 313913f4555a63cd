/*
 * Binds a layout rooted at a ConstraintLayout that holds a RecyclerView and a hint TextView.
 * inflate builds the tree and hands the root to bind, which requires both children and throws,
 * naming the first one absent. The RecyclerView is returned exactly as found, with no adapter or
 * layout manager set here, so callers must configure it before it shows items.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutLikeAvatarBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView rvLikeAvatar;

  @NonNull public final TextView tvHint;

  private LayoutLikeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLikeAvatar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvLikeAvatar = rvLikeAvatar;
    this.tvHint = tvHint;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The explicit addView below runs solely
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_like_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The RecyclerView is checked before the hint, so if both are missing, rv_like_avatar is the
      // id reported.
      id = R.id.rv_like_avatar;
      RecyclerView rvLikeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutLikeAvatarBinding((ConstraintLayout) rootView, rvLikeAvatar, tvHint);
    }
    // For example, with the RecyclerView present but tv_hint absent, id holds R.id.tv_hint, and
    // the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
