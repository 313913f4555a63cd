/*
 * Binds the activity_bottom_pop_comment_list layout, whose root LinearLayout is also exposed as a
 * public field. Inflate creates the tree, and bind wraps the root after a null check without any
 * child lookups.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class ActivityBottomPopCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same object as rootView_. Bind passes the one cast root as both constructor arguments, so
   * getRoot and this field return an identical reference.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityBottomPopCommentListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBottomPopCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomPopCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bottom_pop_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomPopCommentListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new ActivityBottomPopCommentListBinding((LinearLayout) rootView, rootView_);
  }
}
