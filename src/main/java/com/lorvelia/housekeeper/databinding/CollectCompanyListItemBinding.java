/*
 * Binds one row of the collect_company_list_item layout: a LinearLayout root holding a rounded
 * logo image, an included ad-flag layout and four text views. bind() resolves the children in
 * field order, stops at the first ID that is absent and throws a NullPointerException naming it.
 * The ad flag is not kept as a raw view but wrapped in its own BaseUiAdFlagBinding, so callers
 * reach its inner views through txtAd.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class CollectCompanyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgCompanyLogo;

  /**
   * A nested binding for the included ad-flag layout, not a View; its root is the view found under
   * txt_ad.
   */
  @NonNull
  public final BaseUiAdFlagBinding txtAd;

  @NonNull
  public final TextView txtCompanyDistance;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtKoubei;

  @NonNull
  public final TextView txtViewnums;

  private CollectCompanyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgCompanyLogo, @NonNull BaseUiAdFlagBinding txtAd,
      @NonNull TextView txtCompanyDistance, @NonNull TextView txtCompanyName,
      @NonNull TextView txtKoubei, @NonNull TextView txtViewnums) {
    this.rootView = rootView;
    this.imgCompanyLogo = imgCompanyLogo;
    this.txtAd = txtAd;
    this.txtCompanyDistance = txtCompanyDistance;
    this.txtCompanyName = txtCompanyName;
    this.txtKoubei = txtKoubei;
    this.txtViewnums = txtViewnums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectCompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_company_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCompanyListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_company_logo;
      RoundedImageView imgCompanyLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView,
          R.id.img_company_logo);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      // Fetched as a plain View because it is only the root of the included layout; its own
      // children are resolved by the nested bind call below.
      View txtAd = ViewBindings.findChildViewById(rootView, R.id.txt_ad);
      if (txtAd == null) {
        break missingId;
      }
      // This runs before the remaining text views are looked up, so anything
      // BaseUiAdFlagBinding.bind throws is raised ahead of a missing-ID error for
      // txt_company_distance or later views.
      BaseUiAdFlagBinding binding_txtAd = BaseUiAdFlagBinding.bind(txtAd);

      id = R.id.txt_company_distance;
      TextView txtCompanyDistance = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.txt_company_distance);
      if (txtCompanyDistance == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_company_name);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_koubei;
      TextView txtKoubei = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_koubei);
      if (txtKoubei == null) {
        break missingId;
      }

      id = R.id.txt_viewnums;
      TextView txtViewnums = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_viewnums);
      if (txtViewnums == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type; a root of another class
      // throws ClassCastException after every lookup has succeeded.
      return new CollectCompanyListItemBinding((LinearLayout) rootView, imgCompanyLogo,
          binding_txtAd, txtCompanyDistance, txtCompanyName, txtKoubei, txtViewnums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
