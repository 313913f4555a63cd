/*
 * Collects the views of the item_company_case_banner layout, whose root is a LinearLayoutCompat,
 * into one object of typed fields. inflate creates the layout and hands its root to bind. bind
 * looks up ten children by id, takes the root itself for itemBanner and constructs the binding
 * only when every lookup succeeds. As a result, rootView and itemBanner refer to the same object,
 * so getRoot and itemBanner can be used interchangeably.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUIMaxHeightExpandTextView;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TRoundViewPager2;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;

public final class ItemCompanyCaseBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TMUIRoundLinearLayout clBannerTextContainer;

  @NonNull
  public final TMUIMaxHeightExpandTextView etvBannerContent;

  @NonNull
  public final FrameLayout flBannerRoot;

  @NonNull
  public final TInfiniteCirclePageIndicator indicatorBanner;

  /**
   * Same object as rootView; bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final LinearLayoutCompat itemBanner;

  @NonNull
  public final TMUIRoundLinearLayout llSimilarity;

  @NonNull
  public final TRoundViewPager2 rvBanner;

  @NonNull
  public final TMUIPingFangRegularTextView tvBannerTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvImgDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvSimilarity;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  /**
   * Only bind calls this, after checking that every child is non-null, so no field is ever null.
   */
  private ItemCompanyCaseBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TMUIRoundLinearLayout clBannerTextContainer,
      @NonNull TMUIMaxHeightExpandTextView etvBannerContent, @NonNull FrameLayout flBannerRoot,
      @NonNull TInfiniteCirclePageIndicator indicatorBanner,
      @NonNull LinearLayoutCompat itemBanner, @NonNull TMUIRoundLinearLayout llSimilarity,
      @NonNull TRoundViewPager2 rvBanner, @NonNull TMUIPingFangRegularTextView tvBannerTitle,
      @NonNull TMUIPingFangRegularTextView tvImgDesc,
      @NonNull TMUIPingFangRegularTextView tvSimilarity,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.clBannerTextContainer = clBannerTextContainer;
    this.etvBannerContent = etvBannerContent;
    this.flBannerRoot = flBannerRoot;
    this.indicatorBanner = indicatorBanner;
    this.itemBanner = itemBanner;
    this.llSimilarity = llSimilarity;
    this.rvBanner = rvBanner;
    this.tvBannerTitle = tvBannerTitle;
    this.tvImgDesc = tvImgDesc;
    this.tvSimilarity = tvSimilarity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, so the caller must give
    // the view LayoutParams when it attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams, but attaching is deferred so that inflate returns the new root
    // rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_company_case_banner, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCaseBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check lands on the throw below with id naming the view that was missing;
    // the lookup order fixes which id is reported first.
    missingId: {
      id = R.id.cl_banner_text_container;
      TMUIRoundLinearLayout clBannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBannerTextContainer == null) {
        break missingId;
      }

      id = R.id.etv_banner_content;
      TMUIMaxHeightExpandTextView etvBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (etvBannerContent == null) {
        break missingId;
      }

      id = R.id.fl_banner_root;
      FrameLayout flBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBannerRoot == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      TInfiniteCirclePageIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches below it; this step
      // needs no null check and leaves id alone, so a later failure still reports the right view,
      // while a non-LinearLayoutCompat root throws ClassCastException before the remaining
      // lookups.
      LinearLayoutCompat itemBanner = (LinearLayoutCompat) rootView;

      id = R.id.ll_similarity;
      TMUIRoundLinearLayout llSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarity == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      TRoundViewPager2 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TMUIPingFangRegularTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_desc;
      TMUIPingFangRegularTextView tvImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      TMUIPingFangRegularTextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast already succeeded for itemBanner, so it cannot fail here.
      return new ItemCompanyCaseBannerBinding((LinearLayoutCompat) rootView, clBannerTextContainer,
          etvBannerContent, flBannerRoot, indicatorBanner, itemBanner, llSimilarity, rvBanner,
          tvBannerTitle, tvImgDesc, tvSimilarity, tvTitle);
    }
    // Only reached after a break, so id is set; the resource name makes the message readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
