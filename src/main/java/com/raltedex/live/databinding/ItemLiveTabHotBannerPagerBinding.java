/*
 * Binds the item_live_tab_hot_banner_pager layout, a LinearLayout root around one required
 * FAutoHeightImageView with the ID iv_image. inflate and bind share one path: the root is
 * inflated, optionally added to a parent, then searched for iv_image; a missing view throws a
 * NullPointerException naming ivImage.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class ItemLiveTabHotBannerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivImage;

  private ItemLiveTabHotBannerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FAutoHeightImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabHotBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot to a container itself before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabHotBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred to addView, keeping root as the
    // item view for bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_tab_hot_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabHotBannerPagerBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    missingId: {
      name = "ivImage";
      FAutoHeightImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemLiveTabHotBannerPagerBinding((LinearLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
