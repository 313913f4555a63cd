/*
 * Binds the home_b_fragment95 layout, a ConstraintLayout root that contains a RecyclerView. bind
 * finds the RecyclerView by ID and exposes the root a second time through the swipeRefresh field.
 * Both inflate overloads end in that bind call.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HomeBFragment95Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  /**
   * Holds the root ConstraintLayout itself, the same instance getRoot returns, not a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  private HomeBFragment95Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeRecommend, @NonNull ConstraintLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvHomeRecommend = rvHomeRecommend;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBFragment95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBFragment95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; addView
    // then attaches only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.home_b_fragment95, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBFragment95Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so no ID check applies; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

      return new HomeBFragment95Binding((ConstraintLayout) rootView, rvHomeRecommend, swipeRefresh);
    }
    // With a single lookup in the block, reaching this point means rv_home_recommend was not
    // found, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
