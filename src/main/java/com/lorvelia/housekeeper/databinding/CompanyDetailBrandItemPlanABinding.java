/*
 * Binds a layout with a LinearLayout root that must contain one descendant, company_head_list,
 * typed as a TCustomPingFangRegularTextView. inflate creates the view tree and passes it to bind.
 * bind looks the child up and either returns a binding or throws, naming the absent id.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailBrandItemPlanABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView companyHeadList;

  private CompanyDetailBrandItemPlanABinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView companyHeadList) {
    this.rootView = rootView;
    this.companyHeadList = companyHeadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBrandItemPlanABinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBrandItemPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_brand_item_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBrandItemPlanABinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id still holding the id that was looked up.
    missingId: {
      id = R.id.company_head_list;
      // findChildViewById searches the descendants of rootView, so the root's own id can never
      // satisfy this lookup.
      TCustomPingFangRegularTextView companyHeadList = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadList == null) {
        break missingId;
      }

      return new CompanyDetailBrandItemPlanABinding((LinearLayout) rootView, companyHeadList);
    }
    // If company_head_list is absent, id is R.id.company_head_list. The message then ends with its
    // package:type/entry resource name, ending in id/company_head_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
