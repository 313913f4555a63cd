/*
 * Holds typed references to the views of the item_company_shop_list layout: the title, subtitle
 * and distance texts, the location icon and a constraint barrier. Callers get an instance from
 * either inflate method, which inflates the layout and passes its root to bind, or call bind
 * directly on a root that is already inflated. bind looks up every required child before it calls
 * the private constructor, so each public field is set once and is not null afterwards. A missing
 * child, or a root that is not a RoundConstraintLayout, makes bind throw instead of returning a
 * partly filled object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemCompanyShopListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLocationItemCompanyShopList;

  @NonNull
  public final ImageView ivLocationItemCompanyShopList;

  @NonNull
  public final TMUIPingFangRegularTextView tvDistanceItemCompanyShopList;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitleItemCompanyShopList;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleItemCompanyShopList;

  private ItemCompanyShopListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Barrier barrierLocationItemCompanyShopList,
      @NonNull ImageView ivLocationItemCompanyShopList,
      @NonNull TMUIPingFangRegularTextView tvDistanceItemCompanyShopList,
      @NonNull TMUIPingFangRegularTextView tvSubTitleItemCompanyShopList,
      @NonNull TMUIPingFangRegularTextView tvTitleItemCompanyShopList) {
    this.rootView = rootView;
    this.barrierLocationItemCompanyShopList = barrierLocationItemCompanyShopList;
    this.ivLocationItemCompanyShopList = ivLocationItemCompanyShopList;
    this.tvDistanceItemCompanyShopList = tvDistanceItemCompanyShopList;
    this.tvSubTitleItemCompanyShopList = tvSubTitleItemCompanyShopList;
    this.tvTitleItemCompanyShopList = tvTitleItemCompanyShopList;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the item's root get no LayoutParams from
    // a parent; use the three-argument form when the item will sit in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item itself rather than the
    // parent; a non-null parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_company_shop_list, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyShopListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.barrier_location_item_company_shop_list;
      Barrier barrierLocationItemCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (barrierLocationItemCompanyShopList == null) {
        break missingId;
      }

      id = R.id.iv_location_item_company_shop_list;
      ImageView ivLocationItemCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationItemCompanyShopList == null) {
        break missingId;
      }

      id = R.id.tv_distance_item_company_shop_list;
      TMUIPingFangRegularTextView tvDistanceItemCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceItemCompanyShopList == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_item_company_shop_list;
      TMUIPingFangRegularTextView tvSubTitleItemCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleItemCompanyShopList == null) {
        break missingId;
      }

      id = R.id.tv_title_item_company_shop_list;
      TMUIPingFangRegularTextView tvTitleItemCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemCompanyShopList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RoundConstraintLayout.
      return new ItemCompanyShopListBinding((RoundConstraintLayout) rootView,
          barrierLocationItemCompanyShopList, ivLocationItemCompanyShopList,
          tvDistanceItemCompanyShopList, tvSubTitleItemCompanyShopList,
          tvTitleItemCompanyShopList);
    }
    // Converts the numeric id into its resource name for the message; for example, a missing title
    // yields a name ending in id/tv_title_item_company_shop_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
