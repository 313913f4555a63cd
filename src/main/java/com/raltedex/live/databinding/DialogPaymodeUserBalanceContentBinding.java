/*
 * Wraps the dialog_paymode_user_balance_content layout, exposing its LinearLayout root and the
 * TextView tvBalance. inflate builds the tree and passes its root to bind, which fails with a
 * NullPointerException naming tvBalance when tv_balance is absent.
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

public final class DialogPaymodeUserBalanceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  private DialogPaymodeUserBalanceContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below attaches the inflated root when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_paymode_user_balance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymodeUserBalanceContentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Only one lookup runs, so any failure message names tvBalance.
      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogPaymodeUserBalanceContentBinding((LinearLayout) rootView, tvBalance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
