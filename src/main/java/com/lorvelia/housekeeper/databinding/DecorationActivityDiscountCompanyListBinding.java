/*
 * Binds the decoration_activity_discount_company_list layout: a LinearLayout root holding a
 * section bound by DecorationCompanyFilterLayoutBinding, a ViewStub and a FrameLayout. bind finds
 * the company_filter view and wraps it in its own binding before resolving the stub and the frame.
 * The nested binding's checks therefore run part-way through this one's.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DecorationActivityDiscountCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecorationCompanyFilterLayoutBinding companyFilter;

  @NonNull
  public final ViewStub decorationTabFilterStub;

  @NonNull
  public final FrameLayout flDiscountCompanyList;

  private DecorationActivityDiscountCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull DecorationCompanyFilterLayoutBinding companyFilter,
      @NonNull ViewStub decorationTabFilterStub, @NonNull FrameLayout flDiscountCompanyList) {
    this.rootView = rootView;
    this.companyFilter = companyFilter;
    this.decorationTabFilterStub = decorationTabFilterStub;
    this.flDiscountCompanyList = flDiscountCompanyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationActivityDiscountCompanyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationActivityDiscountCompanyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.decoration_activity_discount_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationActivityDiscountCompanyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The company_filter view is found as a plain View because it is handed on to another
      // binding rather than used directly.
      id = R.id.company_filter;
      View companyFilter = ViewBindings.findChildViewById(rootView, id);
      if (companyFilter == null) {
        break missingId;
      }
      // The nested bind treats the company_filter view as its root. Any exception it throws
      // propagates from here, not through the missingId label.
      DecorationCompanyFilterLayoutBinding binding_companyFilter = DecorationCompanyFilterLayoutBinding.bind(companyFilter);

      id = R.id.decoration_tab_filter_stub;
      // decorationTabFilterStub holds the ViewStub itself. Once the stub is inflated it removes
      // itself from the hierarchy, so this field then refers to a view no longer in the tree.
      ViewStub decorationTabFilterStub = ViewBindings.findChildViewById(rootView, id);
      if (decorationTabFilterStub == null) {
        break missingId;
      }

      id = R.id.fl_discount_company_list;
      FrameLayout flDiscountCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountCompanyList == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw view, so callers reach the filter section's
      // views through companyFilter.
      return new DecorationActivityDiscountCompanyListBinding((LinearLayout) rootView,
          binding_companyFilter, decorationTabFilterStub, flDiscountCompanyList);
    }
    // Reached only through a break, which can be taken at any of the three lookups. The nested
    // bind's own failures do not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
