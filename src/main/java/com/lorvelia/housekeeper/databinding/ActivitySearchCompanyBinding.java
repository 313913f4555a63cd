/*
 * Inflates and binds the activity_search_company layout: an empty-state container, two recycler
 * views for history and results, and a search bar. inflate builds the tree and optionally attaches
 * it. bind resolves the four views by ID and fails on the first one missing.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.TSearchCompanyBar;

public final class ActivitySearchCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayoutContainer;

  @NonNull
  public final RecyclerView recycleViewHistory;

  @NonNull
  public final RecyclerView recycleViewResult;

  @NonNull
  public final TSearchCompanyBar searchBar;

  private ActivitySearchCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayoutContainer, @NonNull RecyclerView recycleViewHistory,
      @NonNull RecyclerView recycleViewResult, @NonNull TSearchCompanyBar searchBar) {
    this.rootView = rootView;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.recycleViewHistory = recycleViewHistory;
    this.recycleViewResult = recycleViewResult;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here so that the result is the layout root itself. The parent,
    // when present, only supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_search_company, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCompanyBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Before each lookup the ID and field name are stored. A break then reports the first absent
    // view, for example "recycleViewResult" when both recycler views are absent but history comes
    // first and is found.
    missingId: {
      id = R.id.empty_layout_container;
      missingName = "emptyLayoutContainer";
      LinearLayout emptyLayoutContainer = rootView.findViewById(id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view_history;
      missingName = "recycleViewHistory";
      RecyclerView recycleViewHistory = rootView.findViewById(id);
      if (recycleViewHistory == null) {
        break missingId;
      }

      id = R.id.recycle_view_result;
      missingName = "recycleViewResult";
      RecyclerView recycleViewResult = rootView.findViewById(id);
      if (recycleViewResult == null) {
        break missingId;
      }

      id = R.id.search_bar;
      missingName = "searchBar";
      // The search bar uses a custom view type. A view with this ID but a different class throws
      // ClassCastException at this assignment.
      TSearchCompanyBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast to succeed.
      return new ActivitySearchCompanyBinding((LinearLayout) rootView, emptyLayoutContainer,
          recycleViewHistory, recycleViewResult, searchBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
