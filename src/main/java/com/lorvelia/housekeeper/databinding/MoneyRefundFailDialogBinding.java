/*
 * Binds the money_refund_fail_dialog layout, a RelativeLayout root holding a Button, an icon and a
 * tip text. Either inflate overload loads the layout and calls bind. bind resolves bt_know, icon
 * and success_tip in that order and builds the instance only when all three exist. The first
 * missing id ends the lookup and is reported by its resource name, and a root that is not a
 * RelativeLayout fails at the cast.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class MoneyRefundFailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btKnow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TCustomPingFangMediumTextView successTip;

  private MoneyRefundFailDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btKnow,
      @NonNull ImageView icon, @NonNull TCustomPingFangMediumTextView successTip) {
    this.rootView = rootView;
    this.btKnow = btKnow;
    this.icon = icon;
    this.successTip = successTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyRefundFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyRefundFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout parameters here; attaching happens next, only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.money_refund_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MoneyRefundFailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If success_tip were the only absent view, the two earlier lookups would succeed and the
    // message would name success_tip.
    missingId: {
      id = R.id.bt_know;
      Button btKnow = ViewBindings.findChildViewById(rootView, id);
      if (btKnow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.success_tip;
      TCustomPingFangMediumTextView successTip = ViewBindings.findChildViewById(rootView, id);
      if (successTip == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is of another type, after
      // all three lookups have passed.
      return new MoneyRefundFailDialogBinding((RelativeLayout) rootView, btKnow, icon, successTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
