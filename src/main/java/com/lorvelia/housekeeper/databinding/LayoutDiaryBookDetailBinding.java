/*
 * Binds the layout_diary_book_detail screen, whose root is a CoordinatorLayout, to final typed
 * fields for its app bar, cover area, buttons, text views, list container and tip area. inflate
 * inflates the layout and passes the root to bind. bind resolves each view by id in a fixed order
 * and stops at the first absent one with a NullPointerException that names it. Three included
 * sections, layout_company, layout_guide and layout_menu, are found as plain views and handed to
 * the bind methods of their own binding classes. Those nested lookups therefore run inside this
 * one, and their failures surface from here.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutDiaryBookDetailBinding implements ViewBinding {
  /**
   * Same object as rootContent; both come from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TMUIRoundButton btEditDiaryBook;

  @NonNull
  public final TMUIRoundButton btnGoSetting;

  @NonNull
  public final ConstraintLayout containerCover;

  @NonNull
  public final FrameLayout diaryListFragment;

  @NonNull
  public final AppCompatImageView ivBgDetail;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMaterialListIcon;

  /**
   * Holds a nested binding rather than a view; the included section's view is its getRoot(), and
   * its children are its fields.
   */
  @NonNull
  public final LayoutDiaryBookDetailCompanyBinding layoutCompany;

  @NonNull
  public final LayoutDiaryBookDetailGuideBinding layoutGuide;

  @NonNull
  public final LinearLayoutCompat layoutMaterial;

  @NonNull
  public final LayoutDiaryBookDetailIconMenuBinding layoutMenu;

  @NonNull
  public final View leftGradient;

  @NonNull
  public final View midLine;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootContent;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final LinearLayoutCompat tipSettingLayout;

  @NonNull
  public final TMUIPingFangRegularTextView tvDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvDiaryBookName;

  @NonNull
  public final TMUIPingFangRegularTextView tvListTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvMark;

  @NonNull
  public final TMUIRoundButton tvTip;

  /**
   * Private, so instances come only from bind, which has checked every argument here for null.
   */
  private LayoutDiaryBookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TMUIRoundButton btEditDiaryBook,
      @NonNull TMUIRoundButton btnGoSetting, @NonNull ConstraintLayout containerCover,
      @NonNull FrameLayout diaryListFragment, @NonNull AppCompatImageView ivBgDetail,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivMaterialListIcon,
      @NonNull LayoutDiaryBookDetailCompanyBinding layoutCompany,
      @NonNull LayoutDiaryBookDetailGuideBinding layoutGuide,
      @NonNull LinearLayoutCompat layoutMaterial,
      @NonNull LayoutDiaryBookDetailIconMenuBinding layoutMenu, @NonNull View leftGradient,
      @NonNull View midLine, @NonNull CoordinatorLayout rootContent,
      @NonNull FrameLayout tipLayout, @NonNull LinearLayoutCompat tipSettingLayout,
      @NonNull TMUIPingFangRegularTextView tvDesc,
      @NonNull TMUIPingFangMediumTextView tvDiaryBookName,
      @NonNull TMUIPingFangRegularTextView tvListTitle,
      @NonNull TMUIPingFangRegularTextView tvMark, @NonNull TMUIRoundButton tvTip) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btEditDiaryBook = btEditDiaryBook;
    this.btnGoSetting = btnGoSetting;
    this.containerCover = containerCover;
    this.diaryListFragment = diaryListFragment;
    this.ivBgDetail = ivBgDetail;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivMaterialListIcon = ivMaterialListIcon;
    this.layoutCompany = layoutCompany;
    this.layoutGuide = layoutGuide;
    this.layoutMaterial = layoutMaterial;
    this.layoutMenu = layoutMenu;
    this.leftGradient = leftGradient;
    this.midLine = midLine;
    this.rootContent = rootContent;
    this.tipLayout = tipLayout;
    this.tipSettingLayout = tipSettingLayout;
    this.tvDesc = tvDesc;
    this.tvDiaryBookName = tvDiaryBookName;
    this.tvListTitle = tvListTitle;
    this.tvMark = tvMark;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters derived from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout root, not the parent; addView
    // attaches it afterwards only when requested, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_diary_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // for example, if bt_edit_diary_book is absent, appbar_layout has passed, id equals
      // R.id.bt_edit_diary_book, and the error names that id.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bt_edit_diary_book;
      TMUIRoundButton btEditDiaryBook = ViewBindings.findChildViewById(rootView, id);
      if (btEditDiaryBook == null) {
        break missingId;
      }

      id = R.id.btn_go_setting;
      TMUIRoundButton btnGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSetting == null) {
        break missingId;
      }

      id = R.id.container_cover;
      ConstraintLayout containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
        break missingId;
      }

      id = R.id.diary_list_fragment;
      FrameLayout diaryListFragment = ViewBindings.findChildViewById(rootView, id);
      if (diaryListFragment == null) {
        break missingId;
      }

      id = R.id.iv_bg_detail;
      AppCompatImageView ivBgDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDetail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_material_list_icon;
      AppCompatImageView ivMaterialListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialListIcon == null) {
        break missingId;
      }

      id = R.id.layout_company;
      // Fetched as a plain View and checked here only for presence; its typed children are
      // resolved by the nested bind below.
      View layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }
      // Runs the company binding's own lookups on this view. A missing child there throws from
      // that bind with that child's id, before any later id here is checked, and a section root of
      // the wrong type fails that bind's cast.
      LayoutDiaryBookDetailCompanyBinding binding_layoutCompany = LayoutDiaryBookDetailCompanyBinding.bind(layoutCompany);

      id = R.id.layout_guide;
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // Follows the same nested pattern as the company section: the guide binding's bind runs
      // immediately, so its failures come before layout_material is checked.
      LayoutDiaryBookDetailGuideBinding binding_layoutGuide = LayoutDiaryBookDetailGuideBinding.bind(layoutGuide);

      id = R.id.layout_material;
      LinearLayoutCompat layoutMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterial == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      View layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }
      // The icon menu section is bound the same way, ahead of the left_gradient and mid_line
      // lookups.
      LayoutDiaryBookDetailIconMenuBinding binding_layoutMenu = LayoutDiaryBookDetailIconMenuBinding.bind(layoutMenu);

      id = R.id.left_gradient;
      // left_gradient and mid_line are kept as plain View, so no narrower type is required of
      // them.
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.mid_line;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself is reused, so a break can never report this
      // field. A root that is not a CoordinatorLayout fails here with ClassCastException, before
      // the remaining lookups run.
      CoordinatorLayout rootContent = (CoordinatorLayout) rootView;

      id = R.id.tip_layout;
      FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_setting_layout;
      LinearLayoutCompat tipSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipSettingLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TMUIPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diary_book_name;
      TMUIPingFangMediumTextView tvDiaryBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryBookName == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TMUIPingFangRegularTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TMUIPingFangRegularTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIRoundButton tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootContent and the first argument
      // are the same object.
      return new LayoutDiaryBookDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          btEditDiaryBook, btnGoSetting, containerCover, diaryListFragment, ivBgDetail, ivClose,
          ivCover, ivMaterialListIcon, binding_layoutCompany, binding_layoutGuide, layoutMaterial,
          binding_layoutMenu, leftGradient, midLine, rootContent, tipLayout, tipSettingLayout,
          tvDesc, tvDiaryBookName, tvListTitle, tvMark, tvTip);
    }
    // Converts the failing id into its package:type/entry resource name, so the message shows the
    // name used in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
