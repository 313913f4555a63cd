/*
 * Binds the act_live_user_profit layout to typed final fields. Its LinearLayout root holds a
 * TBaseActionBar, an FRecyclerView, a TMUIRoundButton, two TMUIPingFangMediumTextViews, a
 * RelativeLayout, a LinearLayout, an ImageView and four TextViews. The inflate methods create the
 * tree and pass its root to bind. bind resolves all twelve views by id in field order and builds
 * the binding only when every lookup succeeds. The first view not found ends the lookups with a
 * NullPointerException naming its field, so no field of a returned binding is ever null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class ActLiveUserProfitBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields use the concrete widget classes, so callers reach library methods of these views
   * without casting. Each lookup in bind assigns to the same type, so a view of another type under
   * that id throws ClassCastException.
   */
  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout llRecordTime;

  @NonNull
  public final LinearLayout llRecordTitle;

  @NonNull
  public final FRecyclerView rvRecord;

  /**
   * Whatever the tv prefix suggests, the view with id tv_do_exchange must be a TMUIRoundButton,
   * because the field's type decides what the lookup requires.
   */
  @NonNull
  public final TMUIRoundButton tvDoExchange;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvProfitUnit;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvTime;

  @NonNull
  public final TMUIPingFangMediumTextView tvTimeTotal;

  @NonNull
  public final TextView tvUseableTicket;

  /**
   * Private, so instances come only from bind after all twelve views are checked. The argument
   * order must match the call at the end of bind.
   */
  private ActLiveUserProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull ImageView iv1,
      @NonNull RelativeLayout llRecordTime, @NonNull LinearLayout llRecordTitle,
      @NonNull FRecyclerView rvRecord, @NonNull TMUIRoundButton tvDoExchange,
      @NonNull TextView tvEmpty, @NonNull TextView tvProfitUnit, @NonNull TextView tvRecordTitle,
      @NonNull TMUIPingFangMediumTextView tvTime, @NonNull TMUIPingFangMediumTextView tvTimeTotal,
      @NonNull TextView tvUseableTicket) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.iv1 = iv1;
    this.llRecordTime = llRecordTime;
    this.llRecordTitle = llRecordTitle;
    this.rvRecord = rvRecord;
    this.tvDoExchange = tvDoExchange;
    this.tvEmpty = tvEmpty;
    this.tvProfitUnit = tvProfitUnit;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
    this.tvUseableTicket = tvUseableTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, with parent used only for LayoutParams.
    // When attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_user_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserProfitBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingId;
    // Each null lookup records its field name and breaks to the throw, skipping the remaining
    // lookups. For example, if tv_empty is missing, the six lookups before it succeed and
    // missingId becomes tvEmpty, whatever the state of the views after it.
    missingId: {
      id = R.id.action_bar;
      TBaseActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        missingId = "actionBar";
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      // The view with id ll_record_time must be a RelativeLayout despite the ll prefix, since it
      // is assigned to a RelativeLayout local.
      id = R.id.ll_record_time;
      RelativeLayout llRecordTime = rootView.findViewById(id);
      if (llRecordTime == null) {
        missingId = "llRecordTime";
        break missingId;
      }

      id = R.id.ll_record_title;
      LinearLayout llRecordTitle = rootView.findViewById(id);
      if (llRecordTitle == null) {
        missingId = "llRecordTitle";
        break missingId;
      }

      id = R.id.rv_record;
      FRecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        missingId = "rvRecord";
        break missingId;
      }

      id = R.id.tv_do_exchange;
      TMUIRoundButton tvDoExchange = rootView.findViewById(id);
      if (tvDoExchange == null) {
        missingId = "tvDoExchange";
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      id = R.id.tv_profit_unit;
      TextView tvProfitUnit = rootView.findViewById(id);
      if (tvProfitUnit == null) {
        missingId = "tvProfitUnit";
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        missingId = "tvRecordTitle";
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time and tv_time_total must both be TMUIPingFangMediumTextView, not plain TextView, for
      // these assignments to succeed.
      TMUIPingFangMediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_time_total;
      TMUIPingFangMediumTextView tvTimeTotal = rootView.findViewById(id);
      if (tvTimeTotal == null) {
        missingId = "tvTimeTotal";
        break missingId;
      }

      id = R.id.tv_useable_ticket;
      TextView tvUseableTicket = rootView.findViewById(id);
      if (tvUseableTicket == null) {
        missingId = "tvUseableTicket";
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new ActLiveUserProfitBinding((LinearLayout) rootView, actionBar, iv1, llRecordTime,
          llRecordTitle, rvRecord, tvDoExchange, tvEmpty, tvProfitUnit, tvRecordTitle, tvTime,
          tvTimeTotal, tvUseableTicket);
    }
    // Reached only through a break, so missingId always holds the name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
