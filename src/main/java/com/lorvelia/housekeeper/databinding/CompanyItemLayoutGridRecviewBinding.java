/*
 * Wraps the grid-item layout, a RelativeLayout holding one ImageView, so callers get the image
 * view as a typed field instead of looking it up by id. Both inflate overloads end in bind, which
 * finds the child by id and either returns a binding or throws naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyItemLayoutGridRecviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGridIv;

  private CompanyItemLayoutGridRecviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGridIv) {
    this.rootView = rootView;
    this.itemGridIv = itemGridIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemLayoutGridRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemLayoutGridRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, yet a non-null parent still supplies
    // LayoutParams for the root; attaching is done by hand below, so passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.company_item_layout_grid_recview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemLayoutGridRecviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_grid_iv;
      ImageView itemGridIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGridIv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CompanyItemLayoutGridRecviewBinding((RelativeLayout) rootView, itemGridIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
