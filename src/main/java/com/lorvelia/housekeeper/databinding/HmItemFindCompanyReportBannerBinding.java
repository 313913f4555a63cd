/*
 * Holds the root of the banner item layout and its one image view, so callers reach them without
 * repeated lookups. Either inflate creates the layout and passes the new root to bind, or bind is
 * called on a view that already exists. In both cases bind checks the single required child, and
 * it throws if that child is absent.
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

public final class HmItemFindCompanyReportBannerBinding implements ViewBinding {
  /**
   * The same object as itemContainer, because bind casts the one root view to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivBanner;

  private HmItemFindCompanyReportBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout parameters have no parent to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static HmItemFindCompanyReportBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemFindCompanyReportBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view is returned; passing true would make inflate
    // return parent instead. The parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.hm_item_find_company_report_banner, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyReportBannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // rather than the missing-view error.
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new HmItemFindCompanyReportBannerBinding((ConstraintLayout) rootView, itemContainer,
          ivBanner);
    }
    // Only the break reaches this point, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
