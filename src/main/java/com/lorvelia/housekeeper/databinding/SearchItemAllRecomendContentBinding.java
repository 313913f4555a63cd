/*
 * Binds a section layout: a LinearLayout root holding a title text and a RecyclerView. inflate
 * inflates the layout and hands the root to bind. bind finds both children by id, the list first
 * and then the title, and builds the instance only if both exist; otherwise it throws naming the
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class SearchItemAllRecomendContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchItemAllRecommendRecyclerView;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  /**
   * Only bind builds instances, so both child references are non-null here.
   */
  private SearchItemAllRecomendContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchItemAllRecommendRecyclerView,
      @NonNull TCustomPingFangMediumTextView title) {
    this.rootView = rootView;
    this.searchItemAllRecommendRecyclerView = searchItemAllRecommendRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAllRecomendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is inflated unattached
   * and then added by addView.
   */
  @NonNull
  public static SearchItemAllRecomendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_all_recomend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllRecomendContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The list is checked first, so when both are absent the message names
    // search_item_all_recommend_recyclerView.
    missingId: {
      id = R.id.search_item_all_recommend_recyclerView;
      RecyclerView searchItemAllRecommendRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchItemAllRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TCustomPingFangMediumTextView title = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new SearchItemAllRecomendContentBinding((LinearLayout) rootView,
          searchItemAllRecommendRecyclerView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
