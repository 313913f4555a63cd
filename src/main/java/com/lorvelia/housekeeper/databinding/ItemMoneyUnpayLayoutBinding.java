/*
 * Wraps the view tree of the item_money_unpay_layout resource in typed, final fields. Either
 * inflate overload creates that tree and passes its root to bind. bind looks up five required
 * children by id and only then calls the private constructor, so a binding never holds a null
 * view. If any child is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ItemMoneyUnpayLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose LinearLayout return type spares callers a cast
   * from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemUnpayTextLly;

  @NonNull
  public final TCustomTypefaceTextView itemUnpayTvCommit;

  @NonNull
  public final TCustomPingFangMediumTextView ownUnpayAmount;

  @NonNull
  public final TCustomPingFangMediumTextView ownUnpayRemark;

  @NonNull
  public final TCustomTypefaceTextView ownUnpayTip;

  private ItemMoneyUnpayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemUnpayTextLly, @NonNull TCustomTypefaceTextView itemUnpayTvCommit,
      @NonNull TCustomPingFangMediumTextView ownUnpayAmount,
      @NonNull TCustomPingFangMediumTextView ownUnpayRemark,
      @NonNull TCustomTypefaceTextView ownUnpayTip) {
    this.rootView = rootView;
    this.itemUnpayTextLly = itemUnpayTextLly;
    this.itemUnpayTvCommit = itemUnpayTvCommit;
    this.ownUnpayAmount = ownUnpayAmount;
    this.ownUnpayRemark = ownUnpayRemark;
    this.ownUnpayTip = ownUnpayTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyUnpayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyUnpayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters. The
    // attaching is done by addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money_unpay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyUnpayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id. If only
    // own_unpay_amount is absent, the first two lookups pass and the message names
    // own_unpay_amount.
    missingId: {
      id = R.id.item_unpay_text_lly;
      LinearLayout itemUnpayTextLly = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpayTextLly == null) {
        break missingId;
      }

      id = R.id.item_unpay_tv_commit;
      TCustomTypefaceTextView itemUnpayTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpayTvCommit == null) {
        break missingId;
      }

      id = R.id.own_unpay_amount;
      TCustomPingFangMediumTextView ownUnpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (ownUnpayAmount == null) {
        break missingId;
      }

      id = R.id.own_unpay_remark;
      TCustomPingFangMediumTextView ownUnpayRemark = ViewBindings.findChildViewById(rootView, id);
      if (ownUnpayRemark == null) {
        break missingId;
      }

      id = R.id.own_unpay_tip;
      TCustomTypefaceTextView ownUnpayTip = ViewBindings.findChildViewById(rootView, id);
      if (ownUnpayTip == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type fails here with a
      // ClassCastException.
      return new ItemMoneyUnpayLayoutBinding((LinearLayout) rootView, itemUnpayTextLly,
          itemUnpayTvCommit, ownUnpayAmount, ownUnpayRemark, ownUnpayTip);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
