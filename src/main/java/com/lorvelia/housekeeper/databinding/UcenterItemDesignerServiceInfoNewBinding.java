/*
 * Binds the ucenter_item_designer_service_info_new layout to fourteen typed fields that callers
 * use to fill a designer's service card. Either inflate method inflates the layout and hands the
 * view to bind, which can also take a view that is already inflated. bind fills thirteen fields by
 * looking up child IDs in a fixed order. The fourteenth, clServiceInfo, is the root view cast to
 * ConstraintLayout, so it and rootView are the same object. If any lookup returns null, bind stops
 * at that ID and throws a NullPointerException naming it; no partly filled binding is ever
 * returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterItemDesignerServiceInfoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot(), so layout or visibility changes
   * made through one show up through the other.
   */
  @NonNull
  public final ConstraintLayout clServiceInfo;

  @NonNull
  public final TCustomPingFangRegularTextView editOrLook;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPkFloat;

  @NonNull
  public final TCustomPingFangRegularTextView tvDistrict;

  @NonNull
  public final TMUIPingFangRegularTextView tvDistrictTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvPrice;

  @NonNull
  public final TMUIPingFangRegularTextView tvPriceTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvServiceInfoTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvServiceProduceTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvServiceRange;

  @NonNull
  public final TCustomPingFangRegularTextView tvStyle;

  @NonNull
  public final TMUIPingFangRegularTextView tvStyleTitle;

  /**
   * Private, so an instance comes only from bind, after every looked-up child has been checked for
   * null.
   */
  private UcenterItemDesignerServiceInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clServiceInfo,
      @NonNull TCustomPingFangRegularTextView editOrLook, @NonNull ImageView ivBanner,
      @NonNull ImageView ivPkFloat, @NonNull TCustomPingFangRegularTextView tvDistrict,
      @NonNull TMUIPingFangRegularTextView tvDistrictTitle,
      @NonNull TCustomPingFangRegularTextView tvPrice,
      @NonNull TMUIPingFangRegularTextView tvPriceTitle,
      @NonNull TMUIPingFangMediumTextView tvServiceInfoTitle,
      @NonNull TMUIPingFangRegularTextView tvServiceProduceTitle,
      @NonNull TCustomPingFangRegularTextView tvServiceRange,
      @NonNull TCustomPingFangRegularTextView tvStyle,
      @NonNull TMUIPingFangRegularTextView tvStyleTitle) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.clServiceInfo = clServiceInfo;
    this.editOrLook = editOrLook;
    this.ivBanner = ivBanner;
    this.ivPkFloat = ivPkFloat;
    this.tvDistrict = tvDistrict;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvServiceInfoTitle = tvServiceInfoTitle;
    this.tvServiceProduceTitle = tvServiceProduceTitle;
    this.tvServiceRange = tvServiceRange;
    this.tvStyle = tvStyle;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout params are then
   * left for whichever container later receives the view.
   */
  @NonNull
  public static UcenterItemDesignerServiceInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. A non-null
   * parent therefore still supplies the root's layout params, while attaching depends only on
   * attachToParent. Passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static UcenterItemDesignerServiceInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_item_designer_service_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in this order, and the first one that returns null decides which ID the
   * exception reports. For example, if both iv_banner and tv_price are missing, only iv_banner is
   * named.
   */
  @NonNull
  public static UcenterItemDesignerServiceInfoNewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that failed. The
    // root cast below does not touch id, because that step cannot fail a lookup.
    int id;
    // A labeled block rather than early returns: every break reaches the same reporting code after
    // the block, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.cl_group_info;
      ConstraintLayout clGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGroupInfo == null) {
        break missingId;
      }

      // The root layout itself serves as the service info container
      ConstraintLayout clServiceInfo = (ConstraintLayout) rootView;

      id = R.id.edit_or_look;
      TCustomPingFangRegularTextView editOrLook = ViewBindings.findChildViewById(rootView, id);
      if (editOrLook == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_pk_float;
      ImageView ivPkFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFloat == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TCustomPingFangRegularTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_title;
      TMUIPingFangRegularTextView tvDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TCustomPingFangRegularTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TMUIPingFangRegularTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_info_title;
      TMUIPingFangMediumTextView tvServiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_produce_title;
      TMUIPingFangRegularTextView tvServiceProduceTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_range;
      TCustomPingFangRegularTextView tvServiceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRange == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TCustomPingFangRegularTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TMUIPingFangRegularTextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through the earlier cast, as
      // clServiceInfo. Both casts throw ClassCastException if the root is not a ConstraintLayout.
      return new UcenterItemDesignerServiceInfoNewBinding((ConstraintLayout) rootView, clGroupInfo,
          clServiceInfo, editOrLook, ivBanner, ivPkFloat, tvDistrict, tvDistrictTitle, tvPrice,
          tvPriceTitle, tvServiceInfoTitle, tvServiceProduceTitle, tvServiceRange, tvStyle,
          tvStyleTitle);
    }
    // getResourceName turns the integer ID into a readable package:id/name string, so the message
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
