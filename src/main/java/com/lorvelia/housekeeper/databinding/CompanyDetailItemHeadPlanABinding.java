/*
 * Binds the views of the company_detail_item_head_plan_a layout to typed final fields, so callers
 * can reach each child without calling findViewById. The inflate methods build the view tree from
 * that layout and hand the root to bind. bind looks up every required child by id inside the
 * root's children and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise it passes all of them to the private constructor. A successful binding therefore
 * holds non-null references to all 48 children and to the LinearLayout root, and it keeps no other
 * state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Instances come only from bind, directly or through inflate, so no binding exists with a
 * partially found set of views. Every field is final and never reassigned after construction.
 */
public final class CompanyDetailItemHeadPlanABinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose id is the snake_case form of its name, as matched in
   * bind; for example brandLl comes from R.id.brand_ll and tvUni3 from R.id.tv_uni3. Every
   * looked-up id must stay present in the layout, or binding fails at runtime.
   */
  @NonNull
  public final ConstraintLayout brandLl;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout companyHeadAddress;

  /**
   * The plain, v1 and v2 address containers are all required; bind fails if any one is absent, so
   * the layout cannot drop one of them.
   */
  @NonNull
  public final ConstraintLayout companyHeadAddressV1;

  @NonNull
  public final ConstraintLayout companyHeadAddressV2;

  /**
   * Typed with the app's own TCustom text view classes rather than the TMUI ones used for most
   * text fields. The view in the layout must be that class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TCustomPingFangRegularTextView companyHeadAvgPrice;

  @NonNull
  public final TMUIFloatLayout companyHeadDataLayout;

  @NonNull
  public final ConstraintLayout companyHeadService;

  @NonNull
  public final TMUIRatingBar companyHeadStar;

  @NonNull
  public final TCustomPingFangRegularTextView companyHeadStarNumber;

  @NonNull
  public final TCustomPingFangMediumTextView companyHeadStarTxt;

  @NonNull
  public final ConstraintLayout conNum1;

  @NonNull
  public final ConstraintLayout conNum2;

  @NonNull
  public final ConstraintLayout conNum3;

  @NonNull
  public final ConstraintLayout conNumLayout;

  @NonNull
  public final FrameLayout flTaxiAddressCompanyHead;

  /**
   * A ConstraintLayout Group applies visibility and elevation set on it to the views it
   * references, so toggling it affects several children at once.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final Group groupAdDay;

  @NonNull
  public final ImageView ivCenterAd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tv0;

  @NonNull
  public final TMUIPingFangMediumTextView tv1;

  @NonNull
  public final TMUIPingFangMediumTextView tv2;

  @NonNull
  public final TMUIPingFangMediumTextView tv3;

  /**
   * Declared as a TMUIRoundButton despite its tv prefix; the field type, not the name, decides the
   * cast in bind.
   */
  @NonNull
  public final TMUIRoundButton tvBenefitTaxiReimbursementAddressCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandListCompanyHead;

  @NonNull
  public final TMUIPingFangMediumTextView tvBrandTitleCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyQualificationHeadDataLayout;

  @NonNull
  public final TMUIPingFangMediumTextView tvNum1;

  @NonNull
  public final TMUIPingFangMediumTextView tvNum2;

  @NonNull
  public final TMUIPingFangMediumTextView tvNum3;

  @NonNull
  public final TMUIPingFangRegularTextView tvPhoneAddressCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvShopCompanyDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetailV2;

  @NonNull
  public final TMUIPingFangRegularTextView tvTaxiAddressCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle1;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle2;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle3;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetailV2;

  @NonNull
  public final TMUIPingFangMediumTextView tvUni1;

  @NonNull
  public final TMUIPingFangMediumTextView tvUni2;

  @NonNull
  public final TMUIPingFangMediumTextView tvUni3;

  @NonNull
  public final TMUIPingFangMediumTextView txtDay;

  @NonNull
  public final TMUIPingFangMediumTextView txtHour;

  @NonNull
  public final TMUIPingFangMediumTextView txtMinute;

  @NonNull
  public final TMUIPingFangMediumTextView txtSecond;

  /**
   * Only bind calls this, and it must pass views in exactly this parameter order. Many parameters
   * share a type, so swapping two of the same type would still compile and would attach views to
   * the wrong fields. Keep the argument list in bind aligned with this signature.
   */
  private CompanyDetailItemHeadPlanABinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout brandLl, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout companyHeadAddress,
      @NonNull ConstraintLayout companyHeadAddressV1,
      @NonNull ConstraintLayout companyHeadAddressV2,
      @NonNull TCustomPingFangRegularTextView companyHeadAvgPrice,
      @NonNull TMUIFloatLayout companyHeadDataLayout,
      @NonNull ConstraintLayout companyHeadService, @NonNull TMUIRatingBar companyHeadStar,
      @NonNull TCustomPingFangRegularTextView companyHeadStarNumber,
      @NonNull TCustomPingFangMediumTextView companyHeadStarTxt, @NonNull ConstraintLayout conNum1,
      @NonNull ConstraintLayout conNum2, @NonNull ConstraintLayout conNum3,
      @NonNull ConstraintLayout conNumLayout, @NonNull FrameLayout flTaxiAddressCompanyHead,
      @NonNull Group groupAd, @NonNull Group groupAdDay, @NonNull ImageView ivCenterAd,
      @NonNull ImageView ivTitle, @NonNull TMUIPingFangMediumTextView tv0,
      @NonNull TMUIPingFangMediumTextView tv1, @NonNull TMUIPingFangMediumTextView tv2,
      @NonNull TMUIPingFangMediumTextView tv3,
      @NonNull TMUIRoundButton tvBenefitTaxiReimbursementAddressCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvBrandListCompanyHead,
      @NonNull TMUIPingFangMediumTextView tvBrandTitleCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvCompanyQualificationHeadDataLayout,
      @NonNull TMUIPingFangMediumTextView tvNum1, @NonNull TMUIPingFangMediumTextView tvNum2,
      @NonNull TMUIPingFangMediumTextView tvNum3,
      @NonNull TMUIPingFangRegularTextView tvPhoneAddressCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvShopCompanyDetail,
      @NonNull TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetail,
      @NonNull TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetailV2,
      @NonNull TMUIPingFangRegularTextView tvTaxiAddressCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvTitle1, @NonNull TMUIPingFangRegularTextView tvTitle2,
      @NonNull TMUIPingFangRegularTextView tvTitle3,
      @NonNull TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetail,
      @NonNull TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetailV2,
      @NonNull TMUIPingFangMediumTextView tvUni1, @NonNull TMUIPingFangMediumTextView tvUni2,
      @NonNull TMUIPingFangMediumTextView tvUni3, @NonNull TMUIPingFangMediumTextView txtDay,
      @NonNull TMUIPingFangMediumTextView txtHour, @NonNull TMUIPingFangMediumTextView txtMinute,
      @NonNull TMUIPingFangMediumTextView txtSecond) {
    // Plain assignments with no checks; the views are non-null only because bind has already
    // tested each one.
    this.rootView = rootView;
    this.brandLl = brandLl;
    this.clAd = clAd;
    this.companyHeadAddress = companyHeadAddress;
    this.companyHeadAddressV1 = companyHeadAddressV1;
    this.companyHeadAddressV2 = companyHeadAddressV2;
    this.companyHeadAvgPrice = companyHeadAvgPrice;
    this.companyHeadDataLayout = companyHeadDataLayout;
    this.companyHeadService = companyHeadService;
    this.companyHeadStar = companyHeadStar;
    this.companyHeadStarNumber = companyHeadStarNumber;
    this.companyHeadStarTxt = companyHeadStarTxt;
    this.conNum1 = conNum1;
    this.conNum2 = conNum2;
    this.conNum3 = conNum3;
    this.conNumLayout = conNumLayout;
    this.flTaxiAddressCompanyHead = flTaxiAddressCompanyHead;
    this.groupAd = groupAd;
    this.groupAdDay = groupAdDay;
    this.ivCenterAd = ivCenterAd;
    this.ivTitle = ivTitle;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBenefitTaxiReimbursementAddressCompanyHead = tvBenefitTaxiReimbursementAddressCompanyHead;
    this.tvBrandListCompanyHead = tvBrandListCompanyHead;
    this.tvBrandTitleCompanyHead = tvBrandTitleCompanyHead;
    this.tvCompanyQualificationHeadDataLayout = tvCompanyQualificationHeadDataLayout;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPhoneAddressCompanyHead = tvPhoneAddressCompanyHead;
    this.tvShopCompanyDetail = tvShopCompanyDetail;
    this.tvSubTitleHeadShopCompanyDetail = tvSubTitleHeadShopCompanyDetail;
    this.tvSubTitleHeadShopCompanyDetailV2 = tvSubTitleHeadShopCompanyDetailV2;
    this.tvTaxiAddressCompanyHead = tvTaxiAddressCompanyHead;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleHeadShopCompanyDetail = tvTitleHeadShopCompanyDetail;
    this.tvTitleHeadShopCompanyDetailV2 = tvTitleHeadShopCompanyDetailV2;
    this.tvUni1 = tvUni1;
    this.tvUni2 = tvUni2;
    this.tvUni3 = tvUni3;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
  }

  /**
   * Returns the same root on every call, which lets code written against the ViewBinding interface
   * reach the tree without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root's layout params
   * cannot be resolved against a parent, and the caller must add the root to a container itself.
   */
  @NonNull
  public static CompanyDetailItemHeadPlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static CompanyDetailItemHeadPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked. Passing the parent still lets the inflater
    // build the root's LayoutParams from that parent's type. Attaching separately below keeps the
    // inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.company_detail_item_head_plan_a, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout. rootView must be a LinearLayout,
   * since it is cast at the end.
   */
  @NonNull
  public static CompanyDetailItemHeadPlanABinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names the view in the error.
    int id;
    // Labeled block: the success path returns from inside it, so control reaches the code after
    // the block only through a break. At that point id still holds the id that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when nothing has the id. Lookups run in field order, so
      // if both brand_ll and cl_ad are absent, the error names brand_ll.
      id = R.id.brand_ll;
      ConstraintLayout brandLl = ViewBindings.findChildViewById(rootView, id);
      if (brandLl == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.company_head_address;
      ConstraintLayout companyHeadAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadAddress == null) {
        break missingId;
      }

      id = R.id.company_head_address_v1;
      ConstraintLayout companyHeadAddressV1 = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadAddressV1 == null) {
        break missingId;
      }

      id = R.id.company_head_address_v2;
      ConstraintLayout companyHeadAddressV2 = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadAddressV2 == null) {
        break missingId;
      }

      // The generic result is cast to the declared local type on assignment. A view of another
      // class at this id therefore throws ClassCastException instead of breaking out.
      id = R.id.company_head_avg_price;
      TCustomPingFangRegularTextView companyHeadAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadAvgPrice == null) {
        break missingId;
      }

      id = R.id.company_head_data_layout;
      TMUIFloatLayout companyHeadDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadDataLayout == null) {
        break missingId;
      }

      id = R.id.company_head_service;
      ConstraintLayout companyHeadService = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadService == null) {
        break missingId;
      }

      id = R.id.company_head_star;
      TMUIRatingBar companyHeadStar = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadStar == null) {
        break missingId;
      }

      id = R.id.company_head_star_number;
      TCustomPingFangRegularTextView companyHeadStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadStarNumber == null) {
        break missingId;
      }

      id = R.id.company_head_star_txt;
      TCustomPingFangMediumTextView companyHeadStarTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadStarTxt == null) {
        break missingId;
      }

      id = R.id.con_num1;
      ConstraintLayout conNum1 = ViewBindings.findChildViewById(rootView, id);
      if (conNum1 == null) {
        break missingId;
      }

      id = R.id.con_num2;
      ConstraintLayout conNum2 = ViewBindings.findChildViewById(rootView, id);
      if (conNum2 == null) {
        break missingId;
      }

      id = R.id.con_num3;
      ConstraintLayout conNum3 = ViewBindings.findChildViewById(rootView, id);
      if (conNum3 == null) {
        break missingId;
      }

      id = R.id.con_num_layout;
      ConstraintLayout conNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (conNumLayout == null) {
        break missingId;
      }

      id = R.id.fl_taxi_address_company_head;
      FrameLayout flTaxiAddressCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (flTaxiAddressCompanyHead == null) {
        break missingId;
      }

      // A Group is itself a view with an id, so it is found and required like any other child.
      id = R.id.group_ad;
      Group groupAd = ViewBindings.findChildViewById(rootView, id);
      if (groupAd == null) {
        break missingId;
      }

      id = R.id.group_ad_day;
      Group groupAdDay = ViewBindings.findChildViewById(rootView, id);
      if (groupAdDay == null) {
        break missingId;
      }

      id = R.id.iv_center_ad;
      ImageView ivCenterAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAd == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv0;
      TMUIPingFangMediumTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TMUIPingFangMediumTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TMUIPingFangMediumTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TMUIPingFangMediumTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // If this id is missing, the error names tv_benefit_taxi_reimbursement_address_company_head,
      // and none of the lookups after it run.
      id = R.id.tv_benefit_taxi_reimbursement_address_company_head;
      TMUIRoundButton tvBenefitTaxiReimbursementAddressCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTaxiReimbursementAddressCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_brand_list_company_head;
      TMUIPingFangRegularTextView tvBrandListCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandListCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_brand_title_company_head;
      TMUIPingFangMediumTextView tvBrandTitleCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitleCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_company_qualification_head_data_layout;
      TMUIPingFangRegularTextView tvCompanyQualificationHeadDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyQualificationHeadDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TMUIPingFangMediumTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TMUIPingFangMediumTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TMUIPingFangMediumTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_address_company_head;
      TMUIPingFangRegularTextView tvPhoneAddressCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAddressCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_shop_company_detail;
      TMUIPingFangRegularTextView tvShopCompanyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_head_shop_company_detail;
      TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleHeadShopCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_head_shop_company_detail_v2;
      TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetailV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleHeadShopCompanyDetailV2 == null) {
        break missingId;
      }

      id = R.id.tv_taxi_address_company_head;
      TMUIPingFangRegularTextView tvTaxiAddressCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxiAddressCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TMUIPingFangRegularTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TMUIPingFangRegularTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TMUIPingFangRegularTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_head_shop_company_detail;
      TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeadShopCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_head_shop_company_detail_v2;
      TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetailV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeadShopCompanyDetailV2 == null) {
        break missingId;
      }

      id = R.id.tv_uni1;
      TMUIPingFangMediumTextView tvUni1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUni1 == null) {
        break missingId;
      }

      id = R.id.tv_uni2;
      TMUIPingFangMediumTextView tvUni2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUni2 == null) {
        break missingId;
      }

      id = R.id.tv_uni3;
      TMUIPingFangMediumTextView tvUni3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUni3 == null) {
        break missingId;
      }

      // txt_day through txt_second are the final four lookups; a layout lacking all four reports
      // txt_day, since it is checked first.
      id = R.id.txt_day;
      TMUIPingFangMediumTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TMUIPingFangMediumTextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TMUIPingFangMediumTextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      // Last of the 48 checks; reaching the return below means every lookup returned a non-null
      // view.
      id = R.id.txt_second;
      TMUIPingFangMediumTextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is another kind of view,
      // and this happens only after all child lookups have succeeded.
      return new CompanyDetailItemHeadPlanABinding((LinearLayout) rootView, brandLl, clAd,
          companyHeadAddress, companyHeadAddressV1, companyHeadAddressV2, companyHeadAvgPrice,
          companyHeadDataLayout, companyHeadService, companyHeadStar, companyHeadStarNumber,
          companyHeadStarTxt, conNum1, conNum2, conNum3, conNumLayout, flTaxiAddressCompanyHead,
          groupAd, groupAdDay, ivCenterAd, ivTitle, tv0, tv1, tv2, tv3,
          tvBenefitTaxiReimbursementAddressCompanyHead, tvBrandListCompanyHead,
          tvBrandTitleCompanyHead, tvCompanyQualificationHeadDataLayout, tvNum1, tvNum2, tvNum3,
          tvPhoneAddressCompanyHead, tvShopCompanyDetail, tvSubTitleHeadShopCompanyDetail,
          tvSubTitleHeadShopCompanyDetailV2, tvTaxiAddressCompanyHead, tvTitle1, tvTitle2, tvTitle3,
          tvTitleHeadShopCompanyDetail, tvTitleHeadShopCompanyDetailV2, tvUni1, tvUni2, tvUni3,
          txtDay, txtHour, txtMinute, txtSecond);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing brand_ll yields
    // a message ending in id/brand_ll. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
