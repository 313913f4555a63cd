/*
 * Binds the views of the home_top_big_banner layout, whose views are inflated straight into a
 * parent the caller passes in. The binding's root is that parent, not a view of the layout itself.
 * inflate adds the layout's views to the parent and then hands the parent to bind. bind looks up
 * ten required views by ID in a fixed order and keeps them in final fields. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource, so a
 * binding is only built when all ten views are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field refers to a
 * view that bind found in the bound tree.
 */
public final class HomeTopBigBannerBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent ViewGroup, which
   * may also hold children that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout homeHeadNewBanner;

  @NonNull
  public final ConstraintLayout homeHeadNewBanner2;

  @NonNull
  public final ImageView homeHeadNewBannerBg;

  @NonNull
  public final ImageView homeHeadNewBannerBottomImage;

  @NonNull
  public final ImageView homeHeadNewBannerContentImage1;

  @NonNull
  public final ImageView homeHeadNewBannerContentImage2;

  @NonNull
  public final ImageView homeHeadNewBannerContentImage3;

  @NonNull
  public final ImageView homeHeadNewBannerContentImage4;

  @NonNull
  public final ImageView homeHeadNewBannerImage2;

  @NonNull
  public final ImageView homeHeadNewBannerTopImage;

  /**
   * Stores the views exactly as bind found them. It runs no checks of its own, so the non-null
   * guarantee rests entirely on bind.
   */
  private HomeTopBigBannerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout homeHeadNewBanner, @NonNull ConstraintLayout homeHeadNewBanner2,
      @NonNull ImageView homeHeadNewBannerBg, @NonNull ImageView homeHeadNewBannerBottomImage,
      @NonNull ImageView homeHeadNewBannerContentImage1,
      @NonNull ImageView homeHeadNewBannerContentImage2,
      @NonNull ImageView homeHeadNewBannerContentImage3,
      @NonNull ImageView homeHeadNewBannerContentImage4,
      @NonNull ImageView homeHeadNewBannerImage2, @NonNull ImageView homeHeadNewBannerTopImage) {
    this.rootView = rootView;
    this.homeHeadNewBanner = homeHeadNewBanner;
    this.homeHeadNewBanner2 = homeHeadNewBanner2;
    this.homeHeadNewBannerBg = homeHeadNewBannerBg;
    this.homeHeadNewBannerBottomImage = homeHeadNewBannerBottomImage;
    this.homeHeadNewBannerContentImage1 = homeHeadNewBannerContentImage1;
    this.homeHeadNewBannerContentImage2 = homeHeadNewBannerContentImage2;
    this.homeHeadNewBannerContentImage3 = homeHeadNewBannerContentImage3;
    this.homeHeadNewBannerContentImage4 = homeHeadNewBannerContentImage4;
    this.homeHeadNewBannerImage2 = homeHeadNewBannerImage2;
    this.homeHeadNewBannerTopImage = homeHeadNewBannerTopImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent", before the
    // inflater is used. This binding needs a parent to receive the inflated views, and that parent
    // becomes its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already children
    // of parent when bind searches it.
    inflater.inflate(R.layout.home_top_big_banner, parent);
    // bind receives parent, not the inflater's return value. The lookups therefore run over every
    // child of parent, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static HomeTopBigBannerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins. For example, if
      // home_head_new_banner_bg is missing, the two ConstraintLayout lookups pass, id is left at
      // home_head_new_banner_bg, and the remaining seven IDs are never looked up.
      id = R.id.home_head_new_banner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is assigned to the declared type, so a view with the right ID but
      // another class fails with a ClassCastException.
      ConstraintLayout homeHeadNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBanner == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_2;
      ConstraintLayout homeHeadNewBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBanner2 == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_bg;
      ImageView homeHeadNewBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerBg == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_bottom_image;
      ImageView homeHeadNewBannerBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerBottomImage == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_content_image1;
      ImageView homeHeadNewBannerContentImage1 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerContentImage1 == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_content_image2;
      ImageView homeHeadNewBannerContentImage2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerContentImage2 == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_content_image3;
      ImageView homeHeadNewBannerContentImage3 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerContentImage3 == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_content_image4;
      ImageView homeHeadNewBannerContentImage4 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerContentImage4 == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_image2;
      ImageView homeHeadNewBannerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerImage2 == null) {
        break missingId;
      }

      id = R.id.home_head_new_banner_top_image;
      ImageView homeHeadNewBannerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNewBannerTopImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new HomeTopBigBannerBinding(rootView, homeHeadNewBanner, homeHeadNewBanner2,
          homeHeadNewBannerBg, homeHeadNewBannerBottomImage, homeHeadNewBannerContentImage1,
          homeHeadNewBannerContentImage2, homeHeadNewBannerContentImage3,
          homeHeadNewBannerContentImage4, homeHeadNewBannerImage2, homeHeadNewBannerTopImage);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
