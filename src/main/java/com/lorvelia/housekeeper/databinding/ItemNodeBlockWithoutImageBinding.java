/*
 * Holds the root LinearLayoutCompat of the item_node_block_without_image layout, which exposes no
 * child views. Both inflate overloads end in bind, which casts and stores the root that getRoot
 * later returns.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ItemNodeBlockWithoutImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemNodeBlockWithoutImageBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters; a true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_node_block_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockWithoutImageBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored as is, since there are no
    // child lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNodeBlockWithoutImageBinding((LinearLayoutCompat) rootView);
  }
}
