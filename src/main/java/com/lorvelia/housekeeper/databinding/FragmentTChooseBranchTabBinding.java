/*
 * Binds fragment_t_choose_branch_tab, whose root is a FrameLayout. Bind takes one RecyclerView
 * from it, so a caller gets either the list and the root through one object or a
 * NullPointerException naming the absent view.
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

public final class FragmentTChooseBranchTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field and the id it is found by carry the recommend-tab name, the same as in the
   * recommend-tab binding, although this class binds the fragment_t_choose_branch_tab layout.
   */
  @NonNull
  public final RecyclerView fragmentChooseBranchRecommendTabRecyclerView;

  private FragmentTChooseBranchTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentChooseBranchRecommendTabRecyclerView) {
    this.rootView = rootView;
    this.fragmentChooseBranchRecommendTabRecyclerView = fragmentChooseBranchRecommendTabRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTChooseBranchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTChooseBranchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that inflate returns its root rather than
    // the parent. When attachToParent is true, the root is added by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_t_choose_branch_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTChooseBranchTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_choose_branch_recommend_tab_recycler_view;
      RecyclerView fragmentChooseBranchRecommendTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChooseBranchRecommendTabRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentTChooseBranchTabBinding((FrameLayout) rootView,
          fragmentChooseBranchRecommendTabRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
