/*
 * Gives typed access to the merchant service dialog layout. Its RelativeLayout root holds a top
 * image, a close icon, phone and verification-code inputs with their buttons, three round service
 * buttons, a content ConstraintLayout, several text views and five ViewStub placeholders. inflate
 * builds the tree and passes its root to bind. bind looks up all nineteen children in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. The resulting
 * holder is immutable, and the root is reachable both through getRoot and through its own public
 * field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutCompanyDetailMerchantServiceDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutCompanyDetailPriceDialogRootView, so both
   * references always agree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPriceCommit;

  @NonNull
  public final Button btPriceVerifyCode;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etPriceVerifyCode;

  @NonNull
  public final EditText etPricephone;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView ivPriceClose;

  /**
   * Filled by casting the root in bind, not by a child search, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutCompanyDetailPriceDialogRootView;

  /**
   * The five ViewStub fields keep the stubs as found at bind time. ViewStub.inflate replaces the
   * stub in its parent and can run only once, so a second inflate through the same field fails.
   * Callers need to keep the view that inflate returns for later use.
   */
  @NonNull
  public final ViewStub llDesignerContent;

  @NonNull
  public final ViewStub llDiscountContent;

  @NonNull
  public final ViewStub llPriceContent;

  @NonNull
  public final ViewStub llTaxiContent;

  @NonNull
  public final ViewStub llYouhuiquqanContent;

  @NonNull
  public final TMUIRoundButton rbService1;

  @NonNull
  public final TMUIRoundButton rbService2;

  @NonNull
  public final TMUIRoundButton rbService3;

  @NonNull
  public final TCustomPingFangMediumTextView tvPriceTitle;

  @NonNull
  public final TCustomPingFangRegularTextView txtCity;

  @NonNull
  public final TCustomPingFangRegularTextView txtNotify;

  @NonNull
  public final TCustomPingFangRegularTextView txtWarn;

  /**
   * Private: instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutCompanyDetailMerchantServiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btPriceCommit, @NonNull Button btPriceVerifyCode,
      @NonNull ConstraintLayout clContent, @NonNull EditText etPriceVerifyCode,
      @NonNull EditText etPricephone, @NonNull ImageView imgTopBg, @NonNull ImageView ivPriceClose,
      @NonNull RelativeLayout layoutCompanyDetailPriceDialogRootView,
      @NonNull ViewStub llDesignerContent, @NonNull ViewStub llDiscountContent,
      @NonNull ViewStub llPriceContent, @NonNull ViewStub llTaxiContent,
      @NonNull ViewStub llYouhuiquqanContent, @NonNull TMUIRoundButton rbService1,
      @NonNull TMUIRoundButton rbService2, @NonNull TMUIRoundButton rbService3,
      @NonNull TCustomPingFangMediumTextView tvPriceTitle,
      @NonNull TCustomPingFangRegularTextView txtCity,
      @NonNull TCustomPingFangRegularTextView txtNotify,
      @NonNull TCustomPingFangRegularTextView txtWarn) {
    this.rootView = rootView;
    this.btPriceCommit = btPriceCommit;
    this.btPriceVerifyCode = btPriceVerifyCode;
    this.clContent = clContent;
    this.etPriceVerifyCode = etPriceVerifyCode;
    this.etPricephone = etPricephone;
    this.imgTopBg = imgTopBg;
    this.ivPriceClose = ivPriceClose;
    this.layoutCompanyDetailPriceDialogRootView = layoutCompanyDetailPriceDialogRootView;
    this.llDesignerContent = llDesignerContent;
    this.llDiscountContent = llDiscountContent;
    this.llPriceContent = llPriceContent;
    this.llTaxiContent = llTaxiContent;
    this.llYouhuiquqanContent = llYouhuiquqanContent;
    this.rbService1 = rbService1;
    this.rbService2 = rbService2;
    this.rbService3 = rbService3;
    this.tvPriceTitle = tvPriceTitle;
    this.txtCity = txtCity;
    this.txtNotify = txtNotify;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyDetailMerchantServiceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyDetailMerchantServiceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens below with addView,
    // so the root passed to bind is the dialog's RelativeLayout and not the parent. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_company_detail_merchant_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyDetailMerchantServiceDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break it holds the id that failed, which the
    // error path turns into a name.
    int id;
    missingId: {
      // Lookup order only decides which id is reported when several are missing. For example, if
      // both bt_price_commit and txt_warn are absent, the message names bt_price_commit.
      id = R.id.bt_price_commit;
      Button btPriceCommit = ViewBindings.findChildViewById(rootView, id);
      if (btPriceCommit == null) {
        break missingId;
      }

      id = R.id.bt_price_verify_code;
      Button btPriceVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btPriceVerifyCode == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_price_verify_code;
      EditText etPriceVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etPriceVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_pricephone;
      EditText etPricephone = ViewBindings.findChildViewById(rootView, id);
      if (etPricephone == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.iv_price_close;
      ImageView ivPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceClose == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. If it is not a RelativeLayout, this
      // throws ClassCastException even when later children would be missing.
      RelativeLayout layoutCompanyDetailPriceDialogRootView = (RelativeLayout) rootView;

      // These lookups expect the ViewStub placeholders themselves. The declared type is enforced
      // only by the assignment's cast, so a view of another class found under these ids throws
      // ClassCastException instead of the missing-view error.
      id = R.id.ll_designer_content;
      ViewStub llDesignerContent = ViewBindings.findChildViewById(rootView, id);
      if (llDesignerContent == null) {
        break missingId;
      }

      id = R.id.ll_discount_content;
      ViewStub llDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContent == null) {
        break missingId;
      }

      id = R.id.ll_price_content;
      ViewStub llPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContent == null) {
        break missingId;
      }

      id = R.id.ll_taxi_content;
      ViewStub llTaxiContent = ViewBindings.findChildViewById(rootView, id);
      if (llTaxiContent == null) {
        break missingId;
      }

      id = R.id.ll_youhuiquqan_content;
      ViewStub llYouhuiquqanContent = ViewBindings.findChildViewById(rootView, id);
      if (llYouhuiquqanContent == null) {
        break missingId;
      }

      id = R.id.rb_service_1;
      TMUIRoundButton rbService1 = ViewBindings.findChildViewById(rootView, id);
      if (rbService1 == null) {
        break missingId;
      }

      id = R.id.rb_service_2;
      TMUIRoundButton rbService2 = ViewBindings.findChildViewById(rootView, id);
      if (rbService2 == null) {
        break missingId;
      }

      id = R.id.rb_service_3;
      TMUIRoundButton rbService3 = ViewBindings.findChildViewById(rootView, id);
      if (rbService3 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TCustomPingFangMediumTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TCustomPingFangRegularTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_notify;
      TCustomPingFangRegularTextView txtNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtNotify == null) {
        break missingId;
      }

      id = R.id.txt_warn;
      TCustomPingFangRegularTextView txtWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtWarn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root appears twice in the arguments,
      // as rootView and as layoutCompanyDetailPriceDialogRootView.
      return new LayoutCompanyDetailMerchantServiceDialogBinding((RelativeLayout) rootView, btPriceCommit,
          btPriceVerifyCode, clContent, etPriceVerifyCode, etPricephone, imgTopBg, ivPriceClose,
          layoutCompanyDetailPriceDialogRootView, llDesignerContent, llDiscountContent, llPriceContent,
          llTaxiContent, llYouhuiquqanContent, rbService1, rbService2, rbService3, tvPriceTitle,
          txtCity, txtNotify, txtWarn);
    }
    // getResourceName yields the full package:type/entry form, so the message reads "Missing
    // required view with ID: " followed by the package, ":id/" and the entry, such as txt_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
