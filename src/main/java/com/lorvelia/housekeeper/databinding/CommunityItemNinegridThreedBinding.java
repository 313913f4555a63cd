/*
 * Binds community_item_ninegrid_threed, a ConstraintLayout root with two AppCompatImageView
 * children, ivPic and videoIvPlayBtn. inflate parses the layout, optionally attaches it and hands
 * it to bind. bind resolves iv_pic and then video_iv_play_btn, and builds the binding only when
 * both exist. Otherwise it throws with the resource name of the first id that is missing.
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

public final class CommunityItemNinegridThreedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same widget type as videoIvPlayBtn, so only the ids in the layout keep these two fields from
   * being swapped.
   */
  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  private CommunityItemNinegridThreedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView videoIvPlayBtn) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.videoIvPlayBtn = videoIvPlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static CommunityItemNinegridThreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemNinegridThreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_ninegrid_threed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemNinegridThreedBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only when iv_pic was found; id is updated before the lookup so that a failure
      // reports this name.
      id = R.id.video_iv_play_btn;
      AppCompatImageView videoIvPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPlayBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CommunityItemNinegridThreedBinding((ConstraintLayout) rootView, ivPic,
          videoIvPlayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
