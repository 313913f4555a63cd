/*
 * Binds the layout_assign_loading layout: a FrameLayout root holding a Lottie banner, a close
 * image, and title and description text views. bind looks up banner, iv_close, tv_des and tv_title
 * in turn and throws a NullPointerException naming the first id not found. It exposes the root
 * twice, through getRoot and through flLoadingRoot.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView banner;

  @NonNull
  public final FrameLayout flLoadingRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TMUIPingFangRegularTextView tvDes;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  private LayoutAssignLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView banner, @NonNull FrameLayout flLoadingRoot,
      @NonNull ImageView ivClose, @NonNull TMUIPingFangRegularTextView tvDes,
      @NonNull TMUIPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flLoadingRoot = flLoadingRoot;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The explicit addView below
    // is the only way the view gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_assign_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      LottieAnimationView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // flLoadingRoot is taken from the root itself instead of from a lookup, so it needs no null
      // check and always refers to the same FrameLayout as rootView.
      FrameLayout flLoadingRoot = (FrameLayout) rootView;

      // id changes only for looked-up views; the cast above leaves it alone, so a failure at
      // iv_close reports iv_close and not an earlier value.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIPingFangRegularTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // flLoadingRoot and the first constructor argument are the same object, so a change made
      // through either field affects one view.
      return new LayoutAssignLoadingBinding((FrameLayout) rootView, banner, flLoadingRoot, ivClose,
          tvDes, tvTitle);
    }
    // Example: if banner and iv_close are found but tv_des is not, id is R.id.tv_des here and the
    // message names tv_des. tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
