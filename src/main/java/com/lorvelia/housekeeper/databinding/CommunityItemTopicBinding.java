/*
 * Binds the community_item_topic layout. inflate builds the view tree and passes its root to bind,
 * which finds six child views by ID and keeps them in final fields next to the ConstraintLayout
 * root. bind checks the IDs in a fixed order and stops at the first one missing, throwing rather
 * than returning a partial binding, so every field of a returned binding is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivHotOrNew;

  @NonNull
  public final LinearLayout tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvDescContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvDescFollow;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle2;

  private CommunityItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull ImageView ivHotOrNew,
      @NonNull LinearLayout tvDesc, @NonNull TCustomPingFangRegularTextView tvDescContent,
      @NonNull TCustomPingFangRegularTextView tvDescFollow,
      @NonNull TCustomPingFangMediumTextView tvTitle2) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHotOrNew = ivHotOrNew;
    this.tvDesc = tvDesc;
    this.tvDescContent = tvDescContent;
    this.tvDescFollow = tvDescFollow;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only for building layout params. The view is added separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemTopicBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // was not found, for the code after the block to report.
    int id;
    // Each break leaves the block and skips the return, so a binding comes back only when all six
    // lookups succeed.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_hot_or_new;
      ImageView ivHotOrNew = ViewBindings.findChildViewById(rootView, id);
      if (ivHotOrNew == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      LinearLayout tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TCustomPingFangRegularTextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_follow;
      TCustomPingFangRegularTextView tvDescFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFollow == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TCustomPingFangMediumTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CommunityItemTopicBinding((ConstraintLayout) rootView, ivCover, ivHotOrNew,
          tvDesc, tvDescContent, tvDescFollow, tvTitle2);
    }
    // Example: if iv_cover is found but iv_hot_or_new is not, id still holds R.id.iv_hot_or_new,
    // and getResourceName turns it into its full "package:id/iv_hot_or_new" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
