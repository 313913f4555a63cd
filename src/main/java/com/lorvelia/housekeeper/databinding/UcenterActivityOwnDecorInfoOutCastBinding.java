/*
 * Gives typed, final fields for the views of the ucenter_activity_own_decor_info_out_cast layout.
 * inflate inflates that layout, optionally adds the root to a parent, and delegates to bind. bind
 * resolves each required child by id, wraps the six included sub-layouts in nested bindings, and
 * only then calls the private constructor. If any id is missing, bind throws and no instance is
 * created, so every public field on a returned object is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class UcenterActivityOwnDecorInfoOutCastBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionbar;

  @NonNull
  public final TMUIRoundButton btnSave;

  /**
   * Declared as a LinearLayout despite its prefix, so code must not treat it as a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout clCenter;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clSave;

  /**
   * The nested Item...Binding fields hold the children of included sub-layouts; reach those
   * children through these objects, not through this class.
   */
  @NonNull
  public final ItemOwnDecorInfoInputTypeBinding ownDecorOutBudget;

  @NonNull
  public final ItemOwnDecorInfoItemBinding ownDecorOutCity;

  @NonNull
  public final ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorTime;

  @NonNull
  public final ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorType;

  @NonNull
  public final ItemOwnDecorInfoItemBinding ownDecorOutHomeType;

  @NonNull
  public final ItemOwnDecorInfoInputTypeBinding ownDecorOutHouseArea;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TCustomPingFangMediumTextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view.
   */
  private UcenterActivityOwnDecorInfoOutCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionbar, @NonNull TMUIRoundButton btnSave,
      @NonNull LinearLayout clCenter, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clSave, @NonNull ItemOwnDecorInfoInputTypeBinding ownDecorOutBudget,
      @NonNull ItemOwnDecorInfoItemBinding ownDecorOutCity,
      @NonNull ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorTime,
      @NonNull ItemOwnDecorInfoSelectTypeBinding ownDecorOutDecorType,
      @NonNull ItemOwnDecorInfoItemBinding ownDecorOutHomeType,
      @NonNull ItemOwnDecorInfoInputTypeBinding ownDecorOutHouseArea, @NonNull TextView phone,
      @NonNull TCustomPingFangMediumTextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnSave = btnSave;
    this.clCenter = clCenter;
    this.clHead = clHead;
    this.clSave = clSave;
    this.ownDecorOutBudget = ownDecorOutBudget;
    this.ownDecorOutCity = ownDecorOutCity;
    this.ownDecorOutDecorTime = ownDecorOutDecorTime;
    this.ownDecorOutDecorType = ownDecorOutDecorType;
    this.ownDecorOutHomeType = ownDecorOutHomeType;
    this.ownDecorOutHouseArea = ownDecorOutHouseArea;
    this.phone = phone;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityOwnDecorInfoOutCastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityOwnDecorInfoOutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.ucenter_activity_own_decor_info_out_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the lookups see the same view tree in both cases.
    return bind(root);
  }

  @NonNull
  public static UcenterActivityOwnDecorInfoOutCastBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id naming the view that was not found; lookups run in this
    // order, so with actionbar and tv_2 both missing the error names actionbar.
    missingId: {
      id = R.id.actionbar;
      // Returns null when no view below rootView has this id, which triggers the break.
      TBaseActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_center;
      LinearLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_save;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.own_decor_out_budget;
      // This is the root of an included layout; the nested binding's bind resolves the views
      // inside it.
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

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TCustomPingFangMediumTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new UcenterActivityOwnDecorInfoOutCastBinding((ConstraintLayout) rootView, actionbar,
          btnSave, clCenter, clHead, clSave, binding_ownDecorOutBudget, binding_ownDecorOutCity,
          binding_ownDecorOutDecorTime, binding_ownDecorOutDecorType, binding_ownDecorOutHomeType,
          binding_ownDecorOutHouseArea, phone, tv1, tv2);
    }
    // Reached only by a break; the message shows the full resource name, in package:type/entry
    // form, of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
