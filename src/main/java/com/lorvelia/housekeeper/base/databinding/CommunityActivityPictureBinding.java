/*
 * Binds community_activity_picture, a FrameLayout root containing a fly container, an image view
 * and a TViewPagerFixed pager. bind searches for the three children in that order, stops at the
 * first missing one and throws with its resource name. Once all three are found, the root is cast
 * and exposed twice, through getRoot and as flRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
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

  @NonNull
  public final FrameLayout flRoot;

  private CommunityActivityPictureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout communityFlyContainer, @NonNull ImageView communityPicIvFake,
      @NonNull TViewPagerFixed communityPicViewpager, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.communityFlyContainer = communityFlyContainer;
    this.communityPicIvFake = communityPicIvFake;
    this.communityPicViewpager = communityPicViewpager;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root returned is the layout's own FrameLayout; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityPictureBinding bind(@NonNull View rootView) {
    int id;
    // For example, if community_pic_viewpager is missing, the first two lookups succeed, id holds
    // the pager's id, and the message names community_pic_viewpager.
    missingId: {
      id = R.id.community_fly_container;
      FrameLayout communityFlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityFlyContainer == null) {
        break missingId;
      }

      id = R.id.community_pic_iv_fake;
      ImageView communityPicIvFake = ViewBindings.findChildViewById(rootView, id);
      if (communityPicIvFake == null) {
        break missingId;
      }

      id = R.id.community_pic_viewpager;
      // The lookup result is cast to TViewPagerFixed on assignment, so a view with this id but of
      // another type throws ClassCastException.
      TViewPagerFixed communityPicViewpager = ViewBindings.findChildViewById(rootView, id);
      if (communityPicViewpager == null) {
        break missingId;
      }

      // flRoot is the root itself; the cast comes after all lookups, so a wrong root type shows up
      // only once every child was found.
      FrameLayout flRoot = (FrameLayout) rootView;

      return new CommunityActivityPictureBinding((FrameLayout) rootView, communityFlyContainer,
          communityPicIvFake, communityPicViewpager, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
