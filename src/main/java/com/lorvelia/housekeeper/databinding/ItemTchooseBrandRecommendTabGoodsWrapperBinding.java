/*
 * Binds the item_tchoose_brand_recommend_tab_goods_wrapper layout, whose root is a CardView
 * holding a LinearLayout, a TBrandJumpButton and two TCustomPingFangMediumTextView views. Both
 * inflate overloads end in bind. bind finds the four children by id in a fixed order and builds
 * the binding only when all of them are present. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.material.view.TBrandJumpButton;

public final class ItemTchooseBrandRecommendTabGoodsWrapperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemChooseBrandRecommendTabGoodWrapperLinearLayout;

  @NonNull
  public final TBrandJumpButton itemChooseBrandRecommendTabItemBtnMore;

  @NonNull
  public final TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemDescTv;

  @NonNull
  public final TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemNameTv;

  private ItemTchooseBrandRecommendTabGoodsWrapperBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemChooseBrandRecommendTabGoodWrapperLinearLayout,
      @NonNull TBrandJumpButton itemChooseBrandRecommendTabItemBtnMore,
      @NonNull TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemDescTv,
      @NonNull TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemNameTv) {
    this.rootView = rootView;
    this.itemChooseBrandRecommendTabGoodWrapperLinearLayout = itemChooseBrandRecommendTabGoodWrapperLinearLayout;
    this.itemChooseBrandRecommendTabItemBtnMore = itemChooseBrandRecommendTabItemBtnMore;
    this.itemChooseBrandRecommendTabItemDescTv = itemChooseBrandRecommendTabItemDescTv;
    this.itemChooseBrandRecommendTabItemNameTv = itemChooseBrandRecommendTabItemNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the CardView root gets no layout params from a container until
   * the caller adds it to one.
   */
  @NonNull
  public static ItemTchooseBrandRecommendTabGoodsWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTchooseBrandRecommendTabGoodsWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the view is added at most once, by the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tchoose_brand_recommend_tab_goods_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTchooseBrandRecommendTabGoodsWrapperBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that after a break it still identifies which
    // child was missing.
    int id;
    // Lookups run in a fixed order: linear layout, more button, description, name. If several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.item_choose_brand_recommend_tab_good_wrapper_linear_layout;
      LinearLayout itemChooseBrandRecommendTabGoodWrapperLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabGoodWrapperLinearLayout == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_item_btn_more;
      // The match is cast to TBrandJumpButton on assignment, so a view with this id of another
      // type fails with ClassCastException rather than a missing-view error.
      TBrandJumpButton itemChooseBrandRecommendTabItemBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabItemBtnMore == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_item_desc_tv;
      TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabItemDescTv == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_item_name_tv;
      TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabItemNameTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the bound root to be a CardView.
      return new ItemTchooseBrandRecommendTabGoodsWrapperBinding((CardView) rootView,
          itemChooseBrandRecommendTabGoodWrapperLinearLayout, itemChooseBrandRecommendTabItemBtnMore,
          itemChooseBrandRecommendTabItemDescTv, itemChooseBrandRecommendTabItemNameTv);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. The NullPointerException replaces a null that would otherwise reach the
    // constructor's non-null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
