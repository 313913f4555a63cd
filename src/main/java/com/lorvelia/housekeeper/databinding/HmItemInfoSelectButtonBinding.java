/*
 * Binds the hm_item_info_select_button layout, a ConstraintLayout root holding two round buttons,
 * one for select and one for unselect. The inflate overloads create the views and call bind with
 * the root. bind requires both ids to resolve before it builds the binding, and reports the first
 * one that does not. The binding holds no state beyond the looked-up views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class HmItemInfoSelectButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnSelect;

  @NonNull
  public final TMUIRoundButton btnUnSelect;

  private HmItemInfoSelectButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnSelect, @NonNull TMUIRoundButton btnUnSelect) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.btnUnSelect = btnUnSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemInfoSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one is set
    // or it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemInfoSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the new root rather than the parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.hm_item_info_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemInfoSelectButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // btn_select is checked before btn_un_select; when both are missing, only btn_select is named.
    missingId: {
      id = R.id.btn_select;
      TMUIRoundButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_un_select;
      // Both fields are cast to TMUIRoundButton, so each id must point at a view of that type.
      TMUIRoundButton btnUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnUnSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HmItemInfoSelectButtonBinding((ConstraintLayout) rootView, btnSelect, btnUnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
