/*
 * Gives typed access to a layout whose root is a FrameLayout and which exposes no child views, so
 * the binding holds only that root. Both inflate overloads end in bind, which rejects a null view
 * and casts the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class PspMcnarticleItemListCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PspMcnarticleItemListCommentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the new root, while false keeps
    // inflate returning the new view rather than the parent. Attaching is then done by hand, so
    // attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.psp_mcnarticle_item_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleItemListCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PspMcnarticleItemListCommentBinding((FrameLayout) rootView);
  }
}
