/*
 * Binds the psp_fragment_strategy_category_content layout, a ConstraintLayout root with a single
 * RecyclerView. Both inflate overloads lead to bind. bind finds that RecyclerView by ID and wraps
 * it together with the root, or throws if it is absent.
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

public final class PspFragmentStrategyCategoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStrategyCategoryContent;

  private PspFragmentStrategyCategoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStrategyCategoryContent) {
    this.rootView = rootView;
    this.rvStrategyCategoryContent = rvStrategyCategoryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspFragmentStrategyCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspFragmentStrategyCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_fragment_strategy_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspFragmentStrategyCategoryContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the missing-ID path can only ever report
      // rv_strategy_category_content.
      id = R.id.rv_strategy_category_content;
      RecyclerView rvStrategyCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategyCategoryContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds. A missing list is
      // therefore reported before any ClassCastException from a root of another type.
      return new PspFragmentStrategyCategoryContentBinding((ConstraintLayout) rootView,
          rvStrategyCategoryContent);
    }
    // getResourceName yields the full resource name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
