/*
 * Binds the item_node_block_line_money layout, a ConstraintLayout holding a medium-weight money
 * text view and a regular-weight text view. Callers either inflate, which creates the view and
 * hands it to bind, or call bind on an existing view. Either way, both children must be present or
 * bind throws.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemNodeBlockLineMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvMoney;

  @NonNull
  public final TCustomPingFangRegularTextView tvText;

  private ItemNodeBlockLineMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView tvMoney,
      @NonNull TCustomPingFangRegularTextView tvText) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBlockLineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBlockLineMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params but returns the
    // inflated root itself; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node_block_line_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBlockLineMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, tv_money then tv_text, and each break jumps past the return to the
    // throw with id left at the view that was not found.
    missingId: {
      id = R.id.tv_money;
      TCustomPingFangMediumTextView tvMoney = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TCustomPingFangRegularTextView tvText = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemNodeBlockLineMoneyBinding((ConstraintLayout) rootView, tvMoney, tvText);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/tv_money, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
