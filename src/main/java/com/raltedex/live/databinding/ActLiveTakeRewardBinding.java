/*
 * Binds the act_live_take_reward layout. bind finds a ClearEditText and four TextViews under the
 * root, and the private constructor stores them with the root as non-null public fields. inflate
 * creates the tree from the layout, optionally attaches it to a parent and then calls bind, so
 * both routes end in the same lookups. A missing view makes bind throw a NullPointerException
 * whose message names that view's field.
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
import com.sd.libcore.customview.ClearEditText;

public final class ActLiveTakeRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etRewardNum;

  @NonNull
  public final TextView tvDoSubmit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotalAvailable;

  @NonNull
  public final TextView tvUseableTicket;

  private ActLiveTakeRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRewardNum, @NonNull TextView tvDoSubmit, @NonNull TextView tvMoney,
      @NonNull TextView tvTotalAvailable, @NonNull TextView tvUseableTicket) {
    this.rootView = rootView;
    this.etRewardNum = etRewardNum;
    this.tvDoSubmit = tvDoSubmit;
    this.tvMoney = tvMoney;
    this.tvTotalAvailable = tvTotalAvailable;
    this.tvUseableTicket = tvUseableTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveTakeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveTakeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_take_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveTakeRewardBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break from any check jumps past the constructor call straight to the throw, so no partly
    // filled binding can be built.
    missingId: {
      missingId = "etRewardNum";
      // findViewById's generic result is cast to ClearEditText on assignment, so the view at
      // et_reward_num must be that type or a subtype.
      ClearEditText etRewardNum = rootView.findViewById(R.id.et_reward_num);
      if (etRewardNum == null) {
        break missingId;
      }

      missingId = "tvDoSubmit";
      TextView tvDoSubmit = rootView.findViewById(R.id.tv_do_submit);
      if (tvDoSubmit == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvTotalAvailable";
      TextView tvTotalAvailable = rootView.findViewById(R.id.tv_total_available);
      if (tvTotalAvailable == null) {
        break missingId;
      }

      missingId = "tvUseableTicket";
      TextView tvUseableTicket = rootView.findViewById(R.id.tv_useable_ticket);
      if (tvUseableTicket == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActLiveTakeRewardBinding((LinearLayout) rootView, etRewardNum, tvDoSubmit, tvMoney,
          tvTotalAvailable, tvUseableTicket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
