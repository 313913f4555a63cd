/*
 * Binds the diary_item_diary_new layout, a ConstraintLayout row, to typed fields. They cover
 * author avatar and name, style text, an expandable description, a nine-grid image view,
 * material-list and contract icons and texts, and an interaction bar. Unlike
 * DiaryItemDiaryBinding, it holds the interaction bar as one custom view rather than an included
 * section with its own binding, so bind makes no nested bind call. inflate and bind follow the
 * same path: create the tree, look up each view by id, and throw on the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

public final class DiaryItemDiaryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView diliverMaterial;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final AppCompatImageView ivContractIcon;

  @NonNull
  public final AppCompatImageView ivMaterialListIcon;

  /**
   * A single custom view, not a nested binding, so its inner views are not exposed as fields here.
   */
  @NonNull
  public final TBaseInteractionBar layoutInteractionBar;

  @NonNull
  public final TMUINineGridView nineGridView;

  /**
   * Here tvDesc is a TMUIExpandTextView, while DiaryItemDiaryBinding uses
   * TCustomPingFangRegularTextView for the same id. Code shared between the two rows cannot treat
   * tvDesc as one type.
   */
  @NonNull
  public final TMUIExpandTextView tvDesc;

  @NonNull
  public final TMUIPingFangRegularTextView tvMaterialList;

  /**
   * tvName also differs in type from the other row, which uses TCustomPingFangRegularTextView for
   * it.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvStyle;

  private DiaryItemDiaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView diliverMaterial, @NonNull THeadView ivAvatar,
      @NonNull AppCompatImageView ivContractIcon, @NonNull AppCompatImageView ivMaterialListIcon,
      @NonNull TBaseInteractionBar layoutInteractionBar, @NonNull TMUINineGridView nineGridView,
      @NonNull TMUIExpandTextView tvDesc,
      @NonNull TMUIPingFangRegularTextView tvMaterialList,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvStyle) {
    this.rootView = rootView;
    this.diliverMaterial = diliverMaterial;
    this.ivAvatar = ivAvatar;
    this.ivContractIcon = ivContractIcon;
    this.ivMaterialListIcon = ivMaterialListIcon;
    this.layoutInteractionBar = layoutInteractionBar;
    this.nineGridView = nineGridView;
    this.tvDesc = tvDesc;
    this.tvMaterialList = tvMaterialList;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemDiaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDiaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this row. The parent only supplies layout params
    // unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.diary_item_diary_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDiaryNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the ids from diliver_material to tv_style, and only the first
    // missing one is reported. For example, with both iv_avatar and tv_name absent, the message
    // names iv_avatar.
    missingId: {
      id = R.id.diliver_material;
      TCustomPingFangRegularTextView diliverMaterial = ViewBindings.findChildViewById(rootView, id);
      if (diliverMaterial == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contract_icon;
      AppCompatImageView ivContractIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContractIcon == null) {
        break missingId;
      }

      id = R.id.iv_material_list_icon;
      AppCompatImageView ivMaterialListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialListIcon == null) {
        break missingId;
      }

      id = R.id.layout_interaction_bar;
      TBaseInteractionBar layoutInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInteractionBar == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIExpandTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_material_list;
      TMUIPingFangRegularTextView tvMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TCustomPingFangRegularTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root plus ten views, passed in constructor parameter order. Several share a type, so a
      // swap would compile and bind the wrong view.
      return new DiaryItemDiaryNewBinding((ConstraintLayout) rootView, diliverMaterial, ivAvatar,
          ivContractIcon, ivMaterialListIcon, layoutInteractionBar, nineGridView, tvDesc,
          tvMaterialList, tvName, tvStyle);
    }
    // Reached only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
