/*
 * Wraps an inflated activity_customhouse view tree and exposes 22 public view fields: 21 found by
 * id, and one that is the root itself. Both inflate overloads inflate the layout resource and pass
 * the result to bind. bind finds every required child by id and builds the object through the
 * private constructor. The root is a FrameLayout and is held twice, as the private rootView and as
 * flContainer. If any required id is absent, bind fails at once with an exception naming that id,
 * so a binding either has every field set or is never created.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set exactly once.
 */
public final class ActivityCustomhouseBinding implements ViewBinding {
  /**
   * This is what getRoot returns. In this class it is the same object as flContainer, because bind
   * passes the cast root for both constructor arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * No id lookup backs this field; it is the root view itself, so views added here go directly
   * under the top of this layout's tree.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgAlreadyPay;

  @NonNull
  public final ImageView imgNotPay;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final LinearLayout layoutProjectOptions;

  @NonNull
  public final LinearLayout llAllowanceOpreate;

  @NonNull
  public final LinearLayout llAlreadyPay;

  @NonNull
  public final LinearLayout llMyAllowance;

  @NonNull
  public final LinearLayout llMyProject;

  @NonNull
  public final LinearLayout llNotPay;

  @NonNull
  public final TCustomPingFangRegularTextView tvAllowanceEmpty;

  @NonNull
  public final TCustomPingFangMediumTextView tvAllowanceHint;

  @NonNull
  public final TCustomPingFangMediumTextView tvAllowanceTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvAlreadypayDot;

  @NonNull
  public final TCustomPingFangRegularTextView tvAskCustomhouse;

  @NonNull
  public final TCustomPingFangRegularTextView tvCustomService;

  @NonNull
  public final TCustomPingFangRegularTextView tvNotpayDot;

  @NonNull
  public final TCustomPingFangMediumTextView tvProjectTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvWithdrawCash;

  @NonNull
  public final View viewAllowanceDivider;

  @NonNull
  public final View viewProjectDivider;

  /**
   * Called only from bind, after all 21 lookups have returned non-null views. The annotations do
   * no runtime checking of their own.
   */
  private ActivityCustomhouseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView imgAdv, @NonNull ImageView imgAlreadyPay, @NonNull ImageView imgNotPay,
      @NonNull ConstraintLayout layoutProject, @NonNull LinearLayout layoutProjectOptions,
      @NonNull LinearLayout llAllowanceOpreate, @NonNull LinearLayout llAlreadyPay,
      @NonNull LinearLayout llMyAllowance, @NonNull LinearLayout llMyProject,
      @NonNull LinearLayout llNotPay, @NonNull TCustomPingFangRegularTextView tvAllowanceEmpty,
      @NonNull TCustomPingFangMediumTextView tvAllowanceHint,
      @NonNull TCustomPingFangMediumTextView tvAllowanceTitle,
      @NonNull TCustomPingFangRegularTextView tvAlreadypayDot,
      @NonNull TCustomPingFangRegularTextView tvAskCustomhouse,
      @NonNull TCustomPingFangRegularTextView tvCustomService,
      @NonNull TCustomPingFangRegularTextView tvNotpayDot,
      @NonNull TCustomPingFangMediumTextView tvProjectTitle,
      @NonNull TCustomPingFangRegularTextView tvWithdrawCash, @NonNull View viewAllowanceDivider,
      @NonNull View viewProjectDivider) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgAdv = imgAdv;
    this.imgAlreadyPay = imgAlreadyPay;
    this.imgNotPay = imgNotPay;
    this.layoutProject = layoutProject;
    this.layoutProjectOptions = layoutProjectOptions;
    this.llAllowanceOpreate = llAllowanceOpreate;
    this.llAlreadyPay = llAlreadyPay;
    this.llMyAllowance = llMyAllowance;
    this.llMyProject = llMyProject;
    this.llNotPay = llNotPay;
    this.tvAllowanceEmpty = tvAllowanceEmpty;
    this.tvAllowanceHint = tvAllowanceHint;
    this.tvAllowanceTitle = tvAllowanceTitle;
    this.tvAlreadypayDot = tvAlreadypayDot;
    this.tvAskCustomhouse = tvAskCustomhouse;
    this.tvCustomService = tvCustomService;
    this.tvNotpayDot = tvNotpayDot;
    this.tvProjectTitle = tvProjectTitle;
    this.tvWithdrawCash = tvWithdrawCash;
    this.viewAllowanceDivider = viewAllowanceDivider;
    this.viewProjectDivider = viewProjectDivider;
  }

  /**
   * Meets the ViewBinding contract by returning the top-level FrameLayout, which is the same
   * object as flContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater cannot build layout
   * params for the root, so its layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityCustomhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityCustomhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while still returning the root detached. Attaching is done explicitly
    // just below.
    View root = inflater.inflate(R.layout.activity_customhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast below throws ClassCastException before any lookup
   * is made.
   */
  @NonNull
  public static ActivityCustomhouseBinding bind(@NonNull View rootView) {
    FrameLayout flContainer = (FrameLayout) rootView;
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labeled block on
    // null. After a break, id therefore holds exactly the first missing id, and later lookups are
    // never attempted. For example, if img_adv is found but img_already_pay is not, the block
    // stops at the second lookup and the message names img_already_pay.
    missingId: {
      id = R.id.img_adv;
      // ViewBindings.findChildViewById searches the views inside rootView, not rootView itself,
      // and returns null when no match exists. The result type comes from the assignment, so a
      // view with this id but a different class throws ClassCastException here rather than giving
      // null.
      ImageView imgAdv = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_already_pay;
      ImageView imgAlreadyPay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlreadyPay == null) {
        break missingId;
      }

      id = R.id.img_not_pay;
      ImageView imgNotPay = ViewBindings.findChildViewById(rootView, id);
      if (imgNotPay == null) {
        break missingId;
      }

      id = R.id.layout_project;
      ConstraintLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_project_options;
      LinearLayout layoutProjectOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectOptions == null) {
        break missingId;
      }

      id = R.id.ll_allowance_opreate;
      LinearLayout llAllowanceOpreate = ViewBindings.findChildViewById(rootView, id);
      if (llAllowanceOpreate == null) {
        break missingId;
      }

      id = R.id.ll_already_pay;
      LinearLayout llAlreadyPay = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyPay == null) {
        break missingId;
      }

      id = R.id.ll_my_allowance;
      LinearLayout llMyAllowance = ViewBindings.findChildViewById(rootView, id);
      if (llMyAllowance == null) {
        break missingId;
      }

      id = R.id.ll_my_project;
      LinearLayout llMyProject = ViewBindings.findChildViewById(rootView, id);
      if (llMyProject == null) {
        break missingId;
      }

      id = R.id.ll_not_pay;
      LinearLayout llNotPay = ViewBindings.findChildViewById(rootView, id);
      if (llNotPay == null) {
        break missingId;
      }

      id = R.id.tv_allowance_empty;
      TCustomPingFangRegularTextView tvAllowanceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceEmpty == null) {
        break missingId;
      }

      id = R.id.tv_allowance_hint;
      TCustomPingFangMediumTextView tvAllowanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceHint == null) {
        break missingId;
      }

      id = R.id.tv_allowance_title;
      TCustomPingFangMediumTextView tvAllowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_alreadypay_dot;
      TCustomPingFangRegularTextView tvAlreadypayDot = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadypayDot == null) {
        break missingId;
      }

      id = R.id.tv_ask_customhouse;
      TCustomPingFangRegularTextView tvAskCustomhouse = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCustomhouse == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      TCustomPingFangRegularTextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_notpay_dot;
      TCustomPingFangRegularTextView tvNotpayDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNotpayDot == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TCustomPingFangMediumTextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cash;
      TCustomPingFangRegularTextView tvWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCash == null) {
        break missingId;
      }

      id = R.id.view_allowance_divider;
      View viewAllowanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowanceDivider == null) {
        break missingId;
      }

      id = R.id.view_project_divider;
      View viewProjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewProjectDivider == null) {
        break missingId;
      }

      // flContainer is passed for both the rootView and flContainer parameters, which is why the
      // two fields are the same object.
      return new ActivityCustomhouseBinding(flContainer, flContainer, imgAdv,
          imgAlreadyPay, imgNotPay, layoutProject, layoutProjectOptions, llAllowanceOpreate,
          llAlreadyPay, llMyAllowance, llMyProject, llNotPay, tvAllowanceEmpty, tvAllowanceHint,
          tvAllowanceTitle, tvAlreadypayDot, tvAskCustomhouse, tvCustomService, tvNotpayDot,
          tvProjectTitle, tvWithdrawCash, viewAllowanceDivider, viewProjectDivider);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException while inflating or binding, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
