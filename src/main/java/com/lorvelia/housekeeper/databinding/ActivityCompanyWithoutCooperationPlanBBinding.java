/*
 * Binds a NestedScrollView-rooted layout to an included company-detail section, a content
 * reference and a RecyclerView. bind finds the included section's root by id and wraps it in its
 * own CompanyDetailItemNoAdBinding, takes content as the root itself, then looks up the list. Any
 * missing id ends in a NullPointerException carrying the resource name. inflate supplies bind with
 * the freshly inflated root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * A view binding class for the layout R.layout.activity_company_without_cooperation_plan_b
 */
public final class ActivityCompanyWithoutCooperationPlanBBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a View; its own fields give access to the views inside the
   * included section.
   */
  @NonNull
  public final CompanyDetailItemNoAdBinding containerCompanyDetailItemNoAd;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView rvActivityCompanyWithoutCooperation;

  private ActivityCompanyWithoutCooperationPlanBBinding(@NonNull NestedScrollView rootView,
      @NonNull CompanyDetailItemNoAdBinding containerCompanyDetailItemNoAd,
      @NonNull NestedScrollView content,
      @NonNull RecyclerView rvActivityCompanyWithoutCooperation) {
    this.rootView = rootView;
    this.containerCompanyDetailItemNoAd = containerCompanyDetailItemNoAd;
    this.content = content;
    this.rvActivityCompanyWithoutCooperation = rvActivityCompanyWithoutCooperation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWithoutCooperationPlanBBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWithoutCooperationPlanBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_without_cooperation_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWithoutCooperationPlanBBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_company_detail_item_no_ad;
      // Looked up as a plain View because only the included section's root is needed here; the
      // nested binding resolves its inner views.
      View containerCompanyDetailItemNoAd = ViewBindings.findChildViewById(rootView, id);
      if (containerCompanyDetailItemNoAd == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the list lookup, so if the list is then missing this
      // nested binding is built and simply discarded.
      CompanyDetailItemNoAdBinding binding_containerCompanyDetailItemNoAd = CompanyDetailItemNoAdBinding.bind(containerCompanyDetailItemNoAd);

      // Cannot be missing since it is the root; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      NestedScrollView content2 = (NestedScrollView) rootView;

      id = R.id.rv_activity_company_without_cooperation;
      RecyclerView rvActivityCompanyWithoutCooperation = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityCompanyWithoutCooperation == null) {
        break missingId;
      }

      return new ActivityCompanyWithoutCooperationPlanBBinding((NestedScrollView) rootView,
          binding_containerCompanyDetailItemNoAd, content2, rvActivityCompanyWithoutCooperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
