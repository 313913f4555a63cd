/*
 * Binds R.layout.im_ai_3d_preview_img_view to its root ConstraintLayout and seven required
 * children found by ID. inflate builds the tree and hands the root to bind. bind searches for each
 * child in turn and returns a binding holding all of them. If one is missing, it throws a
 * NullPointerException naming the first absent ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;

public final class ImAi3dPreviewImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communityCsCustom;

  @NonNull
  public final LinearLayout communityPicBottom;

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

  private ImAi3dPreviewImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityCsCustom, @NonNull LinearLayout communityPicBottom,
      @NonNull TMUIRoundLinearLayout imAiLike, @NonNull View imAiLikeBg,
      @NonNull TMUIRoundLinearLayout imAiNoLike, @NonNull View imAiNoLikeBg,
      @NonNull View imAiNormalLikeBg, @NonNull TMUIRoundLinearLayout imAiNormalLikeN) {
    this.rootView = rootView;
    this.communityCsCustom = communityCsCustom;
    this.communityPicBottom = communityPicBottom;
    this.imAiLike = imAiLike;
    this.imAiLikeBg = imAiLikeBg;
    this.imAiNoLike = imAiNoLike;
    this.imAiNoLikeBg = imAiNoLikeBg;
    this.imAiNormalLikeBg = imAiNormalLikeBg;
    this.imAiNormalLikeN = imAiNormalLikeN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAi3dPreviewImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAi3dPreviewImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent; if
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.im_ai_3d_preview_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAi3dPreviewImgViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is searched.
      ConstraintLayout communityCsCustom = (ConstraintLayout) rootView;

      id = R.id.community_pic_bottom;
      LinearLayout communityPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (communityPicBottom == null) {
        break missingId;
      }

      id = R.id.im_ai_like;
      // The generic lookup is cast on assignment, so a child with this ID but another view type
      // raises ClassCastException instead of the missing-view error.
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

      // Reached only after all seven lookups return non-null, so every field handed to the
      // constructor is present.
      return new ImAi3dPreviewImgViewBinding((ConstraintLayout) rootView, communityCsCustom,
          communityPicBottom, imAiLike, imAiLikeBg, imAiNoLike, imAiNoLikeBg, imAiNormalLikeBg,
          imAiNormalLikeN);
    }
    // Resolves the failing numeric ID to its full resource name, in the form package:id/entry, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
