/*
 * Binds the community_fragment_follow_item_recommend_people layout, whose root is a
 * HorizontalScrollView holding a LinearLayout with ID ll_layout. inflate produces the detached
 * view, adds it to parent on request, and passes it to bind. bind requires ll_layout and otherwise
 * reports its resource name in a NullPointerException. The recyclerView field is the root itself,
 * so it and getRoot() return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CommunityFragmentFollowItemRecommendPeopleBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Holds the same HorizontalScrollView instance as rootView.
   */
  @NonNull
  public final HorizontalScrollView recyclerView;

  private CommunityFragmentFollowItemRecommendPeopleBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llLayout, @NonNull HorizontalScrollView recyclerView) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendPeopleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added to it directly.
    View root = inflater.inflate(R.layout.community_fragment_follow_item_recommend_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentFollowItemRecommendPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_layout;
      // ll_layout is the only child lookup, so it is the only ID that can reach the error path
      // below.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // Assigned by casting the root, so it can never be missing. A root of another type fails
      // with ClassCastException.
      HorizontalScrollView recyclerView = (HorizontalScrollView) rootView;

      return new CommunityFragmentFollowItemRecommendPeopleBinding((HorizontalScrollView) rootView,
          llLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
