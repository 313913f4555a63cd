/*
 * Wraps the base_search_layout layout in a holder with typed final fields for its ConstraintLayout
 * root and ten child views. The inflate overloads inflate the layout and delegate to bind, which
 * can also wrap a view inflated elsewhere. bind looks up each child in a fixed order, stops at the
 * first absent id and reports it in a NullPointerException. Only when all ten lookups succeed does
 * it build the instance, so no field of a returned binding is null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundRectView;

/**
 * Instances are built only by bind through the private constructor, and each field is assigned
 * once there.
 */
public final class BaseSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectView baseSearchBg;

  @NonNull
  public final ImageView ivSearchLocation;

  @NonNull
  public final ImageView layoutBaseShareElementSearchBarIvSearch;

  @NonNull
  public final TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip1;

  @NonNull
  public final TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip2;

  @NonNull
  public final ViewFlipper layoutBaseShareElementSearchBarViewFlipper;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLocation;

  @NonNull
  public final TCustomPingFangMediumTextView tvSearchContent;

  @NonNull
  public final TCustomPingFangMediumTextView tvSearchLocation;

  private BaseSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectView baseSearchBg, @NonNull ImageView ivSearchLocation,
      @NonNull ImageView layoutBaseShareElementSearchBarIvSearch,
      @NonNull TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip1,
      @NonNull TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip2,
      @NonNull ViewFlipper layoutBaseShareElementSearchBarViewFlipper,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLocation,
      @NonNull TCustomPingFangMediumTextView tvSearchContent,
      @NonNull TCustomPingFangMediumTextView tvSearchLocation) {
    this.rootView = rootView;
    this.baseSearchBg = baseSearchBg;
    this.ivSearchLocation = ivSearchLocation;
    this.layoutBaseShareElementSearchBarIvSearch = layoutBaseShareElementSearchBarIvSearch;
    this.layoutBaseShareElementSearchBarTvTip1 = layoutBaseShareElementSearchBarTvTip1;
    this.layoutBaseShareElementSearchBarTvTip2 = layoutBaseShareElementSearchBarTvTip2;
    this.layoutBaseShareElementSearchBarViewFlipper = layoutBaseShareElementSearchBarViewFlipper;
    this.llSearch = llSearch;
    this.llSearchLocation = llSearchLocation;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchLocation = tvSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root whose own layout_ attributes are not applied, because no parent is
   * given for LayoutParams.
   */
  @NonNull
  public static BaseSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it receives addView.
   */
  @NonNull
  public static BaseSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is used only to generate LayoutParams, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.base_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding over rootView or throws NullPointerException naming the first required id
   * not found under it.
   */
  @NonNull
  public static BaseSearchLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the failed id. For example,
      // with ll_search missing but all earlier ids present, the message names ll_search.
      id = R.id.base_search_bg;
      // The generic lookup casts at this assignment, so a view of a different class under this id
      // throws ClassCastException.
      RoundRectView baseSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (baseSearchBg == null) {
        break missingId;
      }

      id = R.id.iv_search_location;
      ImageView ivSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_iv_search;
      ImageView layoutBaseShareElementSearchBarIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarIvSearch == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_tv_tip_1;
      TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarTvTip1 == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_tv_tip_2;
      TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarTvTip2 == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_view_flipper;
      ViewFlipper layoutBaseShareElementSearchBarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarViewFlipper == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_location;
      LinearLayout llSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLocation == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TCustomPingFangMediumTextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TCustomPingFangMediumTextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root with all
      // children present fails with ClassCastException rather than the missing-view error.
      return new BaseSearchLayoutBinding((ConstraintLayout) rootView, baseSearchBg, ivSearchLocation,
          layoutBaseShareElementSearchBarIvSearch, layoutBaseShareElementSearchBarTvTip1,
          layoutBaseShareElementSearchBarTvTip2, layoutBaseShareElementSearchBarViewFlipper,
          llSearch, llSearchLocation, tvSearchContent, tvSearchLocation);
    }
    // The full resource name, in package:type/entry form, makes the message identify the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
