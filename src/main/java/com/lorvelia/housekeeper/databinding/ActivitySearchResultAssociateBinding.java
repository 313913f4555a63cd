/*
 * Binds activity_search_result_associate, a LinearLayout root holding a TMUISearchBar and a
 * FrameLayout, into two typed fields. bind checks the bar, then the container, and builds the
 * binding only when both exist. Otherwise it throws with the first absent id's resource name. Both
 * inflate overloads feed their inflated root into bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

public final class ActivitySearchResultAssociateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUISearchBar activitySearchAssociateBar;

  @NonNull
  public final FrameLayout activitySearchAssociateContainer;

  private ActivitySearchResultAssociateBinding(@NonNull LinearLayout rootView,
      @NonNull TMUISearchBar activitySearchAssociateBar,
      @NonNull FrameLayout activitySearchAssociateContainer) {
    this.rootView = rootView;
    this.activitySearchAssociateBar = activitySearchAssociateBar;
    this.activitySearchAssociateContainer = activitySearchAssociateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent contributes layout params only, and attachment is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_search_result_associate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultAssociateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was absent. For example, a layout without activity_search_associate_container passes the bar
    // check and reports that container id.
    missingId: {
      id = R.id.activity_search_associate_bar;
      TMUISearchBar activitySearchAssociateBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAssociateBar == null) {
        break missingId;
      }

      id = R.id.activity_search_associate_container;
      FrameLayout activitySearchAssociateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAssociateContainer == null) {
        break missingId;
      }

      // Runs only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySearchResultAssociateBinding((LinearLayout) rootView,
          activitySearchAssociateBar, activitySearchAssociateContainer);
    }
    // Resolves the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
