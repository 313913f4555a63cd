/*
 * Binds the company_common_filter_pop_layout layout and exposes its filter_pop_recycler
 * RecyclerView. inflate passes the new root to bind, which finds the recycler by id and builds the
 * instance through the private constructor. A missing recycler makes bind throw a
 * NullPointerException with the id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyCommonFilterPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only found here; no adapter or layout manager is set by this class, so the caller must supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView filterPopRecycler;

  private CompanyCommonFilterPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterPopRecycler) {
    this.rootView = rootView;
    this.filterPopRecycler = filterPopRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommonFilterPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommonFilterPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view starts out detached and is added to the parent only on request; requesting it with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.company_common_filter_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommonFilterPopLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the exception below.
    int id;
    missingId: {
      id = R.id.filter_pop_recycler;
      RecyclerView filterPopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterPopRecycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new CompanyCommonFilterPopLayoutBinding((RelativeLayout) rootView, filterPopRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
