/*
 * Binds the activity_twithdraw_cash_list layout to typed fields: a RelativeLayout root, an inner
 * RelativeLayout, a RecyclerView and a TRefreshView. inflate produces the tree and hands it to
 * bind. bind resolves the three IDs in order, stopping at the first one missing, and only then
 * casts the root and builds the binding.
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

public final class ActivityTwithdrawCashListBinding implements ViewBinding {
  /**
   * Layout root, distinct from moneyBillListLayout, which is a child found by ID under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moneyBillListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TRefreshView refreshView;

  private ActivityTwithdrawCashListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moneyBillListLayout, @NonNull RecyclerView recyclerView,
      @NonNull TRefreshView refreshView) {
    this.rootView = rootView;
    this.moneyBillListLayout = moneyBillListLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwithdrawCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwithdrawCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params during inflation. Attaching happens below, and
    // only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_twithdraw_cash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwithdrawCashListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.money_bill_list_layout;
      RelativeLayout moneyBillListLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillListLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // TRefreshView is a project type, and the view with this ID must match it or the assignment
      // throws ClassCastException.
      TRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached only once all three views are non-null. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityTwithdrawCashListBinding((RelativeLayout) rootView, moneyBillListLayout,
          recyclerView, refreshView);
    }
    // Names the missing ID in the message through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
