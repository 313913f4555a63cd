/*
 * Binds the nh_comment_item_ad layout, whose root LinearLayout has no children with IDs to look
 * up, so the holder keeps only the root. inflate builds the tree and bind wraps it, and callers
 * reach any content through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class NhCommentItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NhCommentItemAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_comment_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemAdBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard; a non-null root of another
    // type fails at the LinearLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NhCommentItemAdBinding((LinearLayout) rootView);
  }
}
