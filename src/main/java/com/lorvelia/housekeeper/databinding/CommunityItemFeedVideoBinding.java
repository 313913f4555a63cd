/*
 * Binds the community_item_feed_video layout to a holder with the same shape as the live-notice
 * item binding: a CommunityCommentView, a TBaseInteractionBar, and the root LinearLayout, also
 * published as llContainer. The inflate overloads build the tree and pass it to bind. bind is the
 * one place where children are looked up, and a missing child becomes a NullPointerException
 * carrying its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.community.view.CommunityCommentView;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

public final class CommunityItemFeedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityCommentView communityViewComment;

  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  @NonNull
  public final LinearLayout llContainer;

  private CommunityItemFeedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityCommentView communityViewComment,
      @NonNull TBaseInteractionBar layoutInteractionBar, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.communityViewComment = communityViewComment;
    this.layoutInteractionBar = layoutInteractionBar;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the layout's root are not turned
    // into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, community_view_comment then layout_interaction_bar. When both
    // are absent, only the first is reported.
    missingId: {
      id = R.id.community_view_comment;
      CommunityCommentView communityViewComment = ViewBindings.findChildViewById(rootView, id);
      if (communityViewComment == null) {
        break missingId;
      }

      id = R.id.layout_interaction_bar;
      TBaseInteractionBar layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteractionBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw a
      // ClassCastException instead of the missing-ID exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new CommunityItemFeedVideoBinding((LinearLayout) rootView, communityViewComment,
          layoutInteractionBar, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
