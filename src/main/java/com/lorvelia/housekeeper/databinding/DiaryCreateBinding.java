/*
 * Gives typed access to the views of the diary_create layout. Each view is a field, so callers do
 * not look each one up by id. The inflate overloads build the layout and pass its root to bind.
 * bind resolves each required child by id and wraps the two included sub-layouts in their own
 * bindings. It throws an exception naming the first id it cannot find, so a returned binding never
 * has a missing view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class DiaryCreateBinding implements ViewBinding {
  /**
   * This is the same object as createDiaryRootView, because bind fills both from its one rootView
   * argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final TMUIRoundButton btSave;

  @NonNull
  public final LinearLayout createDiaryRootView;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TMUIRoundLinearLayout layoutChangeCover;

  /**
   * This is a nested binding built from the view with id layout_temp_title, and its own fields
   * reach the views inside that sub-layout.
   */
  @NonNull
  public final DiaryCreateTemTitleLayoutBinding layoutTempTitle;

  @NonNull
  public final DiaryLayoutBasicInfoBinding layoutTop;

  @NonNull
  public final View leftGradient;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  /**
   * This is the ViewStub as found at bind time. Once a ViewStub is inflated, Android removes it
   * from the tree, so the inflated content must come from the stub's inflate() result rather than
   * through this field.
   */
  @NonNull
  public final ViewStub stubBtMore;

  @NonNull
  public final ViewStub stubNextStep;

  @NonNull
  public final TCustomPingFangRegularTextView tvBasic;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompany;

  @NonNull
  public final TCustomPingFangRegularTextView tvCompanyName;

  @NonNull
  public final TCustomPingFangRegularTextView tvTipTitle;

  @NonNull
  public final EditText tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private DiaryCreateBinding(@NonNull LinearLayout rootView, @NonNull TBaseActionBar actionBar,
      @NonNull TMUIRoundButton btSave, @NonNull LinearLayout createDiaryRootView,
      @NonNull Group groupTitle, @NonNull AppCompatImageView ivCover,
      @NonNull TMUIRoundLinearLayout layoutChangeCover,
      @NonNull DiaryCreateTemTitleLayoutBinding layoutTempTitle,
      @NonNull DiaryLayoutBasicInfoBinding layoutTop, @NonNull View leftGradient,
      @NonNull View line0, @NonNull View line1, @NonNull View line3, @NonNull ViewStub stubBtMore,
      @NonNull ViewStub stubNextStep, @NonNull TCustomPingFangRegularTextView tvBasic,
      @NonNull TCustomPingFangRegularTextView tvCompany,
      @NonNull TCustomPingFangRegularTextView tvCompanyName,
      @NonNull TCustomPingFangRegularTextView tvTipTitle, @NonNull EditText tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btSave = btSave;
    this.createDiaryRootView = createDiaryRootView;
    this.groupTitle = groupTitle;
    this.ivCover = ivCover;
    this.layoutChangeCover = layoutChangeCover;
    this.layoutTempTitle = layoutTempTitle;
    this.layoutTop = layoutTop;
    this.leftGradient = leftGradient;
    this.line0 = line0;
    this.line1 = line1;
    this.line3 = line3;
    this.stubBtMore = stubBtMore;
    this.stubNextStep = stubNextStep;
    this.tvBasic = tvBasic;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while adding is left to the next step. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.diary_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself. The lookups
      // run in this fixed order, and that order decides which id is reported when several are
      // absent.
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TMUIRoundButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // The root itself serves as createDiaryRootView, so no lookup is done. A root that is not a
      // LinearLayout throws ClassCastException here, before any later id is checked.
      LinearLayout createDiaryRootView = (LinearLayout) rootView;

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_change_cover;
      TMUIRoundLinearLayout layoutChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCover == null) {
        break missingId;
      }

      id = R.id.layout_temp_title;
      View layoutTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempTitle == null) {
        break missingId;
      }
      // Binding the included layout runs its own required-view checks. A missing inner view
      // therefore throws from DiaryCreateTemTitleLayoutBinding.bind with the inner id, not from
      // this method.
      DiaryCreateTemTitleLayoutBinding binding_layoutTempTitle = DiaryCreateTemTitleLayoutBinding.bind(layoutTempTitle);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The view found under layout_top becomes the root passed to
      // DiaryLayoutBasicInfoBinding.bind, and its result is what the layoutTop field holds.
      DiaryLayoutBasicInfoBinding binding_layoutTop = DiaryLayoutBasicInfoBinding.bind(layoutTop);

      id = R.id.left_gradient;
      View leftGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.stub_bt_more;
      ViewStub stubBtMore = ViewBindings.findChildViewById(rootView, id);
      if (stubBtMore == null) {
        break missingId;
      }

      id = R.id.stub_next_step;
      ViewStub stubNextStep = ViewBindings.findChildViewById(rootView, id);
      if (stubNextStep == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TCustomPingFangRegularTextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TCustomPingFangRegularTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangRegularTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TCustomPingFangRegularTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is passed twice, once as
      // rootView and once as createDiaryRootView.
      return new DiaryCreateBinding((LinearLayout) rootView, actionBar, btSave, createDiaryRootView,
          groupTitle, ivCover, layoutChangeCover, binding_layoutTempTitle, binding_layoutTop,
          leftGradient, line0, line1, line3, stubBtMore, stubNextStep, tvBasic, tvCompany,
          tvCompanyName, tvTipTitle, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the first view not found.
    // For example, if action_bar exists but bt_save does not, id is R.id.bt_save and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
