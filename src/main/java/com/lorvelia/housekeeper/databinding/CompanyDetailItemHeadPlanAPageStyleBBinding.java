/*
 * Holds typed references to the views of one inflated layout resource, so callers reach each view
 * through a final field instead of repeated lookups. Callers start with inflate, which builds the
 * view tree from the layout and can attach it to a parent. Every path then runs through bind,
 * which finds each required child by its resource id and passes all of them to the private
 * constructor. If any id is not found, binding stops with a NullPointerException that names that
 * id, so a returned instance has every field set. getRoot returns the top LinearLayout, which the
 * host adds to its hierarchy or returns.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUILoadingView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound to. Binding another inflated copy of the layout needs a new instance from
 * bind.
 */
public final class CompanyDetailItemHeadPlanAPageStyleBBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands the
   * top-level view to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields hold the views found by bind, one per required id. They are declared NonNull
   * because bind returns no instance when any of them is absent.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout companyHeadAddress;

  @NonNull
  public final ConstraintLayout companyHeadAddressV1;

  @NonNull
  public final ConstraintLayout companyHeadAddressV2;

  @NonNull
  public final ConstraintLayout companyHeadBanner;

  @NonNull
  public final TMUIFloatLayout companyHeadDataLayout;

  @NonNull
  public final HorizontalScrollView companyHeadDataLayoutRoot;

  @NonNull
  public final TCustomPingFangMediumTextView companyHeadName;

  @NonNull
  public final LinearLayout companyHeadService;

  @NonNull
  public final ConstraintLayout consTpfB;

  @NonNull
  public final ConstraintLayout consTpfC;

  /**
   * A ConstraintLayout Group draws nothing and holds no children of its own. Setting its
   * visibility applies to the views it references in the layout XML, which is why it is bound like
   * a view.
   */
  @NonNull
  public final Group controllerGroup;

  /**
   * Like controllerGroup, this is only a visibility handle over views listed in the layout. The
   * views it covers are bound separately.
   */
  @NonNull
  public final Group coverGroup;

  @NonNull
  public final FrameLayout flTaxiAddressCompanyHead;

  @NonNull
  public final FrameLayout flTpfB;

  @NonNull
  public final FrameLayout flTpfC;

  /**
   * groupAd and groupAdDay are separate Group handles, so each set of referenced views can be
   * shown or hidden on its own.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final Group groupAdDay;

  @NonNull
  public final ImageView ivCenterAd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBottom;

  @NonNull
  public final ImageView ivCoverTop;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivHeadBanner;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBankRoot;

  @NonNull
  public final TMUILoadingView loadingView;

  @NonNull
  public final ImageView playView;

  /**
   * A RecyclerView shows no items until an adapter is supplied. Nothing in this class sets one, so
   * whoever holds the binding must do it.
   */
  @NonNull
  public final RecyclerView rcBank;

  /**
   * The SeekBar is bound but not wired here. Listeners and range are left to the code that uses
   * the binding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout sfv;

  @NonNull
  public final TMUIPingFangMediumTextView tv0;

  @NonNull
  public final TMUIPingFangMediumTextView tv1;

  @NonNull
  public final TMUIPingFangMediumTextView tv2;

  @NonNull
  public final TMUIPingFangMediumTextView tv3;

  @NonNull
  public final TMUIRoundButton tvBenefitTaxiReimbursementAddressCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvCompanyQualificationHeadDataLayout;

  @NonNull
  public final TextView600 tvCount;

  @NonNull
  public final TMUIPingFangRegularTextView tvPhoneAddressCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvShopCompanyDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvSignCount;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetailV2;

  @NonNull
  public final TMUIPingFangRegularTextView tvTaxiAddressCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetailV2;

  @NonNull
  public final TMUIPingFangMediumTextView txtDay;

  @NonNull
  public final TMUIPingFangMediumTextView txtHour;

  @NonNull
  public final TMUIPingFangMediumTextView txtMinute;

  @NonNull
  public final TMUIPingFangMediumTextView txtSecond;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, for
   * example several ImageView and text view arguments in a row, so swapping two arguments here or
   * at the call in bind would still compile and silently bind the wrong views.
   */
  private CompanyDetailItemHeadPlanAPageStyleBBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clVideo,
      @NonNull ConstraintLayout companyHeadAddress, @NonNull ConstraintLayout companyHeadAddressV1,
      @NonNull ConstraintLayout companyHeadAddressV2, @NonNull ConstraintLayout companyHeadBanner,
      @NonNull TMUIFloatLayout companyHeadDataLayout,
      @NonNull HorizontalScrollView companyHeadDataLayoutRoot,
      @NonNull TCustomPingFangMediumTextView companyHeadName,
      @NonNull LinearLayout companyHeadService, @NonNull ConstraintLayout consTpfB,
      @NonNull ConstraintLayout consTpfC, @NonNull Group controllerGroup,
      @NonNull Group coverGroup, @NonNull FrameLayout flTaxiAddressCompanyHead,
      @NonNull FrameLayout flTpfB, @NonNull FrameLayout flTpfC, @NonNull Group groupAd,
      @NonNull Group groupAdDay, @NonNull ImageView ivCenterAd, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverBottom, @NonNull ImageView ivCoverTop, @NonNull ImageView ivFull,
      @NonNull ImageView ivHeadBanner, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBankRoot, @NonNull TMUILoadingView loadingView,
      @NonNull ImageView playView, @NonNull RecyclerView rcBank, @NonNull SeekBar seekBar,
      @NonNull FrameLayout sfv, @NonNull TMUIPingFangMediumTextView tv0,
      @NonNull TMUIPingFangMediumTextView tv1, @NonNull TMUIPingFangMediumTextView tv2,
      @NonNull TMUIPingFangMediumTextView tv3,
      @NonNull TMUIRoundButton tvBenefitTaxiReimbursementAddressCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvCompanyQualificationHeadDataLayout,
      @NonNull TextView600 tvCount,
      @NonNull TMUIPingFangRegularTextView tvPhoneAddressCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvShopCompanyDetail,
      @NonNull TMUIPingFangRegularTextView tvSignCount,
      @NonNull TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetail,
      @NonNull TMUIPingFangRegularTextView tvSubTitleHeadShopCompanyDetailV2,
      @NonNull TMUIPingFangRegularTextView tvTaxiAddressCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetail,
      @NonNull TMUIPingFangRegularTextView tvTitleHeadShopCompanyDetailV2,
      @NonNull TMUIPingFangMediumTextView txtDay, @NonNull TMUIPingFangMediumTextView txtHour,
      @NonNull TMUIPingFangMediumTextView txtMinute,
      @NonNull TMUIPingFangMediumTextView txtSecond) {
    // Plain field assignment. No checks are repeated here because bind has already rejected any
    // null view.
    this.rootView = rootView;
    this.clAd = clAd;
    this.clVideo = clVideo;
    this.companyHeadAddress = companyHeadAddress;
    this.companyHeadAddressV1 = companyHeadAddressV1;
    this.companyHeadAddressV2 = companyHeadAddressV2;
    this.companyHeadBanner = companyHeadBanner;
    this.companyHeadDataLayout = companyHeadDataLayout;
    this.companyHeadDataLayoutRoot = companyHeadDataLayoutRoot;
    this.companyHeadName = companyHeadName;
    this.companyHeadService = companyHeadService;
    this.consTpfB = consTpfB;
    this.consTpfC = consTpfC;
    this.controllerGroup = controllerGroup;
    this.coverGroup = coverGroup;
    this.flTaxiAddressCompanyHead = flTaxiAddressCompanyHead;
    this.flTpfB = flTpfB;
    this.flTpfC = flTpfC;
    this.groupAd = groupAd;
    this.groupAdDay = groupAdDay;
    this.ivCenterAd = ivCenterAd;
    this.ivCover = ivCover;
    this.ivCoverBottom = ivCoverBottom;
    this.ivCoverTop = ivCoverTop;
    this.ivFull = ivFull;
    this.ivHeadBanner = ivHeadBanner;
    this.ivTitle = ivTitle;
    this.llBankRoot = llBankRoot;
    this.loadingView = loadingView;
    this.playView = playView;
    this.rcBank = rcBank;
    this.seekBar = seekBar;
    this.sfv = sfv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBenefitTaxiReimbursementAddressCompanyHead = tvBenefitTaxiReimbursementAddressCompanyHead;
    this.tvCompanyQualificationHeadDataLayout = tvCompanyQualificationHeadDataLayout;
    this.tvCount = tvCount;
    this.tvPhoneAddressCompanyHead = tvPhoneAddressCompanyHead;
    this.tvShopCompanyDetail = tvShopCompanyDetail;
    this.tvSignCount = tvSignCount;
    this.tvSubTitleHeadShopCompanyDetail = tvSubTitleHeadShopCompanyDetail;
    this.tvSubTitleHeadShopCompanyDetailV2 = tvSubTitleHeadShopCompanyDetailV2;
    this.tvTaxiAddressCompanyHead = tvTaxiAddressCompanyHead;
    this.tvTitleHeadShopCompanyDetail = tvTitleHeadShopCompanyDetail;
    this.tvTitleHeadShopCompanyDetailV2 = tvTitleHeadShopCompanyDetailV2;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, cast to LinearLayout when the instance was built.
    return rootView;
  }

  /**
   * Convenience form with no parent. Without a parent, LayoutInflater has nothing to build layout
   * params from, so the layout_ attributes on the XML root are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static CompanyDetailItemHeadPlanAPageStyleBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout params for the inflated root. Pass
   * attachToParent true only with a non-null parent, because that flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static CompanyDetailItemHeadPlanAPageStyleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. With attachToRoot
    // true, LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.company_detail_item_head_plan_a_page_style_b, parent, false);
    // Attaching happens before binding. If bind then throws, the new view is already in the
    // parent.
    if (attachToParent) {
      // addView uses the layout params LayoutInflater built from parent during inflation.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookups and the missing-id error apply to freshly
    // inflated trees exactly as to trees bound directly.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as an item view passed in from
   * elsewhere. rootView must be a LinearLayout: the cast happens only in the final return, so a
   * wrong root type passes every lookup and then throws ClassCastException.
   */
  @NonNull
  public static CompanyDetailItemHeadPlanAPageStyleBBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // that was tried.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception code.
    // This is how one error message covers every lookup.
    missingId: {
      // Each step stores its id before the lookup. When a lookup fails, id still holds that id, so
      // the exception names the first missing view in this order.
      id = R.id.cl_ad;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but another class throws ClassCastException, not the missing-id message.
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_video;
      // Lookups run in a fixed sequence. For example, if cl_ad is found but cl_video is not, the
      // block breaks here with id equal to R.id.cl_video.
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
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

      id = R.id.company_head_banner;
      ConstraintLayout companyHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadBanner == null) {
        break missingId;
      }

      id = R.id.company_head_data_layout;
      // The float layout and the horizontal scroll view below are looked up separately. Each must
      // carry its own id even if one sits inside the other.
      TMUIFloatLayout companyHeadDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadDataLayout == null) {
        break missingId;
      }

      id = R.id.company_head_data_layout_root;
      // Each lookup searches from rootView, not from the previously found view, so the nesting
      // inside the layout does not matter here.
      HorizontalScrollView companyHeadDataLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadDataLayoutRoot == null) {
        break missingId;
      }

      id = R.id.company_head_name;
      TCustomPingFangMediumTextView companyHeadName = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadName == null) {
        break missingId;
      }

      id = R.id.company_head_service;
      LinearLayout companyHeadService = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadService == null) {
        break missingId;
      }

      id = R.id.cons_tpf_b;
      ConstraintLayout consTpfB = ViewBindings.findChildViewById(rootView, id);
      if (consTpfB == null) {
        break missingId;
      }

      id = R.id.cons_tpf_c;
      ConstraintLayout consTpfC = ViewBindings.findChildViewById(rootView, id);
      if (consTpfC == null) {
        break missingId;
      }

      id = R.id.controller_group;
      // Group ids are checked just like ordinary views. Removing a Group from the layout XML
      // breaks binding as surely as removing a visible view.
      Group controllerGroup = ViewBindings.findChildViewById(rootView, id);
      if (controllerGroup == null) {
        break missingId;
      }

      id = R.id.cover_group;
      Group coverGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverGroup == null) {
        break missingId;
      }

      id = R.id.fl_taxi_address_company_head;
      FrameLayout flTaxiAddressCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (flTaxiAddressCompanyHead == null) {
        break missingId;
      }

      id = R.id.fl_tpf_b;
      FrameLayout flTpfB = ViewBindings.findChildViewById(rootView, id);
      if (flTpfB == null) {
        break missingId;
      }

      id = R.id.fl_tpf_c;
      FrameLayout flTpfC = ViewBindings.findChildViewById(rootView, id);
      if (flTpfC == null) {
        break missingId;
      }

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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bottom;
      ImageView ivCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBottom == null) {
        break missingId;
      }

      id = R.id.iv_cover_top;
      ImageView ivCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTop == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_head_banner;
      ImageView ivHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBanner == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_bank_root;
      // This container and rcBank after it are independent lookups. Both ids must exist for
      // binding to succeed.
      LinearLayout llBankRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBankRoot == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // A custom widget type from the TMUI library is cast here. A layout that uses another class
      // under this id fails with ClassCastException.
      TMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rc_bank;
      RecyclerView rcBank = ViewBindings.findChildViewById(rootView, id);
      if (rcBank == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sfv;
      FrameLayout sfv = ViewBindings.findChildViewById(rootView, id);
      if (sfv == null) {
        break missingId;
      }

      id = R.id.tv0;
      // tv0 to tv3 are each required. One missing id among them is enough to abort the whole
      // binding.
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

      id = R.id.tv_benefit_taxi_reimbursement_address_company_head;
      // The declared type is a round button even though the field name starts with tv. Code using
      // this field gets the button type.
      TMUIRoundButton tvBenefitTaxiReimbursementAddressCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTaxiReimbursementAddressCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_company_qualification_head_data_layout;
      TMUIPingFangRegularTextView tvCompanyQualificationHeadDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyQualificationHeadDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The type comes from this app's own base view package and differs from the TMUI text views
      // around it, so the layout must declare exactly that class.
      TextView600 tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_sign_count;
      TMUIPingFangRegularTextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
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

      id = R.id.txt_second;
      // The last lookup. Reaching the next statement means every required id resolved to a
      // non-null view.
      TMUIPingFangMediumTextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      // The only place rootView is cast, and the argument order must match the constructor
      // exactly, position by position.
      return new CompanyDetailItemHeadPlanAPageStyleBBinding((LinearLayout) rootView, clAd, clVideo,
          companyHeadAddress, companyHeadAddressV1, companyHeadAddressV2, companyHeadBanner,
          companyHeadDataLayout, companyHeadDataLayoutRoot, companyHeadName, companyHeadService,
          consTpfB, consTpfC, controllerGroup, coverGroup, flTaxiAddressCompanyHead, flTpfB, flTpfC,
          groupAd, groupAdDay, ivCenterAd, ivCover, ivCoverBottom, ivCoverTop, ivFull, ivHeadBanner,
          ivTitle, llBankRoot, loadingView, playView, rcBank, seekBar, sfv, tv0, tv1, tv2, tv3,
          tvBenefitTaxiReimbursementAddressCompanyHead, tvCompanyQualificationHeadDataLayout,
          tvCount, tvPhoneAddressCompanyHead, tvShopCompanyDetail, tvSignCount,
          tvSubTitleHeadShopCompanyDetail, tvSubTitleHeadShopCompanyDetailV2,
          tvTaxiAddressCompanyHead, tvTitleHeadShopCompanyDetail, tvTitleHeadShopCompanyDetailV2,
          txtDay, txtHour, txtMinute, txtSecond);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.lorvelia.housekeeper:id/txt_second when the last lookup failed, which makes the message
    // searchable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failing id is visible in a crash
    // log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
