/*
 * Binds the house_case_listb_fragment layout, whose root has to be a LinearLayout, to thirteen
 * typed view fields. The inflate overloads create the tree and pass its root to bind, and bind may
 * also be called alone on a tree inflated elsewhere. bind resolves ids in declaration order and
 * stops with a NullPointerException naming the first id not found. Otherwise the private
 * constructor receives every view. The fields are final and non-null, so code using the binding
 * needs no null checks on them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class WelnoVikListbFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with the LinearLayout type that the cast in bind
   * guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btPopFilter;

  @NonNull
  public final TextView btnFilterDefault;

  @NonNull
  public final TextView btnFilterHot;

  @NonNull
  public final RoundConstraintLayout constraintHot;

  @NonNull
  public final LinearLayout constraintPopFilter;

  @NonNull
  public final ConstraintLayout containerPopFilter;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSwipeRefreshLayout refreshView;

  @NonNull
  public final TextView tvFilterCity;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views.
   */
  private WelnoVikListbFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btPopFilter,
      @NonNull TextView btnFilterDefault, @NonNull TextView btnFilterHot,
      @NonNull RoundConstraintLayout constraintHot, @NonNull LinearLayout constraintPopFilter,
      @NonNull ConstraintLayout containerPopFilter, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TSwipeRefreshLayout refreshView,
      @NonNull TextView tvFilterCity, @NonNull TFilterHorizontalView viewFilter,
      @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btPopFilter = btPopFilter;
    this.btnFilterDefault = btnFilterDefault;
    this.btnFilterHot = btnFilterHot;
    this.constraintHot = constraintHot;
    this.constraintPopFilter = constraintPopFilter;
    this.containerPopFilter = containerPopFilter;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvFilterCity = tvFilterCity;
    this.viewFilter = viewFilter;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikListbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root is returned unattached, and its layout
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikListbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate even when attaching is requested, because the view is added by
    // hand just below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.house_case_listb_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikListbFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Every lookup sets id before searching, so at the break id names exactly the view that was
    // missing, and no later lookup has run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_pop_filter;
      TextView btPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (btPopFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter_default;
      TextView btnFilterDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDefault == null) {
        break missingId;
      }

      id = R.id.btn_filter_hot;
      TextView btnFilterHot = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterHot == null) {
        break missingId;
      }

      // Taken as RoundConstraintLayout; if the layout's view under constraint_hot is of another
      // class, the assignment throws a ClassCastException before the null check, so a mismatch
      // does not show up as a missing-view error.
      id = R.id.constraint_hot;
      RoundConstraintLayout constraintHot = ViewBindings.findChildViewById(rootView, id);
      if (constraintHot == null) {
        break missingId;
      }

      id = R.id.constraint_pop_filter;
      // Declared as LinearLayout, so the view with this id in the layout has to be a LinearLayout
      // or a subclass for the binding to succeed.
      LinearLayout constraintPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintPopFilter == null) {
        break missingId;
      }

      id = R.id.container_pop_filter;
      ConstraintLayout containerPopFilter = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_filter_city;
      TextView tvFilterCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCity == null) {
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

      // The root is cast to LinearLayout here, after all lookups; a root of another type passes
      // every lookup and then fails on this cast.
      return new WelnoVikListbFragmentBinding((LinearLayout) rootView, appBar, btPopFilter,
          btnFilterDefault, btnFilterHot, constraintHot, constraintPopFilter, containerPopFilter,
          line, recyclerView, refreshView, tvFilterCity, viewFilter, viewPopFilter);
    }
    // Example: with btn_filter_hot absent, the lookups for app_bar through btn_filter_default
    // succeed, id holds R.id.btn_filter_hot, and the exception text ends with that resource's full
    // name in the form package:id/btn_filter_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
