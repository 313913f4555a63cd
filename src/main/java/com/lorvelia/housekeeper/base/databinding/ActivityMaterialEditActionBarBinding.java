/*
 * Binds a layout whose root is a TMUIActionBar, exposing that root both through getRoot and as the
 * actionbar field. It also holds one TextView, barConfirm, found below the root. inflate passes
 * the new root to bind. bind fails with NullPointerException naming barConfirm's id when that view
 * is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;

public final class ActivityMaterialEditActionBarBinding implements ViewBinding {
  @NonNull
  private final TMUIActionBar rootView;

  @NonNull
  public final TMUIActionBar actionbar;

  @NonNull
  public final TextView barConfirm;

  private ActivityMaterialEditActionBarBinding(@NonNull TMUIActionBar rootView,
      @NonNull TMUIActionBar actionbar, @NonNull TextView barConfirm) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.barConfirm = barConfirm;
  }

  @Override
  @NonNull
  public TMUIActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialEditActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialEditActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the action bar itself; attaching, if
    // requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_edit_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialEditActionBarBinding bind(@NonNull View rootView) {
    // The root view itself is the action bar.
    TMUIActionBar actionbar = (TMUIActionBar) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when barConfirm exists.
    int id;
    missingId: {
      id = R.id.barConfirm;
      TextView barConfirm = ViewBindings.findChildViewById(rootView, id);
      if (barConfirm == null) {
        break missingId;
      }

      // rootView and actionbar end up referencing the same object, so code can use either one.
      return new ActivityMaterialEditActionBarBinding((TMUIActionBar) rootView, actionbar,
          barConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
