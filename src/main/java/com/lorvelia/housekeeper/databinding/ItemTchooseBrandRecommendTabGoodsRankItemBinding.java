/*
 * Gives typed access to the views of the item_tchoose_brand_recommend_tab_goods_rank_item layout:
 * a LinearLayoutCompat root holding a CardView, two ImageViews and two
 * TCustomPingFangRegularTextView views. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass a view they already inflated straight to bind. bind looks up each
 * child by id once and hands all of them to the private constructor, so every field is set exactly
 * once and is final. A missing id makes bind throw rather than return a partly filled object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemTchooseBrandRecommendTabGoodsRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView itemChooseBrandRecommendTabGoodsRankItemCardView;

  @NonNull
  public final ImageView itemChooseBrandRecommendTabGoodsRankItemCoverIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemChooseBrandRecommendTabGoodsRankItemDescTv;

  @NonNull
  public final ImageView itemChooseBrandRecommendTabGoodsRankItemIconIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemChooseBrandRecommendTabGoodsRankItemNameTv;

  private ItemTchooseBrandRecommendTabGoodsRankItemBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull CardView itemChooseBrandRecommendTabGoodsRankItemCardView,
      @NonNull ImageView itemChooseBrandRecommendTabGoodsRankItemCoverIv,
      @NonNull TCustomPingFangRegularTextView itemChooseBrandRecommendTabGoodsRankItemDescTv,
      @NonNull ImageView itemChooseBrandRecommendTabGoodsRankItemIconIv,
      @NonNull TCustomPingFangRegularTextView itemChooseBrandRecommendTabGoodsRankItemNameTv) {
    this.rootView = rootView;
    this.itemChooseBrandRecommendTabGoodsRankItemCardView = itemChooseBrandRecommendTabGoodsRankItemCardView;
    this.itemChooseBrandRecommendTabGoodsRankItemCoverIv = itemChooseBrandRecommendTabGoodsRankItemCoverIv;
    this.itemChooseBrandRecommendTabGoodsRankItemDescTv = itemChooseBrandRecommendTabGoodsRankItemDescTv;
    this.itemChooseBrandRecommendTabGoodsRankItemIconIv = itemChooseBrandRecommendTabGoodsRankItemIconIv;
    this.itemChooseBrandRecommendTabGoodsRankItemNameTv = itemChooseBrandRecommendTabGoodsRankItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so size attributes
   * on the layout root may not apply until the view is added somewhere.
   */
  @NonNull
  public static ItemTchooseBrandRecommendTabGoodsRankItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTchooseBrandRecommendTabGoodsRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while the fixed false stops the
    // inflater from attaching it. Attaching happens below only when asked, and then parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tchoose_brand_recommend_tab_goods_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks any expected id fails here, at
    // creation time, instead of later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemTchooseBrandRecommendTabGoodsRankItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a lookup fails, the break leaves it at that id, so
    // the exception names the missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // The block returns only when all five lookups succeed.
    missingId: {
      id = R.id.item_choose_brand_recommend_tab_goods_rank_item_card_view;
      // findChildViewById searches below rootView, not rootView itself. Assigning the result to a
      // CardView casts it, so a view with this id but a different type throws ClassCastException.
      CardView itemChooseBrandRecommendTabGoodsRankItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabGoodsRankItemCardView == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_goods_rank_item_cover_iv;
      ImageView itemChooseBrandRecommendTabGoodsRankItemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabGoodsRankItemCoverIv == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_goods_rank_item_desc_tv;
      TCustomPingFangRegularTextView itemChooseBrandRecommendTabGoodsRankItemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabGoodsRankItemDescTv == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_goods_rank_item_icon_iv;
      ImageView itemChooseBrandRecommendTabGoodsRankItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabGoodsRankItemIconIv == null) {
        break missingId;
      }

      id = R.id.item_choose_brand_recommend_tab_goods_rank_item_name_tv;
      TCustomPingFangRegularTextView itemChooseBrandRecommendTabGoodsRankItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseBrandRecommendTabGoodsRankItemNameTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat. Binding some other view that
      // happens to contain these ids throws ClassCastException here.
      return new ItemTchooseBrandRecommendTabGoodsRankItemBinding((LinearLayoutCompat) rootView,
          itemChooseBrandRecommendTabGoodsRankItemCardView, itemChooseBrandRecommendTabGoodsRankItemCoverIv,
          itemChooseBrandRecommendTabGoodsRankItemDescTv, itemChooseBrandRecommendTabGoodsRankItemIconIv,
          itemChooseBrandRecommendTabGoodsRankItemNameTv);
    }
    // For example, if the cover ImageView is absent, id still holds the cover id from the second
    // step. The message then ends with its full resource name in package:type/entry form. The
    // local name reuses the label's name without clashing, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
