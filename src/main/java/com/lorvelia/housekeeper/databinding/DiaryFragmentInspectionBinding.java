/*
 * Binds the inspection screen layout: two groups, two text views, a menu list and an included
 * company-menu layout, all under a ConstraintLayout root. bind checks six ids in the order they
 * are declared and wraps the included view in its own DiaryItemMenuCompanyBinding. It also reuses
 * the root as menuRootView. Both inflate overloads end in bind, and any missing id stops it with a
 * NullPointerException naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryFragmentInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCompany;

  @NonNull
  public final Group groupInspection;

  /**
   * Nested binding for the included layout, so its children are reached as fields of
   * layoutMenuCompany rather than by a second lookup.
   */
  @NonNull
  public final DiaryItemMenuCompanyBinding layoutMenuCompany;

  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * Same object as the private rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout menuRootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompany;

  @NonNull
  public final TMUIPingFangRegularTextView tvInspection;

  private DiaryFragmentInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCompany, @NonNull Group groupInspection,
      @NonNull DiaryItemMenuCompanyBinding layoutMenuCompany, @NonNull RecyclerView menuRecycler,
      @NonNull ConstraintLayout menuRootView, @NonNull TMUIPingFangRegularTextView tvCompany,
      @NonNull TMUIPingFangRegularTextView tvInspection) {
    this.rootView = rootView;
    this.groupCompany = groupCompany;
    this.groupInspection = groupInspection;
    this.layoutMenuCompany = layoutMenuCompany;
    this.menuRecycler = menuRecycler;
    this.menuRootView = menuRootView;
    this.tvCompany = tvCompany;
    this.tvInspection = tvInspection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the parent only sets layout
    // parameters. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_fragment_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go group_company, group_inspection, layout_menu_company, menu_recycler, tv_company,
    // tv_inspection. If both group_inspection and tv_company are absent, id still holds
    // R.id.group_inspection when the block is left, so only that one is reported.
    missingId: {
      id = R.id.group_company;
      Group groupCompany = ViewBindings.findChildViewById(rootView, id);
      if (groupCompany == null) {
        break missingId;
      }

      id = R.id.group_inspection;
      Group groupInspection = ViewBindings.findChildViewById(rootView, id);
      if (groupInspection == null) {
        break missingId;
      }

      id = R.id.layout_menu_company;
      View layoutMenuCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuCompany == null) {
        break missingId;
      }
      // The nested bind runs before menu_recycler is checked. It can throw its own missing-view
      // error for children inside the included layout, ahead of any error for this layout's later
      // ids.
      DiaryItemMenuCompanyBinding binding_layoutMenuCompany = DiaryItemMenuCompanyBinding.bind(layoutMenuCompany);

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when tv_company or tv_inspection would also be missing.
      ConstraintLayout menuRootView = (ConstraintLayout) rootView;

      id = R.id.tv_company;
      TMUIPingFangRegularTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_inspection;
      TMUIPingFangRegularTextView tvInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvInspection == null) {
        break missingId;
      }

      return new DiaryFragmentInspectionBinding((ConstraintLayout) rootView, groupCompany,
          groupInspection, binding_layoutMenuCompany, menuRecycler, menuRootView, tvCompany,
          tvInspection);
    }
    // Turns the stored id into its resource name, for example one ending in "id/menu_recycler",
    // and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
