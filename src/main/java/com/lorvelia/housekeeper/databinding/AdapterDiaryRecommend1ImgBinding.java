/*
 * Gives typed, final references to the views of the adapter_diary_recommend_1_img layout: several
 * images and text views, a relative layout, nested constraint layouts and a float layout.
 * Inflation builds the tree and hands it to bind, which checks thirteen children in a fixed order
 * and aborts on the first absent one, while the root itself supplies constraintRoot. Only a tree
 * with every child present produces an instance, and its references never change afterwards.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class AdapterDiaryRecommend1ImgBinding implements ViewBinding {
  /**
   * Same object as constraintRoot; kept privately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout and resolved by id constraint_left; it is the first lookup in bind.
   */
  @NonNull
  public final RelativeLayout constraintLeft;

  /**
   * The root view itself, assigned by cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTag;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * A RoundedImageView from the base module; because the lookup is generic, a child of another
   * type would throw ClassCastException at the assignment in bind rather than return null.
   */
  @NonNull
  public final RoundedImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMaterialListIcon;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TCustomPingFangRegularTextView tvDistance;

  @NonNull
  public final TMUIPingFangRegularTextView tvMaterialList;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TCustomPingFangRegularTextView tvSplitWords;

  @NonNull
  public final TCustomPingFangMediumTextView tvTagText;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * Called only from bind, so every argument has already been checked to be non-null.
   */
  private AdapterDiaryRecommend1ImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintLeft, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintTag,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull AppCompatImageView ivCover, @NonNull RoundedImageView ivHeadPortrait,
      @NonNull AppCompatImageView ivMaterialListIcon, @NonNull AppCompatImageView ivTag,
      @NonNull TCustomPingFangRegularTextView tvDistance,
      @NonNull TMUIPingFangRegularTextView tvMaterialList, @NonNull TextView tvNickname,
      @NonNull TCustomPingFangRegularTextView tvSplitWords,
      @NonNull TCustomPingFangMediumTextView tvTagText,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLeft = constraintLeft;
    this.constraintRoot = constraintRoot;
    this.constraintTag = constraintTag;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.ivCover = ivCover;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMaterialListIcon = ivMaterialListIcon;
    this.ivTag = ivTag;
    this.tvDistance = tvDistance;
    this.tvMaterialList = tvMaterialList;
    this.tvNickname = tvNickname;
    this.tvSplitWords = tvSplitWords;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryRecommend1ImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryRecommend1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays off; the view is added by
    // addView below only on request, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_diary_recommend_1_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryRecommend1ImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips the constructor call and lands on the throw after this block, with id
    // naming the lookup that failed.
    missingId: {
      // First lookup, so when both constraint_left and tv_title are missing the message names
      // constraint_left.
      id = R.id.constraint_left;
      RelativeLayout constraintLeft = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeft == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout still passes the
      // constraint_left check first and then throws ClassCastException here.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      id = R.id.decoration_company_services_layout;
      TMUIFloatLayout decorationCompanyServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyServicesLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      RoundedImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_material_list_icon;
      AppCompatImageView ivMaterialListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialListIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TCustomPingFangRegularTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_material_list;
      TMUIPingFangRegularTextView tvMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialList == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_split_words;
      TCustomPingFangRegularTextView tvSplitWords = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitWords == null) {
        break missingId;
      }

      id = R.id.tv_tag_text;
      TCustomPingFangMediumTextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as constraintRoot, so both fields refer
      // to one view.
      return new AdapterDiaryRecommend1ImgBinding((ConstraintLayout) rootView, constraintLeft,
          constraintRoot, constraintTag, decorationCompanyServicesLayout, ivCover, ivHeadPortrait,
          ivMaterialListIcon, ivTag, tvDistance, tvMaterialList, tvNickname, tvSplitWords, tvTagText,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name string, for example one ending
    // in id/tv_title, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
