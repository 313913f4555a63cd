/*
 * Wraps the company_detail_fragment_plan_b layout, whose root is itself a RecyclerView, so binding
 * needs no child lookup. Both inflate overloads delegate to bind, which checks for null and casts
 * the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailFragmentPlanBBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CompanyDetailFragmentPlanBBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailFragmentPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailFragmentPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_fragment_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailFragmentPlanBBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and a null cast would not fail. Without this explicit check, a
    // null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the recyclerView field: both fields refer to one object, and a
    // non-RecyclerView root throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CompanyDetailFragmentPlanBBinding((RecyclerView) rootView, recyclerView);
  }
}
