/*
 * Wraps the designers list layout so callers get its RecyclerView as a typed field instead of
 * looking it up by id. Both inflate overloads build the view tree and pass it to bind, which finds
 * the one required child and builds the immutable holder; bind can also be used on a tree inflated
 * elsewhere.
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

public final class CompanyActivityDesignersInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDesignersList;

  private CompanyActivityDesignersInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDesignersList) {
    this.rootView = rootView;
    this.rvDesignersList = rvDesignersList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityDesignersInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityDesignersInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it while
    // attaching is left to the explicit addView; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.company_activity_designers_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityDesignersInfoListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the identifier that
    // was not found, which the error path then reports.
    missingId: {
      id = R.id.rv_designers_list;
      RecyclerView rvDesignersList = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignersList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new CompanyActivityDesignersInfoListBinding((RelativeLayout) rootView, rvDesignersList
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
