/*
 * Gives typed access to the diary_item_book layout's ten required children under a
 * ConstraintLayout root. These are two LinearLayoutCompat groups, a cover image, a plain gradient
 * view, five text views of two custom text types and a round button. inflate creates the tree and
 * hands the root to bind. bind looks up the children in a fixed order and returns a holder only
 * when all ten are present. A missing child ends the lookup at once, and bind reports that child's
 * ID in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks.
 */
public final class DiaryItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat interactionLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed as a plain View, so only generic View methods are available on it through this binding.
   */
  @NonNull
  public final View leftGradient;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvEdit;

  @NonNull
  public final TCustomPingFangRegularTextView tvHouseDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvShare;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  /**
   * Despite the tv prefix, this field is a round button type, not one of the custom text views.
   */
  @NonNull
  public final TMUIRoundButton tvWrite;

  private DiaryItemBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat interactionLayout, @NonNull AppCompatImageView ivCover,
      @NonNull View leftGradient, @NonNull LinearLayoutCompat tipLayout,
      @NonNull TCustomPingFangRegularTextView tvEdit,
      @NonNull TCustomPingFangRegularTextView tvHouseDesc,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvShare, @NonNull TCustomPingFangRegularTextView tvTip,
      @NonNull TMUIRoundButton tvWrite) {
    this.rootView = rootView;
    this.interactionLayout = interactionLayout;
    this.ivCover = ivCover;
    this.leftGradient = leftGradient;
    this.tipLayout = tipLayout;
    this.tvEdit = tvEdit;
    this.tvHouseDesc = tvHouseDesc;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root rather than the parent, which is
    // also what list adapters need when they create item views.
    View root = inflater.inflate(R.layout.diary_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The lookup order decides which child is reported: if both tv_edit and tv_tip are missing,
    // tv_edit is checked earlier and is the one named.
    missingId: {
      id = R.id.interaction_layout;
      LinearLayoutCompat interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.left_gradient;
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TCustomPingFangRegularTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_house_desc;
      TCustomPingFangRegularTextView tvHouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TCustomPingFangRegularTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TMUIRoundButton tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the root is cast to
      // ConstraintLayout, so a different root type throws ClassCastException.
      return new DiaryItemBookBinding((ConstraintLayout) rootView, interactionLayout, ivCover,
          leftGradient, tipLayout, tvEdit, tvHouseDesc, tvName, tvShare, tvTip, tvWrite);
    }
    // id is left at the first child that failed, for example R.id.tv_share when the first seven
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
