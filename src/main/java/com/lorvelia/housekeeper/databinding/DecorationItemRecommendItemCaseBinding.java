/*
 * Binds the layout decoration_item_recommend_item_case, exposing its root and five child views
 * (three images and two text views) as public final fields. inflate builds the tree and hands it
 * to bind, which looks up each id in order. bind returns the filled binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DecorationItemRecommendItemCaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot already typed as RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRankFlag;

  @NonNull
  public final TMUIPingFangTextView tvCompanyDescription;

  @NonNull
  public final TMUIPingFangTextView tvCompanyName;

  private DecorationItemRecommendItemCaseBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivRankFlag,
      @NonNull TMUIPingFangTextView tvCompanyDescription,
      @NonNull TMUIPingFangTextView tvCompanyName) {
    // Reached only after bind has found all five children, which is why every field can be
    // @NonNull.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivRankFlag = ivRankFlag;
    this.tvCompanyDescription = tvCompanyDescription;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationItemRecommendItemCaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationItemRecommendItemCaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back for bind; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.decoration_item_recommend_item_case, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationItemRecommendItemCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view, and
    // later checks are skipped.
    missingId: {
      id = R.id.iv_avatar;
      // The result type is inferred from the variable, so a view of another class under this id
      // raises ClassCastException instead of the missing-view error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank_flag;
      ImageView ivRankFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlag == null) {
        break missingId;
      }

      id = R.id.tv_company_description;
      TMUIPingFangTextView tvCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDescription == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException at this point.
      return new DecorationItemRecommendItemCaseBinding((RoundConstraintLayout) rootView, ivAvatar,
          ivCover, ivRankFlag, tvCompanyDescription, tvCompanyName);
    }
    // Example: if iv_cover is absent, the lookup stops after iv_avatar, and the message ends in
    // id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
