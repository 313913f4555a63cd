/*
 * Binds a company list item whose root is a RoundConstraintLayout and whose required children
 * range from image and text views to a float layout and two nested sign-item layouts. inflate
 * builds the tree from the layout resource and hands its root to bind. bind resolves every child
 * in a fixed order and either returns a fully populated holder or throws on the first id it cannot
 * find. The two nested layouts are held as their own binding objects, built by passing the found
 * child to those classes' bind methods. The root is exposed twice, through getRoot and through
 * decorationCompanyItemRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyDefaultHeadView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and set once, by the private constructor.
 */
public final class DecorationCompanyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FrameLayout conCase1;

  @NonNull
  public final FrameLayout conCase2;

  @NonNull
  public final FrameLayout conCase3;

  @NonNull
  public final TMUIRoundButton decorationAd;

  @NonNull
  public final ImageView decorationCompanyActivity;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAd;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final ImageView decorationCompanyAvatarTopLeftTag;

  @NonNull
  public final TCompanyDefaultHeadView decorationCompanyDefaultAvatar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistance;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so this field and getRoot return one instance.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TMUIPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final LinearLayout decorationCompanyNoStar;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyOkNum;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  /**
   * Holds a nested binding, not a view; it is built from the child found under id
   * decoration_company_sign.
   */
  @NonNull
  public final DecorationCompanySignItemYouhuiBinding decorationCompanySign;

  @NonNull
  public final TMUIPingFangMediumTextView decorationCompanyStar;

  @NonNull
  public final TMUIRoundButton decorationCompanyTagText;

  @NonNull
  public final ImageView decorationCompanyTips;

  @NonNull
  public final ImageView ivGradePos1CompanyItem;

  @NonNull
  public final ImageView ivIconIdentify0CompanyItem;

  @NonNull
  public final LinearLayout llCase;

  /**
   * Also a nested binding rather than a view, built by DecorationCompanySignItemZxbBinding.bind
   * from the child found under id tv_assurance_company_sign.
   */
  @NonNull
  public final DecorationCompanySignItemZxbBinding tvAssuranceCompanySign;

  /**
   * Private, so bind is the only way to get an instance; bind checks every lookup for null before
   * calling this, so each stored reference is non-null.
   */
  private DecorationCompanyItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FrameLayout conCase1, @NonNull FrameLayout conCase2, @NonNull FrameLayout conCase3,
      @NonNull TMUIRoundButton decorationAd, @NonNull ImageView decorationCompanyActivity,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAd,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull ImageView decorationCompanyAvatarTopLeftTag,
      @NonNull TCompanyDefaultHeadView decorationCompanyDefaultAvatar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TMUIPingFangMediumTextView decorationCompanyName,
      @NonNull LinearLayout decorationCompanyNoStar,
      @NonNull TMUIPingFangRegularTextView decorationCompanyOkNum,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull DecorationCompanySignItemYouhuiBinding decorationCompanySign,
      @NonNull TMUIPingFangMediumTextView decorationCompanyStar,
      @NonNull TMUIRoundButton decorationCompanyTagText, @NonNull ImageView decorationCompanyTips,
      @NonNull ImageView ivGradePos1CompanyItem, @NonNull ImageView ivIconIdentify0CompanyItem,
      @NonNull LinearLayout llCase,
      @NonNull DecorationCompanySignItemZxbBinding tvAssuranceCompanySign) {
    this.rootView = rootView;
    this.conCase1 = conCase1;
    this.conCase2 = conCase2;
    this.conCase3 = conCase3;
    this.decorationAd = decorationAd;
    this.decorationCompanyActivity = decorationCompanyActivity;
    this.decorationCompanyAd = decorationCompanyAd;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyAvatarTopLeftTag = decorationCompanyAvatarTopLeftTag;
    this.decorationCompanyDefaultAvatar = decorationCompanyDefaultAvatar;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyNoStar = decorationCompanyNoStar;
    this.decorationCompanyOkNum = decorationCompanyOkNum;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.decorationCompanySign = decorationCompanySign;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyTagText = decorationCompanyTagText;
    this.decorationCompanyTips = decorationCompanyTips;
    this.ivGradePos1CompanyItem = ivGradePos1CompanyItem;
    this.ivIconIdentify0CompanyItem = ivIconIdentify0CompanyItem;
    this.llCase = llCase;
    this.tvAssuranceCompanySign = tvAssuranceCompanySign;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new item root rather than the parent, which is what
    // bind must receive; attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.decoration_company_item_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in this sequence and the first missing one ends the search: if con_case_1
      // exists but con_case_2 does not, id holds R.id.con_case_2 at the break, and the exception
      // names that view even if later ones such as ll_case are also absent.
      id = R.id.con_case_1;
      FrameLayout conCase1 = ViewBindings.findChildViewById(rootView, id);
      if (conCase1 == null) {
        break missingId;
      }

      id = R.id.con_case_2;
      FrameLayout conCase2 = ViewBindings.findChildViewById(rootView, id);
      if (conCase2 == null) {
        break missingId;
      }

      id = R.id.con_case_3;
      FrameLayout conCase3 = ViewBindings.findChildViewById(rootView, id);
      if (conCase3 == null) {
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

      id = R.id.decoration_company_avatar_top_left_tag;
      ImageView decorationCompanyAvatarTopLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatarTopLeftTag == null) {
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

      // No lookup here, because the root itself fills this role; id keeps its previous value, and
      // a root of another type fails with ClassCastException instead of the missing-view
      // exception.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

      id = R.id.decoration_company_name;
      TMUIPingFangMediumTextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_no_star;
      LinearLayout decorationCompanyNoStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyNoStar == null) {
        break missingId;
      }

      id = R.id.decoration_company_ok_num;
      TMUIPingFangRegularTextView decorationCompanyOkNum = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyOkNum == null) {
        break missingId;
      }

      id = R.id.decoration_company_services_layout;
      TMUIFloatLayout decorationCompanyServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyServicesLayout == null) {
        break missingId;
      }

      id = R.id.decoration_company_sign;
      // Typed as a plain View because only the nested binding built from it is stored; the nested
      // bind runs only after this null check, so it never receives null.
      View decorationCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanySign == null) {
        break missingId;
      }
      DecorationCompanySignItemYouhuiBinding binddecorationCompanySign = DecorationCompanySignItemYouhuiBinding.bind(decorationCompanySign);

      id = R.id.decoration_company_star;
      TMUIPingFangMediumTextView decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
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

      id = R.id.iv_icon_identify0_company_item;
      ImageView ivIconIdentify0CompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIdentify0CompanyItem == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.tv_assurance_company_sign;
      // Same pattern as the sign above: find the child, check it for null, then wrap it in its own
      // binding class before construction.
      View tvAssuranceCompanySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssuranceCompanySign == null) {
        break missingId;
      }
      DecorationCompanySignItemZxbBinding bindTvAssuranceCompanySign = DecorationCompanySignItemZxbBinding.bind(tvAssuranceCompanySign);

      // The root is cast once more here and passed alongside decorationCompanyItemRoot, which came
      // from the same root, so both fields share one object.
      return new DecorationCompanyItemLayoutBinding((RoundConstraintLayout) rootView, conCase1,
          conCase2, conCase3, decorationAd, decorationCompanyActivity, decorationCompanyAd,
          decorationCompanyAvatar, decorationCompanyAvatarTopLeftTag, decorationCompanyDefaultAvatar,
          decorationCompanyDistance, decorationCompanyItemRoot, decorationCompanyName,
          decorationCompanyNoStar, decorationCompanyOkNum, decorationCompanyServicesLayout,
          binddecorationCompanySign, decorationCompanyStar, decorationCompanyTagText,
          decorationCompanyTips, ivGradePos1CompanyItem, ivIconIdentify0CompanyItem, llCase,
          bindTvAssuranceCompanySign);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
