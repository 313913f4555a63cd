/*
 * Maps the dialog_live_reward layout to six final view fields: a coin-number text, a content
 * image, a delete icon, exchange and give-reward texts, and a positive Button. Callers get an
 * instance from inflate, which inflates the layout and calls bind, or by calling bind on an
 * existing tree. bind resolves each child by id in turn and returns a binding only when all six
 * are present; at the first absent child it throws instead. After construction the instance only
 * holds these references, and getRoot returns the ConstraintLayout root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DialogLiveRewardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is not public, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView dialogLiveRewardCoinNumTv;

  @NonNull
  public final ImageView dialogLiveRewardContent;

  @NonNull
  public final ImageView dialogLiveRewardDeleteIcon;

  @NonNull
  public final TCustomPingFangRegularTextView dialogLiveRewardExchangeTv;

  @NonNull
  public final TCustomPingFangRegularTextView dialogLiveRewardGiveRewardTv;

  @NonNull
  public final Button dialogLiveRewardPositiveBtn;

  /**
   * Private constructor reached only from bind after every lookup succeeded, so none of the six
   * fields is ever null.
   */
  private DialogLiveRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView dialogLiveRewardCoinNumTv,
      @NonNull ImageView dialogLiveRewardContent, @NonNull ImageView dialogLiveRewardDeleteIcon,
      @NonNull TCustomPingFangRegularTextView dialogLiveRewardExchangeTv,
      @NonNull TCustomPingFangRegularTextView dialogLiveRewardGiveRewardTv,
      @NonNull Button dialogLiveRewardPositiveBtn) {
    this.rootView = rootView;
    this.dialogLiveRewardCoinNumTv = dialogLiveRewardCoinNumTv;
    this.dialogLiveRewardContent = dialogLiveRewardContent;
    this.dialogLiveRewardDeleteIcon = dialogLiveRewardDeleteIcon;
    this.dialogLiveRewardExchangeTv = dialogLiveRewardExchangeTv;
    this.dialogLiveRewardGiveRewardTv = dialogLiveRewardGiveRewardTv;
    this.dialogLiveRewardPositiveBtn = dialogLiveRewardPositiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout params are not computed against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_live_reward, parent, false);
    // addView is called on parent, so a null parent with attachToParent true throws here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The variable's type sets the generic return type of findChildViewById, so a view of
      // another class under this id would fail with ClassCastException.
      id = R.id.dialog_live_reward_coin_num_tv;
      TCustomPingFangMediumTextView dialogLiveRewardCoinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveRewardCoinNumTv == null) {
        break missingId;
      }

      id = R.id.dialog_live_reward_content;
      ImageView dialogLiveRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveRewardContent == null) {
        break missingId;
      }

      id = R.id.dialog_live_reward_delete_icon;
      ImageView dialogLiveRewardDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveRewardDeleteIcon == null) {
        break missingId;
      }

      id = R.id.dialog_live_reward_exchange_tv;
      TCustomPingFangRegularTextView dialogLiveRewardExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveRewardExchangeTv == null) {
        break missingId;
      }

      id = R.id.dialog_live_reward_give_reward_tv;
      TCustomPingFangRegularTextView dialogLiveRewardGiveRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveRewardGiveRewardTv == null) {
        break missingId;
      }

      id = R.id.dialog_live_reward_positive_btn;
      Button dialogLiveRewardPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveRewardPositiveBtn == null) {
        break missingId;
      }

      return new DialogLiveRewardBinding((ConstraintLayout) rootView, dialogLiveRewardCoinNumTv,
          dialogLiveRewardContent, dialogLiveRewardDeleteIcon, dialogLiveRewardExchangeTv,
          dialogLiveRewardGiveRewardTv, dialogLiveRewardPositiveBtn);
    }
    // Reachable only through a break. For example, if the first three lookups succeed and
    // dialog_live_reward_exchange_tv is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
