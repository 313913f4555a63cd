/*
 * Binds the views of the ask_fragment_ask_main_list_base layout to typed fields: a list view, a
 * filter bar, two RelativeLayout containers and a refresh view, under a RelativeLayout root.
 * inflate builds the layout from its resource and passes the root to bind. bind resolves each id
 * beneath that root in a fixed order and throws a NullPointerException if any is absent. A binding
 * therefore exists only when all five views are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.bar.filter.TFilterBarLayout;

public final class AskFragmentAskMainListBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idListView;

  @NonNull
  public final TFilterBarLayout layoutFilterbar;

  @NonNull
  public final RelativeLayout layoutListview;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final TRefreshView refreshView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private AskFragmentAskMainListBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idListView, @NonNull TFilterBarLayout layoutFilterbar,
      @NonNull RelativeLayout layoutListview, @NonNull RelativeLayout layoutLoading,
      @NonNull TRefreshView refreshView) {
    this.rootView = rootView;
    this.idListView = idListView;
    this.layoutFilterbar = layoutFilterbar;
    this.layoutListview = layoutListview;
    this.layoutLoading = layoutLoading;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskFragmentAskMainListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskFragmentAskMainListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves attachment to this method, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ask_fragment_ask_main_list_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskFragmentAskMainListBaseBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_filterbar;
      missingName = "layoutFilterbar";
      // The view found must be a TFilterBarLayout; a view with this id but another class makes the
      // assignment throw ClassCastException instead of a missing-view error.
      TFilterBarLayout layoutFilterbar = rootView.findViewById(id);
      if (layoutFilterbar == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      missingName = "layoutListview";
      RelativeLayout layoutListview = rootView.findViewById(id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      missingName = "layoutLoading";
      RelativeLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      missingName = "refreshView";
      TRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout.
      return new AskFragmentAskMainListBaseBinding((RelativeLayout) rootView, idListView,
          layoutFilterbar, layoutListview, layoutLoading, refreshView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
