/*
 * Binds the activity_applypayment layout: the inflate overloads create its view tree and pass it
 * to bind, which resolves fourteen descendants by id and stores them with the root in final fields
 * of a new instance. The root ConstraintLayout is held twice, privately as rootLayout for getRoot
 * and publicly as the rootView field, so both refer to one object. A missing descendant stops bind
 * with a NullPointerException naming the first id not found, so no instance with a null field is
 * built. Instances carry no state beyond these references.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class ActivityApplypaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and into rootView, so rootLayout and
   * rootView are always the same object in a constructed binding.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TMUIRoundButton btnCancel;

  @NonNull
  public final TMUIRoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Unlike the other public fields, this one is not found by id; bind fills it from the root view
   * itself, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCompletionDate;

  @NonNull
  public final TextView tvDelayDay;

  @NonNull
  public final TextView tvDelayDutyDay;

  @NonNull
  public final TextView tvDelayPay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoDelayDutyDay;

  /**
   * Private; bind is the only caller, and it supplies rootLayout and rootView as the same object.
   */
  private ActivityApplypaymentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TMUIRoundButton btnCancel, @NonNull TMUIRoundButton btnSubmit,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView textView11, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView tvCompletionDate,
      @NonNull TextView tvDelayDay, @NonNull TextView tvDelayDutyDay, @NonNull TextView tvDelayPay,
      @NonNull TextView tvDesc, @NonNull TextView tvNoDelayDutyDay) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.constraintLayout = constraintLayout;
    this.rootView = rootView;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvCompletionDate = tvCompletionDate;
    this.tvDelayDay = tvDelayDay;
    this.tvDelayDutyDay = tvDelayDutyDay;
    this.tvDelayPay = tvDelayPay;
    this.tvDesc = tvDesc;
    this.tvNoDelayDutyDay = tvNoDelayDutyDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityApplypaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly; with false, parent may be null and only affects the layout params created for the
   * root.
   */
  @NonNull
  public static ActivityApplypaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_applypayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplypaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and is reported.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest is reported; e.g. with both tv_delay_day and tv_desc absent, the message
    // names tv_delay_day.
    missingId: {
      id = R.id.btn_cancel;
      TMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast here, between the third and fourth lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once btn_cancel, btn_submit and
      // constraintLayout have been found; a missing one of those is reported first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_completion_date;
      TextView tvCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionDate == null) {
        break missingId;
      }

      id = R.id.tv_delay_day;
      TextView tvDelayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDay == null) {
        break missingId;
      }

      id = R.id.tv_delay_duty_day;
      TextView tvDelayDutyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDutyDay == null) {
        break missingId;
      }

      id = R.id.tv_delay_pay;
      TextView tvDelayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayPay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_delay_duty_day;
      TextView tvNoDelayDutyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDelayDutyDay == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object to fill the private root field, while
      // rootView2 fills the public rootView field.
      return new ActivityApplypaymentBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          constraintLayout, rootView2, textView11, textView2, textView4, textView7, textView9,
          tvCompletionDate, tvDelayDay, tvDelayDutyDay, tvDelayPay, tvDesc, tvNoDelayDutyDay);
    }
    // id still holds the value assigned before the failed lookup; Java's definite-assignment rules
    // accept this use because every break follows an assignment, and getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
