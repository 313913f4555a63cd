/*
 * Binds a view_recommend_banner_item layout: a ConstraintLayout root with an image and an ad-flag
 * view. bind finds the image, then finds the ad-flag view and binds it through
 * BaseUiAdFlagBinding. Callers therefore reach the flag's children through tvAdSymbol instead of
 * through a plain view reference.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ViewRecommendBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBannerItem;

  /**
   * A nested binding rather than a view; its root is the view carrying the tv_ad_symbol id in this
   * layout.
   */
  @NonNull
  public final BaseUiAdFlagBinding tvAdSymbol;

  private ViewRecommendBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBannerItem, @NonNull BaseUiAdFlagBinding tvAdSymbol) {
    this.rootView = rootView;
    this.imgBannerItem = imgBannerItem;
    this.tvAdSymbol = tvAdSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recommend_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_banner_item;
      ImageView imgBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerItem == null) {
        break missingId;
      }

      id = R.id.tv_ad_symbol;
      // Looked up as a plain View because it only serves as the root handed to the nested bind.
      View tvAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSymbol == null) {
        break missingId;
      }
      // Runs only after tv_ad_symbol is found. Nothing here catches exceptions, so any exception
      // from the nested bind propagates unchanged.
      BaseUiAdFlagBinding binding_tvAdSymbol = BaseUiAdFlagBinding.bind(tvAdSymbol);

      return new ViewRecommendBannerItemBinding((ConstraintLayout) rootView, imgBannerItem,
          binding_tvAdSymbol);
    }
    // id is img_banner_item or tv_ad_symbol, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
