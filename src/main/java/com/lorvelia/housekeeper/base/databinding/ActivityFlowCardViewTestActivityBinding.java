/*
 * Binds the activity_flow_card_view_test_activity layout to a typed holder so callers reach its
 * one RecyclerView without their own findViewById calls. Both inflate overloads end in bind, which
 * looks up the single required child under the root and only builds the holder through the private
 * constructor once that child is found. A missing child ends in a NullPointerException naming the
 * absent ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityFlowCardViewTestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once bind returns, because bind throws instead of building the holder without this
   * child.
   */
  @NonNull
  public final RecyclerView activityFlowCardViewTestActivityRecyclerView;

  private ActivityFlowCardViewTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityFlowCardViewTestActivityRecyclerView) {
    this.rootView = rootView;
    this.activityFlowCardViewTestActivityRecyclerView = activityFlowCardViewTestActivityRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowCardViewTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowCardViewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the view
    // is attached by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_flow_card_view_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowCardViewTestActivityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.activity_flow_card_view_test_activity_recycler_view;
      RecyclerView activityFlowCardViewTestActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityFlowCardViewTestActivityRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFlowCardViewTestActivityBinding((ConstraintLayout) rootView,
          activityFlowCardViewTestActivityRecyclerView);
    }
    // id still holds the ID of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
