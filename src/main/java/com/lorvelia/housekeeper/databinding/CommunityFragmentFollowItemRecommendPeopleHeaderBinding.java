/*
 * Binds the community_fragment_follow_item_recommend_people_header layout: a ConstraintLayout root
 * with one required child, tvChange, of type TCustomPingFangMediumTextView. inflate builds the
 * view detached, optionally appends it to parent, and calls bind. bind looks up tv_change and
 * either returns the holder or throws a NullPointerException naming the absent ID.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunityFragmentFollowItemRecommendPeopleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvChange;

  private CommunityFragmentFollowItemRecommendPeopleHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull TCustomPingFangMediumTextView tvChange) {
    this.rootView = rootView;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendPeopleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendPeopleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view. The add happens on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.community_fragment_follow_item_recommend_people_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendPeopleHeaderBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_change;
      // The result is assigned to TCustomPingFangMediumTextView with no explicit cast. A view with
      // this ID but of another type therefore fails with ClassCastException here rather than
      // taking the missing-ID path.
      TCustomPingFangMediumTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new CommunityFragmentFollowItemRecommendPeopleHeaderBinding((ConstraintLayout) rootView, tvChange);
    }
    // Reached only when tv_change is absent, so id always holds R.id.tv_change here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
