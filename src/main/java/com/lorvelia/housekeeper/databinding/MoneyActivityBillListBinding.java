/*
 * Gives typed access to the views of the money_activity_bill_list layout: a RelativeLayout root
 * and four required children. Both inflate overloads build the tree and pass it to bind, which
 * finds each child by id in a fixed order and either constructs the holder or throws naming the
 * first id not found, so an instance only exists when every lookup succeeded.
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

public final class MoneyActivityBillListBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; read through getRoot rather than directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moneyBillListLayout;

  @NonNull
  public final View moneyBillPopHelper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TRefreshView refreshView;

  private MoneyActivityBillListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moneyBillListLayout, @NonNull View moneyBillPopHelper,
      @NonNull RecyclerView recyclerView, @NonNull TRefreshView refreshView) {
    this.rootView = rootView;
    this.moneyBillListLayout = moneyBillListLayout;
    this.moneyBillPopHelper = moneyBillPopHelper;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.money_activity_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityBillListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view; e.g. if only
    // refresh_view is missing, three lookups pass and the exception reports refresh_view.
    missingId: {
      id = R.id.money_bill_list_layout;
      RelativeLayout moneyBillListLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillListLayout == null) {
        break missingId;
      }

      id = R.id.money_bill_pop_helper;
      View moneyBillPopHelper = ViewBindings.findChildViewById(rootView, id);
      if (moneyBillPopHelper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root passed to bind is not a RelativeLayout.
      return new MoneyActivityBillListBinding((RelativeLayout) rootView, moneyBillListLayout,
          moneyBillPopHelper, recyclerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
