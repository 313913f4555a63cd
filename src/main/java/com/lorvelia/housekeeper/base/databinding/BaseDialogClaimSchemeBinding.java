/*
 * Binds the base_dialog_claim_scheme layout, whose root is a TMUIRoundConstraintLayout, to five
 * typed child fields: a confirm button, two images and two text views. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. The
 * fields are final and set once, so a binding refers only to the tree it was created from.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class BaseDialogClaimSchemeBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final TMUIRoundSimpleButton btnConfirmClaimScheme;

  @NonNull
  public final ImageView ivBgClaimSchemeDialog;

  @NonNull
  public final ImageView ivCloseClaimScheme;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeDescribe;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeTitle;

  /**
   * Private: instances come only from bind, after all five lookups returned non-null views.
   */
  private BaseDialogClaimSchemeBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIRoundSimpleButton btnConfirmClaimScheme,
      @NonNull ImageView ivBgClaimSchemeDialog, @NonNull ImageView ivCloseClaimScheme,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeDescribe,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeTitle) {
    this.rootView = rootView;
    this.btnConfirmClaimScheme = btnConfirmClaimScheme;
    this.ivBgClaimSchemeDialog = ivBgClaimSchemeDialog;
    this.ivCloseClaimScheme = ivCloseClaimScheme;
    this.tvClaimSchemeDescribe = tvClaimSchemeDescribe;
    this.tvClaimSchemeTitle = tvClaimSchemeTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogClaimSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogClaimSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root build LayoutParams from that
    // parent. inflate then returns the root itself rather than the parent, and the attach is left
    // to the check below.
    View root = inflater.inflate(R.layout.base_dialog_claim_scheme, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogClaimSchemeBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out to the error below.
    int id;
    missingId: {
      // If btn_confirm_claim_scheme is absent, none of the other four ids is checked, and the
      // error names this one.
      id = R.id.btn_confirm_claim_scheme;
      TMUIRoundSimpleButton btnConfirmClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmClaimScheme == null) {
        break missingId;
      }

      id = R.id.iv_bg_claim_scheme_dialog;
      ImageView ivBgClaimSchemeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBgClaimSchemeDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_claim_scheme;
      ImageView ivCloseClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseClaimScheme == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_describe;
      TMUIPingFangRegularTextView tvClaimSchemeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_title;
      TMUIPingFangRegularTextView tvClaimSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeTitle == null) {
        break missingId;
      }

      return new BaseDialogClaimSchemeBinding((TMUIRoundConstraintLayout) rootView,
          btnConfirmClaimScheme, ivBgClaimSchemeDialog, ivCloseClaimScheme, tvClaimSchemeDescribe,
          tvClaimSchemeTitle);
    }
    // Reached only via break. id still holds the failed lookup's id, and getResourceName expands
    // it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
