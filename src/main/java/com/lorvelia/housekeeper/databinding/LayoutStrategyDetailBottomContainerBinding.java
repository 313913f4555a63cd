/*
 * Wraps layout_strategy_detail_bottom_container, a CoordinatorLayout root with one FrameLayout
 * child that bind must find. Both inflate overloads create the tree without letting the inflater
 * attach it and hand it to bind. Whichever route a caller takes, the returned binding has a
 * non-null FrameLayout and a CoordinatorLayout root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutStrategyDetailBottomContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentStrategyDetailBottomDrop;

  private LayoutStrategyDetailBottomContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentStrategyDetailBottomDrop) {
    this.rootView = rootView;
    this.fragmentStrategyDetailBottomDrop = fragmentStrategyDetailBottomDrop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStrategyDetailBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStrategyDetailBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent after inflation, so parent must then be
    // non-null. With it false the root comes back detached and the caller adds it later.
    View root = inflater.inflate(R.layout.layout_strategy_detail_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStrategyDetailBottomContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_strategy_detail_bottom_drop;
      // This is the only child lookup. If fragment_strategy_detail_bottom_drop is absent, id still
      // holds it and the exception message names that resource.
      FrameLayout fragmentStrategyDetailBottomDrop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyDetailBottomDrop == null) {
        break missingId;
      }

      return new LayoutStrategyDetailBottomContainerBinding((CoordinatorLayout) rootView,
          fragmentStrategyDetailBottomDrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
