/*
 * Holds typed references to the views of the house_case_activity_detail_new layout so callers can
 * reach them without doing their own lookups. The inflate overloads expand the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when every one is present. The first absent child stops the search, and bind throws a
 * NullPointerException naming that id, so a binding that is returned has every field set. The root
 * must be an ElasticDragDismissFrameLayout, and it is stored both as the private root that getRoot
 * returns and as the public rootView field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.CustomInsetsRelativeLayout;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.base.view.ShadowConstraintLayout;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.welnovik.View.TCircleProgressBar;
import com.lorvelia.housekeeper.welnovik.entity.ElasticDragDismissFrameLayout;

public final class WelnoVikActivityDetailNewBinding implements ViewBinding {
  /**
   * Same object as rootView, kept so that getRoot can return it with the narrower
   * ElasticDragDismissFrameLayout type instead of plain View.
   */
  @NonNull
  private final ElasticDragDismissFrameLayout root;

  /**
   * Only bind fills the public fields, and it does so after the lookup for each id has returned a
   * view, so none of them is null once a binding exists. Each field type must match the view class
   * in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TMUIActionBar baseActionBar;

  @NonNull
  public final FrameLayout bottomCommentFragment;

  @NonNull
  public final ImageView btnBoostWelnoVikActivityDetail;

  @NonNull
  public final ConstraintLayout btnFinishWelnoVikActivityDetail;

  @NonNull
  public final ImageView btnJumpWelnoVikActivityDetail;

  @NonNull
  public final ShadowConstraintLayout caseDetailPicMenu;

  @NonNull
  public final RoundConstraintLayout clBoostToastContainer;

  @NonNull
  public final ConstraintLayout clFakeViewContainer;

  @NonNull
  public final TMUIRoundLinearLayout floatAskCaseDetail;

  @NonNull
  public final RecyclerView idList;

  @NonNull
  public final ImageView imageShared;

  @NonNull
  public final ImageView ivArrowFloatAsk;

  @NonNull
  public final ImageView ivAvatarBoostToastContainer;

  @NonNull
  public final TMUIRoundFrameLayout ivImageMask;

  @NonNull
  public final LottieAnimationView likeLottie;

  @NonNull
  public final CustomInsetsRelativeLayout listContainer;

  @NonNull
  public final FrameLayout llBoostWelnoVikActivityDetail;

  @NonNull
  public final TMUIRoundLinearLayout llMenuContainer;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final MotionLayout mlMenuBg;

  @NonNull
  public final BubbleLayout popImNotice;

  @NonNull
  public final TCircleProgressBar pvCountDownWelnoVikActivityDetail;

  /**
   * This is the layout root itself, not a child. bind casts it rather than looking it up, so it
   * holds the same object as root.
   */
  @NonNull
  public final ElasticDragDismissFrameLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity;

  @NonNull
  public final TMUIPingFangRegularTextView tvNotice;

  @NonNull
  public final TMUIPingFangRegularTextView tvScoreFinishWelnoVikActivityDetail;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleBoostToastContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * body just stores them.
   */
  private WelnoVikActivityDetailNewBinding(@NonNull ElasticDragDismissFrameLayout root,
      @NonNull View background, @NonNull TMUIActionBar baseActionBar,
      @NonNull FrameLayout bottomCommentFragment, @NonNull ImageView btnBoostWelnoVikActivityDetail,
      @NonNull ConstraintLayout btnFinishWelnoVikActivityDetail,
      @NonNull ImageView btnJumpWelnoVikActivityDetail,
      @NonNull ShadowConstraintLayout caseDetailPicMenu,
      @NonNull RoundConstraintLayout clBoostToastContainer,
      @NonNull ConstraintLayout clFakeViewContainer,
      @NonNull TMUIRoundLinearLayout floatAskCaseDetail, @NonNull RecyclerView idList,
      @NonNull ImageView imageShared, @NonNull ImageView ivArrowFloatAsk,
      @NonNull ImageView ivAvatarBoostToastContainer,
      @NonNull TMUIRoundFrameLayout ivImageMask, @NonNull LottieAnimationView likeLottie,
      @NonNull CustomInsetsRelativeLayout listContainer,
      @NonNull FrameLayout llBoostWelnoVikActivityDetail,
      @NonNull TMUIRoundLinearLayout llMenuContainer, @NonNull AppCompatImageView menuIcon,
      @NonNull MotionLayout mlMenuBg, @NonNull BubbleLayout popImNotice,
      @NonNull TCircleProgressBar pvCountDownWelnoVikActivityDetail,
      @NonNull ElasticDragDismissFrameLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity,
      @NonNull TMUIPingFangRegularTextView tvNotice,
      @NonNull TMUIPingFangRegularTextView tvScoreFinishWelnoVikActivityDetail,
      @NonNull TMUIPingFangRegularTextView tvTitleBoostToastContainer) {
    this.root = root;
    this.background = background;
    this.baseActionBar = baseActionBar;
    this.bottomCommentFragment = bottomCommentFragment;
    this.btnBoostWelnoVikActivityDetail = btnBoostWelnoVikActivityDetail;
    this.btnFinishWelnoVikActivityDetail = btnFinishWelnoVikActivityDetail;
    this.btnJumpWelnoVikActivityDetail = btnJumpWelnoVikActivityDetail;
    this.caseDetailPicMenu = caseDetailPicMenu;
    this.clBoostToastContainer = clBoostToastContainer;
    this.clFakeViewContainer = clFakeViewContainer;
    this.floatAskCaseDetail = floatAskCaseDetail;
    this.idList = idList;
    this.imageShared = imageShared;
    this.ivArrowFloatAsk = ivArrowFloatAsk;
    this.ivAvatarBoostToastContainer = ivAvatarBoostToastContainer;
    this.ivImageMask = ivImageMask;
    this.likeLottie = likeLottie;
    this.listContainer = listContainer;
    this.llBoostWelnoVikActivityDetail = llBoostWelnoVikActivityDetail;
    this.llMenuContainer = llMenuContainer;
    this.menuIcon = menuIcon;
    this.mlMenuBg = mlMenuBg;
    this.popImNotice = popImNotice;
    this.pvCountDownWelnoVikActivityDetail = pvCountDownWelnoVikActivityDetail;
    this.rootView = rootView;
    this.tvAskFloatCompanyDetailActivity = tvAskFloatCompanyDetailActivity;
    this.tvNotice = tvNotice;
    this.tvScoreFinishWelnoVikActivityDetail = tvScoreFinishWelnoVikActivityDetail;
    this.tvTitleBoostToastContainer = tvTitleBoostToastContainer;
  }

  @Override
  @NonNull
  public ElasticDragDismissFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelnoVikActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done separately below so that
    // bind always receives the root.
    View root = inflater.inflate(R.layout.house_case_activity_detail_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static WelnoVikActivityDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names that view for the message below. For example, if background is found but
    // base_action_bar is not, id equals R.id.base_action_bar on exit and the found background is
    // dropped.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and it returns null when the root is not a ViewGroup. Its generic result is cast
      // to the declared type on assignment.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.base_action_bar;
      TMUIActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.bottom_comment_fragment;
      FrameLayout bottomCommentFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentFragment == null) {
        break missingId;
      }

      id = R.id.btn_boost_house_case_activity_detail;
      ImageView btnBoostWelnoVikActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostWelnoVikActivityDetail == null) {
        break missingId;
      }

      id = R.id.btn_finish_house_case_activity_detail;
      ConstraintLayout btnFinishWelnoVikActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishWelnoVikActivityDetail == null) {
        break missingId;
      }

      id = R.id.btn_jump_house_case_activity_detail;
      ImageView btnJumpWelnoVikActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpWelnoVikActivityDetail == null) {
        break missingId;
      }

      id = R.id.case_detail_pic_menu;
      ShadowConstraintLayout caseDetailPicMenu = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailPicMenu == null) {
        break missingId;
      }

      id = R.id.cl_boost_toast_container;
      RoundConstraintLayout clBoostToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBoostToastContainer == null) {
        break missingId;
      }

      id = R.id.cl_fake_view_container;
      ConstraintLayout clFakeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFakeViewContainer == null) {
        break missingId;
      }

      id = R.id.float_ask_case_detail;
      TMUIRoundLinearLayout floatAskCaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (floatAskCaseDetail == null) {
        break missingId;
      }

      id = R.id.id_list;
      RecyclerView idList = ViewBindings.findChildViewById(rootView, id);
      if (idList == null) {
        break missingId;
      }

      id = R.id.image_shared;
      ImageView imageShared = ViewBindings.findChildViewById(rootView, id);
      if (imageShared == null) {
        break missingId;
      }

      id = R.id.iv_arrow_float_ask;
      ImageView ivArrowFloatAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFloatAsk == null) {
        break missingId;
      }

      id = R.id.iv_avatar_boost_toast_container;
      ImageView ivAvatarBoostToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoostToastContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_mask;
      TMUIRoundFrameLayout ivImageMask = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMask == null) {
        break missingId;
      }

      id = R.id.like_lottie;
      LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
      if (likeLottie == null) {
        break missingId;
      }

      id = R.id.list_container;
      CustomInsetsRelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ll_boost_house_case_activity_detail;
      FrameLayout llBoostWelnoVikActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBoostWelnoVikActivityDetail == null) {
        break missingId;
      }

      id = R.id.ll_menu_container;
      TMUIRoundLinearLayout llMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.ml_menu_bg;
      MotionLayout mlMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (mlMenuBg == null) {
        break missingId;
      }

      id = R.id.pop_im_notice;
      BubbleLayout popImNotice = ViewBindings.findChildViewById(rootView, id);
      if (popImNotice == null) {
        break missingId;
      }

      id = R.id.pv_count_down_house_case_activity_detail;
      TCircleProgressBar pvCountDownWelnoVikActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (pvCountDownWelnoVikActivityDetail == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, because the child lookup never matches the
      // root. A root of another type throws ClassCastException before the remaining lookups run.
      ElasticDragDismissFrameLayout rootView1 = (ElasticDragDismissFrameLayout) rootView;

      id = R.id.tv_ask_float_company_detail_activity;
      TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvAskFloatCompanyDetailActivity == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TMUIPingFangRegularTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_score_finish_house_case_activity_detail;
      TMUIPingFangRegularTextView tvScoreFinishWelnoVikActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFinishWelnoVikActivityDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_boost_toast_container;
      TMUIPingFangRegularTextView tvTitleBoostToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBoostToastContainer == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is passed twice, once as root and
      // once as rootView1, so both fields hold the same view.
      return new WelnoVikActivityDetailNewBinding((ElasticDragDismissFrameLayout) rootView,
          background, baseActionBar, bottomCommentFragment, btnBoostWelnoVikActivityDetail,
          btnFinishWelnoVikActivityDetail, btnJumpWelnoVikActivityDetail, caseDetailPicMenu,
          clBoostToastContainer, clFakeViewContainer, floatAskCaseDetail, idList, imageShared,
          ivArrowFloatAsk, ivAvatarBoostToastContainer, ivImageMask, likeLottie, listContainer,
          llBoostWelnoVikActivityDetail, llMenuContainer, menuIcon, mlMenuBg, popImNotice,
          pvCountDownWelnoVikActivityDetail, rootView1, tvAskFloatCompanyDetailActivity, tvNotice,
          tvScoreFinishWelnoVikActivityDetail, tvTitleBoostToastContainer);
    }
    // Resources.getResourceName gives the full package:type/entry name of the id left by the
    // failed step, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, a layout without a required id crashes during
    // binding instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
