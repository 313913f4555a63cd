/*
 * Keeps typed handles on the views of the search_item_associate_company layout: a ConstraintLayout
 * root, custom text views, a TMUIRatingBar, a TMUIFloatLayout, a FrameLayout, two ImageViews and a
 * plain View. The inflate overloads produce the root view and pass it to bind. bind uses the root
 * itself as clCompanyItem, then fetches the ten other children by id in a fixed order. It returns
 * a filled holder only when every lookup succeeds. Otherwise it throws a NullPointerException
 * built from the resource name of the first id not found. The fields are assigned once in the
 * private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class SearchItemAssociateCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very same object as clCompanyItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind reuses the root for it, so this field cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clCompanyItem;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistance;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistanceBottom;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyName;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyPriceSign;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyStarNumber;

  @NonNull
  public final ImageView decorationCompanyTag;

  @NonNull
  public final TMUIFloatLayout decorationCompanyTipsTop;

  @NonNull
  public final FrameLayout flDecorationCompanyFeature;

  @NonNull
  public final ImageView ivTypeIcon;

  /**
   * Typed as a plain View because the holder only needs it as a view, not any subclass method.
   */
  @NonNull
  public final View viewPadding;

  private SearchItemAssociateCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyItem,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistanceBottom,
      @NonNull TCustomPingFangRegularTextView decorationCompanyName,
      @NonNull TCustomPingFangRegularTextView decorationCompanyPriceSign,
      @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyStarNumber,
      @NonNull ImageView decorationCompanyTag,
      @NonNull TMUIFloatLayout decorationCompanyTipsTop,
      @NonNull FrameLayout flDecorationCompanyFeature, @NonNull ImageView ivTypeIcon,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.clCompanyItem = clCompanyItem;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyDistanceBottom = decorationCompanyDistanceBottom;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyPriceSign = decorationCompanyPriceSign;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyStarNumber = decorationCompanyStarNumber;
    this.decorationCompanyTag = decorationCompanyTag;
    this.decorationCompanyTipsTop = decorationCompanyTipsTop;
    this.flDecorationCompanyFeature = flDecorationCompanyFeature;
    this.ivTypeIcon = ivTypeIcon;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static SearchItemAssociateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAssociateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's own ConstraintLayout. With true
    // it would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.search_item_associate_company, parent, false);
    // When this flag is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so when a view is missing, id holds exactly that
   * view's id as the block is left.
   */
  @NonNull
  public static SearchItemAssociateCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout clCompanyItem = (ConstraintLayout) rootView;

      // The lookups follow declaration order: decoration_company_distance, then the other
      // decoration_company_* ids, then fl_decoration_company_feature, iv_type_icon and
      // view_padding.
      id = R.id.decoration_company_distance;
      TCustomPingFangRegularTextView decorationCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDistance == null) {
        break missingId;
      }

      id = R.id.decoration_company_distance_bottom;
      TCustomPingFangRegularTextView decorationCompanyDistanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDistanceBottom == null) {
        break missingId;
      }

      id = R.id.decoration_company_name;
      TCustomPingFangRegularTextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_price_sign;
      TCustomPingFangRegularTextView decorationCompanyPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyPriceSign == null) {
        break missingId;
      }

      // Fetched with the TMUIRatingBar type, so a rating bar is expected at
      // decoration_company_star; no type check is made here beyond that assignment.
      id = R.id.decoration_company_star;
      TMUIRatingBar decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      id = R.id.decoration_company_star_number;
      TCustomPingFangRegularTextView decorationCompanyStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStarNumber == null) {
        break missingId;
      }

      id = R.id.decoration_company_tag;
      ImageView decorationCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTag == null) {
        break missingId;
      }

      id = R.id.decoration_company_tips_top;
      TMUIFloatLayout decorationCompanyTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTipsTop == null) {
        break missingId;
      }

      id = R.id.fl_decoration_company_feature;
      FrameLayout flDecorationCompanyFeature = ViewBindings.findChildViewById(rootView, id);
      if (flDecorationCompanyFeature == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.view_padding;
      // The last lookup, so a missing view_padding is reported only when all nine earlier views
      // were found.
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clCompanyItem, so both fields point
      // at the same view.
      return new SearchItemAssociateCompanyBinding((ConstraintLayout) rootView, clCompanyItem,
          decorationCompanyDistance, decorationCompanyDistanceBottom, decorationCompanyName,
          decorationCompanyPriceSign, decorationCompanyStar, decorationCompanyStarNumber,
          decorationCompanyTag, decorationCompanyTipsTop, flDecorationCompanyFeature, ivTypeIcon,
          viewPadding);
    }
    // For example, if decoration_company_tag and iv_type_icon are both missing, the loop stops at
    // decoration_company_tag. The message then carries its full resource name, ending in
    // id/decoration_company_tag, and iv_type_icon is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
