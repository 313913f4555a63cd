/*
 * Holds typed references to the views of the adapter_material_index_banner_adv layout: a
 * ConstraintLayout root and thirteen required child views. Either inflate overload builds the tree
 * and hands it to bind. bind resolves every child by id once, so callers read the public final
 * fields instead of searching the tree again. A binding object exists only when every child was
 * found; otherwise bind throws, naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.view.TRecommendBannerView;

public final class AdapterMaterialIndexBannerAdvBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking banner_left reports that id even if other
   * children are also absent.
   */
  @NonNull
  public final TRecommendBannerView bannerLeft;

  @NonNull
  public final RelativeLayout bannerRight;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivHotRankBg;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final TMUIPingFangTextView tvRank1;

  @NonNull
  public final TMUIPingFangTextView tvRank2;

  @NonNull
  public final TMUIPingFangTextView tvRank3;

  /**
   * Private, so bind is the only path that creates a binding, and it calls this only after each
   * reference has been checked non-null. Arguments are stored exactly as given.
   */
  private AdapterMaterialIndexBannerAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TRecommendBannerView bannerLeft, @NonNull RelativeLayout bannerRight,
      @NonNull ConstraintLayout constraintLeft, @NonNull ConstraintLayout constraintRight,
      @NonNull ImageView ivCrown, @NonNull ImageView ivHotRankBg, @NonNull ImageView ivRank1,
      @NonNull ImageView ivRank2, @NonNull ImageView ivRank3, @NonNull Guideline line1,
      @NonNull TMUIPingFangTextView tvRank1, @NonNull TMUIPingFangTextView tvRank2,
      @NonNull TMUIPingFangTextView tvRank3) {
    this.rootView = rootView;
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.ivCrown = ivCrown;
    this.ivHotRankBg = ivHotRankBg;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.line1 = line1;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterMaterialIndexBannerAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container; the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AdapterMaterialIndexBannerAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but never attaches here: with
    // attachToRoot true, LayoutInflater returns the parent rather than the inflated view, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_material_index_banner_adv, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first miss, so only one id is ever reported
   * even when several are absent.
   */
  @NonNull
  public static AdapterMaterialIndexBannerAdvBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    // The only normal exit from this labeled block is the return at its end, so reaching the code
    // after the block means a break happened.
    missingId: {
      id = R.id.banner_left;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup; in that case banner_left is the id reported.
      TRecommendBannerView bannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeft == null) {
        break missingId;
      }

      id = R.id.banner_right;
      RelativeLayout bannerRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerRight == null) {
        break missingId;
      }

      id = R.id.constraint_left;
      ConstraintLayout constraintLeft = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeft == null) {
        break missingId;
      }

      id = R.id.constraint_right;
      ConstraintLayout constraintRight = ViewBindings.findChildViewById(rootView, id);
      if (constraintRight == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_hot_rank_bg;
      ImageView ivHotRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRankBg == null) {
        break missingId;
      }

      id = R.id.iv_rank1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_rank1;
      TMUIPingFangTextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank2;
      TMUIPingFangTextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tv_rank3;
      TMUIPingFangTextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root of the wrong type
      // with every child present throws ClassCastException here.
      return new AdapterMaterialIndexBannerAdvBinding((ConstraintLayout) rootView, bannerLeft,
          bannerRight, constraintLeft, constraintRight, ivCrown, ivHotRankBg, ivRank1, ivRank2,
          ivRank3, line1, tvRank1, tvRank2, tvRank3);
    }
    // Turns the numeric id into a readable name in the form package:id/entry, for example ending
    // in id/iv_rank2 when that lookup failed. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means no binding ever carries a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
