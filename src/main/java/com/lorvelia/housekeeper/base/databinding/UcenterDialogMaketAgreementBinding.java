/*
 * Binds the ucenter_dialog_maket_agreement layout: a ConstraintLayout root holding an agree
 * control, a close icon, a title and a content text, the three texts being custom PingFang text
 * views. bind checks the four ids in the order agree, close, title, content, leaving id on the
 * first one it cannot find so the NullPointerException message names that view; only when all four
 * resolve is the binding built. inflate never attaches through the inflater itself, so the root
 * handed to bind is always the layout's own root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterDialogMaketAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 点击同意
   */
  @NonNull
  public final TCustomPingFangRegularTextView btnUcenterMarketAgreement;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView ivUcenterMarketAgreementClose;

  /**
   * 标题
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterMarketAgreementTitle;

  /**
   * 内容
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterMarketContent;

  /**
   * The agree control and the content share the type TCustomPingFangRegularTextView, so passing
   * them in the wrong order would compile and silently swap the two references; the call in bind
   * keeps declaration order.
   */
  private UcenterDialogMaketAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView btnUcenterMarketAgreement,
      @NonNull ImageView ivUcenterMarketAgreementClose,
      @NonNull TCustomPingFangMediumTextView tvUcenterMarketAgreementTitle,
      @NonNull TCustomPingFangRegularTextView tvUcenterMarketContent) {
    this.rootView = rootView;
    this.btnUcenterMarketAgreement = btnUcenterMarketAgreement;
    this.ivUcenterMarketAgreementClose = ivUcenterMarketAgreementClose;
    this.tvUcenterMarketAgreementTitle = tvUcenterMarketAgreementTitle;
    this.tvUcenterMarketContent = tvUcenterMarketContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogMaketAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogMaketAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params for the root; when
    // attachToParent is true the parent must not be null, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.ucenter_dialog_maket_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogMaketAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ucenter_market_agreement;
      TCustomPingFangRegularTextView btnUcenterMarketAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUcenterMarketAgreement == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_market_agreement_close;
      ImageView ivUcenterMarketAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterMarketAgreementClose == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_market_agreement_title;
      // The declared variable type fixes the expected class: if the view with this id is not a
      // TCustomPingFangMediumTextView, the assignment throws ClassCastException instead of taking
      // the missing-id path.
      TCustomPingFangMediumTextView tvUcenterMarketAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterMarketAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_market_content;
      TCustomPingFangRegularTextView tvUcenterMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterMarketContent == null) {
        break missingId;
      }

      return new UcenterDialogMaketAgreementBinding((ConstraintLayout) rootView,
          btnUcenterMarketAgreement, ivUcenterMarketAgreementClose, tvUcenterMarketAgreementTitle,
          tvUcenterMarketContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
