/*
 * Typed holder for the company_detail_site_item layout: a ConstraintLayout root, one cover
 * ImageView and seven TCustomTypefaceTextView children. bind checks each id in turn and builds an
 * instance only when all eight children are found. Both inflate methods end in bind, so no
 * instance holds a null field.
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

public final class CompanyDetailSiteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Each of the seven text views is a separate required child; removing any one of their ids from
   * the layout makes bind throw.
   */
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

  /**
   * Private so callers cannot supply missing views; eight view parameters follow rootView, seven
   * of them of one type, so their order must match the call in bind exactly, as a swap would still
   * compile.
   */
  private CompanyDetailSiteItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static CompanyDetailSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item's own root; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailSiteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in the order written, and the first missing one sets the reported id. Example:
      // with tv_name and tv_style_title both absent, the break at tv_name fires first, so only
      // tv_name appears in the message.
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

      // Every argument here has passed its null check; the root is cast only at this point, so a
      // root of another type throws ClassCastException.
      return new CompanyDetailSiteItemBinding((ConstraintLayout) rootView, ivCover, tvDateInfo,
          tvDateTitle, tvName, tvPriceInfo, tvPriceTitle, tvStyleInfo, tvStyleTitle);
    }
    // Converts the id of the first missing child into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
