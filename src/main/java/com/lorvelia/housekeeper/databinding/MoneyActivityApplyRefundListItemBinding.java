/*
 * Binds the fourteen named child views of the money_activity_apply_refund_list_item layout, whose
 * root is a LinearLayout, to public fields. Either inflate overload creates the tree and calls
 * bind; bind can also be called directly on a tree inflated elsewhere. bind looks up each view in
 * field order and stops at the first missing one, throwing a NullPointerException that names its
 * id. A binding therefore either holds every view or is not created.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivityApplyRefundListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * the lookup checks nothing about the element beyond its being a View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View greyBg;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references in the layout XML, rather than that of a view of its own.
   */
  @NonNull
  public final Group groupRefuseReason;

  @NonNull
  public final View itemOwnDivider;

  @NonNull
  public final ImageView ivRefundStatus;

  /**
   * Found below the root, so it is a different view from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final CardView refundListItem;

  @NonNull
  public final TCustomPingFangRegularTextView refuseReasonTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvMoneyCanBack;

  @NonNull
  public final TCustomPingFangRegularTextView tvOrderNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayAmount;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayMethod;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefundStatus;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefuseReasonContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvTime;

  /**
   * Private. The only caller is bind, which passes the views in the same order as the fields.
   */
  private MoneyActivityApplyRefundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View greyBg, @NonNull Group groupRefuseReason,
      @NonNull View itemOwnDivider, @NonNull ImageView ivRefundStatus,
      @NonNull CardView refundListItem, @NonNull TCustomPingFangRegularTextView refuseReasonTitle,
      @NonNull TCustomPingFangRegularTextView tvMoneyCanBack,
      @NonNull TCustomPingFangRegularTextView tvOrderNum,
      @NonNull TCustomPingFangRegularTextView tvPayAmount,
      @NonNull TCustomPingFangRegularTextView tvPayMethod,
      @NonNull TCustomPingFangRegularTextView tvRefundStatus,
      @NonNull TCustomPingFangRegularTextView tvRefuseReasonContent,
      @NonNull TCustomPingFangRegularTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.greyBg = greyBg;
    this.groupRefuseReason = groupRefuseReason;
    this.itemOwnDivider = itemOwnDivider;
    this.ivRefundStatus = ivRefundStatus;
    this.refundListItem = refundListItem;
    this.refuseReasonTitle = refuseReasonTitle;
    this.tvMoneyCanBack = tvMoneyCanBack;
    this.tvOrderNum = tvOrderNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPayMethod = tvPayMethod;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefuseReasonContent = tvRefuseReasonContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityApplyRefundListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityApplyRefundListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the root is never attached here.
    // Attaching happens only below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.money_activity_apply_refund_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityApplyRefundListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grey_bg;
      View greyBg = ViewBindings.findChildViewById(rootView, id);
      if (greyBg == null) {
        break missingId;
      }

      id = R.id.group_refuse_reason;
      Group groupRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (groupRefuseReason == null) {
        break missingId;
      }

      id = R.id.item_own_divider;
      View itemOwnDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnDivider == null) {
        break missingId;
      }

      id = R.id.iv_refund_status;
      ImageView ivRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatus == null) {
        break missingId;
      }

      id = R.id.refund_list_item;
      CardView refundListItem = ViewBindings.findChildViewById(rootView, id);
      if (refundListItem == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type on assignment. If the
      // layout declares another class under this id, ClassCastException is thrown here instead of
      // the code leaving the block.
      id = R.id.refuse_reason_title;
      TCustomPingFangRegularTextView refuseReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (refuseReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_can_back;
      TCustomPingFangRegularTextView tvMoneyCanBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCanBack == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TCustomPingFangRegularTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TCustomPingFangRegularTextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TCustomPingFangRegularTextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TCustomPingFangRegularTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason_content;
      TCustomPingFangRegularTextView tvRefuseReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReasonContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TCustomPingFangRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MoneyActivityApplyRefundListItemBinding((LinearLayout) rootView, divider, greyBg,
          groupRefuseReason, itemOwnDivider, ivRefundStatus, refundListItem, refuseReasonTitle,
          tvMoneyCanBack, tvOrderNum, tvPayAmount, tvPayMethod, tvRefundStatus,
          tvRefuseReasonContent, tvTime);
    }
    // Example: if every view up to tv_pay_amount is found but tv_pay_method is not, id still holds
    // R.id.tv_pay_method. The remaining three ids are never looked up, and the message gives
    // tv_pay_method's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
