/*
 * Wraps a view hierarchy inflated from the layout resource ucenter_activity_homepage_head in an
 * object whose final fields point at its views, so callers do not repeat id lookups. Both inflate
 * overloads inflate the layout, optionally add the result to a parent, and pass the root to bind.
 * bind looks up each required view by id in a fixed order, wraps one of them in a nested binding,
 * and only then calls the private constructor. Because instances come only from bind after every
 * lookup has passed, each field of an instance is non-null. The first missing view ends binding
 * with a NullPointerException that names its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.community.view.LiveHeadView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. An instance holds
 * references into a hierarchy it neither creates after bind nor detaches, and its fields never
 * change after construction.
 */
public final class UcenterActivityHomepageHeadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type. The same object is
   * also exposed publicly as clUserCenterHead.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a view that bind found below
   * the root.
   */
  @NonNull
  public final TMUIRoundButton btnBrandLocation;

  @NonNull
  public final CommonFollow btnFollowHomePage;

  @NonNull
  public final TMUIRoundButton btnMyDiaryBookHomePage;

  @NonNull
  public final TMUIRoundButton btnStreamerShop;

  @NonNull
  public final TMUIRoundButton btnStreamerShopB;

  @NonNull
  public final RoundConstraintLayout clCompanyName;

  @NonNull
  public final ConstraintLayout clHeaderHomePage;

  @NonNull
  public final ConstraintLayout clHeaderHomePageB;

  @NonNull
  public final RoundConstraintLayout clIdentifyCompany;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout clUserCenterHead;

  @NonNull
  public final CommonIdentifyView identify;

  @NonNull
  public final ImageView ivArrowCompanyName;

  @NonNull
  public final ImageView ivArrowUserServiceInfo;

  @NonNull
  public final ImageView ivCompanyName;

  @NonNull
  public final ImageView ivIconIdentify;

  @NonNull
  public final ImageView ivIdentifyDescriptionHomePage;

  @NonNull
  public final ImageView ivInfoArrow;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUcenterAvatarBigHomePage;

  @NonNull
  public final ImageView ivUcenterBgHomePage;

  @NonNull
  public final ImageView ivUcenterIm;

  @NonNull
  public final LiveHeadView ivUcenterStreamerAvatarBigHomePage;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInfoNumber;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TMUIFloatLayout tagContainer;

  @NonNull
  public final TMUIFloatLayout tagContainerB;

  @NonNull
  public final TCustomPingFangRegularTextView tvBelikeUcenterHomePage;

  @NonNull
  public final TCustomPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTag;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTag;

  @NonNull
  public final TCustomPingFangRegularTextView tvFansUcenterHomePage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowTag;

  @NonNull
  public final TCustomPingFangRegularTextView tvFollowUcenterHomePage;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TCustomPingFangRegularTextView tvInfo;

  @NonNull
  public final TMUIRoundSimpleButton tvIpLocation;

  @NonNull
  public final TCustomPingFangRegularTextView tvSignUcenterHomePage;

  @NonNull
  public final TCustomPingFangRegularTextView tvSignUcenterHomePageB;

  @NonNull
  public final TCustomPingFangMediumTextView tvUserNameHomePage;

  /**
   * A nested binding rather than a View. Its root is the view with id ucenter_tag_on_streaming,
   * and its own fields give access to the views inside it.
   */
  @NonNull
  public final UcenterHomepageLayoutLiveFlagBinding ucenterTagOnStreaming;

  /**
   * The three ViewStub fields keep pointing at the stub objects. Once a stub is inflated, the
   * framework replaces it in the hierarchy, so the inflated content has to come from the stub's
   * inflate() result and not from these fields.
   */
  @NonNull
  public final ViewStub viewStubBrandInfo;

  @NonNull
  public final ViewStub viewstubAgencyDesignerList;

  @NonNull
  public final ViewStub viewstubServiceInfo;

  /**
   * Private so that only bind creates instances, and bind passes each argument after its null
   * check. The argument order must match the field assignments exactly, because the compiler
   * cannot catch two arguments of the same type being swapped, such as two ImageView or two
   * TextView values.
   */
  private UcenterActivityHomepageHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnBrandLocation, @NonNull CommonFollow btnFollowHomePage,
      @NonNull TMUIRoundButton btnMyDiaryBookHomePage, @NonNull TMUIRoundButton btnStreamerShop,
      @NonNull TMUIRoundButton btnStreamerShopB, @NonNull RoundConstraintLayout clCompanyName,
      @NonNull ConstraintLayout clHeaderHomePage, @NonNull ConstraintLayout clHeaderHomePageB,
      @NonNull RoundConstraintLayout clIdentifyCompany, @NonNull RelativeLayout clUserCenterHead,
      @NonNull CommonIdentifyView identify, @NonNull ImageView ivArrowCompanyName,
      @NonNull ImageView ivArrowUserServiceInfo, @NonNull ImageView ivCompanyName,
      @NonNull ImageView ivIconIdentify, @NonNull ImageView ivIdentifyDescriptionHomePage,
      @NonNull ImageView ivInfoArrow, @NonNull ImageView ivLevel,
      @NonNull ImageView ivUcenterAvatarBigHomePage, @NonNull ImageView ivUcenterBgHomePage,
      @NonNull ImageView ivUcenterIm, @NonNull LiveHeadView ivUcenterStreamerAvatarBigHomePage,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llInfoNumber,
      @NonNull LinearLayout llName, @NonNull TMUIFloatLayout tagContainer,
      @NonNull TMUIFloatLayout tagContainerB,
      @NonNull TCustomPingFangRegularTextView tvBelikeUcenterHomePage,
      @NonNull TCustomPingFangMediumTextView tvCompanyName, @NonNull TextView tvCount,
      @NonNull TextView tvCountTag, @NonNull TextView tvFans, @NonNull TextView tvFansTag,
      @NonNull TCustomPingFangRegularTextView tvFansUcenterHomePage, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowTag,
      @NonNull TCustomPingFangRegularTextView tvFollowUcenterHomePage,
      @NonNull TextView tvIdentify, @NonNull TCustomPingFangRegularTextView tvInfo,
      @NonNull TMUIRoundSimpleButton tvIpLocation,
      @NonNull TCustomPingFangRegularTextView tvSignUcenterHomePage,
      @NonNull TCustomPingFangRegularTextView tvSignUcenterHomePageB,
      @NonNull TCustomPingFangMediumTextView tvUserNameHomePage,
      @NonNull UcenterHomepageLayoutLiveFlagBinding ucenterTagOnStreaming,
      @NonNull ViewStub viewStubBrandInfo, @NonNull ViewStub viewstubAgencyDesignerList,
      @NonNull ViewStub viewstubServiceInfo) {
    this.rootView = rootView;
    this.btnBrandLocation = btnBrandLocation;
    this.btnFollowHomePage = btnFollowHomePage;
    this.btnMyDiaryBookHomePage = btnMyDiaryBookHomePage;
    this.btnStreamerShop = btnStreamerShop;
    this.btnStreamerShopB = btnStreamerShopB;
    this.clCompanyName = clCompanyName;
    this.clHeaderHomePage = clHeaderHomePage;
    this.clHeaderHomePageB = clHeaderHomePageB;
    this.clIdentifyCompany = clIdentifyCompany;
    this.clUserCenterHead = clUserCenterHead;
    this.identify = identify;
    this.ivArrowCompanyName = ivArrowCompanyName;
    this.ivArrowUserServiceInfo = ivArrowUserServiceInfo;
    this.ivCompanyName = ivCompanyName;
    this.ivIconIdentify = ivIconIdentify;
    this.ivIdentifyDescriptionHomePage = ivIdentifyDescriptionHomePage;
    this.ivInfoArrow = ivInfoArrow;
    this.ivLevel = ivLevel;
    this.ivUcenterAvatarBigHomePage = ivUcenterAvatarBigHomePage;
    this.ivUcenterBgHomePage = ivUcenterBgHomePage;
    this.ivUcenterIm = ivUcenterIm;
    this.ivUcenterStreamerAvatarBigHomePage = ivUcenterStreamerAvatarBigHomePage;
    this.llFollow = llFollow;
    this.llInfoNumber = llInfoNumber;
    this.llName = llName;
    this.tagContainer = tagContainer;
    this.tagContainerB = tagContainerB;
    this.tvBelikeUcenterHomePage = tvBelikeUcenterHomePage;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvCountTag = tvCountTag;
    this.tvFans = tvFans;
    this.tvFansTag = tvFansTag;
    this.tvFansUcenterHomePage = tvFansUcenterHomePage;
    this.tvFollow = tvFollow;
    this.tvFollowTag = tvFollowTag;
    this.tvFollowUcenterHomePage = tvFollowUcenterHomePage;
    this.tvIdentify = tvIdentify;
    this.tvInfo = tvInfo;
    this.tvIpLocation = tvIpLocation;
    this.tvSignUcenterHomePage = tvSignUcenterHomePage;
    this.tvSignUcenterHomePageB = tvSignUcenterHomePageB;
    this.tvUserNameHomePage = tvUserNameHomePage;
    this.ucenterTagOnStreaming = ucenterTagOnStreaming;
    this.viewStubBrandInfo = viewStubBrandInfo;
    this.viewstubAgencyDesignerList = viewstubAgencyDesignerList;
    this.viewstubServiceInfo = viewstubServiceInfo;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. The value is the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached header. With no parent, the inflater has no parent from which to build
   * layout params, so the root's layout attributes take effect only once the caller adds the root
   * to a container.
   */
  @NonNull
  public static UcenterActivityHomepageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityHomepageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the header root and not the
    // parent. The parent is still passed so that it can generate layout params for the root.
    View root = inflater.inflate(R.layout.ucenter_activity_homepage_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a required view is missing the exception
    // comes with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout, or any RelativeLayout whose descendants carry the
   * same ids with matching classes. If the root is not a RelativeLayout, the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static UcenterActivityHomepageHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block used as a structured jump. Each break lands after the block with id still
    // holding the id that failed. Falling through to the return means every lookup succeeded.
    missingId: {
      // Each step assigns id before its lookup, so the value is always current at a break. Checks
      // run in this fixed order and stop at the first miss: if tv_count and tv_fans were both
      // absent, only tv_count would be reported.
      id = R.id.btn_brand_location;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result type is inferred from the variable, so a view with this id but a different class
      // throws ClassCastException here instead of breaking out.
      TMUIRoundButton btnBrandLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBrandLocation == null) {
        break missingId;
      }

      id = R.id.btn_follow_home_page;
      CommonFollow btnFollowHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowHomePage == null) {
        break missingId;
      }

      id = R.id.btn_my_diary_book_home_page;
      TMUIRoundButton btnMyDiaryBookHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnMyDiaryBookHomePage == null) {
        break missingId;
      }

      id = R.id.btn_streamer_shop;
      TMUIRoundButton btnStreamerShop = ViewBindings.findChildViewById(rootView, id);
      if (btnStreamerShop == null) {
        break missingId;
      }

      id = R.id.btn_streamer_shop_b;
      TMUIRoundButton btnStreamerShopB = ViewBindings.findChildViewById(rootView, id);
      if (btnStreamerShopB == null) {
        break missingId;
      }

      id = R.id.cl_company_name;
      RoundConstraintLayout clCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyName == null) {
        break missingId;
      }

      id = R.id.cl_header_home_page;
      ConstraintLayout clHeaderHomePage = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderHomePage == null) {
        break missingId;
      }

      id = R.id.cl_header_home_page_b;
      ConstraintLayout clHeaderHomePageB = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderHomePageB == null) {
        break missingId;
      }

      id = R.id.cl_identify_company;
      RoundConstraintLayout clIdentifyCompany = ViewBindings.findChildViewById(rootView, id);
      if (clIdentifyCompany == null) {
        break missingId;
      }

      // The root is its own entry: there is only a cast, with no lookup or null check, so this
      // step never breaks out of the block.
      RelativeLayout clUserCenterHead = (RelativeLayout) rootView;

      id = R.id.identify;
      CommonIdentifyView identify = ViewBindings.findChildViewById(rootView, id);
      if (identify == null) {
        break missingId;
      }

      id = R.id.iv_arrow_company_name;
      ImageView ivArrowCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_user_service_info;
      ImageView ivArrowUserServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUserServiceInfo == null) {
        break missingId;
      }

      id = R.id.iv_company_name;
      ImageView ivCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_icon_identify;
      ImageView ivIconIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIdentify == null) {
        break missingId;
      }

      id = R.id.iv_identify_description_home_page;
      ImageView ivIdentifyDescriptionHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifyDescriptionHomePage == null) {
        break missingId;
      }

      id = R.id.iv_info_arrow;
      ImageView ivInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoArrow == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_avatar_big_home_page;
      ImageView ivUcenterAvatarBigHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterAvatarBigHomePage == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_bg_home_page;
      ImageView ivUcenterBgHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterBgHomePage == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_im;
      ImageView ivUcenterIm = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterIm == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_streamer_avatar_big_home_page;
      LiveHeadView ivUcenterStreamerAvatarBigHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterStreamerAvatarBigHomePage == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_info_number;
      LinearLayout llInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (llInfoNumber == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tag_container;
      TMUIFloatLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tag_container_b;
      TMUIFloatLayout tagContainerB = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerB == null) {
        break missingId;
      }

      id = R.id.tv_belike_ucenter_home_page;
      TCustomPingFangRegularTextView tvBelikeUcenterHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvBelikeUcenterHomePage == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_tag;
      TextView tvCountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTag == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_tag;
      TextView tvFansTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTag == null) {
        break missingId;
      }

      id = R.id.tv_fans_ucenter_home_page;
      TCustomPingFangRegularTextView tvFansUcenterHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvFansUcenterHomePage == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_tag;
      TextView tvFollowTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTag == null) {
        break missingId;
      }

      id = R.id.tv_follow_ucenter_home_page;
      TCustomPingFangRegularTextView tvFollowUcenterHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUcenterHomePage == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TCustomPingFangRegularTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ip_location;
      TMUIRoundSimpleButton tvIpLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIpLocation == null) {
        break missingId;
      }

      id = R.id.tv_sign_ucenter_home_page;
      TCustomPingFangRegularTextView tvSignUcenterHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUcenterHomePage == null) {
        break missingId;
      }

      id = R.id.tv_sign_ucenter_home_page_b;
      TCustomPingFangRegularTextView tvSignUcenterHomePageB = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUcenterHomePageB == null) {
        break missingId;
      }

      id = R.id.tv_user_name_home_page;
      TCustomPingFangMediumTextView tvUserNameHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameHomePage == null) {
        break missingId;
      }

      id = R.id.ucenter_tag_on_streaming;
      // Looked up as a plain View because the matching field holds a binding built from this view,
      // not the view itself.
      View ucenterTagOnStreaming = ViewBindings.findChildViewById(rootView, id);
      if (ucenterTagOnStreaming == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so anything it does with an incomplete
      // view happens before the three stub lookups below are tried.
      UcenterHomepageLayoutLiveFlagBinding binding_ucenterTagOnStreaming = UcenterHomepageLayoutLiveFlagBinding.bind(ucenterTagOnStreaming);

      id = R.id.view_stub_brand_info;
      // bind expects the stubs not yet inflated. An inflated stub has left the hierarchy, so this
      // lookup either misses or finds a view that is not a ViewStub.
      ViewStub viewStubBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBrandInfo == null) {
        break missingId;
      }

      id = R.id.viewstub_agency_designer_list;
      ViewStub viewstubAgencyDesignerList = ViewBindings.findChildViewById(rootView, id);
      if (viewstubAgencyDesignerList == null) {
        break missingId;
      }

      id = R.id.viewstub_service_info;
      ViewStub viewstubServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewstubServiceInfo == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as clUserCenterHead, and passes the nested
      // binding in place of the raw view. The arguments follow the constructor's parameter order.
      return new UcenterActivityHomepageHeadBinding((RelativeLayout) rootView, btnBrandLocation,
          btnFollowHomePage, btnMyDiaryBookHomePage, btnStreamerShop, btnStreamerShopB,
          clCompanyName, clHeaderHomePage, clHeaderHomePageB, clIdentifyCompany, clUserCenterHead,
          identify, ivArrowCompanyName, ivArrowUserServiceInfo, ivCompanyName, ivIconIdentify,
          ivIdentifyDescriptionHomePage, ivInfoArrow, ivLevel, ivUcenterAvatarBigHomePage,
          ivUcenterBgHomePage, ivUcenterIm, ivUcenterStreamerAvatarBigHomePage, llFollow,
          llInfoNumber, llName, tagContainer, tagContainerB, tvBelikeUcenterHomePage, tvCompanyName,
          tvCount, tvCountTag, tvFans, tvFansTag, tvFansUcenterHomePage, tvFollow, tvFollowTag,
          tvFollowUcenterHomePage, tvIdentify, tvInfo, tvIpLocation, tvSignUcenterHomePage,
          tvSignUcenterHomePageB, tvUserNameHomePage, binding_ucenterTagOnStreaming,
          viewStubBrandInfo, viewstubAgencyDesignerList, viewstubServiceInfo);
    }
    // Reached only through a break, with id set by the failed step. getResourceName returns the
    // package:type/entry form, so a missing tv_count gives a message ending in ":id/tv_count",
    // prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a partly bound object. Nothing
    // here catches it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
