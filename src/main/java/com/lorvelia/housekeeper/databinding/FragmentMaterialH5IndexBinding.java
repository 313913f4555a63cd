/*
 * Wraps the fragment_material_h5_index layout, whose root is a TSwipeRefreshLayout containing an
 * AppBarLayout, a FrameLayout content area, a header view, a search bar and a LinearLayout named
 * returnTop. bind finds five children by ID, takes refreshLayout from the root itself, and gives
 * all of them to the private constructor. getRoot and refreshLayout therefore return one object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.material.rank.view.TMaterialH5IndexHeaderView;

public final class FragmentMaterialH5IndexBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TMaterialH5IndexHeaderView header;

  @NonNull
  public final TMUISearchBar materialSearch;

  /**
   * Same instance as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout returnTop;

  private FragmentMaterialH5IndexBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout content,
      @NonNull TMaterialH5IndexHeaderView header, @NonNull TMUISearchBar materialSearch,
      @NonNull TSwipeRefreshLayout refreshLayout, @NonNull LinearLayout returnTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.content = content;
    this.header = header;
    this.materialSearch = materialSearch;
    this.refreshLayout = refreshLayout;
    this.returnTop = returnTop;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialH5IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and added to parent afterwards only if
   * attachToParent is true, so a null parent works only with attachToParent false.
   */
  @NonNull
  public static FragmentMaterialH5IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_h5_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialH5IndexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appbar_layout, content, header, material_search, return_top, and id
    // is set before each one, so the exception names the first of these that is absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      TMaterialH5IndexHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.material_search;
      TMUISearchBar materialSearch = ViewBindings.findChildViewById(rootView, id);
      if (materialSearch == null) {
        break missingId;
      }

      // This cast comes between lookups and leaves id unchanged; a root of any other type throws a
      // ClassCastException here even if every child exists.
      TSwipeRefreshLayout refreshLayout = (TSwipeRefreshLayout) rootView;

      id = R.id.return_top;
      LinearLayout returnTop = ViewBindings.findChildViewById(rootView, id);
      if (returnTop == null) {
        break missingId;
      }

      return new FragmentMaterialH5IndexBinding((TSwipeRefreshLayout) rootView, appbarLayout,
          content, header, materialSearch, refreshLayout, returnTop);
    }
    // For example, if only header is missing, the first two lookups succeed, id is R.id.header
    // when the break happens, and the message ends with the full resource name in the form
    // package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
