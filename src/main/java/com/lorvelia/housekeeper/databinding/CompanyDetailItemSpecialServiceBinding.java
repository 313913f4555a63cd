/*
 * Wraps one inflated item layout: a ConstraintLayout root holding a RecyclerView and two
 * TextViews, kept as typed final fields. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * holding all three views or throws, naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailItemSpecialServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyDetailItemSpecialService;

  @NonNull
  public final TextView tvMoreCompanyDetailItemSpecialService;

  @NonNull
  public final TextView tvTitleCompanyDetailItemSpecialService;

  /**
   * Private, so the only way to get an instance is through bind, after every child lookup has
   * succeeded.
   */
  private CompanyDetailItemSpecialServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompanyDetailItemSpecialService,
      @NonNull TextView tvMoreCompanyDetailItemSpecialService,
      @NonNull TextView tvTitleCompanyDetailItemSpecialService) {
    this.rootView = rootView;
    this.rvCompanyDetailItemSpecialService = rvCompanyDetailItemSpecialService;
    this.tvMoreCompanyDetailItemSpecialService = tvMoreCompanyDetailItemSpecialService;
    this.tvTitleCompanyDetailItemSpecialService = tvTitleCompanyDetailItemSpecialService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters and is
   * left detached.
   */
  @NonNull
  public static CompanyDetailItemSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that suitable layout parameters are generated for the root.
    // Attaching is left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.company_detail_item_special_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemSpecialServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the lookup that failed. For example, if the title text view is
    // absent, the first two lookups succeed and id ends as
    // R.id.tv_title_company_detail_item_special_service.
    missingId: {
      id = R.id.rv_company_detail_item_special_service;
      RecyclerView rvCompanyDetailItemSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyDetailItemSpecialService == null) {
        break missingId;
      }

      id = R.id.tv_more_company_detail_item_special_service;
      TextView tvMoreCompanyDetailItemSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCompanyDetailItemSpecialService == null) {
        break missingId;
      }

      id = R.id.tv_title_company_detail_item_special_service;
      TextView tvTitleCompanyDetailItemSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyDetailItemSpecialService == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new CompanyDetailItemSpecialServiceBinding((ConstraintLayout) rootView,
          rvCompanyDetailItemSpecialService, tvMoreCompanyDetailItemSpecialService,
          tvTitleCompanyDetailItemSpecialService);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
