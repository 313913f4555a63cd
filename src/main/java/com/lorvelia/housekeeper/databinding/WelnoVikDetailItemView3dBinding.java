/*
 * Gives typed access to the 3D-item layout: two RecyclerViews, two image views and two text views
 * under a ConstraintLayout root. inflate inflates the layout detached, attaches it to parent only
 * when asked, and calls bind on the root. No field aliases the root; all six fields come from
 * child lookups, made in the order goods_recycler, img_cover, img_flag_3d, txt_content, txt_title,
 * zdyImg_recycler. The first lookup that returns null stops the sequence and leads to an exception
 * naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class WelnoVikDetailItemView3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFlag3d;

  @NonNull
  public final TCustomPingFangLightTextView txtContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final RecyclerView zdyImgRecycler;

  /**
   * Private so that instances come only from bind, with every child already resolved.
   */
  private WelnoVikDetailItemView3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsRecycler, @NonNull ImageView imgCover,
      @NonNull ImageView imgFlag3d, @NonNull TCustomPingFangLightTextView txtContent,
      @NonNull TCustomPingFangMediumTextView txtTitle, @NonNull RecyclerView zdyImgRecycler) {
    this.rootView = rootView;
    this.goodsRecycler = goodsRecycler;
    this.imgCover = imgCover;
    this.imgFlag3d = imgFlag3d;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.zdyImgRecycler = zdyImgRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemView3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false and attaches by hand afterwards, so that bind receives the layout root.
   * When parent is given, it only supplies layout params to the inflater, and it must be non-null
   * if attachToParent is true.
   */
  @NonNull
  public static WelnoVikDetailItemView3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_view_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast; the child lookups themselves accept
   * any view hierarchy.
   */
  @NonNull
  public static WelnoVikDetailItemView3dBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id left at the failed lookup; for example, if
    // img_flag_3d is absent, txt_content and the later ids are never searched.
    missingId: {
      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_flag_3d;
      ImageView imgFlag3d = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag3d == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TCustomPingFangLightTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zdyImg_recycler;
      RecyclerView zdyImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (zdyImgRecycler == null) {
        break missingId;
      }

      return new WelnoVikDetailItemView3dBinding((ConstraintLayout) rootView, goodsRecycler,
          imgCover, imgFlag3d, txtContent, txtTitle, zdyImgRecycler);
    }
    // getResourceName converts the failed id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
