/*
 * Holds the two TextViews tvBalance and tvInfo of the dialog_pay_user_balance_content layout under
 * its LinearLayout root. inflate creates the tree and passes it to bind. bind looks up tv_balance
 * and then tv_info, and builds the holder only when both are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogPayUserBalanceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInfo;

  private DialogPayUserBalanceContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately, so bind always
    // receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_user_balance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayUserBalanceContentBinding bind(@NonNull View rootView) {
    String missingId;
    // If tv_balance is absent, the break happens before tv_info is sought, so the message names
    // tvBalance whatever the state of tv_info.
    missingId: {
      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPayUserBalanceContentBinding((LinearLayout) rootView, tvBalance, tvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
