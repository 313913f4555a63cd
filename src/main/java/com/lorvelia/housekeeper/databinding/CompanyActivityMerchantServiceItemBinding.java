/*
 * Binds a merchant service item row with a LinearLayout root and three text views: a title, a
 * description and a detail. inflate builds the tree and passes it to bind, which finds the
 * children in the order description, detail, title and throws for the first one missing. The
 * holder keeps the root for getRoot and exposes each text view as a final field.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyActivityMerchantServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIPingFangMediumTextView companyServiceDesc;

  @NonNull
  public final TMUIPingFangRegularTextView companyServiceDetail;

  @NonNull
  public final TMUIPingFangMediumTextView companyServiceTitle;

  private CompanyActivityMerchantServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIPingFangMediumTextView companyServiceDesc,
      @NonNull TMUIPingFangRegularTextView companyServiceDetail,
      @NonNull TMUIPingFangMediumTextView companyServiceTitle) {
    this.rootView = rootView;
    this.companyServiceDesc = companyServiceDesc;
    this.companyServiceDetail = companyServiceDetail;
    this.companyServiceTitle = companyServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityMerchantServiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityMerchantServiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_merchant_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityMerchantServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // was not found.
    missingId: {
      id = R.id.company_service_desc;
      // The lookup's return type is inferred from the variable, so a view with this id but another
      // class throws ClassCastException instead of reaching the missing-id path.
      TMUIPingFangMediumTextView companyServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyServiceDesc == null) {
        break missingId;
      }

      id = R.id.company_service_detail;
      TMUIPingFangRegularTextView companyServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (companyServiceDetail == null) {
        break missingId;
      }

      id = R.id.company_service_title;
      TMUIPingFangMediumTextView companyServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyServiceTitle == null) {
        break missingId;
      }

      // Returning here skips the error path; the root must be a LinearLayout or the cast throws.
      return new CompanyActivityMerchantServiceItemBinding((LinearLayout) rootView,
          companyServiceDesc, companyServiceDetail, companyServiceTitle);
    }
    // For example, if desc and detail exist but title does not, the message names
    // package:id/company_service_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
