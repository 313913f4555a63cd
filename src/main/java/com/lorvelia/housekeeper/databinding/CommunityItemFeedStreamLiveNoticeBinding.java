/*
 * Gives typed access to the community_item_feed_stream_live_notice layout: a comment view, an
 * interaction bar, and the root LinearLayout, which is exposed again as llContainer. Both inflate
 * overloads build the view tree and pass it to bind. bind is also the entry point for a tree
 * inflated elsewhere, and it throws a NullPointerException naming the first required ID it cannot
 * find.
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

public final class CommunityItemFeedStreamLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityCommentView communityViewComment;

  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching the root's children.
   */
  @NonNull
  public final LinearLayout llContainer;

  private CommunityItemFeedStreamLiveNoticeBinding(@NonNull LinearLayout rootView,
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
  public static CommunityItemFeedStreamLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedStreamLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root instead of the parent.
    // Attaching is done afterwards by hand, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.community_item_feed_stream_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedStreamLiveNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the ID that just failed. For example, a
    // layout without layout_interaction_bar gives a message ending in that resource name.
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

      LinearLayout llContainer = (LinearLayout) rootView;

      return new CommunityItemFeedStreamLiveNoticeBinding((LinearLayout) rootView,
          communityViewComment, layoutInteractionBar, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
