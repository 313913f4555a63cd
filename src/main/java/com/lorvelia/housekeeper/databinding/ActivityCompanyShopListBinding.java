/*
 * Binds the company shop-list layout, a ConstraintLayout holding a TBaseActionBar and a
 * RecyclerView, to typed fields. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and passes its root to bind. bind looks up both children by id and
 * either builds the binding or throws with the name of the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCompanyShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar abActivityCompanyShopList;

  @NonNull
  public final RecyclerView rvActivityCompanyShopList;

  private ActivityCompanyShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar abActivityCompanyShopList,
      @NonNull RecyclerView rvActivityCompanyShopList) {
    this.rootView = rootView;
    this.abActivityCompanyShopList = abActivityCompanyShopList;
    this.rvActivityCompanyShopList = rvActivityCompanyShopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to generate params from,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from the
    // parent but still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_company_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyShopListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The action bar is checked before the list, so if both are missing the message names
    // ab_activity_company_shop_list.
    missingId: {
      id = R.id.ab_activity_company_shop_list;
      TBaseActionBar abActivityCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (abActivityCompanyShopList == null) {
        break missingId;
      }

      id = R.id.rv_activity_company_shop_list;
      RecyclerView rvActivityCompanyShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityCompanyShopList == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityCompanyShopListBinding((ConstraintLayout) rootView,
          abActivityCompanyShopList, rvActivityCompanyShopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
