/*
 * Holds only the root of the community_fragment_follow_item_empty layout, typed as
 * FollowingFeedEmptyHeaderView, and exposes no child views. inflate produces the view detached and
 * adds it to parent when asked. bind checks the root's type by casting it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.FollowingFeedEmptyHeaderView;

/**
 * 关注为空数据的布局
 */
public final class CommunityFragmentFollowItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FollowingFeedEmptyHeaderView rootView;

  private CommunityFragmentFollowItemEmptyBinding(@NonNull FollowingFeedEmptyHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FollowingFeedEmptyHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentFollowItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentFollowItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent receives the inflated view only after inflation, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_fragment_follow_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentFollowItemEmptyBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation before the cast. A root of
    // any other type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommunityFragmentFollowItemEmptyBinding((FollowingFeedEmptyHeaderView) rootView);
  }
}
