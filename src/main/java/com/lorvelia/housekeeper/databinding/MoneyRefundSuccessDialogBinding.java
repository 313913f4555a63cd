/*
 * Binds the money_refund_success_dialog layout: a RelativeLayout root with a Button, a detail
 * text, an icon and a tip text. Either inflate overload routes through bind. bind looks up
 * bt_know, detail_info, icon and success_tip in that order and builds the binding only once all
 * four are found. It shares the ids bt_know, icon and success_tip with the fail dialog binding;
 * detail_info is the one view that binding does not look up.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyRefundSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btKnow;

  /**
   * The one field this binding has beyond the fail dialog's; bind only finds it, so its text is up
   * to the caller.
   */
  @NonNull
  public final TCustomPingFangRegularTextView detailInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TCustomPingFangMediumTextView successTip;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private MoneyRefundSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btKnow, @NonNull TCustomPingFangRegularTextView detailInfo,
      @NonNull ImageView icon, @NonNull TCustomPingFangMediumTextView successTip) {
    this.rootView = rootView;
    this.btKnow = btKnow;
    this.detailInfo = detailInfo;
    this.icon = icon;
    this.successTip = successTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyRefundSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyRefundSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout parameters; attaching is left to the flag below,
    // which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.money_refund_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyRefundSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If only detail_info is missing, bt_know resolves, the next lookup breaks out, and the
    // message names detail_info.
    missingId: {
      id = R.id.bt_know;
      Button btKnow = ViewBindings.findChildViewById(rootView, id);
      if (btKnow == null) {
        break missingId;
      }

      id = R.id.detail_info;
      TCustomPingFangRegularTextView detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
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

      // The RelativeLayout cast fails with ClassCastException for any other root type, after all
      // four lookups have succeeded.
      return new MoneyRefundSuccessDialogBinding((RelativeLayout) rootView, btKnow, detailInfo,
          icon, successTip);
    }
    // The full resource name of the missing id makes the exception message point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
