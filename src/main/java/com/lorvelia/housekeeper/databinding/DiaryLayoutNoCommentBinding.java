/*
 * Wraps the diary no-comment layout, which exposes no child views, only its ConstraintLayout root.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind, which
 * only checks for null and casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DiaryLayoutNoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DiaryLayoutNoCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root. When attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.diary_layout_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutNoCommentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this null check is the only test
    // before the cast, which throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiaryLayoutNoCommentBinding((ConstraintLayout) rootView);
  }
}
