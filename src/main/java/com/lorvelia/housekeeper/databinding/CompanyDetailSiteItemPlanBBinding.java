/*
 * Wraps the inflated plan-B site item layout, whose root is a ConstraintLayout, and keeps direct
 * references to its cover image and seven custom-typeface text views so callers need not look them
 * up again. Callers get an instance from either inflate overload or from bind on a view that is
 * already inflated. Both inflate paths end in bind, which finds every child by id and either
 * returns a fully populated binding or throws. All fields are final and set once in the private
 * constructor, so a returned instance never holds a null view.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * 公司详情-B方案视图
 */
public final class CompanyDetailSiteItemPlanBBinding implements ViewBinding {
  /**
   * Outer view of the layout; getRoot returns this same object, and bind only builds an instance
   * when it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TCustomTypefaceTextView tvDateInfo;

  @NonNull
  public final TCustomTypefaceTextView tvDateTitle;

  @NonNull
  public final TCustomTypefaceTextView tvName;

  @NonNull
  public final TCustomTypefaceTextView tvPriceInfo;

  @NonNull
  public final TCustomTypefaceTextView tvPriceTitle;

  @NonNull
  public final TCustomTypefaceTextView tvStyleInfo;

  @NonNull
  public final TCustomTypefaceTextView tvStyleTitle;

  private CompanyDetailSiteItemPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TCustomTypefaceTextView tvDateInfo,
      @NonNull TCustomTypefaceTextView tvDateTitle, @NonNull TCustomTypefaceTextView tvName,
      @NonNull TCustomTypefaceTextView tvPriceInfo, @NonNull TCustomTypefaceTextView tvPriceTitle,
      @NonNull TCustomTypefaceTextView tvStyleInfo, @NonNull TCustomTypefaceTextView tvStyleTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDateInfo = tvDateInfo;
    this.tvDateTitle = tvDateTitle;
    this.tvName = tvName;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStyleInfo = tvStyleInfo;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
   * any container and the result stays detached.
   */
  @NonNull
  public static CompanyDetailSiteItemPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailSiteItemPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand below, so parent only
    // supplies layout params; when attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.company_detail_site_item_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the eight required children in a fixed order and returns the binding only if all of them
   * are present. The root is cast to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static CompanyDetailSiteItemPlanBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TCustomTypefaceTextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TCustomTypefaceTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomTypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      TCustomTypefaceTextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TCustomTypefaceTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_info;
      TCustomTypefaceTextView tvStyleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleInfo == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TCustomTypefaceTextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      return new CompanyDetailSiteItemPlanBBinding((ConstraintLayout) rootView, ivCover,
          tvDateInfo, tvDateTitle, tvName, tvPriceInfo, tvPriceTitle, tvStyleInfo, tvStyleTitle);
    }
    // For example, if tv_date_info is absent, the block stops at the second lookup and the message
    // ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
