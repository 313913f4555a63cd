/*
 * Binds fragment_t_strategy_detail_recommend, a FrameLayout root with a RecyclerView, a
 * TFilterHorizontalView and a plain View. Either inflate overload builds the tree and calls bind.
 * Bind looks the three views up in that order and either returns a binding holding them with the
 * root or throws for the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class FragmentTStrategyDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentStrategyDetailRecommendRecyclerView;

  @NonNull
  public final TFilterHorizontalView fragmentStrategyDetailRecommendViewFilter;

  /**
   * This is held as a plain View, yet bind requires it to exist just like the other two.
   */
  @NonNull
  public final View fragmentStrategyDetailRecommendWhiteBlock;

  private FragmentTStrategyDetailRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentStrategyDetailRecommendRecyclerView,
      @NonNull TFilterHorizontalView fragmentStrategyDetailRecommendViewFilter,
      @NonNull View fragmentStrategyDetailRecommendWhiteBlock) {
    this.rootView = rootView;
    this.fragmentStrategyDetailRecommendRecyclerView = fragmentStrategyDetailRecommendRecyclerView;
    this.fragmentStrategyDetailRecommendViewFilter = fragmentStrategyDetailRecommendViewFilter;
    this.fragmentStrategyDetailRecommendWhiteBlock = fragmentStrategyDetailRecommendWhiteBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTStrategyDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied, and the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTStrategyDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. Attaching
    // happens afterwards through addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_t_strategy_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTStrategyDetailRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_strategy_detail_recommend_recycler_view;
      // id is set before each lookup. If the recycler view is found but the filter is not, the
      // break leaves id as fragment_strategy_detail_recommend_view_filter.
      RecyclerView fragmentStrategyDetailRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyDetailRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_strategy_detail_recommend_view_filter;
      TFilterHorizontalView fragmentStrategyDetailRecommendViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyDetailRecommendViewFilter == null) {
        break missingId;
      }

      id = R.id.fragment_strategy_detail_recommend_white_block;
      View fragmentStrategyDetailRecommendWhiteBlock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyDetailRecommendWhiteBlock == null) {
        break missingId;
      }

      return new FragmentTStrategyDetailRecommendBinding((FrameLayout) rootView,
          fragmentStrategyDetailRecommendRecyclerView, fragmentStrategyDetailRecommendViewFilter,
          fragmentStrategyDetailRecommendWhiteBlock);
    }
    // This line is reached only by a break, so id is always one of the three ids set above, and
    // the thrown message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
