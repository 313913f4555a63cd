/*
 * Wraps the fragment_home_b_live_tab_fragment layout, whose root is a SwipeRefreshLayout
 * containing a RecyclerView. bind looks up the RecyclerView by ID and exposes the root twice,
 * through getRoot and through fragmentHomeBLiveTabFragmentRefreshLayout, so both names refer to
 * one object.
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

public final class FragmentHomeBLiveTabFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView fragmentHomeBLiveTabFragmentRecyclerView;

  /**
   * Same instance as rootView, so calls made through either reference affect the one refresh
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentHomeBLiveTabFragmentRefreshLayout;

  private FragmentHomeBLiveTabFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView fragmentHomeBLiveTabFragmentRecyclerView,
      @NonNull SwipeRefreshLayout fragmentHomeBLiveTabFragmentRefreshLayout) {
    this.rootView = rootView;
    this.fragmentHomeBLiveTabFragmentRecyclerView = fragmentHomeBLiveTabFragmentRecyclerView;
    this.fragmentHomeBLiveTabFragmentRefreshLayout = fragmentHomeBLiveTabFragmentRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls parent.addView only when attachToParent is true, so passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_b_live_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBLiveTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is the only lookup that can fail, so the NullPointerException thrown below
    // can only name its ID.
    missingId: {
      id = R.id.fragment_home_b_live_tab_fragment_recycler_view;
      RecyclerView fragmentHomeBLiveTabFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBLiveTabFragmentRecyclerView == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than by ID, so a root that is not a
      // SwipeRefreshLayout throws a ClassCastException here, before the constructor runs.
      SwipeRefreshLayout fragmentHomeBLiveTabFragmentRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentHomeBLiveTabFragmentBinding((SwipeRefreshLayout) rootView,
          fragmentHomeBLiveTabFragmentRecyclerView, fragmentHomeBLiveTabFragmentRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
