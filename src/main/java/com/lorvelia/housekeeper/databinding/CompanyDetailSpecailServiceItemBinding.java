/*
 * Binds the special-service item layout, a ConstraintLayout root holding a content TextView and a
 * title TextView, so callers can fill both texts without looking them up. Both inflate overloads
 * delegate to bind, which fails fast with a NullPointerException that names the first absent child
 * id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDetailSpecailServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentCompanyDetailSpecialServiceItem;

  @NonNull
  public final TextView tvTitleCompanyDetailSpecialServiceItem;

  private CompanyDetailSpecailServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentCompanyDetailSpecialServiceItem,
      @NonNull TextView tvTitleCompanyDetailSpecialServiceItem) {
    this.rootView = rootView;
    this.tvContentCompanyDetailSpecialServiceItem = tvContentCompanyDetailSpecialServiceItem;
    this.tvTitleCompanyDetailSpecialServiceItem = tvTitleCompanyDetailSpecialServiceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailSpecailServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailSpecailServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment stay two separate steps: a non-null parent still supplies layout
    // params, and parent must be non-null when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.company_detail_specail_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailSpecailServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Content is looked up before title, so if both are missing the message names the content id,
    // since the block exits at the first null.
    missingId: {
      id = R.id.tv_content_company_detail_special_service_item;
      TextView tvContentCompanyDetailSpecialServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCompanyDetailSpecialServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_title_company_detail_special_service_item;
      TextView tvTitleCompanyDetailSpecialServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyDetailSpecialServiceItem == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CompanyDetailSpecailServiceItemBinding((ConstraintLayout) rootView,
          tvContentCompanyDetailSpecialServiceItem, tvTitleCompanyDetailSpecialServiceItem);
    }
    // Only reached through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
