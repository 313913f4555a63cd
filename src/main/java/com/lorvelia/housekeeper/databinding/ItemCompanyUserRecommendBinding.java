/*
 * Binds the item_company_user_recommend layout: a user avatar and name, company avatar, name and
 * description, an expandable description text, a nine-grid image view, a diary title, a style
 * label, a material list with its icon, and a link icon. The inflate overloads inflate the layout
 * and then delegate to bind, which resolves all fourteen child ids in a fixed order before it
 * builds the object. Because construction happens only after every lookup succeeds, all public
 * fields are final and non-null for the life of the binding. The first id that cannot be found
 * stops the lookups and is reported by name in a NullPointerException.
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
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class ItemCompanyUserRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCompanyLayout;

  @NonNull
  public final TCustomPingFangRegularTextView diliverMaterial;

  @NonNull
  public final AppCompatImageView ivCompanyAvatar;

  @NonNull
  public final AppCompatImageView ivLinkIcon;

  @NonNull
  public final AppCompatImageView ivMaterialListIcon;

  @NonNull
  public final THeadView ivUserAvatar;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TMUIPingFangMediumTextView tvCompanyDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvCompanyName;

  /**
   * The expandable text view is bound like the other views; any expand or collapse state lives in
   * the view, not in this binding.
   */
  @NonNull
  public final TMUIExpandTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvDiaryTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvMaterialList;

  @NonNull
  public final TCustomPingFangRegularTextView tvStyle;

  @NonNull
  public final TMUIPingFangRegularTextView tvUserName;

  private ItemCompanyUserRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCompanyLayout, @NonNull TCustomPingFangRegularTextView diliverMaterial,
      @NonNull AppCompatImageView ivCompanyAvatar, @NonNull AppCompatImageView ivLinkIcon,
      @NonNull AppCompatImageView ivMaterialListIcon, @NonNull THeadView ivUserAvatar,
      @NonNull TMUINineGridView nineGridView, @NonNull TMUIPingFangMediumTextView tvCompanyDesc,
      @NonNull TMUIPingFangMediumTextView tvCompanyName, @NonNull TMUIExpandTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvDiaryTitle,
      @NonNull TMUIPingFangRegularTextView tvMaterialList,
      @NonNull TCustomPingFangRegularTextView tvStyle,
      @NonNull TMUIPingFangRegularTextView tvUserName) {
    this.rootView = rootView;
    this.bgCompanyLayout = bgCompanyLayout;
    this.diliverMaterial = diliverMaterial;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.ivLinkIcon = ivLinkIcon;
    this.ivMaterialListIcon = ivMaterialListIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.nineGridView = nineGridView;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.tvDiaryTitle = tvDiaryTitle;
    this.tvMaterialList = tvMaterialList;
    this.tvStyle = tvStyle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching is done separately below so that the
    // returned root is the item view.
    View root = inflater.inflate(R.layout.item_company_user_recommend, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyUserRecommendBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the code after the labeled block can report which child
    // failed.
    int id;
    // Lookups run in the listed order and stop at the first miss; if both nine_grid_view and
    // tv_desc are absent, only nine_grid_view is reported.
    missingId: {
      id = R.id.bg_company_layout;
      View bgCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgCompanyLayout == null) {
        break missingId;
      }

      id = R.id.diliver_material;
      TCustomPingFangRegularTextView diliverMaterial = ViewBindings.findChildViewById(rootView, id);
      if (diliverMaterial == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      AppCompatImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_link_icon;
      AppCompatImageView ivLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.iv_material_list_icon;
      AppCompatImageView ivMaterialListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialListIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      THeadView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TMUIPingFangMediumTextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIExpandTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diary_title;
      TCustomPingFangRegularTextView tvDiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_material_list;
      TMUIPingFangRegularTextView tvMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialList == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TCustomPingFangRegularTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TMUIPingFangRegularTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemCompanyUserRecommendBinding((ConstraintLayout) rootView, bgCompanyLayout,
          diliverMaterial, ivCompanyAvatar, ivLinkIcon, ivMaterialListIcon, ivUserAvatar,
          nineGridView, tvCompanyDesc, tvCompanyName, tvDesc, tvDiaryTitle, tvMaterialList,
          tvStyle, tvUserName);
    }
    // Runs only after a break; id still holds the failing id, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
