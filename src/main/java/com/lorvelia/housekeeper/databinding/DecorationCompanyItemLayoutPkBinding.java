/*
 * Holds typed references to the views of the decoration_company_item_layout_pk layout, whose root
 * is a RoundConstraintLayout. Both inflate overloads end in bind. bind looks up each child by ID
 * in a fixed order, wraps two of the found views in their own DecorationCompanySignItemBinding,
 * and passes everything to the private constructor. The first ID that finds no view stops the
 * search and is reported by resource name in a NullPointerException. The constructor runs only
 * after every lookup has succeeded, so an instance that exists has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyDefaultHeadView;

/**
 * rootView and decorationCompanyItemRoot hold the same RoundConstraintLayout object; getRoot
 * returns it through the private field.
 */
public final class DecorationCompanyItemLayoutPkBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDescriptionContainer;

  @NonNull
  public final TMUIRoundButton decorationAd;

  @NonNull
  public final ImageView decorationCompanyActivity;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAd;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final TCompanyDefaultHeadView decorationCompanyDefaultAvatar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistance;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child view.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyLine3;

  @NonNull
  public final TCustomPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  /**
   * This is a nested binding, not a view. DecorationCompanySignItemBinding.bind builds it over the
   * view found under R.id.decoration_company_sign; call its getRoot to reach that view.
   */
  @NonNull
  public final DecorationCompanySignItemBinding decorationCompanySign;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyStarNumber;

  @NonNull
  public final ImageView decorationCompanyTag;

  @NonNull
  public final ImageView decorationCompanyTips;

  @NonNull
  public final ImageView ivGradePos1CompanyItem;

  @NonNull
  public final ImageView ivGradePos2CompanyItem;

  @NonNull
  public final ImageView ivIconIdentify0CompanyItem;

  /**
   * Declared as plain View, so bind makes no cast and accepts a view of any class under
   * R.id.line_company_sign.
   */
  @NonNull
  public final View lineCompanySign;

  /**
   * A second nested sign-item binding, separate from decorationCompanySign, built over the view
   * under R.id.tv_assurance_company_sign.
   */
  @NonNull
  public final DecorationCompanySignItemBinding tvAssuranceCompanySign;

  /**
   * Private, so instances come only from bind, which calls it only after all lookups have
   * succeeded; the arguments are stored without further checks.
   */
  private DecorationCompanyItemLayoutPkBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clDescriptionContainer, @NonNull TMUIRoundButton decorationAd,
      @NonNull ImageView decorationCompanyActivity, @NonNull TMUIPingFangRegularTextView decorationCompanyAd,
      @NonNull ImageView decorationCompanyAvatar, @NonNull TCompanyDefaultHeadView decorationCompanyDefaultAvatar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TCustomPingFangRegularTextView decorationCompanyLine3,
      @NonNull TCustomPingFangMediumTextView decorationCompanyName,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull DecorationCompanySignItemBinding decorationCompanySign,
      @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyStarNumber,
      @NonNull ImageView decorationCompanyTag, @NonNull ImageView decorationCompanyTips,
      @NonNull ImageView ivGradePos1CompanyItem, @NonNull ImageView ivGradePos2CompanyItem,
      @NonNull ImageView ivIconIdentify0CompanyItem, @NonNull View lineCompanySign,
      @NonNull DecorationCompanySignItemBinding tvAssuranceCompanySign) {
    this.rootView = rootView;
    this.clDescriptionContainer = clDescriptionContainer;
    this.decorationAd = decorationAd;
    this.decorationCompanyActivity = decorationCompanyActivity;
    this.decorationCompanyAd = decorationCompanyAd;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyDefaultAvatar = decorationCompanyDefaultAvatar;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyLine3 = decorationCompanyLine3;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.decorationCompanySign = decorationCompanySign;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyStarNumber = decorationCompanyStarNumber;
    this.decorationCompanyTag = decorationCompanyTag;
    this.decorationCompanyTips = decorationCompanyTips;
    this.ivGradePos1CompanyItem = ivGradePos1CompanyItem;
    this.ivGradePos2CompanyItem = ivGradePos2CompanyItem;
    this.ivIconIdentify0CompanyItem = ivIconIdentify0CompanyItem;
    this.lineCompanySign = lineCompanySign;
    this.tvAssuranceCompanySign = tvAssuranceCompanySign;
  }

  /**
   * Declared to return RoundConstraintLayout rather than View, so callers can use the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static DecorationCompanyItemLayoutPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
   * LayoutParams; addView then attaches it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DecorationCompanyItemLayoutPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_company_item_layout_pk, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a lookup then fails, the inflated view is
      // already in the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree that is already inflated. rootView must itself be a
   * RoundConstraintLayout, since it is cast, and it must contain every ID looked up below. Lookups
   * stop at the first miss, so adding one missing view to the layout can expose the next missing
   * one.
   */
  @NonNull
  public static DecorationCompanyItemLayoutPkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path, with id still holding the ID that
    // failed. The block ends in a return, so control never falls through to the error path after a
    // full success.
    missingId: {
      id = R.id.cl_description_container;
      // findChildViewById searches only below rootView, not rootView itself. The result is cast to
      // the declared type on assignment, so a view of the wrong class throws ClassCastException
      // rather than being reported as a missing ID.
      ConstraintLayout clDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.decoration_ad;
      TMUIRoundButton decorationAd = ViewBindings.findChildViewById(rootView, id);
      if (decorationAd == null) {
        break missingId;
      }

      id = R.id.decoration_company_activity;
      ImageView decorationCompanyActivity = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyActivity == null) {
        break missingId;
      }

      id = R.id.decoration_company_ad;
      TMUIPingFangRegularTextView decorationCompanyAd = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAd == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar;
      ImageView decorationCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_default_avatar;
      TCompanyDefaultHeadView decorationCompanyDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_distance;
      TCustomPingFangRegularTextView decorationCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDistance == null) {
        break missingId;
      }

      // No lookup here; the root serves as this field. The cast sits between lookups, so a root of
      // another class fails only after the first seven IDs have been found. If one of those is
      // missing, the missing-view error is thrown first.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

      id = R.id.decoration_company_line_3;
      TCustomPingFangRegularTextView decorationCompanyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyLine3 == null) {
        break missingId;
      }

      id = R.id.decoration_company_name;
      TCustomPingFangMediumTextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_services_layout;
      TMUIFloatLayout decorationCompanyServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyServicesLayout == null) {
        break missingId;
      }

      id = R.id.decoration_company_sign;
      View decorationCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanySign == null) {
        break missingId;
      }
      // If the nested bind fails, its own exception propagates from this line; the error path
      // below reports only IDs that this method checks itself.
      DecorationCompanySignItemBinding binding_decorationCompanySign = DecorationCompanySignItemBinding.bind(decorationCompanySign);

      id = R.id.decoration_company_star;
      TMUIRatingBar decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      id = R.id.decoration_company_star_number;
      TCustomPingFangRegularTextView decorationCompanyStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStarNumber == null) {
        break missingId;
      }

      id = R.id.decoration_company_tag;
      ImageView decorationCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTag == null) {
        break missingId;
      }

      id = R.id.decoration_company_tips;
      ImageView decorationCompanyTips = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTips == null) {
        break missingId;
      }

      id = R.id.iv_grade_pos_1_company_item;
      ImageView ivGradePos1CompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGradePos1CompanyItem == null) {
        break missingId;
      }

      id = R.id.iv_grade_pos_2_company_item;
      ImageView ivGradePos2CompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGradePos2CompanyItem == null) {
        break missingId;
      }

      id = R.id.iv_icon_identify0_company_item;
      ImageView ivIconIdentify0CompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIdentify0CompanyItem == null) {
        break missingId;
      }

      id = R.id.line_company_sign;
      View lineCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanySign == null) {
        break missingId;
      }

      id = R.id.tv_assurance_company_sign;
      View tvAssuranceCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssuranceCompanySign == null) {
        break missingId;
      }
      // Built the same way as the first nested binding, but over a different view, so the two
      // share no state.
      DecorationCompanySignItemBinding binding_tvAssuranceCompanySign = DecorationCompanySignItemBinding.bind(tvAssuranceCompanySign);

      // Reached only when every lookup succeeded. rootView is cast again here for the root field;
      // it is the same object already cast for decorationCompanyItemRoot.
      return new DecorationCompanyItemLayoutPkBinding((RoundConstraintLayout) rootView,
          clDescriptionContainer, decorationAd, decorationCompanyActivity, decorationCompanyAd,
          decorationCompanyAvatar, decorationCompanyDefaultAvatar, decorationCompanyDistance,
          decorationCompanyItemRoot, decorationCompanyLine3, decorationCompanyName,
          decorationCompanyServicesLayout, binding_decorationCompanySign, decorationCompanyStar,
          decorationCompanyStarNumber, decorationCompanyTag, decorationCompanyTips,
          ivGradePos1CompanyItem, ivGradePos2CompanyItem, ivIconIdentify0CompanyItem,
          lineCompanySign, binding_tvAssuranceCompanySign);
    }
    // Converts the failed ID to its full resource name for the message. If the ID is unknown to
    // these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
