/*
 * Binds a LinearLayout-rooted layout with three required descendants: a TMUIFloatLayout, a
 * THorizontalOverScrollView and an inner LinearLayout. inflate creates the tree, and bind resolves
 * fl_company_head_case, hosv_drag_view and ll_case in that order, throwing on the first one that
 * is absent. The resulting binding gives typed access to those views and to the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.THorizontalOverScrollView;

public final class CompanyDetailCaseDragListPlanABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIFloatLayout flCompanyHeadCase;

  @NonNull
  public final THorizontalOverScrollView hosvDragView;

  /**
   * A different view from rootView even though both are LinearLayouts. It is found among the
   * root's descendants, so the root itself never satisfies this lookup.
   */
  @NonNull
  public final LinearLayout llCase;

  /**
   * Stores the four references as given. bind is the only caller and passes them in the order of
   * the lookups.
   */
  private CompanyDetailCaseDragListPlanABinding(@NonNull LinearLayout rootView,
      @NonNull TMUIFloatLayout flCompanyHeadCase,
      @NonNull THorizontalOverScrollView hosvDragView, @NonNull LinearLayout llCase) {
    this.rootView = rootView;
    this.flCompanyHeadCase = flCompanyHeadCase;
    this.hosvDragView = hosvDragView;
    this.llCase = llCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCaseDragListPlanABinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCaseDragListPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The root is attached solely by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_case_drag_list_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCaseDragListPlanABinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break carries the failing id to the message
    // below. If hosv_drag_view is absent, the message names hosv_drag_view even though
    // fl_company_head_case was found.
    missingId: {
      id = R.id.fl_company_head_case;
      TMUIFloatLayout flCompanyHeadCase = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyHeadCase == null) {
        break missingId;
      }

      id = R.id.hosv_drag_view;
      // The result is cast to THorizontalOverScrollView on assignment. Another view class under
      // hosv_drag_view throws ClassCastException rather than the missing-id exception.
      THorizontalOverScrollView hosvDragView = ViewBindings.findChildViewById(rootView, id);
      if (hosvDragView == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before any root type mismatch.
      return new CompanyDetailCaseDragListPlanABinding((LinearLayout) rootView, flCompanyHeadCase,
          hosvDragView, llCase);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
