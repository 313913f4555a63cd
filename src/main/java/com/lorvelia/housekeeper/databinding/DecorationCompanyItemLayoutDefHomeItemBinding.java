/*
 * Wraps one inflated item layout whose top view is a RoundConstraintLayout, giving typed, non-null
 * access to eighteen child views found by id, plus the root itself. Callers either inflate the
 * layout through one of the two inflate methods or pass an already-inflated view to bind. Both
 * paths end in bind, which looks up every required child and calls the private constructor only
 * when all of them are present. A missing child stops construction with a NullPointerException
 * naming the resource, so an instance never holds a null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class DecorationCompanyItemLayoutDefHomeItemBinding implements ViewBinding {
  /**
   * Same object as decorationCompanyItemRoot; it is kept private and exposed through getRoot so
   * that the ViewBinding contract returns the layout's top view.
   */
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
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot() always
   * refer to the same instance.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TCustomPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyStarNumber;

  @NonNull
  public final TMUIRoundButton decorationCompanyTagText;

  @NonNull
  public final ImageView decorationCompanyTips;

  @NonNull
  public final ImageView ivGradePos1CompanyItem;

  @NonNull
  public final ImageView ivGradePos2CompanyItem;

  @NonNull
  public final ImageView ivIconIdentify0CompanyItem;

  @NonNull
  public final TextView tvImBtn;

  @NonNull
  public final TextView tvStarCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and is stored without further checks.
   */
  private DecorationCompanyItemLayoutDefHomeItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clDescriptionContainer, @NonNull TMUIRoundButton decorationAd,
      @NonNull ImageView decorationCompanyActivity,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAd,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull TCompanyDefaultHeadView decorationCompanyDefaultAvatar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TCustomPingFangMediumTextView decorationCompanyName,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyStarNumber,
      @NonNull TMUIRoundButton decorationCompanyTagText, @NonNull ImageView decorationCompanyTips,
      @NonNull ImageView ivGradePos1CompanyItem, @NonNull ImageView ivGradePos2CompanyItem,
      @NonNull ImageView ivIconIdentify0CompanyItem, @NonNull TextView tvImBtn,
      @NonNull TextView tvStarCount) {
    this.rootView = rootView;
    this.clDescriptionContainer = clDescriptionContainer;
    this.decorationAd = decorationAd;
    this.decorationCompanyActivity = decorationCompanyActivity;
    this.decorationCompanyAd = decorationCompanyAd;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyDefaultAvatar = decorationCompanyDefaultAvatar;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyStarNumber = decorationCompanyStarNumber;
    this.decorationCompanyTagText = decorationCompanyTagText;
    this.decorationCompanyTips = decorationCompanyTips;
    this.ivGradePos1CompanyItem = ivGradePos1CompanyItem;
    this.ivGradePos2CompanyItem = ivGradePos2CompanyItem;
    this.ivIconIdentify0CompanyItem = ivIconIdentify0CompanyItem;
    this.tvImBtn = tvImBtn;
    this.tvStarCount = tvStarCount;
  }

  /**
   * Narrows the ViewBinding return type to RoundConstraintLayout, which bind has already enforced
   * by casting the root.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DecorationCompanyItemLayoutDefHomeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly; a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static DecorationCompanyItemLayoutDefHomeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.decoration_company_item_layout_def_home_item, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside the inflater call keeps root pointing at the item layout,
      // which bind needs to cast and search.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids and whose top view is a
   * RoundConstraintLayout, so it can bind a view that was inflated elsewhere.
   */
  @NonNull
  public static DecorationCompanyItemLayoutDefHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_description_container;
      // findChildViewById returns null when no view under rootView carries the id, and each check
      // below turns that null into a jump out of the block.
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

      // The cast sits between lookups. If the root is some other type, a missing child among the
      // first seven ids is still reported as a missing id; otherwise this line throws
      // ClassCastException.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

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

      id = R.id.decoration_company_tag_text;
      TMUIRoundButton decorationCompanyTagText = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTagText == null) {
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

      id = R.id.tv_im_btn;
      TextView tvImBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvImBtn == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, and the same instance also
      // fills decorationCompanyItemRoot.
      return new DecorationCompanyItemLayoutDefHomeItemBinding((RoundConstraintLayout) rootView,
          clDescriptionContainer, decorationAd, decorationCompanyActivity, decorationCompanyAd,
          decorationCompanyAvatar, decorationCompanyDefaultAvatar, decorationCompanyDistance,
          decorationCompanyItemRoot, decorationCompanyName, decorationCompanyServicesLayout,
          decorationCompanyStar, decorationCompanyStarNumber, decorationCompanyTagText,
          decorationCompanyTips, ivGradePos1CompanyItem, ivGradePos2CompanyItem,
          ivIconIdentify0CompanyItem, tvImBtn, tvStarCount);
    }
    // Reached only through a break, so id holds the first failing lookup. getResourceName turns it
    // into a package:type/entry string; for example, a missing tv_im_btn yields a name ending in
    // id/tv_im_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException rather than returning null, so callers never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
