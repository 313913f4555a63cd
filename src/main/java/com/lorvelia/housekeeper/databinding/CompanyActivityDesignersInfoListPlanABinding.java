/*
 * Binds the alternative designers list layout and exposes its TRefreshView, RecyclerView and root
 * RelativeLayout as typed fields. Both inflate overloads build the tree and delegate to bind,
 * which looks up refresh_view and then rv_designers_list and throws on the first one missing. The
 * private rootView_ returned by getRoot and the public rootView field end up referring to the same
 * root object.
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
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class CompanyActivityDesignersInfoListPlanABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TRefreshView refreshView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDesignersList;

  private CompanyActivityDesignersInfoListPlanABinding(@NonNull RelativeLayout rootView_,
      @NonNull TRefreshView refreshView, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDesignersList) {
    this.rootView_ = rootView_;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.rvDesignersList = rvDesignersList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CompanyActivityDesignersInfoListPlanABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityDesignersInfoListPlanABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_designers_info_list_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityDesignersInfoListPlanABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_view;
      TRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast comes after the refresh_view check, so a tree without that child gets the
      // missing-id exception before any ClassCastException from a non-RelativeLayout root.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_designers_list;
      RecyclerView rvDesignersList = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignersList == null) {
        break missingId;
      }

      // The first and third arguments are the same cast root, so rootView_ and rootView hold one
      // object.
      return new CompanyActivityDesignersInfoListPlanABinding((RelativeLayout) rootView, refreshView,
          rootView_, rvDesignersList);
    }
    // For example, if refresh_view is absent, id still holds that identifier and the message names
    // it in package:id/refresh_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
