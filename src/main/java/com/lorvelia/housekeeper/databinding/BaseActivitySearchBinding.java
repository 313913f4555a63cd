/*
 * Binds base_activity_search: a LinearLayout root holding a TMUISearchBar and a FrameLayout named
 * container, both public. The two inflate overloads build the tree and call bind. bind resolves
 * activity_base_search_bar, then container, and returns a binding only when both exist; otherwise
 * it throws with the missing resource name.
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

/**
 * A view binding class for the layout file <code>base_activity_search.xml</code>.
 */
@SuppressWarnings("all")
public final class BaseActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUISearchBar activityBaseSearchBar;

  /**
   * The FrameLayout found by R.id.container; it is non-null whenever this object exists.
   */
  @NonNull
  public final FrameLayout container;

  private BaseActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TMUISearchBar activityBaseSearchBar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.activityBaseSearchBar = activityBaseSearchBar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching, if asked, happens next and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.base_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivitySearchBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.activity_base_search_bar;
      TMUISearchBar activityBaseSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBaseSearchBar == null) {
        break missingId;
      }

      id = R.id.container;
      // Only reached once the search bar was found; a missing search bar leaves id as
      // R.id.activity_base_search_bar and skips this lookup.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BaseActivitySearchBinding((LinearLayout) rootView, activityBaseSearchBar,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
