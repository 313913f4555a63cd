/*
 * Binds the fragment_tstrategy_detail_recommend_image layout, a RelativeLayout root with one
 * required RecyclerView, to typed fields. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id when the list is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentTstrategyDetailRecommendImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentStrategyDetailRecommendImageRecyclerView;

  private FragmentTstrategyDetailRecommendImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentStrategyDetailRecommendImageRecyclerView) {
    this.rootView = rootView;
    this.fragmentStrategyDetailRecommendImageRecyclerView = fragmentStrategyDetailRecommendImageRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTstrategyDetailRecommendImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTstrategyDetailRecommendImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tstrategy_detail_recommend_image, parent, false);
    // parent must be non-null here, because the view is attached by a direct addView call rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTstrategyDetailRecommendImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a failed lookup; id is set before the search so
    // the error path below can name it.
    missingId: {
      id = R.id.fragment_strategy_detail_recommend_image_recycler_view;
      RecyclerView fragmentStrategyDetailRecommendImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyDetailRecommendImageRecyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a layout that has the
      // list but a different root type throws ClassCastException here rather than the missing-id
      // error.
      return new FragmentTstrategyDetailRecommendImageBinding((RelativeLayout) rootView,
          fragmentStrategyDetailRecommendImageRecyclerView);
    }
    // Reached only by the break above, so id still holds the recycler view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
