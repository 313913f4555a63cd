/*
 * Binds the activity_twithdraw_cash_detail layout, whose root is a ScrollView, to four typed child
 * views. inflate builds the layout, optionally adds it to a parent, and delegates to bind. bind
 * checks each required ID in turn and builds the instance only when all are present. Otherwise it
 * throws NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

public final class ActivityTwithdrawCashDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout moneyWithdrawDetailLayout;

  @NonNull
  public final TCustomTypefaceTextView moneyWithdrawDetailMoney;

  @NonNull
  public final TCustomTypefaceTextView moneyWithdrawDetailRemark;

  /**
   * Declared as the project's TKeyValueDetailView, so the view with this ID must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TKeyValueDetailView moneyWithdrawDetailType;

  private ActivityTwithdrawCashDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout moneyWithdrawDetailLayout,
      @NonNull TCustomTypefaceTextView moneyWithdrawDetailMoney,
      @NonNull TCustomTypefaceTextView moneyWithdrawDetailRemark,
      @NonNull TKeyValueDetailView moneyWithdrawDetailType) {
    this.rootView = rootView;
    this.moneyWithdrawDetailLayout = moneyWithdrawDetailLayout;
    this.moneyWithdrawDetailMoney = moneyWithdrawDetailMoney;
    this.moneyWithdrawDetailRemark = moneyWithdrawDetailRemark;
    this.moneyWithdrawDetailType = moneyWithdrawDetailType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwithdrawCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwithdrawCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Attaching, when
    // requested, is done by addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_twithdraw_cash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwithdrawCashDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup currently being tried. After a break it names the view
    // that was missing.
    int id;
    // Any break jumps past the return to the exception below. Only the return leaves the method
    // with a binding.
    missingId: {
      id = R.id.money_withdraw_detail_layout;
      LinearLayout moneyWithdrawDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawDetailLayout == null) {
        break missingId;
      }

      id = R.id.money_withdraw_detail_money;
      TCustomTypefaceTextView moneyWithdrawDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawDetailMoney == null) {
        break missingId;
      }

      id = R.id.money_withdraw_detail_remark;
      TCustomTypefaceTextView moneyWithdrawDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawDetailRemark == null) {
        break missingId;
      }

      id = R.id.money_withdraw_detail_type;
      TKeyValueDetailView moneyWithdrawDetailType = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawDetailType == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. If the layout's root is not a
      // ScrollView, this throws ClassCastException.
      return new ActivityTwithdrawCashDetailBinding((ScrollView) rootView,
          moneyWithdrawDetailLayout, moneyWithdrawDetailMoney, moneyWithdrawDetailRemark,
          moneyWithdrawDetailType);
    }
    // getResourceName gives a readable name in place of the raw integer ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
