/*
 * Binds a section layout made of a FrameLayout root around a single RecyclerView. inflate inflates
 * the layout and passes the root to bind. bind looks the list up by id and builds the instance
 * only if it is found; otherwise it throws with the resource name of that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class SearchItemAllRecomendServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView searchItemAllRecommendServiceRecyclerView;

  /**
   * Private; bind calls it only after the list lookup returned non-null.
   */
  private SearchItemAllRecomendServiceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView searchItemAllRecommendServiceRecyclerView) {
    this.rootView = rootView;
    this.searchItemAllRecommendServiceRecyclerView = searchItemAllRecommendServiceRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAllRecomendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the root is inflated
   * unattached and then added with addView.
   */
  @NonNull
  public static SearchItemAllRecomendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_all_recomend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllRecomendServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null list breaks to the throw below, whose message carries the full resource name of
    // search_item_all_recommend_service_recyclerView.
    missingId: {
      id = R.id.search_item_all_recommend_service_recyclerView;
      RecyclerView searchItemAllRecommendServiceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchItemAllRecommendServiceRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      return new SearchItemAllRecomendServiceBinding((FrameLayout) rootView,
          searchItemAllRecommendServiceRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
