/*
 * Gives typed, non-null access to the 42 child views of the nh_fragment_new_home2 layout, whose
 * root must be a RelativeLayout. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order. It then either stores all of
 * them in the final fields through the private constructor or throws, naming the first id not
 * found. No binding object ever holds a partial set of views, and the fields never change after
 * construction, so callers can read them without null checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.TScrollView;
import com.lorvelia.housekeeper.newhome.tab.TabLayout;
import com.lorvelia.housekeeper.newhome.view.TNewHomeViewPager;

/**
 * Holds one reference per id-bearing child plus the root; instances come only from bind, since the
 * constructor is private.
 */
public final class NhFragmentNewHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final TextView btnFloat2;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView btnNhMainLoginOrBindProject;

  @NonNull
  public final Button btnNhStartFinish;

  @NonNull
  public final EditText editId;

  /**
   * Declared as the app's TRefreshView, so the view found for id_nh_refresh must be that class or
   * a subclass; any other class fails in bind with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final TRefreshView idNhRefresh;

  @NonNull
  public final ImageView ivNewHomeBanner;

  @NonNull
  public final ImageView ivNhCallService;

  /**
   * Typed RelativeLayout despite its ll prefix; the field type decides what bind's assignment
   * casts to, so the layout element must match it.
   */
  @NonNull
  public final RelativeLayout llNhMainTitleAnim;

  @NonNull
  public final LinearLayout llNhProgress;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView nhImageview10;

  @NonNull
  public final ImageView nhImageview11;

  @NonNull
  public final ImageView nhImageview12;

  @NonNull
  public final ImageView nhImageview14;

  @NonNull
  public final TScrollView nhMainContent;

  @NonNull
  public final LinearLayout nhMainError;

  @NonNull
  public final TextView nhMainErrorTxt;

  @NonNull
  public final LinearLayout nhMainHead4Tag;

  @NonNull
  public final LinearLayout nhMainHeadStatus;

  @NonNull
  public final LinearLayout nhMainHeadUserInfo;

  @NonNull
  public final LinearLayout nhMainNoBindPj;

  @NonNull
  public final TextView nhMainTips;

  @NonNull
  public final LinearLayout nhNhMainNoBindPjContent;

  @NonNull
  public final TextView nhTextview10;

  @NonNull
  public final TextView nhWorkTip;

  @NonNull
  public final RelativeLayout rlFinish1;

  @NonNull
  public final RelativeLayout rlFinish2;

  @NonNull
  public final RelativeLayout rlNhFinishLive;

  @NonNull
  public final RelativeLayout rlNhMoreOperations;

  @NonNull
  public final RelativeLayout rlNhPaidMoney;

  @NonNull
  public final RelativeLayout rlNhQualityRecord;

  /**
   * This TabLayout is the app's own class from the newhome.tab package, not a library TabLayout,
   * so its API is whatever that class defines.
   */
  @NonNull
  public final TabLayout tlNhProgress;

  @NonNull
  public final TextView tvNhAnimTitleProjectName;

  @NonNull
  public final TextView tvNhMainAnimIdAndPhoneNumber;

  @NonNull
  public final TextView tvNhMainId;

  @NonNull
  public final TextView tvNhMainPhoneNumber;

  @NonNull
  public final TextView tvNhMainProjectAddress;

  @NonNull
  public final TextView tvNhMyNewHome;

  /**
   * Typed as plain View, so any element class for view_line passes bind's assignment without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * A custom pager class; as with the other custom types, a class mismatch in the layout surfaces
   * as a ClassCastException in bind.
   */
  @NonNull
  public final TNewHomeViewPager vpNhMain;

  private NhFragmentNewHome2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnFloat,
      @NonNull TextView btnFloat2, @NonNull Button btnGo,
      @NonNull TextView btnNhMainLoginOrBindProject, @NonNull Button btnNhStartFinish,
      @NonNull EditText editId, @NonNull TRefreshView idNhRefresh, @NonNull ImageView ivNewHomeBanner,
      @NonNull ImageView ivNhCallService, @NonNull RelativeLayout llNhMainTitleAnim,
      @NonNull LinearLayout llNhProgress, @NonNull LinearLayout llTag,
      @NonNull ImageView nhImageview10, @NonNull ImageView nhImageview11,
      @NonNull ImageView nhImageview12, @NonNull ImageView nhImageview14,
      @NonNull TScrollView nhMainContent, @NonNull LinearLayout nhMainError,
      @NonNull TextView nhMainErrorTxt, @NonNull LinearLayout nhMainHead4Tag,
      @NonNull LinearLayout nhMainHeadStatus, @NonNull LinearLayout nhMainHeadUserInfo,
      @NonNull LinearLayout nhMainNoBindPj, @NonNull TextView nhMainTips,
      @NonNull LinearLayout nhNhMainNoBindPjContent, @NonNull TextView nhTextview10,
      @NonNull TextView nhWorkTip, @NonNull RelativeLayout rlFinish1,
      @NonNull RelativeLayout rlFinish2, @NonNull RelativeLayout rlNhFinishLive,
      @NonNull RelativeLayout rlNhMoreOperations, @NonNull RelativeLayout rlNhPaidMoney,
      @NonNull RelativeLayout rlNhQualityRecord, @NonNull TabLayout tlNhProgress,
      @NonNull TextView tvNhAnimTitleProjectName, @NonNull TextView tvNhMainAnimIdAndPhoneNumber,
      @NonNull TextView tvNhMainId, @NonNull TextView tvNhMainPhoneNumber,
      @NonNull TextView tvNhMainProjectAddress, @NonNull TextView tvNhMyNewHome,
      @NonNull View viewLine, @NonNull TNewHomeViewPager vpNhMain) {
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.btnFloat2 = btnFloat2;
    this.btnGo = btnGo;
    this.btnNhMainLoginOrBindProject = btnNhMainLoginOrBindProject;
    this.btnNhStartFinish = btnNhStartFinish;
    this.editId = editId;
    this.idNhRefresh = idNhRefresh;
    this.ivNewHomeBanner = ivNewHomeBanner;
    this.ivNhCallService = ivNhCallService;
    this.llNhMainTitleAnim = llNhMainTitleAnim;
    this.llNhProgress = llNhProgress;
    this.llTag = llTag;
    this.nhImageview10 = nhImageview10;
    this.nhImageview11 = nhImageview11;
    this.nhImageview12 = nhImageview12;
    this.nhImageview14 = nhImageview14;
    this.nhMainContent = nhMainContent;
    this.nhMainError = nhMainError;
    this.nhMainErrorTxt = nhMainErrorTxt;
    this.nhMainHead4Tag = nhMainHead4Tag;
    this.nhMainHeadStatus = nhMainHeadStatus;
    this.nhMainHeadUserInfo = nhMainHeadUserInfo;
    this.nhMainNoBindPj = nhMainNoBindPj;
    this.nhMainTips = nhMainTips;
    this.nhNhMainNoBindPjContent = nhNhMainNoBindPjContent;
    this.nhTextview10 = nhTextview10;
    this.nhWorkTip = nhWorkTip;
    this.rlFinish1 = rlFinish1;
    this.rlFinish2 = rlFinish2;
    this.rlNhFinishLive = rlNhFinishLive;
    this.rlNhMoreOperations = rlNhMoreOperations;
    this.rlNhPaidMoney = rlNhPaidMoney;
    this.rlNhQualityRecord = rlNhQualityRecord;
    this.tlNhProgress = tlNhProgress;
    this.tvNhAnimTitleProjectName = tvNhAnimTitleProjectName;
    this.tvNhMainAnimIdAndPhoneNumber = tvNhMainAnimIdAndPhoneNumber;
    this.tvNhMainId = tvNhMainId;
    this.tvNhMainPhoneNumber = tvNhMainPhoneNumber;
    this.tvNhMainProjectAddress = tvNhMainProjectAddress;
    this.tvNhMyNewHome = tvNhMyNewHome;
    this.viewLine = viewLine;
    this.vpNhMain = vpNhMain;
  }

  /**
   * Returns the RelativeLayout handed to bind; when inflate was called without attaching, the
   * caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build LayoutParams from, and the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static NhFragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhFragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still supplies matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.nh_fragment_new_home2, parent, false);
    // Attaching here, after inflation, gives the same tree as attachToRoot true but keeps root as
    // the value handed to bind; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates to the caller; if root was already added to parent above,
    // it stays attached.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and returns a binding only when all are present;
   * rootView must be the layout's root RelativeLayout, as the cast before construction requires.
   */
  @NonNull
  public static NhFragmentNewHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the failed one. For
    // example, if btn_float and btn_float2 resolve but btn_go does not, control leaves at that
    // check with id equal to R.id.btn_go, and the later lookups never run.
    missingId: {
      id = R.id.btn_float;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when nothing carries the id or when rootView is not a ViewGroup,
      // in which case this first check already fails.
      TextView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btn_float2;
      TextView btnFloat2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat2 == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_nh_main_login_or_bind_project;
      TextView btnNhMainLoginOrBindProject = ViewBindings.findChildViewById(rootView, id);
      if (btnNhMainLoginOrBindProject == null) {
        break missingId;
      }

      id = R.id.btn_nh_start_finish;
      Button btnNhStartFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnNhStartFinish == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.id_nh_refresh;
      TRefreshView idNhRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idNhRefresh == null) {
        break missingId;
      }

      id = R.id.iv_new_home_banner;
      ImageView ivNewHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewHomeBanner == null) {
        break missingId;
      }

      id = R.id.iv_nh_call_service;
      ImageView ivNhCallService = ViewBindings.findChildViewById(rootView, id);
      if (ivNhCallService == null) {
        break missingId;
      }

      id = R.id.ll_nh_main_title_anim;
      RelativeLayout llNhMainTitleAnim = ViewBindings.findChildViewById(rootView, id);
      if (llNhMainTitleAnim == null) {
        break missingId;
      }

      id = R.id.ll_nh_progress;
      LinearLayout llNhProgress = ViewBindings.findChildViewById(rootView, id);
      if (llNhProgress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.nh_imageview10;
      ImageView nhImageview10 = ViewBindings.findChildViewById(rootView, id);
      if (nhImageview10 == null) {
        break missingId;
      }

      id = R.id.nh_imageview11;
      ImageView nhImageview11 = ViewBindings.findChildViewById(rootView, id);
      if (nhImageview11 == null) {
        break missingId;
      }

      id = R.id.nh_imageview12;
      ImageView nhImageview12 = ViewBindings.findChildViewById(rootView, id);
      if (nhImageview12 == null) {
        break missingId;
      }

      id = R.id.nh_imageview14;
      ImageView nhImageview14 = ViewBindings.findChildViewById(rootView, id);
      if (nhImageview14 == null) {
        break missingId;
      }

      id = R.id.nh_main_content;
      TScrollView nhMainContent = ViewBindings.findChildViewById(rootView, id);
      if (nhMainContent == null) {
        break missingId;
      }

      id = R.id.nh_main_error;
      LinearLayout nhMainError = ViewBindings.findChildViewById(rootView, id);
      if (nhMainError == null) {
        break missingId;
      }

      id = R.id.nh_main_error_txt;
      TextView nhMainErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (nhMainErrorTxt == null) {
        break missingId;
      }

      id = R.id.nh_main_head_4_tag;
      LinearLayout nhMainHead4Tag = ViewBindings.findChildViewById(rootView, id);
      if (nhMainHead4Tag == null) {
        break missingId;
      }

      id = R.id.nh_main_head_status;
      LinearLayout nhMainHeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (nhMainHeadStatus == null) {
        break missingId;
      }

      id = R.id.nh_main_head_user_info;
      LinearLayout nhMainHeadUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (nhMainHeadUserInfo == null) {
        break missingId;
      }

      id = R.id.nh_main_no_bind_pj;
      LinearLayout nhMainNoBindPj = ViewBindings.findChildViewById(rootView, id);
      if (nhMainNoBindPj == null) {
        break missingId;
      }

      id = R.id.nh_main_tips;
      TextView nhMainTips = ViewBindings.findChildViewById(rootView, id);
      if (nhMainTips == null) {
        break missingId;
      }

      id = R.id.nh_nh_main_no_bind_pj_content;
      LinearLayout nhNhMainNoBindPjContent = ViewBindings.findChildViewById(rootView, id);
      if (nhNhMainNoBindPjContent == null) {
        break missingId;
      }

      id = R.id.nh_textview10;
      TextView nhTextview10 = ViewBindings.findChildViewById(rootView, id);
      if (nhTextview10 == null) {
        break missingId;
      }

      id = R.id.nh_work_tip;
      TextView nhWorkTip = ViewBindings.findChildViewById(rootView, id);
      if (nhWorkTip == null) {
        break missingId;
      }

      id = R.id.rl_finish1;
      RelativeLayout rlFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish1 == null) {
        break missingId;
      }

      id = R.id.rl_finish2;
      RelativeLayout rlFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish2 == null) {
        break missingId;
      }

      id = R.id.rl_nh_finish_live;
      RelativeLayout rlNhFinishLive = ViewBindings.findChildViewById(rootView, id);
      if (rlNhFinishLive == null) {
        break missingId;
      }

      id = R.id.rl_nh_more_operations;
      RelativeLayout rlNhMoreOperations = ViewBindings.findChildViewById(rootView, id);
      if (rlNhMoreOperations == null) {
        break missingId;
      }

      id = R.id.rl_nh_paid_money;
      RelativeLayout rlNhPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlNhPaidMoney == null) {
        break missingId;
      }

      id = R.id.rl_nh_quality_record;
      RelativeLayout rlNhQualityRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlNhQualityRecord == null) {
        break missingId;
      }

      id = R.id.tl_nh_progress;
      TabLayout tlNhProgress = ViewBindings.findChildViewById(rootView, id);
      if (tlNhProgress == null) {
        break missingId;
      }

      id = R.id.tv_nh_anim_title_project_name;
      TextView tvNhAnimTitleProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNhAnimTitleProjectName == null) {
        break missingId;
      }

      id = R.id.tv_nh_main_anim_id_and_phone_number;
      TextView tvNhMainAnimIdAndPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNhMainAnimIdAndPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_nh_main_id;
      TextView tvNhMainId = ViewBindings.findChildViewById(rootView, id);
      if (tvNhMainId == null) {
        break missingId;
      }

      id = R.id.tv_nh_main_phone_number;
      TextView tvNhMainPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNhMainPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_nh_main_project_address;
      TextView tvNhMainProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNhMainProjectAddress == null) {
        break missingId;
      }

      id = R.id.tv_nh_my_new_home;
      TextView tvNhMyNewHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNhMyNewHome == null) {
        break missingId;
      }

      // Because the local is typed View, this step can fail only when the id is absent, never by a
      // class mismatch.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 42 children were found.
      id = R.id.vp_nh_main;
      TNewHomeViewPager vpNhMain = ViewBindings.findChildViewById(rootView, id);
      if (vpNhMain == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new NhFragmentNewHome2Binding((RelativeLayout) rootView, btnFloat, btnFloat2, btnGo,
          btnNhMainLoginOrBindProject, btnNhStartFinish, editId, idNhRefresh, ivNewHomeBanner,
          ivNhCallService, llNhMainTitleAnim, llNhProgress, llTag, nhImageview10, nhImageview11,
          nhImageview12, nhImageview14, nhMainContent, nhMainError, nhMainErrorTxt, nhMainHead4Tag,
          nhMainHeadStatus, nhMainHeadUserInfo, nhMainNoBindPj, nhMainTips,
          nhNhMainNoBindPjContent, nhTextview10, nhWorkTip, rlFinish1, rlFinish2, rlNhFinishLive,
          rlNhMoreOperations, rlNhPaidMoney, rlNhQualityRecord, tlNhProgress,
          tvNhAnimTitleProjectName, tvNhMainAnimIdAndPhoneNumber, tvNhMainId, tvNhMainPhoneNumber,
          tvNhMainProjectAddress, tvNhMyNewHome, viewLine, vpNhMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view, for example one ending in
    // id/btn_go for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the @NonNull return holds; no binding is created for a
    // partly matching tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
