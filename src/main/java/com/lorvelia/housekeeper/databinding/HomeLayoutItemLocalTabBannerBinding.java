/*
 * Binds the home_layout_item_local_tab_banner layout, whose root is itself an ImageView with no
 * children looked up. inflate creates the view and bind only wraps the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class HomeLayoutItemLocalTabBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HomeLayoutItemLocalTabBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutItemLocalTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutItemLocalTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null when attachToParent is
    // true, since the attach is done by hand.
    View root = inflater.inflate(R.layout.home_layout_item_local_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutItemLocalTabBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A non-null root of any class
    // other than ImageView passes it and then fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeLayoutItemLocalTabBannerBinding((ImageView) rootView);
  }
}
