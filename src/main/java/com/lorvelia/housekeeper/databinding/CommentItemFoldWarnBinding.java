/*
 * Binds the comment_item_fold_warn layout, a FrameLayout root with one required FrameLayout child,
 * flFold. inflate creates the tree and passes it to bind. bind can also be called on a view
 * inflated elsewhere, and it casts that root to FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CommentItemFoldWarnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFold;

  private CommentItemFoldWarnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFold) {
    this.rootView = rootView;
    this.flFold = flFold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemFoldWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemFoldWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False takes layout params from parent without attaching. The addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_item_fold_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemFoldWarnBinding bind(@NonNull View rootView) {
    // With only one child to find, the id is used directly rather than kept in a variable. A
    // missing fl_fold throws NullPointerException whose message names that resource.
    FrameLayout flFold = ViewBindings.findChildViewById(rootView, R.id.fl_fold);
    if (flFold == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.fl_fold)));
    }

    return new CommentItemFoldWarnBinding((FrameLayout) rootView, flFold);
  }
}
