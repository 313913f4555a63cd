/*
 * Binds the iv_add_pic ImageView and the tv_add_pic TMUIPingFangTextView of view_add_pic, whose
 * root is a TMUIRoundFrameLayout. inflate passes the detached layout root to bind. bind looks up
 * both views in that order, then either returns the binding or throws a NullPointerException
 * naming the first one missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;

public final class ViewAddPicBinding implements ViewBinding {
  /**
   * Typed as TMUIRoundFrameLayout because bind casts the root to that class; getRoot returns it
   * with that type.
   */
  @NonNull
  private final TMUIRoundFrameLayout rootView;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final TMUIPingFangTextView tvAddPic;

  private ViewAddPicBinding(@NonNull TMUIRoundFrameLayout rootView, @NonNull ImageView ivAddPic,
      @NonNull TMUIPingFangTextView tvAddPic) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
    this.tvAddPic = tvAddPic;
  }

  @Override
  @NonNull
  public TMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs for its
    // cast. parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TMUIPingFangTextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      return new ViewAddPicBinding((TMUIRoundFrameLayout) rootView, ivAddPic, tvAddPic);
    }
    // Worked case: with iv_add_pic found and tv_add_pic absent, id holds R.id.tv_add_pic, and the
    // message ends in id/tv_add_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
