/*
 * Binds the item_company_select_location layout, a ConstraintLayout root with one text view,
 * tv_address_title. inflate builds the views and calls bind, which throws a NullPointerException
 * naming that ID when it is not found beneath the root.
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

public final class ItemCompanySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvAddressTitle;

  private ItemCompanySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvAddressTitle) {
    this.rootView = rootView;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_company_select_location, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySelectLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ID constant is used by the search address item, but the lookup searches only
      // beneath this root, so views in the other layout are never matched.
      id = R.id.tv_address_title;
      TMUIPingFangRegularTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new ItemCompanySelectLocationBinding((ConstraintLayout) rootView, tvAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
