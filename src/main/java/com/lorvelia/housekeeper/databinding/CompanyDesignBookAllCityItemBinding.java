/*
 * Inflates or wraps the all-city item layout and gives typed access to its single grid child, so
 * callers skip repeated id lookups. Both inflate overloads end in bind, which checks that the
 * child exists before it builds the holder.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class CompanyDesignBookAllCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TGridView gridViewAllcity;

  private CompanyDesignBookAllCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TGridView gridViewAllcity) {
    this.rootView = rootView;
    this.gridViewAllcity = gridViewAllcity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookAllCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookAllCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view and returns the item's
    // own root, with parent used only for layout params. Attaching is done by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.company_design_book_all_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookAllCityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gridView_allcity;
      TGridView gridViewAllcity = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAllcity == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when the grid was found.
      return new CompanyDesignBookAllCityItemBinding((RelativeLayout) rootView, gridViewAllcity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
