/*
 * Binds the like-avatar footer layout for diaries, exposing its single TMUIPingFangRegularTextView
 * like counter over a ConstraintLayout root. Both inflate overloads end in bind, so a layout
 * lacking tv_like_count fails at inflation with a NullPointerException naming that id, instead of
 * failing later on first use.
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

public final class LayoutDiaryLikeAvatarFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvLikeCount;

  private LayoutDiaryLikeAvatarFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDiaryLikeAvatarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryLikeAvatarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attaching stays off here
    // so that addView below is the only attach and happens only on request.
    View root = inflater.inflate(R.layout.layout_diary_like_avatar_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryLikeAvatarFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_like_count;
      TMUIPingFangRegularTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when the text view was found; the cast assumes a ConstraintLayout root.
      return new LayoutDiaryLikeAvatarFooterBinding((ConstraintLayout) rootView, tvLikeCount);
    }
    // id is R.id.tv_like_count here, the only id looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
