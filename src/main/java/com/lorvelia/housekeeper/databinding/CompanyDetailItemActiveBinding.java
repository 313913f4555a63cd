/*
 * Holds typed references to a layout whose root is a ConstraintLayout containing one ImageView,
 * iv_center_ad. Both inflate overloads end in bind, which looks the child up by ID and either
 * builds the holder or throws an exception naming the missing ID. getRoot returns the root view
 * for adding to a screen or list.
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

public final class CompanyDetailItemActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterAd;

  private CompanyDetailItemActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterAd) {
    this.rootView = rootView;
    this.ivCenterAd = ivCenterAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; attaching
    // happens on the next lines, which need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemActiveBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks out of this labeled block, skipping the constructor
    // so control falls through to the exception below.
    missingId: {
      ImageView ivCenterAd = ViewBindings.findChildViewById(rootView, R.id.iv_center_ad);
      if (ivCenterAd == null) {
        id = R.id.iv_center_ad;
        break missingId;
      }

      return new CompanyDetailItemActiveBinding((ConstraintLayout) rootView, ivCenterAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
