/*
 * Binds the psp_fragment_strategy layout, a LinearLayout holding a TFilterHorizontalView and a
 * ViewPager. inflate creates the tree and defers to bind. bind resolves both children by ID,
 * filter first, and returns a binding only when both are found. Otherwise it throws a
 * NullPointerException naming the absent ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class PspFragmentStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  @NonNull
  public final ViewPager vpStrategy;

  private PspFragmentStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull TFilterHorizontalView viewFilter, @NonNull ViewPager vpStrategy) {
    this.rootView = rootView;
    this.viewFilter = viewFilter;
    this.vpStrategy = vpStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspFragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspFragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take layout parameters from parent
    // without being added. The addView call below does the attaching, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.psp_fragment_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspFragmentStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.vp_strategy;
      ViewPager vpStrategy = ViewBindings.findChildViewById(rootView, id);
      if (vpStrategy == null) {
        break missingId;
      }

      return new PspFragmentStrategyBinding((LinearLayout) rootView, viewFilter, vpStrategy);
    }
    // If view_filter and vp_strategy are both missing, only view_filter is named, because the
    // first break ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
