/*
 * Wraps the fragment_3d_design_recommend layout: a ConstraintLayout root with a TMUIRoundButton, a
 * FrameLayout, a RecyclerView, a plain View named line, a NestedScrollView and a
 * TFilterHorizontalView. bind checks the six ids one after another in the order the fields are
 * declared. The first absent id ends the lookups and is the one reported in the exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class Fragment3dDesignRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btPopFilter;

  @NonNull
  public final FrameLayout containerPopFilter;

  @NonNull
  public final RecyclerView fragment3dDesignMainRecyclerView;

  /**
   * Typed as plain View, so any widget carrying R.id.line satisfies the lookup; the other fields
   * fail with ClassCastException in bind if the view under their id has a different class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestFilter;

  @NonNull
  public final TFilterHorizontalView viewPopFilter;

  private Fragment3dDesignRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btPopFilter, @NonNull FrameLayout containerPopFilter,
      @NonNull RecyclerView fragment3dDesignMainRecyclerView, @NonNull View line,
      @NonNull NestedScrollView nestFilter, @NonNull TFilterHorizontalView viewPopFilter) {
    this.rootView = rootView;
    this.btPopFilter = btPopFilter;
    this.containerPopFilter = containerPopFilter;
    this.fragment3dDesignMainRecyclerView = fragment3dDesignMainRecyclerView;
    this.line = line;
    this.nestFilter = nestFilter;
    this.viewPopFilter = viewPopFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dDesignRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dDesignRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then attaches by hand, so the binding is built from
    // the same root whether or not the caller asked for attachment.
    View root = inflater.inflate(R.layout.fragment_3d_design_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dDesignRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so each
      // of these ids has to sit below the ConstraintLayout.
      id = R.id.bt_pop_filter;
      TMUIRoundButton btPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (btPopFilter == null) {
        break missingId;
      }

      id = R.id.container_pop_filter;
      FrameLayout containerPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerPopFilter == null) {
        break missingId;
      }

      id = R.id.fragment_3d_design_main_recycler_view;
      RecyclerView fragment3dDesignMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragment3dDesignMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nest_filter;
      NestedScrollView nestFilter = ViewBindings.findChildViewById(rootView, id);
      if (nestFilter == null) {
        break missingId;
      }

      id = R.id.view_pop_filter;
      TFilterHorizontalView viewPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPopFilter == null) {
        break missingId;
      }

      return new Fragment3dDesignRecommendBinding((ConstraintLayout) rootView, btPopFilter,
          containerPopFilter, fragment3dDesignMainRecyclerView, line, nestFilter, viewPopFilter);
    }
    // Reached only through a break, when id still holds the last id tried; for example, a layout
    // lacking nest_filter but having the first four views reports an id ending in :id/nest_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
