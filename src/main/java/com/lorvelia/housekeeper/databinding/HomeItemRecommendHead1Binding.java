/*
 * Binds the home_item_recommend_head1 layout, whose root is a TInterceptScrollLinearLayout holding
 * two included sub-layouts. The fields are binding objects rather than plain views. bind finds
 * each included root by ID and passes it to that sub-layout's own bind, so the whole tree is
 * resolved in one call.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.home.module.entrance.TInterceptScrollLinearLayout;

public final class HomeItemRecommendHead1Binding implements ViewBinding {
  @NonNull
  private final TInterceptScrollLinearLayout rootView;

  @NonNull
  public final HomeItemBannerBinding layoutHomeBanner;

  @NonNull
  public final HomeItemKingkongBinding layoutHomeKingkong;

  private HomeItemRecommendHead1Binding(@NonNull TInterceptScrollLinearLayout rootView,
      @NonNull HomeItemBannerBinding layoutHomeBanner,
      @NonNull HomeItemKingkongBinding layoutHomeKingkong) {
    this.rootView = rootView;
    this.layoutHomeBanner = layoutHomeBanner;
    this.layoutHomeKingkong = layoutHomeKingkong;
  }

  @Override
  @NonNull
  public TInterceptScrollLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendHead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach here. addView below attaches the root only when asked,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.home_item_recommend_head1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendHead1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_home_banner;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View layoutHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBanner == null) {
        break missingId;
      }
      // The nested bind runs before the kingkong lookup and can throw its own missing-ID
      // exception. A view missing inside the banner layout is therefore reported before a missing
      // layout_home_kingkong.
      HomeItemBannerBinding binding_layoutHomeBanner = HomeItemBannerBinding.bind(layoutHomeBanner);

      id = R.id.layout_home_kingkong;
      View layoutHomeKingkong = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeKingkong == null) {
        break missingId;
      }
      HomeItemKingkongBinding binding_layoutHomeKingkong = HomeItemKingkongBinding.bind(layoutHomeKingkong);

      return new HomeItemRecommendHead1Binding((TInterceptScrollLinearLayout) rootView,
          binding_layoutHomeBanner, binding_layoutHomeKingkong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
