/*
 * Binds the act_live_profit_exchange layout into one object with a typed field per view. The
 * RelativeLayout root holds an action bar, two round buttons, two images, three container layouts
 * and eight text views. inflate creates the views and passes the root to bind. bind checks the
 * sixteen ids one at a time in field order and returns the binding only when every one is found;
 * otherwise it throws with the field name of the first absent view. Callers keep the binding and
 * use its fields, which never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class ActLiveProfitExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btnExchange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout llSuccessBg;

  /**
   * Typed as ConstraintLayout, so the view carrying ll_user_ticket must be one. findViewById's
   * generic result is cast at the assignment in bind, and a mismatch throws ClassCastException
   * there.
   */
  @NonNull
  public final ConstraintLayout llUserTicket;

  @NonNull
  public final TMUIPingFangMediumTextView tv1;

  @NonNull
  public final TextView tvExchangeSuccess;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TMUIPingFangMediumTextView tvTitle;

  /**
   * A TMUIRoundButton, so the view with the tv_to_money id must have that type for bind to
   * succeed.
   */
  @NonNull
  public final TMUIRoundButton tvToMoney;

  @NonNull
  public final TextView tvUseableTicket;

  @NonNull
  public final TextView tvUseableTicket2;

  @NonNull
  public final TextView tvUseableTicketText;

  @NonNull
  public final TextView tvUseableTicketText2;

  /**
   * Private, so the only way to get an instance is bind. bind supplies all sixteen views in the
   * same order as the fields, each already checked for null.
   */
  private ActLiveProfitExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull TMUIRoundButton btnExchange,
      @NonNull ImageView ivClose, @NonNull ImageView ivExchangeIcon,
      @NonNull LinearLayout llSuccess, @NonNull LinearLayout llSuccessBg,
      @NonNull ConstraintLayout llUserTicket, @NonNull TMUIPingFangMediumTextView tv1,
      @NonNull TextView tvExchangeSuccess, @NonNull TextView tvExplain,
      @NonNull TMUIPingFangMediumTextView tvTitle, @NonNull TMUIRoundButton tvToMoney,
      @NonNull TextView tvUseableTicket, @NonNull TextView tvUseableTicket2,
      @NonNull TextView tvUseableTicketText, @NonNull TextView tvUseableTicketText2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnExchange = btnExchange;
    this.ivClose = ivClose;
    this.ivExchangeIcon = ivExchangeIcon;
    this.llSuccess = llSuccess;
    this.llSuccessBg = llSuccessBg;
    this.llUserTicket = llUserTicket;
    this.tv1 = tv1;
    this.tvExchangeSuccess = tvExchangeSuccess;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.tvToMoney = tvToMoney;
    this.tvUseableTicket = tvUseableTicket;
    this.tvUseableTicket2 = tvUseableTicket2;
    this.tvUseableTicketText = tvUseableTicketText;
    this.tvUseableTicketText2 = tvUseableTicketText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveProfitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any parent, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveProfitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on. The inflater would then return the parent, but
    // bind must receive the layout's own RelativeLayout root, so attaching is done by addView.
    View root = inflater.inflate(R.layout.act_live_profit_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveProfitExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingName;
    // The labeled block works like a jump to the throw: the first null lookup breaks out with
    // missingName set to that view's field name. For example, if action_bar and btn_exchange
    // resolve but iv_close does not, the message is "Missing required view with ID: ivClose" and
    // the thirteen later ids are never searched.
    missingId: {
      id = R.id.action_bar;
      missingName = "actionBar";
      TBaseActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      missingName = "btnExchange";
      TMUIRoundButton btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exchange_icon;
      missingName = "ivExchangeIcon";
      ImageView ivExchangeIcon = rootView.findViewById(id);
      if (ivExchangeIcon == null) {
        break missingId;
      }

      id = R.id.ll_success;
      missingName = "llSuccess";
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.ll_success_bg;
      missingName = "llSuccessBg";
      LinearLayout llSuccessBg = rootView.findViewById(id);
      if (llSuccessBg == null) {
        break missingId;
      }

      id = R.id.ll_user_ticket;
      missingName = "llUserTicket";
      ConstraintLayout llUserTicket = rootView.findViewById(id);
      if (llUserTicket == null) {
        break missingId;
      }

      // Field names come from ids by dropping underscores and capitalizing each following part, so
      // tv_1 becomes tv1 and tv_useable_ticket_2 becomes tvUseableTicket2. missingName uses this
      // field form.
      id = R.id.tv_1;
      missingName = "tv1";
      TMUIPingFangMediumTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_exchange_success;
      missingName = "tvExchangeSuccess";
      TextView tvExchangeSuccess = rootView.findViewById(id);
      if (tvExchangeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      missingName = "tvExplain";
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TMUIPingFangMediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_money;
      missingName = "tvToMoney";
      TMUIRoundButton tvToMoney = rootView.findViewById(id);
      if (tvToMoney == null) {
        break missingId;
      }

      id = R.id.tv_useable_ticket;
      missingName = "tvUseableTicket";
      TextView tvUseableTicket = rootView.findViewById(id);
      if (tvUseableTicket == null) {
        break missingId;
      }

      // tv_useable_ticket_2 and tv_useable_ticket_text_2 are separate required ids. Because of the
      // lookup order, a missing tv_useable_ticket_2 is reported before either of the two
      // text-label views is checked.
      id = R.id.tv_useable_ticket_2;
      missingName = "tvUseableTicket2";
      TextView tvUseableTicket2 = rootView.findViewById(id);
      if (tvUseableTicket2 == null) {
        break missingId;
      }

      id = R.id.tv_useable_ticket_text;
      missingName = "tvUseableTicketText";
      TextView tvUseableTicketText = rootView.findViewById(id);
      if (tvUseableTicketText == null) {
        break missingId;
      }

      id = R.id.tv_useable_ticket_text_2;
      missingName = "tvUseableTicketText2";
      TextView tvUseableTicketText2 = rootView.findViewById(id);
      if (tvUseableTicketText2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return views. The unchecked cast requires bind's
      // root to be a RelativeLayout; otherwise it throws ClassCastException.
      return new ActLiveProfitExchangeBinding((RelativeLayout) rootView, actionBar, btnExchange,
          ivClose, ivExchangeIcon, llSuccess, llSuccessBg, llUserTicket, tv1, tvExchangeSuccess,
          tvExplain, tvTitle, tvToMoney, tvUseableTicket, tvUseableTicket2, tvUseableTicketText,
          tvUseableTicketText2);
    }
    // Reached only by a break, so missingName holds the field name of the one failed lookup. The
    // message never lists more than one missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
