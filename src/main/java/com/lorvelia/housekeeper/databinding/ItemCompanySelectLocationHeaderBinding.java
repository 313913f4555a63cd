/*
 * Binds the item_company_select_location_header layout, a ConstraintLayout root with one text
 * view, tv_address_head_title. The inflate overloads inflate the layout and hand its root to bind.
 * bind resolves that child and wraps both views in the holder, or throws if the child is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemCompanySelectLocationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvAddressHeadTitle;

  private ItemCompanySelectLocationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvAddressHeadTitle) {
    this.rootView = rootView;
    this.tvAddressHeadTitle = tvAddressHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySelectLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySelectLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_company_select_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySelectLocationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can name this ID if the search returns null.
      id = R.id.tv_address_head_title;
      TMUIPingFangRegularTextView tvAddressHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHeadTitle == null) {
        break missingId;
      }

      // Casting needs the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemCompanySelectLocationHeaderBinding((ConstraintLayout) rootView,
          tvAddressHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
