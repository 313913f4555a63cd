package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Binding for R.layout.ucenter_layout_own_center_ad; the root must be a FrameLayout.
 */
public final class UcenterLayoutOwnCenterAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * "我的"页-广告区域-关闭按钮-图片
   */
  @NonNull
  public final ImageView ivUcenterOwnHolderAdClose;

  @NonNull
  public final ImageView ivUcenterOwnHolderAdPic;

  private UcenterLayoutOwnCenterAdBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivUcenterOwnHolderAdClose, @NonNull ImageView ivUcenterOwnHolderAdPic) {
    this.rootView = rootView;
    this.ivUcenterOwnHolderAdClose = ivUcenterOwnHolderAdClose;
    this.ivUcenterOwnHolderAdPic = ivUcenterOwnHolderAdPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutOwnCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutOwnCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned and then optionally added to parent.
    View root = inflater.inflate(R.layout.ucenter_layout_own_center_ad, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutOwnCenterAdBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The close image is checked first, so if both images are missing the close image's ID is the
    // one reported.
    missingId: {
      id = R.id.iv_ucenter_own_holder_ad_close;
      ImageView ivUcenterOwnHolderAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterOwnHolderAdClose == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_own_holder_ad_pic;
      ImageView ivUcenterOwnHolderAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterOwnHolderAdPic == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both images were found.
      return new UcenterLayoutOwnCenterAdBinding((FrameLayout) rootView, ivUcenterOwnHolderAdClose,
          ivUcenterOwnHolderAdPic);
    }
    // id names the first image that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
