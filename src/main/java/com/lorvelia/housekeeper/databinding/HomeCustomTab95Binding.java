/*
 * Binds the home_custom_tab95 layout and exposes an image wrapper, a red-point image, a main image
 * and a title text as typed fields. inflate creates the view tree, then bind resolves each child
 * by id, in a fixed order, against the root. bind either returns a holder with every field
 * non-null or throws, naming the first id that was absent. The root must be a ConstraintLayout,
 * and it also serves as homeCustomTabWrapper.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class HomeCustomTab95Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout homeCustomTabIvImageWrapper;

  @NonNull
  public final ImageView homeCustomTabRedPointIv;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout homeCustomTabWrapper;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle;

  private HomeCustomTab95Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homeCustomTabIvImageWrapper,
      @NonNull ImageView homeCustomTabRedPointIv, @NonNull ConstraintLayout homeCustomTabWrapper,
      @NonNull ImageView ivImage, @NonNull TCustomPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.homeCustomTabIvImageWrapper = homeCustomTabIvImageWrapper;
    this.homeCustomTabRedPointIv = homeCustomTabRedPointIv;
    this.homeCustomTabWrapper = homeCustomTabWrapper;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static HomeCustomTab95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTab95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is decided by the flag below and
    // is never done by the inflater.
    View root = inflater.inflate(R.layout.home_custom_tab95, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTab95Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup jumps past the return with id set to that lookup's id. Only a full set of
    // found views reaches the constructor.
    missingId: {
      id = R.id.home_custom_tab_iv_image_wrapper;
      RelativeLayout homeCustomTabIvImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabIvImageWrapper == null) {
        break missingId;
      }

      id = R.id.home_custom_tab_red_point_iv;
      ImageView homeCustomTabRedPointIv = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabRedPointIv == null) {
        break missingId;
      }

      // The wrapper is the root view, cast rather than searched for, so a root of another type
      // throws ClassCastException here.
      ConstraintLayout homeCustomTabWrapper = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeCustomTab95Binding((ConstraintLayout) rootView, homeCustomTabIvImageWrapper,
          homeCustomTabRedPointIv, homeCustomTabWrapper, ivImage, tvTitle);
    }
    // Example: with the wrapper and red point found but iv_image absent, id equals R.id.iv_image
    // when the block exits, and the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
