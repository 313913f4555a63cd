/*
 * Binds the act_user_center_authent layout: its LinearLayout root and 25 child views of mixed
 * platform and library types become public final fields. A caller either inflates the layout
 * through one of the inflate overloads or hands an existing view to bind. bind looks up every
 * child by resource ID in field order. The first lookup that comes back null ends the search with
 * a NullPointerException naming that field. The private constructor only copies references, so
 * each field keeps the exact view found under its ID for the life of the binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class ActUserCenterAuthentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TMUIRoundButton btnSubmit;

  @NonNull
  public final LinearLayout clAgreeGroup;

  @NonNull
  public final ScrollView contentRootView;

  @NonNull
  public final EditText etIdentifyNumber;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgLookCheck;

  @NonNull
  public final ImageView ivBgHandCard;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final LinearLayout llInviteInfo;

  @NonNull
  public final LinearLayout llInviteType;

  @NonNull
  public final LinearLayout llLayoutIdentify;

  @NonNull
  public final LinearLayout llSocietyCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvInviteType;

  @NonNull
  public final TextView tvInviteTypeName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtLook;

  /**
   * The parameters come in the same order as the arguments passed by bind. Many of them share a
   * type, such as the five EditText and five ImageView parameters. A swapped pair would still
   * compile but would store the wrong view in a field, so a change to this list must be matched in
   * the call inside bind.
   */
  private ActUserCenterAuthentBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull LinearLayout agreementLl,
      @NonNull TMUIRoundButton btnSubmit, @NonNull LinearLayout clAgreeGroup,
      @NonNull ScrollView contentRootView, @NonNull EditText etIdentifyNumber,
      @NonNull EditText etInvite, @NonNull EditText etInviteCode, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull ImageView imgLookCheck, @NonNull ImageView ivBgHandCard,
      @NonNull ImageView ivHand, @NonNull ImageView ivNegative, @NonNull ImageView ivPositive,
      @NonNull LinearLayout llInviteInfo, @NonNull LinearLayout llInviteType,
      @NonNull LinearLayout llLayoutIdentify, @NonNull LinearLayout llSocietyCode,
      @NonNull TextView textView, @NonNull TextView tvInviteType, @NonNull TextView tvInviteTypeName,
      @NonNull TextView tvReason, @NonNull TextView tvType, @NonNull TextView txtLook) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.agreementLl = agreementLl;
    this.btnSubmit = btnSubmit;
    this.clAgreeGroup = clAgreeGroup;
    this.contentRootView = contentRootView;
    this.etIdentifyNumber = etIdentifyNumber;
    this.etInvite = etInvite;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imgLookCheck = imgLookCheck;
    this.ivBgHandCard = ivBgHandCard;
    this.ivHand = ivHand;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llInviteInfo = llInviteInfo;
    this.llInviteType = llInviteType;
    this.llLayoutIdentify = llLayoutIdentify;
    this.llSocietyCode = llSocietyCode;
    this.textView = textView;
    this.tvInviteType = tvInviteType;
    this.tvInviteTypeName = tvInviteTypeName;
    this.tvReason = tvReason;
    this.tvType = tvType;
    this.txtLook = txtLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers need no cast to use LinearLayout
    // methods on the root.
    return rootView;
  }

  @NonNull
  public static ActUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout params taken
    // from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserCenterAuthentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the root's layout params be made for that parent. Passing false
    // keeps the inflater from adding the view, so adding is decided only by attachToParent.
    View root = inflater.inflate(R.layout.act_user_center_authent, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout that contains all 25 IDs. findViewById also matches
   * the view itself, so an ID set on the root would resolve to the root.
   */
  @NonNull
  public static ActUserCenterAuthentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "actionBar";
      // findViewById's generic result is cast to the declared type on assignment. A view that has
      // the right ID but the wrong class throws ClassCastException here and never reaches the null
      // check.
      TBaseActionBar actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "agreementLl";
      LinearLayout agreementLl = rootView.findViewById(R.id.agreement_ll);
      if (agreementLl == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      TMUIRoundButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "clAgreeGroup";
      // Declared and checked as a LinearLayout, so the view under cl_agree_group must be one,
      // whatever its name suggests.
      LinearLayout clAgreeGroup = rootView.findViewById(R.id.cl_agree_group);
      if (clAgreeGroup == null) {
        break missingId;
      }

      missingId = "contentRootView";
      ScrollView contentRootView = rootView.findViewById(R.id.content_root_view);
      if (contentRootView == null) {
        break missingId;
      }

      missingId = "etIdentifyNumber";
      // The five EditText lookups differ only in their ID. Only null is tested, so two IDs
      // pointing at each other's fields in the layout would go unnoticed.
      EditText etIdentifyNumber = rootView.findViewById(R.id.et_identify_number);
      if (etIdentifyNumber == null) {
        break missingId;
      }

      missingId = "etInvite";
      EditText etInvite = rootView.findViewById(R.id.et_invite);
      if (etInvite == null) {
        break missingId;
      }

      missingId = "etInviteCode";
      EditText etInviteCode = rootView.findViewById(R.id.et_invite_code);
      if (etInviteCode == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "imgLookCheck";
      ImageView imgLookCheck = rootView.findViewById(R.id.img_look_check);
      if (imgLookCheck == null) {
        break missingId;
      }

      missingId = "ivBgHandCard";
      ImageView ivBgHandCard = rootView.findViewById(R.id.iv_bg_hand_card);
      if (ivBgHandCard == null) {
        break missingId;
      }

      missingId = "ivHand";
      ImageView ivHand = rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      missingId = "ivNegative";
      ImageView ivNegative = rootView.findViewById(R.id.iv_negative);
      if (ivNegative == null) {
        break missingId;
      }

      missingId = "ivPositive";
      ImageView ivPositive = rootView.findViewById(R.id.iv_positive);
      if (ivPositive == null) {
        break missingId;
      }

      missingId = "llInviteInfo";
      LinearLayout llInviteInfo = rootView.findViewById(R.id.ll_invite_info);
      if (llInviteInfo == null) {
        break missingId;
      }

      missingId = "llInviteType";
      LinearLayout llInviteType = rootView.findViewById(R.id.ll_invite_type);
      if (llInviteType == null) {
        break missingId;
      }

      missingId = "llLayoutIdentify";
      LinearLayout llLayoutIdentify = rootView.findViewById(R.id.ll_layout_identify);
      if (llLayoutIdentify == null) {
        break missingId;
      }

      missingId = "llSocietyCode";
      LinearLayout llSocietyCode = rootView.findViewById(R.id.ll_society_code);
      if (llSocietyCode == null) {
        break missingId;
      }

      missingId = "textView";
      // Unlike the other lookups, this ID is spelled the same as the field name instead of with
      // underscores.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "tvInviteType";
      TextView tvInviteType = rootView.findViewById(R.id.tv_invite_type);
      if (tvInviteType == null) {
        break missingId;
      }

      missingId = "tvInviteTypeName";
      TextView tvInviteTypeName = rootView.findViewById(R.id.tv_invite_type_name);
      if (tvInviteTypeName == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "txtLook";
      // This is the last lookup. Getting past it means all 25 views were found, and only then is
      // the binding built.
      TextView txtLook = rootView.findViewById(R.id.txt_look);
      if (txtLook == null) {
        break missingId;
      }

      // The root cast matches the type getRoot returns. A root of any other class throws
      // ClassCastException even though every child was found.
      return new ActUserCenterAuthentBinding((LinearLayout) rootView, actionBar, agreementLl,
          btnSubmit, clAgreeGroup, contentRootView, etIdentifyNumber, etInvite, etInviteCode,
          etMobile, etName, imgLookCheck, ivBgHandCard, ivHand, ivNegative, ivPositive, llInviteInfo,
          llInviteType, llLayoutIdentify, llSocietyCode, textView, tvInviteType, tvInviteTypeName,
          tvReason, tvType, txtLook);
    }
    // Only the first missing view is reported. If both et_mobile and tv_reason were absent, the
    // message would name etMobile, because that lookup runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
