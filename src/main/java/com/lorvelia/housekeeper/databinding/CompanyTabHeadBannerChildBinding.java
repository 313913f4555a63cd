/*
 * Binds the banner child layout's views to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up an image and an ad-flag view by id, and wraps the
 * flag view in its own nested binding. Instances never change after construction: each holds the
 * root plus child references found once at bind time, so callers reach the children without
 * repeated lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class CompanyTabHeadBannerChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView companyBannerImg;

  /**
   * Holds a nested binding rather than a raw view, so the flag layout's own children are reached
   * through this object.
   */
  @NonNull
  public final BaseUiAdFlagBinding companyBannerTvAdSymbol;

  private CompanyTabHeadBannerChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView companyBannerImg, @NonNull BaseUiAdFlagBinding companyBannerTvAdSymbol) {
    this.rootView = rootView;
    this.companyBannerImg = companyBannerImg;
    this.companyBannerTvAdSymbol = companyBannerTvAdSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTabHeadBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTabHeadBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Adding is done separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.company_tab_head_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTabHeadBannerChildBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after any break the message below names the first view
    // that was not found. For example, if the image is present but the flag is missing, it reports
    // company_banner_tv_ad_symbol.
    missingId: {
      id = R.id.company_banner_img;
      ImageView companyBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (companyBannerImg == null) {
        break missingId;
      }

      id = R.id.company_banner_tv_ad_symbol;
      View companyBannerTvAdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (companyBannerTvAdSymbol == null) {
        break missingId;
      }
      // The flag is only wrapped after both lookups succeed, so a partial binding is never built.
      BaseUiAdFlagBinding binding_companyBannerTvAdSymbol = BaseUiAdFlagBinding.bind(companyBannerTvAdSymbol);

      return new CompanyTabHeadBannerChildBinding((RelativeLayout) rootView, companyBannerImg,
          binding_companyBannerTvAdSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
