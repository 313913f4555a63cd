/*
 * Binds the activity_tmoney_shou_yin_tai layout, rooted at a ConstraintLayout, to twelve child
 * references: two nested ActivityTmoneyShouYinTaiItemBinding objects for fl_count_top and
 * fl_count_bottom, a Button, a LinearLayout, four text views, three plain views and a
 * TKeyValueDetailView. bind looks each child up in turn, hands the two count containers to the
 * item binding's own bind as it goes, and builds the instance only after every lookup succeeds;
 * inflate produces the root and delegates to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

public final class ActivityTmoneyShouYinTaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than the view itself; the container view was found by id and
   * then passed to ActivityTmoneyShouYinTaiItemBinding.bind.
   */
  @NonNull
  public final ActivityTmoneyShouYinTaiItemBinding flCountBottom;

  @NonNull
  public final ActivityTmoneyShouYinTaiItemBinding flCountTop;

  @NonNull
  public final Button sytBtnSubmit;

  @NonNull
  public final LinearLayout sytLlyPayMethod;

  /**
   * Declared as plain View, so callers get only View methods such as visibility or layout
   * parameters without a cast.
   */
  @NonNull
  public final View sytSpace2;

  @NonNull
  public final View sytSpace3;

  @NonNull
  public final TextView sytTvAmount;

  @NonNull
  public final TextView sytTvAmountSuffix;

  @NonNull
  public final TextView sytTvOrderTip;

  @NonNull
  public final TextView sytTvPaymethodTip;

  @NonNull
  public final TKeyValueDetailView sytViewKeyValue;

  @NonNull
  public final View viewTop;

  private ActivityTmoneyShouYinTaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityTmoneyShouYinTaiItemBinding flCountBottom,
      @NonNull ActivityTmoneyShouYinTaiItemBinding flCountTop, @NonNull Button sytBtnSubmit,
      @NonNull LinearLayout sytLlyPayMethod, @NonNull View sytSpace2, @NonNull View sytSpace3,
      @NonNull TextView sytTvAmount, @NonNull TextView sytTvAmountSuffix,
      @NonNull TextView sytTvOrderTip, @NonNull TextView sytTvPaymethodTip,
      @NonNull TKeyValueDetailView sytViewKeyValue, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flCountBottom = flCountBottom;
    this.flCountTop = flCountTop;
    this.sytBtnSubmit = sytBtnSubmit;
    this.sytLlyPayMethod = sytLlyPayMethod;
    this.sytSpace2 = sytSpace2;
    this.sytSpace3 = sytSpace3;
    this.sytTvAmount = sytTvAmount;
    this.sytTvAmountSuffix = sytTvAmountSuffix;
    this.sytTvOrderTip = sytTvOrderTip;
    this.sytTvPaymethodTip = sytTvPaymethodTip;
    this.sytViewKeyValue = sytViewKeyValue;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyShouYinTaiBinding bind(@NonNull View view) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; with all
    // views present except syt_tv_order_tip, the throw below names syt_tv_order_tip.
    missingId: {
      id = R.id.fl_count_bottom;
      // Fetched as a plain View and then handed to the item binding, whose own bind resolves the
      // views inside it.
      View flCountBottom = ViewBindings.findChildViewById(view, id);
      if (flCountBottom == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws leaves this method
      // at once, before fl_count_top and the later ids are checked, and is not turned into this
      // method's missing-view message.
      ActivityTmoneyShouYinTaiItemBinding binding_flCountBottom = ActivityTmoneyShouYinTaiItemBinding.bind(flCountBottom);

      id = R.id.fl_count_top;
      View flCountTop = ViewBindings.findChildViewById(view, id);
      if (flCountTop == null) {
        break missingId;
      }
      ActivityTmoneyShouYinTaiItemBinding binding_flCountTop = ActivityTmoneyShouYinTaiItemBinding.bind(flCountTop);

      id = R.id.syt_btn_submit;
      Button sytBtnSubmit = ViewBindings.findChildViewById(view, id);
      if (sytBtnSubmit == null) {
        break missingId;
      }

      id = R.id.syt_lly_pay_method;
      LinearLayout sytLlyPayMethod = ViewBindings.findChildViewById(view, id);
      if (sytLlyPayMethod == null) {
        break missingId;
      }

      id = R.id.syt_space_2;
      View sytSpace2 = ViewBindings.findChildViewById(view, id);
      if (sytSpace2 == null) {
        break missingId;
      }

      id = R.id.syt_space_3;
      View sytSpace3 = ViewBindings.findChildViewById(view, id);
      if (sytSpace3 == null) {
        break missingId;
      }

      id = R.id.syt_tv_amount;
      TextView sytTvAmount = ViewBindings.findChildViewById(view, id);
      if (sytTvAmount == null) {
        break missingId;
      }

      id = R.id.syt_tv_amount_suffix;
      TextView sytTvAmountSuffix = ViewBindings.findChildViewById(view, id);
      if (sytTvAmountSuffix == null) {
        break missingId;
      }

      id = R.id.syt_tv_order_tip;
      TextView sytTvOrderTip = ViewBindings.findChildViewById(view, id);
      if (sytTvOrderTip == null) {
        break missingId;
      }

      id = R.id.syt_tv_paymethod_tip;
      TextView sytTvPaymethodTip = ViewBindings.findChildViewById(view, id);
      if (sytTvPaymethodTip == null) {
        break missingId;
      }

      id = R.id.syt_view_key_value;
      TKeyValueDetailView sytViewKeyValue = ViewBindings.findChildViewById(view, id);
      if (sytViewKeyValue == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(view, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, bottom before top for the two nested
      // bindings; swapping them would compile but store each nested binding in the other field,
      // since both share one type.
      return new ActivityTmoneyShouYinTaiBinding((ConstraintLayout) view, binding_flCountBottom,
          binding_flCountTop, sytBtnSubmit, sytLlyPayMethod, sytSpace2, sytSpace3, sytTvAmount,
          sytTvAmountSuffix, sytTvOrderTip, sytTvPaymethodTip, sytViewKeyValue, viewTop);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTmoneyShouYinTaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyShouYinTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the ConstraintLayout root that bind
    // casts; when attachToParent is true the root is added to parent only after inflation.
    View root = inflater.inflate(R.layout.activity_tmoney_shou_yin_tai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
