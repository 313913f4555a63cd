/*
 * Binds the activity_tmoney_setting layout: a root LinearLayout with three text views for add,
 * edit and forget, plus a LinearLayout found under own_money_setting_lly_edit. bind looks the four
 * children up in a fixed order and builds the instance only when all are present; both inflate
 * methods inflate the layout and pass its root to bind, so no field of any instance is null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ActivityTmoneySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomTypefaceTextView ownMoneySettingAdd;

  @NonNull
  public final TCustomTypefaceTextView ownMoneySettingEdit;

  @NonNull
  public final TCustomTypefaceTextView ownMoneySettingForget;

  @NonNull
  public final LinearLayout ownMoneySettingLlyEdit;

  private ActivityTmoneySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceTextView ownMoneySettingAdd,
      @NonNull TCustomTypefaceTextView ownMoneySettingEdit,
      @NonNull TCustomTypefaceTextView ownMoneySettingForget,
      @NonNull LinearLayout ownMoneySettingLlyEdit) {
    this.rootView = rootView;
    this.ownMoneySettingAdd = ownMoneySettingAdd;
    this.ownMoneySettingEdit = ownMoneySettingEdit;
    this.ownMoneySettingForget = ownMoneySettingForget;
    this.ownMoneySettingLlyEdit = ownMoneySettingLlyEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneySettingBinding bind(@NonNull View view) {
    int id;
    // Four lookups run in order add, edit, forget, lly_edit; each sets id first, so a break leaves
    // id at the first absent view, for example own_money_setting_forget when add and edit exist
    // but forget does not.
    missingId: {
      id = R.id.own_money_setting_add;
      TCustomTypefaceTextView ownMoneySettingAdd = ViewBindings.findChildViewById(view, id);
      if (ownMoneySettingAdd == null) {
        break missingId;
      }

      id = R.id.own_money_setting_edit;
      TCustomTypefaceTextView ownMoneySettingEdit = ViewBindings.findChildViewById(view, id);
      if (ownMoneySettingEdit == null) {
        break missingId;
      }

      id = R.id.own_money_setting_forget;
      TCustomTypefaceTextView ownMoneySettingForget = ViewBindings.findChildViewById(view, id);
      if (ownMoneySettingForget == null) {
        break missingId;
      }

      id = R.id.own_money_setting_lly_edit;
      // The generic lookup is cast on assignment, so the view with this id must be a LinearLayout
      // or a ClassCastException is thrown here rather than the missing-view error.
      LinearLayout ownMoneySettingLlyEdit = ViewBindings.findChildViewById(view, id);
      if (ownMoneySettingLlyEdit == null) {
        break missingId;
      }

      return new ActivityTmoneySettingBinding((LinearLayout) view, ownMoneySettingAdd,
          ownMoneySettingEdit, ownMoneySettingForget, ownMoneySettingLlyEdit);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTmoneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, so the root is
    // created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
