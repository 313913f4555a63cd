/*
 * Wraps the community_fragment_follow_item_recommend_hot_header layout, a ConstraintLayout root
 * that must contain a view with ID line. inflate builds the view without attaching it, optionally
 * adds it to parent, and then calls bind. bind finds line or throws a NullPointerException naming
 * the missing resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CommunityFragmentFollowItemRecommendHotHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying that ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  private CommunityFragmentFollowItemRecommendHotHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendHotHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendHotHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment_follow_item_recommend_hot_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendHotHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // findChildViewById searches below rootView, so the result is null only when no descendant
      // has this ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new CommunityFragmentFollowItemRecommendHotHeaderBinding((ConstraintLayout) rootView, line);
    }
    // The message carries the full resource name, of the form package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
