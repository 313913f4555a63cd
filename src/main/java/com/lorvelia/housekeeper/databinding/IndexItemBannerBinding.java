/*
 * Collects the nine child views of the index_item_banner layout, whose root is a ConstraintLayout,
 * into one object. inflate creates the root without attaching it, adds it to parent when asked,
 * and passes the root to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only if all nine exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.R;

/**
 * Created only through bind, because the constructor is private. Each field is final and non-null
 * once built.
 */
public final class IndexItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgCover;

  /**
   * ShapeableImageView is the Material Components image view that can clip its content to a shape
   * appearance. imgHeadFlg and imgIcon below use the same type.
   */
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ShapeableImageView imgHeadFlg;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private IndexItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flContent, @NonNull ImageView imgCover,
      @NonNull ShapeableImageView imgHead, @NonNull ShapeableImageView imgHeadFlg,
      @NonNull ShapeableImageView imgIcon, @NonNull TextView tvNick, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.flContent = flContent;
    this.imgCover = imgCover;
    this.imgHead = imgHead;
    this.imgHeadFlg = imgHeadFlg;
    this.imgIcon = imgIcon;
    this.tvNick = tvNick;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent produce the root's LayoutParams, while the
    // inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.index_item_banner, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexItemBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The lookups go from bg to tv_title. If several IDs are absent, only the first in this order
    // is named, for example bg when the layout has none of them.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches only the descendants of rootView, not the root, and returns
      // null when no view has the ID.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic lookup casts to ShapeableImageView, so a plain ImageView with this ID throws
      // ClassCastException instead of being reported missing.
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_flg;
      ShapeableImageView imgHeadFlg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadFlg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null here. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the bound view is another type.
      return new IndexItemBannerBinding((ConstraintLayout) rootView, bg, flContent, imgCover,
          imgHead, imgHeadFlg, imgIcon, tvNick, tvSubTitle, tvTitle);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
