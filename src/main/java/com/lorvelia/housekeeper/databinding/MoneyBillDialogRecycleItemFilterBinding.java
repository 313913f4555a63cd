/*
 * Binds the single TStateButton of money_bill_dialog_recycle_item_filter under a FrameLayout root.
 * With only one lookup that can fail, bind checks it inline instead of using a labeled block.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.widget.TStateButton;

public final class MoneyBillDialogRecycleItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TStateButton dialogBtnFilter;

  private MoneyBillDialogRecycleItemFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TStateButton dialogBtnFilter) {
    this.rootView = rootView;
    this.dialogBtnFilter = dialogBtnFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBillDialogRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBillDialogRecycleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root, not parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.money_bill_dialog_recycle_item_filter, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBillDialogRecycleItemFilterBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_btn_filter;
    TStateButton dialogBtnFilter = ViewBindings.findChildViewById(rootView, id);
    // A missing button throws at once, and the message carries the resource name of
    // dialog_btn_filter.
    if (dialogBtnFilter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to succeed; otherwise it throws
    // ClassCastException.
    return new MoneyBillDialogRecycleItemFilterBinding((FrameLayout) rootView, dialogBtnFilter);
  }
}
