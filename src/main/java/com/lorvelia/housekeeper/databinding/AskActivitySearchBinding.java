/*
 * Binds the five views of the ask_activity_search layout (a list, a LinearLayout, a progress bar,
 * a refresh view and a search bar) to typed fields. Both inflate methods build the layout and pass
 * its root to bind, which looks each view up by id and constructs the binding only after all five
 * are found; otherwise it throws. Every field is final, so a binding keeps the same views for its
 * lifetime.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;

public final class AskActivitySearchBinding implements ViewBinding {
  /**
   * Holds the root that bind casts to LinearLayout; the layout's top-level view must be a
   * LinearLayout or that cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView idListView;

  @NonNull
  public final LinearLayout layoutPutQuestion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TRefreshView refreshView;

  @NonNull
  public final TSearchBar searchBar;

  private AskActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ListView idListView,
      @NonNull LinearLayout layoutPutQuestion, @NonNull ProgressBar progressBar,
      @NonNull TRefreshView refreshView, @NonNull TSearchBar searchBar) {
    this.rootView = rootView;
    this.idListView = idListView;
    this.layoutPutQuestion = layoutPutQuestion;
    this.progressBar = progressBar;
    this.refreshView = refreshView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskActivitySearchBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.id_list_view;
      missingName = "idListView";
      ListView idListView = rootView.findViewById(id);
      if (idListView == null) {
        break missingId;
      }

      id = R.id.layout_put_question;
      missingName = "layoutPutQuestion";
      LinearLayout layoutPutQuestion = rootView.findViewById(id);
      if (layoutPutQuestion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      missingName = "refreshView";
      TRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      missingName = "searchBar";
      TSearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only after all five lookups have found a view; the lookup order decides which name
      // is reported when several are absent, e.g. with both the list and the search bar missing
      // the message names idListView.
      return new AskActivitySearchBinding((LinearLayout) rootView, idListView, layoutPutQuestion,
          progressBar, refreshView, searchBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
