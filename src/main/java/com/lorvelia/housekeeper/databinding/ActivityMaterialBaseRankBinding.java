/*
 * Binds the activity_material_base_rank layout to typed fields for its TMaterialRankRv list and
 * its TSwipeRefreshLayout root, which also serves as the refresh control. inflate creates the tree
 * and passes its root to bind. bind checks for the list and throws, naming the list's ID, if it is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankRv;

public final class ActivityMaterialBaseRankBinding implements ViewBinding {
  @NonNull
  private final TSwipeRefreshLayout rootView;

  /**
   * Same object as rootView, because the refresh control is the layout root itself.
   */
  @NonNull
  public final TSwipeRefreshLayout materialRankRefresh;

  @NonNull
  public final TMaterialRankRv materialRankRv;

  private ActivityMaterialBaseRankBinding(@NonNull TSwipeRefreshLayout rootView,
      @NonNull TSwipeRefreshLayout materialRankRefresh, @NonNull TMaterialRankRv materialRankRv) {
    this.rootView = rootView;
    this.materialRankRefresh = materialRankRefresh;
    this.materialRankRv = materialRankRv;
  }

  @Override
  @NonNull
  public TSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBaseRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBaseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation and done by addView afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_base_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBaseRankBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, because the child search covers only descendants.
    // A root of another type throws ClassCastException here, before any child is checked.
    TSwipeRefreshLayout materialRankRefresh = (TSwipeRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.material_rank_rv;
      TMaterialRankRv materialRankRv = ViewBindings.findChildViewById(rootView, id);
      if (materialRankRv == null) {
        break missingId;
      }

      return new ActivityMaterialBaseRankBinding((TSwipeRefreshLayout) rootView,
          materialRankRefresh, materialRankRv);
    }
    // This line is reached only when material_rank_rv was not found, so id always holds that ID
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
