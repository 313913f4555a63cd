/*
 * Binds the item_live_profit_record layout to typed references for its money, state and time text
 * views under a ConstraintLayout root. Every inflate path ends in bind. bind checks each child
 * before building the instance, so callers can read the public fields without null checks.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemLiveProfitRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemLiveProfitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProfitRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each child is searched from rootView in turn, and the first failed lookup exits the labelled
    // block. The exception then carries the name set just before that lookup, e.g. "tvState" when
    // tv_state is missing while tv_money was found.
    missingId: {
      id = R.id.tv_money;
      missingName = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingName = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast ties bind to a ConstraintLayout root; passing any other view type fails here.
      return new ItemLiveProfitRecordBinding((ConstraintLayout) rootView, tvMoney, tvState, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
