/*
 * Binds the ucenter_layout_designer_im_white layout: a ConstraintLayout root with an
 * AppCompatImageView background, a THeadView, a close ImageView and two PingFang text views.
 * Either inflate method inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind looks up each child in declaration order and returns a binding only when all five
 * exist. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class UcenterLayoutDesignerImWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, this is an AppCompatImageView, unlike the BubbleLayout bound under the same
   * id in UcenterLayoutDesignerImBinding.
   */
  @NonNull
  public final AppCompatImageView bubbleLayoutBg;

  @NonNull
  public final THeadView headView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TCustomPingFangRegularTextView tvDes;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private UcenterLayoutDesignerImWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleLayoutBg, @NonNull THeadView headView,
      @NonNull ImageView ivClose, @NonNull TCustomPingFangRegularTextView tvDes,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.bubbleLayoutBg = bubbleLayoutBg;
    this.headView = headView;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutDesignerImWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutDesignerImWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_layout_designer_im_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutDesignerImWhiteBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      // The result is assigned straight to AppCompatImageView, so a different view type under
      // bubble_layout_bg fails with ClassCastException rather than the missing-view error.
      AppCompatImageView bubbleLayoutBg = ViewBindings.findChildViewById(rootView, R.id.bubble_layout_bg);
      if (bubbleLayoutBg == null) {
        id = R.id.bubble_layout_bg;
        break missingId;
      }

      THeadView headView = ViewBindings.findChildViewById(rootView, R.id.head_view);
      if (headView == null) {
        id = R.id.head_view;
        break missingId;
      }

      // Each lookup returns null rather than throwing, so a missing child is caught by the check
      // that follows it.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      TCustomPingFangRegularTextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // All five children were found by this point; the root cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new UcenterLayoutDesignerImWhiteBinding((ConstraintLayout) rootView, bubbleLayoutBg,
          headView, ivClose, tvDes, tvTitle);
    }
    // Only reached through a break, so id holds the first missing child's id, turned here into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
