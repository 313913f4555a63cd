/*
 * Binds the activity_modify_bind layout: a LinearLayout root and a single EditText, editCheckBind,
 * found beneath it. inflate hands the root to bind, which either returns the binding or throws
 * NullPointerException naming edit_check_bind when that field is missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityModifyBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCheckBind;

  /**
   * Private, so instances exist only after bind has found the EditText.
   */
  private ActivityModifyBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCheckBind) {
    this.rootView = rootView;
    this.editCheckBind = editCheckBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_modify_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBindBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id the error path can report is edit_check_bind.
    missingId: {
      id = R.id.edit_check_bind;
      EditText editCheckBind = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked after the
      // EditText is found.
      return new ActivityModifyBindBinding((LinearLayout) rootView, editCheckBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
