/*
 * Binds the dialog_claim_scheme_city_limit layout to three typed fields and exposes its root
 * through getRoot. Control runs from either inflate overload into bind, which looks up a button,
 * an image and a text view by id in a fixed order. It then builds the instance through the private
 * constructor, or fails on the first view it cannot find. Instances are immutable holders of views
 * that were already found.
 */
package com.lorvelia.housekeeper.databinding;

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
import com.lorvelia.housekeeper.R;

/**
 * 理赔方案城市限制弹窗
 */
public final class DialogClaimSchemeCityLimitBinding implements ViewBinding {
  /**
   * Private root, typed as TMUIRoundConstraintLayout so getRoot can return the concrete class
   * without a cast at the call site.
   */
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final TMUIRoundSimpleButton btnConfirmClaimSchemeCityLimit;

  @NonNull
  public final ImageView ivCloseClaimSchemeCityLimit;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeCityLimitTitle;

  /**
   * Only bind calls this, after every view has been found, so none of the final fields can hold
   * null.
   */
  private DialogClaimSchemeCityLimitBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIRoundSimpleButton btnConfirmClaimSchemeCityLimit,
      @NonNull ImageView ivCloseClaimSchemeCityLimit,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeCityLimitTitle) {
    this.rootView = rootView;
    this.btnConfirmClaimSchemeCityLimit = btnConfirmClaimSchemeCityLimit;
    this.ivCloseClaimSchemeCityLimit = ivCloseClaimSchemeCityLimit;
    this.tvClaimSchemeCityLimitTitle = tvClaimSchemeCityLimitTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimSchemeCityLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimSchemeCityLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root itself; attaching is done
    // explicitly below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_claim_scheme_city_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimSchemeCityLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in declaration order and stop at the first null. For example, a
    // missing iv_close_claim_scheme_city_limit breaks out with id holding that id, and the title
    // lookup never runs.
    missingId: {
      id = R.id.btn_confirm_claim_scheme_city_limit;
      TMUIRoundSimpleButton btnConfirmClaimSchemeCityLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmClaimSchemeCityLimit == null) {
        break missingId;
      }

      id = R.id.iv_close_claim_scheme_city_limit;
      ImageView ivCloseClaimSchemeCityLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseClaimSchemeCityLimit == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_city_limit_title;
      TMUIPingFangRegularTextView tvClaimSchemeCityLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeCityLimitTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a TMUIRoundConstraintLayout;
      // otherwise ClassCastException is thrown here.
      return new DialogClaimSchemeCityLimitBinding((TMUIRoundConstraintLayout) rootView,
          btnConfirmClaimSchemeCityLimit, ivCloseClaimSchemeCityLimit,
          tvClaimSchemeCityLimitTitle);
    }
    // Only reached through a break, so id is the first missing view; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
