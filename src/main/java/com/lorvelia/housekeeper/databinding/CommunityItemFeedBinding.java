/*
 * Binds the community_item_feed layout, a LinearLayout root holding a comment view and an
 * interaction bar. The inflate methods create the tree and pass its root to bind. bind finds the
 * two children by ID, reuses the root as llContainer, and returns a binding only when both
 * children exist. Otherwise it throws with the missing child's resource name.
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

public final class CommunityItemFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityCommentView communityViewComment;

  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  /**
   * Same view as rootView; bind does no separate lookup for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  private CommunityItemFeedBinding(@NonNull LinearLayout rootView,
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
  public static CommunityItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes get no container to resolve
    // against, and the view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; addView attaches it afterwards when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.community_item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      // Done after both lookups, so a missing child is reported before any ClassCastException from
      // a root that is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new CommunityItemFeedBinding((LinearLayout) rootView, communityViewComment,
          layoutInteractionBar, llContainer);
    }
    // Reached only through a break, with id set to the child that was not found, for example
    // R.id.layout_interaction_bar when the bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
