/*
 * Binds the brand card layout: a TMUIConstraintLayout root with a banner, a MagicIndicator, an
 * enter button, a CommonIdentifyView, an avatar image and two text views. Callers get an instance
 * from inflate, which inflates the layout and passes the root to bind, or from bind on an existing
 * root. bind resolves the seven children by id in a fixed order and builds the instance only when
 * every one exists. The first null stops the remaining lookups and raises an exception naming that
 * id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIConstraintLayout;
import com.mirovo.tmui.widget.TMUIBanner;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchItemAllBrandBinding implements ViewBinding {
  @NonNull
  private final TMUIConstraintLayout rootView;

  @NonNull
  public final TMUIBanner banner;

  @NonNull
  public final TMUIRoundButton btnEnter;

  /**
   * Declared as CommonIdentifyView, so the view in the layout must be that type or the cast in
   * bind fails.
   */
  @NonNull
  public final CommonIdentifyView imgVerifiedBrand;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView tvDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  @NonNull
  public final MagicIndicator viewRoundBannerIndicator;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private SearchItemAllBrandBinding(@NonNull TMUIConstraintLayout rootView,
      @NonNull TMUIBanner banner, @NonNull TMUIRoundButton btnEnter,
      @NonNull CommonIdentifyView imgVerifiedBrand, @NonNull ImageView ivAvatar,
      @NonNull TMUIPingFangRegularTextView tvDesc, @NonNull TMUIPingFangRegularTextView tvTitle,
      @NonNull MagicIndicator viewRoundBannerIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnEnter = btnEnter;
    this.imgVerifiedBrand = imgVerifiedBrand;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewRoundBannerIndicator = viewRoundBannerIndicator;
  }

  @Override
  @NonNull
  public TMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAllBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent by hand when attachToParent is true, so a
   * true flag needs a non-null parent.
   */
  @NonNull
  public static SearchItemAllBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_all_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups, each breaking out on null. For example, if iv_avatar is missing, tv_desc,
    // tv_title and view_round_banner_indicator are never looked up and the message names
    // iv_avatar.
    missingId: {
      id = R.id.banner;
      TMUIBanner banner = (TMUIBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TMUIRoundButton btnEnter = (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.img_verified_brand;
      CommonIdentifyView imgVerifiedBrand = (CommonIdentifyView) ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedBrand == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIPingFangRegularTextView tvDesc = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_round_banner_indicator;
      MagicIndicator viewRoundBannerIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBannerIndicator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // TMUIConstraintLayout.
      return new SearchItemAllBrandBinding((TMUIConstraintLayout) rootView, banner, btnEnter,
          imgVerifiedBrand, ivAvatar, tvDesc, tvTitle, viewRoundBannerIndicator);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
