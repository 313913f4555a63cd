/*
 * Holds typed references to a layout whose root is a FrameLayout wrapping one
 * RoundConstraintLayout, cl_assurance_container. inflate builds the view tree and hands the root
 * to bind, which finds the container by ID. If the container is absent, bind throws a
 * NullPointerException naming the ID; otherwise it returns the holder, whose getRoot exposes the
 * FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class CompanyDetailItemAssurancePlanABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout clAssuranceContainer;

  private CompanyDetailItemAssurancePlanABinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout clAssuranceContainer) {
    this.rootView = rootView;
    this.clAssuranceContainer = clAssuranceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemAssurancePlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemAssurancePlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.company_detail_item_assurance_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemAssurancePlanABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RoundConstraintLayout clAssuranceContainer = ViewBindings.findChildViewById(rootView, R.id.cl_assurance_container);
      if (clAssuranceContainer == null) {
        id = R.id.cl_assurance_container;
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException instead of the missing-view error.
      return new CompanyDetailItemAssurancePlanABinding((FrameLayout) rootView,
          clAssuranceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
