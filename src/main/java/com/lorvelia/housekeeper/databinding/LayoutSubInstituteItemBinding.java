/*
 * Wraps layout_sub_institute_item, a ConstraintLayout root with a background image, a video image,
 * a description text view and a view-count text view. Each inflate overload inflates detached,
 * optionally adds the root to the given parent, then calls bind. bind finds all four children in a
 * fixed order and throws on the first one absent. A binding is thus either complete or never
 * created, and callers set images and text through its public fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutSubInstituteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The two text fields use different classes. bind asks for each as its own type, so the layout
   * must declare TMUIPingFangRegularTextView for tv_des and TCustomPingFangRegularTextView for
   * tv_view_num, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final TMUIPingFangRegularTextView tvDes;

  @NonNull
  public final TCustomPingFangRegularTextView tvViewNum;

  private LayoutSubInstituteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImgBg, @NonNull ImageView ivVideo,
      @NonNull TMUIPingFangRegularTextView tvDes,
      @NonNull TCustomPingFangRegularTextView tvViewNum) {
    this.rootView = rootView;
    this.itemImgBg = itemImgBg;
    this.ivVideo = ivVideo;
    this.tvDes = tvDes;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubInstituteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubInstituteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into params, while the
    // false flag leaves any adding to the addView call below.
    View root = inflater.inflate(R.layout.layout_sub_institute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubInstituteItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order is item_img_bg, iv_video, tv_des, tv_view_num. If only iv_video is missing, id
      // holds iv_video at the break and the later two are never searched.
      id = R.id.item_img_bg;
      ImageView itemImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIPingFangRegularTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TCustomPingFangRegularTextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      return new LayoutSubInstituteItemBinding((ConstraintLayout) rootView, itemImgBg, ivVideo,
          tvDes, tvViewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
