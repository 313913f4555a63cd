/*
 * Binds the views of layout_assigned_item to typed fields so callers can reach them without their
 * own lookups. The static inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up all twelve required children by id, in a fixed order, and stops
 * at the first one that is absent. Once bind succeeds, every public field is final and non-null,
 * so the binding stays tied to the one tree it was built from.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obtenor.tmui.common.view.TMUIMarqueeView;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.layout.TMUIConstraintLayout;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedItemBinding implements ViewBinding {
  /**
   * Kept with its concrete TMUIConstraintLayout type so getRoot can return it without a cast at
   * the call site.
   */
  @NonNull
  private final TMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final LottieAnimationView imAnimation;

  @NonNull
  public final LottieAnimationView imAnimationCount;

  @NonNull
  public final LottieAnimationView imAnimationHand;

  @NonNull
  public final ImageView ivCompanyAvatar;

  @NonNull
  public final TMUIRoundButton ivCompanyAvatarFlag;

  @NonNull
  public final TMUIRoundButton ivDesignerInfo;

  @NonNull
  public final TMUIPingFangRegularTextView ivImCount;

  @NonNull
  public final TMUIMarqueeView marqueeIm;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TMUIFloatLayout tvCompanyDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvCompanyName;

  /**
   * Private, so instances come only from bind, which checks that each argument was found before
   * passing it in.
   */
  private LayoutAssignedItemBinding(@NonNull TMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull LottieAnimationView imAnimation,
      @NonNull LottieAnimationView imAnimationCount, @NonNull LottieAnimationView imAnimationHand,
      @NonNull ImageView ivCompanyAvatar, @NonNull TMUIRoundButton ivCompanyAvatarFlag,
      @NonNull TMUIRoundButton ivDesignerInfo, @NonNull TMUIPingFangRegularTextView ivImCount,
      @NonNull TMUIMarqueeView marqueeIm, @NonNull TMUINineGridView nineGridView,
      @NonNull TMUIFloatLayout tvCompanyDesc, @NonNull TMUIPingFangMediumTextView tvCompanyName) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.imAnimation = imAnimation;
    this.imAnimationCount = imAnimationCount;
    this.imAnimationHand = imAnimationHand;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.ivCompanyAvatarFlag = ivCompanyAvatarFlag;
    this.ivDesignerInfo = ivDesignerInfo;
    this.ivImCount = ivImCount;
    this.marqueeIm = marqueeIm;
    this.nineGridView = nineGridView;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public TMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent can supply layout params for the
    // root while the attach decision is made separately below.
    View root = inflater.inflate(R.layout.layout_assigned_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so a layout missing any required id fails here rather than at
    // some later use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw below
    // only after a failed lookup; the block cannot fall through because it ends in return.
    missingId: {
      id = R.id.cl_company;
      // The result is cast by the assignment's type, so a view with this id but of another class
      // throws ClassCastException here.
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      // Example: if cl_company is present but im_animation is not, the break leaves id equal to
      // R.id.im_animation, the exception names that id, and the later views are never searched.
      id = R.id.im_animation;
      LottieAnimationView imAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imAnimation == null) {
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

      id = R.id.iv_im_count;
      TMUIPingFangRegularTextView ivImCount = ViewBindings.findChildViewById(rootView, id);
      if (ivImCount == null) {
        break missingId;
      }

      id = R.id.marquee_im;
      TMUIMarqueeView marqueeIm = ViewBindings.findChildViewById(rootView, id);
      if (marqueeIm == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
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

      // The cast assumes the layout root is a TMUIConstraintLayout; any other root class throws
      // ClassCastException here even when all twelve children exist.
      return new LayoutAssignedItemBinding((TMUIConstraintLayout) rootView, clCompany,
          imAnimation, imAnimationCount, imAnimationHand, ivCompanyAvatar, ivCompanyAvatarFlag,
          ivDesignerInfo, ivImCount, marqueeIm, nineGridView, tvCompanyDesc, tvCompanyName);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
