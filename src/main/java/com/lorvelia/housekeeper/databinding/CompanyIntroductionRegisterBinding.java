/*
 * Binds the register-information layout: a NestedScrollView root holding eleven
 * TCustomTypefaceTextView fields, one per txt_reg_ id. inflate inflates
 * company_introduction_register and passes the root to bind. bind resolves the eleven ids in
 * alphabetical field order and constructs the binding only when every one is found. A missing id
 * ends the lookups at once and raises a NullPointerException carrying that id's resource name, so
 * callers never receive a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Holds one text view per id plus the scroll-view root. All twelve references are final and set
 * once by the private constructor, so every instance comes from bind.
 */
public final class CompanyIntroductionRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TCustomTypefaceTextView txtRegAdds;

  @NonNull
  public final TCustomTypefaceTextView txtRegChecktime;

  @NonNull
  public final TCustomTypefaceTextView txtRegCreatetime;

  @NonNull
  public final TCustomTypefaceTextView txtRegGate;

  @NonNull
  public final TCustomTypefaceTextView txtRegLegalPerson;

  @NonNull
  public final TCustomTypefaceTextView txtRegMoney;

  @NonNull
  public final TCustomTypefaceTextView txtRegName;

  @NonNull
  public final TCustomTypefaceTextView txtRegNo;

  @NonNull
  public final TCustomTypefaceTextView txtRegOffice;

  @NonNull
  public final TCustomTypefaceTextView txtRegTraderange;

  @NonNull
  public final TCustomTypefaceTextView txtRegTradetime;

  /**
   * Private, so bind is the single place where instances are built and where the presence checks
   * happen. Parameter order matches the field order.
   */
  private CompanyIntroductionRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull TCustomTypefaceTextView txtRegAdds,
      @NonNull TCustomTypefaceTextView txtRegChecktime,
      @NonNull TCustomTypefaceTextView txtRegCreatetime, @NonNull TCustomTypefaceTextView txtRegGate,
      @NonNull TCustomTypefaceTextView txtRegLegalPerson,
      @NonNull TCustomTypefaceTextView txtRegMoney, @NonNull TCustomTypefaceTextView txtRegName,
      @NonNull TCustomTypefaceTextView txtRegNo, @NonNull TCustomTypefaceTextView txtRegOffice,
      @NonNull TCustomTypefaceTextView txtRegTraderange,
      @NonNull TCustomTypefaceTextView txtRegTradetime) {
    this.rootView = rootView;
    this.txtRegAdds = txtRegAdds;
    this.txtRegChecktime = txtRegChecktime;
    this.txtRegCreatetime = txtRegCreatetime;
    this.txtRegGate = txtRegGate;
    this.txtRegLegalPerson = txtRegLegalPerson;
    this.txtRegMoney = txtRegMoney;
    this.txtRegName = txtRegName;
    this.txtRegNo = txtRegNo;
    this.txtRegOffice = txtRegOffice;
    this.txtRegTraderange = txtRegTraderange;
    this.txtRegTradetime = txtRegTradetime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyIntroductionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyIntroductionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToRoot false so root is the new NestedScrollView, not parent. parent
    // is only used for layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.company_introduction_register, parent, false);
    // When true, parent must not be null. The one-argument inflate passes null and false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyIntroductionRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Eleven lookups follow in a fixed order. For example, if txt_reg_money and txt_reg_tradetime
    // are both missing, id still holds txt_reg_money's id at the break, and the later ids are
    // never tried.
    missingId: {
      id = R.id.txt_reg_adds;
      TCustomTypefaceTextView txtRegAdds = ViewBindings.findChildViewById(rootView, id);
      if (txtRegAdds == null) {
        break missingId;
      }

      id = R.id.txt_reg_checktime;
      TCustomTypefaceTextView txtRegChecktime = ViewBindings.findChildViewById(rootView, id);
      if (txtRegChecktime == null) {
        break missingId;
      }

      id = R.id.txt_reg_createtime;
      TCustomTypefaceTextView txtRegCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtRegCreatetime == null) {
        break missingId;
      }

      id = R.id.txt_reg_gate;
      TCustomTypefaceTextView txtRegGate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegGate == null) {
        break missingId;
      }

      id = R.id.txt_reg_legal_person;
      TCustomTypefaceTextView txtRegLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtRegLegalPerson == null) {
        break missingId;
      }

      id = R.id.txt_reg_money;
      TCustomTypefaceTextView txtRegMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtRegMoney == null) {
        break missingId;
      }

      id = R.id.txt_reg_name;
      TCustomTypefaceTextView txtRegName = ViewBindings.findChildViewById(rootView, id);
      if (txtRegName == null) {
        break missingId;
      }

      id = R.id.txt_reg_no;
      TCustomTypefaceTextView txtRegNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegNo == null) {
        break missingId;
      }

      id = R.id.txt_reg_office;
      TCustomTypefaceTextView txtRegOffice = ViewBindings.findChildViewById(rootView, id);
      if (txtRegOffice == null) {
        break missingId;
      }

      id = R.id.txt_reg_traderange;
      TCustomTypefaceTextView txtRegTraderange = ViewBindings.findChildViewById(rootView, id);
      if (txtRegTraderange == null) {
        break missingId;
      }

      id = R.id.txt_reg_tradetime;
      TCustomTypefaceTextView txtRegTradetime = ViewBindings.findChildViewById(rootView, id);
      if (txtRegTradetime == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView. Because it happens after all lookups, a
      // wrong root type surfaces as ClassCastException only when every child was found.
      return new CompanyIntroductionRegisterBinding((NestedScrollView) rootView, txtRegAdds,
          txtRegChecktime, txtRegCreatetime, txtRegGate, txtRegLegalPerson, txtRegMoney, txtRegName,
          txtRegNo, txtRegOffice, txtRegTraderange, txtRegTradetime);
    }
    // getResourceName maps the int id back to its full name, for example one ending in
    // id/txt_reg_no, so the message names the view in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
