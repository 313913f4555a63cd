/*
 * Holds direct references to the views of the house_case_detail_item_head_new layout so callers
 * can reach them without their own id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind resolves each required child by id in a fixed
 * sequence and hands all of them to the private constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so an instance only ever exists with every field filled. The
 * root ConstraintLayout is exposed both through getRoot and as idHeadContent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

/**
 * Instances never change after creation: every field is final and assigned once in the
 * constructor, and the constructor's only caller is bind.
 */
public final class WelnoVikDetailItemHeadNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; it is the same object
   * that idHeadContent refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChainLabel;

  @NonNull
  public final CommonFollow btnFollowCurrent;

  @NonNull
  public final TMUIRoundButton btnOnlineAsk;

  /**
   * Resolved from its own id, btn_online_ask2, independently of btnOnlineAsk; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final TMUIRoundButton btnOnlineAsk2;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageView coverRecommendFlag;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final TMUIFloatLayout flTagContainer;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img3dFlag;

  @NonNull
  public final ImageView ivActiveFlag;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivSignOwner;

  @NonNull
  public final LinearLayout linCenterInfo;

  @NonNull
  public final View lineOwner;

  @NonNull
  public final LinearLayout llGoCompany;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView rankCompany;

  @NonNull
  public final RecyclerView rvHouseInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvAddress;

  /**
   * Looked up from tv_address2, separately from tvAddress; a layout that drops either id makes
   * bind throw.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvAddress2;

  @NonNull
  public final TextView tvGoCompany;

  @NonNull
  public final TCustomPingFangMediumTextView tvInfoTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvSignOwner;

  @NonNull
  public final TextView tvSimilarCase;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so bind is the only way to obtain an instance, and only after every lookup has
   * succeeded. The arguments are stored as given, with no checks of their own.
   */
  private WelnoVikDetailItemHeadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChainLabel, @NonNull CommonFollow btnFollowCurrent,
      @NonNull TMUIRoundButton btnOnlineAsk, @NonNull TMUIRoundButton btnOnlineAsk2,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraintInfo,
      @NonNull ImageView coverRecommendFlag, @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TMUIFloatLayout flTagContainer, @NonNull ConstraintLayout idHeadContent,
      @NonNull ImageView img, @NonNull ImageView img3dFlag, @NonNull ImageView ivActiveFlag,
      @NonNull THeadView ivAvatar, @NonNull ImageView ivCircle, @NonNull ImageView ivSignOwner,
      @NonNull LinearLayout linCenterInfo, @NonNull View lineOwner, @NonNull LinearLayout llGoCompany,
      @NonNull LinearLayout llStar, @NonNull LinearLayout llTitle, @NonNull TextView rankCompany,
      @NonNull RecyclerView rvHouseInfo, @NonNull TCustomPingFangRegularTextView tvAddress,
      @NonNull TCustomPingFangRegularTextView tvAddress2, @NonNull TextView tvGoCompany,
      @NonNull TCustomPingFangMediumTextView tvInfoTitle, @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvSignOwner, @NonNull TextView tvSimilarCase,
      @NonNull TMUIPingFangTextView tvTitle, @NonNull TextView tvTrans,
      @NonNull TCustomPingFangMediumTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnChainLabel = btnChainLabel;
    this.btnFollowCurrent = btnFollowCurrent;
    this.btnOnlineAsk = btnOnlineAsk;
    this.btnOnlineAsk2 = btnOnlineAsk2;
    this.clHeader = clHeader;
    this.constraintInfo = constraintInfo;
    this.coverRecommendFlag = coverRecommendFlag;
    this.decorationCompanyStar = decorationCompanyStar;
    this.flTagContainer = flTagContainer;
    this.idHeadContent = idHeadContent;
    this.img = img;
    this.img3dFlag = img3dFlag;
    this.ivActiveFlag = ivActiveFlag;
    this.ivAvatar = ivAvatar;
    this.ivCircle = ivCircle;
    this.ivSignOwner = ivSignOwner;
    this.linCenterInfo = linCenterInfo;
    this.lineOwner = lineOwner;
    this.llGoCompany = llGoCompany;
    this.llStar = llStar;
    this.llTitle = llTitle;
    this.rankCompany = rankCompany;
    this.rvHouseInfo = rvHouseInfo;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvGoCompany = tvGoCompany;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvSignOwner = tvSignOwner;
    this.tvSimilarCase = tvSimilarCase;
    this.tvTitle = tvTitle;
    this.tvTrans = tvTrans;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This is sound because bind has
   * already cast the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. As a result, the root's layout_ attributes are not turned into
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static WelnoVikDetailItemHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static WelnoVikDetailItemHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than parent.
    // When parent is non-null, it still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.house_case_detail_item_head_new, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, which appends the root as the last child of
      // parent.
      parent.addView(root);
    }
    // bind runs on the new tree in both branches, so a layout missing any required id fails inside
    // inflate, not later.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The root must be a ConstraintLayout containing every
   * required id; otherwise this throws ClassCastException for a wrong root type or
   * NullPointerException for an absent id.
   */
  @NonNull
  public static WelnoVikDetailItemHeadNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed sequence, so when several ids are absent only the first in that
    // sequence is reported. For example, a layout lacking both img and tv_name reports img.
    missingId: {
      // id is set before each lookup, so at any break it holds the id that just failed.
      id = R.id.btn_chain_label;
      // findChildViewById searches the views inside rootView. Its generic result is cast to the
      // declared type on assignment, so a view of a different class under this id raises
      // ClassCastException instead of returning null.
      ImageView btnChainLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnChainLabel == null) {
        break missingId;
      }

      id = R.id.btn_follow_current;
      CommonFollow btnFollowCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowCurrent == null) {
        break missingId;
      }

      id = R.id.btn_online_ask;
      TMUIRoundButton btnOnlineAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineAsk == null) {
        break missingId;
      }

      id = R.id.btn_online_ask2;
      TMUIRoundButton btnOnlineAsk2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineAsk2 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.constraint_info;
      ConstraintLayout constraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.cover_recommend_flag;
      ImageView coverRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommendFlag == null) {
        break missingId;
      }

      id = R.id.decoration_company_star;
      TMUIRatingBar decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      id = R.id.fl_tag_container;
      TMUIFloatLayout flTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTagContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. This
      // happens after the nine lookups above have succeeded and before any of those below run.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_3d_flag;
      ImageView img3dFlag = ViewBindings.findChildViewById(rootView, id);
      if (img3dFlag == null) {
        break missingId;
      }

      id = R.id.iv_active_flag;
      ImageView ivActiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFlag == null) {
        break missingId;
      }

      // The avatar view is a THeadView, so the view under iv_avatar must be that class, not a
      // plain ImageView.
      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_sign_owner;
      ImageView ivSignOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSignOwner == null) {
        break missingId;
      }

      id = R.id.lin_center_info;
      LinearLayout linCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCenterInfo == null) {
        break missingId;
      }

      id = R.id.line_owner;
      View lineOwner = ViewBindings.findChildViewById(rootView, id);
      if (lineOwner == null) {
        break missingId;
      }

      id = R.id.ll_go_company;
      LinearLayout llGoCompany = ViewBindings.findChildViewById(rootView, id);
      if (llGoCompany == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rank_company;
      TextView rankCompany = ViewBindings.findChildViewById(rootView, id);
      if (rankCompany == null) {
        break missingId;
      }

      // Only the RecyclerView reference is captured; nothing in this class sets an adapter or
      // layout manager on it.
      id = R.id.rv_house_info;
      RecyclerView rvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TCustomPingFangRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TCustomPingFangRegularTextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_go_company;
      TextView tvGoCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCompany == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TCustomPingFangMediumTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_owner;
      TCustomPingFangRegularTextView tvSignOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOwner == null) {
        break missingId;
      }

      id = R.id.tv_similar_case;
      TextView tvSimilarCase = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup in the sequence; if only view_right is missing, every earlier view was found
      // and the error still names view_right.
      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the
      // rootView field, so getRoot() and idHeadContent return the same object.
      return new WelnoVikDetailItemHeadNewBinding((ConstraintLayout) rootView, btnChainLabel,
          btnFollowCurrent, btnOnlineAsk, btnOnlineAsk2, clHeader, constraintInfo,
          coverRecommendFlag, decorationCompanyStar, flTagContainer, idHeadContent, img,
          img3dFlag, ivActiveFlag, ivAvatar, ivCircle, ivSignOwner, linCenterInfo, lineOwner,
          llGoCompany, llStar, llTitle, rankCompany, rvHouseInfo, tvAddress, tvAddress2, tvGoCompany,
          tvInfoTitle, tvName, tvSignOwner, tvSimilarCase, tvTitle, tvTrans, txtTitle, viewRight);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry) for the message. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, and the message names only the first missing id, not
    // all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
