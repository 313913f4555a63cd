/*
 * Binds the four children of the money_bill_dialog_filter layout under a LinearLayout root: two
 * TStateButton instances, a FrameLayout and a RecyclerView. inflate builds the layout and passes
 * its root to bind. bind looks the children up by id in a fixed order and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.widget.TStateButton;

public final class MoneyBillDialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TStateButton btnFilterCancel;

  @NonNull
  public final TStateButton btnFilterSure;

  @NonNull
  public final FrameLayout flFillLayout;

  @NonNull
  public final RecyclerView rvBillFilter;

  /**
   * Private, so instances come only from bind, after each child lookup has returned non-null.
   */
  private MoneyBillDialogFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TStateButton btnFilterCancel, @NonNull TStateButton btnFilterSure,
      @NonNull FrameLayout flFillLayout, @NonNull RecyclerView rvBillFilter) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterSure = btnFilterSure;
    this.flFillLayout = flFillLayout;
    this.rvBillFilter = rvBillFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBillDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBillDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but still returns
    // the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.money_bill_dialog_filter, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBillDialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the id that was missing; for
    // example, a missing rv_bill_filter after three successes reaches the throw with that id.
    missingId: {
      id = R.id.btn_filter_cancel;
      TStateButton btnFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_sure;
      TStateButton btnFilterSure = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSure == null) {
        break missingId;
      }

      id = R.id.fl_fill_layout;
      FrameLayout flFillLayout = ViewBindings.findChildViewById(rootView, id);
      if (flFillLayout == null) {
        break missingId;
      }

      id = R.id.rv_bill_filter;
      RecyclerView rvBillFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvBillFilter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new MoneyBillDialogFilterBinding((LinearLayout) rootView, btnFilterCancel,
          btnFilterSure, flFillLayout, rvBillFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
