/*
 * Gives typed access to the views of the community_dialog_topic_indicator_item layout: two image
 * views, a title text view and the ConstraintLayout root. inflate produces a detached view,
 * optionally adds it to a parent, and passes it to bind. bind looks up iv_bg, iv_flag and tv_title
 * in that order, stops at the first one absent, and reports its resource name in a
 * NullPointerException. layoutRoot and the value from getRoot are the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunityDialogTopicIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private CommunityDialogTopicIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivFlag,
      @NonNull ConstraintLayout layoutRoot, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFlag = ivFlag;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDialogTopicIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogTopicIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so bind always receives the item root.
    View root = inflater.inflate(R.layout.community_dialog_topic_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialogTopicIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first miss wins. If both iv_flag and tv_title were
    // absent, the message names only iv_flag, because id is left at R.id.iv_flag when the block is
    // exited.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // layoutRoot needs no search because it is the root view itself. Because it sits between
      // lookups without touching id, a later miss still reports tv_title.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommunityDialogTopicIndicatorItemBinding((ConstraintLayout) rootView, ivBg, ivFlag,
          layoutRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
