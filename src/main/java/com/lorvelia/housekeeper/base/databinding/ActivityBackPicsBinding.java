/*
 * Binds the activity_back_pics layout, a RelativeLayout root containing a
 * StickyListHeadersListView from the stickylistheaders library, to a single non-null field.
 * inflate produces the view tree, and bind checks that the stickyListView id is present before
 * building the object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityBackPicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StickyListHeadersListView stickyListView;

  private ActivityBackPicsBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView stickyListView) {
    this.rootView = rootView;
    this.stickyListView = stickyListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and joins parent only through the explicit addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_back_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPicsBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.stickyListView;
      StickyListHeadersListView stickyListView = ViewBindings.findChildViewById(rootView, id);
      if (stickyListView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the list view was found.
      return new ActivityBackPicsBinding((RelativeLayout) rootView, stickyListView);
    }
    // Only one lookup exists, so the message always names stickyListView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
