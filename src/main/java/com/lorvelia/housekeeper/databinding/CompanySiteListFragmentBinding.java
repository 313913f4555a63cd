/*
 * Binds company_site_list_fragment, a RelativeLayout containing a RecyclerView with id
 * fc_recycler_view. bind locates that RecyclerView below the root and wraps both. If the
 * RecyclerView is absent, bind throws a NullPointerException with the id's resource name instead
 * of returning a partial binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanySiteListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns, since the constructor is reached only after the lookup succeeds.
   */
  @NonNull
  public final RecyclerView fcRecyclerView;

  private CompanySiteListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fcRecyclerView) {
    this.rootView = rootView;
    this.fcRecyclerView = fcRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySiteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets a detached root and must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySiteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_site_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySiteListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fc_recycler_view;
      RecyclerView fcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcRecyclerView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new CompanySiteListFragmentBinding((RelativeLayout) rootView, fcRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
