/*
 * Gives typed, final fields for the views of the ucenter_activity_own_decor_info layout, so
 * callers can use them without casting. A caller either calls inflate, which inflates that layout
 * and passes the root to bind, or calls bind on a root view it already holds. bind looks up every
 * required child by id, wraps each of the eight included sub-layouts in its own nested binding,
 * and passes everything to the private constructor. If any listed id is missing, bind throws
 * instead of returning, so an instance exists only when every field could be filled.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UcenterActivityOwnDecorInfoBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnSave;

  @NonNull
  public final ConstraintLayout clFindProject;

  @NonNull
  public final ConstraintLayout findAndSave;

  @NonNull
  public final TextView findProjectPretext;

  @NonNull
  public final TextView findProjectText;

  /**
   * Each Item...Binding field wraps one included sub-layout, and the children inside it are
   * reached through that nested object's own fields rather than through fields on this class.
   */
  @NonNull
  public final ItemOwnDecorInfoInputTypeBinding ownDecorOutBudget;

  @NonNull
  public final ItemOwnDecorInfoItemBinding ownDecorOutCity;

  @NonNull
  public final ItemOwnDecorInfoItemBinding ownDecorOutCommunity;

  @NonNull
  public final ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorTime;

  @NonNull
  public final ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorType;

  @NonNull
  public final ItemOwnDecorInfoItemBinding ownDecorOutDecorWay;

  @NonNull
  public final ItemOwnDecorInfoItemBinding ownDecorOutHomeType;

  @NonNull
  public final ItemOwnDecorInfoInputTypeBinding ownDecorOutHouseArea;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pageStatusShelter;

  @NonNull
  public final TextView phone;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private UcenterActivityOwnDecorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnSave, @NonNull ConstraintLayout clFindProject,
      @NonNull ConstraintLayout findAndSave, @NonNull TextView findProjectPretext,
      @NonNull TextView findProjectText, @NonNull ItemOwnDecorInfoInputTypeBinding ownDecorOutBudget,
      @NonNull ItemOwnDecorInfoItemBinding ownDecorOutCity,
      @NonNull ItemOwnDecorInfoItemBinding ownDecorOutCommunity,
      @NonNull ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorTime,
      @NonNull ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorType,
      @NonNull ItemOwnDecorInfoItemBinding ownDecorOutDecorWay,
      @NonNull ItemOwnDecorInfoItemBinding ownDecorOutHomeType,
      @NonNull ItemOwnDecorInfoInputTypeBinding ownDecorOutHouseArea,
      @NonNull View pageStatusShelter, @NonNull TextView phone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clFindProject = clFindProject;
    this.findAndSave = findAndSave;
    this.findProjectPretext = findProjectPretext;
    this.findProjectText = findProjectText;
    this.ownDecorOutBudget = ownDecorOutBudget;
    this.ownDecorOutCity = ownDecorOutCity;
    this.ownDecorOutCommunity = ownDecorOutCommunity;
    this.ownDecorOutDecorTime = ownDecorOutDecorTime;
    this.ownDecorOutDecorType = ownDecorOutDecorType;
    this.ownDecorOutDecorWay = ownDecorOutDecorWay;
    this.ownDecorOutHomeType = ownDecorOutHomeType;
    this.ownDecorOutHouseArea = ownDecorOutHouseArea;
    this.pageStatusShelter = pageStatusShelter;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityOwnDecorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params derived from a parent; the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityOwnDecorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build matching
    // layout params and attaching happens separately below. Precondition: if attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_activity_own_decor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups behave the same whether or not the root was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static UcenterActivityOwnDecorInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed, and
    // only a run where every lookup succeeds reaches the return. Lookups happen in this fixed
    // order, so if btn_save and phone are both missing, the message names btn_save.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views below rootView and returns null when nothing there
      // carries the id.
      TMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_find_project;
      ConstraintLayout clFindProject = ViewBindings.findChildViewById(rootView, id);
      if (clFindProject == null) {
        break missingId;
      }

      id = R.id.find_and_save;
      ConstraintLayout findAndSave = ViewBindings.findChildViewById(rootView, id);
      if (findAndSave == null) {
        break missingId;
      }

      id = R.id.find_project_pretext;
      TextView findProjectPretext = ViewBindings.findChildViewById(rootView, id);
      if (findProjectPretext == null) {
        break missingId;
      }

      id = R.id.find_project_text;
      TextView findProjectText = ViewBindings.findChildViewById(rootView, id);
      if (findProjectText == null) {
        break missingId;
      }

      id = R.id.own_decor_out_budget;
      // For an included layout, the view found here is the include's root, and it is handed to the
      // nested binding's bind to resolve the sub-layout's own children.
      View ownDecorOutBudget = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutBudget == null) {
        break missingId;
      }
      ItemOwnDecorInfoInputTypeBinding binding_ownDecorOutBudget = ItemOwnDecorInfoInputTypeBinding.bind(ownDecorOutBudget);

      id = R.id.own_decor_out_city;
      View ownDecorOutCity = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutCity == null) {
        break missingId;
      }
      ItemOwnDecorInfoItemBinding binding_ownDecorOutCity = ItemOwnDecorInfoItemBinding.bind(ownDecorOutCity);

      id = R.id.own_decor_out_community;
      View ownDecorOutCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutCommunity == null) {
        break missingId;
      }
      ItemOwnDecorInfoItemBinding binding_ownDecorOutCommunity = ItemOwnDecorInfoItemBinding.bind(ownDecorOutCommunity);

      id = R.id.own_decor_out_decor_time;
      View ownDecorOutDecorTime = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutDecorTime == null) {
        break missingId;
      }
      ItemOwnDecorInfoSelectTypeBinding binding_ownDecorOutDecorTime = ItemOwnDecorInfoSelectTypeBinding.bind(ownDecorOutDecorTime);

      id = R.id.own_decor_out_decor_type;
      View ownDecorOutDecorType = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutDecorType == null) {
        break missingId;
      }
      ItemOwnDecorInfoSelectTypeBinding binding_ownDecorOutDecorType = ItemOwnDecorInfoSelectTypeBinding.bind(ownDecorOutDecorType);

      id = R.id.own_decor_out_decor_way;
      View ownDecorOutDecorWay = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutDecorWay == null) {
        break missingId;
      }
      ItemOwnDecorInfoItemBinding binding_ownDecorOutDecorWay = ItemOwnDecorInfoItemBinding.bind(ownDecorOutDecorWay);

      id = R.id.own_decor_out_home_type;
      View ownDecorOutHomeType = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutHomeType == null) {
        break missingId;
      }
      ItemOwnDecorInfoItemBinding binding_ownDecorOutHomeType = ItemOwnDecorInfoItemBinding.bind(ownDecorOutHomeType);

      id = R.id.own_decor_out_house_area;
      View ownDecorOutHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (ownDecorOutHouseArea == null) {
        break missingId;
      }
      ItemOwnDecorInfoInputTypeBinding binding_ownDecorOutHouseArea = ItemOwnDecorInfoInputTypeBinding.bind(ownDecorOutHouseArea);

      id = R.id.page_status_shelter;
      View pageStatusShelter = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusShelter == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a different root type throws
      // ClassCastException even after every child was found.
      return new UcenterActivityOwnDecorInfoBinding((ConstraintLayout) rootView, btnSave,
          clFindProject, findAndSave, findProjectPretext, findProjectText,
          binding_ownDecorOutBudget, binding_ownDecorOutCity, binding_ownDecorOutCommunity,
          binding_ownDecorOutDecorTime, binding_ownDecorOutDecorType, binding_ownDecorOutDecorWay,
          binding_ownDecorOutHomeType, binding_ownDecorOutHouseArea, pageStatusShelter, phone);
    }
    // Reached only through a break, so id is the failing lookup's id; getResourceName gives the
    // full package:type/entry form, for example a name ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
