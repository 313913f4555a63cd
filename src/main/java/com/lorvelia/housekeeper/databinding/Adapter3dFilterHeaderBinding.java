/*
 * Binds a header layout whose root is a RelativeLayout containing one TFilterHorizontalView.
 * inflate produces the view tree and bind resolves the filter view by id. bind returns a binding,
 * or throws a NullPointerException with the id's resource name when the view cannot be found.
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
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class Adapter3dFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TFilterHorizontalView viewFilter;

  private Adapter3dFilterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TFilterHorizontalView viewFilter) {
    this.rootView = rootView;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the result is detached and its root has no
   * parent-derived layout params.
   */
  @NonNull
  public static Adapter3dFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_3d_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dFilterHeaderBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.view_filter;
      TFilterHorizontalView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // The root cast happens last, so a layout missing view_filter reports that id before any
      // ClassCastException could arise from a root that is not a RelativeLayout.
      return new Adapter3dFilterHeaderBinding((RelativeLayout) rootView, viewFilter);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
