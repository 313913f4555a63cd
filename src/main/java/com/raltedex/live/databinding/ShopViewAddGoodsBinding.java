/*
 * Inflates or wraps the shop_view_add_goods layout and holds typed references to its action bar,
 * five goods text inputs, two image rows with their horizontal scrollers, and two category labels.
 * Both inflate overloads end in bind. bind resolves every child by ID before the private
 * constructor runs, so a returned object never holds a null view. The layout root must be a
 * NestedScrollView, because bind casts the passed view to that type. Callers place the hierarchy
 * through getRoot and then read the public fields, which never change after construction.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;

public final class ShopViewAddGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final TBaseActionBar baseActionBar;
  @NonNull
  public final EditText etGoodsDes;
  @NonNull
  public final EditText etGoodsDescription;
  @NonNull
  public final EditText etGoodsDetailUrl;
  @NonNull
  public final EditText etGoodsName;
  @NonNull
  public final EditText etGoodsPrice;
  @NonNull
  public final LinearLayout llLayoutImg;
  @NonNull
  public final LinearLayout llLayoutImgDetail;
  @NonNull
  public final HorizontalScrollView scrollPic;
  @NonNull
  public final HorizontalScrollView scrollPicDetail;
  @NonNull
  public final TextView viewCategoryPrimary;
  @NonNull
  public final TextView viewCategorySecondary;
  /**
   * Private, so instances come only from bind, which calls it only after all twelve child lookups
   * returned a view; it only stores the references.
   */
  private ShopViewAddGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull TBaseActionBar baseActionBar, @NonNull EditText etGoodsDes,
      @NonNull EditText etGoodsDescription, @NonNull EditText etGoodsDetailUrl,
      @NonNull EditText etGoodsName, @NonNull EditText etGoodsPrice,
      @NonNull LinearLayout llLayoutImg, @NonNull LinearLayout llLayoutImgDetail,
      @NonNull HorizontalScrollView scrollPic, @NonNull HorizontalScrollView scrollPicDetail,
      @NonNull TextView viewCategoryPrimary, @NonNull TextView viewCategorySecondary) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.etGoodsDes = etGoodsDes;
    this.etGoodsDescription = etGoodsDescription;
    this.etGoodsDetailUrl = etGoodsDetailUrl;
    this.etGoodsName = etGoodsName;
    this.etGoodsPrice = etGoodsPrice;
    this.llLayoutImg = llLayoutImg;
    this.llLayoutImgDetail = llLayoutImgDetail;
    this.scrollPic = scrollPic;
    this.scrollPicDetail = scrollPicDetail;
    this.viewCategoryPrimary = viewCategoryPrimary;
    this.viewCategorySecondary = viewCategorySecondary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopViewAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root that suit the parent's type, while the actual attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.shop_view_add_goods, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a lookup fails the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShopViewAddGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // The labeled block gives every failed lookup one shared exit; only the return at its end
    // skips the throw below.
    missingId: {
      id = R.id.base_action_bar;
      missingId = "baseActionBar";
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the hierarchy satisfies the check. A view of another type with this ID makes the
      // assignment throw ClassCastException.
      TBaseActionBar baseActionBar = rootView.findViewById(id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.et_goods_des;
      missingId = "etGoodsDes";
      EditText etGoodsDes = rootView.findViewById(id);
      if (etGoodsDes == null) {
        break missingId;
      }

      id = R.id.et_goods_description;
      missingId = "etGoodsDescription";
      EditText etGoodsDescription = rootView.findViewById(id);
      if (etGoodsDescription == null) {
        break missingId;
      }

      id = R.id.et_goods_detail_url;
      missingId = "etGoodsDetailUrl";
      EditText etGoodsDetailUrl = rootView.findViewById(id);
      if (etGoodsDetailUrl == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      missingId = "etGoodsName";
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_price;
      missingId = "etGoodsPrice";
      EditText etGoodsPrice = rootView.findViewById(id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      id = R.id.ll_layout_img;
      missingId = "llLayoutImg";
      LinearLayout llLayoutImg = rootView.findViewById(id);
      if (llLayoutImg == null) {
        break missingId;
      }

      id = R.id.ll_layout_img_detail;
      missingId = "llLayoutImgDetail";
      LinearLayout llLayoutImgDetail = rootView.findViewById(id);
      if (llLayoutImgDetail == null) {
        break missingId;
      }

      id = R.id.scroll_pic;
      missingId = "scrollPic";
      HorizontalScrollView scrollPic = rootView.findViewById(id);
      if (scrollPic == null) {
        break missingId;
      }

      id = R.id.scroll_pic_detail;
      missingId = "scrollPicDetail";
      HorizontalScrollView scrollPicDetail = rootView.findViewById(id);
      if (scrollPicDetail == null) {
        break missingId;
      }

      id = R.id.view_category_primary;
      missingId = "viewCategoryPrimary";
      TextView viewCategoryPrimary = rootView.findViewById(id);
      if (viewCategoryPrimary == null) {
        break missingId;
      }

      id = R.id.view_category_secondary;
      missingId = "viewCategorySecondary";
      TextView viewCategorySecondary = rootView.findViewById(id);
      if (viewCategorySecondary == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ShopViewAddGoodsBinding((NestedScrollView) rootView, baseActionBar, etGoodsDes,
          etGoodsDescription, etGoodsDetailUrl, etGoodsName, etGoodsPrice, llLayoutImg,
          llLayoutImgDetail, scrollPic, scrollPicDetail, viewCategoryPrimary,
          viewCategorySecondary);
    }
    // Only the first missing view in lookup order is named. For example, if both et_goods_name and
    // scroll_pic are absent, the message ends in etGoodsName, because the scroll_pic lookup never
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
