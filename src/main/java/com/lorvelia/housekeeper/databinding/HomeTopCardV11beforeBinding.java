/*
 * Binds the home_top_card_v11before layout, which inflate adds straight into a caller's parent,
 * then binds using the parent as root. bind looks up seven required views in order, among them a
 * Material ShapeableImageView and a RecyclerView. It builds the binding only when all seven are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.R;

public final class HomeTopCardV11beforeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView homeBannerShadow;

  @NonNull
  public final ConstraintLayout homeHeadBannerLayout;

  @NonNull
  public final FrameLayout homeHeadContentLayout;

  /**
   * Declared as the Material ShapeableImageView, so the layout must use that class or a subclass
   * under iv_mini_banner. A plain ImageView there fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivMiniBanner;

  @NonNull
  public final LinearLayout llKkLayout;

  @NonNull
  public final LinearLayout llTempRoot;

  @NonNull
  public final RecyclerView rvHomeKingkongBig;

  private HomeTopCardV11beforeBinding(@NonNull View rootView, @NonNull ImageView homeBannerShadow,
      @NonNull ConstraintLayout homeHeadBannerLayout, @NonNull FrameLayout homeHeadContentLayout,
      @NonNull ShapeableImageView ivMiniBanner, @NonNull LinearLayout llKkLayout,
      @NonNull LinearLayout llTempRoot, @NonNull RecyclerView rvHomeKingkongBig) {
    this.rootView = rootView;
    this.homeBannerShadow = homeBannerShadow;
    this.homeHeadBannerLayout = homeHeadBannerLayout;
    this.homeHeadContentLayout = homeHeadContentLayout;
    this.ivMiniBanner = ivMiniBanner;
    this.llKkLayout = llKkLayout;
    this.llTempRoot = llTempRoot;
    this.rvHomeKingkongBig = rvHomeKingkongBig;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopCardV11beforeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check on parent runs before inflating, because the inflated views need it as their
    // container and as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Nothing returned by inflate is passed on to bind; parent itself is bound, and bind searches
    // all of its children.
    inflater.inflate(R.layout.home_top_card_v11before, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTopCardV11beforeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null wins. For example, with ll_kk_layout missing, the first four lookups pass,
      // and ll_temp_root and rv_home_kingkong_big are never looked up.
      id = R.id.home_banner_shadow;
      ImageView homeBannerShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerShadow == null) {
        break missingId;
      }

      id = R.id.home_head_banner_layout;
      ConstraintLayout homeHeadBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBannerLayout == null) {
        break missingId;
      }

      id = R.id.home_head_content_layout;
      FrameLayout homeHeadContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_mini_banner;
      ShapeableImageView ivMiniBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBanner == null) {
        break missingId;
      }

      id = R.id.ll_kk_layout;
      LinearLayout llKkLayout = ViewBindings.findChildViewById(rootView, id);
      if (llKkLayout == null) {
        break missingId;
      }

      id = R.id.ll_temp_root;
      LinearLayout llTempRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTempRoot == null) {
        break missingId;
      }

      id = R.id.rv_home_kingkong_big;
      // As with the other lookups, the result is assigned to the declared type, so a view of
      // another class under rv_home_kingkong_big fails with a ClassCastException rather than a
      // null.
      RecyclerView rvHomeKingkongBig = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeKingkongBig == null) {
        break missingId;
      }

      // Reached only with all seven views found. The argument order mirrors the field order.
      return new HomeTopCardV11beforeBinding(rootView, homeBannerShadow, homeHeadBannerLayout,
          homeHeadContentLayout, ivMiniBanner, llKkLayout, llTempRoot, rvHomeKingkongBig);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
