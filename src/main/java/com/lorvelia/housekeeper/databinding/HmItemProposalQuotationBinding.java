/*
 * Binds the hm_item_proposal_quotation layout, whose ConstraintLayout root holds three required
 * ImageViews. bind, called directly or through either inflate overload, finds the three images by
 * id in a fixed order and throws a NullPointerException naming the first one that is missing.
 * itemPreparationAdvance is not looked up at all: it is the root view itself, so it and getRoot()
 * return the same object.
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

import com.lorvelia.housekeeper.R;

public final class HmItemProposalQuotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageCompany;

  @NonNull
  public final ImageView itemImageProjectDynamicsProvider;

  @NonNull
  public final ImageView itemImageWorkSite;

  /**
   * Set from the root view rather than from a child lookup, so it refers to the same object as
   * rootView and cannot be missing once bind returns.
   */
  @NonNull
  public final ConstraintLayout itemPreparationAdvance;

  private HmItemProposalQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageCompany, @NonNull ImageView itemImageProjectDynamicsProvider,
      @NonNull ImageView itemImageWorkSite,
      @NonNull ConstraintLayout itemPreparationAdvance) {
    this.rootView = rootView;
    this.itemImageCompany = itemImageCompany;
    this.itemImageProjectDynamicsProvider = itemImageProjectDynamicsProvider;
    this.itemImageWorkSite = itemImageWorkSite;
    this.itemPreparationAdvance = itemPreparationAdvance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemProposalQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so the caller must place getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemProposalQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives this layout's root and not the parent; with
    // attachToParent true, parent must be non-null or the next call throws NullPointerException.
    View root = inflater.inflate(R.layout.hm_item_proposal_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemProposalQuotationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_image_company;
      ImageView itemImageCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCompany == null) {
        break missingId;
      }

      id = R.id.item_image_project_dynamics_provider;
      ImageView itemImageProjectDynamicsProvider = ViewBindings.findChildViewById(rootView, id);
      if (itemImageProjectDynamicsProvider == null) {
        break missingId;
      }

      id = R.id.item_image_work_site;
      ImageView itemImageWorkSite = ViewBindings.findChildViewById(rootView, id);
      if (itemImageWorkSite == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup, so no missing-view check applies; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemPreparationAdvance = (ConstraintLayout) rootView;

      return new HmItemProposalQuotationBinding((ConstraintLayout) rootView, itemImageCompany,
          itemImageProjectDynamicsProvider, itemImageWorkSite, itemPreparationAdvance);
    }
    // Example: if item_image_company is found but item_image_project_dynamics_provider is not, the
    // third lookup never runs and the message names the second id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
