/*
 * Binds index_list_item_type_head_banner_child, a RelativeLayout holding an image and a nested
 * included layout. bind finds the image first, then finds the nested root and wraps it in its own
 * binding. When either view is missing, it throws a NullPointerException naming that id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class IndexListItemTypeHeadBannerChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the included layout's views
   * through this object's fields.
   */
  @NonNull
  public final BaseUiAdFlagBinding tvAdSymbol;

  private IndexListItemTypeHeadBannerChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull BaseUiAdFlagBinding tvAdSymbol) {
    this.rootView = rootView;
    this.img = img;
    this.tvAdSymbol = tvAdSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexListItemTypeHeadBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexListItemTypeHeadBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout params here; attaching happens through addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.index_list_item_type_head_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexListItemTypeHeadBannerChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_ad_symbol;
      // Looked up as a plain View because the match is the root of the included layout, not a
      // widget of a fixed type.
      View tvAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSymbol == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing tv_ad_symbol is reported by this
      // binding's error, not by the nested bind.
      BaseUiAdFlagBinding binding_tvAdSymbol = BaseUiAdFlagBinding.bind(tvAdSymbol);

      return new IndexListItemTypeHeadBannerChildBinding((RelativeLayout) rootView, img,
          binding_tvAdSymbol);
    }
    // If the nested root is absent, id still holds R.id.tv_ad_symbol, and its resource name is put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
