/*
 * Binds the detail-screen layout to typed view references so callers never search the tree
 * themselves. A caller either inflates through one of the two inflate methods, which hand the new
 * root to bind, or calls bind directly on a view it already has. bind looks up each required child
 * in a fixed order and stops at the first one missing, reporting that resource name in an
 * exception. When every lookup succeeds, the private constructor stores all references in final
 * fields. After that, getRoot and the public fields expose the same view objects for the life of
 * the binding.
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

/**
 * Every view reference is final and set once in the constructor, so one binding always points at
 * one inflated tree; binding a new tree needs a new instance. Field names do not always match
 * their layout ids word for word (btnBoostWelnoVikActivityDetail is looked up as
 * btn_boost_house_case_activity_detail), so use bind to map a field to its id.
 */
public final class WelnoVikActivityDetailBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It holds the same object as the public rootView field, because bind
   * passes that one cast root view for both constructor arguments.
   */
  @NonNull
  private final ElasticDragDismissFrameLayout rootView_;

  /**
   * Each public field below is only filled from a non-null lookup in bind, so callers can use them
   * without null checks.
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

  /**
   * The count-down progress view, typed as the custom TCircleProgressBar, so a layout that
   * declares a different class under this id fails at the cast inside the generic lookup.
   */
  @NonNull
  public final TCircleProgressBar pvCountDownWelnoVikActivityDetail;

  /**
   * Public alias of the root, equal by reference to what getRoot returns. The root is not found by
   * id lookup but taken directly from the view passed to bind.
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
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. The first and the second-to-last view parameters receive the same object.
   */
  private WelnoVikActivityDetailBinding(@NonNull ElasticDragDismissFrameLayout rootView,
      @NonNull View background, @NonNull TMUIActionBar baseActionBar,
      @NonNull FrameLayout bottomCommentFragment, @NonNull ImageView btnBoostWelnoVikActivityDetail,
      @NonNull ConstraintLayout btnFinishWelnoVikActivityDetail,
      @NonNull ImageView btnJumpWelnoVikActivityDetail,
      @NonNull ShadowConstraintLayout caseDetailPicMenu,
      @NonNull RoundConstraintLayout clBoostToastContainer,
      @NonNull ConstraintLayout clFakeViewContainer,
      @NonNull TMUIRoundLinearLayout floatAskCaseDetail, @NonNull RecyclerView idList,
      @NonNull ImageView imageShared, @NonNull ImageView ivArrowFloatAsk,
      @NonNull ImageView ivAvatarBoostToastContainer, @NonNull TMUIRoundFrameLayout ivImageMask,
      @NonNull LottieAnimationView likeLottie, @NonNull CustomInsetsRelativeLayout listContainer,
      @NonNull FrameLayout llBoostWelnoVikActivityDetail,
      @NonNull TMUIRoundLinearLayout llMenuContainer, @NonNull AppCompatImageView menuIcon,
      @NonNull MotionLayout mlMenuBg, @NonNull BubbleLayout popImNotice,
      @NonNull TCircleProgressBar pvCountDownWelnoVikActivityDetail,
      @NonNull ElasticDragDismissFrameLayout rootView2,
      @NonNull TMUIPingFangRegularTextView tvAskFloatCompanyDetailActivity,
      @NonNull TMUIPingFangRegularTextView tvNotice,
      @NonNull TMUIPingFangRegularTextView tvScoreFinishWelnoVikActivityDetail,
      @NonNull TMUIPingFangRegularTextView tvTitleBoostToastContainer) {
    // The first parameter backs getRoot, while rootView2 further down fills the public rootView
    // field. Swapping them would change nothing at runtime, since bind supplies one object for
    // both.
    this.rootView_ = rootView;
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
    this.rootView = rootView2;
    this.tvAskFloatCompanyDetailActivity = tvAskFloatCompanyDetailActivity;
    this.tvNotice = tvNotice;
    this.tvScoreFinishWelnoVikActivityDetail = tvScoreFinishWelnoVikActivityDetail;
    this.tvTitleBoostToastContainer = tvTitleBoostToastContainer;
  }

  /**
   * Returns the view given to bind, not a copy, so attaching it to a window or removing it affects
   * the whole bound tree.
   */
  @Override
  @NonNull
  public ElasticDragDismissFrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. The caller must add it somewhere, for example with an activity's setContentView.
   */
  @NonNull
  public static WelnoVikActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static WelnoVikActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters suited to that container.
    // Passing false keeps the inflater from attaching the view, so attaching stays under the
    // explicit check below.
    View root = inflater.inflate(R.layout.house_case_activity_detail, parent, false);
    // The view is added manually after inflation instead of letting the inflater attach it. That
    // way the inflated root itself, not the parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but everything below assumes it is the root of the matching layout. A root
   * of another class passes the earlier lookups and then throws ClassCastException at the cast
   * before the text-view lookups.
   */
  @NonNull
  public static WelnoVikActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup that finds nothing jumps out of this labeled block, leaving id set to the view
    // that failed. Only a run with all views present reaches the return inside the block.
    missingId: {
      // The lookup order matters only for error reporting. If both background and base_action_bar
      // were absent, the message would name background, because that check runs first.
      id = R.id.background;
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

      // The root is not searched for by id; it is the passed view itself, cast to its expected
      // class. This is why the root needs no null check here.
      ElasticDragDismissFrameLayout rootView2 = (ElasticDragDismissFrameLayout) rootView;

      // The four text-view lookups run after the cast, so a root of the wrong class fails there
      // before these ids are checked at all.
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

      // The same cast root is passed twice, once for getRoot and once for the public rootView
      // field, which keeps the two references identical.
      return new WelnoVikActivityDetailBinding((ElasticDragDismissFrameLayout) rootView,
          background, baseActionBar, bottomCommentFragment, btnBoostWelnoVikActivityDetail,
          btnFinishWelnoVikActivityDetail, btnJumpWelnoVikActivityDetail, caseDetailPicMenu,
          clBoostToastContainer, clFakeViewContainer, floatAskCaseDetail, idList, imageShared,
          ivArrowFloatAsk, ivAvatarBoostToastContainer, ivImageMask, likeLottie, listContainer,
          llBoostWelnoVikActivityDetail, llMenuContainer, menuIcon, mlMenuBg, popImNotice,
          pvCountDownWelnoVikActivityDetail, rootView2, tvAskFloatCompanyDetailActivity, tvNotice,
          tvScoreFinishWelnoVikActivityDetail, tvTitleBoostToastContainer);
    }
    // Reached only through a break, so id holds the first missing view. The resource name gives a
    // readable identifier, where the raw integer would be opaque in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced. Callers catching a
    // broader exception type will also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
