/*
 * Binds a spacer item made of a single view with no children to look up. Bind uses the root for
 * both rootView and content, so the two fields always hold the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class Item3dFilterSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View content;

  private Item3dFilterSpaceBinding(@NonNull View rootView, @NonNull View content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3dFilterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3dFilterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. If attachToParent is true, the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_3d_filter_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3dFilterSpaceBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No type is required of the root, so any View is accepted.
    View content = rootView;

    return new Item3dFilterSpaceBinding(rootView, content);
  }
}
