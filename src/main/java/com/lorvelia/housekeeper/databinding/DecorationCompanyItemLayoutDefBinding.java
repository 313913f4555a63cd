/*
 * Wraps one inflated decoration_company_item_layout_def layout, whose root is a
 * RoundConstraintLayout, and holds typed references to its named children so callers need no
 * repeated findViewById calls. Both inflate overloads end in bind. bind looks up every child id in
 * a fixed order and binds the two sign sub-layouts through DecorationCompanySignItemBinding, and
 * only then calls the private constructor. The result is either a binding whose fields are all
 * non-null or an exception naming the first id that could not be found.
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
 * Instances come only from the static factories because the constructor is private, and each
 * instance refers to one view tree for its whole life, since every field is final.
 */
public final class DecorationCompanyItemLayoutDefBinding implements ViewBinding {
  /**
   * Same object as decorationCompanyItemRoot; kept private and reached through getRoot so the
   * ViewBinding contract returns the concrete RoundConstraintLayout type.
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
   * Not found by a child lookup: bind casts the root view itself into this field, so it and
   * getRoot refer to one view.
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
   * A nested binding over the included sign layout rather than a plain view, so that layout's own
   * children are reached through this object; tvAssuranceCompanySign is a second, separate
   * instance of the same binding type.
   */
  @NonNull
  public final DecorationCompanySignItemBinding decorationCompanySign;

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
  public final View lineCompanySign;

  @NonNull
  public final DecorationCompanySignItemBinding tvAssuranceCompanySign;

  /**
   * Only stores the arguments; every null and type check has already happened in bind before this
   * is reached.
   */
  private DecorationCompanyItemLayoutDefBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clDescriptionContainer, @NonNull TMUIRoundButton decorationAd,
      @NonNull ImageView decorationCompanyActivity,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAd,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull TCompanyDefaultHeadView decorationCompanyDefaultAvatar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TCustomPingFangRegularTextView decorationCompanyLine3,
      @NonNull TCustomPingFangMediumTextView decorationCompanyName,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull DecorationCompanySignItemBinding decorationCompanySign,
      @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyStarNumber,
      @NonNull TMUIRoundButton decorationCompanyTagText, @NonNull ImageView decorationCompanyTips,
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
    this.decorationCompanyTagText = decorationCompanyTagText;
    this.decorationCompanyTips = decorationCompanyTips;
    this.ivGradePos1CompanyItem = ivGradePos1CompanyItem;
    this.ivGradePos2CompanyItem = ivGradePos2CompanyItem;
    this.ivIconIdentify0CompanyItem = ivIconIdentify0CompanyItem;
    this.lineCompanySign = lineCompanySign;
    this.tvAssuranceCompanySign = tvAssuranceCompanySign;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes have no container to build
   * LayoutParams from; use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static DecorationCompanyItemLayoutDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyItemLayoutDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent still builds LayoutParams from
    // the XML, and attaching is done by hand below, so root is the inflated layout itself rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.decoration_company_item_layout_def, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout with a missing child has already been added to
    // the parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids. The lookups search only the root's
   * descendants, and the root must be a RoundConstraintLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static DecorationCompanyItemLayoutDefBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so the code after it runs only through a break, when id holds
    // the id whose lookup came back null.
    missingId: {
      // Checks run in a fixed order, so if both cl_description_container and decoration_ad are
      // absent, the error names cl_description_container.
      id = R.id.cl_description_container;
      // The view's type is inferred from the assignment; a view with this id but a different class
      // throws ClassCastException here instead of producing the missing-view error.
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

      // No lookup and no null check: the root is this view, and findChildViewById would not match
      // the root's own id because it searches only below it.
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
      // The sign child is null-checked like the others and then handed to
      // DecorationCompanySignItemBinding.bind, which resolves that sub-layout's own children; what
      // happens when an inner child is missing is decided inside that call, not by this block's
      // break path.
      DecorationCompanySignItemBinding decorationCompanySignBinding = DecorationCompanySignItemBinding.bind(decorationCompanySign);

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
      // Bound from a different view than decorationCompanySign, so the two nested bindings wrap
      // separate sub-trees even though they share a type.
      DecorationCompanySignItemBinding tvAssuranceCompanySignBinding = DecorationCompanySignItemBinding.bind(tvAssuranceCompanySign);

      // The root is cast again for the private rootView field; the same object was already passed
      // as decorationCompanyItemRoot, so those two arguments are identical.
      return new DecorationCompanyItemLayoutDefBinding((RoundConstraintLayout) rootView,
          clDescriptionContainer, decorationAd, decorationCompanyActivity, decorationCompanyAd,
          decorationCompanyAvatar, decorationCompanyDefaultAvatar, decorationCompanyDistance,
          decorationCompanyItemRoot, decorationCompanyLine3, decorationCompanyName,
          decorationCompanyServicesLayout, decorationCompanySignBinding, decorationCompanyStar,
          decorationCompanyStarNumber, decorationCompanyTagText, decorationCompanyTips,
          ivGradePos1CompanyItem, ivGradePos2CompanyItem, ivIconIdentify0CompanyItem,
          lineCompanySign, tvAssuranceCompanySignBinding);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/decoration_company_tips, so the message names the layout element instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the non-null promise of every field, so a
    // mismatched layout fails at bind time rather than at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
