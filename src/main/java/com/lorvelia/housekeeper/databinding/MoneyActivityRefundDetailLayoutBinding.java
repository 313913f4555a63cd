/*
 * Binds the money_activity_refund_detail_layout layout, whose root is a ConstraintLayout, to
 * fifteen typed fields. Both inflate overloads lead into bind, which can also be called on a root
 * inflated elsewhere. bind looks up the fifteen ids in declared order, leaves a labelled block at
 * the first one not found, and turns that id into a NullPointerException carrying its resource
 * name. The private constructor is reached only after every lookup succeeds, so no field of a
 * returned instance is null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyActivityRefundDetailLayoutBinding implements ViewBinding {
  /**
   * Private root that getRoot returns typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields mirror ids: divider is R.id.divider, llRefuseReason is R.id.ll_refuse_reason, and so on
   * down to tvRefundTimeContent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final TCustomPingFangRegularTextView refuseReasonDetailContent;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvOrderNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvOrderNumDetail;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayAmount;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayAmountContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayMethod;

  @NonNull
  public final TCustomPingFangRegularTextView tvPayMethodContent;

  /**
   * tvRefundAmount is the only text field typed as TCustomPingFangMediumTextView; the other text
   * fields use the regular variant, and bind enforces each type through the cast on assignment.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvRefundAmount;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefundStatus;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefundStatusContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefundTime;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefundTimeContent;

  /**
   * Stores the arguments unchanged. Code outside this class cannot reach it and must go through
   * bind.
   */
  private MoneyActivityRefundDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout llRefuseReason,
      @NonNull TCustomPingFangRegularTextView refuseReasonDetailContent,
      @NonNull RelativeLayout rlOrderInfo, @NonNull TCustomPingFangRegularTextView tvOrderNum,
      @NonNull TCustomPingFangRegularTextView tvOrderNumDetail,
      @NonNull TCustomPingFangRegularTextView tvPayAmount,
      @NonNull TCustomPingFangRegularTextView tvPayAmountContent,
      @NonNull TCustomPingFangRegularTextView tvPayMethod,
      @NonNull TCustomPingFangRegularTextView tvPayMethodContent,
      @NonNull TCustomPingFangMediumTextView tvRefundAmount,
      @NonNull TCustomPingFangRegularTextView tvRefundStatus,
      @NonNull TCustomPingFangRegularTextView tvRefundStatusContent,
      @NonNull TCustomPingFangRegularTextView tvRefundTime,
      @NonNull TCustomPingFangRegularTextView tvRefundTimeContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.llRefuseReason = llRefuseReason;
    this.refuseReasonDetailContent = refuseReasonDetailContent;
    this.rlOrderInfo = rlOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumDetail = tvOrderNumDetail;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountContent = tvPayAmountContent;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMethodContent = tvPayMethodContent;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundStatusContent = tvRefundStatusContent;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTimeContent = tvRefundTimeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind was given, cast once inside bind.
    return rootView;
  }

  @NonNull
  public static MoneyActivityRefundDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityRefundDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes the LayoutParams, since attachToRoot is false. It must
    // not be null when attachToParent is true, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.money_activity_refund_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MoneyActivityRefundDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id and then searches. The block exits by break on the first null, or by the
    // return once all fifteen views are found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_refuse_reason;
      LinearLayout llRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.refuse_reason_detail_content;
      // The found view is cast to the declared type on assignment. A view with this id but another
      // class throws ClassCastException rather than being reported as missing.
      TCustomPingFangRegularTextView refuseReasonDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (refuseReasonDetailContent == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TCustomPingFangRegularTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_detail;
      TCustomPingFangRegularTextView tvOrderNumDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TCustomPingFangRegularTextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_content;
      TCustomPingFangRegularTextView tvPayAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TCustomPingFangRegularTextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_content;
      TCustomPingFangRegularTextView tvPayMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodContent == null) {
        break missingId;
      }

      // Order decides which view is reported: if both tv_refund_amount and tv_refund_time are
      // absent, the error names tv_refund_amount because it is checked first.
      id = R.id.tv_refund_amount;
      TCustomPingFangMediumTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TCustomPingFangRegularTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_status_content;
      TCustomPingFangRegularTextView tvRefundStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TCustomPingFangRegularTextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_time_content;
      TCustomPingFangRegularTextView tvRefundTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTimeContent == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root throws
      // ClassCastException here, after all the children were found.
      return new MoneyActivityRefundDetailLayoutBinding((ConstraintLayout) rootView, divider,
          llRefuseReason, refuseReasonDetailContent, rlOrderInfo, tvOrderNum, tvOrderNumDetail,
          tvPayAmount, tvPayAmountContent, tvPayMethod, tvPayMethodContent, tvRefundAmount,
          tvRefundStatus, tvRefundStatusContent, tvRefundTime, tvRefundTimeContent);
    }
    // Reachable only through break. getResourceName gives the package:type/entry form, for example
    // com.lorvelia.housekeeper:id/tv_refund_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so the exception passes to whichever inflate or bind caller started
    // the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
