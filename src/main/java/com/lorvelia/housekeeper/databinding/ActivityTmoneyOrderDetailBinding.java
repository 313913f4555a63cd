/*
 * Binds the activity_tmoney_order_detail layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate builds the tree and calls bind. bind finds seventeen children by id in
 * declaration order, then passes them with the root to the private constructor. Unlike every other
 * field, refreshView is not looked up: it is the root itself, so refreshView and getRoot() return
 * the same object. The first missing id aborts bind with a NullPointerException that names the
 * resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Holds the root plus one view per required id; the private constructor leaves bind as the only
 * way to get an instance.
 */
public final class ActivityTmoneyOrderDetailBinding implements ViewBinding {
  /**
   * The inflated SwipeRefreshLayout; refreshView refers to this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout moneyOrderCsInsurance;

  @NonNull
  public final LinearLayout moneyOrderFuncContaint;

  @NonNull
  public final ConstraintLayout moneyOrderLicence;

  @NonNull
  public final CheckBox moneyOrderLicenceCb;

  @NonNull
  public final TextView moneyOrderLicenceTv;

  @NonNull
  public final LinearLayout moneyOrderLlyDeduction;

  @NonNull
  public final ConstraintLayout moneyOrderLlyShoukuan;

  @NonNull
  public final RecyclerView moneyOrderRvInsurance;

  @NonNull
  public final TCustomTypefaceTextView moneyOrderTvCommit;

  @NonNull
  public final TCustomTypefaceTextView moneyOrderTvDeductionTitle;

  @NonNull
  public final TCustomTypefaceTextView moneyOrderTvInsurance;

  @NonNull
  public final TCustomTypefaceTextView moneyOrderTvInsuranceMore;

  @NonNull
  public final TCustomTypefaceTextView moneyOrderTvIsdeduction;

  @NonNull
  public final TCustomTypefaceTextView moneyOrderTvRecharge;

  @NonNull
  public final TextView moneyShoukuan1;

  @NonNull
  public final ImageView moneyShoukuan4;

  @NonNull
  public final NestedScrollView refreshScrollView;

  /**
   * Set from the cast root, not from a search, so it holds the same reference as rootView and
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Called only from bind once all seventeen lookups are non-null and the root has been cast, so
   * every field here is non-null.
   */
  private ActivityTmoneyOrderDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout moneyOrderCsInsurance,
      @NonNull LinearLayout moneyOrderFuncContaint,
      @NonNull ConstraintLayout moneyOrderLicence,
      @NonNull CheckBox moneyOrderLicenceCb,
      @NonNull TextView moneyOrderLicenceTv,
      @NonNull LinearLayout moneyOrderLlyDeduction,
      @NonNull ConstraintLayout moneyOrderLlyShoukuan,
      @NonNull RecyclerView moneyOrderRvInsurance,
      @NonNull TCustomTypefaceTextView moneyOrderTvCommit,
      @NonNull TCustomTypefaceTextView moneyOrderTvDeductionTitle,
      @NonNull TCustomTypefaceTextView moneyOrderTvInsurance,
      @NonNull TCustomTypefaceTextView moneyOrderTvInsuranceMore,
      @NonNull TCustomTypefaceTextView moneyOrderTvIsdeduction,
      @NonNull TCustomTypefaceTextView moneyOrderTvRecharge, @NonNull TextView moneyShoukuan1,
      @NonNull ImageView moneyShoukuan4, @NonNull NestedScrollView refreshScrollView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.moneyOrderCsInsurance = moneyOrderCsInsurance;
    this.moneyOrderFuncContaint = moneyOrderFuncContaint;
    this.moneyOrderLicence = moneyOrderLicence;
    this.moneyOrderLicenceCb = moneyOrderLicenceCb;
    this.moneyOrderLicenceTv = moneyOrderLicenceTv;
    this.moneyOrderLlyDeduction = moneyOrderLlyDeduction;
    this.moneyOrderLlyShoukuan = moneyOrderLlyShoukuan;
    this.moneyOrderRvInsurance = moneyOrderRvInsurance;
    this.moneyOrderTvCommit = moneyOrderTvCommit;
    this.moneyOrderTvDeductionTitle = moneyOrderTvDeductionTitle;
    this.moneyOrderTvInsurance = moneyOrderTvInsurance;
    this.moneyOrderTvInsuranceMore = moneyOrderTvInsuranceMore;
    this.moneyOrderTvIsdeduction = moneyOrderTvIsdeduction;
    this.moneyOrderTvRecharge = moneyOrderTvRecharge;
    this.moneyShoukuan1 = moneyShoukuan1;
    this.moneyShoukuan4 = moneyShoukuan4;
    this.refreshScrollView = refreshScrollView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityTmoneyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the view passed to bind is the layout root and not parent;
   * attaching happens afterwards with addView. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityTmoneyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_order_detail, parent, false);
    // The root joins parent before bind runs, so a failed lookup leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated from this layout by other means; the lookups run in field order and
   * stop at the first miss.
   */
  @NonNull
  public static ActivityTmoneyOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below. Example: if money_order_licence_cb is
    // absent, the first three lookups succeed, id is left holding R.id.money_order_licence_cb, and
    // that name ends up in the message.
    missingId: {
      id = R.id.money_order_cs_insurance;
      ConstraintLayout moneyOrderCsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderCsInsurance == null) {
        break missingId;
      }

      id = R.id.money_order_func_containt;
      LinearLayout moneyOrderFuncContaint = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderFuncContaint == null) {
        break missingId;
      }

      id = R.id.money_order_licence;
      ConstraintLayout moneyOrderLicence = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderLicence == null) {
        break missingId;
      }

      id = R.id.money_order_licence_cb;
      CheckBox moneyOrderLicenceCb = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderLicenceCb == null) {
        break missingId;
      }

      id = R.id.money_order_licence_tv;
      TextView moneyOrderLicenceTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderLicenceTv == null) {
        break missingId;
      }

      id = R.id.money_order_lly_deduction;
      LinearLayout moneyOrderLlyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderLlyDeduction == null) {
        break missingId;
      }

      id = R.id.money_order_lly_shoukuan;
      ConstraintLayout moneyOrderLlyShoukuan = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderLlyShoukuan == null) {
        break missingId;
      }

      id = R.id.money_order_rv_insurance;
      RecyclerView moneyOrderRvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderRvInsurance == null) {
        break missingId;
      }

      id = R.id.money_order_tv_commit;
      TCustomTypefaceTextView moneyOrderTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderTvCommit == null) {
        break missingId;
      }

      id = R.id.money_order_tv_deduction_title;
      TCustomTypefaceTextView moneyOrderTvDeductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderTvDeductionTitle == null) {
        break missingId;
      }

      id = R.id.money_order_tv_insurance;
      TCustomTypefaceTextView moneyOrderTvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderTvInsurance == null) {
        break missingId;
      }

      id = R.id.money_order_tv_insurance_more;
      TCustomTypefaceTextView moneyOrderTvInsuranceMore = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderTvInsuranceMore == null) {
        break missingId;
      }

      id = R.id.money_order_tv_isdeduction;
      TCustomTypefaceTextView moneyOrderTvIsdeduction = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderTvIsdeduction == null) {
        break missingId;
      }

      id = R.id.money_order_tv_recharge;
      TCustomTypefaceTextView moneyOrderTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (moneyOrderTvRecharge == null) {
        break missingId;
      }

      id = R.id.money_shoukuan_1;
      TextView moneyShoukuan1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyShoukuan1 == null) {
        break missingId;
      }

      id = R.id.money_shoukuan_4;
      ImageView moneyShoukuan4 = ViewBindings.findChildViewById(rootView, id);
      if (moneyShoukuan4 == null) {
        break missingId;
      }

      // Found below the root like the other children; only the root is taken without a search.
      id = R.id.refresh_scrollView;
      NestedScrollView refreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (refreshScrollView == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only below rootView, so it
      // is cast directly. A root of another type throws ClassCastException here, after all lookups
      // pass but before the constructor runs.
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView;

      // The first argument casts the same root again, so rootView and refreshView end up as one
      // object.
      return new ActivityTmoneyOrderDetailBinding((SwipeRefreshLayout) rootView,
          moneyOrderCsInsurance, moneyOrderFuncContaint, moneyOrderLicence, moneyOrderLicenceCb,
          moneyOrderLicenceTv, moneyOrderLlyDeduction, moneyOrderLlyShoukuan,
          moneyOrderRvInsurance, moneyOrderTvCommit, moneyOrderTvDeductionTitle,
          moneyOrderTvInsurance, moneyOrderTvInsuranceMore, moneyOrderTvIsdeduction,
          moneyOrderTvRecharge, moneyShoukuan1, moneyShoukuan4, refreshScrollView, refreshView);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
