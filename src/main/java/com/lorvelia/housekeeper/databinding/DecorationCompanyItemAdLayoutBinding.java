/*
 * Wraps a single-banner ad layout so callers reach the banner image as a typed field instead of
 * looking it up by id. Either inflate overload builds the view tree from the layout resource and
 * passes the new root to bind, which finds the banner and stores it with the root in an immutable
 * holder. bind can also be called on its own for a tree inflated elsewhere.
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

public final class DecorationCompanyItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdBannerDecorationCompanyItemAdLayout;

  private DecorationCompanyItemAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdBannerDecorationCompanyItemAdLayout) {
    this.rootView = rootView;
    this.ivAdBannerDecorationCompanyItemAdLayout = ivAdBannerDecorationCompanyItemAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root instead of the parent, and bind
    // needs that root; the parent still supplies layout parameters, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.decoration_company_item_ad_layout, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyItemAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_ad_banner_decoration_company_item_ad_layout;
      ImageView ivAdBannerDecorationCompanyItemAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBannerDecorationCompanyItemAdLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DecorationCompanyItemAdLayoutBinding((ConstraintLayout) rootView,
          ivAdBannerDecorationCompanyItemAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
