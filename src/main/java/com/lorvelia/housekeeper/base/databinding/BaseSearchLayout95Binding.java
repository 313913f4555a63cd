/*
 * Wraps the base_search_layout95 layout in a holder whose public fields give typed access to its
 * root MotionLayout and eleven child views. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind looks up each required child by id in a fixed order and then calls the
 * private constructor. bind can also be called on a view inflated elsewhere. A missing child makes
 * bind throw, so every field of a returned instance is set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundRect95View;

/**
 * The constructor is private, so instances come only from bind, and the final fields never change
 * afterwards.
 */
public final class BaseSearchLayout95Binding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as homeSearchRoot, because bind passes the root view
   * for both arguments.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RoundRect95View baseSearchBg;

  /**
   * Not a child lookup: bind stores the root view itself here, cast to MotionLayout.
   */
  @NonNull
  public final MotionLayout homeSearchRoot;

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
  public final FrameLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchLocation;

  @NonNull
  public final TCustomPingFangMediumTextView tvSearchContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvSearchLocation;

  private BaseSearchLayout95Binding(@NonNull MotionLayout rootView,
      @NonNull RoundRect95View baseSearchBg, @NonNull MotionLayout homeSearchRoot,
      @NonNull ImageView ivSearchLocation,
      @NonNull ImageView layoutBaseShareElementSearchBarIvSearch,
      @NonNull TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip1,
      @NonNull TCustomPingFangMediumTextView layoutBaseShareElementSearchBarTvTip2,
      @NonNull ViewFlipper layoutBaseShareElementSearchBarViewFlipper,
      @NonNull LinearLayout llSearch, @NonNull FrameLayout llSearchContent,
      @NonNull LinearLayout llSearchLocation,
      @NonNull TCustomPingFangMediumTextView tvSearchContent,
      @NonNull TCustomPingFangRegularTextView tvSearchLocation) {
    this.rootView = rootView;
    this.baseSearchBg = baseSearchBg;
    this.homeSearchRoot = homeSearchRoot;
    this.ivSearchLocation = ivSearchLocation;
    this.layoutBaseShareElementSearchBarIvSearch = layoutBaseShareElementSearchBarIvSearch;
    this.layoutBaseShareElementSearchBarTvTip1 = layoutBaseShareElementSearchBarTvTip1;
    this.layoutBaseShareElementSearchBarTvTip2 = layoutBaseShareElementSearchBarTvTip2;
    this.layoutBaseShareElementSearchBarViewFlipper = layoutBaseShareElementSearchBarViewFlipper;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.llSearchLocation = llSearchLocation;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchLocation = tvSearchLocation;
  }

  /**
   * Narrows the ViewBinding return type from View to MotionLayout, so callers can use motion APIs
   * on the root without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams against, so the
   * root's own layout_ attributes are not applied.
   */
  @NonNull
  public static BaseSearchLayout95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static BaseSearchLayout95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without attaching, which leaves attaching to the check below.
    View root = inflater.inflate(R.layout.base_search_layout95, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: a MotionLayout that contains every required child id. Returns
   * a full binding or throws NullPointerException naming the first id that is not found.
   */
  @NonNull
  public static BaseSearchLayout95Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the id that failed in id. For
      // example, if base_search_bg exists but iv_search_location does not, the message names
      // iv_search_location.
      id = R.id.base_search_bg;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      RoundRect95View baseSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (baseSearchBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MotionLayout. This cast runs after the
      // base_search_bg check, so a missing base_search_bg is reported first.
      MotionLayout homeSearchRoot = (MotionLayout) rootView;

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

      id = R.id.ll_search_content;
      FrameLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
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
      TCustomPingFangRegularTextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no constructor argument is null.
      return new BaseSearchLayout95Binding((MotionLayout) rootView, baseSearchBg, homeSearchRoot,
          ivSearchLocation, layoutBaseShareElementSearchBarIvSearch,
          layoutBaseShareElementSearchBarTvTip1, layoutBaseShareElementSearchBarTvTip2,
          layoutBaseShareElementSearchBarViewFlipper, llSearch, llSearchContent, llSearchLocation,
          tvSearchContent, tvSearchLocation);
    }
    // getResourceName returns the full name in package:type/entry form, which points the error at
    // the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
