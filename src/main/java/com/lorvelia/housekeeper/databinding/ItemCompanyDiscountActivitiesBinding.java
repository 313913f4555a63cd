/*
 * Binds the item_company_discount_activities layout: a LinearLayout root with two text views,
 * tv_acevent and tv_title. inflate builds the views and delegates to bind, which resolves each
 * child under the root and returns a holder only when both are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemCompanyDiscountActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcevent;

  @NonNull
  public final TextView tvTitle;

  private ItemCompanyDiscountActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAcevent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAcevent = tvAcevent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDiscountActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDiscountActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_company_discount_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDiscountActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id then still holds that
    // view's ID, which the exception message reports.
    missingId: {
      id = R.id.tv_acevent;
      TextView tvAcevent = ViewBindings.findChildViewById(rootView, id);
      if (tvAcevent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemCompanyDiscountActivitiesBinding((LinearLayout) rootView, tvAcevent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
