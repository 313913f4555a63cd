/*
 * Binds the item_house_type_section layout to typed fields. inflate turns the layout into a view
 * tree, and bind looks up each required child by id and passes them all to the private
 * constructor, so a binding exists only once every view was found. The root is a
 * TMUIRoundConstraintLayout that also fills clItemHouseTypeSection, and the child with id title is
 * wrapped in its own IncludeSectionTitleBinding. If a child is missing, bind throws a
 * NullPointerException naming the first absent id in the fixed lookup order.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemHouseTypeSectionBinding implements ViewBinding {
  /**
   * This is the same object as clItemHouseTypeSection, and getRoot returns it.
   */
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final TMUIRoundSimpleButton btnUnselect;

  @NonNull
  public final TMUIRoundConstraintLayout clContainerIvHousePlan;

  @NonNull
  public final TMUIRoundConstraintLayout clItemHouseTypeSection;

  @NonNull
  public final TMUIRoundConstraintLayout clSelected;

  @NonNull
  public final ImageView ivEditFake;

  @NonNull
  public final ImageView ivHousePlan;

  @NonNull
  public final ImageView ivUnselect;

  /**
   * Holds the included view with id title, wrapped so callers reach its contents through that
   * binding rather than through a plain View.
   */
  @NonNull
  public final IncludeSectionTitleBinding title;

  @NonNull
  public final TMUIPingFangTextView tvHousePlanSubTitle;

  @NonNull
  public final TMUIPingFangTextView tvHousePlanTitle;

  private ItemHouseTypeSectionBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull TMUIRoundSimpleButton btnUnselect,
      @NonNull TMUIRoundConstraintLayout clContainerIvHousePlan,
      @NonNull TMUIRoundConstraintLayout clItemHouseTypeSection,
      @NonNull TMUIRoundConstraintLayout clSelected, @NonNull ImageView ivEditFake,
      @NonNull ImageView ivHousePlan, @NonNull ImageView ivUnselect,
      @NonNull IncludeSectionTitleBinding title, @NonNull TMUIPingFangTextView tvHousePlanSubTitle,
      @NonNull TMUIPingFangTextView tvHousePlanTitle) {
    this.rootView = rootView;
    this.btnUnselect = btnUnselect;
    this.clContainerIvHousePlan = clContainerIvHousePlan;
    this.clItemHouseTypeSection = clItemHouseTypeSection;
    this.clSelected = clSelected;
    this.ivEditFake = ivEditFake;
    this.ivHousePlan = ivHousePlan;
    this.ivUnselect = ivUnselect;
    this.title = title;
    this.tvHousePlanSubTitle = tvHousePlanSubTitle;
    this.tvHousePlanTitle = tvHousePlanTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards. When attachToParent is true,
    // parent must be non-null because addView is called on it. A non-null parent with false only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_house_type_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so on any break it holds the id of the view that was
      // not found. For example, if btn_unselect is present but cl_container_iv_house_plan is not,
      // the second break leaves id set to that view and the message names it.
      id = R.id.btn_unselect;
      TMUIRoundSimpleButton btnUnselect = ViewBindings.findChildViewById(rootView, id);
      if (btnUnselect == null) {
        break missingId;
      }

      id = R.id.cl_container_iv_house_plan;
      TMUIRoundConstraintLayout clContainerIvHousePlan = ViewBindings.findChildViewById(rootView, id);
      if (clContainerIvHousePlan == null) {
        break missingId;
      }

      // The root itself stands for clItemHouseTypeSection. This cast throws ClassCastException if
      // the root is another type, and it runs only after the first two lookups succeed.
      TMUIRoundConstraintLayout clItemHouseTypeSection = (TMUIRoundConstraintLayout) rootView;

      id = R.id.cl_selected;
      TMUIRoundConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.iv_edit_fake;
      ImageView ivEditFake = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFake == null) {
        break missingId;
      }

      id = R.id.iv_house_plan;
      ImageView ivHousePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivHousePlan == null) {
        break missingId;
      }

      id = R.id.iv_unselect;
      ImageView ivUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselect == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is bound here, before the two text view lookups, so any exception from
      // IncludeSectionTitleBinding.bind comes ahead of a missing text view error.
      IncludeSectionTitleBinding binding_title = IncludeSectionTitleBinding.bind(title);

      id = R.id.tv_house_plan_sub_title;
      TMUIPingFangTextView tvHousePlanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePlanSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_plan_title;
      TMUIPingFangTextView tvHousePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousePlanTitle == null) {
        break missingId;
      }

      return new ItemHouseTypeSectionBinding((TMUIRoundConstraintLayout) rootView, btnUnselect,
          clContainerIvHousePlan, clItemHouseTypeSection, clSelected, ivEditFake, ivHousePlan,
          ivUnselect, binding_title, tvHousePlanSubTitle, tvHousePlanTitle);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
