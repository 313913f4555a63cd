/*
 * Wraps the community_item_follow_topic layout, whose root is itself a CommunityTopicCardView, so
 * the holder exposes nothing but that root. bind makes no child lookups: it rejects a null view
 * and casts the rest.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.CommunityTopicCardView;

public final class CommunityItemFollowTopicBinding implements ViewBinding {
  @NonNull
  private final CommunityTopicCardView rootView;

  private CommunityItemFollowTopicBinding(@NonNull CommunityTopicCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommunityTopicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_follow_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFollowTopicBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root fails with the fixed
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    return new CommunityItemFollowTopicBinding((CommunityTopicCardView) rootView);
  }
}
