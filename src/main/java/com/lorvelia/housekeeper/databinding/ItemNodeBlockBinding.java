/*
 * Wraps the inflated item_node_block layout, whose root LinearLayoutCompat is the only view it
 * holds. Both inflate overloads funnel into bind, which also serves views that were inflated
 * elsewhere.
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

public final class ItemNodeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemNodeBlockBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from it while still
    // returning the inflated root, which bind needs; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_node_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ItemNodeBlockBinding((LinearLayoutCompat) rootView);
  }
}
