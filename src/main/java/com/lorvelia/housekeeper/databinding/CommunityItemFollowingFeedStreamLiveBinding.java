/*
 * Exposes the nine-grid view and the q_content text view of the
 * community_item_following_feed_stream_live layout, under a LinearLayout root. Either inflate
 * overload leads to bind. bind resolves nineGridView first and q_content second, and throws a
 * NullPointerException naming whichever ID fails first. The finished holder keeps only those
 * references and the root.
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

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFollowingFeedStreamLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangRegularTextView qContent;

  private CommunityItemFollowingFeedStreamLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TMUINineGridView nineGridView, @NonNull TCustomPingFangRegularTextView qContent) {
    this.rootView = rootView;
    this.nineGridView = nineGridView;
    this.qContent = qContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFollowingFeedStreamLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFollowingFeedStreamLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the item root. When attachToParent is true,
    // the root is appended to parent with addView, after the parent's existing children.
    View root = inflater.inflate(R.layout.community_item_following_feed_stream_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFollowingFeedStreamLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup decides the message: if nineGridView is missing, q_content is
      // never searched for.
      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.q_content;
      TCustomPingFangRegularTextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException.
      return new CommunityItemFollowingFeedStreamLiveBinding((LinearLayout) rootView, nineGridView,
          qContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
