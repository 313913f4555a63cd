/*
 * Gives typed access to the views of the activity_tmoney_order_pay_deposit layout: its root
 * LinearLayout, a commit text view and an edit text. Both inflate methods end in bind, and the
 * private constructor is reached only from bind, so an instance exists only once every required
 * view has been found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ActivityTmoneyOrderPayDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TCustomTypefaceTextView moneyDespositCommit;

  @NonNull
  public final EditText moneyDespositEt;

  private ActivityTmoneyOrderPayDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView moneyDespositCommit, @NonNull EditText moneyDespositEt) {
    this.rootView = rootView;
    this.moneyDespositCommit = moneyDespositCommit;
    this.moneyDespositEt = moneyDespositEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyOrderPayDepositBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; with the
    // commit view present but money_desposit_et absent, the message names money_desposit_et.
    missingId: {
      id = R.id.money_desposit_commit;
      TCustomTypefaceTextView moneyDespositCommit = ViewBindings.findChildViewById(view, id);
      if (moneyDespositCommit == null) {
        break missingId;
      }

      id = R.id.money_desposit_et;
      EditText moneyDespositEt = ViewBindings.findChildViewById(view, id);
      if (moneyDespositEt == null) {
        break missingId;
      }

      return new ActivityTmoneyOrderPayDepositBinding((LinearLayout) view, moneyDespositCommit,
          moneyDespositEt);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTmoneyOrderPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyOrderPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs, rather than
    // the parent; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_tmoney_order_pay_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
