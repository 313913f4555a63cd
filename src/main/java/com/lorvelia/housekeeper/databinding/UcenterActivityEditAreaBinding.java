/*
 * Wraps the ucenter_activity_edit_area layout, whose LinearLayout root holds one
 * TParentFocusEditView with id edit_area. The inflate overloads create the layout and pass its
 * root to bind. bind looks that view up and builds the binding through the private constructor,
 * after which callers use editArea and getRoot().
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class UcenterActivityEditAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TParentFocusEditView editArea;

  private UcenterActivityEditAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TParentFocusEditView editArea) {
    this.rootView = rootView;
    this.editArea = editArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_activity_edit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityEditAreaBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "editArea";
      TParentFocusEditView editArea = rootView.findViewById(R.id.edit_area);
      if (editArea == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new UcenterActivityEditAreaBinding((LinearLayout) rootView, editArea);
    }
    // Thrown with a message ending in editArea when no view with id edit_area exists under
    // rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
