/*
 * Binds the hm_item_info_input layout, a ConstraintLayout root with a round select button and a
 * title text. The inflate overloads create the views from that layout and pass the root to bind.
 * bind checks btn_select and then txt_title, builds the binding when both exist, and otherwise
 * throws naming the first missing id.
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

public final class HmItemInfoInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnSelect;

  @NonNull
  public final TextView txtTitle;

  private HmItemInfoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnSelect, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the new root rather than the parent, which bind needs
    // because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.hm_item_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemInfoInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_select;
      // The assignment casts the found view to TMUIRoundButton, so a view of another type under
      // btn_select fails with ClassCastException rather than the missing-view error.
      TMUIRoundButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Reached only when btn_select was found; if txt_title is missing, id now holds txt_title
      // and the message names it.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both children are known to be non-null here, which matches the NonNull fields.
      return new HmItemInfoInputBinding((ConstraintLayout) rootView, btnSelect, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
