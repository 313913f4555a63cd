/*
 * Binds the nh_activity_backlog layout: a ConstraintLayout root holding a TSwipeRefreshLayout, a
 * MagicIndicator and a ViewPager. inflate creates the root and hands it to bind. bind resolves the
 * three children in order and throws for the first missing one. The binding only gathers
 * references: it neither sets an adapter on the pager nor connects the indicator to it, so callers
 * must do both.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NhActivityBacklogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three child fields are non-null once constructed, because bind returns only after every
   * lookup succeeds.
   */
  @NonNull
  public final TSwipeRefreshLayout idRefresh;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private NhActivityBacklogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSwipeRefreshLayout idRefresh, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.idRefresh = idRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this root rather than parent. A requested attach is
    // done below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.nh_activity_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityBacklogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Order is id_refresh, tab_layout, view_pager. For example, if tab_layout is absent, the error
    // names tab_layout and view_pager is not searched.
    missingId: {
      id = R.id.id_refresh;
      TSwipeRefreshLayout idRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NhActivityBacklogBinding((ConstraintLayout) rootView, idRefresh, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
