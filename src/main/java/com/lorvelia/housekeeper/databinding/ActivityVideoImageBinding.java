/*
 * Gives typed access to the activity_video_image layout, whose root is an AnimationRelativeLayout.
 * bind looks up five children by id: three ImageViews, a TViewPagerFixed and a TextView. It takes
 * rl from the root itself, so rl and getRoot() return the same object. Lookups stop at the first
 * missing id, which is reported by its resource name. inflate only builds the layout and hands its
 * root to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.company.videoAndImage.view.AnimationRelativeLayout;

public final class ActivityVideoImageBinding implements ViewBinding {
  @NonNull
  private final AnimationRelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView picIvFake;

  /**
   * The same object as rootView, because bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final AnimationRelativeLayout rl;

  @NonNull
  public final TViewPagerFixed rvVideoDetail;

  @NonNull
  public final TextView txtIndex;

  private ActivityVideoImageBinding(@NonNull AnimationRelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView picIvFake,
      @NonNull AnimationRelativeLayout rl, @NonNull TViewPagerFixed rvVideoDetail,
      @NonNull TextView txtIndex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.picIvFake = picIvFake;
    this.rl = rl;
    this.rvVideoDetail = rvVideoDetail;
    this.txtIndex = txtIndex;
  }

  @Override
  @NonNull
  public AnimationRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root, and
    // attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.activity_video_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order ivBack, iv_delete, pic_iv_fake, rv_video_detail, txt_index,
      // and the first one missing is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pic_iv_fake;
      ImageView picIvFake = ViewBindings.findChildViewById(rootView, id);
      if (picIvFake == null) {
        break missingId;
      }

      // This cast runs before the last two lookups. A root that is not an AnimationRelativeLayout
      // therefore throws ClassCastException here, even if rv_video_detail or txt_index is also
      // missing.
      AnimationRelativeLayout rl = (AnimationRelativeLayout) rootView;

      id = R.id.rv_video_detail;
      TViewPagerFixed rvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetail == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      // The repeated cast is on the same object as rl, so it cannot fail once the earlier cast has
      // passed.
      return new ActivityVideoImageBinding((AnimationRelativeLayout) rootView, ivBack, ivDelete,
          picIvFake, rl, rvVideoDetail, txtIndex);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
