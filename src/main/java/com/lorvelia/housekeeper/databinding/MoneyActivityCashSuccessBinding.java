/*
 * Gives typed access to the money_activity_cash_success layout: a RelativeLayout root and four
 * required children, among them a TKeyValueDetailView and a Button. inflate builds the tree and
 * passes it to bind, which resolves btn_recharge, kv_cash_success, txt_success_tip and view_line
 * in that order and throws naming the first one absent; the private constructor runs only when all
 * four were found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

public final class MoneyActivityCashSuccessBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final TKeyValueDetailView kvCashSuccess;

  @NonNull
  public final TCustomPingFangRegularTextView txtSuccessTip;

  /**
   * Plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  private MoneyActivityCashSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecharge, @NonNull TKeyValueDetailView kvCashSuccess,
      @NonNull TCustomPingFangRegularTextView txtSuccessTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.kvCashSuccess = kvCashSuccess;
    this.txtSuccessTip = txtSuccessTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only shapes layout params, and the addView below attaches when
    // asked, needing parent non-null.
    View root = inflater.inflate(R.layout.money_activity_cash_success, parent, false);
    // Attaching precedes bind, so if bind throws the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityCashSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the missing view; e.g. a layout
    // lacking kv_cash_success passes btn_recharge and reports kv_cash_success.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.kv_cash_success;
      TKeyValueDetailView kvCashSuccess = ViewBindings.findChildViewById(rootView, id);
      if (kvCashSuccess == null) {
        break missingId;
      }

      id = R.id.txt_success_tip;
      TCustomPingFangRegularTextView txtSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MoneyActivityCashSuccessBinding((RelativeLayout) rootView, btnRecharge,
          kvCashSuccess, txtSuccessTip, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
