/*
 * Binds the diary_locale_detail_header layout: a ConstraintLayout root and fourteen public fields
 * for its children, covering image views, several text views, a round button, a tab indicator, a
 * plain divider View and a nested binding. inflate creates the views and passes the root to bind.
 * bind finds each child by id in a fixed order and builds the instance only when all are present.
 * The first missing child stops the walk and raises NullPointerException naming that child's
 * resource. layoutItemCompany is not a view but a DiaryItemSingleCompanyBinding over the included
 * subtree, so the views inside that subtree are reached through it.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DiaryLocaleDetailHeaderBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutHeaderDesc;

  /**
   * A binding over the included company layout rather than the raw View; bind creates it once the
   * include's root view is found.
   */
  @NonNull
  public final DiaryItemSingleCompanyBinding layoutItemCompany;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TMUIRoundButton tvAdd;

  @NonNull
  public final TCustomPingFangRegularTextView tvEdit;

  /**
   * An AppCompatImageView, so callers get image view methods here, not text view ones.
   */
  @NonNull
  public final AppCompatImageView tvFlagSign;

  @NonNull
  public final TCustomPingFangRegularTextView tvHouseDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvLocaleName;

  @NonNull
  public final TCustomPingFangRegularTextView tvPicNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  @NonNull
  public final TCustomPingFangRegularTextView tvUsername;

  /**
   * Private: bind is the only caller, after all fourteen children have been found.
   */
  private DiaryLocaleDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView ivAvatar, @NonNull AppCompatImageView ivCover,
      @NonNull ConstraintLayout layoutHeaderDesc,
      @NonNull DiaryItemSingleCompanyBinding layoutItemCompany, @NonNull View line,
      @NonNull MagicIndicator tabIndicator, @NonNull TMUIRoundButton tvAdd,
      @NonNull TCustomPingFangRegularTextView tvEdit, @NonNull AppCompatImageView tvFlagSign,
      @NonNull TCustomPingFangRegularTextView tvHouseDesc,
      @NonNull TCustomPingFangMediumTextView tvLocaleName,
      @NonNull TCustomPingFangRegularTextView tvPicNum,
      @NonNull TCustomPingFangRegularTextView tvTip,
      @NonNull TCustomPingFangRegularTextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layoutHeaderDesc = layoutHeaderDesc;
    this.layoutItemCompany = layoutItemCompany;
    this.line = line;
    this.tabIndicator = tabIndicator;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvFlagSign = tvFlagSign;
    this.tvHouseDesc = tvHouseDesc;
    this.tvLocaleName = tvLocaleName;
    this.tvPicNum = tvPicNum;
    this.tvTip = tvTip;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLocaleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocaleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the call returns this layout's root and parent
    // only supplies layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.diary_locale_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocaleDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, with tv_add and
    // tv_tip both missing, the walk stops at tv_add, the exception names it, and tv_tip is never
    // checked.
    missingId: {
      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_header_desc;
      ConstraintLayout layoutHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderDesc == null) {
        break missingId;
      }

      id = R.id.layout_item_company;
      // Found as a plain View because it is the root of the included layout; it is then wrapped by
      // DiaryItemSingleCompanyBinding.bind.
      View layoutItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCompany == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown inside this nested bind propagates
      // straight out rather than through the missingId path.
      DiaryItemSingleCompanyBinding binding_layoutItemCompany = DiaryItemSingleCompanyBinding.bind(layoutItemCompany);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TMUIRoundButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TCustomPingFangRegularTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_flag_sign;
      AppCompatImageView tvFlagSign = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSign == null) {
        break missingId;
      }

      id = R.id.tv_house_desc;
      TCustomPingFangRegularTextView tvHouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDesc == null) {
        break missingId;
      }

      id = R.id.tv_locale_name;
      TCustomPingFangMediumTextView tvLocaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaleName == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TCustomPingFangRegularTextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TCustomPingFangRegularTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DiaryLocaleDetailHeaderBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          layoutHeaderDesc, binding_layoutItemCompany, line, tabIndicator, tvAdd, tvEdit,
          tvFlagSign, tvHouseDesc, tvLocaleName, tvPicNum, tvTip, tvUsername);
    }
    // id still holds the last value assigned before the break, so the name reported is that of the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
