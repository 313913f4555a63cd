/*
 * Binds house_case_recycler_item_case and exposes eleven views found by ID under a
 * ConstraintLayout root: a TMUIRoundButton, three ImageViews, one AppCompatImageView, a
 * ConstraintLayout Group, and five text views in two custom text view classes. The inflate
 * overloads produce the view tree and pass it to bind. bind checks all eleven IDs and builds the
 * binding only when every one is present. The private constructor sets all fields once, so a
 * binding keeps referring to the same views for as long as it is held.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class WelnoVikRecyclerItemCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnFlag3d;

  @NonNull
  public final ImageView coverRecommendFlag;

  /**
   * A Group is a ConstraintLayout helper with no children of its own. Visibility set on it is
   * applied to every view it references, so changing groupInteraction affects several views at
   * once.
   */
  @NonNull
  public final Group groupInteraction;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlagContainVideo;

  /**
   * This view is typed as AppCompatImageView rather than ImageView. The layout must therefore
   * declare that class or a subclass, otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TCustomPingFangRegularTextView tvCollectNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvVisitNum;

  /**
   * The parameters are the root followed by the views in alphabetical field order, and bind passes
   * them by position. Four of them share the type TCustomPingFangRegularTextView, so two swapped
   * arguments would still compile; keep this list and the call in bind in the same order.
   */
  private WelnoVikRecyclerItemCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnFlag3d, @NonNull ImageView coverRecommendFlag,
      @NonNull Group groupInteraction, @NonNull ImageView ivCover,
      @NonNull ImageView ivFlagContainVideo, @NonNull AppCompatImageView ivHead,
      @NonNull TCustomPingFangRegularTextView tvCollectNum,
      @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvName,
      @NonNull TCustomPingFangMediumTextView tvTitle,
      @NonNull TCustomPingFangRegularTextView tvVisitNum) {
    this.rootView = rootView;
    this.btnFlag3d = btnFlag3d;
    this.coverRecommendFlag = coverRecommendFlag;
    this.groupInteraction = groupInteraction;
    this.ivCover = ivCover;
    this.ivFlagContainVideo = ivFlagContainVideo;
    this.ivHead = ivHead;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVisitNum = tvVisitNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikRecyclerItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikRecyclerItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is house_case_recycler_item_case. attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.house_case_recycler_item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikRecyclerItemCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-parameter order, and the first missing view ends the search. For
    // example, if tv_desc were absent, the seven earlier lookups would succeed and id would be
    // left at R.id.tv_desc. The tv_name, tv_title and tv_visit_num checks would never run, so only
    // the first missing ID is ever reported.
    missingId: {
      id = R.id.btn_flag_3d;
      TMUIRoundButton btnFlag3d = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag3d == null) {
        break missingId;
      }

      id = R.id.cover_recommend_flag;
      ImageView coverRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (coverRecommendFlag == null) {
        break missingId;
      }

      id = R.id.group_interaction;
      Group groupInteraction = ViewBindings.findChildViewById(rootView, id);
      if (groupInteraction == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_flag_contain_video;
      ImageView ivFlagContainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagContainVideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TCustomPingFangRegularTextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TCustomPingFangRegularTextView tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than as the missing-view
      // error.
      return new WelnoVikRecyclerItemCaseBinding((ConstraintLayout) rootView, btnFlag3d,
          coverRecommendFlag, groupInteraction, ivCover, ivFlagContainVideo, ivHead, tvCollectNum,
          tvDesc, tvName, tvTitle, tvVisitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
