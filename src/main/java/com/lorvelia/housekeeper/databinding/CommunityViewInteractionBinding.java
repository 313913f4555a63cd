/*
 * Binds the community_view_interaction layout to sixteen typed fields under a ConstraintLayout
 * root. Among them are three nested ConstraintLayouts, a THeadView, a TExpandTextView, two Space
 * views and a plain View. Both inflate overloads inflate the layout without attaching it during
 * inflation and hand its root to bind. bind looks the ids up in a fixed order and throws
 * NullPointerException naming the first field it cannot find. Only a complete set reaches the
 * private constructor, so every field is non-null for the binding's lifetime.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class CommunityViewInteractionBinding implements ViewBinding {
  /**
   * The root, typed as ConstraintLayout by the cast in bind; it is distinct from the three
   * ConstraintLayout fields, which bind finds by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout communityCsCustom;

  @NonNull
  public final ConstraintLayout communityPicBottom;

  @NonNull
  public final FrameLayout communityPicFlyComment;

  @NonNull
  public final THeadView communityPicIvAvatar;

  @NonNull
  public final ImageView communityPicIvBack;

  @NonNull
  public final LinearLayout communityPicLlyIndicator;

  @NonNull
  public final Space communityPicSpaceAuthorLeft;

  @NonNull
  public final Space communityPicSpaceCustom;

  @NonNull
  public final ConstraintLayout communityPicTop;

  @NonNull
  public final TextView communityPicTvAuthor;

  @NonNull
  public final TExpandTextView communityPicTvDescribe;

  @NonNull
  public final TextView communityPicTvFollow;

  @NonNull
  public final TextView communityPicTvIndicatorCur;

  @NonNull
  public final TextView communityPicTvIndicatorTotal;

  /**
   * bind stores whatever community_pic_tv_share resolves to as an ImageView, so that view must be
   * an ImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView communityPicTvShare;

  /**
   * Typed as plain View, so any view class under community_pic_view_alpha_layer satisfies the
   * binding.
   */
  @NonNull
  public final View communityPicViewAlphaLayer;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private CommunityViewInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityCsCustom, @NonNull ConstraintLayout communityPicBottom,
      @NonNull FrameLayout communityPicFlyComment, @NonNull THeadView communityPicIvAvatar,
      @NonNull ImageView communityPicIvBack, @NonNull LinearLayout communityPicLlyIndicator,
      @NonNull Space communityPicSpaceAuthorLeft, @NonNull Space communityPicSpaceCustom,
      @NonNull ConstraintLayout communityPicTop, @NonNull TextView communityPicTvAuthor,
      @NonNull TExpandTextView communityPicTvDescribe, @NonNull TextView communityPicTvFollow,
      @NonNull TextView communityPicTvIndicatorCur, @NonNull TextView communityPicTvIndicatorTotal,
      @NonNull ImageView communityPicTvShare, @NonNull View communityPicViewAlphaLayer) {
    this.rootView = rootView;
    this.communityCsCustom = communityCsCustom;
    this.communityPicBottom = communityPicBottom;
    this.communityPicFlyComment = communityPicFlyComment;
    this.communityPicIvAvatar = communityPicIvAvatar;
    this.communityPicIvBack = communityPicIvBack;
    this.communityPicLlyIndicator = communityPicLlyIndicator;
    this.communityPicSpaceAuthorLeft = communityPicSpaceAuthorLeft;
    this.communityPicSpaceCustom = communityPicSpaceCustom;
    this.communityPicTop = communityPicTop;
    this.communityPicTvAuthor = communityPicTvAuthor;
    this.communityPicTvDescribe = communityPicTvDescribe;
    this.communityPicTvFollow = communityPicTvFollow;
    this.communityPicTvIndicatorCur = communityPicTvIndicatorCur;
    this.communityPicTvIndicatorTotal = communityPicTvIndicatorTotal;
    this.communityPicTvShare = communityPicTvShare;
    this.communityPicViewAlphaLayer = communityPicViewAlphaLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static CommunityViewInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityViewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; with true,
    // inflate would return parent instead, while parent still supplies the root's layout params
    // here.
    View root = inflater.inflate(R.layout.community_view_interaction, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is assigned through a generic cast. A view of the wrong class under
   * one of these ids therefore throws ClassCastException at that lookup, not the
   * NullPointerException below.
   */
  @NonNull
  public static CommunityViewInteractionBinding bind(@NonNull View rootView) {
    // On a missing view, the break leaves its field name in missingName.
    int id;
    String missingName;
    missingId: {
      // Lookups follow the field order starting here. If both community_pic_top and
      // community_pic_tv_share are absent, the search stops at community_pic_top and later ids are
      // never read.
      id = R.id.community_cs_custom;
      missingName = "communityCsCustom";
      ConstraintLayout communityCsCustom = rootView.findViewById(id);
      if (communityCsCustom == null) {
        break missingId;
      }

      id = R.id.community_pic_bottom;
      missingName = "communityPicBottom";
      ConstraintLayout communityPicBottom = rootView.findViewById(id);
      if (communityPicBottom == null) {
        break missingId;
      }

      id = R.id.community_pic_fly_comment;
      missingName = "communityPicFlyComment";
      FrameLayout communityPicFlyComment = rootView.findViewById(id);
      if (communityPicFlyComment == null) {
        break missingId;
      }

      id = R.id.community_pic_iv_avatar;
      missingName = "communityPicIvAvatar";
      THeadView communityPicIvAvatar = rootView.findViewById(id);
      if (communityPicIvAvatar == null) {
        break missingId;
      }

      id = R.id.community_pic_iv_back;
      missingName = "communityPicIvBack";
      ImageView communityPicIvBack = rootView.findViewById(id);
      if (communityPicIvBack == null) {
        break missingId;
      }

      id = R.id.community_pic_lly_indicator;
      missingName = "communityPicLlyIndicator";
      LinearLayout communityPicLlyIndicator = rootView.findViewById(id);
      if (communityPicLlyIndicator == null) {
        break missingId;
      }

      id = R.id.community_pic_space_author_left;
      missingName = "communityPicSpaceAuthorLeft";
      Space communityPicSpaceAuthorLeft = rootView.findViewById(id);
      if (communityPicSpaceAuthorLeft == null) {
        break missingId;
      }

      id = R.id.community_pic_space_custom;
      missingName = "communityPicSpaceCustom";
      Space communityPicSpaceCustom = rootView.findViewById(id);
      if (communityPicSpaceCustom == null) {
        break missingId;
      }

      id = R.id.community_pic_top;
      missingName = "communityPicTop";
      ConstraintLayout communityPicTop = rootView.findViewById(id);
      if (communityPicTop == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_author;
      missingName = "communityPicTvAuthor";
      TextView communityPicTvAuthor = rootView.findViewById(id);
      if (communityPicTvAuthor == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_describe;
      missingName = "communityPicTvDescribe";
      TExpandTextView communityPicTvDescribe = rootView.findViewById(id);
      if (communityPicTvDescribe == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_follow;
      missingName = "communityPicTvFollow";
      TextView communityPicTvFollow = rootView.findViewById(id);
      if (communityPicTvFollow == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_indicator_cur;
      missingName = "communityPicTvIndicatorCur";
      TextView communityPicTvIndicatorCur = rootView.findViewById(id);
      if (communityPicTvIndicatorCur == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_indicator_total;
      missingName = "communityPicTvIndicatorTotal";
      TextView communityPicTvIndicatorTotal = rootView.findViewById(id);
      if (communityPicTvIndicatorTotal == null) {
        break missingId;
      }

      id = R.id.community_pic_tv_share;
      missingName = "communityPicTvShare";
      ImageView communityPicTvShare = rootView.findViewById(id);
      if (communityPicTvShare == null) {
        break missingId;
      }

      id = R.id.community_pic_view_alpha_layer;
      missingName = "communityPicViewAlphaLayer";
      // Last lookup; getting past it means all sixteen ids resolved to views.
      View communityPicViewAlphaLayer = rootView.findViewById(id);
      if (communityPicViewAlphaLayer == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when rootView is another type, even
      // after all lookups succeed.
      return new CommunityViewInteractionBinding((ConstraintLayout) rootView, communityCsCustom,
          communityPicBottom, communityPicFlyComment, communityPicIvAvatar, communityPicIvBack,
          communityPicLlyIndicator, communityPicSpaceAuthorLeft, communityPicSpaceCustom,
          communityPicTop, communityPicTvAuthor, communityPicTvDescribe, communityPicTvFollow,
          communityPicTvIndicatorCur, communityPicTvIndicatorTotal, communityPicTvShare,
          communityPicViewAlphaLayer);
    }
    // Only a break gets here, so missingName holds the field name of the first absent view, such
    // as communityPicTop in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
