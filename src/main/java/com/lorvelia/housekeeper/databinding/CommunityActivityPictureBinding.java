/*
 * Binds the community_activity_picture layout to typed fields: a FrameLayout container, an
 * ImageView and a TViewPagerFixed, all under a FrameLayout root. Every path to an instance goes
 * through bind. bind looks up the three ids in order and throws NullPointerException naming the
 * first field not found; otherwise it casts the root and calls the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

public final class CommunityActivityPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout communityFlyContainer;

  @NonNull
  public final ImageView communityPicIvFake;

  @NonNull
  public final TViewPagerFixed communityPicViewpager;

  private CommunityActivityPictureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout communityFlyContainer, @NonNull ImageView communityPicIvFake,
      @NonNull TViewPagerFixed communityPicViewpager) {
    this.rootView = rootView;
    this.communityFlyContainer = communityFlyContainer;
    this.communityPicIvFake = communityPicIvFake;
    this.communityPicViewpager = communityPicViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. Attaching, when asked for, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run container, image, then view pager; a root missing both community_pic_iv_fake and
   * community_pic_viewpager yields a message ending in communityPicIvFake.
   */
  @NonNull
  public static CommunityActivityPictureBinding bind(@NonNull View rootView) {
    // On a missing view, the break leaves its field name in missingName.
    int id;
    String missingName;
    missingId: {
      id = R.id.community_fly_container;
      missingName = "communityFlyContainer";
      FrameLayout communityFlyContainer = rootView.findViewById(id);
      if (communityFlyContainer == null) {
        break missingId;
      }

      id = R.id.community_pic_iv_fake;
      missingName = "communityPicIvFake";
      ImageView communityPicIvFake = rootView.findViewById(id);
      if (communityPicIvFake == null) {
        break missingId;
      }

      id = R.id.community_pic_viewpager;
      missingName = "communityPicViewpager";
      TViewPagerFixed communityPicViewpager = rootView.findViewById(id);
      if (communityPicViewpager == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is another view type.
      return new CommunityActivityPictureBinding((FrameLayout) rootView, communityFlyContainer,
          communityPicIvFake, communityPicViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
