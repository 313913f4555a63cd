/*
 * Binds the hm_item_info_input_select layout: a ConstraintLayout root holding a round linear
 * layout used as the select control, a name input field, two further text views and a title.
 * inflate builds the tree and hands the root to bind. bind resolves five ids in a fixed order and
 * stops at the first absent one, turning its id into a resource name for the exception. Once
 * built, the binding exposes every view as a final public field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemInfoInputSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundLinearLayout btnSelect;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView txtMan;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWen;

  private HmItemInfoInputSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundLinearLayout btnSelect, @NonNull EditText editName,
      @NonNull TextView txtMan, @NonNull TextView txtTitle, @NonNull TextView txtWen) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.editName = editName;
    this.txtMan = txtMan;
    this.txtTitle = txtTitle;
    this.txtWen = txtWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemInfoInputSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemInfoInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; addView runs only when attachToParent is
    // true, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.hm_item_info_input_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemInfoInputSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run as btn_select, edit_name, txt_man, txt_title, txt_wen; if edit_name and txt_wen
    // are both absent, id is left on edit_name, and that is the name reported.
    missingId: {
      id = R.id.btn_select;
      // Here btn_select is read as a TMUIRoundLinearLayout, unlike the same id in other layouts;
      // the variable's type decides the cast, so the layout must declare a view of this type.
      TMUIRoundLinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // The found view is cast to EditText, so a plain TextView under edit_name would throw
      // ClassCastException.
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.txt_man;
      TextView txtMan = ViewBindings.findChildViewById(rootView, id);
      if (txtMan == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wen;
      TextView txtWen = ViewBindings.findChildViewById(rootView, id);
      if (txtWen == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout.
      return new HmItemInfoInputSelectBinding((ConstraintLayout) rootView, btnSelect, editName,
          txtMan, txtTitle, txtWen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example a name ending in id/txt_wen when
    // only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
