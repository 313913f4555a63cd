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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

/**
 * Binding for R.layout.ucenter_layout_own_center_top; all eight children are required and the root
 * must be a ConstraintLayout.
 */
public final class UcenterLayoutOwnCenterTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDefNick is a TMUIRoundButton, so the matching XML view must be that type.
   */
  @NonNull
  public final TMUIRoundButton btnDefNick;

  /**
   * Although named as a button, this view is a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout btnUcenterOwnCenterToOwnPage;

  /**
   * The interaction grid is the project's own TWrapContentGridView type, not a plain GridView.
   */
  @NonNull
  public final TWrapContentGridView gvUcenterOwnUserInteraction;

  @NonNull
  public final ImageView ivUcenterOwnUserAvatarBig;

  /**
   * llName is declared as a FrameLayout despite its name, so the XML view must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterOwnDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterOwnUsernameBig;

  @NonNull
  public final View viewUcenterOwnFakeBg;

  private UcenterLayoutOwnCenterTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnDefNick, @NonNull LinearLayout btnUcenterOwnCenterToOwnPage,
      @NonNull TWrapContentGridView gvUcenterOwnUserInteraction,
      @NonNull ImageView ivUcenterOwnUserAvatarBig, @NonNull FrameLayout llName,
      @NonNull TCustomPingFangRegularTextView tvUcenterOwnDesc,
      @NonNull TCustomPingFangMediumTextView tvUcenterOwnUsernameBig,
      @NonNull View viewUcenterOwnFakeBg) {
    this.rootView = rootView;
    this.btnDefNick = btnDefNick;
    this.btnUcenterOwnCenterToOwnPage = btnUcenterOwnCenterToOwnPage;
    this.gvUcenterOwnUserInteraction = gvUcenterOwnUserInteraction;
    this.ivUcenterOwnUserAvatarBig = ivUcenterOwnUserAvatarBig;
    this.llName = llName;
    this.tvUcenterOwnDesc = tvUcenterOwnDesc;
    this.tvUcenterOwnUsernameBig = tvUcenterOwnUsernameBig;
    this.viewUcenterOwnFakeBg = viewUcenterOwnFakeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutOwnCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutOwnCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ConstraintLayout root is returned rather than parent.
    View root = inflater.inflate(R.layout.ucenter_layout_own_center_top, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutOwnCenterTopBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first missing view, whose ID stays in id.
    missingId: {
      id = R.id.btn_def_nick;
      TMUIRoundButton btnDefNick = ViewBindings.findChildViewById(rootView, id);
      if (btnDefNick == null) {
        break missingId;
      }

      id = R.id.btn_ucenter_own_center_to_own_page;
      LinearLayout btnUcenterOwnCenterToOwnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnUcenterOwnCenterToOwnPage == null) {
        break missingId;
      }

      id = R.id.gv_ucenter_own_user_interaction;
      TWrapContentGridView gvUcenterOwnUserInteraction = ViewBindings.findChildViewById(rootView, id);
      if (gvUcenterOwnUserInteraction == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_own_user_avatar_big;
      ImageView ivUcenterOwnUserAvatarBig = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterOwnUserAvatarBig == null) {
        break missingId;
      }

      id = R.id.ll_name;
      FrameLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_own_desc;
      TCustomPingFangRegularTextView tvUcenterOwnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterOwnDesc == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_own_username_big;
      TCustomPingFangMediumTextView tvUcenterOwnUsernameBig = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterOwnUsernameBig == null) {
        break missingId;
      }

      id = R.id.view_ucenter_own_fake_bg;
      View viewUcenterOwnFakeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterOwnFakeBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup passed.
      return new UcenterLayoutOwnCenterTopBinding((ConstraintLayout) rootView, btnDefNick,
          btnUcenterOwnCenterToOwnPage, gvUcenterOwnUserInteraction, ivUcenterOwnUserAvatarBig,
          llName, tvUcenterOwnDesc, tvUcenterOwnUsernameBig, viewUcenterOwnFakeBg);
    }
    // Names the first absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
