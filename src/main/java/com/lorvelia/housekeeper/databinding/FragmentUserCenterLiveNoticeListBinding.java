/*
 * Binds the fragment_user_center_live_notice_list layout, whose root is a SwipeRefreshLayout
 * wrapping a RecyclerView. Only the list is searched for by id. The swipe layout field is the root
 * itself, so fragmentUserCenterLiveNoticeListSwipeLayout and getRoot() refer to one object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentUserCenterLiveNoticeListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fragmentUserCenterLiveNoticeListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentUserCenterLiveNoticeListSwipeLayout;

  private FragmentUserCenterLiveNoticeListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView fragmentUserCenterLiveNoticeListRecyclerView,
      @NonNull SwipeRefreshLayout fragmentUserCenterLiveNoticeListSwipeLayout) {
    this.rootView = rootView;
    this.fragmentUserCenterLiveNoticeListRecyclerView = fragmentUserCenterLiveNoticeListRecyclerView;
    this.fragmentUserCenterLiveNoticeListSwipeLayout = fragmentUserCenterLiveNoticeListSwipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_center_live_notice_list, parent, false);
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // addView then attaches it, so parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterLiveNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById casts the match to the declared type, so a view with this id but another
      // class throws ClassCastException instead of taking the missing-id path.
      id = R.id.fragment_user_center_live_notice_list_recycler_view;
      RecyclerView fragmentUserCenterLiveNoticeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserCenterLiveNoticeListRecyclerView == null) {
        break missingId;
      }

      // Casting the root instead of searching means this field can never be missing; a root of
      // another view type makes the cast throw ClassCastException.
      SwipeRefreshLayout fragmentUserCenterLiveNoticeListSwipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUserCenterLiveNoticeListBinding((SwipeRefreshLayout) rootView,
          fragmentUserCenterLiveNoticeListRecyclerView, fragmentUserCenterLiveNoticeListSwipeLayout);
    }
    // Reached only by break from the block above, with id still holding the recycler view's id,
    // the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
