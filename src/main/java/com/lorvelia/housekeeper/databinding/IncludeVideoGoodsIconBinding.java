/*
 * Collects the five views of the include_video_goods_icon layout into one object with typed
 * fields. inflate puts the layout's views directly into the given parent and binds that parent, so
 * the parent is the binding's root. bind looks up each required child by ID in a fixed order. It
 * returns a binding only when all five are present and otherwise throws with the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * Instances come only from bind, because the constructor is private, and all fields are final.
 */
public final class IncludeVideoGoodsIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View videoDyBgGoodsIcon;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group videoDyGroupGoodsIcon;

  @NonNull
  public final ImageView videoDyIvGoodsIcon;

  /**
   * A Space takes up room in the layout but draws nothing, so it affects only where its neighbours
   * sit.
   */
  @NonNull
  public final Space videoDySpaceGoodsIcon;

  @NonNull
  public final TCustomPingFangMediumTextView videoDyTvGoodsIcon;

  private IncludeVideoGoodsIconBinding(@NonNull View rootView, @NonNull View videoDyBgGoodsIcon,
      @NonNull Group videoDyGroupGoodsIcon, @NonNull ImageView videoDyIvGoodsIcon,
      @NonNull Space videoDySpaceGoodsIcon,
      @NonNull TCustomPingFangMediumTextView videoDyTvGoodsIcon) {
    this.rootView = rootView;
    this.videoDyBgGoodsIcon = videoDyBgGoodsIcon;
    this.videoDyGroupGoodsIcon = videoDyGroupGoodsIcon;
    this.videoDyIvGoodsIcon = videoDyIvGoodsIcon;
    this.videoDySpaceGoodsIcon = videoDySpaceGoodsIcon;
    this.videoDyTvGoodsIcon = videoDyTvGoodsIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoGoodsIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails fast with the message "parent", because the views are added into parent and then
    // looked up inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate attaches the views to parent and returns parent,
    // so the result is not kept.
    inflater.inflate(R.layout.include_video_goods_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeVideoGoodsIconBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups run from the background view to the text view. If several IDs are missing, only the
    // first in this order reaches the message, for example video_dy_bg_goods_icon when all five
    // are absent.
    missingId: {
      id = R.id.video_dy_bg_goods_icon;
      // findChildViewById searches only below rootView and returns null when no descendant carries
      // the ID.
      View videoDyBgGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDyBgGoodsIcon == null) {
        break missingId;
      }

      id = R.id.video_dy_group_goods_icon;
      Group videoDyGroupGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDyGroupGoodsIcon == null) {
        break missingId;
      }

      id = R.id.video_dy_iv_goods_icon;
      ImageView videoDyIvGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDyIvGoodsIcon == null) {
        break missingId;
      }

      id = R.id.video_dy_space_goods_icon;
      Space videoDySpaceGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDySpaceGoodsIcon == null) {
        break missingId;
      }

      id = R.id.video_dy_tv_goods_icon;
      // The generic lookup casts to TCustomPingFangMediumTextView, so a view of a different class
      // with this ID throws ClassCastException instead of returning null.
      TCustomPingFangMediumTextView videoDyTvGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDyTvGoodsIcon == null) {
        break missingId;
      }

      // Every reference has been checked for null by this point, so all fields of the binding are
      // non-null.
      return new IncludeVideoGoodsIconBinding(rootView, videoDyBgGoodsIcon, videoDyGroupGoodsIcon,
          videoDyIvGoodsIcon, videoDySpaceGoodsIcon, videoDyTvGoodsIcon);
    }
    // This turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
