/*
 * Binds the layout_item_strategy_detail_recommend_image layout, whose root is a ConstraintLayout,
 * to typed references for its child views: author details, a description, an image, like controls,
 * a LinearLayout and a video play icon. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by id in declaration order and either returns a binding holding all
 * nine or throws, naming the first id it could not find. Nothing is cached between calls, so each
 * bind repeats the full lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

/**
 * Each field is non-null by construction, because bind refuses to create an instance unless every
 * lookup succeeds; callers can use the fields without null checks.
 */
public final class LayoutItemStrategyDetailRecommendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView layoutItemStrategyDetailRecommendImageAuthorIcon;

  @NonNull
  public final AppCompatImageView layoutItemStrategyDetailRecommendImageAuthorIdentity;

  @NonNull
  public final AppCompatTextView layoutItemStrategyDetailRecommendImageAuthorName;

  @NonNull
  public final TCustomPingFangMediumTextView layoutItemStrategyDetailRecommendImageDescription;

  @NonNull
  public final ImageView layoutItemStrategyDetailRecommendImageIcon;

  @NonNull
  public final TAnimateLikeView layoutItemStrategyDetailRecommendImageLikeIcon;

  @NonNull
  public final TextView layoutItemStrategyDetailRecommendImageLikeTv;

  @NonNull
  public final LinearLayout layoutItemStrategyDetailRecommendImageLl;

  @NonNull
  public final ImageView layoutItemStrategyDetailRecommendImageVideoPlayIcon;

  private LayoutItemStrategyDetailRecommendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView layoutItemStrategyDetailRecommendImageAuthorIcon,
      @NonNull AppCompatImageView layoutItemStrategyDetailRecommendImageAuthorIdentity,
      @NonNull AppCompatTextView layoutItemStrategyDetailRecommendImageAuthorName,
      @NonNull TCustomPingFangMediumTextView layoutItemStrategyDetailRecommendImageDescription,
      @NonNull ImageView layoutItemStrategyDetailRecommendImageIcon,
      @NonNull TAnimateLikeView layoutItemStrategyDetailRecommendImageLikeIcon,
      @NonNull TextView layoutItemStrategyDetailRecommendImageLikeTv,
      @NonNull LinearLayout layoutItemStrategyDetailRecommendImageLl,
      @NonNull ImageView layoutItemStrategyDetailRecommendImageVideoPlayIcon) {
    this.rootView = rootView;
    this.layoutItemStrategyDetailRecommendImageAuthorIcon = layoutItemStrategyDetailRecommendImageAuthorIcon;
    this.layoutItemStrategyDetailRecommendImageAuthorIdentity = layoutItemStrategyDetailRecommendImageAuthorIdentity;
    this.layoutItemStrategyDetailRecommendImageAuthorName = layoutItemStrategyDetailRecommendImageAuthorName;
    this.layoutItemStrategyDetailRecommendImageDescription = layoutItemStrategyDetailRecommendImageDescription;
    this.layoutItemStrategyDetailRecommendImageIcon = layoutItemStrategyDetailRecommendImageIcon;
    this.layoutItemStrategyDetailRecommendImageLikeIcon = layoutItemStrategyDetailRecommendImageLikeIcon;
    this.layoutItemStrategyDetailRecommendImageLikeTv = layoutItemStrategyDetailRecommendImageLikeTv;
    this.layoutItemStrategyDetailRecommendImageLl = layoutItemStrategyDetailRecommendImageLl;
    this.layoutItemStrategyDetailRecommendImageVideoPlayIcon = layoutItemStrategyDetailRecommendImageVideoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStrategyDetailRecommendImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The resulting root has no parent-derived layout params, so a container it is later added to
    // applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStrategyDetailRecommendImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned View is this layout's ConstraintLayout
    // root, not the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_item_strategy_detail_recommend_image, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException from addView,
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStrategyDetailRecommendImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with a single
    // break, leaving id set to that lookup's resource.
    missingId: {
      // Lookups run in constructor parameter order. If, say, the author icon and the like text
      // were both absent, only the author icon's id is reported, because the first break ends the
      // block.
      id = R.id.layout_item_strategy_detail_recommend_image_author_icon;
      AppCompatImageView layoutItemStrategyDetailRecommendImageAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageAuthorIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_author_identity;
      AppCompatImageView layoutItemStrategyDetailRecommendImageAuthorIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageAuthorIdentity == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_author_name;
      AppCompatTextView layoutItemStrategyDetailRecommendImageAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageAuthorName == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_description;
      TCustomPingFangMediumTextView layoutItemStrategyDetailRecommendImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageDescription == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_icon;
      ImageView layoutItemStrategyDetailRecommendImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_like_icon;
      // The view with this id must be a TAnimateLikeView or a subclass. Any other type makes the
      // implicit cast throw ClassCastException here rather than taking the break.
      TAnimateLikeView layoutItemStrategyDetailRecommendImageLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageLikeIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_like_tv;
      TextView layoutItemStrategyDetailRecommendImageLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageLikeTv == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_ll;
      LinearLayout layoutItemStrategyDetailRecommendImageLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageLl == null) {
        break missingId;
      }

      id = R.id.layout_item_strategy_detail_recommend_image_video_play_icon;
      ImageView layoutItemStrategyDetailRecommendImageVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStrategyDetailRecommendImageVideoPlayIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is anything other than a
      // ConstraintLayout.
      return new LayoutItemStrategyDetailRecommendImageBinding((ConstraintLayout) rootView,
          layoutItemStrategyDetailRecommendImageAuthorIcon,
          layoutItemStrategyDetailRecommendImageAuthorIdentity,
          layoutItemStrategyDetailRecommendImageAuthorName,
          layoutItemStrategyDetailRecommendImageDescription, layoutItemStrategyDetailRecommendImageIcon,
          layoutItemStrategyDetailRecommendImageLikeIcon, layoutItemStrategyDetailRecommendImageLikeTv,
          layoutItemStrategyDetailRecommendImageLl, layoutItemStrategyDetailRecommendImageVideoPlayIcon);
    }
    // getResourceName renders id as package:type/entry, so the message names the missing view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
