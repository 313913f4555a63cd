/*
 * Wraps one inflated layout and exposes its required child views as final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the tree from
 * R.layout.im_ai_2d_preview_img_view and passes its root to bind. bind checks that all twelve
 * required children exist under that root. If any is absent, it fails at once with the missing
 * ID's resource name. The binding only holds references and changes none of the views it exposes.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;

public final class ImAi2dPreviewImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communityCsCustom;

  @NonNull
  public final LinearLayout communityPicBottom;

  @NonNull
  public final TMUIActionBar communityPicTop;

  @NonNull
  public final View communityPicViewAlphaLayer;

  @NonNull
  public final TMUIRoundLinearLayout imAiLike;

  @NonNull
  public final View imAiLikeBg;

  @NonNull
  public final TMUIRoundLinearLayout imAiNoLike;

  @NonNull
  public final View imAiNoLikeBg;

  @NonNull
  public final View imAiNormalLikeBg;

  @NonNull
  public final TMUIRoundLinearLayout imAiNormalLikeN;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView total;

  private ImAi2dPreviewImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityCsCustom, @NonNull LinearLayout communityPicBottom,
      @NonNull TMUIActionBar communityPicTop, @NonNull View communityPicViewAlphaLayer,
      @NonNull TMUIRoundLinearLayout imAiLike, @NonNull View imAiLikeBg,
      @NonNull TMUIRoundLinearLayout imAiNoLike, @NonNull View imAiNoLikeBg,
      @NonNull View imAiNormalLikeBg, @NonNull TMUIRoundLinearLayout imAiNormalLikeN,
      @NonNull LinearLayout llStep, @NonNull TextView position, @NonNull TextView total) {
    this.rootView = rootView;
    this.communityCsCustom = communityCsCustom;
    this.communityPicBottom = communityPicBottom;
    this.communityPicTop = communityPicTop;
    this.communityPicViewAlphaLayer = communityPicViewAlphaLayer;
    this.imAiLike = imAiLike;
    this.imAiLikeBg = imAiLikeBg;
    this.imAiNoLike = imAiNoLike;
    this.imAiNoLikeBg = imAiNoLikeBg;
    this.imAiNormalLikeBg = imAiNormalLikeBg;
    this.imAiNormalLikeN = imAiNormalLikeN;
    this.llStep = llStep;
    this.position = position;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAi2dPreviewImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAi2dPreviewImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.im_ai_2d_preview_img_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAi2dPreviewImgViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      ConstraintLayout communityCsCustom = (ConstraintLayout) rootView;

      id = R.id.community_pic_bottom;
      // findChildViewById returns null when no view under the root has this ID, which ends the
      // block early.
      LinearLayout communityPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (communityPicBottom == null) {
        break missingId;
      }

      id = R.id.community_pic_top;
      TMUIActionBar communityPicTop = ViewBindings.findChildViewById(rootView, id);
      if (communityPicTop == null) {
        break missingId;
      }

      id = R.id.community_pic_view_alpha_layer;
      View communityPicViewAlphaLayer = ViewBindings.findChildViewById(rootView, id);
      if (communityPicViewAlphaLayer == null) {
        break missingId;
      }

      id = R.id.im_ai_like;
      TMUIRoundLinearLayout imAiLike = ViewBindings.findChildViewById(rootView, id);
      if (imAiLike == null) {
        break missingId;
      }

      id = R.id.im_ai_like_bg;
      View imAiLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (imAiLikeBg == null) {
        break missingId;
      }

      id = R.id.im_ai_no_like;
      TMUIRoundLinearLayout imAiNoLike = ViewBindings.findChildViewById(rootView, id);
      if (imAiNoLike == null) {
        break missingId;
      }

      id = R.id.im_ai_no_like_bg;
      View imAiNoLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (imAiNoLikeBg == null) {
        break missingId;
      }

      id = R.id.im_ai_normal_like_bg;
      View imAiNormalLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (imAiNormalLikeBg == null) {
        break missingId;
      }

      id = R.id.im_ai_normal_like_n;
      TMUIRoundLinearLayout imAiNormalLikeN = ViewBindings.findChildViewById(rootView, id);
      if (imAiNormalLikeN == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.position;
      // Lookups run in this fixed order, so only the first missing view is reported; if both
      // position and total are absent, the message names position.
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ImAi2dPreviewImgViewBinding((ConstraintLayout) rootView, communityCsCustom,
          communityPicBottom, communityPicTop, communityPicViewAlphaLayer, imAiLike, imAiLikeBg,
          imAiNoLike, imAiNoLikeBg, imAiNormalLikeBg, imAiNormalLikeN, llStep, position, total);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
