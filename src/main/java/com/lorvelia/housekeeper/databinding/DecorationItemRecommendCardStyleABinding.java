/*
 * Wraps the card layout decoration_item_recommend_card_style_a in an object whose public final
 * fields point at its fourteen named child views, so callers reach them without repeated lookups.
 * Both inflate methods build the view tree and hand it to bind. bind looks up each child by id in
 * a fixed order and either returns a filled binding or throws an error naming the first id it
 * could not find. Instances hold no other state, and the fields never change after construction,
 * so one binding stays tied to one inflated tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.gallery.custom.NoScrollViewPager;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DecorationItemRecommendCardStyleABinding implements ViewBinding {
  /**
   * Root of the tree this binding covers. It is kept private and exposed through getRoot, which
   * returns it typed as RoundConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both have the
   * same type.
   */
  @NonNull
  public final RoundConstraintLayout constraintRecommend;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDesc;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyDistance;

  @NonNull
  public final TCustomPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final ImageView decorationCompanyTips;

  @NonNull
  public final ImageView ivActivitySign;

  @NonNull
  public final ImageView ivRecommendLogo;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final TCustomPingFangRegularTextView tvRecommend1;

  @NonNull
  public final TCustomPingFangRegularTextView tvRecommend2;

  @NonNull
  public final TCustomPingFangMediumTextView tvScore;

  @NonNull
  public final TCustomPingFangRegularTextView tvScoreUnit;

  @NonNull
  public final NoScrollViewPager viewPager;

  private DecorationItemRecommendCardStyleABinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout constraintRecommend, @NonNull ImageView decorationCompanyAvatar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDesc,
      @NonNull TCustomPingFangRegularTextView decorationCompanyDistance,
      @NonNull TCustomPingFangMediumTextView decorationCompanyName,
      @NonNull ImageView decorationCompanyTips, @NonNull ImageView ivActivitySign,
      @NonNull ImageView ivRecommendLogo, @NonNull ImageView ivSplitLine,
      @NonNull TCustomPingFangRegularTextView tvRecommend1,
      @NonNull TCustomPingFangRegularTextView tvRecommend2,
      @NonNull TCustomPingFangMediumTextView tvScore,
      @NonNull TCustomPingFangRegularTextView tvScoreUnit, @NonNull NoScrollViewPager viewPager) {
    // Reached only from bind, after every lookup has returned non-null. That is what allows each
    // field to carry @NonNull.
    this.rootView = rootView;
    this.constraintRecommend = constraintRecommend;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyDesc = decorationCompanyDesc;
    this.decorationCompanyDistance = decorationCompanyDistance;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyTips = decorationCompanyTips;
    this.ivActivitySign = ivActivitySign;
    this.ivRecommendLogo = ivRecommendLogo;
    this.ivSplitLine = ivSplitLine;
    this.tvRecommend1 = tvRecommend1;
    this.tvRecommend2 = tvRecommend2;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root instance on every call. This is the view a caller adds to its hierarchy,
   * and every child field lives inside it.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the parent's layout params matter.
   */
  @NonNull
  public static DecorationItemRecommendCardStyleABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationItemRecommendCardStyleABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root instead of
    // the parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.decoration_item_recommend_card_style_a, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RoundConstraintLayout and
   * all fourteen ids exist below it.
   */
  @NonNull
  public static DecorationItemRecommendCardStyleABinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was just
    // missed. Later lookups never run, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.constraint_recommend;
      // The lookup's return type is inferred from the variable. A view found under this id but of
      // another class therefore fails here with ClassCastException, not with the missing-view
      // error.
      RoundConstraintLayout constraintRecommend = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecommend == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar;
      ImageView decorationCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_desc;
      TCustomPingFangRegularTextView decorationCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDesc == null) {
        break missingId;
      }

      id = R.id.decoration_company_distance;
      TCustomPingFangRegularTextView decorationCompanyDistance = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDistance == null) {
        break missingId;
      }

      id = R.id.decoration_company_name;
      TCustomPingFangMediumTextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_tips;
      ImageView decorationCompanyTips = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTips == null) {
        break missingId;
      }

      id = R.id.iv_activity_sign;
      ImageView ivActivitySign = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySign == null) {
        break missingId;
      }

      id = R.id.iv_recommend_logo;
      ImageView ivRecommendLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendLogo == null) {
        break missingId;
      }

      id = R.id.iv_split_line;
      ImageView ivSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitLine == null) {
        break missingId;
      }

      id = R.id.tv_recommend_1;
      TCustomPingFangRegularTextView tvRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend1 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_2;
      TCustomPingFangRegularTextView tvRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TCustomPingFangMediumTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TCustomPingFangRegularTextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as ClassCastException only
      // after all fourteen children were found.
      return new DecorationItemRecommendCardStyleABinding((RoundConstraintLayout) rootView,
          constraintRecommend, decorationCompanyAvatar, decorationCompanyDesc,
          decorationCompanyDistance, decorationCompanyName, decorationCompanyTips, ivActivitySign,
          ivRecommendLogo, ivSplitLine, tvRecommend1, tvRecommend2, tvScore, tvScoreUnit,
          viewPager);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_score is absent, the block breaks at that step, tv_score_unit and view_pager
    // are never checked, and the message ends in id/tv_score.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
