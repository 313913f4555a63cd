/*
 * Binds the item_comment_divider layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate builds and optionally attaches the tree, and bind just checks and
 * casts that root.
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

public final class ItemCommentDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommentDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDividerBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation; a root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommentDividerBinding((LinearLayout) rootView);
  }
}
