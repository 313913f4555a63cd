/*
 * Binds the views of the house_case_detail_item_preview_banner layout to typed final fields, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id, casts the root, and passes
 * everything to the private constructor; code that already holds an inflated view can call bind
 * directly. A lookup that returns null stops bind at once with a NullPointerException naming that
 * id, so an instance exists only when every child was found. The root is a
 * TCaseDetailCoverViewGroup and is held twice, as rootView and as idHeadContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.detail.view.TCaseDetailCoverViewGroup;

/**
 * Instances cannot change: every field is final and is set once by the constructor, which only
 * bind calls.
 */
public final class WelnoVikDetailItemPreviewBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and as idHeadContent, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final TCaseDetailCoverViewGroup rootView;

  @NonNull
  public final ConstraintLayout constraintAiDescription;

  @NonNull
  public final ConstraintLayout constraintCardCover;

  @NonNull
  public final ConstraintLayout constraintCaseCard;

  /**
   * Not looked up by id: bind assigns the cast root itself, so this field's type has to match the
   * type of the layout's root element.
   */
  @NonNull
  public final TCaseDetailCoverViewGroup idHeadContent;

  @NonNull
  public final ImageView ivAiDescription;

  @NonNull
  public final ImageView ivArrowMoreCase;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivMoreCase;

  @NonNull
  public final TMUIRoundLinearLayout linCoverRecommendFlag;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TMUIPingFangTextView tvAiDescription;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvRecommendTxt;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TMUIPingFangMediumTextView tvWatchMoreCase;

  @NonNull
  public final TMUIPingFangMediumTextView tvWatchMoreCaseDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvWatchMoreCaseName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores its
   * arguments and checks nothing itself.
   */
  private WelnoVikDetailItemPreviewBannerBinding(@NonNull TCaseDetailCoverViewGroup rootView,
      @NonNull ConstraintLayout constraintAiDescription,
      @NonNull ConstraintLayout constraintCardCover, @NonNull ConstraintLayout constraintCaseCard,
      @NonNull TCaseDetailCoverViewGroup idHeadContent, @NonNull ImageView ivAiDescription,
      @NonNull ImageView ivArrowMoreCase, @NonNull ImageView ivCorner,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivMoreCase,
      @NonNull TMUIRoundLinearLayout linCoverRecommendFlag,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView rvBanner,
      @NonNull TMUIPingFangTextView tvAiDescription, @NonNull TextView tvPageNum,
      @NonNull TextView tvRecommendTxt, @NonNull TextView tvSeeMore,
      @NonNull TMUIPingFangMediumTextView tvWatchMoreCase,
      @NonNull TMUIPingFangMediumTextView tvWatchMoreCaseDesc,
      @NonNull TMUIPingFangMediumTextView tvWatchMoreCaseName) {
    this.rootView = rootView;
    this.constraintAiDescription = constraintAiDescription;
    this.constraintCardCover = constraintCardCover;
    this.constraintCaseCard = constraintCaseCard;
    this.idHeadContent = idHeadContent;
    this.ivAiDescription = ivAiDescription;
    this.ivArrowMoreCase = ivArrowMoreCase;
    this.ivCorner = ivCorner;
    this.ivIdentify = ivIdentify;
    this.ivMoreCase = ivMoreCase;
    this.linCoverRecommendFlag = linCoverRecommendFlag;
    this.lottieView = lottieView;
    this.rvBanner = rvBanner;
    this.tvAiDescription = tvAiDescription;
    this.tvPageNum = tvPageNum;
    this.tvRecommendTxt = tvRecommendTxt;
    this.tvSeeMore = tvSeeMore;
    this.tvWatchMoreCase = tvWatchMoreCase;
    this.tvWatchMoreCaseDesc = tvWatchMoreCaseDesc;
    this.tvWatchMoreCaseName = tvWatchMoreCaseName;
  }

  /**
   * Returns the root typed as TCaseDetailCoverViewGroup, a narrower return type than the View
   * declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public TCaseDetailCoverViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // is false so that the addView below decides attachment and bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.house_case_detail_item_preview_banner, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing id ends the search, so only one missing
   * view is reported even if several are absent. Example: if iv_corner and rv_banner are both
   * missing, the exception names iv_corner, because it is checked first.
   */
  @NonNull
  public static WelnoVikDetailItemPreviewBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each successful lookup falls through to the next one; reaching the return means all eighteen
    // child lookups found a view.
    missingId: {
      id = R.id.constraint_ai_description;
      ConstraintLayout constraintAiDescription = ViewBindings.findChildViewById(rootView, id);
      if (constraintAiDescription == null) {
        break missingId;
      }

      id = R.id.constraint_card_cover;
      ConstraintLayout constraintCardCover = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardCover == null) {
        break missingId;
      }

      id = R.id.constraint_case_card;
      ConstraintLayout constraintCaseCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCaseCard == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException here, after the first three lookups and before the rest.
      TCaseDetailCoverViewGroup idHeadContent = (TCaseDetailCoverViewGroup) rootView;

      id = R.id.iv_ai_description;
      ImageView ivAiDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivAiDescription == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more_case;
      ImageView ivArrowMoreCase = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMoreCase == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_more_case;
      ImageView ivMoreCase = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCase == null) {
        break missingId;
      }

      id = R.id.lin_cover_recommend_flag;
      TMUIRoundLinearLayout linCoverRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (linCoverRecommendFlag == null) {
        break missingId;
      }

      id = R.id.lottie__view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_ai_description;
      TMUIPingFangTextView tvAiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDescription == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_recommend_txt;
      TextView tvRecommendTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTxt == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_watch_more_case;
      TMUIPingFangMediumTextView tvWatchMoreCase = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMoreCase == null) {
        break missingId;
      }

      id = R.id.tv_watch_more_case_desc;
      TMUIPingFangMediumTextView tvWatchMoreCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMoreCaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_watch_more_case_name;
      TMUIPingFangMediumTextView tvWatchMoreCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMoreCaseName == null) {
        break missingId;
      }

      // This second cast repeats the one taken for idHeadContent, so both fields hold the same
      // object.
      return new WelnoVikDetailItemPreviewBannerBinding((TCaseDetailCoverViewGroup) rootView,
          constraintAiDescription, constraintCardCover, constraintCaseCard, idHeadContent,
          ivAiDescription, ivArrowMoreCase, ivCorner, ivIdentify, ivMoreCase, linCoverRecommendFlag,
          lottieView, rvBanner, tvAiDescription, tvPageNum, tvRecommendTxt, tvSeeMore,
          tvWatchMoreCase, tvWatchMoreCaseDesc, tvWatchMoreCaseName);
    }
    // id still holds the value set just before the failed lookup, which is why it is assigned
    // before each findChildViewById call; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
