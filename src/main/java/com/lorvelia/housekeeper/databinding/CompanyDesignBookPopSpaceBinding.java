/*
 * Binds company_design_book_pop_space, a LinearLayout root containing a GridView and a View under
 * tv_space_shadow. Callers inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. bind looks up both children by id, and only a root with both yields an
 * instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookPopSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewSpace;

  @NonNull
  public final View tvSpaceShadow;

  private CompanyDesignBookPopSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewSpace, @NonNull View tvSpaceShadow) {
    this.rootView = rootView;
    this.gridViewSpace = gridViewSpace;
    this.tvSpaceShadow = tvSpaceShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookPopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false: a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookPopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root for bind; addView does any
    // attaching.
    View root = inflater.inflate(R.layout.company_design_book_pop_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookPopSpaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // gridView_space is checked before tv_space_shadow, so it is the name reported if both are
      // absent.
      id = R.id.gridView_space;
      GridView gridViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (gridViewSpace == null) {
        break missingId;
      }

      id = R.id.tv_space_shadow;
      View tvSpaceShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceShadow == null) {
        break missingId;
      }

      return new CompanyDesignBookPopSpaceBinding((LinearLayout) rootView, gridViewSpace,
          tvSpaceShadow);
    }
    // Builds the message from the id left over after the break, shown as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
