/*
 * Wraps the view_at_friend_recent_list layout: an FRecyclerView and an FStateLayout under a
 * LinearLayout root. Callers get an instance from inflate or bind, and bind refuses to build one
 * unless both children are found by ID.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewAtFriendRecentListBinding implements ViewBinding {
  /**
   * Exposed only as the typed return of getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView viewRecycler;

  @NonNull
  public final FStateLayout viewStateLayout;

  private ViewAtFriendRecentListBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView viewRecycler, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtFriendRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtFriendRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The explicit addView afterwards
    // does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_at_friend_recent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtFriendRecentListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is recorded before its lookup, so if view_recycler is missing the message names
    // "viewRecycler" and view_state_layout is not looked up.
    missingId: {
      missingId = "viewRecycler";
      FRecyclerView viewRecycler = (FRecyclerView) rootView.findViewById(R.id.view_recycler);
      if (viewRecycler == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      // The ID view_state_layout is cast to FStateLayout here. If the view in the layout is of
      // another class, the cast throws.
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      return new ViewAtFriendRecentListBinding((LinearLayout) rootView, viewRecycler,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
