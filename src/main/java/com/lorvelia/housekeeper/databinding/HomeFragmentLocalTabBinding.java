/*
 * Binds the home_fragment_local_tab layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. inflate creates the tree and passes it to bind. bind requires recycler_view to
 * exist and throws otherwise, naming it. The root is exposed both through getRoot and as
 * refreshLayout.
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

public final class HomeFragmentLocalTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same SwipeRefreshLayout object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private HomeFragmentLocalTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentLocalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLocalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_fragment_local_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLocalTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The single lookup either fills recyclerView or exits the block with id still set, so the
    // error names recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so a non-SwipeRefreshLayout root throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new HomeFragmentLocalTabBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
