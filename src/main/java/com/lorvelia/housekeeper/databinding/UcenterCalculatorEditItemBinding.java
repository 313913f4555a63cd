/*
 * Binds one calculator input row: a LinearLayout root holding a TParentFocusEditView for the
 * entered value and a TextView for its unit. It is inflated on its own through inflate, or bound
 * onto an existing row through bind. The coating and curtain bindings use bind to wrap each of
 * their included rows.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class UcenterCalculatorEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TParentFocusEditView editContent;

  @NonNull
  public final TextView txtEditUnit;

  private UcenterCalculatorEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull TParentFocusEditView editContent, @NonNull TextView txtEditUnit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.txtEditUnit = txtEditUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCalculatorEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCalculatorEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The row is attached below when requested, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.ucenter_calculator_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCalculatorEditItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is checked first, so a row missing both views reports edit_content.
      id = R.id.edit_content;
      TParentFocusEditView editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.txt_edit_unit;
      TextView txtEditUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtEditUnit == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. This holds as well when an outer
      // binding passes in an included row's root.
      return new UcenterCalculatorEditItemBinding((LinearLayout) rootView, editContent,
          txtEditUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
