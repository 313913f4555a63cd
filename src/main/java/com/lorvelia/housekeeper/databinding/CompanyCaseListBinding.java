/*
 * Wraps the company_case_list layout and exposes its single RecyclerView as planListView next to
 * the RelativeLayout root. Both inflate overloads build the tree and defer to bind, which throws
 * if the list view is absent.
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

import com.lorvelia.housekeeper.R;

public final class CompanyCaseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView planListView;

  private CompanyCaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView planListView) {
    this.rootView = rootView;
    this.planListView = planListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so inflate returns the layout root. Attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCaseListBinding bind(@NonNull View rootView) {
    String id;
    // With only one required view, leaving this block can only mean plan_list_view was missing, so
    // the message always ends in planListView.
    missingId: {
      id = "planListView";
      RecyclerView planListView = rootView.findViewById(R.id.plan_list_view);
      if (planListView == null) {
        break missingId;
      }

      return new CompanyCaseListBinding((RelativeLayout) rootView, planListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
