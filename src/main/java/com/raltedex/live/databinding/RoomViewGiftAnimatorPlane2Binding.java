/*
 * Gives typed access to a layout whose root is a FrameLayout and whose eight required children are
 * a FrameLayout, five ImageViews, a LinearLayout and a TextView. Both inflate overloads create the
 * tree detached, attach it only on request, and hand the root to bind. bind looks the children up
 * by id in declaration order and builds the binding only when all are found, otherwise throwing a
 * NullPointerException that names the first absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class RoomViewGiftAnimatorPlane2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCloud;

  @NonNull
  public final ImageView ivCloud1;

  @NonNull
  public final ImageView ivCloud2;

  @NonNull
  public final ImageView ivCloud3;

  @NonNull
  public final ImageView ivCloud4;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final LinearLayout llPlane;

  @NonNull
  public final TextView tvGiftDesc;

  /**
   * Receives views already null-checked by bind; all are stored in final fields, so they stay
   * fixed for the binding's life.
   */
  private RoomViewGiftAnimatorPlane2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloud, @NonNull ImageView ivCloud1, @NonNull ImageView ivCloud2,
      @NonNull ImageView ivCloud3, @NonNull ImageView ivCloud4, @NonNull ImageView ivPlane,
      @NonNull LinearLayout llPlane, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flCloud = flCloud;
    this.ivCloud1 = ivCloud1;
    this.ivCloud2 = ivCloud2;
    this.ivCloud3 = ivCloud3;
    this.ivCloud4 = ivCloud4;
    this.ivPlane = ivPlane;
    this.llPlane = llPlane;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGiftAnimatorPlane2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewGiftAnimatorPlane2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root instead of parent, which
    // bind needs for its lookups and cast; parent still provides layout params.
    View root = inflater.inflate(R.layout.room_view_gift_animator_plane2, parent, false);
    // parent is only touched when attachToParent is true, so a null parent works for false but not
    // for true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewGiftAnimatorPlane2Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingName;
    // The labeled block lets any failed lookup jump straight to the one shared throw instead of
    // needing eight separate throws.
    missingId: {
      id = R.id.fl_cloud;
      missingName = "flCloud";
      FrameLayout flCloud = rootView.findViewById(id);
      if (flCloud == null) {
        break missingId;
      }

      id = R.id.iv_cloud1;
      missingName = "ivCloud1";
      ImageView ivCloud1 = rootView.findViewById(id);
      if (ivCloud1 == null) {
        break missingId;
      }

      id = R.id.iv_cloud2;
      missingName = "ivCloud2";
      ImageView ivCloud2 = rootView.findViewById(id);
      if (ivCloud2 == null) {
        break missingId;
      }

      id = R.id.iv_cloud3;
      missingName = "ivCloud3";
      ImageView ivCloud3 = rootView.findViewById(id);
      if (ivCloud3 == null) {
        break missingId;
      }

      id = R.id.iv_cloud4;
      missingName = "ivCloud4";
      ImageView ivCloud4 = rootView.findViewById(id);
      if (ivCloud4 == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      missingName = "ivPlane";
      ImageView ivPlane = rootView.findViewById(id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.ll_plane;
      missingName = "llPlane";
      LinearLayout llPlane = rootView.findViewById(id);
      if (llPlane == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingName = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; rootView must be a FrameLayout or
      // the cast throws ClassCastException.
      return new RoomViewGiftAnimatorPlane2Binding((FrameLayout) rootView, flCloud, ivCloud1,
          ivCloud2, ivCloud3, ivCloud4, ivPlane, llPlane, tvGiftDesc);
    }
    // For example, a layout that has every view but ll_plane stops at the seventh lookup and the
    // message ends in llPlane, so tv_gift_desc is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
