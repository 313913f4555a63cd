/*
 * Binds the single-image ad item layout. inflate loads the layout, and bind checks that its one
 * ImageView child is present and returns a binding whose root is the layout's ConstraintLayout. A
 * root of any other type fails at the cast in bind with a ClassCastException.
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

public final class CompanyDetailItemNoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyDetailAd;

  private CompanyDetailItemNoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyDetailAd) {
    this.rootView = rootView;
    this.companyDetailAd = companyDetailAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root's XML layout attributes are not turned into layout
   * params, so the caller or the parent it is later added to must supply them.
   */
  @NonNull
  public static CompanyDetailItemNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_item_no_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemNoAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.company_detail_ad;
      // findChildViewById searches the root's descendants but never the root itself, so the image
      // view must sit below the ConstraintLayout.
      ImageView companyDetailAd = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailAd == null) {
        break missingId;
      }

      return new CompanyDetailItemNoAdBinding((ConstraintLayout) rootView, companyDetailAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
