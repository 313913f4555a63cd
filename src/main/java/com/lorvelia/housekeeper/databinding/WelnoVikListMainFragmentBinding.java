/*
 * Holds typed references to the views of the house_case_list_main_fragment layout, whose root has
 * to be a LinearLayout. Both inflate methods inflate that layout and hand the root to bind, and a
 * caller with an already inflated tree can call bind directly. bind fetches twelve views by id in
 * a fixed order. It then either passes them all to the private constructor or throws on the first
 * id it cannot find. Every field is final, so one instance stays tied to the single view tree it
 * was bound from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.video.view.VideoTopBarView;

public final class WelnoVikListMainFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private so callers reach it only through getRoot, which
   * returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields below are non-null by construction, since bind returns only after every
   * lookup has succeeded.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btPopFilter;

  @NonNull
  public final RelativeLayout containerPopFilter;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSwipeRefreshLayout refreshView;

  @NonNull
  public final Space spaceBTop;

  @NonNull
  public final VideoTopBarView topBarView;

  @NonNull
  public final TextView tvFilterCity;

  @NonNull
  public final TextView tvFilterHot;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  /**
   * Private, so bind is the sole producer of instances and each argument has already been checked
   * for null.
   */
  private WelnoVikListMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btPopFilter,
      @NonNull RelativeLayout containerPopFilter, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TSwipeRefreshLayout refreshView,
      @NonNull Space spaceBTop, @NonNull VideoTopBarView topBarView,
      @NonNull TextView tvFilterCity, @NonNull TextView tvFilterHot,
      @NonNull TFilterHorizontalView viewFilter, @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btPopFilter = btPopFilter;
    this.containerPopFilter = containerPopFilter;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.spaceBTop = spaceBTop;
    this.topBarView = topBarView;
    this.tvFilterCity = tvFilterCity;
    this.tvFilterHot = tvFilterHot;
    this.viewFilter = viewFilter;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikListMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent: the root's layout attributes are not
    // resolved against any container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikListMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params can come from parent while
    // adding stays under this method's control. With attachToParent true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.house_case_list_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikListMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it with id still set to the
    // missing view's id, while success returns from inside.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type at assignment, so a view of another class under this id throws a
      // ClassCastException instead of reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_pop_filter;
      TextView btPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (btPopFilter == null) {
        break missingId;
      }

      id = R.id.container_pop_filter;
      RelativeLayout containerPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerPopFilter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.space_b_top;
      Space spaceBTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBTop == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      VideoTopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_filter_city;
      TextView tvFilterCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCity == null) {
        break missingId;
      }

      id = R.id.tv_filter_hot;
      TextView tvFilterHot = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterHot == null) {
        break missingId;
      }

      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_pop_filter;
      TFilterHorizontalView viewPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPopFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding a tree with a different
      // root fails here.
      return new WelnoVikListMainFragmentBinding((LinearLayout) rootView, appBar, btPopFilter,
          containerPopFilter, line, recyclerView, refreshView, spaceBTop, topBarView, tvFilterCity,
          tvFilterHot, viewFilter, viewPopFilter);
    }
    // Example: if only the line view is absent, the first three lookups succeed, id holds
    // R.id.line, and the message ends with its full resource name in the form package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
