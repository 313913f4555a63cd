/*
 * Wraps one inflated list-row layout and exposes its views as final fields, so callers skip
 * repeated lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind resolves each child id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it; otherwise it builds the
 * instance once, and the fields never change afterwards. relRoot is not looked up, because it is
 * the root view itself, so it and getRoot return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterNearbyConstructionVerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clTagsContainer;
  @NonNull
  public final TMUIFloatLayout floatLabel;
  @NonNull
  public final ImageView ivCompany;
  @NonNull
  public final ConstraintLayout relRoot;
  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyName;
  @NonNull
  public final TMUIPingFangRegularTextView tvReportTags;
  @NonNull
  public final TMUIPingFangRegularTextView tvSignCompany;
  @NonNull
  public final TMUIPingFangRegularTextView tvTraffic;
  @NonNull
  public final TMUIPingFangRegularTextView tvViewCount;
  /**
   * Private, so instances only come from bind, which has already checked every looked-up view for
   * null.
   */
  private AdapterNearbyConstructionVerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagsContainer, @NonNull TMUIFloatLayout floatLabel,
      @NonNull ImageView ivCompany, @NonNull ConstraintLayout relRoot,
      @NonNull TMUIPingFangRegularTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvReportTags,
      @NonNull TMUIPingFangRegularTextView tvSignCompany,
      @NonNull TMUIPingFangRegularTextView tvTraffic,
      @NonNull TMUIPingFangRegularTextView tvViewCount) {
    this.rootView = rootView;
    this.clTagsContainer = clTagsContainer;
    this.floatLabel = floatLabel;
    this.ivCompany = ivCompany;
    this.relRoot = relRoot;
    this.tvCompanyName = tvCompanyName;
    this.tvReportTags = tvReportTags;
    this.tvSignCompany = tvSignCompany;
    this.tvTraffic = tvTraffic;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyConstructionVerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params from a
    // container and the view is not attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyConstructionVerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root rather than the parent, which bind needs; attaching
    // is done on the next lines instead.
    View root = inflater.inflate(R.layout.adapter_nearby_construction_ver_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyConstructionVerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported,
      // here cl_tags_container.
      id = R.id.cl_tags_container;
      ConstraintLayout clTagsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTagsContainer == null) {
        break missingId;
      }

      id = R.id.float_label;
      TMUIFloatLayout floatLabel = (TMUIFloatLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatLabel == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      // The root itself becomes relRoot without a lookup, so this field can never be missing; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout relRoot = (ConstraintLayout) rootView;

      id = R.id.tv_company_name;
      TMUIPingFangRegularTextView tvCompanyName = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_report_tags;
      TMUIPingFangRegularTextView tvReportTags = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportTags == null) {
        break missingId;
      }

      id = R.id.tv_sign_company;
      TMUIPingFangRegularTextView tvSignCompany = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignCompany == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TMUIPingFangRegularTextView tvTraffic = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TMUIPingFangRegularTextView tvViewCount = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new AdapterNearbyConstructionVerLayoutBinding((ConstraintLayout) rootView,
          clTagsContainer, floatLabel, ivCompany, relRoot, tvCompanyName, tvReportTags,
          tvSignCompany, tvTraffic, tvViewCount);
    }
    // id still holds the id of the lookup that failed. For example, if cl_tags_container and
    // float_label are found but iv_company is not, getResourceName returns a name ending in
    // id/iv_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
