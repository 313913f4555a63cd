/*
 * Binds the community_item_feed_section_comment layout, which has no single root of its own:
 * inflate pours its views into the given parent, and that parent becomes the binding's root. bind
 * then searches beneath whatever view it is given for the comment container and the all-comments
 * text. It throws naming the first one it does not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionCommentBinding implements ViewBinding {
  /**
   * Typed as View because the root is the caller's parent, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat layoutCommentContainer;

  @NonNull
  public final TCustomPingFangRegularTextView tvAllComment;

  private CommunityItemFeedSectionCommentBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat layoutCommentContainer,
      @NonNull TCustomPingFangRegularTextView tvAllComment) {
    this.rootView = rootView;
    this.layoutCommentContainer = layoutCommentContainer;
    this.tvAllComment = tvAllComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFeedSectionCommentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails here with the message "parent" instead of inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the layout's views directly into parent,
    // which is why parent is bound and no separate root is returned.
    inflater.inflate(R.layout.community_item_feed_section_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunityItemFeedSectionCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_comment_container;
      LinearLayoutCompat layoutCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TCustomPingFangRegularTextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      // rootView is stored as given; no cast is needed because the binding keeps the root only as
      // a plain View.
      return new CommunityItemFeedSectionCommentBinding(rootView, layoutCommentContainer,
          tvAllComment);
    }
    // id holds the failed lookup, so a missing tv_all_comment yields its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
