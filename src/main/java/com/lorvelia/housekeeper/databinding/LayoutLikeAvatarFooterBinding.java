/*
 * Binds a footer layout with a ConstraintLayout root that contains one TMUIPingFangRegularTextView
 * for a like count. inflate produces the tree and calls bind, which finds that text view by id.
 * bind then either wraps it with the root or throws, naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutLikeAvatarFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvLikeCount;

  private LayoutLikeAvatarFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvLikeCount) {
    this.rootView = rootView;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeAvatarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeAvatarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; attaching happens below, so the
    // returned root is always this layout's own.
    View root = inflater.inflate(R.layout.layout_like_avatar_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeAvatarFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_like_count;
      // The view with this id must be a TMUIPingFangRegularTextView or a subclass; otherwise the
      // assignment throws ClassCastException instead of reporting a missing view.
      TMUIPingFangRegularTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new LayoutLikeAvatarFooterBinding((ConstraintLayout) rootView, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
