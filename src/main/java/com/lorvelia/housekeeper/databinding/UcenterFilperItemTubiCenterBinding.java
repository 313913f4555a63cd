/*
 * Binds the flipper item layout R.layout.ucenter_filper_item_tubi_center, whose LinearLayout root
 * holds a right-side image and two text views for an event and a name. inflate builds the tree and
 * passes it to bind. bind finds each of the three children by id in a fixed order and throws on
 * the first one that is absent. Because the constructor is private, instances come only from bind,
 * with every field non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * 我的土币界面-Flipper的Item
 */
public final class UcenterFilperItemTubiCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Flipper Item右侧的图片
   */
  @NonNull
  public final ImageView ivUcenterTubiCenterFlipperItemRight;

  /**
   * Flipper Item的事件文字
   */
  @NonNull
  public final TextView tvUcenterTubiCenterFlipperItemEvent;

  /**
   * Flipper Item的昵称
   */
  @NonNull
  public final TextView tvUcenterTubiCenterFlipperItemName;

  private UcenterFilperItemTubiCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUcenterTubiCenterFlipperItemRight,
      @NonNull TextView tvUcenterTubiCenterFlipperItemEvent,
      @NonNull TextView tvUcenterTubiCenterFlipperItemName) {
    this.rootView = rootView;
    this.ivUcenterTubiCenterFlipperItemRight = ivUcenterTubiCenterFlipperItemRight;
    this.tvUcenterTubiCenterFlipperItemEvent = tvUcenterTubiCenterFlipperItemEvent;
    this.tvUcenterTubiCenterFlipperItemName = tvUcenterTubiCenterFlipperItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFilperItemTubiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; root-level layout attributes that
    // depend on a parent are ignored in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFilperItemTubiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.ucenter_filper_item_tubi_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFilperItemTubiCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, and a break jumps past the return, so id still holds the
    // child that came back null.
    missingId: {
      id = R.id.iv_ucenter_tubi_center_flipper_item_right;
      ImageView ivUcenterTubiCenterFlipperItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTubiCenterFlipperItemRight == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_tubi_center_flipper_item_event;
      TextView tvUcenterTubiCenterFlipperItemEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTubiCenterFlipperItemEvent == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_tubi_center_flipper_item_name;
      TextView tvUcenterTubiCenterFlipperItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTubiCenterFlipperItemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new UcenterFilperItemTubiCenterBinding((LinearLayout) rootView,
          ivUcenterTubiCenterFlipperItemRight, tvUcenterTubiCenterFlipperItemEvent,
          tvUcenterTubiCenterFlipperItemName);
    }
    // getResourceName gives the readable name of the failing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
