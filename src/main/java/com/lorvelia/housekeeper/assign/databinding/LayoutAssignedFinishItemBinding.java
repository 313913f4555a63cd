/*
 * Binds the finish item layout, whose TMUIConstraintLayout root holds twenty named children: three
 * Lottie animation views, images, round buttons, text views, a marquee, a float layout, two nested
 * layouts and a plain View. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up every child in a fixed order and stops at the first one that is missing, so the
 * private constructor runs only when all twenty were found. Callers then read the public fields
 * directly, and the binding holds no other state.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obtenor.tmui.common.view.TMUIMarqueeView;
import com.mirovo.tmui.layout.TMUIConstraintLayout;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedFinishItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as TMUIConstraintLayout.
   */
  @NonNull
  private final TMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFinishCompany;

  /**
   * The three LottieAnimationView fields are plain references. This class never loads or plays an
   * animation on them.
   */
  @NonNull
  public final LottieAnimationView imAnimationCount;

  @NonNull
  public final LottieAnimationView imAnimationHand;

  @NonNull
  public final LottieAnimationView imFinishAnimation;

  @NonNull
  public final ImageView ivCaseCover;

  @NonNull
  public final ImageView ivCaseFlag;

  @NonNull
  public final ImageView ivCompanyAvatar;

  /**
   * ivCompanyAvatarFlag and ivDesignerInfo are TMUIRoundButton instances despite their iv prefix,
   * so ImageView methods do not apply to them.
   */
  @NonNull
  public final TMUIRoundButton ivCompanyAvatarFlag;

  @NonNull
  public final TMUIRoundButton ivDesignerInfo;

  /**
   * A TMUIPingFangRegularTextView, not an image view, even though the name starts with iv.
   */
  @NonNull
  public final TMUIPingFangRegularTextView ivFinishImCount;

  /**
   * Typed only as View because its lookup asks for no subclass, so any view under that id
   * satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llOnTime;

  @NonNull
  public final TMUIMarqueeView marqueeIm;

  @NonNull
  public final TMUIRoundSimpleButton rbNotifyAddress;

  @NonNull
  public final TMUIRoundButton tvCaseLike;

  @NonNull
  public final TMUIRoundButton tvCaseUnlike;

  /**
   * A TMUIFloatLayout, not a text view, despite the tv prefix.
   */
  @NonNull
  public final TMUIFloatLayout tvCompanyDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangRegularTextView tvOnTimeDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvOnTimeNum;

  /**
   * Only bind calls this constructor, and only after all twenty lookups return non-null, so every
   * field of an instance is set.
   */
  private LayoutAssignedFinishItemBinding(@NonNull TMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clFinishCompany, @NonNull LottieAnimationView imAnimationCount,
      @NonNull LottieAnimationView imAnimationHand, @NonNull LottieAnimationView imFinishAnimation,
      @NonNull ImageView ivCaseCover, @NonNull ImageView ivCaseFlag,
      @NonNull ImageView ivCompanyAvatar, @NonNull TMUIRoundButton ivCompanyAvatarFlag,
      @NonNull TMUIRoundButton ivDesignerInfo,
      @NonNull TMUIPingFangRegularTextView ivFinishImCount, @NonNull View line,
      @NonNull LinearLayoutCompat llOnTime, @NonNull TMUIMarqueeView marqueeIm,
      @NonNull TMUIRoundSimpleButton rbNotifyAddress, @NonNull TMUIRoundButton tvCaseLike,
      @NonNull TMUIRoundButton tvCaseUnlike, @NonNull TMUIFloatLayout tvCompanyDesc,
      @NonNull TMUIPingFangMediumTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvOnTimeDesc,
      @NonNull TMUIPingFangMediumTextView tvOnTimeNum) {
    this.rootView = rootView;
    this.clFinishCompany = clFinishCompany;
    this.imAnimationCount = imAnimationCount;
    this.imAnimationHand = imAnimationHand;
    this.imFinishAnimation = imFinishAnimation;
    this.ivCaseCover = ivCaseCover;
    this.ivCaseFlag = ivCaseFlag;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.ivCompanyAvatarFlag = ivCompanyAvatarFlag;
    this.ivDesignerInfo = ivDesignerInfo;
    this.ivFinishImCount = ivFinishImCount;
    this.line = line;
    this.llOnTime = llOnTime;
    this.marqueeIm = marqueeIm;
    this.rbNotifyAddress = rbNotifyAddress;
    this.tvCaseLike = tvCaseLike;
    this.tvCaseUnlike = tvCaseUnlike;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvOnTimeDesc = tvOnTimeDesc;
    this.tvOnTimeNum = tvOnTimeNum;
  }

  @Override
  @NonNull
  public TMUIConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind on every call.
    return rootView;
  }

  @NonNull
  public static LayoutAssignedFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout root rather than
    // the parent. Attaching, when requested, is done below, which keeps bind working on the root.
    View root = inflater.inflate(R.layout.layout_assigned_finish_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedFinishItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each step records its id before it searches,
    // and a null result breaks out with that id still set, so the error below names exactly the
    // first child missing from the tree.
    missingId: {
      id = R.id.cl_finish_company;
      // findChildViewById searches only the descendants of rootView and returns null if rootView
      // is not a ViewGroup. In that case this first lookup fails and cl_finish_company is
      // reported.
      ConstraintLayout clFinishCompany = ViewBindings.findChildViewById(rootView, id);
      if (clFinishCompany == null) {
        break missingId;
      }

      id = R.id.im_animation_count;
      LottieAnimationView imAnimationCount = ViewBindings.findChildViewById(rootView, id);
      if (imAnimationCount == null) {
        break missingId;
      }

      id = R.id.im_animation_hand;
      LottieAnimationView imAnimationHand = ViewBindings.findChildViewById(rootView, id);
      if (imAnimationHand == null) {
        break missingId;
      }

      id = R.id.im_finish_animation;
      LottieAnimationView imFinishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imFinishAnimation == null) {
        break missingId;
      }

      id = R.id.iv_case_cover;
      ImageView ivCaseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseCover == null) {
        break missingId;
      }

      id = R.id.iv_case_flag;
      ImageView ivCaseFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCaseFlag == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      ImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar_flag;
      TMUIRoundButton ivCompanyAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatarFlag == null) {
        break missingId;
      }

      id = R.id.iv_designer_info;
      TMUIRoundButton ivDesignerInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignerInfo == null) {
        break missingId;
      }

      id = R.id.iv_finish_im_count;
      TMUIPingFangRegularTextView ivFinishImCount = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishImCount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_on_time;
      LinearLayoutCompat llOnTime = ViewBindings.findChildViewById(rootView, id);
      if (llOnTime == null) {
        break missingId;
      }

      id = R.id.marquee_im;
      TMUIMarqueeView marqueeIm = ViewBindings.findChildViewById(rootView, id);
      if (marqueeIm == null) {
        break missingId;
      }

      id = R.id.rb_notify_address;
      TMUIRoundSimpleButton rbNotifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbNotifyAddress == null) {
        break missingId;
      }

      // The order decides what gets reported. If both tv_case_like and tv_on_time_num were
      // missing, the break at tv_case_like happens first and only that id appears in the message.
      id = R.id.tv_case_like;
      TMUIRoundButton tvCaseLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseLike == null) {
        break missingId;
      }

      id = R.id.tv_case_unlike;
      TMUIRoundButton tvCaseUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseUnlike == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TMUIFloatLayout tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_on_time_desc;
      TMUIPingFangRegularTextView tvOnTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_on_time_num;
      TMUIPingFangMediumTextView tvOnTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeNum == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new LayoutAssignedFinishItemBinding((TMUIConstraintLayout) rootView, clFinishCompany,
          imAnimationCount, imAnimationHand, imFinishAnimation, ivCaseCover, ivCaseFlag,
          ivCompanyAvatar, ivCompanyAvatarFlag, ivDesignerInfo, ivFinishImCount, line, llOnTime,
          marqueeIm, rbNotifyAddress, tvCaseLike, tvCaseUnlike, tvCompanyDesc, tvCompanyName,
          tvOnTimeDesc, tvOnTimeNum);
    }
    // getResourceName turns the recorded int id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
